/*
 * Shows one shop's details and a paged, searchable list of its products, with a local cart and
 * checkout that hands the chosen SKUs to BuyActivity. onCreate wires every listener and then calls
 * loadCabinetInfo; when that succeeds it starts loadGoodsList(true), and load-more requests later
 * pages through the same method. The cart list holds the same row objects the product adapter
 * shows, and each row's quantity lives in its own cart_count field. Every cart change goes through
 * addGoods or reduceGoods and ends in updateSettleInfo, which recomputes the totals and toggles
 * the settle bar. Goods-list requests are tracked in mHttpList so the page appears only when all
 * of them have finished, and a network error cancels the rest.
 */
package com.app.nearbyshop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.CabinetGoodsActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.databinding.ViewTipsBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.map.PickerPointMapActivity;
import com.app.shouye.Beans.DataApplyBean;
import com.app.shouye.buy.BuyActivity;
import com.app.shouye.shop.GoodsDetailActivity;
import com.app.shouye.shop.GoodsDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.dealertools.CabinetInfoBean;
import com.data.bean.goods.GoodsSkuBean;
import com.data.bean.nearbyshop.CabinetGoodsBean;
import com.data.constant.HttpConstant;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.HttpErrorType;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

/* 门店商品列表页面
* */
public class CabinetGoodsActivity extends BaseFragmentActivity {
    CabinetGoodsActivityBinding mBinding;
    /**
     * Stays null until the shop info request succeeds; the call and map buttons read it, and the
     * retry handler checks it to decide which request to resend.
     */
    CabinetInfoBean mCabinetInfo;//门店信息
    /**
     * Read from the "shop_id" extra, 0 when absent; it is sent as "id" for shop info and as
     * "shop_id" for the goods list and checkout.
     */
    int mShopID;//门店ID
    /**
     * Only goods-list requests are added here, not the shop info request; onHttpFinished and
     * onNetError remove entries.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();//http任务列表
    /**
     * Next page to request: reset to 1 on a first load and raised after each successful response,
     * so the first load asks for page 1 and the next load-more asks for page 2.
     */
    int mPageNumber = 1;
    /**
     * Last keyword actually searched; while empty, no keyword parameter is sent.
     */
    String mSearchKey = "";//搜索关键字
    CabinetGoodsRecyclerViewAdapter mRecyclerViewAdapter;//商品列表适配器
    CabinetGoodsCartRecyclerViewAdapter mCartRecyclerViewAdapter;//购物车列表适配器
    ANetViewstubNetErrorBinding mNetErrorBinding;
    ViewTipsBinding mViewTipsBinding;
    /**
     * The entries are the same objects as the product adapter's rows, so contains/remove depend on
     * Data's equals, and quantities are read from each entry's cart_count.
     */
    List<CabinetGoodsBean.Data> mCartData = new ArrayList<>();//购物车列表数据
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra gives shop ID 0.
        mShopID = getIntent().getIntExtra("shop_id", 0);

