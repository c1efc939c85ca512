/*
 * Builds and drives a home screen fragment that shows a top image banner, a grid of recommendation
 * ads, an activity bar with a live countdown and a paged two-column product list. onCreateView
 * wires every view and listener, then starts five independent requests (popup ad, first product
 * page, recommendation ads, banner ads, activity info) plus the address and cart-count fetches
 * gated by loadDefault. Each request reports back through OnHttpStatus on success and failure and
 * is registered with addMCHttp right after Get(). State shared with other screens lives in
 * DataUtils: cart count, chosen address, whether buying is allowed, recommendation column count
 * and a first-entry flag. Two countdown timers chain activity periods together, and the
 * m_isNeedNewHuodong flag lets onResume or onHiddenChanged reload activity info once a period has
 * ended.
 */
package com.app.shouye;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.app.databinding.AFragmentShouYeBinding;
import com.app.fragment.BaseFragment;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.Beans.ActivityInfoBean;
import com.app.shouye.Beans.AddressBean;
import com.app.shouye.Beans.AdsBean;
import com.app.shouye.Beans.CartCount;
import com.app.shouye.Beans.IndexProductsBean;
import com.app.shouye.Beans.ProductDetailBean;
import com.app.shouye.Beans.RowsBean;
import com.app.shouye.Products.ProductsActivity;
import com.app.shouye.Products.ProviderMultiAdapter;
import com.app.shouye.huodong.CountDownTimerManager;
import com.app.shouye.huodong.HuoDong2Activity;
import com.app.shouye.huodong.HuoDongTipDialog;
import com.app.shouye.shop.GoodsDetailActivity;
import com.app.shouye.shop.ShopDialog;
import com.app.shouye.tuijian.TuijianPagerAdapter;
import com.app.web.WebActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.ActivityFinishUtil;
import com.lib.utils.Utils;
import com.lib.view.SimpleMultiPurposeListener;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home page fragment. Its views come from the AFragmentShouYeBinding created in onCreateView, so
 * every method that touches mBinding assumes onCreateView has already run.
 */
public class ShouYeFragment extends BaseFragment {
    //活动弹窗
    private HuoDongTipDialog m_HuoDongDlg = null;

    /**
     * Created in onCreateView; request callbacks, timer ticks and the broadcast receiver all write
     * to its views through this field.
     */
    private AFragmentShouYeBinding mBinding = null;

    /**
     * Holds the last product page response; onLoadMore compares its total against the adapter's
     * item count to decide whether another page exists.
     */
    private IndexProductsBean m_IndexProductsData = null;

    /**
     * Created with no data; loadBanner fills it with the filtered ads whose link_type drives the
     * click switch below.
     */
    private BannerImageAdapter<AdsBean> m_bannerAdpter = null;

    /**
     * Product grid adapter; loadData hands it each page through setMyData together with the
     * current page number.
     */
    private ProviderMultiAdapter m_RecyclerViewAdpter = null;

    /**
     * Replaced by a new instance every time loadKind succeeds, so the pager never keeps ads from
     * an earlier response.
     */
    private TuijianPagerAdapter m_tuijianPagerAdapter = null;

    //活动当前倒计时
    private CountDownTimerManager m_CountDownTime      = null;
    //活动下次倒计时
    private CountDownTimerManager m_CountDownTimeNext = null;

    //推荐商品分页
    private int m_PageNumber = 1;

    //活动下次开始 时间 到 要重新请求接口
    private boolean m_isNeedNewHuodong = false;

    /**
     * Both parameters are ignored; the fragment is built with no arguments.
     */
    public static ShouYeFragment newInstance(String param1, String param2) {
        ShouYeFragment fragment = new ShouYeFragment();
        return fragment;
    }

