/*
 * Shows a paged, sortable list fetched from the server in one of two modes chosen by the "type"
 * extra. "shangpin" loads from API_PRODECTS with keyword, category, sort and page parameters and
 * turns on the category, price and sales menus plus a floating cart badge, while "cangpin" loads
 * from API_COLLECTIONS2 by category and page only and hides those controls. onCreate reads the
 * intent extras, wires the views and listeners, then calls loadType for categories and loadData
 * for page one. The menus, pull-to-refresh and load-more all work by rewriting the shared filter
 * fields and m_PageNumber and calling loadData again, whose callbacks feed rows to
 * ProductsMultiAdapter and keep m_IndexProductsBean for the total check. A local broadcast
 * receiver keeps the cart badge in step with the count cached in DataUtils.
 */
package com.app.shouye.Products;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.databinding.AActivityProductsBinding;
import com.app.databinding.ABarTopBinding;
import com.app.databinding.AListProductsBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.Beans.CartCount;
import com.app.shouye.Beans.IndexProductsBean;
import com.app.shouye.Beans.ProductCategoriesBean;
import com.app.shouye.Beans.ProductDetailBean;
import com.app.shouye.Beans.RowsBean;
import com.app.shouye.DataUtils;
import com.app.shouye.shop.GoodsDetailActivity;
import com.app.shouye.shop.ShopDialog;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.PopMenu;
import com.kongzue.dialogx.interfaces.OnBackgroundMaskClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.kongzue.dialogx.style.MaterialStyle;
import com.leaf.library.StatusBarUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.ActivityFinishUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//商品列表
public class ProductsActivity extends BaseFragmentActivity {

    //BarsBinding
    private ABarTopBinding m_titleBinding;
    //ActivityBinding
    private AActivityProductsBinding mBinding;
    /**
     * Holds the last accepted list response; onLoadmore compares its getTotal() with the adapter's
     * item count, and while it is still null a load-more gesture reloads page one instead.
     */
    private IndexProductsBean m_IndexProductsBean = null;
    private AListProductsBinding mBinding_listproducts = null;
    /**
     * Created in onCreate with an empty list; response callbacks check it for null because
     * onDestroy clears it while requests may still complete.
     */
    private ProductsMultiAdapter m_RecyclerViewAdpter = null;

    /**
     * Starts as an empty list, not null, and is replaced only by a non-null loadType response;
     * initMenu1 builds its entries from it and loadData matches m_category_id against it to set
     * the title.
     */
    private List<ProductCategoriesBean> m_list_ProductCategoriesBean = new ArrayList<>(); //商品分类

    private String m_keyword = "";            //关键字
    /**
     * Sent as category_id in both modes; initMenu1 resets it to an empty string for the all-types
     * entry.
     */
    private String m_category_id = "";        //分类
    private String m_category_id2 = "";       //次级分类
    /**
     * Empty, "price" or "sales_num"; initMenu2 and initMenu3 set it together with m_order_sort,
     * and initMenu1 clears both.
     */
    private String m_order_field = "";        //排序字段
    private String m_order_sort = "";         //排序顺序
    /**
     * Page to request next; load-more increments it before loadData and the error callbacks step
     * it back. Example: page 2 shown, load-more sets 3, the request fails, the value returns to 2
     * so the same page is retried.
     */
    private int m_PageNumber = 1;             //当前页数
    /**
     * Counter stamped onto each "shangpin" request; a callback applies rows or rolls back the page
     * only when its captured seq equals this value, so a seq 3 response arriving after a sort
     * change sent seq 4 is ignored.
     */
    private int m_LoadSeq = 0;
    /**
     * Mode read from the intent; only "shangpin" and "cangpin" are acted on, and any other value
     * makes loadData send no request.
     */
    private String m_type = "";
    /**
     * Optional title extra; when non-empty it replaces the default title and the synthesize label.
     */
    private String m_titlename = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the bindings and adapter lets late network callbacks notice destruction through
        // their null checks instead of touching released views.
        mBinding = null;
        m_IndexProductsBean = null;
        mBinding_listproducts = null;
        m_RecyclerViewAdpter = null;
        // Unregisters the receiver that onCreate passed to addBroadcast.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(myActivityBroadcast);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        m_category_id = getIntent().getStringExtra("category_id");
        m_category_id2 = getIntent().getStringExtra("category_id2");
        m_keyword = getIntent().getStringExtra("keyword");
        m_type = getIntent().getStringExtra("type");
        m_titlename =getIntent().getStringExtra("titlename");