        mBinding = CabinetGoodsActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The title bar views live inside the same root, so they are bound from it rather than
        // inflated separately.
        TitleViewNoneBinding titleViewNoneBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleViewNoneBinding.tou);

        titleViewNoneBinding.title.setText("门店商品列表");

        titleViewNoneBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
		    }   
        });
          
        // finishLoadMore is called right after the request is started, so the footer animation
        // ends before the next page arrives.
        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadGoodsList(false);
                refreshLayout.finishLoadMore();
            }
        });
        // Load-more also starts disabled and is enabled only once a first page comes back with
        // rows.
        mBinding.refreshLayout.setEnableRefresh(false);//禁用下拉刷新
        mBinding.refreshLayout.setEnableLoadMore(false);

        //商品列表
        mBinding.goodsList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewAdapter = new CabinetGoodsRecyclerViewAdapter();
        // Opens the detail page through goodsDetailLauncher so that a SKU chosen there can be
        // added to the cart when the page returns.
        mRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CabinetGoodsBean.Data>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<CabinetGoodsBean.Data, ?> baseQuickAdapter, @NonNull View view, int i) {
                CabinetGoodsBean.Data data = baseQuickAdapter.getItem(i);
                Intent i2 = new Intent(view.getContext(), GoodsDetailActivity.class);
                i2.putExtra("id", String.valueOf(data.product_id));
                i2.putExtra("shop_id", data.shop_id);
                i2.putExtra("DetialType", "0");
                goodsDetailLauncher.launch(i2);
            }
        });
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_fenxiang, new BaseQuickAdapter.OnItemChildClickListener<CabinetGoodsBean.Data>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<CabinetGoodsBean.Data, ?> baseQuickAdapter, @NonNull View view, int i) {
                CabinetGoodsBean.Data data = baseQuickAdapter.getItem(i);
                CallShare(""+data.product_id);
            }
        });
        // Builds a GoodsSkuBean from the row's own fields so the dialog can show price, market
        // price and stock, and passes the row's current cart_count to the dialog.
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_tianjia, new BaseQuickAdapter.OnItemChildClickListener<CabinetGoodsBean.Data>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<CabinetGoodsBean.Data, ?> baseQuickAdapter, @NonNull View view, int i) {
                CabinetGoodsBean.Data data = baseQuickAdapter.getItem(i);

                GoodsSkuBean goodsSkuBean = new GoodsSkuBean();
                goodsSkuBean.id = data.sku_id;
                goodsSkuBean.image = data.image;
                goodsSkuBean.price = data.price;
                goodsSkuBean.market_price = data.market_price;
                goodsSkuBean.stock = data.stock;

                GoodsDialog skuDialog = new GoodsDialog(getActivity(), goodsSkuBean, data.cart_count);
                skuDialog.ShowType(4);
                skuDialog.setAddCartListener(new GoodsDialog.OnAddCartListener() {
                    @Override
                    public void onAddCart(int select_sku_id, int num) {
                        // The dialog's quantity replaces the row's cart quantity instead of adding
                        // to it, and the row is used as is, ignoring select_sku_id.
                        addGoods(data, num);
                    }
                });
                skuDialog.setBuyListener(new GoodsDialog.OnBuyListener() {
                    @Override
                    public void onBuy(int select_sku_id, int num) {
                        // Buy-now skips the cart: a single-entry list with the selected SKU and
                        // quantity is serialized to JSON and sent as "sell_id".
                        List<DataApplyBean> mApplyBeanList = new ArrayList<>();
                        DataApplyBean applyBean = new DataApplyBean();
                        applyBean.setSku_id(select_sku_id+"");
                        applyBean.setNum(num+"");
                        mApplyBeanList.add(applyBean);

                        Intent i = new Intent(getActivity(), BuyActivity.class);
                        i.putExtra("sell_id", new Gson().toJson(mApplyBeanList));
                        i.putExtra("shop_id", mShopID);
                        i.putExtra("collection_item_id", "0");
                        i.putExtra("type", "0");
                        i.putExtra("is_from_cart", "0");
                        startActivity(i);
                    }
                });
                skuDialog.show();
            }
        });
        mBinding.goodsList.setAdapter(mRecyclerViewAdapter);

        //购物车列表
        mBinding.cartList.setLayoutManager(new LinearLayoutManager(this));
        mCartRecyclerViewAdapter = new CabinetGoodsCartRecyclerViewAdapter();
        // The plus and minus buttons come from the number picker layout used in each cart row;
        // plus raises the quantity by one, bounded by stock.
        mCartRecyclerViewAdapter.addOnItemChildClickListener(cn.com.cesgroup.numpickerview.R.id.button_add, new BaseQuickAdapter.OnItemChildClickListener<CabinetGoodsBean.Data>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<CabinetGoodsBean.Data, ?> baseQuickAdapter, @NonNull View view, int i) {
                CabinetGoodsBean.Data data = baseQuickAdapter.getItem(i);
                addGoods(data);
                //更新列表
                mCartRecyclerViewAdapter.submitList(mCartData);
            }
        });
        mCartRecyclerViewAdapter.addOnItemChildClickListener(cn.com.cesgroup.numpickerview.R.id.button_sub, new BaseQuickAdapter.OnItemChildClickListener<CabinetGoodsBean.Data>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<CabinetGoodsBean.Data, ?> baseQuickAdapter, @NonNull View view, int i) {
                CabinetGoodsBean.Data data = baseQuickAdapter.getItem(i);
                reduceGoods(data);
                //更新列表
                mCartRecyclerViewAdapter.submitList(mCartData);
            }
        });
        mBinding.cartList.setAdapter(mCartRecyclerViewAdapter);

        //键盘搜索键事件
        mBinding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the default editor action handling run after the search
                // starts.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    onSearch();
                }
                return false;
            }
        });
        //搜索按钮事件
        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSearch();
            }
        });

        //发送跳转交易广播并关闭页面
        mBinding.btnSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Announces the switch to the trading page on a local broadcast; receivers
                // elsewhere in the app act on it, and this page closes.
                Intent intent = new Intent("teafight.goto.jiaoyi");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                finish();
            }
        });
        //拨打电话
        mBinding.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relies on mCabinetInfo having been set by loadCabinetInfo; the button is hidden
                // when the shop has no mobile number.
                Intent dialIntent =  new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+mCabinetInfo.mobile));
                startActivity(dialIntent);
            }
        });

        //前往地图
        mBinding.btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CabinetInfoBean info = mCabinetInfo;

                Intent i = new Intent(getActivity(), PickerPointMapActivity.class);

                i.putExtra("longitude", info.longitude);
                i.putExtra("latitude", info.latitude);
                // Joins the non-empty address parts with no separator, so province "A", an empty
                // city and address "B" give "AB".
                StringBuffer buffer = new StringBuffer();
                if(!TextUtils.isEmpty(info.province_name)){
                    buffer.append(info.province_name);
                }
                if(!TextUtils.isEmpty(info.city_name)){
                    buffer.append(info.city_name);
                }
                if(!TextUtils.isEmpty(info.county_name)){
                    buffer.append(info.county_name);
                }
                if(!TextUtils.isEmpty(info.town_name)){
                    buffer.append(info.town_name);
                }
                if(!TextUtils.isEmpty(info.address)){
                    buffer.append(info.address);
                }
                i.putExtra("address", buffer.toString());
                startActivity(i);
            }
        });


        // 关闭购物车列表
        mBinding.llCartDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the cart overlay hides it.
                mBinding.llCartDetail.setVisibility(View.GONE);
            }
        });

        // 清空购物车
        mBinding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entries leave the list but keep their cart_count values; addGoods(data) later
                // restarts such an item at 1, and updateSettleInfo now sees zero items and hides
                // the settle bar and cart.
                mCartData.clear();
                updateSettleInfo();
            }
        });

        // 打开购物车列表
        mBinding.btnCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //更新购物车列表
                mCartRecyclerViewAdapter.submitList(mCartData);
                mBinding.llCartDetail.setVisibility(View.VISIBLE);
            }
        });

        // 结算
        mBinding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<DataApplyBean> mApplyBeanList = new ArrayList<>();
                // Each cart entry becomes one sku_id/num pair, both as strings, in the same JSON
                // format buy-now uses.
                for (CabinetGoodsBean.Data botDim: mCartData) {
                    DataApplyBean applyBean = new DataApplyBean();
                    applyBean.setSku_id(botDim.sku_id+"");
                    applyBean.setNum(botDim.cart_count+"");
                    mApplyBeanList.add(applyBean);
                }

                Intent i = new Intent(getActivity(), BuyActivity.class);
                i.putExtra("sell_id", new Gson().toJson(mApplyBeanList));
                i.putExtra("shop_id", mShopID);
                i.putExtra("collection_item_id", "0");
                i.putExtra("type", "0");
                i.putExtra("is_from_cart", "0");
                startActivity(i);
            }
        });


        //默认显示和隐藏状态
        mBinding.layout.setVisibility(View.GONE);
        mBinding.emptyListView.setVisibility(View.GONE);
        mBinding.llCartDetail.setVisibility(View.GONE);
        mBinding.llSettle.setVisibility(View.GONE);

        loadCabinetInfo();
    }

    //隐藏软键盘，实现点击任意空白区域时，软键盘自动收起
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down outside the focused text field, the keyboard is hidden and focus
        // cleared; the event is still dispatched normally afterwards.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            View currentFocusView = getCurrentFocus();
            if (currentFocusView != null && !ViewUtils.isEditTextArea(ev, currentFocusView)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(currentFocusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                currentFocusView.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires.
     */
    ActivityResultLauncher<Intent> goodsDetailLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if(intent != null){
                        // Only rows already loaded are searched for the returned sku_id; if none
                        // matches, including the default 0, nothing is added.
                        int select_sku_id = intent.getIntExtra("sku_id", 0);
                        int num = intent.getIntExtra("count", 0);
                        for(int i = 0; i < mRecyclerViewAdapter.getItemCount(); ++i){
                            CabinetGoodsBean.Data data = mRecyclerViewAdapter.getItem(i);
                            if(data.sku_id == select_sku_id){
                                addGoods(data, num);
                                break;
                            }
                        }
                    }
                }
            }
        }
    );

    //加载数据
    void loadData(){
        loadGoodsList(true);
    }

    //设置AppBarLayout是否禁能滚动
    void setAppBarLayoutScroll(boolean bEnableScroll){
        // The first child of the AppBarLayout carries the scroll flags; with flags 0 the header
        // stays pinned instead of collapsing as the list scrolls.
        View mAppBarChildAt = mBinding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams mAppBarParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();
        if(bEnableScroll){
            mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        }else{
            mAppBarParams.setScrollFlags(0);
        }
        mAppBarChildAt.setLayoutParams(mAppBarParams);
    }

    //HTTP请求完成
    void onHttpFinished(MCHttp<?> uHttp){
        // Once every tracked goods request has finished, the loading dialog closes and the content
        // replaces the error view.
        mHttpList.remove(uHttp);
        if(mHttpList.size() == 0){
            dismissLoadDialog();
            mBinding.layout.setVisibility(View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    //网络连接失败
    void onNetError(MCHttp<?> uHttp){
        // One failed request cancels all others still tracked, so only the error view is left to
        // show.
        mHttpList.remove(uHttp);
        for(MCHttp<?> http : mHttpList) {
            http.Cancel();
        }
        mHttpList.clear();

        dismissLoadDialog();

        // The ViewStub is inflated only once and its binding kept, because a ViewStub cannot be
        // inflated a second time.
        if(mNetErrorBinding == null){
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                 @Override
                public void onClick(View v) {
                    mBinding.netError.setVisibility(View.GONE);
                    // If the shop info never arrived, the whole sequence restarts from it;
                    // otherwise only the goods list is reloaded from page 1.
                    if(mCabinetInfo == null){
                        loadCabinetInfo();
                    }else{
                        loadData();
                    }
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.layout.setVisibility(View.GONE);
    }

    //显示提示
    void onViewTips(String msg){
        // Shown when the shop info request returns an error code; the tips stub is inflated once
        // and reused, and the content is hidden.
        dismissLoadDialog();

        if(mViewTipsBinding == null){
            mViewTipsBinding = ViewTipsBinding.bind(mBinding.viewTips.inflate());
        }
        mViewTipsBinding.getRoot().setVisibility(View.VISIBLE);
        mViewTipsBinding.title.setText(msg);
        mBinding.layout.setVisibility(View.GONE);
    }

    //搜索
    void onSearch(){
        String searchKey = mBinding.editSearch.getText().toString();
        // Repeating the same text does nothing; clearing the box after a search reloads without a
        // keyword.
        if(!searchKey.equals(mSearchKey)){
            mSearchKey = searchKey;
            loadGoodsList(true);
        }
    }

    //加载门店信息
    void loadCabinetInfo(){
        // This request is not put in mHttpList; on success it starts the first goods request,
        // which is.
        showLoadDialog();
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", String.valueOf(mShopID));
        Type mType = new TypeToken<HttpResult<CabinetInfoBean>>() {}.getType();

        MCHttp<CabinetInfoBean> mHttp = new MCHttp<CabinetInfoBean>(mType, HttpConstant.API_SHOP_INFO, params, "门店信息", true, null) {
            @Override
            protected void _onSuccess(CabinetInfoBean info, String message, String url, Object argv) {
                mCabinetInfo = info;
                mBinding.name.setText(info.name);
                Glide.with(x.app()).load(info.avatar).error(R.drawable.cabinet_goods_activity_icon).into(mBinding.icon);
                // A status of 2 shows the opening hours, 1 shows resting, and any other value
                // shows closed.
                if(info.operating_status == 2) {
                    mBinding.businessHours.setText("营业时间：" + info.opening_hours);
                }else if(info.operating_status == 1) {
                    mBinding.businessHours.setText("休息中");
                }else{
                    mBinding.businessHours.setText("已停业");
                }
                mBinding.address.setText(info.address);

                // The call button is shown only when the shop has a mobile number.
                if(TextUtils.isEmpty(info.mobile)){
                    mBinding.btnCall.setVisibility(View.GONE);
                }else{
                    mBinding.btnCall.setVisibility(View.VISIBLE);
                }

                loadGoodsList(true);

                dismissLoadDialog();
            }
            @Override
            protected void _onCodeError(int code, String message, String url, Object argv) {
                dismissLoadDialog();
                MessageTipUtils.info(message);
                onViewTips(message);
            }
            @Override
            protected void _onError(int error, String message, Object argv) {
                dismissLoadDialog();

                // Only network errors show the retry view; other failures just close the loading
                // dialog.
                if (error == HttpErrorType.NetError) {
                    onNetError(this);
                }
            }
        };
        mHttp.Get();
    }

    //获取最后一个ID
    int getLastItemId(){
        // Returns the id of the last loaded row, or 0 when the list is empty.
        int itemCount = mRecyclerViewAdapter.getItemCount();
        if(itemCount > 0){
            CabinetGoodsBean.Data data = mRecyclerViewAdapter.getItem(mRecyclerViewAdapter.getItemCount() - 1);
            return data.id;
        }
        return 0;
    }

    //加载门店商品列表
    void loadGoodsList(boolean bFirst){
        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", String.valueOf(mShopID));
        // A first load starts again from page 1, as needed after a new search or a retry.
        if(bFirst)
            mPageNumber = 1;
        params.put("page", String.valueOf(mPageNumber));
        if (!TextUtils.isEmpty(mSearchKey)) {
            params.put("keyword", mSearchKey);
        }
        Type type = new TypeToken<HttpResult<CabinetGoodsBean>>() {}.getType();
        MCHttp<CabinetGoodsBean> http = new MCHttp<CabinetGoodsBean>(type, HttpConstant.API_SHOP_PRODUCT_LIST, params, "门店商品列表", true, null) {
            @Override
            protected void _onSuccess(CabinetGoodsBean bean, String message, String url, Object argv) {
               // A first page replaces the list; an empty first page shows the empty view,
               // disables load-more and pins the header.
               if (bFirst){
                   if(bean.rows.size() > 0){
                       mBinding.refreshLayout.setEnableLoadMore(true);
                       setAppBarLayoutScroll(true);
                       mBinding.emptyListView.setVisibility(View.GONE);
                       mBinding.goodsList.setVisibility(View.VISIBLE);
                       mRecyclerViewAdapter.submitList(bean.rows);
                   }else{
                       mBinding.refreshLayout.setEnableLoadMore(false);
                       setAppBarLayoutScroll(false);
                       mBinding.goodsList.setVisibility(View.GONE);
                       mBinding.emptyListView.setVisibility(View.VISIBLE);
                   }
               } else {
                   // Later pages are appended; an empty page only shows a toast.
                   if(bean.rows.size() > 0){
                       mRecyclerViewAdapter.addAll(bean.rows);
                   }else{
                       ViewUtils.showToast("没有更多数据了~");
                   }
               }
                // Raised after every successful response, including an empty later page.
                ++mPageNumber;
                onHttpFinished(this);
            }
            @Override
            protected void _onCodeError(int code, String message, String url, Object argv) {
                MessageTipUtils.info(message);
                onHttpFinished(this);
            }
            @Override
            protected void _onError(int error, String message, Object argv) {
                if (error == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };
        http.Get();
        // Tracked so onHttpFinished and onNetError can account for it.
        mHttpList.add(http);
    }

    /**
     * Sets the quantity outright: with stock 5, a count of 6 shows the stock message and changes
     * nothing, while 3 sets cart_count to 3 and adds the row if absent. A count of 0 passes the
     * check and leaves the row in the cart with quantity 0.
     */
    void addGoods(CabinetGoodsBean.Data data, int count){
        if(count > data.stock){
            MessageTipUtils.info("商品库存不足！");
            return;
        }
        data.cart_count = count;
        if(!mCartData.contains(data))
            mCartData.add(data);
        updateSettleInfo();
    }
    /**
     * Adds one: a row already in the cart goes from 4 to 5 with stock 5, but at 5 only the stock
     * message is shown; a new row starts at 1.
     */
    void addGoods(CabinetGoodsBean.Data data){
        if(mCartData.contains(data)){
            if(data.cart_count >= data.stock){
                MessageTipUtils.info("商品库存不足！");
                return;
            }
            ++data.cart_count;
        }else{
            data.cart_count = 1;
            mCartData.add(data);
        }
        updateSettleInfo();
    }

    /**
     * Takes one away and removes the row when it reaches 0; a row not in the cart or already at 0
     * returns without refreshing totals.
     */
    void reduceGoods(CabinetGoodsBean.Data data){
        if(mCartData.contains(data)){
            if(data.cart_count > 0){
                --data.cart_count;
                if(data.cart_count == 0){
                    mCartData.remove(data);
                }
            }else{
                return;
            }
        }else{
            return;
        }
        updateSettleInfo();
    }

    void updateSettleInfo(){
        // Sums quantities and quantity times price; for quantity 2 at price 1500 plus quantity 1
        // at price 300 this gives 3 items and 3300, which Utils.intToMoney formats for display.
        int amount = 0;
        long total = 0;
        for(CabinetGoodsBean.Data data : mCartData){
            amount += data.cart_count;
            total += data.cart_count * data.price;
        }
        mBinding.tvTotal.setText("￥"+ Utils.intToMoney(total));
        mBinding.tvCartCount.setText(String.valueOf(amount));

        // An empty cart hides both the settle bar and the cart overlay.
        if(amount > 0){
            mBinding.llSettle.setVisibility(View.VISIBLE);
        }else{
            mBinding.llSettle.setVisibility(View.GONE);
            mBinding.llCartDetail.setVisibility(View.GONE);
        }
    }
}