    /**
     * Listens only for the cart-count action registered in onCreateView. An intent with no extras
     * repaints the floating button badge from the count already held in DataUtils; an intent with
     * extras refetches the count from the server only when its isNeed flag is true.
     */
    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("teafight.gouwuche.num")) {
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    // A count of zero hides the badge; any other count shows it as text, for
                    // example 3 becomes "3".
                    if (DataUtils.getmGouwucheNum() == 0) {
                        mBinding.btnFloatingGouwuche.hiddenBadge();
                    }else{
                        mBinding.btnFloatingGouwuche.showCirclePointBadge();
                        mBinding.btnFloatingGouwuche.showTextBadge(DataUtils.getmGouwucheNum()+"");
                    }
                }else{
                    // isNeed defaults to false, so extras without that key change nothing.
                    boolean isNeed = extras.getBoolean("isNeed" , false);
                    if (isNeed){
                        loadDataCartCount();
                    }
                }
            }
        }
    };

    public ShouYeFragment() {
    }
    /**
     * Opens WebActivity with the given title and url as extras; used by the activity rule button.
     */
    private void ShowWebView(String title, String url){
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        getActivity().startActivity(intent);
    }

    /**
     * Runs when the fragment is shown or hidden inside its host, which does not always trigger
     * onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // m_isNeedNewHuodong is set only when the current activity countdown finishes. Clearing it
        // before loadHuoDong means the reload happens once, even if onResume sees the same state.
        if (!hidden && m_isNeedNewHuodong){ //判断是否是当前页面
            //获取活动信息
            m_isNeedNewHuodong = false;
            loadHuoDong();
        }
    }

    /**
     * Consumes the same reload flag as onHiddenChanged, then calls loadDefault, which only fetches
     * when DataUtils still marks a first entry.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (m_isNeedNewHuodong){ //判断是否是当前页面
            //获取活动信息
            m_isNeedNewHuodong = false;
            loadHuoDong();
        }
        loadDefault();
    }

    //销毁实例对象
    @Override
    public void onDestroy(){
        // Both countdowns are cancelled and cleared so that no tick or finish callback writes to
        // the views or calls loadHuoDong after the fragment is destroyed.
        super.onDestroy();
        if (null != m_CountDownTime){
            m_CountDownTime.cancel();
            m_CountDownTime = null;
        }
        if (null != m_CountDownTimeNext){
            m_CountDownTimeNext.cancel();
            m_CountDownTimeNext = null;
        }
        // Pairs with the addBroadcast call in onCreateView for the cart-count action.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(myActivityBroadcast);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated from the fragment's own inflater rather than the one passed in, and without
        // attaching to container.
        mBinding = AFragmentShouYeBinding.inflate(getLayoutInflater());

        //链接网络错误视图
        setM_VstubProxy_error(mBinding.netError);

        //订阅更新购物车数量广播
        addBroadcast(myActivityBroadcast,"teafight.gouwuche.num");

        //设置加载更多 布局
        mBinding.mtuijianSmartrefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.FixedBehind));
        //是否支持下拉
        mBinding.mtuijianSmartrefreshLayout.setEnableRefresh(false);
        //监听刷新事件
        mBinding.mtuijianSmartrefreshLayout.setOnMultiListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // With no page loaded yet, or no adapter, the else branch starts over at page 1.
                if (null != m_IndexProductsData && null != m_RecyclerViewAdpter){
                    // Example: total 45 with 40 rows shown asks for the next page; 45 shown marks
                    // the list as having no more data.
                    if (m_RecyclerViewAdpter.getItemCount() < m_IndexProductsData.getTotal()){
                        m_PageNumber ++;
                        loadData();
                        // The footer is finished straight away, before the response to the new
                        // page arrives.
                        refreshLayout.finishLoadMore();
                    }else{
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else{
                    // Falls back to page 1 when no product response has been stored yet.
                    m_PageNumber = 1;
                    loadData();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-to-refresh is disabled above; this path resets paging to page 1 and reloads
                // without finishing the refresh state itself.
                m_PageNumber = 1 ;
                loadData();
            }
        });

        //设置头部轮播图
        m_bannerAdpter  = new BannerImageAdapter<AdsBean>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, AdsBean data, int position, int size) {
                // Each banner image bypasses Glide's memory cache, keeps the decoded resource on
                // disk, falls back to the default banner drawable while loading or on error, and
                // is cropped with 30-pixel rounded corners.
                Glide.with(getActivity())
                    .load(data.getImage())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .priority(Priority.HIGH)
                    .placeholder(R.drawable.a_banner_defaul_img)
                    .error(R.drawable.a_banner_defaul_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                    .into(holder.imageView);
            }
        };

        // Banner auto-scrolls every 5000 ms with an alpha page transition and a rectangle
        // indicator on the right, 6 dp high and 6 to 18 dp wide.
        mBinding.shopXbannerBanner
            .setAdapter(m_bannerAdpter)
            .setIndicator(new RectangleIndicator(getContext()))
            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            .setPageTransformer(new AlphaPageTransformer())
            .setIndicatorMargins(new IndicatorConfig.Margins(0, BannerUtils.dp2px(20),BannerUtils.dp2px(20), BannerConfig.INDICATOR_MARGIN))
            .setIndicatorWidth(BannerUtils.dp2px(6), BannerUtils.dp2px(18))
            .setIndicatorHeight(BannerUtils.dp2px(6))
            .setLoopTime(5000)
            .setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The clicked item is the AdsBean bound by m_bannerAdpter, so the cast holds
                    // for data set in loadBanner.
                    AdsBean bannerBean = (AdsBean)data;
                    // link_type picks the target: 1 web page, 2 goods detail, 3 and 7 product list
                    // of type "shangpin", 5 product list of type "cangpin", 6 the HuoDong2 screen.
                    // Any other value does nothing.
                    switch (bannerBean.getLink_type()){
                        case 1:
                            //跳转内部web
                            Intent intent1 = new Intent(getActivity(), WebActivity.class);
                            intent1.putExtra("title",bannerBean.getName());
                            intent1.putExtra("url",bannerBean.getLink());
                            startActivity(intent1);
                            break;
                        case 2:
                            //跳转商品详情
                            Intent intent2 = new Intent(getActivity(), GoodsDetailActivity.class);
                            // For goods detail the ad's link is used directly as the product id,
                            // with DetialType "0" as in the grid item click.
                            intent2.putExtra("id", bannerBean.getLink());
                            intent2.putExtra("DetialType", "0");
                            startActivity(intent2);
                            break;
                        case 3:
                            //跳转商品分类
                            Intent intent3 = new Intent(getActivity(), ProductsActivity.class);
                            // Types 3 and 5 send the link as category_id with category_id2 empty;
                            // type 7 swaps them, sending the link as category_id2.
                            intent3.putExtra("category_id", bannerBean.getLink());
                            intent3.putExtra("category_id2", "");
                            intent3.putExtra("titlename", bannerBean.getName());
                            intent3.putExtra("keyword", "");
                            intent3.putExtra("type", "shangpin");
                            startActivity(intent3);
                            break;
                        case 5:
                            //跳转藏品分类
                            Intent intent4 = new Intent(getActivity(), ProductsActivity.class);
                            intent4.putExtra("category_id", bannerBean.getLink());
                            intent4.putExtra("category_id2", "");
                            intent4.putExtra("titlename", bannerBean.getName());
                            intent4.putExtra("keyword", "");
                            intent4.putExtra("type", "cangpin");
                            startActivity(intent4);
                            break;
                        case 6:
                            //跳转活动界面
                            Intent intent5 = new Intent(getActivity(), HuoDong2Activity.class);
                            startActivity(intent5);
                            break;
                        case 7:
                            //跳转某个商品种类
                            Intent intent6 = new Intent(getActivity(), ProductsActivity.class);
                            intent6.putExtra("category_id", "");
                            intent6.putExtra("category_id2", bannerBean.getLink());
                            intent6.putExtra("titlename", bannerBean.getName());
                            intent6.putExtra("keyword", "");
                            intent6.putExtra("type", "shangpin");
                            startActivity(intent6);
                            break;

                        default:
                            break;
                    }
                }
            });
        //设置活动条的事件
        mBinding.mhuodongBar.llHuodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HuoDong2Activity.class);

                startActivity(intent);
            }
        });

        //设置商品列表
        List<RowsBean> mData = new ArrayList<RowsBean>();
        // Starts empty and shows the a_empty_products_view layout as its state view until loadData
        // supplies rows.
        m_RecyclerViewAdpter = new ProviderMultiAdapter(mData,R.layout.a_empty_products_view);

        // Two columns, laid out vertically, so rows of different heights stagger.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.mtuijianViewpager.setLayoutManager(staggeredGridLayoutManager);
        mBinding.mtuijianViewpager.setAdapter(m_RecyclerViewAdpter);

        // The empty-state layout's retry area is made visible; its button shows the load dialog
        // and requests page 1 again.
        View stateView = m_RecyclerViewAdpter.getStateView();
        LinearLayout llGet = stateView.findViewById(R.id.ll_get);
        TextView btnGet = stateView.findViewById(R.id.btn_get);
        llGet.setVisibility(View.VISIBLE);
        btnGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadDialog();
                m_PageNumber = 1;
                loadData();
            }
        });

        m_RecyclerViewAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<RowsBean>() {
            @Override
            public void onClick(BaseQuickAdapter<RowsBean, ?> baseQuickAdapter, View view, int i) {
                // The item is read from the adapter at click time, and its product_id is converted
                // to a String for the detail screen.
                RowsBean element = baseQuickAdapter.getItem(i);
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("id",String.valueOf(element.getProduct_id()));
                intent.putExtra("DetialType","0");
                startActivity(intent);
            }
        });
        // Share button on a grid item passes that item's product_id as a string to CallShare.
        m_RecyclerViewAdpter.addOnItemChildClickListener(R.id.btn_fenxiang, new BaseQuickAdapter.OnItemChildClickListener<RowsBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<RowsBean, ?> baseQuickAdapter, View view, int i) {
                RowsBean element = baseQuickAdapter.getItem(i);
                String id = element.getProduct_id()+"";
                CallShare(id);
            }
        });
        m_RecyclerViewAdpter.addOnItemChildClickListener(R.id.btn_tianjia, new BaseQuickAdapter.OnItemChildClickListener<RowsBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<RowsBean, ?> baseQuickAdapter, View view, int i) {
                RowsBean element = baseQuickAdapter.getItem(i);
                // Add button on a grid item: the full product detail is fetched first, and the
                // purchase dialog is opened only from a successful response.
                showLoadDialog();
                Type product_detail = new TypeToken<HttpResult<ProductDetailBean>>() {
                }.getType();
                Map<String, String> params = new HashMap<>();
                params.put("id",element.getProduct_id()+"");
                MCHttp<ProductDetailBean> httpRequest = new MCHttp<ProductDetailBean>(product_detail,HttpConstant.API_PRODECT_DETAIL,params,"商品详情",true,null){
                    @Override
                    protected void _onSuccess(ProductDetailBean data, String msg, String extend,Object extrasobj) {
                        // Any sku selection left in DataUtils is cleared before a new ShopDialog
                        // reads it.
                        DataUtils.setmSkuData(null);
                        ShopDialog shopDialog = new ShopDialog(getActivity(), data, 1);
                        shopDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        });
                        // The dialog is shown in mode 4 with type 1; the dismiss listener is
                        // empty, so closing it triggers no reload.
                        shopDialog.ShowType(4);
                        OnHttpStatus(this, 0,true);
                    }
                    @Override
                    protected void _onCodeError(int code, String msg, String extend,Object extrasobj) {
                        TipError("商品详情:" + code+" "+ msg);
                        OnHttpStatus(this, code,true);
                    }
                    @Override
                    protected void _onError(int code, String msg,Object extrasobj) {
                        TipError("商品详情" + code);
                        OnHttpStatus(this, code,true);
                    }
                };
                httpRequest.Get();
                addMCHttp(httpRequest);
            }
        });

        //设置浮动按钮
        mBinding.btnFloatingGouwuche.getBadgeViewHelper().setBadgeVerticalMarginDp(0);
        // Badge margins are zeroed so the cart badge sits on the button's corner.
        mBinding.btnFloatingGouwuche.getBadgeViewHelper().setBadgeHorizontalMarginDp(0);
        // Tapping the cart button sends the goto broadcast with no extras, then asks
        // ActivityFinishUtil to finish activities from index 1 to count()-1.
        mBinding.btnFloatingGouwuche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DoSendBroadcast("teafight.goto.gouwuche",null);
                //关闭 所有其他 activity
                ActivityFinishUtil.finishActivity(1,ActivityFinishUtil.count()-1);
            }
        });

        // The load dialog is shown once before five parallel requests; each callback reports
        // through OnHttpStatus, and there is no ordering between them.
        showLoadDialog();
        //活动弹窗
        loadHuoDongTip();
        //商品列表
        loadData();
        //推荐广告
        loadKind();
        //顶部广告
        loadBanner();
        //活动信息
        loadHuoDong();

        // Fetches address and cart count only while DataUtils still marks a first entry.
        loadDefault();

        return mBinding.getRoot();
    }

    //获取活动信息
    public void loadHuoDong() {
        //判断是否有活动跳过更新
        if (DataUtils.isNotHuodong()){
            return;
        }
        // Returns early when DataUtils reports no activity, so no timers start and the activity
        // bar keeps its layout visibility.
        Type ActivityInfo = new TypeToken<HttpResult<ActivityInfoBean>>() {
        }.getType();

        MCHttp<ActivityInfoBean> httpRequest = new MCHttp<ActivityInfoBean>(ActivityInfo,HttpConstant.API_ACTIVITY_INFO,null,"获取活动信息",true,null){
            @Override
            protected void _onSuccess(ActivityInfoBean data, String msg, String extend,Object extrasobj) {
                // A null body counts as success for the status report, but the bar and both timers
                // are left as they are.
                if (data == null) {
                    OnHttpStatus(this, 0, true);
                    return;
                }
               //设置保存活动数据
                DataUtils.setmActivityInfoBean(data);

                //设置UI界面
                Glide.with(getActivity())
                        .load(data.getImg())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .priority(Priority.NORMAL)
                        .placeholder(R.drawable.a_huodong_bg)
                        .error(R.drawable.a_huodong_bg)
                        .into(mBinding.mhuodongBar.roundAutoImageView2);

                // The response is stored in DataUtils before any view is updated, so other screens
                // can read it even if the UI steps fail.
                mBinding.mhuodongBar.tvBiaoti.setText(data.getName());

                // Seconds left in the current activity, measured from the server's time rather
                // than the device clock. Example: end_time 5000 and time 3200 give 1800 s, passed
                // on as 1,800,000 ms.
                long end_time = data.getEnd_time() - data.getTime();

                //活动时间
                //先取消 时间
                if (null != m_CountDownTime){
                    m_CountDownTime.cancel();
                    m_CountDownTime = null;
                }

                /*这里可以定义剩余时长的显示样式时分秒的样式*/
                m_CountDownTime = CountDownTimerManager
                        .get()
                        .setMillisInFuture(end_time * 1000L)
                        .setTickCountDown(new CountDownTimerManager.TickCountDown() {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Ticks arrive in milliseconds; timeConversion takes whole
                                // seconds, and only entries 1 to 3 of its result are shown, joined
                                // with colons.
                                List<String> timetool = Utils.timeConversion(millisUntilFinished / 1000);
                                mBinding.mhuodongBar.tvTime.setText(timetool.get(1)+":"+timetool.get(2)+":"+timetool.get(3));
                                //可以购买
                                DataUtils.setCanbuy(true);
                            }
                        })
                        .setFinishCountDown(new CountDownTimerManager.FinishCountDown() {
                            @Override
                            public void onFinish() {
                                //可以刷新活动信息
                                m_isNeedNewHuodong = true;
                                //不可以购买
                                DataUtils.setCanbuy(false);
                                // Entered when the current activity runs out: buying is switched
                                // off in DataUtils, the flag asks for a reload on the next resume
                                // or show, and the next countdown is started.
                                mBinding.mhuodongBar.tvTime.setText("00:00:00");
                                // Cancelling any earlier next-countdown keeps a single pending
                                // reload even when loadHuoDong has run more than once.
                                if (null != m_CountDownTimeNext){
                                    m_CountDownTimeNext.cancel();
                                    m_CountDownTimeNext = null;
                                }

                                // When the current countdown ends, the next one runs to one day
                                // after this activity's start, plus 3 seconds, measured from this
                                // activity's end (or the server's time if that is later). Example:
                                // start_time 1000 and end_time 5000 give 1000 + 86400 + 3 - 5000 =
                                // 82403 s. When it ends, the activity info is requested again.
                                long timeNext = data.getStart_time()+60 * 60 * 24+3 - Math.max(data.getEnd_time(), data.getTime());

                                // The next countdown has no tick handler; it only calls
                                // loadHuoDong when it ends, which restarts the whole cycle with
                                // fresh data.
                                m_CountDownTimeNext = CountDownTimerManager
                                        .get()
                                        .setMillisInFuture(timeNext * 1000L)
                                        .setFinishCountDown(new CountDownTimerManager.FinishCountDown() {
                                            @Override
                                            public void onFinish() {
                                                //刷新活动信息
                                                loadHuoDong();
                                            }
                                        });
                                // This timer is started only from the current countdown's finish
                                // callback, never directly from the response.
                                m_CountDownTimeNext.start();
                            }
                        });
                //启动当前活动倒计时
                m_CountDownTime.start();

                // Start and end are each shown as their first four timeTool entries in the form
                // a/b c:d, joined by a dash.
                List<String> startTime = Utils.timeTool(data.getStart_time());
                List<String> endTime   = Utils.timeTool(data.getEnd_time());

                mBinding.mhuodongBar.tvStartEndTime.setText(startTime.get(0)+"/"+startTime.get(1)+" "+startTime.get(2)+":"+startTime.get(3)+"-"+endTime.get(0)+"/"+endTime.get(1)+" "+endTime.get(2)+":"+endTime.get(3));

                //活动规则
                mBinding.mhuodongBar.btnRule.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the activity rule page in WebActivity with a fixed address.
                        ShowWebView("活动规则", "http://api.shop.example/activity_rule");
                    }
                });

                // The activity bar becomes visible only after a non-null response has filled it.
                mBinding.mhuodongBar.getRoot().setVisibility(View.VISIBLE);

                OnHttpStatus(this, 0, true);
            }
            @Override
            protected void _onCodeError(int code, String msg, String extend,Object extrasobj) {
                TipError("获取活动信息:" + code+" "+ msg);
                OnHttpStatus(this, code,true);
            }
            @Override
            protected void _onError(int code, String msg,Object extrasobj) {
                TipError("获取活动信息" + code);
                OnHttpStatus(this, code,true);
            }
        };
        //Do Command
        httpRequest.Get();
        //Add Task Pool
        addMCHttp(httpRequest);
    }

    //获取商品列表
    public void loadData() {
        // Page 1 clears the footer's no-more-data state so that load more works again after a
        // reset.
        if (1 == m_PageNumber ){
            mBinding.mtuijianSmartrefreshLayout.resetNoMoreData();
        }

        Map<String, String> params = new HashMap<>();
        params.put("page", m_PageNumber+"");
        Type RecommendProducts = new TypeToken<HttpResult<IndexProductsBean>>() {
        }.getType();

        // Requests the page held in m_PageNumber, sent as a string parameter.
        MCHttp<IndexProductsBean> httpRequest = new MCHttp<IndexProductsBean>(RecommendProducts,HttpConstant.API_INDEX_PRODUCTS,params,"首页推荐商品列表",true,null){
            @Override
            protected void _onSuccess(IndexProductsBean data, String msg, String extend,Object extrasobj) {
                if (null != data){
                    // The whole response is kept, not just its rows, because onLoadMore reads its
                    // total.
                    m_IndexProductsData = data;
                    if (null != m_RecyclerViewAdpter) {
                        // setMyData receives m_PageNumber as it is when the response arrives, not
                        // a copy taken at request time. A null response leaves both the stored
                        // data and the list unchanged.
                        m_RecyclerViewAdpter.setMyData(m_PageNumber,m_IndexProductsData.getRows());
                    }
                }
                OnHttpStatus(this, 0,true);
            }
            @Override
            protected void _onCodeError(int code, String msg, String extend,Object extrasobj) {
                TipError("首页推荐商品列表:" + code+" "+ msg);
                OnHttpStatus(this, code,true);
            }
            @Override
            protected void _onError(int code, String msg,Object extrasobj) {
                TipError("首页推荐商品列表" + code);
                OnHttpStatus(this, code,true);
            }
        };
        //Do Command
        httpRequest.Get();
        //Add Task Pool
        addMCHttp(httpRequest);
    }

    //获取推荐广告列表
    public void loadKind() {
        // Location 2 selects the recommendation ads; 1 is the top banner and 3 the popup.
        Map<String, String> params = new HashMap<>();
        params.put("location_id", "2");

        Type AdsList = new TypeToken<HttpResult<List<AdsBean>>>() {
        }.getType();

        MCHttp<List<AdsBean>> httpRequest = new MCHttp<List<AdsBean>>(AdsList,HttpConstant.API_ADS,params,"广告列表 首页推荐",true,null){
            @Override
            protected void _onSuccess(List<AdsBean> data, String msg, String extend,Object extrasobj) {
                // The bar is made visible before filtering, so a response whose ads are all
                // filtered out still shows the bar, with a height of zero.
                if(null != data && data.size() != 0){
                    mBinding.tuijianBar.tuijianBar.setVisibility(View.VISIBLE);

                    List<AdsBean> wdata = new ArrayList<AdsBean>();

                    // Same filter as loadBanner: link_type must be below 10 and not 5. Example:
                    // types 1, 5, 6 and 12 keep only 1 and 6.
                    for (int ii = 0 ; ii < data.size(); ii ++){
                        //只保留跳转类型小于10且不为5的广告
                        if (Integer.parseInt(data.get(ii).getLink_type()+"") < 10 && Integer.parseInt(data.get(ii).getLink_type()+"") != 5){
                            wdata.add(data.get(ii));
                        }
                    }

                    // Column count is the first match of: divisible by 5, by 4, by 3, exactly 2,
                    // exactly 1; anything else falls back to 5. Examples: 8 ads give 4 columns, 6
                    // give 3, 7 give 5, and 0 gives 5 because 0 % 5 is 0.
                    if (wdata.size() % 5 == 0){
                        DataUtils.setNumTuijian(5);
                    }else if(wdata.size() % 4 == 0){
                        DataUtils.setNumTuijian(4);
                    }else if((wdata.size() % 3 == 0)){
                        DataUtils.setNumTuijian(3);
                    }else if(wdata.size() == 2) {
                        DataUtils.setNumTuijian(2);
                    }else if(wdata.size() == 1){
                        DataUtils.setNumTuijian(1);
                    }else{
                        DataUtils.setNumTuijian(5);
                    }

                    // setNumTuijian runs before the adapter is built, so the adapter can read the
                    // column count from DataUtils.
                    m_tuijianPagerAdapter = new TuijianPagerAdapter(getContext());
                    mBinding.tuijianBar.mtuijianBarViewpager.setAdapter(m_tuijianPagerAdapter);
                    mBinding.tuijianBar.circleIndicator.setViewPager(mBinding.tuijianBar.mtuijianBarViewpager);
                    mBinding.tuijianBar.mtuijianBarViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                    // The filtered list is handed over only after the indicator and page listener
                    // are attached.
                    m_tuijianPagerAdapter.setMdata(wdata);

                    // Height is the number of rows, rounded up, times 80 dp, converted to pixels.
                    // Example: 7 ads in 5 columns make 2 rows, which is 160 dp.
                    int linearLayoutheight = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP ,
                            ((wdata.size()/DataUtils.getNumTuijian())+((wdata.size()%DataUtils.getNumTuijian() > 0) ? 1 : 0))*80 ,
                            getResources().getDisplayMetrics());

                    // Replaces the card container's layout params with full width and the computed
                    // height.
                    mBinding.tuijianBar.llCardview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, linearLayoutheight));

                }else{
                    // An empty or null response hides the whole recommendation bar.
                    mBinding.tuijianBar.tuijianBar.setVisibility(View.GONE);
                }
                OnHttpStatus(this, 0, true);
            }
            @Override
            protected void _onCodeError(int code, String msg, String extend,Object extrasobj) {
                TipError("广告列表 首页推荐:" + code+" "+ msg);
                OnHttpStatus(this, code,true);
            }
            @Override
            protected void _onError(int code, String msg,Object extrasobj) {
                TipError("广告列表 首页推荐" + code);
                OnHttpStatus(this, code,true);
            }
        };
        //Do Command
        httpRequest.Get();
        //Add Task Pool
        addMCHttp(httpRequest);

    }

    //获取广告列表 顶部广告
    public void loadBanner() {
        // Location 1 selects the top banner ads.
        Map<String, String> params = new HashMap<>();
        params.put("location_id", "1");

        Type AdsList = new TypeToken<HttpResult<List<AdsBean>>>() {
        }.getType();

        MCHttp<List<AdsBean>> httpRequest = new MCHttp<List<AdsBean>>(AdsList,HttpConstant.API_ADS,params,"广告列表 首页轮播",true,null){
            @Override
            protected void _onSuccess(List<AdsBean> data, String msg, String extend,Object extrasobj) {
                if(null != data && data.size() != 0){
                    mBinding.shopXbannerBanner.setVisibility(View.VISIBLE);

                    List<AdsBean> wdata = new ArrayList<AdsBean>();

                    for (int ii = 0 ; ii < data.size(); ii ++){
                        //只保留跳转类型小于10且不为5的广告
                        if (Integer.parseInt(data.get(ii).getLink_type()+"") < 10 && Integer.parseInt(data.get(ii).getLink_type()+"") != 5){
                            wdata.add(data.get(ii));
                        }
                    }

                    // Only ads that pass the filter reach the banner, so the click switch only
                    // ever sees link_type values below 10 other than 5.
                    m_bannerAdpter.setDatas(wdata);
                }else{
                    // With no ads the banner is hidden; if every ad is filtered out, it stays
                    // visible with an empty list.
                    mBinding.shopXbannerBanner.setVisibility(View.GONE);
                }
                OnHttpStatus(this, 0, true);
            }
            @Override
            protected void _onCodeError(int code, String msg, String extend,Object extrasobj) {
                TipError("广告列表 首页轮播:" + code+" "+ msg);
                OnHttpStatus(this, code,true);
            }
            @Override
            protected void _onError(int code, String msg,Object extrasobj) {
                TipError("广告列表 首页轮播" + code);
                OnHttpStatus(this, code,true);
            }
        };
        //Do Command
        httpRequest.Get();
        //Add Task Pool
        addMCHttp(httpRequest);
    }
    //活动弹窗
    private void loadHuoDongTip() {
        // Skipped entirely when DataUtils reports no activity, the same gate as loadHuoDong.
        if (DataUtils.isNotHuodong()){
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("location_id", "3");
        Type AdsList = new TypeToken<HttpResult<List<AdsBean>>>() {
        }.getType();

        MCHttp<List<AdsBean>> httpRequest = new MCHttp<List<AdsBean>>(AdsList,HttpConstant.API_ADS,params,"广告列表 首页弹窗",true,null){
            @Override
            protected void _onSuccess(List<AdsBean> data, String msg, String extend,Object extrasobj) {
                if(null != data && data.size() > 0){
                    // Only the first ad decides whether the popup appears; the dialog then
                    // receives the whole list.
                    AdsBean iterable_element = data.get(0);
                    // Link type 6 is the activity target, matching the banner case that opens
                    // HuoDong2Activity.
                    if (iterable_element !=null && iterable_element.getLink_type() == 6){
                        //活动信息
                        if (null == m_HuoDongDlg){
                            // Created once per fragment and never cleared, so later calls from
                            // OnCloseNetError do not show a second popup.
                            m_HuoDongDlg = new HuoDongTipDialog(getActivity(), data);
                            m_HuoDongDlg.show();
                        }
                    }
                }
                OnHttpStatus(this, 0, true);
            }
            @Override
            protected void _onCodeError(int code, String msg, String extend,Object extrasobj) {
                TipError("广告列表 首页弹窗:" + code+" "+ msg);
                OnHttpStatus(this, code,true);
            }
            @Override
            protected void _onError(int code, String msg,Object extrasobj) {
                TipError("广告列表 首页弹窗" + code);
                OnHttpStatus(this, code,true);
            }
        };
        //Do Command
        httpRequest.Get();
        //Add Task Pool
        addMCHttp(httpRequest);
    }

    /**
     * Runs after the network error view closes. It repeats the startup loads and sets the
     * first-entry flag first, so loadDefault fetches address and cart count again.
     */
    @Override
    public void OnCloseNetError() {
        super.OnCloseNetError();
        showLoadDialog();
        //活动弹窗
        loadHuoDongTip();
        //商品列表
        loadData();
        //推荐广告
        loadKind();
        //顶部广告
        loadBanner();
        //活动信息
        loadHuoDong();
        //需要更新的数据
        DataUtils.setIsFirstIn(true);
        //默认收货地址
        loadDefault();
    }

    /**
     * One-shot gate shared through DataUtils: the flag is cleared before the requests start, so
     * repeated onResume calls do not refetch until something sets it again.
     */
    private void loadDefault(){
        if(DataUtils.isIsFirstIn()) {
            DataUtils.setIsFirstIn(false);
            //获取收货地址列表
            loadDataAddress();
            //获取购物车数量
            loadDataCartCount();
        }
    }

    /**
     * Loads the user's address list and records the first address marked as default.
     */
    private void loadDataAddress(){
        Type jsonType = new TypeToken<HttpResult<List<AddressBean>>>() {}.getType();
        MCHttp<List<AddressBean>> httpRequest = new MCHttp<List<AddressBean>>(jsonType,HttpConstant.API_USER_ADDRESS,null,"我的收货地址列表",true,null){
            @Override
            protected void _onSuccess(List<AddressBean> data, String msg, String extend,Object extrasobj) {
                // The first entry with is_default equal to 1 becomes both the default and the
                // chosen address. If no entry qualifies, DataUtils is left as it was.
                for (AddressBean obj : data){
                    if (obj.getIs_default() == 1){
                        //设置默认收货地址
                        DataUtils.setDefaultAddress(obj);
                        //设置收货地址
                        DataUtils.setChooseAddress(obj);
                        break;
                    }
                }
                OnHttpStatus(this, 0,true);
            }
            @Override
            protected void _onCodeError(int code, String msg, String extend,Object extrasobj) {
                TipError("我的收货地址列表:" + code+" "+ msg);
                OnHttpStatus(this, code,true);
            }
            @Override
            protected void _onError(int code, String msg,Object extrasobj) {
                TipError("我的收货地址列表" + code);
                OnHttpStatus(this, code,true);
            }
        };
        //Do Command
        httpRequest.Get();
        //Add Task Pool
        addMCHttp(httpRequest);
    }
    /**
     * Fetches the cart count from the server and stores it in DataUtils.
     */
    private void loadDataCartCount(){
        Type headerList = new TypeToken<HttpResult<CartCount>>() {}.getType();
        MCHttp<CartCount> httpRequest = new MCHttp<CartCount>(headerList,HttpConstant.API_CART_COUNT,null,"购物车数量",true,null){
            @Override
            protected void _onSuccess(CartCount data, String msg, String extend,Object extrasobj) {
                // The count is stored through DataUtils together with the host activity, cast to
                // BaseFragmentActivity.
                DataUtils.setmGouwucheNum(((BaseFragmentActivity)getActivity()),data.getCount());
                OnHttpStatus(this, 0,true);
            }
            @Override
            protected void _onCodeError(int code, String msg, String extend,Object extrasobj) {
                TipError("购物车数量:" + code+" "+ msg);
                OnHttpStatus(this, code,true);
            }
            @Override
            protected void _onError(int code, String msg,Object extrasobj) {
                TipError("购物车数量" + code);
                OnHttpStatus(this, code,true);
            }
        };
        //Do Command
        httpRequest.Get();
        //Add Task Pool
        addMCHttp(httpRequest);
    }
}