        // category_id, category_id2 and keyword must all be present; if any is missing an error is
        // shown and onCreate returns before inflating the layout, so no views, listeners or
        // requests are set up.
        if (m_category_id == null || m_category_id2 == null || m_keyword == null) {
            TipError("请检查传入数据");
            return;
        }

        mBinding = AActivityProductsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Hands the binding's netError view to the base activity; OnCloseNetError below is this
        // class's reload hook for that state.
        setM_VstubProxy_error(mBinding.netError);


        // Listens for the cart-count action so the floating badge can be refreshed; the handler is
        // the myActivityBroadcast field.
        addBroadcast(myActivityBroadcast, "teafight.gouwuche.num");

        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"));
        StatusBarUtil.setDarkMode(this);


        // Both the list binding and the title-bar binding are bound to the same root view, so
        // their views are looked up inside the already inflated activity layout rather than
        // inflated again.
        mBinding_listproducts = AListProductsBinding.bind(mBinding.getRoot());
        m_titleBinding = ABarTopBinding.bind(mBinding.getRoot());
        // Default title; replaced below by titlename when that is non-empty, and later by category
        // names from loadData or initMenu1.
        m_titleBinding.title.setText("分类");
        if (!m_titlename.equals("")){
            m_titleBinding.title.setText(m_titlename);
            mBinding_listproducts.textSynthesize.setText(m_titlename);
        }
        m_titleBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductsActivity.this.finish();
            }
        });

        // Pull-down restarts from page one; pull-up asks for the next page only while fewer rows
        // are shown than the server's total.
        mBinding_listproducts.refreshLoadmoreLayout.setType(SpringView.Type.FOLLOW);
        mBinding_listproducts.refreshLoadmoreLayout.setHeader(new DefaultHeader(getActivity()));
        mBinding_listproducts.refreshLoadmoreLayout.setFooter(new DefaultFooter(getActivity()));
        mBinding_listproducts.refreshLoadmoreLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                m_PageNumber = 1;
                ProductsActivity.this.loadData();
            }

            @Override
            public void onLoadmore() {
                if (m_IndexProductsBean != null) {
                    // Example: total 25 with 20 rows loaded requests page 2; with 25 loaded no
                    // request is sent and onFinishFreshAndLoad is called directly, since the
                    // footer spinner must be ended either way.
                    if (m_RecyclerViewAdpter.getItemCount() < m_IndexProductsBean.getTotal()) {
                        m_PageNumber++;
                        ProductsActivity.this.loadData();
                    } else {
                        mBinding_listproducts.refreshLoadmoreLayout.onFinishFreshAndLoad();
                    }
                } else {
                    // No response has been accepted yet, so there is no total to compare against
                    // and page one is requested again.
                    m_PageNumber = 1;
                    ProductsActivity.this.loadData();
                }
            }
        });

        // Only "shangpin" mode shows the sort controls and floating cart; "cangpin" hides both
        // containers and attaches no menu or cart listeners.
        if(m_type.equals("cangpin")){
            mBinding_listproducts.llCtrl.setVisibility(View.GONE);
            mBinding_listproducts.llFloating.setVisibility(View.GONE);
        }else if(m_type.equals("shangpin")){

            //菜单按钮
            mBinding_listproducts.btnSynthesize.setVisibility(View.GONE);
            mBinding_listproducts.btnSynthesize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initMenu1();
                }
            });
            // Each sort button opens its own PopMenu; the chosen entry rewrites the filter fields
            // and reloads from page one.
            mBinding_listproducts.btnPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initMenu2();
                }
            });
            mBinding_listproducts.btnSell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initMenu3();
                }
            });

            //购物车
            if (DataUtils.getmGouwucheNum() == 0) {
                // The initial badge comes from the cart count cached in DataUtils: zero hides it,
                // any other value is shown as text. The receiver repeats this logic when that
                // count changes.
                mBinding_listproducts.btnFloatingGouwuche.hiddenBadge();
            } else {
                mBinding_listproducts.btnFloatingGouwuche.showCirclePointBadge();
                mBinding_listproducts.btnFloatingGouwuche.showTextBadge("" + DataUtils.getmGouwucheNum());
            }
            mBinding_listproducts.btnFloatingGouwuche.getBadgeViewHelper().setBadgeVerticalMarginDp(0);
            mBinding_listproducts.btnFloatingGouwuche.getBadgeViewHelper().setBadgeHorizontalMarginDp(0);
            // Tapping the cart sends the go-to-cart local broadcast with no extras before calling
            // ActivityFinishUtil.finishActivity.
            mBinding_listproducts.btnFloatingGouwuche.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DoSendBroadcast("teafight.goto.gouwuche",null);
                    ActivityFinishUtil.finishActivity(1,ActivityFinishUtil.count()-1);

                }
            });
        }
        // The adapter starts empty with an empty-view layout, and rows arrive only through
        // setMyData in loadData's callbacks; a staggered grid with one span yields a single
        // vertical column.
        ArrayList<RowsBean> list = new ArrayList<>();
        m_RecyclerViewAdpter = new ProductsMultiAdapter(list, R.layout.a_empty_products_view);
        mBinding_listproducts.viewRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mBinding_listproducts.viewRecycler.setAdapter(m_RecyclerViewAdpter);
        m_RecyclerViewAdpter.setOnItemClickListener(new com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener<RowsBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<RowsBean, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Opens the detail screen with the row id as a string; DetialType is "3" in
                // "cangpin" mode, "0" in "shangpin" mode, and left unset for any other type.
                RowsBean rowsBean = baseQuickAdapter.getItem(position);
                Intent intent = new Intent(view.getContext(), GoodsDetailActivity.class);
                intent.putExtra("id",String.valueOf(rowsBean.getId()));

                //判断是商品还是藏品
                if (m_type.equals("cangpin")){
                    intent.putExtra("DetialType","3");
                }else if(m_type.equals("shangpin")){
                    intent.putExtra("DetialType","0");
                }

                startActivity(intent);
            }
        });
        m_RecyclerViewAdpter.addOnItemChildClickListener(R.id.btn_fenxiang, new com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener<RowsBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<RowsBean, ?> baseQuickAdapter, @NonNull View view, int i) {
                RowsBean rowsBean = baseQuickAdapter.getItem(i);
                // The share button passes only the row id, converted to a string, to CallShare.
                CallShare(""+rowsBean.getId());
            }
        });

        // The add button fetches the full product detail first, because ShopDialog is built from a
        // ProductDetailBean and not from the list row.
        m_RecyclerViewAdpter.addOnItemChildClickListener(R.id.btn_tianjia, new com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener<RowsBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<RowsBean, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The loading dialog opens before the request; each callback reports to
                // OnHttpStatus with 0 on success or with the error code.
                ProductsActivity.this.showLoadDialog();
                RowsBean rowsBean = baseQuickAdapter.getItem(i);
                Type type = new TypeToken<HttpResult<ProductDetailBean>>(){}.getType();
                Map<String, String> params = new HashMap<>();params.put("id", ""+rowsBean.getId());
                MCHttp<ProductDetailBean> mcHttp = new MCHttp<ProductDetailBean>(type, HttpConstant.API_PRODECT_DETAIL, params, "商品详情",true,null) {
                    @Override
                    protected void _onSuccess(ProductDetailBean productDetailBean, String s, String s1, Object o) {
                        // The SKU data in DataUtils is reset to null before a dialog is built from
                        // the freshly loaded detail.
                        DataUtils.setmSkuData(null);
                        ShopDialog dialog = new ShopDialog(ProductsActivity.this.getActivity(),productDetailBean,1);
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {

                            }
                        });
                        dialog.ShowType(4);
                        ProductsActivity.this.OnHttpStatus(this, 0, true);
                    }

                    @Override
                    protected void _onCodeError(int i, String s, String s1, Object o) {
                        ProductsActivity.this.TipError("商品详情:"+i + " " + s);
                        ProductsActivity.this.OnHttpStatus(this, i, true);
                    }

                    @Override
                    protected void _onError(int i, String s, Object o) {
                        ProductsActivity.this.TipError("商品详情"+i);
                        ProductsActivity.this.OnHttpStatus(this, i, true);
                    }
                };
                mcHttp.Get();
                ProductsActivity.this.addMCHttp(mcHttp);
            }
        });


        // Categories and page one are requested back to back; loadData matches the title against
        // whatever category list is present when it runs, which on this first call may still be
        // the empty initial list.
        loadType();
        loadData();
    }


    /**
     * Category menu: the first entry "全部类型" stands for no category, followed by every category
     * name in list order. Selecting an entry clears both category ids and the sort, then looks the
     * chosen text up by name; a match sets m_category_id and both titles, and with duplicate names
     * the last match wins because the loop does not stop. Example: choosing "全部类型" leaves
     * m_category_id empty and reloads page one unfiltered.
     */
    public void initMenu1() {
        List<CharSequence> list = new ArrayList<>();

        CharSequence all = "全部类型";
        list.add(all);
        if (m_list_ProductCategoriesBean != null) {
            for (ProductCategoriesBean productCategoriesBean : m_list_ProductCategoriesBean) {
                CharSequence temp = productCategoriesBean.getName();
                list.add(temp);
            }
        }

        PopMenu.build(MaterialStyle.style())
                .setMenuList(list)
                .setBaseView(mBinding_listproducts.llPopmenu)
                .setOnBackgroundMaskClickListener(new OnBackgroundMaskClickListener<PopMenu>() {
                    @Override
                    public boolean onClick(PopMenu dialog, View v) {
                        return false;
                    }
                })
                .setOnMenuItemClickListener(new OnMenuItemClickListener<PopMenu>() {
                    @Override
                    public boolean onClick(PopMenu dialog, CharSequence text, int index) {
                        // Highlights the synthesize label and resets the price and sales labels
                        // and arrows, since a category choice drops any sort.
                        mBinding_listproducts.textPrice.setTextColor(Color.parseColor("#333333"));
                        mBinding_listproducts.textSell.setTextColor(Color.parseColor("#333333"));
                        mBinding_listproducts.textSynthesize.setTextColor(Color.parseColor("#13d167"));
                        mBinding_listproducts.imgPrice.setVisibility(View.INVISIBLE);
                        mBinding_listproducts.imgSell.setVisibility(View.INVISIBLE);

                        m_category_id = "";
                        m_category_id2 = "";
                        m_titleBinding.title.setText("全部类型");
                        mBinding_listproducts.textSynthesize.setText("全部类型");
                        if (m_list_ProductCategoriesBean != null) {
                            for (ProductCategoriesBean productCategoriesBean : m_list_ProductCategoriesBean) {
                                if (text.equals(productCategoriesBean.getName())) {
                                    m_category_id = "" + productCategoriesBean.getId();
                                    m_titleBinding.title.setText(productCategoriesBean.getName());
                                    mBinding_listproducts.textSynthesize.setText(productCategoriesBean.getName());
                                }
                            }
                        }
                        // The sort is cleared and the page returns to one so the new filter starts
                        // a fresh list.
                        m_order_field = "";
                        m_order_sort = "";
                        m_PageNumber = 1;
                        loadData();
                        return false;
                    }
                })
                .show();
    }

    /**
     * Price sort menu: "升序" sends order_field price with order_sort asc and shows the arrow
     * unselected, "降序" sends desc with the arrow selected, and the header entry "价格" clears both
     * fields and hides the arrow. The sales arrow is hidden because only one sort field is sent at
     * a time.
     */
    public void initMenu2() {
        String[] items = new String[]{"价格", "升序", "降序"};
        PopMenu.build(MaterialStyle.style())
                .setBaseView(mBinding_listproducts.llPopmenu)
                .setBkgInterceptTouch(true)
                .setOnBackgroundMaskClickListener(new OnBackgroundMaskClickListener<PopMenu>() {
                    @Override
                    public boolean onClick(PopMenu dialog, View v) {
                        return false;
                    }
                })
                .setMenuList(items)
                .setOnMenuItemClickListener(new OnMenuItemClickListener<PopMenu>() {
                    @Override
                    public boolean onClick(PopMenu dialog, CharSequence text, int index) {
                        mBinding_listproducts.textPrice.setTextColor(Color.parseColor("#13d167"));
                        mBinding_listproducts.textSell.setTextColor(Color.parseColor("#333333"));
                        mBinding_listproducts.textSynthesize.setTextColor(Color.parseColor("#333333"));
                        mBinding_listproducts.imgSell.setVisibility(View.INVISIBLE);

                        m_order_field = "price";
                        if (text.equals("升序")) {
                            mBinding_listproducts.imgPrice.setVisibility(View.VISIBLE);
                            mBinding_listproducts.imgPrice.setSelected(false);
                            m_order_sort = "asc";
                        } else if(text.equals("降序")) {
                            mBinding_listproducts.imgPrice.setVisibility(View.VISIBLE);
                            mBinding_listproducts.imgPrice.setSelected(true);
                            m_order_sort = "desc";
                        }else{
                            mBinding_listproducts.imgPrice.setVisibility(View.INVISIBLE);
                            m_order_field = "";
                            m_order_sort = "";
                        }
                        m_PageNumber = 1;
                        loadData();
                        return false;
                    }
                })
                .show();
    }

    /**
     * Sales sort menu using the same scheme as initMenu2, with order_field sales_num and the sales
     * arrow; choosing it hides the price arrow and replaces any price sort.
     */
    public void initMenu3() {
        String[] items = new String[]{"销量", "升序", "降序"};
        PopMenu.build(MaterialStyle.style())
                .setBaseView(mBinding_listproducts.llPopmenu)
                .setBkgInterceptTouch(true)
                .setOnBackgroundMaskClickListener(new OnBackgroundMaskClickListener<PopMenu>() {
                    @Override
                    public boolean onClick(PopMenu dialog, View v) {
                        return false;
                    }
                })
                .setMenuList(items)
                .setOnMenuItemClickListener(new OnMenuItemClickListener<PopMenu>() {
                    @Override
                    public boolean onClick(PopMenu dialog, CharSequence text, int index) {
                        mBinding_listproducts.textPrice.setTextColor(Color.parseColor("#333333"));
                        mBinding_listproducts.textSell.setTextColor(Color.parseColor("#13d167"));
                        mBinding_listproducts.textSynthesize.setTextColor(Color.parseColor("#333333"));
                        mBinding_listproducts.imgPrice.setVisibility(View.INVISIBLE);

                        m_order_field = "sales_num";
                        if (text.equals("升序")) {
                            mBinding_listproducts.imgSell.setVisibility(View.VISIBLE);
                            mBinding_listproducts.imgSell.setSelected(false);
                            m_order_sort = "asc";
                        } else if(text.equals("降序")){
                            mBinding_listproducts.imgSell.setVisibility(View.VISIBLE);
                            mBinding_listproducts.imgSell.setSelected(true);
                            m_order_sort = "desc";
                        }else {
                            mBinding_listproducts.imgSell.setVisibility(View.INVISIBLE);
                            m_order_field = "";
                            m_order_sort = "";
                        }
                        m_PageNumber = 1;
                        loadData();
                        return false;
                    }
                })
                .show();
    }

    /**
     * Sends the list request for the current mode from the shared filter fields and m_PageNumber.
     * The loading dialog is shown only for page one, so load-more pages rely on the footer
     * spinner. Every callback ends the refresh layout's spinner and reports to OnHttpStatus, with
     * 0 on success and the error code otherwise.
     */
    public void loadData() {
        if (m_PageNumber == 1) {
            showLoadDialog();
        }

        if (m_type.equals("shangpin")){
            // Sets the titles when m_category_id equals a loaded category's id, which covers a
            // category id passed in through the intent.
            if (m_list_ProductCategoriesBean!=null){
                for (ProductCategoriesBean productCategoriesBean : m_list_ProductCategoriesBean) {
                    if (m_category_id.equals(productCategoriesBean.getId())){
                        m_titleBinding.title.setText(productCategoriesBean.getName());
                        mBinding_listproducts.textSynthesize.setText(productCategoriesBean.getName());
                    }
                }
            }

            // Taken before the request is built so each callback can compare its own seq with the
            // latest one.
            final int seq = ++m_LoadSeq;
            Map<String, String> params = new HashMap<>();
            // All six parameters are always sent, so an unset filter or sort reaches the server as
            // an empty string.
            params.put("keyword", m_keyword);
            params.put("category_id", m_category_id);
            params.put("category_id2", m_category_id2);
            params.put("order_field", m_order_field);
            params.put("order_sort", m_order_sort);
            params.put("page", "" + m_PageNumber);

            Type type = new TypeToken<HttpResult<IndexProductsBean>>(){}.getType();
            MCHttp<IndexProductsBean> mcHttp = new MCHttp<IndexProductsBean>(type, HttpConstant.API_PRODECTS, params, "商品列表",true,null) {
                @Override
                protected void _onSuccess(IndexProductsBean indexProductsBean, String s, String s1, Object o) {
                    // Rows are applied only for the newest request; the spinner and status below
                    // still run for a stale response so the layout does not stay in its loading
                    // state.
                    if (indexProductsBean != null && seq == m_LoadSeq) {
                        m_IndexProductsBean = indexProductsBean;
                        if (m_RecyclerViewAdpter != null) {
                            // m_PageNumber is read at callback time; the seq check ensures no
                            // newer request has changed it since this one was sent.
                            m_RecyclerViewAdpter.setMyData(m_PageNumber,m_IndexProductsBean.getRows());
                        }
                    }

                    if (mBinding_listproducts != null) {
                        mBinding_listproducts.refreshLoadmoreLayout.onFinishFreshAndLoad();
                        // llAll is made visible on every success, whether or not the response
                        // carried rows.
                        mBinding_listproducts.llAll.setVisibility(View.VISIBLE);
                    }
                    ProductsActivity.this.OnHttpStatus(this, 0, true);
                }

                @Override
                protected void _onCodeError(int i, String s, String s1, Object o) {
                    ProductsActivity.this.TipError("商品列表:"+i + " " + s);
                    // Undoes the load-more increment so the same page is asked for next time; page
                    // one is never decremented, and a superseded request leaves the page alone.
                    if (seq == m_LoadSeq && m_PageNumber > 1) m_PageNumber--;
                    if (mBinding_listproducts != null) mBinding_listproducts.refreshLoadmoreLayout.onFinishFreshAndLoad();
                    ProductsActivity.this.OnHttpStatus(this, i, true);
                }

                @Override
                protected void _onError(int i, String s, Object o) {
                    ProductsActivity.this.TipError("商品列表"+i);
                    if (seq == m_LoadSeq && m_PageNumber > 1) m_PageNumber--;
                    if (mBinding_listproducts != null) mBinding_listproducts.refreshLoadmoreLayout.onFinishFreshAndLoad();
                    ProductsActivity.this.OnHttpStatus(this, i, true);
                }
            };
            mcHttp.Get();
            addMCHttp(mcHttp);

        }else if(m_type.equals("cangpin")){

            // Collections mode sends only category_id and page, without keyword, category_id2 or
            // sort, and its requests are not stamped with m_LoadSeq, so every response is applied.
            Map<String, String> params = new HashMap<>();
            params.put("category_id", m_category_id);
            params.put("page", "" + m_PageNumber);

            Type type = new TypeToken<HttpResult<IndexProductsBean>>(){}.getType();
            MCHttp<IndexProductsBean> mcHttp = new MCHttp<IndexProductsBean>(type, HttpConstant.API_COLLECTIONS2, params, "藏品列表",true,null) {
                @Override
                protected void _onSuccess(IndexProductsBean indexProductsBean, String s, String s1, Object o) {
                    if (indexProductsBean != null) {
                        m_IndexProductsBean = indexProductsBean;
                        // Rows from this endpoint are flagged through setCangpin(true) before the
                        // adapter sees them; rows from the product endpoint never get this call.
                        for (RowsBean bean : m_IndexProductsBean.getRows()) {
                            bean.setCangpin(true);
                        }
                        if (m_RecyclerViewAdpter != null) {
                            m_RecyclerViewAdpter.setMyData(m_PageNumber,m_IndexProductsBean.getRows());
                        }
                    }
                    if (mBinding_listproducts != null) {
                        mBinding_listproducts.refreshLoadmoreLayout.onFinishFreshAndLoad();
                        mBinding_listproducts.llAll.setVisibility(View.VISIBLE);
                    }
                    ProductsActivity.this.OnHttpStatus(this, 0, true);
                }

                @Override
                protected void _onCodeError(int i, String s, String s1, Object o) {
                    ProductsActivity.this.TipError("藏品列表:"+i + " " + s);
                    // Steps the page back after a failed load-more so it can be retried; page one
                    // stays as is.
                    if (m_PageNumber > 1) m_PageNumber--;
                    if (mBinding_listproducts != null) mBinding_listproducts.refreshLoadmoreLayout.onFinishFreshAndLoad();
                    ProductsActivity.this.OnHttpStatus(this, i, true);
                }

                @Override
                protected void _onError(int i, String s, Object o) {
                    ProductsActivity.this.TipError("藏品列表"+i);
                    if (m_PageNumber > 1) m_PageNumber--;
                    if (mBinding_listproducts != null) mBinding_listproducts.refreshLoadmoreLayout.onFinishFreshAndLoad();
                    ProductsActivity.this.OnHttpStatus(this, i, true);
                }
            };
            mcHttp.Get();
            addMCHttp(mcHttp);

        }

    }

    /**
     * Reloads both the category list and page one, resetting the page so the list starts over
     * rather than resuming a later page.
     */
    @Override
    public void OnCloseNetError() {
        super.OnCloseNetError();
        loadType();
        m_PageNumber = 1;
        loadData();
    }

    /**
     * Handles the cart-count action registered in onCreate. With no extras it only redraws the
     * badge from the count cached in DataUtils; with extras it fetches the count from the server
     * when the boolean isNeed is true, and does nothing when it is false or absent.
     */
    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("teafight.gouwuche.num")) {
                Bundle bundle = intent.getExtras();
                if (bundle == null) {
                    if (DataUtils.getmGouwucheNum() == 0) {
                        mBinding_listproducts.btnFloatingGouwuche.hiddenBadge();
                    } else {
                        mBinding_listproducts.btnFloatingGouwuche.showCirclePointBadge();
                        mBinding_listproducts.btnFloatingGouwuche.showTextBadge("" + DataUtils.getmGouwucheNum());
                    }
                    return;
                }
                boolean isNeed = bundle.getBoolean("isNeed", false);
                if (isNeed)
                    loadDataCartCount();
            }
        }
    };

    /**
     * Requests the cart count with no parameters and stores the result through
     * DataUtils.setmGouwucheNum, passing this activity; this method does not redraw the badge
     * itself.
     */
    private void loadDataCartCount() {
        Type type = new TypeToken<HttpResult<CartCount>>(){}.getType();
        MCHttp<CartCount> mcHttp = new MCHttp<CartCount>(type, HttpConstant.API_CART_COUNT, null, "购物车数量",true,null) {
            @Override
            protected void _onSuccess(CartCount cartCount, String s, String s1, Object o) {
                DataUtils.setmGouwucheNum((BaseFragmentActivity) ProductsActivity.this.getActivity(), cartCount.getCount());
                ProductsActivity.this.OnHttpStatus(this, 0, true);
            }

            @Override
            protected void _onCodeError(int i, String s, String s1, Object o) {
                ProductsActivity.this.TipError("购物车数量:"+i + " " + s);
                ProductsActivity.this.OnHttpStatus(this, i, true);
            }

            @Override
            protected void _onError(int i, String s, Object o) {
                ProductsActivity.this.TipError("购物车数量"+i);
                ProductsActivity.this.OnHttpStatus(this, i, true);
            }
        };
        mcHttp.Get();
        addMCHttp(mcHttp);
    }


    /**
     * Fetches the category list; a null result keeps the previous list, so initMenu1 and loadData
     * never see null. Errors show a tip and leave the list unchanged.
     */
    public void loadType() {
        showLoadDialog();

        Type type = new TypeToken<HttpResult<List<ProductCategoriesBean>>>(){}.getType();
        MCHttp<List<ProductCategoriesBean>> mcHttp = new MCHttp<List<ProductCategoriesBean>>(type, HttpConstant.API_PRODUCT_CATEGORIES, null, "商品分类列表",true,null) {
            @Override
            protected void _onSuccess(List<ProductCategoriesBean> productCategoriesBeans, String s, String s1, Object o) {
                if (productCategoriesBeans != null) {
                    m_list_ProductCategoriesBean = productCategoriesBeans;
                }
                ProductsActivity.this.OnHttpStatus(this, 0, true);
            }

            @Override
            protected void _onCodeError(int i, String s, String s1, Object o) {
                ProductsActivity.this.TipError("商品分类列表:"+i + " " + s);
                ProductsActivity.this.OnHttpStatus(this, i, true);
            }

            @Override
            protected void _onError(int i, String s, Object o) {
                ProductsActivity.this.TipError("商品分类列表"+i);
                ProductsActivity.this.OnHttpStatus(this, i, true);
            }
        };
        mcHttp.Get();
        addMCHttp(mcHttp);
    }

}
