/*
 * Runs a product search screen: typed text is either recognised as a share code and handed to
 * getShareCodeInfo, or becomes a keyword for a paged product list that can be sorted by price or
 * by sales. Saved search history is shown as tappable labels until a list response arrives, and
 * then the results panel replaces it. The keyword, sort field, sort direction and page number are
 * shared fields that loadData reads. Every new search or sort change resets the page to 1 before
 * calling loadData, while load-more moves the page forward. A broadcast receiver keeps the
 * floating cart badge in step with the cart count held in DataUtils.
 */
package com.app.shouye.Products.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.databinding.AActivitySearchBinding;
import com.app.databinding.ABarTopSearchBinding;
import com.app.databinding.AListProductsBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.Beans.CartCount;
import com.app.shouye.Beans.IndexProductsBean;
import com.app.shouye.Beans.ProductDetailBean;
import com.app.shouye.Beans.RowsBean;
import com.app.shouye.DataUtils;
import com.app.shouye.Products.ProductsMultiAdapter;
import com.app.shouye.shop.GoodsDetailActivity;
import com.app.shouye.shop.ShopDialog;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.constant.HttpConstant;
import com.donkingliang.labels.LabelsView;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.PopMenu;
import com.kongzue.dialogx.interfaces.OnBackgroundMaskClickListener;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.kongzue.dialogx.style.MaterialStyle;
import com.leaf.library.StatusBarUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.ActivityFinishUtil;
import com.lib.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SearchActivity extends BaseFragmentActivity {

    /**
     * Last accepted list response. onLoadmore compares its total with the adapter's item count;
     * while it is null, load-more restarts from page 1 instead.
     */
    private IndexProductsBean m_IndexProductsBean = null;

    private AActivitySearchBinding mBinding = null;
    private ABarTopSearchBinding mTitleBinding = null;
    private AListProductsBinding mBinding_listproducts = null;
    private ProductsMultiAdapter m_RecyclerViewAdpter = null;

    /**
     * Query values sent by loadData. The keyword stays empty until doSearch accepts non-share-code
     * text, and the sort buttons do nothing while it is empty.
     */
    private String m_keyword = "";
    private String m_category_id = "";
    private String m_order_field = "";
    private String m_order_sort = "";
    /**
     * One-based page number. Load-more increments it, and a failed request for the latest page
     * steps it back.
     */
    private int m_PageNumber = 1;
    /**
     * Incremented for each request, and each callback compares the value it captured. Example: a
     * search sends seq 1 and a sort change sends seq 2; if the seq 1 response arrives last, 1 !=
     * 2, so its rows are dropped.
     */
    private int m_LoadSeq = 0;

    /**
     * History set read from DataUtils in onCreate; ShowSearchKey copies it into a list for the
     * labels.
     */
    private Set<String> mSearchKey;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // References are cleared after the base teardown, which is why the list callbacks check
        // the adapter for null before using it.
        m_IndexProductsBean = null;
        mBinding = null;
        mTitleBinding = null;
        mBinding_listproducts = null;
        m_RecyclerViewAdpter = null;

        // Releases the receiver that onCreate passed to addBroadcast.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(myActivityBroadcast);
    }

    //判断是否有口令，并做处理
    private void doSearch(String msg) {
        // Empty input is ignored, so it is neither saved to history nor sent as a request.
        if (msg.isEmpty()) return;

        // The share-code check runs first, so matching text skips both history saving and keyword
        // search.
        String code = Utils.matchShareCode(msg);//是否是口令
        if (code != null && !code.isEmpty()) {
            //有口令，拿口令去查商品
            getShareCodeInfo(code);
            return;
        }

        // Only text that differs from the current keyword is added, persisted and redrawn. Running
        // the same search twice therefore stores it once.
        if (m_keyword.equals(msg) == false) {//改变了，保存搜索关键词
            DataUtils.addmSearchKey(msg);
            DataUtils.SavemSearchKey(getActivity());
            ShowSearchKey();
        }

        // A new keyword always starts with no sort: the order fields are cleared and the tabs are
        // reset to the default highlight. Old rows are cleared before the request is sent.
        m_keyword = msg;
        m_order_field = "";
        m_order_sort = "";
        if (m_RecyclerViewAdpter != null)
            m_RecyclerViewAdpter.submitList(null);
        mBinding_listproducts.textPrice.setTextColor(Color.parseColor("#333333"));
        mBinding_listproducts.textSell.setTextColor(Color.parseColor("#333333"));
        mBinding_listproducts.textSynthesize.setTextColor(Color.parseColor("#13d167"));
        mBinding_listproducts.imgPrice.setVisibility(View.INVISIBLE);
        mBinding_listproducts.imgSell.setVisibility(View.INVISIBLE);

        m_PageNumber = 1;
        loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title bar and product list bindings are later bound to this same root, so all three
        // bindings look up views in one hierarchy.
        mBinding = AActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Hands the network error view to the base activity; a retry from it arrives in
        // OnCloseNetError.
        setM_VstubProxy_error(mBinding.netError);

        // Subscribes to cart count updates, which myActivityBroadcast handles.
        addBroadcast(myActivityBroadcast, "teafight.gouwuche.num");

        mTitleBinding = ABarTopSearchBinding.bind(mBinding.getRoot());
        StatusBarUtil.setColor(this, Color.parseColor("#13d167"));//导航栏状态栏与 顶部颜色一致
        StatusBarUtil.setDarkMode(this);
        mTitleBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back finishes the screen only while history is shown. From the results it first
                // returns to the history panel, so leaving takes two presses.
                if (mBinding.llSearchkey.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    mBinding.llSearchkey.setVisibility(View.VISIBLE);
                    mBinding_listproducts.llAll.setVisibility(View.GONE);
                }
            }
        });
        mTitleBinding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSearch(mTitleBinding.editSearchText.getText().toString());
            }
        });
        mTitleBinding.editSearchText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                switch (i) {
                    // Enter is consumed on both key down and key up, but the search runs only on
                    // ACTION_UP, so one press sends one request.
                    case KeyEvent.KEYCODE_ENTER:
                        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                            doSearch(mTitleBinding.editSearchText.getText().toString());
                        }
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });

        mBinding_listproducts = AListProductsBinding.bind(mBinding.getRoot());

        // The SpringView header and footer drive pull-to-refresh and load-more. Both paths end in
        // onFinishFreshAndLoad, called by the loadData callbacks.
        mBinding_listproducts.refreshLoadmoreLayout.setType(SpringView.Type.FOLLOW);
        mBinding_listproducts.refreshLoadmoreLayout.setHeader(new DefaultHeader(getActivity()));
        mBinding_listproducts.refreshLoadmoreLayout.setFooter(new DefaultFooter(getActivity()));
        mBinding_listproducts.refreshLoadmoreLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads page 1 with the current keyword and sort.
                m_PageNumber = 1;
                loadData();
            }

            @Override
            public void onLoadmore() {
                // Example: total 45 with 40 rows loaded asks for the next page, while 45 rows only
                // stops the footer animation.
                if (m_IndexProductsBean != null) {
                    if (m_RecyclerViewAdpter.getItemCount() < m_IndexProductsBean.getTotal()) {
                        m_PageNumber++;
                        loadData();
                    } else {
                        mBinding_listproducts.refreshLoadmoreLayout.onFinishFreshAndLoad();
                    }
                } else {
                    // With no response yet there is no total to compare against, so load-more
                    // falls back to a first-page load.
                    m_PageNumber = 1;
                    loadData();
                }
            }
        });

        mBinding_listproducts.btnSynthesize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 处理点击事件
                if (m_keyword.isEmpty()) return;
                //清空排序，重新开始排序
                m_order_field = "";
                m_order_sort = "";
                mBinding_listproducts.textPrice.setTextColor(Color.parseColor("#333333"));
                mBinding_listproducts.textSell.setTextColor(Color.parseColor("#333333"));
                mBinding_listproducts.textSynthesize.setTextColor(Color.parseColor("#13d167"));
                mBinding_listproducts.imgPrice.setVisibility(View.INVISIBLE);
                mBinding_listproducts.imgSell.setVisibility(View.INVISIBLE);

                m_PageNumber = 1;
                loadData();
            }
        });
        mBinding_listproducts.btnPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 处理点击事件
                if (m_keyword.isEmpty()) return;

                // The price and sales tabs open a popup menu; the request is sent once an item is
                // picked.
                initMenu2();
            }
        });
        mBinding_listproducts.btnSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 处理点击事件
                if (m_keyword.isEmpty()) return;

                initMenu3();
            }
        });

        // 初始化数据适配器
        ArrayList<RowsBean> data = new ArrayList<>();
        // The second argument is the layout the adapter uses as its empty view.
        m_RecyclerViewAdpter = new ProductsMultiAdapter(data, R.layout.a_empty_products_view);
        // 设置列表布局管理器
        mBinding_listproducts.viewRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // 数据适配器绑定
        mBinding_listproducts.viewRecycler.setAdapter(m_RecyclerViewAdpter);
        //设置item事件的监听
        m_RecyclerViewAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<RowsBean>() {
            @Override
            public void onClick(BaseQuickAdapter<RowsBean, ?> adapter, View view, int position) {
                //获取数据
                RowsBean temp = adapter.getItem(position);
                Intent intent = new Intent(view.getContext(), GoodsDetailActivity.class);
                // The product id is passed as a string extra.
                intent.putExtra("id", temp.getId() + "");
                intent.putExtra("DetialType", "0");
                startActivity(intent);
            }
        });
        //设置item子控件的监听事件
        m_RecyclerViewAdpter.addOnItemChildClickListener(R.id.btn_fenxiang, new BaseQuickAdapter.OnItemChildClickListener<RowsBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<RowsBean, ?> adapter, View view, int position) {
                // 处理子视图1的点击事件
                //获取数据
                RowsBean temp = adapter.getItem(position);
                CallShare(temp.getId() + "");
            }
        });
        m_RecyclerViewAdpter.addOnItemChildClickListener(R.id.btn_tianjia, new BaseQuickAdapter.OnItemChildClickListener<RowsBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<RowsBean, ?> adapter, View view, int position) {
                // 处理子视图2的点击事件
                showLoadDialog();
                RowsBean temp = adapter.getItem(position);
                Type type = new TypeToken<HttpResult<ProductDetailBean>>() {
                }.getType();
                Map<String, String> params = new HashMap<>();
                params.put("id", "" + temp.getId());
                MCHttp<ProductDetailBean> mcHttp = new MCHttp<ProductDetailBean>(type, HttpConstant.API_PRODECT_DETAIL, params, "商品详情", true, null) {
                    @Override
                    protected void _onSuccess(ProductDetailBean rows, String respnse, String elapsed_realtime, Object tag) {
                        // Clears the SKU data shared through DataUtils before the dialog for this
                        // product is built.
                        DataUtils.setmSkuData(null);
                        ShopDialog dialog = new ShopDialog(SearchActivity.this.getActivity(), rows, 1);
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {

                            }
                        });
                        dialog.ShowType(4);
                        OnHttpStatus(this, 0, true);//关闭进度动画
                    }

                    @Override
                    protected void _onCodeError(int code, String msg, String respnse, Object tag) {
                        TipError("商品详情:" + code + " " + msg);
                        OnHttpStatus(this, code, true);//关闭进度动画
                    }

                    @Override
                    protected void _onError(int errno, String err, Object tag) {
                        TipError("商品详情" + errno);
                        OnHttpStatus(this, errno, true);//关闭进度动画
                    }
                };
                // The request is started and then registered with the activity through addMCHttp.
                mcHttp.Get();
                addMCHttp(mcHttp);
            }
        });

        mBinding.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the confirm button clears history: it empties the store, persists the empty
                // set and redraws the labels.
                MessageDialog.show("删除搜索记录", "您确定要删除搜索记录吗?", "确定", "取消")
                        .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                DataUtils.ClearmSearchKey();
                                DataUtils.SavemSearchKey(getActivity());
                                ShowSearchKey();
                                return false;
                            }
                        });
            }
        });
        mBinding.tvSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected state of tvSee is the show-history switch. It is toggled,
                // persisted, and then read by ShowSearchKey.
                mBinding.tvSee.setSelected(!mBinding.tvSee.isSelected());
                DataUtils.SaveShowSearchKey(getActivity(), mBinding.tvSee.isSelected());
                ShowSearchKey();
            }
        });


        // History and the visibility preference are loaded before the first ShowSearchKey, because
        // that method reads both.
        mSearchKey = DataUtils.LoadmSearchKey(getActivity());
        mBinding.tvSee.setSelected(DataUtils.LoadShowSearchKey(getActivity()));
        ShowSearchKey();

        // A count of 0 hides the badge; any other count is shown as text. The receiver repeats the
        // same rule later.
        if (DataUtils.getmGouwucheNum() == 0) {
            mBinding_listproducts.btnFloatingGouwuche.hiddenBadge();
        } else {
            mBinding_listproducts.btnFloatingGouwuche.showCirclePointBadge();
            mBinding_listproducts.btnFloatingGouwuche.showTextBadge(DataUtils.getmGouwucheNum() + "");
        }
        // Zero margins keep the badge vertically centred on the button.
        mBinding_listproducts.btnFloatingGouwuche.getBadgeViewHelper().setBadgeVerticalMarginDp(0);//垂直居中
        mBinding_listproducts.btnFloatingGouwuche.getBadgeViewHelper().setBadgeHorizontalMarginDp(0);
        mBinding_listproducts.btnFloatingGouwuche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通知跳转购物车，并关闭上层页面
                DoSendBroadcast("teafight.goto.gouwuche", null);
                ActivityFinishUtil.finishActivity(1, ActivityFinishUtil.count() - 1);
            }
        });
    }

    public void ShowSearchKey() {
        // When hidden, the labels are only made GONE and are not rebuilt. When shown, they are
        // rebuilt from a fresh copy of the set on each call.
        boolean isSee = mBinding.tvSee.isSelected();
        mBinding.labelsView.setVisibility(isSee ? View.VISIBLE : View.GONE);
        if (isSee) {
            mBinding.labelsView.setLabels(new ArrayList<>(mSearchKey), new LabelsView.LabelTextProvider<String>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, String data) {
                    //修改label的背景
                    GradientDrawable drawable = (GradientDrawable) label.getBackground().mutate();
                    drawable.setColor(Utils.SpecifyColor());//指定颜色
                    return data;
                }
            });
            mBinding.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    // Tapping a label runs the full doSearch path, including the share-code check.
                    doSearch(data.toString());
                }
            });
        }
    }

    public void loadData() {
        // Only a first-page load shows the blocking dialog; load-more relies on the SpringView
        // footer instead.
        if (m_PageNumber == 1) showLoadDialog();
        // Captured before the request, so each callback can tell whether a newer loadData has
        // started since.
        final int seq = ++m_LoadSeq;
        Map<String, String> params = new HashMap<>();
        params.put("keyword", m_keyword);
        params.put("category_id", m_category_id);
        params.put("order_field", m_order_field);
        params.put("order_sort", m_order_sort);
        params.put("page", m_PageNumber + "");
        Type type = new TypeToken<HttpResult<IndexProductsBean>>() {
        }.getType();
        MCHttp<IndexProductsBean> mcHttp = new MCHttp<IndexProductsBean>(type, HttpConstant.API_PRODECTS, params, "商品列表", true, null) {
            @Override
            protected void _onSuccess(IndexProductsBean data, String body, String elapsed_realtime, Object tag) {
                // Only the latest request with a non-null body updates the data and switches from
                // history to the results panel. setMyData receives the page number so the adapter
                // can tell a first page from a later one.
                if (data != null && seq == m_LoadSeq) {
                    m_IndexProductsBean = data;
                    if (m_RecyclerViewAdpter != null)
                        m_RecyclerViewAdpter.setMyData(m_PageNumber, m_IndexProductsBean.getRows());

                    mBinding.llSearchkey.setVisibility(View.GONE);
                    mBinding_listproducts.llAll.setVisibility(View.VISIBLE);
                }

                // The refresh animation and the progress dialog are closed even for stale
                // responses, so the spinner never stays up.
                mBinding_listproducts.refreshLoadmoreLayout.onFinishFreshAndLoad();
                OnHttpStatus(this, 0, true);//关闭进度动画
            }

            @Override
            protected void _onCodeError(int code, String msg, String resData, Object tag) {
                TipError("商品列表:" + code + " " + msg);
                // Only the latest request rolls the page back, and page 1 is never lowered.
                // Example: page 3 fails and the page returns to 2, so the next load-more asks for
                // 3 again.
                if (seq == m_LoadSeq && m_PageNumber > 1) m_PageNumber--;
                mBinding_listproducts.refreshLoadmoreLayout.onFinishFreshAndLoad();
                OnHttpStatus(this, code, true);//关闭进度动画
            }

            @Override
            protected void _onError(int errno, String err, Object tag) {
                TipError("商品列表" + errno);
                if (seq == m_LoadSeq && m_PageNumber > 1) m_PageNumber--;
                mBinding_listproducts.refreshLoadmoreLayout.onFinishFreshAndLoad();
                OnHttpStatus(this, errno, true);//关闭进度动画
            }
        };
        mcHttp.Get();
        addMCHttp(mcHttp);
    }

    @Override
    public void OnCloseNetError() {
        super.OnCloseNetError();
        // A retry from the error view always restarts from page 1.
        m_PageNumber = 1;
        loadData();
    }

    /**
     * Fetches the cart count from the server and stores it through DataUtils. The badge itself is
     * updated by whatever reacts to that store.
     */
    private void loadDataCartCount() {//购物车数量
        Type type = new TypeToken<HttpResult<CartCount>>() {
        }.getType();
        MCHttp<CartCount> mcHttp = new MCHttp<CartCount>(type, HttpConstant.API_CART_COUNT, null, "购物车数量", true, null) {
            @Override
            protected void _onSuccess(CartCount rows, String respnse, String elapsed_realtime, Object tag) {
                DataUtils.setmGouwucheNum((BaseFragmentActivity) SearchActivity.this.getActivity(), rows.getCount());

                OnHttpStatus(this, 0, true);//关闭进度动画
            }

            @Override
            protected void _onCodeError(int code, String msg, String respnse, Object tag) {
                TipError("购物车数量:" + code + " " + msg);
                OnHttpStatus(this, code, true);//关闭进度动画
            }

            @Override
            protected void _onError(int errno, String err, Object tag) {
                TipError("购物车数量" + errno);
                OnHttpStatus(this, errno, true);//关闭进度动画
            }
        };
        mcHttp.Get();
        addMCHttp(mcHttp);
    }


    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // With no extras, the badge is redrawn from the cached count. Extras with isNeed set
            // to true trigger a server fetch, and isNeed false does nothing.
            if (action.equals("teafight.gouwuche.num")) {
                Bundle bundle = intent.getExtras();
                if (bundle == null) {//普通刷新
                    //不需要从服务器重新拉数据
                    if (DataUtils.getmGouwucheNum() == 0) {
                        mBinding_listproducts.btnFloatingGouwuche.hiddenBadge();
                    } else {
                        mBinding_listproducts.btnFloatingGouwuche.showCirclePointBadge();
                        mBinding_listproducts.btnFloatingGouwuche.showTextBadge(DataUtils.getmGouwucheNum() + "");
                    }
                } else {//从服务器重新拉取数据刷新
                    boolean isNeed = bundle.getBoolean("isNeed", false);
                    if (isNeed) {
                        loadDataCartCount();
                    }
                }
            }
        }
    };


    public void initMenu2() {
        // Picking the first entry, 价格, falls to the else branch, which clears the price sort and
        // hides its arrow.
        String[] strings = {"价格", "升序", "降序"};
        PopMenu.build(MaterialStyle.style())
                .setBaseView(mBinding_listproducts.llPopmenu)
                .setBkgInterceptTouch(true)
                .setOnBackgroundMaskClickListener(new OnBackgroundMaskClickListener<PopMenu>() {
                    @Override
                    public boolean onClick(PopMenu dialog, View v) {
                        return false;
                    }
                })
                .setMenuList(strings)
                .setOnMenuItemClickListener(new OnMenuItemClickListener<PopMenu>() {
                    @Override
                    public boolean onClick(PopMenu dialog, CharSequence text, int index) {
                        // Any pick highlights the price tab and resets the others. The sales arrow
                        // is hidden because only one field sorts at a time.
                        mBinding_listproducts.textPrice.setTextColor(Color.parseColor("#13d167"));
                        mBinding_listproducts.textSell.setTextColor(Color.parseColor("#333333"));
                        mBinding_listproducts.textSynthesize.setTextColor(Color.parseColor("#333333"));
                        mBinding_listproducts.imgSell.setVisibility(View.INVISIBLE);
                        m_order_field = "price";
                        if (text.equals("升序")) {
                            mBinding_listproducts.imgPrice.setVisibility(View.VISIBLE);
                            // The arrow's selected state distinguishes ascending (false) from
                            // descending (true).
                            mBinding_listproducts.imgPrice.setSelected(false);
                            m_order_sort = "asc";
                        } else if (text.equals("降序")) {
                            mBinding_listproducts.imgPrice.setVisibility(View.VISIBLE);
                            mBinding_listproducts.imgPrice.setSelected(true);
                            m_order_sort = "desc";
                        } else {
                            mBinding_listproducts.imgPrice.setVisibility(View.INVISIBLE);
                            m_order_field = "";
                            m_order_sort = "";
                        }

                        // Each pick reloads from page 1 with the kept keyword.
                        m_PageNumber = 1;
                        loadData();
                        return false;
                    }
                })
                .show();

    }

    public void initMenu3() {
        // Mirrors the price menu but sorts on sales_num; picking the first entry, 销量, clears the
        // sort.
        String[] strings = {"销量", "升序", "降序"};
        PopMenu.build(MaterialStyle.style())
                .setBaseView(mBinding_listproducts.llPopmenu)
                .setBkgInterceptTouch(true)
                .setOnBackgroundMaskClickListener(new OnBackgroundMaskClickListener<PopMenu>() {
                    @Override
                    public boolean onClick(PopMenu dialog, View v) {
                        return false;
                    }
                })
                .setMenuList(strings)
                .setOnMenuItemClickListener(new OnMenuItemClickListener<PopMenu>() {
                    @Override
                    public boolean onClick(PopMenu dialog, CharSequence text, int index) {
                        // Highlights the sales tab and hides the price arrow, so only one sort
                        // indicator shows at a time.
                        mBinding_listproducts.textPrice.setTextColor(Color.parseColor("#333333"));
                        mBinding_listproducts.textSell.setTextColor(Color.parseColor("#13d167"));
                        mBinding_listproducts.textSynthesize.setTextColor(Color.parseColor("#333333"));
                        mBinding_listproducts.imgPrice.setVisibility(View.INVISIBLE);
                        m_order_field = "sales_num";
                        if (text.equals("升序")) {
                            mBinding_listproducts.imgSell.setVisibility(View.VISIBLE);
                            mBinding_listproducts.imgSell.setSelected(false);
                            m_order_sort = "asc";
                        } else if (text.equals("降序")) {
                            mBinding_listproducts.imgSell.setVisibility(View.VISIBLE);
                            mBinding_listproducts.imgSell.setSelected(true);
                            m_order_sort = "desc";
                        } else {
                            mBinding_listproducts.imgSell.setVisibility(View.INVISIBLE);
                            m_order_field = "";
                            m_order_sort = "";
                        }

                        // Each pick reloads from page 1 with the kept keyword.
                        m_PageNumber = 1;
                        loadData();
                        return false;
                    }
                })
                .show();

    }

}
