/*
 * Drives a cart screen: it fetches the user's cart rows into m_DataList and shows them in one list
 * with per-row check boxes, quantity pickers, spec and delete buttons, with a paged two-column
 * grid of recommended products below. Selection is kept in DataUtils as a set of deselected cart
 * ids, applied when the cart arrives and saved when the fragment pauses or is hidden. The bottom
 * total, the select-all box, pay and batch delete all read the same m_DataList, and the total, pay
 * and batch delete count only rows that are selected and whose stock covers the quantity. Each
 * time the screen is shown again (resume, unhide, closing the network error), it reloads the cart,
 * restarts the grid from page 1 and refetches user info, whose coupon count fills a lazily
 * inflated panel.
 */
package com.app.shouye.gouwuche;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.app.R;
import com.app.databinding.AEmptyGouwucheBinding;
import com.app.databinding.AFragmentGouwucheBinding;
import com.app.databinding.AGouwucheYouhuiquanBinding;
import com.app.fragment.BaseFragment;
import com.app.fragment.BaseFragmentActivity;
import com.app.personalcenter.mycardcoupon.MyCardCouponActivity;
import com.app.shouye.Beans.CartsBean;
import com.app.shouye.Beans.DataApplyBean;
import com.app.shouye.Beans.IndexProductsBean;
import com.app.shouye.Beans.ProductDetailBean;
import com.app.shouye.Beans.RowsBean;
import com.app.shouye.Beans.SkuListBean;
import com.app.shouye.DataUtils;
import com.app.shouye.Products.ProviderMultiAdapter;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.app.shouye.buy.BuyActivity;
import com.app.shouye.shop.GoodsDetailActivity;
import com.app.shouye.shop.ShopDialog;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.LoginResultBean;
import com.data.constant.HttpConstant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.AppUtils;
import com.lib.utils.Utils;
import com.lib.view.SimpleMultiPurposeListener;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GouWuCheFragment extends BaseFragment {
    private AFragmentGouwucheBinding mBinding = null;
    /**
     * Root of the inflated panel that shows coupon_item_count; it stays null until Show_layout
     * first inflates the stub, and Show_layout only sets visibility and text while it is set.
     */
    private View Vstub_ll_youhuiquan = null;
    private AEmptyGouwucheBinding m_EmptyGouwucheBinding = null;
    private AGouwucheYouhuiquanBinding m_GouwucheYouhuiquanBinding = null;
    /**
     * Cart rows from the last successful load; each reload replaces the list rather than merging
     * into it, and the total, select-all, pay and delete handlers all read it.
     */
    private List<CartsBean> m_DataList = new ArrayList<>();
    /**
     * Last recommendation page received; its getTotal is compared with the grid's item count to
     * decide whether load-more asks for another page.
     */
    private IndexProductsBean m_IndexProductsData = null;
    private ProviderMultiAdapter m_RecyclerViewAdpter = null;
    /**
     * Adapter for the cart rows; it receives m_DataList at construction and again through
     * submitList on each cart load.
     */
    private MyBaseMultiItemAdapter m_GouWuCheAdpter = null;
    /**
     * User info set by requestUserInfo; Show_layout reads its coupon_item_count.
     */
    private LoginResultBean mUserInfoBean = null;
    /**
     * 1-based page of recommendations to request next; page 1 also makes loadData show the loading
     * dialog.
     */
    private int m_PageNumber = 1;
    /**
     * The only layout id Show_layout acts on; any other id is ignored.
     */
    public static final int ViewStub_ll_youhuiquan=1;

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while the fragment is hidden; the reload is skipped then and
        // onHiddenChanged does it once the fragment is shown. The page is reset before loadData so
        // the grid restarts from the first page.
        if (!isHidden()){
            loadGouwucheData();
            m_PageNumber=1;
            loadData();
            requestUserInfo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Persists the in-memory deselected-id set so loadGouwucheData can read it back on the
        // next load.
        DataUtils.SaveGouwucheChoose(getContext());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding saves the selection just as pausing does; showing again runs the same reload as
        // onResume.
        if (hidden){
            DataUtils.SaveGouwucheChoose(getContext());
        }else{
            loadGouwucheData();
            m_PageNumber=1;
            loadData();
            requestUserInfo();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = AFragmentGouwucheBinding.inflate(getLayoutInflater());
        setM_VstubProxy_error(mBinding.netError);

        mBinding.mtuijianSmartrefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.FixedBehind));
        // Pull-to-refresh is off, so only the load-more footer drives this listener; onRefresh
        // runs only if refresh is enabled again.
        mBinding.mtuijianSmartrefreshLayout.setEnableRefresh(false);
        mBinding.mtuijianSmartrefreshLayout.setOnMultiListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // More pages are requested only while the adapter holds fewer rows than the
                // server's total. With no data yet, paging restarts from page 1. finishLoadMore is
                // called when the response arrives.
                if ((m_IndexProductsData!=null)&&(m_RecyclerViewAdpter!=null)){
                    if (m_RecyclerViewAdpter.getItemCount()<m_IndexProductsData.getTotal()){
                        m_PageNumber++;
                        loadData();
                    }else{
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else{
                    m_PageNumber=1;
                    loadData();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                m_PageNumber=1;
                loadData();
            }
        });


        mBinding.btnXz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header box flips first and its new state is copied to every row; a selected
                // row leaves the saved deselected set and a deselected row joins it, which is the
                // convention loadGouwucheData reads.
                view.setSelected(!view.isSelected());
                for (CartsBean item:m_DataList){
                    item.setbSelected(view.isSelected());
                    if (item.isbSelected()){
                        DataUtils.removeGouwucheChoose(item.getId());
                    }else{
                        DataUtils.addGouwucheChoose(item.getId());
                    }
                }
                // CountMoney also shows or hides the delete bar, and notifyDataSetChanged redraws
                // every row's check box from its bean.
                mBinding.tvTotal.setText(Utils.intToMoney(CountMoney()));
                m_GouWuCheAdpter.notifyDataSetChanged();
            }
        });

        mBinding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only rows that are selected and have stock for the chosen quantity are bought; a
                // selected row with stock 2 and quantity 3 is left out. If no row qualifies, the
                // tap does nothing.
                List<DataApplyBean> buy_list=new ArrayList<>();
                for (CartsBean item:m_DataList){
                    if (item.isbSelected()&&(item.getStock()>=item.getProduct_num())){
                        DataApplyBean data =new DataApplyBean();
                        data.setSku_id(""+item.getSku_id());
                        data.setNum(""+item.getProduct_num());
                        buy_list.add(data);
                    }
                }
                if (buy_list.size()==0){
                    return;
                }
                Gson gson=new Gson();
                Intent it=new Intent(getContext(), BuyActivity.class);
                // The list goes out as a JSON array of objects with sku_id and num strings, under
                // the sell_id key, with is_from_cart set to 1.
                it.putExtra("sell_id", gson.toJson(buy_list));
                it.putExtra("collection_item_id", "0");
                it.putExtra("type", "0");
                it.putExtra("is_from_cart", "1");
                getContext().startActivity(it);
            }
        });

        mBinding.btnDelChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same selected-and-in-stock filter as pay, so the rows deleted are
                // exactly the rows counted in the total.
                List<Integer> ids=new ArrayList<>();
                for (CartsBean item:m_DataList){
                    if (item.isbSelected()&&(item.getStock()>=item.getProduct_num())){
                        ids.add(item.getId());
                    }
                }
                if (ids.size()==0){
                    return;
                }

                doDel(ids);
            }
        });

        m_RecyclerViewAdpter=new ProviderMultiAdapter(null,R.layout.a_empty_products_view);
        mBinding.rcyTuijian.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        mBinding.rcyTuijian.setAdapter(m_RecyclerViewAdpter);
        // Tapping a recommendation opens its detail page by product id, with DetialType 0.
        m_RecyclerViewAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<RowsBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<RowsBean, ?> adapter, @NonNull View view, int position) {
                RowsBean item=adapter.getItem(position);
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("id", String.valueOf(item.getProduct_id()));
                intent.putExtra("DetialType", "0");
                startActivity(intent);
            }
        });

        // The share button passes the product id as a string to CallShare.
        m_RecyclerViewAdpter.addOnItemChildClickListener(R.id.btn_fenxiang, new BaseQuickAdapter.OnItemChildClickListener<RowsBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<RowsBean, ?> adapter, View view, int position) {
                RowsBean item=adapter.getItem(position);
                CallShare(""+item.getProduct_id());
            }
        });

        // The add button loads the product detail first, then opens ShopDialog over it with a
        // starting quantity of 1.
        m_RecyclerViewAdpter.addOnItemChildClickListener(R.id.btn_tianjia, new BaseQuickAdapter.OnItemChildClickListener<RowsBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<RowsBean, ?> adapter, @NonNull View view, int position) {
                showLoadDialog();
                RowsBean item=adapter.getItem(position);
                Type type = new TypeToken<HttpResult<ProductDetailBean>>() {}.getType();
                Map<String, String> rq_data=new HashMap<>();
                rq_data.put("id",""+item.getProduct_id());
                MCHttp<ProductDetailBean> _http=new MCHttp<ProductDetailBean>(type, HttpConstant.API_PRODECT_DETAIL, rq_data, "商品详情", true, null) {
                    @Override
                    protected void _onSuccess(ProductDetailBean Data, String msg, String msg_server, Object tag) {
                        // Clearing the stored SKU means the dialog starts with no preselected
                        // spec, unlike the spec button below, which stores the cart row's SKU.
                        DataUtils.setmSkuData(null);
                        ShopDialog dialog=new ShopDialog(getActivity(), Data, 1);
                        // Whatever the dialog changed, closing it reloads the cart list from the
                        // server.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                loadGouwucheData();
                            }
                        });
                        dialog.ShowType(4);
                        OnHttpStatus(this,0,true);
                    }

                    @Override
                    protected void _onCodeError(int errorCode, String msg, String msg_server, Object tag) {
                        TipError("商品详情:"+errorCode+" "+msg);
                        OnHttpStatus(this,errorCode,true);
                    }

                    @Override
                    protected void _onError(int errorCode, String err_msg, Object tag) {
                        TipError("商品详情"+errorCode);
                        OnHttpStatus(this,errorCode,true);
                    }
                };
                _http.Get();
                addMCHttp(_http);
            }
        });

        // Cart list adapter; every row uses view type 1 from GouWuCheItemProvider.
        m_GouWuCheAdpter=new MyBaseMultiItemAdapter<CartsBean>(m_DataList,R.layout.a_empty_gouwuche) {
            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, CartsBean item) {
                super.onBindViewHolder(holder, position, item);
                if (holder instanceof GouWuCheItemProvider.ItemViewVH){
                    GouWuCheItemProvider.ItemViewVH itemViewVH=(GouWuCheItemProvider.ItemViewVH)holder;
                    // A new listener is attached at each bind and captures this bind's item.
                    // Holders are recycled, so a later text change can come from a picker that now
                    // shows another row, and the tag check below filters that out.
                    itemViewVH.mBinding.numberSelector.setOnInputNumberListener(new NumberPickerView.OnInputNumberListener(){

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.toString().equals("")){
                                return;
                            }
                            // A number beyond the int range is ignored like an empty field.
                            try {
                                Integer.parseInt(s.toString());
                            } catch (NumberFormatException e) {
                                return;
                            }
                            // A typed 0 becomes 1 in the field before any other check, since no
                            // quantity below 1 is accepted.
                            if (s.toString().equals("0")){
                                s.clear();
                                s.append("1");
                            }
                            // The tag holds the cart id of the row this picker is currently bound to
                            if (item.getId()==(Integer)(itemViewVH.mBinding.numberSelector.getTag())){
                                // Nothing is sent when the value is unchanged, when the row's
                                // status is not 1, or when it has no stock.
                                if (item.getProduct_num()==Integer.parseInt(s.toString())){
                                    return;
                                }
                                if (item.getStatus()!=1){
                                    return;
                                }
                                if (item.getStock()==0){
                                    return;
                                }
                                // The quantity is clamped to 1..stock. With stock 5, typing 8
                                // sends 5 to the server and stores 5 in the bean, while the field
                                // keeps showing 8 until it loses focus.
                                int num=Integer.parseInt(s.toString());
                                if (num<1){
                                    num=1;
                                }
                                if (num>item.getStock()){
                                    num=item.getStock();
                                }
                                CART_UPDATE(""+item.getId(),""+num);
                                item.setProduct_num(num);
                                // A selected row only needs the total recomputed. An unselected
                                // row is selected by triggering a click on its check box, which
                                // goes through the btn_xz child handler and recomputes the total
                                // and the saved set there.
                                if (itemViewVH.mBinding.btnXz.isSelected()){
                                    GouWuCheFragment.this.mBinding.tvTotal.setText(Utils.intToMoney(CountMoney()));
                                }else{
                                    itemViewVH.mBinding.btnXz.callOnClick();
                                }
                            }
                        }
                    });
                    EditText middle_count=itemViewVH.mBinding.numberSelector.findViewById(cn.com.cesgroup.numpickerview.R.id.middle_count);
                    // Leaving the field resets the picker to the bean's quantity, so a clamped or
                    // rejected entry is replaced by the value actually kept.
                    middle_count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            if (!hasFocus){
                                itemViewVH.mBinding.numberSelector.setCurrentNum(item.getProduct_num());
                            }
                        }
                    });
                    itemViewVH.mBinding.numberSelector.clearFocus();
                }
            }

            @Override
            public void initMyBaseMultiItemAdapter() {
                addItemType(1,new GouWuCheItemProvider());
                onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<CartsBean>() {
                    @Override
                    public int onItemViewType(int i, @NonNull List<? extends CartsBean> list) {
                        return 1;
                    }
                });
            }
        };


        mBinding.rcyGood.setLayoutManager(new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL));
        mBinding.rcyGood.setAdapter(m_GouWuCheAdpter);

        m_GouWuCheAdpter.addOnItemChildClickListener(R.id.ll_all, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                CartsBean item=(CartsBean) baseQuickAdapter.getItem(i);
                // Rows whose status is not 1 don't open the detail page.
                if (item.getStatus()==1){
                    Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                    intent.putExtra("id", String.valueOf(item.getProduct_id()));
                    intent.putExtra("DetialType", "0");
                    startActivity(intent);
                }
            }
        });

        m_GouWuCheAdpter.addOnItemChildClickListener(R.id.ll_guige, new BaseQuickAdapter.OnItemChildClickListener<CartsBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<CartsBean, ?> baseQuickAdapter, @NonNull View view, int i) {
                CartsBean info=baseQuickAdapter.getItem(i);
                // Only status-1 rows can change spec. The cart row's SKU is looked up in the
                // product's sku_list and stored in DataUtils before the dialog is built, and the
                // dialog starts at the row's current quantity.
                if (info.getStatus()==1){
                    showLoadDialog();
                    Type type = new TypeToken<HttpResult<ProductDetailBean>>() {}.getType();
                    Map<String, String> rq_data=new HashMap<>();
                    rq_data.put("id",""+info.getProduct_id());
                    MCHttp<ProductDetailBean> _http=new MCHttp<ProductDetailBean>(type, HttpConstant.API_PRODECT_DETAIL, rq_data, "商品详情", true, null) {
                        @Override
                        protected void _onSuccess(ProductDetailBean Data, String msg, String msg_server, Object tag) {
                            for (SkuListBean item: Data.getSku_list()){
                                if (info.getSku_id()==item.getId()){
                                    DataUtils.setmSkuData(item);
                                    break;
                                }
                            }
                            ShopDialog dialog=new ShopDialog(getActivity(),Data,info.getProduct_num());
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    loadGouwucheData();
                                }
                            });
                            dialog.ShowType(4);
                            OnHttpStatus(this,0,true);
                        }

                        @Override
                        protected void _onCodeError(int errorCode, String msg, String msg_server, Object tag) {
                            TipError("商品详情:"+errorCode+" "+msg);
                            OnHttpStatus(this,errorCode,true);
                        }

                        @Override
                        protected void _onError(int errorCode, String err_msg, Object tag) {
                            TipError("商品详情"+errorCode);
                            OnHttpStatus(this,errorCode,true);
                        }
                    };
                    _http.Get();
                    addMCHttp(_http);
                }

            }
        });

        m_GouWuCheAdpter.addOnItemChildClickListener(R.id.btn_xz, new BaseQuickAdapter.OnItemChildClickListener<CartsBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<CartsBean, ?> baseQuickAdapter, @NonNull View view, int i) {
                CartsBean item=baseQuickAdapter.getItem(i);
                // The bean takes the opposite of the old view state and then the view flips, so
                // both end up equal; the header box is then recomputed from all rows.
                item.setbSelected(!view.isSelected());
                view.setSelected(!view.isSelected());
                mBinding.btnXz.setSelected(CheckSelectedAll());
                mBinding.tvTotal.setText(Utils.intToMoney(CountMoney()));


                // Same convention as the header box: the persisted set holds only deselected ids.
                if (item.isbSelected()){
                    DataUtils.removeGouwucheChoose(item.getId());
                }else{
                    DataUtils.addGouwucheChoose(item.getId());
                }

            }
        });

        m_GouWuCheAdpter.addOnItemChildClickListener(R.id.btn_delete, new BaseQuickAdapter.OnItemChildClickListener<CartsBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<CartsBean, ?> baseQuickAdapter, @NonNull View view, int i) {
               CartsBean item=baseQuickAdapter.getItem(i);
               List<Integer> ids=new ArrayList<>();
               ids.add(item.getId());
               // A single-row delete sends the row's id without the stock filter that the batch
               // delete applies.
               doDel(ids);
            }
        });

        // First load; m_PageNumber starts at 1, so the first recommendation request shows the
        // loading dialog.
        loadGouwucheData();
        loadData();
        return mBinding.getRoot();
    }

    /**
     * Deletes cart rows by id in one POST, sending the ids as a JSON array such as [3,7]. The
     * adapter and the saved set change only after the server confirms.
     */
    public void doDel(List<Integer> ids){
        showLoadDialog();
        Gson gson=new Gson();
        Map<String, String> rq_data=new HashMap<>();
        rq_data.put("ids",gson.toJson(ids));
        MCHttp<Object> _http=new MCHttp<Object>(null, HttpConstant.API_CART_DESTROY, rq_data, "删除购物车", true, null) {
            @Override
            protected void _onSuccess(Object Data, String msg, String msg_server, Object tag) {
                Utils.BaseTipByType(1,"成功");
                // Each id removes at most one row. Breaking right after remove stops the for-each
                // before it reads the list it just changed, which on an ArrayList would throw
                // ConcurrentModificationException.
                for(Integer id:ids){
                    for (CartsBean item:(List<CartsBean>)m_GouWuCheAdpter.getItems()){
                        if (id==item.getId()){
                            m_GouWuCheAdpter.remove(item);
                            DataUtils.removeGouwucheChoose(item.getId());
                            break;
                        }
                    }
                }
                DataUtils.setmGouwucheNum((BaseFragmentActivity) getActivity(),-1L);
                // ChangeEmptyView reads m_DataList, so the bottom bar and total follow what that
                // list holds after the removals.
                ChangeEmptyView();
                OnHttpStatus(this,0,true);
            }

            @Override
            protected void _onCodeError(int errorCode, String msg, String msg_server, Object tag) {
                TipError("删除购物车:"+errorCode+" "+msg);
                OnHttpStatus(this,errorCode,true);
            }

            @Override
            protected void _onError(int errorCode, String err_msg, Object tag) {
                TipError("删除购物车"+errorCode);
                OnHttpStatus(this,errorCode,true);
            }
        };
        _http.Post();
        addMCHttp(_http);
    }

    /**
     * Lazily inflates the coupon panel on the first call, binding it and wiring its tap to
     * MyCardCouponActivity; later calls only change visibility and the count text.
     */
    public void Show_layout(int layoutid, boolean bShow) {
        if (layoutid==ViewStub_ll_youhuiquan){
            if (!mBinding.llYouhuiquan.isInflated()){
                Vstub_ll_youhuiquan=mBinding.llYouhuiquan.getViewStub().inflate();
                m_GouwucheYouhuiquanBinding=AGouwucheYouhuiquanBinding.bind(mBinding.llYouhuiquan.getRoot());
                m_GouwucheYouhuiquanBinding.imageView2.setSelected(true);
                m_GouwucheYouhuiquanBinding.LayoutMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), MyCardCouponActivity.class);
                        startActivity(intent);
                    }
                });
            }

            if (Vstub_ll_youhuiquan!=null){
                Vstub_ll_youhuiquan.setVisibility(bShow?(View.VISIBLE):(View.GONE));
                // mUserInfoBean must be set before this runs; requestUserInfo, the only caller
                // here, assigns it first.
                m_GouwucheYouhuiquanBinding.tvNum.setText(String.format("我的优惠券（共%d张）",mUserInfoBean.coupon_item_count));
            }


        }
    }

    /**
     * Fetches one page of recommendations for m_PageNumber. Callers set the page first: load-more
     * increments it and a reload resets it to 1.
     */
    public void loadData(){
        if (m_PageNumber==1){
            showLoadDialog();
        }
        Map<String, String> rq_data=new HashMap<>();
        rq_data.put("page",""+m_PageNumber);

        Type type = new TypeToken<HttpResult<IndexProductsBean>>() {}.getType();
        MCHttp<IndexProductsBean> _http=new MCHttp<IndexProductsBean>(type, HttpConstant.API_CART_PRODUCTS, rq_data, "购物车推荐商品列表", true, null) {
            @Override
            protected void _onSuccess(IndexProductsBean Data, String msg, String msg_server, Object tag) {
                if (Data!=null){
                    m_IndexProductsData=Data;
                    if (m_RecyclerViewAdpter!=null){
                        m_RecyclerViewAdpter.setMyData(m_PageNumber,m_IndexProductsData.getRows());
                    }
                    // The recommendation block is shown only when the cart has rows; a null
                    // response hides it.
                    if (m_DataList!=null&&m_DataList.size()>0){
                        mBinding.llTuijian.setVisibility(View.VISIBLE);
                        mBinding.rcyTuijian.setVisibility(View.VISIBLE);
                    }
                }else{
                    mBinding.llTuijian.setVisibility(View.GONE);
                    mBinding.rcyTuijian.setVisibility(View.GONE);
                }
                mBinding.mtuijianSmartrefreshLayout.finishLoadMore();

                OnHttpStatus(this,0,true);
            }

            @Override
            protected void _onCodeError(int errorCode, String msg, String msg_server, Object tag) {
                TipError("购物车推荐商品列表:"+errorCode+" "+msg);
                // A failed page is given back: after page 3 fails the counter returns to 2, so the
                // next load-more asks for 3 again. The counter never goes below 1.
                if (m_PageNumber>1) m_PageNumber--;
                // The footer is finished on every outcome, otherwise it would keep its loading
                // state.
                mBinding.mtuijianSmartrefreshLayout.finishLoadMore();
                OnHttpStatus(this,errorCode,true);
            }

            @Override
            protected void _onError(int errorCode, String err_msg, Object tag) {
                TipError("购物车推荐商品列表"+errorCode);
                if (m_PageNumber>1) m_PageNumber--;
                mBinding.mtuijianSmartrefreshLayout.finishLoadMore();
                OnHttpStatus(this,errorCode,true);
            }
        };
        _http.Get();
        addMCHttp(_http);
    }

    /**
     * Fetches the whole cart with no parameters and rebuilds selection from the saved set, so
     * every row not in that set starts selected.
     */
    public void loadGouwucheData(){
        showLoadDialog();
        Type type = new TypeToken<HttpResult<List<CartsBean>>>() {}.getType();
        MCHttp<List<CartsBean>> _http=new MCHttp<List<CartsBean>>(type, HttpConstant.API_CARTS, null, "购物车商品列表", true, null) {
            @Override
            protected void _onSuccess(List<CartsBean> Data, String msg, String msg_server, Object tag) {
                if (Data!=null){
                    m_DataList=Data;
                    if (m_GouWuCheAdpter!=null){
                        // The saved set holds the ids the user has deselected
                        Set<Integer> choose_list= DataUtils.LoadGouwucheChoose(getContext());
                        for (CartsBean item: m_DataList){
                            if (choose_list.contains(item.getId())){
                                item.setbSelected(false);
                            }else{
                                item.setbSelected(true);
                            }
                        }
                        m_GouWuCheAdpter.submitList(m_DataList);
                    }
                    // The new row count is handed to DataUtils together with the hosting activity.
                    DataUtils.setmGouwucheNum((BaseFragmentActivity) getActivity(),m_DataList.size());
                }

                // Runs even when Data is null, using the previous list; an empty list counts as
                // all selected, so the header box then shows checked.
                mBinding.btnXz.setSelected(CheckSelectedAll());
                ChangeEmptyView();
                OnHttpStatus(this,0,true);
            }

            @Override
            protected void _onCodeError(int errorCode, String msg, String msg_server, Object tag) {
                TipError("购物车商品列表:"+errorCode+" "+msg);
                OnHttpStatus(this,errorCode,true);
            }

            @Override
            protected void _onError(int errorCode, String err_msg, Object tag) {
                TipError("购物车商品列表"+errorCode);
                OnHttpStatus(this,errorCode,true);
            }
        };
        _http.Get();
        addMCHttp(_http);
    }

    /**
     * Sends a row's new quantity. The caller passes the cart row id, not a product id, as the id
     * field.
     */
    public void CART_UPDATE(String product_id, String num){
        Map<String, String> rq_data=new HashMap<>();
        rq_data.put("id", product_id);
        rq_data.put("product_num", num);
        MCHttp<Object> _http=new MCHttp<Object>(null, HttpConstant.API_CART_UPDATE, rq_data, "更新购物车商品数", true, null) {
            @Override
            protected void _onSuccess(Object Data, String msg, String msg_server, Object tag) {
                // On success only DataUtils is updated; the caller sets the bean's quantity
                // itself.
                DataUtils.setmGouwucheNum((BaseFragmentActivity) getActivity(),-1L);
                OnHttpStatus(this,0,true);
            }

            @Override
            protected void _onCodeError(int errorCode, String msg, String msg_server, Object tag) {
                TipError("更新购物车商品数失败:"+errorCode+" "+msg);
                OnHttpStatus(this,errorCode,true);
            }

            @Override
            protected void _onError(int errorCode, String err_msg, Object tag) {
                TipError("更新购物车商品数失败:"+errorCode);
                OnHttpStatus(this,errorCode,true);
            }
        };
        _http.Post();
        addMCHttp(_http);
    }

    /**
     * Totals price times quantity over selected rows whose stock covers the quantity; for example,
     * 1990 x 2 plus 500 x 1 gives 4480, which callers format with Utils.intToMoney. It also shows
     * the delete bar when the total is above 0 and hides it otherwise.
     */
    public long CountMoney(){
        long all_money=0;
        for (CartsBean item:m_DataList) {
            if (item.isbSelected()&&(item.getStock()>=item.getProduct_num())) {
                all_money+=item.getCurrent_price()*item.getProduct_num();
            }
        }
        if (all_money>0){
            mBinding.llDelBar.setVisibility(View.VISIBLE);
        }else{
            mBinding.llDelBar.setVisibility(View.GONE);
        }
        return all_money;
    }

    /**
     * True when every row is selected, and also for an empty list, since the loop then never
     * clears the flag.
     */
    public boolean CheckSelectedAll(){
        boolean b_all_selected=true;
        for (CartsBean item:m_DataList){
            if (!item.isbSelected()){
                b_all_selected=false;
                break;
            }
        }
        return b_all_selected;
    }

    /**
     * With rows, it refreshes the total and shows the bottom bar and recommendations. With none,
     * it hides the bottom and delete bars and leaves the recommendation block as it was.
     */
    public void ChangeEmptyView(){
        if ((m_DataList!=null)&&(m_DataList.size()>0)){
            mBinding.tvTotal.setText(Utils.intToMoney(CountMoney()));
            mBinding.llBottom.setVisibility(View.VISIBLE);
            mBinding.llTuijian.setVisibility(View.VISIBLE);
            mBinding.rcyTuijian.setVisibility(View.VISIBLE);
        }else{
            mBinding.llBottom.setVisibility(View.GONE);
            mBinding.llDelBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnCloseNetError() {
        super.OnCloseNetError();

        loadGouwucheData();
        m_PageNumber=1;
        loadData();
        requestUserInfo();
    }

    /**
     * Fetches user info with the app's channel and version code. Only a non-null result is used,
     * to show the coupon panel, and errors are dropped without a tip. Unlike the other requests
     * here, it isn't registered with addMCHttp.
     */
    private void requestUserInfo() {
        Map<String, String> rq_data = new HashMap<>();
        rq_data.put("channel", AppUtils.getChannelName());
        rq_data.put("versioncode", "" + AppUtils.getVersionCode());
        Type type = new TypeToken<HttpResult<LoginResultBean>>() {
        }.getType();
        MCHttp<LoginResultBean> _http = new MCHttp<LoginResultBean>(type, HttpConstant.API_USER_INFO_GET, rq_data, "获取用户信息", true, null) {
            @Override
            protected void _onSuccess(LoginResultBean result_data, String msg, String msg_server, Object tag) {
                if (result_data!=null) {
                    mUserInfoBean = result_data;
                    Show_layout(ViewStub_ll_youhuiquan, true);
                }
            }

            @Override
            protected void _onCodeError(int errorCode, String msg, String msg_server, Object tag) {
            }

            @Override
            protected void _onError(int errorCode, String err_msg, Object tag) {
            }
        };
        _http.Get();
    }


}
