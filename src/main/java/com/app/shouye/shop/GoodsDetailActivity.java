/*
 * Shows a detail page for a shop product or for one of three kinds of collectible, picked by the
 * DetialType intent extra. onCreate reads the extras and calls loadData, which queries one of four
 * endpoints and passes the ProductDetailBean to updateView, updateView_ChuShouCangPin,
 * updateView_UserCangPin or updateView_CangPin. Those methods reveal page sections through
 * Show_layout, which inflates each ViewStub once and fills it from mGoodsDetailBean, so that field
 * must be set before any section is shown. The header section installs a scroll listener that
 * measures section offsets once through calLayoutOffset and highlights the matching tab. onClick
 * handles every button registered with this activity: favorites, follows, cart, buying and tab
 * jumps.
 */
package com.app.shouye.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.R;
import com.app.collection.CollectionSaleActivity;
import com.app.coupon.product.ProductCouponDialog;
import com.app.custom.CustomActivity;
import com.app.databinding.ACommentsListBinding;
import com.app.databinding.AEmptyProductBinding;
import com.app.databinding.AShopActivityGooddetailBinding;
import com.app.databinding.AShopLayoutBannerBinding;
import com.app.databinding.AShopLayoutCanshuBinding;
import com.app.databinding.AShopLayoutChooseBinding;
import com.app.databinding.AShopLayoutCtrlbtn4Binding;
import com.app.databinding.AShopLayoutCtrlbtnBinding;
import com.app.databinding.AShopLayoutCtrlbtncangpinBinding;
import com.app.databinding.AShopLayoutCtrlbtnusercangpinBinding;
import com.app.databinding.AShopLayoutCtrlheadBinding;
import com.app.databinding.AShopLayoutCtrlheadcangpinBinding;
import com.app.databinding.AShopLayoutCtrlheadusercangpinBinding;
import com.app.databinding.AShopLayoutDaijinquanBinding;
import com.app.databinding.AShopLayoutFloatingBtnBinding;
import com.app.databinding.AShopLayoutHuiyuanzhekouBinding;
import com.app.databinding.AShopLayoutInfo2Binding;
import com.app.databinding.AShopLayoutInfo3Binding;
import com.app.databinding.AShopLayoutInfo4Binding;
import com.app.databinding.AShopLayoutInfoBinding;
import com.app.databinding.AShopLayoutLiuchengBinding;
import com.app.databinding.AShopLayoutPinpaiBinding;
import com.app.databinding.AShopLayoutShuziBinding;
import com.app.databinding.AShopLayoutXiangqingBinding;
import com.app.databinding.AShopLayoutYouhuiquanBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.Beans.AddressBean;
import com.app.shouye.Beans.CouponListBean;
import com.app.shouye.Beans.DataApplyBean;
import com.app.shouye.Beans.ProductDetailBean;
import com.app.shouye.Beans.Product_commentsBean;
import com.app.shouye.Beans.SkuListBean;
import com.app.shouye.Beans.TagsBean;
import com.app.shouye.DataUtils;
import com.app.shouye.address.AddressActivity;
import com.app.shouye.banner.NumIndicator;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.app.shouye.base.VipStateView;
import com.app.shouye.buy.BuyActivity;
import com.app.shouye.huodong.CountDownTimerManager;
import com.app.shouye.image.ImageScaleActivity;
import com.app.shouye.shop.shopAdapter.CommentsItemProvider;
import com.app.trade.TradeTrendActivity;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.data.bean.goods.GoodsSkuBean;
import com.data.constant.HttpConstant;
import com.donkingliang.labels.LabelsView;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.ImageLoader;
import com.github.piasy.biv.view.BigImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.leaf.library.StatusBarUtil;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.ActivityFinishUtil;
import com.lib.utils.Utils;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.view.text.config.TagConfig;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Keys for the switch in Show_layout, one per lazily inflated section. They only need to be
     * distinct; the numbers have no order meaning, and daijinquan sits at 14 while 11 is unused.
     */
    public static final int ViewStub_layout_info = 0;
    public static final int ViewStub_layout_youhuiquan = 1;
    public static final int ViewStub_layout_daijinquan = 14;
    public static final int ViewStub_layout_choose = 2;
    public static final int ViewStub_layout_liucheng = 3;
    public static final int ViewStub_layout_comments_list = 4;
    public static final int ViewStub_layout_canshu = 5;
    public static final int ViewStub_layout_shuzi = 6;
    public static final int ViewStub_layout_pinpai = 7;
    public static final int ViewStub_layout_xiangqing = 8;

    public static final int ViewStub_layout_ctrlhead = 9;
    public static final int ViewStub_layout_ctrlbtn = 10;
    public static final int ViewStub_layout_floating_btn = 12;
    public static final int ViewStub_layout_banner = 13;
    public static final int ViewStub_layout_ctrlheadcangpin = 15;
    public static final int ViewStub_layout_ctrlbtncangpin = 16;
    public static final int ViewStub_layout_info2 = 17;
    public static final int ViewStub_layout_empty = 18;
    public static final int ViewStub_layout_info3 = 19;
    public static final int ViewStub_layout_ctrlheadcangpin_user = 20;
    public static final int ViewStub_layout_ctrlbtncangpin_user = 21;
    public static final int ViewStub_layout_info4 = 22;
    public static final int ViewStub_layout_ctrlbtn4 = 23;
    public static final int ViewStub_layout_huiyuanzhekou = 24;

    /**
     * Cleared whenever the scroll view is back at the top or a detail image finishes loading or
     * fails, so the next scroll event measures section positions again after image heights have
     * changed the layout.
     */
    private boolean mCalLayoutOffsetFinish = false;//标记位置是否计算了，用于判断顶部悬浮导航栏高度
    /**
     * Scroll targets, in pixels from the top of the scroll content, filled by calLayoutOffset.
     * Every section except the banner has the header height subtracted. A value of 0 means the
     * section is absent or not yet measured, and the doScrollChange methods skip such sections
     * when picking a tab.
     */
    private int mPosTopBanner = 0;
    private int mPosTopXiangqing = 0;
    private int mPosTopPinpai = 0;
    private int mPosTopPingjia = 0;
    private int mPosTopCanshu = 0;
    private int mPosTopShuzi = 0;

    /**
     * Set from the "id" extra in onCreate. A null value stops loading. Sent as "id" to the detail
     * endpoints, as "product_id" for comments, and returned in the back-button result.
     */
    private String m_Goodsid = "0";
    /**
     * Read from the "isZu" extra in onCreate only when both the id and DetialType extras are
     * present.
     */
    private boolean m_isZu = false;
    //==0 商品详情 ==1 出售藏品详情 ==2 用户藏品详情 ==3 藏品详情
    private String m_DetialType = "0";
    /**
     * Non-zero only when the "shop_id" extra is given. It is then added to the product detail
     * request and sends the buy button down the GoodsDialog path instead of ShopDialog.
     */
    private int mShopId = 0;
    private int m_PageNumber = 1;
    private int mCommentsType = 0;
    /**
     * Created lazily the first time the spec, add-to-cart or buy button is pressed, then reused,
     * so each later press shows the same dialog with a new ShowType value.
     */
    private ShopDialog m_ShopDlg = null;
    private TuiGuangDialog m_TuiGuangDlg = null;
    /**
     * Holds the last detail response. Show_layout fills new sections from it when they are first
     * inflated, and the favorite and follow handlers change its counters in place.
     */
    private ProductDetailBean mGoodsDetailBean = null;
    private Product_commentsBean mProduct_commentsBean = null;//评论列表
    private MyBaseMultiItemAdapter mCommentsMultiAdapter = null;
    private AddressBean m_AddressInfoBeanUsed = null;

    private AShopActivityGooddetailBinding mBinding = null;

    /**
     * Activity countdown, created only for products with an active event that has not yet ended.
     * It is cancelled before each replacement, before finishing through the back button, and in
     * onDestroy.
     */
    private CountDownTimerManager m_huodongTime = null;

    /**
     * Root views returned by each ViewStub inflate, used by Show_layout to toggle visibility. Each
     * stays null until its section is first requested.
     */
    private View Vstub_layout_info = null;
    private View Vstub_layout_youhuiquan = null;
    private View Vstub_layout_daijinquan = null;
    private View Vstub_layout_choose = null;
    private View Vstub_layout_liucheng = null;
    private View Vstub_layout_pingjia = null;
    private View Vstub_layout_canshu = null;
    private View Vstub_layout_shuzi = null;
    private View Vstub_layout_pinpai = null;
    private View Vstub_layout_xiangqing = null;
    private View Vstub_layout_ctrlhead = null;
    private View Vstub_layout_ctrlbtn = null;
    private View Vstub_layout_floating_btn = null;
    private View Vstub_layout_banner = null;
    private View Vstub_layout_comments_list = null;
    private View Vstub_layout_ctrlheadcangpin = null;
    private View Vstub_layout_ctrlbtncangpin = null;
    private View Vstub_layout_info2 = null;
    private View Vstub_layout_empty = null;
    private View Vstub_layout_info3 = null;
    private View Vstub_layout_ctrlheadcangpin_user = null;
    private View Vstub_layout_ctrlbtncangpin_user = null;
    private View Vstub_layout_info4 = null;
    private View Vstub_layout_ctrlbtn4 = null;
    private View Vstub_layout_huiyuanzhekou = null;

    /**
     * View bindings for the inflated sections. Each stays null until Show_layout inflates its
     * stub, which is why several handlers check for null before writing to them.
     */
    private AShopLayoutInfoBinding m_InfoBinding = null;
    private AShopLayoutYouhuiquanBinding m_YouHuiQuanBinding = null;
    private AShopLayoutDaijinquanBinding m_DaijinquanBinding = null;
    private AShopLayoutChooseBinding m_ChooseBinding = null;
    private AShopLayoutLiuchengBinding m_LiuChengBinding = null;
    private AShopLayoutCanshuBinding m_CanshuBinding = null;
    private AShopLayoutShuziBinding m_ShuziBinding = null;
    private AShopLayoutPinpaiBinding m_PinpaiBinding = null;
    private AShopLayoutXiangqingBinding m_XiangqingBinding = null;
    private AShopLayoutCtrlheadBinding m_CtrlHeadBinding = null;
    private AShopLayoutCtrlbtnBinding m_CtrlbtnBinding = null;
    private AShopLayoutFloatingBtnBinding m_FloatingBtnBinding = null;
    private AShopLayoutBannerBinding m_BannerBinding = null;
    private ACommentsListBinding m_PingjiaBinding = null;
    private AShopLayoutCtrlheadcangpinBinding m_CtrlHeadCangPinBinding = null;
    private AShopLayoutCtrlbtncangpinBinding m_CtrlbtnCangPinBinding = null;
    private AShopLayoutInfo2Binding m_Info2Binding = null;
    private AEmptyProductBinding m_EmptyBinding = null;
    private AShopLayoutInfo3Binding m_Info3Binding = null;
    private AShopLayoutCtrlheadusercangpinBinding m_CtrlHeadCangPinBinding_user = null;
    private AShopLayoutCtrlbtnusercangpinBinding m_CtrlbtnCangPinBinding_user = null;
    private AShopLayoutInfo4Binding m_Info4Binding = null;
    private AShopLayoutCtrlbtn4Binding m_Ctrlbtn4Binding = null;
    private AShopLayoutHuiyuanzhekouBinding m_huiyuanzhekouBinding = null;

    /**
     * Points at the favorite button of whichever bottom bar updateView showed: the event bar or
     * the normal bar. Its selected state is the only record of whether the item is already
     * favorited.
     */
    private RTextView m_ShouCangView = null;//收藏按钮

    /**
     * Refreshes the shipping address row when the address broadcast arrives; onCreate registers it
     * only for valid extras, and onDestroy unregisters it.
     */
    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {

        @Override
        public void onReceive(Context arg0, @NonNull Intent intent) {
            // Compared as action.equals, so an intent without an action would throw here; the only
            // registration is for the address action.
            String action = intent.getAction();
            if (action.equals("teafight.goodsdetail.address")) {
                RefAddress();
            }
        }
    };

    // 活动倒计时结束后是否重新加载一次数据
    private boolean m_newHuoDong = true;

    /**
     * Cancels pending BigImageViewer loads, unregisters the receiver and stops the countdown, then
     * drops references to the data, adapter, stub views and bindings. Code still running on Timer
     * threads or in the countdown callbacks after this point meets null fields, which is why the
     * countdown callbacks swallow exceptions.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BigImageViewer.imageLoader().cancelAll();
        // Unregisters from LocalBroadcastManager before the receiver field is nulled, since the
        // call needs the same receiver instance.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myActivityBroadcast);
        myActivityBroadcast = null;
        if (null != m_huodongTime) {
            m_huodongTime.cancel();
            m_huodongTime = null;
        }
        mGoodsDetailBean = null;
        mProduct_commentsBean = null;
        mCommentsMultiAdapter = null;
        m_AddressInfoBeanUsed = null;
        mBinding = null;
        Vstub_layout_info = null;
        Vstub_layout_youhuiquan = null;
        Vstub_layout_daijinquan = null;
        Vstub_layout_choose = null;
        Vstub_layout_liucheng = null;
        Vstub_layout_pingjia = null;
        Vstub_layout_canshu = null;
        Vstub_layout_shuzi = null;
        Vstub_layout_pinpai = null;
        Vstub_layout_xiangqing = null;
        Vstub_layout_ctrlhead = null;
        Vstub_layout_ctrlbtn = null;
        Vstub_layout_floating_btn = null;
        Vstub_layout_banner = null;
        Vstub_layout_comments_list = null;
        Vstub_layout_ctrlheadcangpin = null;
        Vstub_layout_ctrlbtncangpin = null;
        Vstub_layout_info2 = null;
        Vstub_layout_empty = null;
        Vstub_layout_info3 = null;
        Vstub_layout_ctrlheadcangpin_user = null;
        Vstub_layout_ctrlbtncangpin_user = null;
        Vstub_layout_info4 = null;
        Vstub_layout_ctrlbtn4 = null;
        m_InfoBinding = null;
        m_YouHuiQuanBinding = null;
        m_DaijinquanBinding = null;
        m_ChooseBinding = null;
        m_LiuChengBinding = null;
        m_CanshuBinding = null;
        m_ShuziBinding = null;
        m_PinpaiBinding = null;
        m_XiangqingBinding = null;
        m_CtrlHeadBinding = null;
        m_CtrlbtnBinding = null;
        m_FloatingBtnBinding = null;
        m_BannerBinding = null;
        m_PingjiaBinding = null;
        m_CtrlHeadCangPinBinding = null;
        m_CtrlbtnCangPinBinding = null;
        m_Info2Binding = null;
        m_EmptyBinding = null;
        m_Info3Binding = null;
        m_CtrlHeadCangPinBinding_user = null;
        m_CtrlbtnCangPinBinding_user = null;
        m_Info4Binding = null;
        m_Ctrlbtn4Binding = null;
        m_ShouCangView = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = AShopActivityGooddetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        StatusBarUtil.setTransparentForWindow(this);
        // Hands the network-error stub to the base class, which is where OnCloseNetError comes
        // from when the user dismisses that error view.
        setM_VstubProxy_error(mBinding.netError);
        mShopId = getIntent().getIntExtra("shop_id", 0);
        m_Goodsid = getIntent().getStringExtra("id");
        m_DetialType = getIntent().getStringExtra("DetialType");
        if (null != m_Goodsid && null != m_DetialType) {
            m_isZu = getIntent().getBooleanExtra("isZu", false);
            // The receiver is registered only on the valid path, before the first request, so an
            // address broadcast arriving while the detail loads is already handled.
            addBroadcast(myActivityBroadcast, "teafight.goodsdetail.address");
            loadData();
        } else {
            TipError("请检查传入数据");
        }

    }

    /**
     * Shows the loading dialog and sends one GET whose endpoint depends on m_DetialType: "0"
     * product, "1" collectible on sale, "2" user-owned collectible, "3" collectible. Each branch
     * registers the request with addMCHttp and routes a successful response to its own updateView
     * method. It is called from onCreate, again from OnCloseNetError, and once more when the event
     * countdown finishes.
     */
    private void loadData() {
        showLoadDialog();
        //==0 商品详情 ==1 出售藏品详情 ==2 用户藏品详情 ==3 藏品详情
        final Type type = new TypeToken<HttpResult<ProductDetailBean>>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        params.put("id", m_Goodsid);
        if (m_DetialType.equals("0")) {
            // shop_id is sent only for non-zero values, so requests without the extra keep the
            // plain product query.
            if (mShopId != 0) {
                params.put("shop_id", String.valueOf(mShopId));
            }
            MCHttp<ProductDetailBean> mCHttp = new MCHttp<ProductDetailBean>(type, HttpConstant.API_PRODECT_DETAIL, params, "商品详情", true, null) {

                @Override
                protected void _onSuccess(@Nullable ProductDetailBean data, String mTipMsg, String msgCode, Object obj) {
                    // OnHttpStatus is called first so that loading state is closed even when the
                    // empty-state return below skips updateView.
                    OnHttpStatus(this, 0, true);
                    if (null != data) {

                        // A status of 0 on a successful response is treated like the 404 case: the
                        // empty section is shown with the off-shelf message and no other section
                        // is built.
                        if (data.getStatus() == 0) {
                            Show_layout(ViewStub_layout_empty, true);
                            m_EmptyBinding.title1.setText("商品已下架或出售");
                            return;
                        }
                        updateView(data);
                    }
                }

                @Override
                protected void _onCodeError(int errCode, String msg, String mTipMsg, Object obj) {
                    // 商品下架或出售 响应: code: 404
                    if (errCode == 404) {
                        Show_layout(ViewStub_layout_empty, true);
                        m_EmptyBinding.title1.setText("商品已下架或出售");
                    }
                    TipError("商品详情:" + errCode + " " + msg);
                    OnHttpStatus(this, errCode, true);
                }

                @Override
                protected void _onError(int errCode, String errStr, Object obj) {
                    TipError("商品详情" + errCode);
                    OnHttpStatus(this, errCode, true);
                }
            };
            mCHttp.Get();
            addMCHttp(mCHttp);
        } else if (m_DetialType.equals("1")) {
            // Sale listing: the bean goes to updateView_ChuShouCangPin, which shows the seller,
            // follow count and follow/buy bar.
            MCHttp<ProductDetailBean> mCHttp = new MCHttp<ProductDetailBean>(type, HttpConstant.API_COLLECTION_ITEM_SELL_DETAIL, params, "出售藏品详情", true, null) {

                @Override
                protected void _onSuccess(@Nullable ProductDetailBean data, String mTipMsg, String msgCode, Object obj) {
                    OnHttpStatus(this, 0, true);

                    if (null != data) {
                        updateView_ChuShouCangPin(data);
                    }
                }

                @Override
                protected void _onCodeError(int errCode, String msg, String mTipMsg, Object obj) {
                    if (errCode == 404) {
                        Show_layout(ViewStub_layout_empty, true);
                        m_EmptyBinding.title1.setText("藏品已下架或出售");
                    }
                    TipError("出售藏品详情:" + errCode + " " + msg);
                    OnHttpStatus(this, errCode, true);
                }

                @Override
                protected void _onError(int errCode, String errStr, Object obj) {
                    TipError("出售藏品详情" + errCode);
                    OnHttpStatus(this, errCode, true);
                }
            };
            mCHttp.Get();
            addMCHttp(mCHttp);
        } else if (m_DetialType.equals("2")) {
            // User-owned collectible: updateView_UserCangPin shows pickup and sell actions only
            // when the item has not been taken.
            MCHttp<ProductDetailBean> mCHttp = new MCHttp<ProductDetailBean>(type, HttpConstant.API_COLLECTION_DETAIL, params, "用户藏品详情", true, null) {

                @Override
                protected void _onSuccess(@Nullable ProductDetailBean data, String mTipMsg, String msgCode, Object obj) {
                    OnHttpStatus(this, 0, true);
                    if (null != data) {
                        updateView_UserCangPin(data);
                    }
                }

                @Override
                protected void _onCodeError(int errCode, String msg, String mTipMsg, Object obj) {
                    if (errCode == 404) {
                        Show_layout(ViewStub_layout_empty, true);
                        m_EmptyBinding.title1.setText("藏品已下架或出售");
                    }
                    TipError("用户藏品详情:" + errCode + " " + msg);
                    OnHttpStatus(this, errCode, true);
                }

                @Override
                protected void _onError(int errCode, String errStr, Object obj) {
                    TipError("用户藏品详情" + errCode);
                    OnHttpStatus(this, errCode, true);
                }
            };
            mCHttp.Get();
            addMCHttp(mCHttp);
        } else if (m_DetialType.equals("3")) {
            // Generic collectible: updateView_CangPin shows information sections and no action
            // bar.
            MCHttp<ProductDetailBean> mCHttp = new MCHttp<ProductDetailBean>(type, HttpConstant.API_COLLECTIO_DETAIL2, params, "藏品详情", true, null) {

                @Override
                protected void _onSuccess(@Nullable ProductDetailBean data, String mTipMsg, String msgCode, Object obj) {
                    OnHttpStatus(this, 0, true);
                    if (null != data) {
                        updateView_CangPin(data);
                    }
                }

                @Override
                protected void _onCodeError(int errCode, String msg, String mTipMsg, Object obj) {
                    if (errCode == 404) {
                        Show_layout(ViewStub_layout_empty, true);
                        m_EmptyBinding.title1.setText("藏品已下架或出售");
                    }
                    TipError("藏品详情:" + errCode + " " + msg);
                    OnHttpStatus(this, errCode, true);
                }

                @Override
                protected void _onError(int errCode, String errStr, Object obj) {
                    TipError("藏品详情" + errCode);
                    OnHttpStatus(this, errCode, true);
                }
            };
            mCHttp.Get();
            addMCHttp(mCHttp);
        }
    }

    /**
     * Picks the address to show. The user's chosen address wins; otherwise the default address is
     * used and stored as the chosen one so later calls find it directly. Nothing is written when
     * neither exists or when the choose section has not been inflated yet, so callers that inflate
     * it later must call this again, as updateView and updateView_UserCangPin do.
     */
    private void RefAddress() {
        AddressBean addressbean = null;
        if (DataUtils.getChooseAddress() != null) {
            //查询用户点击选择的地址
            addressbean = DataUtils.getChooseAddress();
        } else if (DataUtils.getDefaultAddress() != null) {
            //查询用户默认的地址
            addressbean = DataUtils.getDefaultAddress();
            DataUtils.setChooseAddress(addressbean);
        }
        if (addressbean != null && m_ChooseBinding != null) {
            m_ChooseBinding.setTvAddress.setText(DataUtils.getFullAddressStr(addressbean));
        }
    }

    /**
     * Records each section's top for the tab jumps, once per layout pass, guarded by
     * mCalLayoutOffsetFinish. Section tops are reduced by the height of the visible header bar so
     * a jump leaves the section just below it. For example, a detail section at 1800 px under a
     * 150 px header gives mPosTopXiangqing 1650. Sections that were never inflated keep their
     * previous value, 0 on first use.
     */
    private void calLayoutOffset() {
        if (mCalLayoutOffsetFinish) {
            return;
        }
        if (m_DetialType.equals("0")) {
            // Type "0" measures all six tab targets against the product header, which is always
            // inflated last in updateView.
            if (m_BannerBinding != null) {
                mPosTopBanner = m_BannerBinding.banner.getTop();
            }
            if (m_XiangqingBinding != null) {
                mPosTopXiangqing = m_XiangqingBinding.shopLayoutDetail.getTop() - m_CtrlHeadBinding.getRoot().getHeight();
            }
            if (m_PinpaiBinding != null) {
                mPosTopPinpai = m_PinpaiBinding.LayoutMain.getTop() - m_CtrlHeadBinding.getRoot().getHeight();
            }
            if (m_PingjiaBinding != null) {
                mPosTopPingjia = m_PingjiaBinding.LayoutMain.getTop() - m_CtrlHeadBinding.getRoot().getHeight();
            }
            if (m_CanshuBinding != null) {
                mPosTopCanshu = m_CanshuBinding.LayoutMain.getTop() - m_CtrlHeadBinding.getRoot().getHeight();
            }
            if (m_ShuziBinding != null) {
                mPosTopShuzi = m_ShuziBinding.LayoutMain.getTop() - m_CtrlHeadBinding.getRoot().getHeight();
            }
        } else if (m_DetialType.equals("1")) {
            if (null != m_BannerBinding) {
                mPosTopBanner = m_BannerBinding.banner.getTop();
            }
            if (m_XiangqingBinding != null) {
                mPosTopXiangqing = m_XiangqingBinding.shopLayoutDetail.getTop() - m_CtrlHeadCangPinBinding.getRoot().getHeight();
            }
        } else if (m_DetialType.equals("2")) {
            if (null != m_BannerBinding) {
                mPosTopBanner = m_BannerBinding.banner.getTop();
            }
            if (m_XiangqingBinding != null) {
                mPosTopXiangqing = m_XiangqingBinding.shopLayoutDetail.getTop() - m_CtrlHeadCangPinBinding_user.getRoot().getHeight();
            }
        } else if (m_DetialType.equals("3")) {
            if (null != m_BannerBinding) {
                mPosTopBanner = m_BannerBinding.banner.getTop();
            }
            if (m_XiangqingBinding != null) {
                mPosTopXiangqing = m_XiangqingBinding.shopLayoutDetail.getTop() - m_CtrlHeadCangPinBinding_user.getRoot().getHeight();
            }
        }
        // The flag is set even if some sections were missing, so positions are not retried until a
        // scroll to the top or an image callback clears it.
        mCalLayoutOffsetFinish = true;
    }

    @SuppressLint("SetTextI18n")
    private void updateView(final ProductDetailBean data) {
        mGoodsDetailBean = data;

        if (mGoodsDetailBean.getImages() != null) {
            Show_layout(ViewStub_layout_banner, true);
        }
        // An event applies only when DataUtils.isNotHuodong() is false and the activity and its
        // cover are non-null; the same test picks ShowType 4 over 3 for the buy dialog.
        if (!DataUtils.isNotHuodong() && mGoodsDetailBean.getActivity() != null && mGoodsDetailBean.getActivity().getCover() != null) {
            // 这是一个有活动的商品
            Show_layout(ViewStub_layout_info4, true);
            Show_layout(ViewStub_layout_ctrlbtn4, true);

            // m_ShouCangView must be assigned in both branches before line-independent code below
            // calls setSelected on it.
            m_ShouCangView = m_Ctrlbtn4Binding.shopTvShoucang;

            // 显示活动

            long huodongsyTime = mGoodsDetailBean.getActivity().getEnd_time() - mGoodsDetailBean.getTime();

            // An expired event shows the ended label, zeros and an unselected buy button, and
            // starts no timer, so no reload happens in this case.
            if (huodongsyTime <= 0) {
                //已经结束
                m_Ctrlbtn4Binding.shopLayoutBuyBtn.setSelected(false);
                m_Ctrlbtn4Binding.tvTime.setText("已结束");
                m_Info4Binding.tvHour.setText("00");
                m_Info4Binding.tvMinute.setText("00");
                m_Info4Binding.tvSecond.setText("00");
            } else {
                // A reload can reach this point again, so the old countdown is cancelled first to
                // keep only one timer writing to the views.
                if (m_huodongTime != null) {
                    m_huodongTime.cancel();
                    m_huodongTime = null;
                }
                m_huodongTime = CountDownTimerManager.get().setMillisInFuture(huodongsyTime * 1000).setTickCountDown(new CountDownTimerManager.TickCountDown() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            // The remaining time is converted to seconds and split by
                            // Utils.timeConversion; entries 1, 2 and 3 feed the hour, minute and
                            // second fields and the bottom-bar label.
                            List<String> times = Utils.timeConversion(millisUntilFinished / 1000);
                            m_Ctrlbtn4Binding.tvTime.setText("剩余:" + times.get(1) + ":" + times.get(2) + ":" + times.get(3));
                            m_Info4Binding.tvHour.setText(times.get(1));
                            m_Info4Binding.tvMinute.setText(times.get(2));
                            m_Info4Binding.tvSecond.setText(times.get(3));
                            m_Ctrlbtn4Binding.shopLayoutBuyBtn.setSelected(true);
                        } catch (Exception ex) {

                        }
                    }
                }).setFinishCountDown(new CountDownTimerManager.FinishCountDown() {
                    @Override
                    public void onFinish() {
                        try {
                            m_Ctrlbtn4Binding.tvTime.setText("已结束");
                            m_Ctrlbtn4Binding.shopLayoutBuyBtn.setSelected(false);
                            m_Info4Binding.tvHour.setText("00");
                            m_Info4Binding.tvMinute.setText("00");
                            m_Info4Binding.tvSecond.setText("00");
                            // The flag allows exactly one reload when the countdown ends, so a
                            // response that still reports a running event cannot restart an
                            // endless reload loop.
                            if (m_newHuoDong) {
                                m_newHuoDong = false;
                                loadData();
                            }
                        } catch (Exception ex) {

                        }
                    }
                });
                m_huodongTime.start();
            }
            m_Info4Binding.tvName.setText(mGoodsDetailBean.getName());
            m_Info4Binding.tvInfoShoucangNum.setText("收藏" + mGoodsDetailBean.getCollect_num());
            // Adds a styled tag in front of the product name; sizes go through Utils.dip2px so
            // they scale with screen density.
            m_Info4Binding.tvName.addTextTag(new Function1<TagConfig, Unit>() {
                @Override
                public Unit invoke(TagConfig tagConfig) {
                    tagConfig.setText("抖茶活动");
                    tagConfig.setRadius(Utils.dip2px(14));
                    tagConfig.setTextSize(Utils.dip2px(14));
                    tagConfig.setBottomPadding(Utils.dip2px(2));
                    tagConfig.setTopPadding(Utils.dip2px(2));
                    tagConfig.setLeftPadding(Utils.dip2px(10));
                    tagConfig.setRightPadding(Utils.dip2px(10));
                    tagConfig.setMarginRight(Utils.dip2px(10));
                    tagConfig.setTextColor(Color.parseColor("#fcff9e"));
                    tagConfig.setBackgroundColor(Color.parseColor("#ff0000"));
                    return null;
                }
            });

        } else {
            Show_layout(ViewStub_layout_info, true);
            m_InfoBinding.tvPrice.setText(Utils.intToMoney(mGoodsDetailBean.getPrice()));
            // The market price is shown struck through only when it is non-zero and differs from
            // the sale price; equal or zero market prices hide the view.
            if (mGoodsDetailBean.getPrice() != mGoodsDetailBean.getMarket_price() && 0 != mGoodsDetailBean.getMarket_price()) {
                m_InfoBinding.tvMarketprice.setText("¥" + Utils.intToMoney(mGoodsDetailBean.getMarket_price()));
                m_InfoBinding.tvMarketprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                m_InfoBinding.tvMarketprice.setVisibility(View.VISIBLE);
            } else {
                m_InfoBinding.tvMarketprice.setVisibility(View.GONE);
            }
            m_InfoBinding.tvName.setText(mGoodsDetailBean.getName());
            m_InfoBinding.tvInfoYuexiaoNum.setText("销量" + mGoodsDetailBean.getSales_num());
            m_InfoBinding.tvInfoShoucangNum.setText("收藏" + mGoodsDetailBean.getCollect_num());

            m_InfoBinding.tvPinpaishouquan.setVisibility(mGoodsDetailBean.getIs_brand_cert() == 1 ? View.VISIBLE : View.GONE);
            m_InfoBinding.tvPinpaishouquan2.setVisibility(mGoodsDetailBean.getIs_brand_cert() == 1 ? View.VISIBLE : View.GONE);

            // Any previous tag views are removed before adding one inflated tag item per TagsBean,
            // so a reload does not duplicate tags.
            if (mGoodsDetailBean.getTags().size() > 0) {
                //节点列表中移除了所有子界面
                m_InfoBinding.flowlayout.removeAllViews();
                m_InfoBinding.flowlayout.setVisibility(View.VISIBLE);
                for (final TagsBean tab : mGoodsDetailBean.getTags()) {
                    final View layoutView = LayoutInflater.from(m_InfoBinding.flowlayout.getContext()).inflate(R.layout.a_tag_item, null);
                    TextView tvName = layoutView.findViewById(R.id.tag);
                    tvName.setText(tab.getName());
                    m_InfoBinding.flowlayout.addView(layoutView);
                }
            }
            Show_layout(ViewStub_layout_ctrlbtn, true);
            m_ShouCangView = m_CtrlbtnBinding.shopTvShoucang;
        }
        // Any positive is_collect value counts as favorited; the favorite handler in onClick reads
        // this selected state to choose between adding and removing.
        m_ShouCangView.setSelected(mGoodsDetailBean.getIs_collect() > 0 ? true : false);

        // The coupon stub is inflated only when coupons exist, because inflation builds labels
        // from the coupon list. When the list is empty it is hidden only if a previous response
        // already inflated it.
        if (mGoodsDetailBean.getCoupon_list() != null && mGoodsDetailBean.getCoupon_list().size() > 0) {
            Show_layout(ViewStub_layout_youhuiquan, true);
        } else if (m_YouHuiQuanBinding != null) {
            Show_layout(ViewStub_layout_youhuiquan, false);
        }

        // Passing false still inflates the member-discount stub on its first call and then hides
        // it, so its binding exists but the row stays invisible.
        Show_layout(ViewStub_layout_huiyuanzhekou, false);

        Show_layout(ViewStub_layout_choose, true);

        String addr_str = DataUtils.getfromAddressStr(mGoodsDetailBean.getAddress());
        if (addr_str.isEmpty()) {
            m_ChooseBinding.setTvLocation.setVisibility(View.GONE);
        } else {
            m_ChooseBinding.setTvLocation.setText(addr_str);
        }

        //1包邮2统一运费3运费计费
        if (mGoodsDetailBean.getShipping_type() == 1) {
            m_ChooseBinding.setTvShipping.setText("包邮");
        } else if (mGoodsDetailBean.getShipping_type() == 2) {
            m_ChooseBinding.setTvShipping.setText("统一运费");
        } else if (mGoodsDetailBean.getShipping_type() == 3) {
            m_ChooseBinding.setTvShipping.setText("运费 ¥" + Utils.intToMoney(mGoodsDetailBean.getShipping_money()));
        }
        // The spec row appears only if the first SKU has a non-empty spec name list; the names are
        // joined with single spaces.
        if (mGoodsDetailBean.getSku_list() != null && mGoodsDetailBean.getSku_list().size() > 0) {
            final List<String> specTag = Utils.StringToListString(mGoodsDetailBean.getSku_list().get(0).getSpec_name_list());
            if (specTag != null && specTag.size() > 0) {
                m_ChooseBinding.setGuigeBtn.setVisibility(View.VISIBLE);
                String TagStr = Utils.ListStringToString(specTag, " ");
                m_ChooseBinding.setTvGuige.setText(TagStr);
            } else {
                m_ChooseBinding.setGuigeBtn.setVisibility(View.GONE);
            }

        } else {
            m_ChooseBinding.setGuigeBtn.setVisibility(View.GONE);
        }
        // Called after the choose section is inflated, since RefAddress writes nothing while
        // m_ChooseBinding is null.
        RefAddress();
        if (mGoodsDetailBean.getParams() != null && mGoodsDetailBean.getParams().size() > 0) {
            Show_layout(ViewStub_layout_canshu, true);
        }

        if (!mGoodsDetailBean.getShuzi_chanquan().isEmpty()) {
            Show_layout(ViewStub_layout_shuzi, true);
        }
        if (mGoodsDetailBean.getBrand_introduce() != null && mGoodsDetailBean.getBrand_introduce().size() > 0) {
            Show_layout(ViewStub_layout_pinpai, true);
        }
        if (mGoodsDetailBean.getContent() != null && mGoodsDetailBean.getContent().size() > 0) {
            Show_layout(ViewStub_layout_xiangqing, true);
        }
        // The comments section is always shown for products; inflating it starts loadCommentsData,
        // which needs mGoodsDetailBean already set.
        Show_layout(ViewStub_layout_comments_list, true);

        // The header is inflated after the content sections so its scroll listener is the one
        // installed on shopScroll and calLayoutOffset can measure those sections against it.
        Show_layout(ViewStub_layout_ctrlhead, true);

        Show_layout(ViewStub_layout_floating_btn, true);


    }

    /**
     * Runs the task once on a new Timer thread after delay milliseconds. The wrapper cancels its
     * own Timer before running the task so each call's thread ends afterwards. Tasks run off the
     * UI thread, so every caller wraps view work in runOnUiThread.
     */
    private void scheduleOnce(final TimerTask task, long delay) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                task.run();
            }
        }, delay);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rb_shangpin_btn) {
            // The scroll is posted through a 1 ms timer and runOnUiThread, so it runs after the
            // current click has been handled; the target is whatever calLayoutOffset last stored.
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.shopScroll.smoothScrollTo(0, mPosTopBanner);
                        }
                    });
                }
            };
            scheduleOnce(task, 1);
        } else if (id == R.id.rb_xiangqing_btn) {
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.shopScroll.smoothScrollTo(0, mPosTopXiangqing);
                        }
                    });
                }
            };
            scheduleOnce(task, 1);
        } else if (id == R.id.rb_pinpai_btn) {
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.shopScroll.smoothScrollTo(0, mPosTopPinpai);
                        }
                    });
                }
            };
            scheduleOnce(task, 1);
        } else if (id == R.id.rb_canshu_btn) {
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.shopScroll.smoothScrollTo(0, mPosTopCanshu);
                        }
                    });
                }
            };
            scheduleOnce(task, 1);
        } else if (id == R.id.rb_pingjia_btn) {
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.shopScroll.smoothScrollTo(0, mPosTopPingjia);
                        }
                    });
                }
            };
            scheduleOnce(task, 1);
        } else if (id == R.id.rb_shuzi_btn) {
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.shopScroll.smoothScrollTo(0, mPosTopShuzi);
                        }
                    });
                }
            };
            scheduleOnce(task, 1);
        } else if (id == R.id.btn_Back || id == R.id.shop_img_back_hide_btn) {

            // Returns the follow state and the item id to the caller. follow_status is 1 only when
            // the sale bar exists and its button shows the unfollow text, meaning the user
            // currently follows the item; otherwise it is 0.
            Intent intent = new Intent();
            int follow_status = 0;
            if (m_CtrlbtnCangPinBinding != null) {
                follow_status = m_CtrlbtnCangPinBinding.tvAdd.getText().equals("取消关注") ? 1 : 0;
            }
            intent.putExtra("follow_status", follow_status);
            intent.putExtra("id", m_Goodsid);
            setResult(Activity.RESULT_OK, intent);
            // The countdown is cancelled before finishing so its callbacks stop touching the page.
            if (null != m_huodongTime) {
                m_huodongTime.cancel();
                m_huodongTime = null;
            }
            finish();

        } else if (id == R.id.shop_layout_kefu_btn) {
            Intent intent = new Intent(getActivity(), CustomActivity.class);
            startActivity(intent);
        } else if (id == R.id.shop_layout_cart_btn) {
            // Asks the rest of the app to switch to the cart through a broadcast, then calls
            // ActivityFinishUtil with 1 and count() - 1 to close activities above the first one.
            DoSendBroadcast("teafight.goto.gouwuche", null);
            ActivityFinishUtil.finishActivity(1, ActivityFinishUtil.count() - 1);

        } else if (id == R.id.shop_layout_shoucang_btn) {
            showLoadDialog();
            // The selected state decides the request: selected sends the remove-favorite POST,
            // unselected sends the add-favorite POST, both keyed by the product id.
            if (m_ShouCangView.isSelected()) {
                //点击 取消收藏
                Map<String, String> params = new HashMap<>();
                params.put("product_id", String.valueOf(mGoodsDetailBean.getId()));
                MCHttp<Object> mCHttp = new MCHttp<Object>(null, HttpConstant.API_USER_COLLECTS_DESTROY, params, "取消收藏", true, null) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void _onSuccess(@Nullable Object data, String mTipMsg, String msgCode, Object obj) {
                        // The count is updated locally instead of reloading; both info sections
                        // are written if inflated, since either the normal or the event layout may
                        // be visible.
                        mGoodsDetailBean.setCollect_num(mGoodsDetailBean.getCollect_num() - 1);
                        if (null != m_InfoBinding) {
                            m_InfoBinding.tvInfoShoucangNum.setText("收藏" + mGoodsDetailBean.getCollect_num());
                        }
                        if (null != m_Info4Binding) {
                            m_Info4Binding.tvInfoShoucangNum.setText("收藏" + mGoodsDetailBean.getCollect_num());
                        }

                        m_ShouCangView.setSelected(false);
                        OnHttpStatus(this, 0, true);

                    }

                    @Override
                    protected void _onCodeError(int errCode, String msg, String mTipMsg, Object obj) {
                        TipError("取消收藏:" + errCode + " " + msg);
                        OnHttpStatus(this, errCode, true);
                    }

                    @Override
                    protected void _onError(int errCode, String errStr, Object obj) {
                        TipError("取消收藏" + errCode);
                        OnHttpStatus(this, errCode, true);
                    }
                };
                mCHttp.Post();
                addMCHttp(mCHttp);


            } else {
                //点击 添加收藏

                Map<String, String> params = new HashMap<>();
                params.put("product_id", String.valueOf(mGoodsDetailBean.getId()));
                MCHttp<Object> mCHttp = new MCHttp<Object>(null, HttpConstant.API_USER_COLLECTS_STORE, params, "添加收藏", true, null) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void _onSuccess(@Nullable Object data, String mTipMsg, String msgCode, Object obj) {
                        mGoodsDetailBean.setCollect_num(mGoodsDetailBean.getCollect_num() + 1);
                        if (null != m_InfoBinding) {
                            m_InfoBinding.tvInfoShoucangNum.setText("收藏" + mGoodsDetailBean.getCollect_num());
                        }
                        if (null != m_Info4Binding) {
                            m_Info4Binding.tvInfoShoucangNum.setText("收藏" + mGoodsDetailBean.getCollect_num());
                        }

                        m_ShouCangView.setSelected(true);
                        OnHttpStatus(this, 0, true);
                    }

                    @Override
                    protected void _onCodeError(int errCode, String msg, String mTipMsg, Object obj) {
                        TipError("添加收藏:" + errCode + " " + msg);
                        OnHttpStatus(this, errCode, true);
                    }

                    @Override
                    protected void _onError(int errCode, String errStr, Object obj) {
                        TipError("添加收藏" + errCode);
                        OnHttpStatus(this, errCode, true);
                    }
                };
                mCHttp.Post();
                addMCHttp(mCHttp);
            }
        } else if (id == R.id.set_guige_btn) {
            // DataUtils.setmSkuData(null) clears any stored SKU choice before the dialog is first
            // built; later presses reuse the dialog and keep its selection.
            if (m_ShopDlg == null) {
                DataUtils.setmSkuData(null);
                m_ShopDlg = new ShopDialog(getActivity(), mGoodsDetailBean, 1);
            }
            m_ShopDlg.ShowType(1);
        } else if (id == R.id.shop_layout_add_btn) {
            if (m_ShopDlg == null) {
                DataUtils.setmSkuData(null);
                m_ShopDlg = new ShopDialog(getActivity(), mGoodsDetailBean, 1);
            }
            m_ShopDlg.ShowType(2);
        } else if (id == R.id.shop_layout_buy_btn) {
            // 店铺商品：取第一个规格，弹出商品对话框
            if (mShopId != 0 && mGoodsDetailBean != null && mGoodsDetailBean.getSku_list() != null && mGoodsDetailBean.getSku_list().size() > 0) {
                SkuListBean firstSku = mGoodsDetailBean.getSku_list().get(0);
                GoodsSkuBean skuBean = new GoodsSkuBean();
                skuBean.id = firstSku.getId();
                skuBean.image = firstSku.getImage();
                skuBean.price = firstSku.getPrice();
                skuBean.market_price = firstSku.getMarket_price();
                skuBean.stock = firstSku.getStock();
                GoodsDialog dialog = new GoodsDialog(getActivity(), skuBean, 1);
                dialog.ShowType(4); // 支持加入购物车和立即购买
                dialog.setAddCartListener((skuId, number) -> {
                    Intent intent = new Intent();
                    intent.putExtra("sku_id", skuId);
                    intent.putExtra("count", number);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });
                dialog.setBuyListener((skuId, number) -> {
                    List<DataApplyBean> applydata = new ArrayList<>();
                    DataApplyBean buydata = new DataApplyBean();
                    buydata.setSku_id("" + skuId);
                    buydata.setNum("" + number);
                    applydata.add(buydata);
                    Intent intent = new Intent(getActivity(), BuyActivity.class);
                    intent.putExtra("sell_id", new Gson().toJson(applydata));
                    intent.putExtra("shop_id", mShopId);
                    intent.putExtra("collection_item_id", "0");
                    intent.putExtra("type", "0");
                    intent.putExtra("is_from_cart", "0");
                    startActivity(intent);
                });
                dialog.show();
                // Return so the ShopDialog path below does not also open for shop items.
                return;
            }
            // The ShopDialog opens when DataUtils.IsCanbuy() is true or the product has no
            // activity with a positive id; otherwise the press does nothing.
            if (DataUtils.IsCanbuy() || mGoodsDetailBean.getActivity() == null || mGoodsDetailBean.getActivity().getId() <= 0) {
                if (m_ShopDlg == null) {
                    DataUtils.setmSkuData(null);
                    m_ShopDlg = new ShopDialog(getActivity(), mGoodsDetailBean, 1);
                }
                // 显示活动
                if (!DataUtils.isNotHuodong() && mGoodsDetailBean.getActivity() != null && mGoodsDetailBean.getActivity().getCover() != null) {
                    m_ShopDlg.ShowType(4);
                } else {
                    m_ShopDlg.ShowType(3);
                }
            }
        } else if (id == R.id.set_address_btn) {
            Intent intent = new Intent(getActivity(), AddressActivity.class);
            // The launch goes through the base class launcher, whose result arrives in
            // OnBaseActivityResult and refreshes the address when RESULT_ADDRESS comes back.
            intent.putExtra("requestaddressid", true);
            getBaseLauncher().launch(intent);
        } else if (id == R.id.shop_layout_guanzhu_btn) {
            // 关注
            showLoadDialog();
            // The follow state is read from the button text: the unfollow text sends an unfollow
            // request, the follow text sends a follow request, and any other text sends nothing.
            // On success the follow count changes by one and the text flips.
            if (m_CtrlbtnCangPinBinding.tvAdd.getText().equals("取消关注")) {
                Map<String, String> params = new HashMap<>();
                params.put("sell_id", String.valueOf(mGoodsDetailBean.getId()));
                MCHttp<Object> mCHttp = new MCHttp<Object>(null, HttpConstant.API_COLLECTION_UNFOLLOW, params, "取消收藏", true, null) {

                    @Override
                    protected void _onSuccess(@Nullable Object data, String mTipMsg, String msgCode, Object obj) {
                        mGoodsDetailBean.setFollow_num(mGoodsDetailBean.getFollow_num() - 1);
                        m_Info2Binding.tvFollowNum.setText("关注数量: " + mGoodsDetailBean.getFollow_num());
                        m_CtrlbtnCangPinBinding.tvAdd.setText("关注");
                        OnHttpStatus(this, 0, true);
                    }

                    @Override
                    protected void _onCodeError(int errCode, String msg, String mTipMsg, Object obj) {
                        TipError("取消收藏:" + errCode + " " + msg);
                        OnHttpStatus(this, errCode, true);
                    }

                    @Override
                    protected void _onError(int errCode, String errStr, Object obj) {
                        TipError("取消收藏" + errCode);
                        OnHttpStatus(this, errCode, true);
                    }
                };
                mCHttp.Post();
                addMCHttp(mCHttp);
            } else if (m_CtrlbtnCangPinBinding.tvAdd.getText().equals("关注")) {
                Map<String, String> params = new HashMap<>();
                params.put("sell_id", String.valueOf(mGoodsDetailBean.getId()));
                MCHttp<Object> mCHttp = new MCHttp<Object>(null, HttpConstant.API_COLLECTION_FOLLOW, params, "关注藏品", true, null) {

                    @Override
                    protected void _onSuccess(@Nullable Object data, String mTipMsg, String msgCode, Object obj) {
                        mGoodsDetailBean.setFollow_num(mGoodsDetailBean.getFollow_num() + 1);
                        m_Info2Binding.tvFollowNum.setText("关注数量: " + mGoodsDetailBean.getFollow_num());
                        m_CtrlbtnCangPinBinding.tvAdd.setText("取消关注");
                        OnHttpStatus(this, 0, true);
                    }

                    @Override
                    protected void _onCodeError(int errCode, String msg, String mTipMsg, Object obj) {
                        TipError("关注藏品:" + errCode + " " + msg);
                        OnHttpStatus(this, errCode, true);
                    }

                    @Override
                    protected void _onError(int errCode, String errStr, Object obj) {
                        TipError("关注藏品" + errCode);
                        OnHttpStatus(this, errCode, true);
                    }
                };
                mCHttp.Post();
                addMCHttp(mCHttp);
            }
        } else if (id == R.id.shop_layout_goumai_btn) {
            // 购买
            Intent intent = new Intent(getActivity(), BuyActivity.class);
            // Sale listing purchase: the listing id goes in as sell_id with type "1" and
            // collection_item_id "0".
            intent.putExtra("sell_id", "" + mGoodsDetailBean.getId());
            intent.putExtra("collection_item_id", "0");
            intent.putExtra("type", "1");
            intent.putExtra("is_from_cart", "0");
            getBaseLauncher().launch(intent);
        }
    }

    /**
     * Reveals or hides one section by key. On the first request for a key, even with is_show
     * false, the stub is inflated, its binding created, listeners attached and content filled from
     * mGoodsDetailBean; later calls only change visibility. An unknown key does nothing.
     */
    public void Show_layout(int index, boolean is_show) {
        switch (index) {
            case ViewStub_layout_info:
                if (!mBinding.layoutInfo.isInflated()) {
                    final View layoutView = mBinding.layoutInfo.getViewStub().inflate();
                    Vstub_layout_info = layoutView;
                    // Binding from the stub proxy's root after inflation, so the binding and the
                    // stored layoutView refer to the inflated layout.
                    m_InfoBinding = AShopLayoutInfoBinding.bind(mBinding.layoutInfo.getRoot());
                }
                if (Vstub_layout_info != null) {
                    Vstub_layout_info.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_youhuiquan:
                if (!mBinding.layoutYouhuiquan.isInflated()) {
                    final View layoutView = mBinding.layoutYouhuiquan.getViewStub().inflate();
                    Vstub_layout_youhuiquan = layoutView;
                    m_YouHuiQuanBinding = AShopLayoutYouhuiquanBinding.bind(mBinding.layoutYouhuiquan.getRoot());
                    // Coupon names become labels; a click on any label or on the row opens
                    // ProductCouponDialog with the full coupon list. The list is read only here,
                    // at inflation time.
                    final List<String> labels = new ArrayList<>();
                    for (CouponListBean data : mGoodsDetailBean.getCoupon_list()) {
                        labels.add(data.getName());
                    }
                    m_YouHuiQuanBinding.labelsView.setLabels(labels, new LabelsView.LabelTextProvider<String>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, String data) {
                            return data;
                        }
                    });
                    m_YouHuiQuanBinding.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                        @Override
                        public void onLabelClick(TextView label, Object data, int position) {
                            ProductCouponDialog couponDlg = new ProductCouponDialog(getActivity(), mGoodsDetailBean.getCoupon_list());
                            couponDlg.show();
                        }
                    });
                    m_YouHuiQuanBinding.LayoutMain.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ProductCouponDialog couponDlg = new ProductCouponDialog(getActivity(), mGoodsDetailBean.getCoupon_list());
                            couponDlg.show();
                        }
                    });
                }
                if (Vstub_layout_youhuiquan != null) {
                    Vstub_layout_youhuiquan.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_daijinquan:
                if (!mBinding.layoutDaijinquan.isInflated()) {
                    final View layoutView = mBinding.layoutDaijinquan.getViewStub().inflate();
                    Vstub_layout_daijinquan = layoutView;
                    m_DaijinquanBinding = AShopLayoutDaijinquanBinding.bind(mBinding.layoutDaijinquan.getRoot());

                }
                if (Vstub_layout_daijinquan != null) {
                    Vstub_layout_daijinquan.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_huiyuanzhekou:
                if (!mBinding.layoutHuiyuanzhekou.isInflated()) {
                    final View layoutView = mBinding.layoutHuiyuanzhekou.getViewStub().inflate();
                    Vstub_layout_huiyuanzhekou = layoutView;
                    m_huiyuanzhekouBinding = AShopLayoutHuiyuanzhekouBinding.bind(mBinding.layoutHuiyuanzhekou.getRoot());

                    // The member-discount row is filled with fixed text and VIP level at
                    // inflation; nothing here reads the product data.
                    m_huiyuanzhekouBinding.tvVip.setSelectStateVip(VipStateView.VIP3);
                    m_huiyuanzhekouBinding.tvZhekou.setText("购买本商品享受商品价格7.5折优惠");
                }
                if (Vstub_layout_huiyuanzhekou != null) {
                    Vstub_layout_huiyuanzhekou.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_choose:
                if (!mBinding.layoutChoose.isInflated()) {
                    final View layoutView = mBinding.layoutChoose.getViewStub().inflate();
                    Vstub_layout_choose = layoutView;
                    m_ChooseBinding = AShopLayoutChooseBinding.bind(mBinding.layoutChoose.getRoot());

                    // The address and spec rows route to onClick, which opens the address picker
                    // or the ShopDialog.
                    m_ChooseBinding.setAddressBtn.setOnClickListener(this);
                    m_ChooseBinding.setGuigeBtn.setOnClickListener(this);
                }
                if (Vstub_layout_choose != null) {
                    Vstub_layout_choose.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_liucheng:
                if (!mBinding.layoutLiucheng.isInflated()) {
                    final View layoutView = mBinding.layoutLiucheng.getViewStub().inflate();
                    Vstub_layout_liucheng = layoutView;
                    m_LiuChengBinding = AShopLayoutLiuchengBinding.bind(mBinding.layoutLiucheng.getRoot());

                }
                if (Vstub_layout_liucheng != null) {
                    Vstub_layout_liucheng.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_comments_list:
                if (!mBinding.layoutComments.isInflated()) {
                    final View layoutView = mBinding.layoutComments.getViewStub().inflate();
                    Vstub_layout_comments_list = layoutView;
                    m_PingjiaBinding = ACommentsListBinding.bind(mBinding.layoutComments.getRoot());

                    // The footer is attached but both refresh and load-more are turned off, so the
                    // embedded list shows only the preview from loadCommentsData; the full list
                    // opens in CommentsActivity.
                    m_PingjiaBinding.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind));
                    m_PingjiaBinding.smartRefreshLayout.setEnableRefresh(false);
                    m_PingjiaBinding.smartRefreshLayout.setEnableLoadMore(false);

                    // Comments load as soon as the section is inflated, so this key must not be
                    // shown before mGoodsDetailBean holds the product.
                    loadCommentsData();
                    m_PingjiaBinding.btnShowall.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), CommentsActivity.class);
                            intent.putExtra("id", m_Goodsid);
                            startActivity(intent);
                        }
                    });

                }
                if (Vstub_layout_comments_list != null) {
                    Vstub_layout_comments_list.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_canshu:
                if (!mBinding.layoutCanshu.isInflated()) {
                    final View layoutView = mBinding.layoutCanshu.getViewStub().inflate();
                    Vstub_layout_canshu = layoutView;
                    m_CanshuBinding = AShopLayoutCanshuBinding.bind(mBinding.layoutCanshu.getRoot());

                    // One row per parameter, name and content, inflated into the list after
                    // clearing it.
                    m_CanshuBinding.lvList.removeAllViews();
                    for (int i = 0; i < mGoodsDetailBean.getParams().size(); i++) {
                        View v = getLayoutInflater().inflate(R.layout.a_shop_layout_canshu_item, null, false);
                        m_CanshuBinding.lvList.addView(v);
                        TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
                        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
                        tv_name.setText(mGoodsDetailBean.getParams().get(i).getName());
                        tv_content.setText(mGoodsDetailBean.getParams().get(i).getContent());
                    }
                }
                if (Vstub_layout_canshu != null) {
                    Vstub_layout_canshu.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_shuzi:
                if (!mBinding.layoutShuzi.isInflated()) {
                    final View layoutView = mBinding.layoutShuzi.getViewStub().inflate();
                    Vstub_layout_shuzi = layoutView;
                    m_ShuziBinding = AShopLayoutShuziBinding.bind(mBinding.layoutShuzi.getRoot());

                    // The digital-rights image is loaded through a 1 ms timer and runOnUiThread,
                    // with memory and disk caching off, so it is fetched fresh each time.
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(mBinding.getRoot()).load(mGoodsDetailBean.getShuzi_chanquan())
                                            .skipMemoryCache(true)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .priority(Priority.NORMAL)
                                            .placeholder(R.drawable.a_img_default_shangpin)
                                            .error(R.drawable.a_img_default_shangpin)
                                            .dontAnimate()
                                            .into(m_ShuziBinding.img);
                                }
                            });
                        }
                    };
                    scheduleOnce(task, 1);
                }
                if (Vstub_layout_shuzi != null) {
                    Vstub_layout_shuzi.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_pinpai:
                if (!mBinding.layoutPinpai.isInflated()) {
                    final View layoutView = mBinding.layoutPinpai.getViewStub().inflate();
                    Vstub_layout_pinpai = layoutView;
                    m_PinpaiBinding = AShopLayoutPinpaiBinding.bind(mBinding.layoutPinpai.getRoot());
                    m_PinpaiBinding.shopLayoutImageContent.removeAllViews();
                    final List<String> datas = mGoodsDetailBean.getBrand_introduce();
                    if (datas != null) {
                        // 顺序延迟效果
                        for (int i = 0; i < datas.size(); i++) {
                            final View view = getLayoutInflater().inflate(R.layout.a_item_detail, null, false);
                            m_PinpaiBinding.shopLayoutImageContent.addView(view);
                            final String imageurl = datas.get(i);
                            TimerTask task = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ImageView imgview = (ImageView) view.findViewById(R.id.image);
                                            imgview.setBackgroundColor(Color.parseColor("#ffffff"));
                                            Glide.with(mBinding.getRoot()).load(imageurl).fitCenter()
                                                    .skipMemoryCache(true)
                                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                    .priority(Priority.NORMAL)
                                                    .placeholder(R.drawable.a_img_default_shangpin)
                                                    .error(R.drawable.a_img_default_shangpin)
                                                    .dontAnimate()
                                                    .into(imgview);
                                        }
                                    });
                                }
                            };
                            scheduleOnce(task, (i + 1) * 10);
                        }
                    }
                }
                if (Vstub_layout_pinpai != null) {
                    Vstub_layout_pinpai.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_xiangqing:
                if (!mBinding.layoutXiangqing.isInflated()) {
                    final View layoutView = mBinding.layoutXiangqing.getViewStub().inflate();
                    Vstub_layout_xiangqing = layoutView;
                    m_XiangqingBinding = AShopLayoutXiangqingBinding.bind(mBinding.layoutXiangqing.getRoot());

                    m_XiangqingBinding.shopLayoutImageContent.removeAllViews();
                    final List<String> datas = mGoodsDetailBean.getContent();
                    if (datas != null) {
                        // 顺序延迟效果
                        for (int i = 0; i < datas.size(); i++) {
                            final View view = getLayoutInflater().inflate(R.layout.a_item_detail1, null, false);
                            m_XiangqingBinding.shopLayoutImageContent.addView(view);
                            final String imageurl = datas.get(i);
                            TimerTask task = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            BigImageView imgview = (BigImageView) view.findViewById(R.id.image);
                                            imgview.showImage(Uri.parse(imageurl));
                                            imgview.setInitScaleType(1);
                                            imgview.setImageLoaderCallback(new ImageLoader.Callback() {
                                                @Override
                                                public void onCacheHit(int imageType, File image) {

                                                }

                                                @Override
                                                public void onCacheMiss(int imageType, File image) {

                                                }

                                                @Override
                                                public void onStart() {

                                                }

                                                @Override
                                                public void onProgress(int progress) {

                                                }

                                                @Override
                                                public void onFinish() {

                                                }

                                                @Override
                                                public void onSuccess(File image) {
                                                    // After a successful load, zoom is turned off and
                                                    // mCalLayoutOffsetFinish is cleared, because the new
                                                    // image height moves every section below it and the
                                                    // stored offsets must be measured again.
                                                    imgview.getSSIV().setMaxScale(100.0f);
                                                    imgview.getSSIV().setZoomEnabled(false);
                                                    mCalLayoutOffsetFinish = false;
                                                }

                                                @Override
                                                public void onFail(Exception error) {
                                                    // A failed image also changes the layout through its
                                                    // placeholder, so offsets are re-measured in this
                                                    // case too.
                                                    mCalLayoutOffsetFinish = false;
                                                }
                                            });
                                        }
                                    });
                                }
                            };
                            scheduleOnce(task, (i + 1) * 10);
                        }
                    }

                }
                if (Vstub_layout_xiangqing != null) {
                    Vstub_layout_xiangqing.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_ctrlhead:
                if (!mBinding.layoutCtrlhead.isInflated()) {
                    final View layoutView = mBinding.layoutCtrlhead.getViewStub().inflate();
                    Vstub_layout_ctrlhead = layoutView;
                    m_CtrlHeadBinding = AShopLayoutCtrlheadBinding.bind(mBinding.layoutCtrlhead.getRoot());

                    m_CtrlHeadBinding.shopImgBackHideBtn.setOnClickListener(this);
                    m_CtrlHeadBinding.rbXiangqingBtn.setOnClickListener(this);
                    m_CtrlHeadBinding.rbShangpinBtn.setOnClickListener(this);
                    m_CtrlHeadBinding.rbPinpaiBtn.setOnClickListener(this);
                    m_CtrlHeadBinding.rbCanshuBtn.setOnClickListener(this);
                    m_CtrlHeadBinding.rbPingjiaBtn.setOnClickListener(this);
                    m_CtrlHeadBinding.rbShuziBtn.setOnClickListener(this);
                    // setOnScrollChangeListener replaces any earlier listener, so the last header
                    // inflated decides which doScrollChange variant runs; each detail type
                    // inflates only one header.
                    mBinding.shopScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                            doScrollChange(scrollY));
                }
                if (Vstub_layout_ctrlhead != null) {
                    Vstub_layout_ctrlhead.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_ctrlbtn:
                if (!mBinding.layoutCtrlbtn.isInflated()) {
                    final View layoutView = mBinding.layoutCtrlbtn.getViewStub().inflate();
                    Vstub_layout_ctrlbtn = layoutView;
                    m_CtrlbtnBinding = AShopLayoutCtrlbtnBinding.bind(mBinding.layoutCtrlbtn.getRoot());

                    m_CtrlbtnBinding.shopLayoutKefuBtn.setOnClickListener(this);
                    m_CtrlbtnBinding.shopLayoutCartBtn.setOnClickListener(this);
                    m_CtrlbtnBinding.shopLayoutShoucangBtn.setOnClickListener(this);
                    m_CtrlbtnBinding.shopLayoutAddBtn.setOnClickListener(this);
                    m_CtrlbtnBinding.shopLayoutBuyBtn.setOnClickListener(this);
                }
                if (Vstub_layout_ctrlbtn != null) {
                    Vstub_layout_ctrlbtn.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_floating_btn:
                if (!mBinding.layoutFloatingBtn.isInflated()) {
                    final View layoutView = mBinding.layoutFloatingBtn.getViewStub().inflate();
                    Vstub_layout_floating_btn = layoutView;
                    m_FloatingBtnBinding = AShopLayoutFloatingBtnBinding.bind(mBinding.layoutFloatingBtn.getRoot());

                    m_FloatingBtnBinding.btnFloatingTuiguang.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The promotion dialog is built once with the product id and reused
                            // for later clicks.
                            if (m_TuiGuangDlg == null) {
                                m_TuiGuangDlg = new TuiGuangDialog(getActivity(), mGoodsDetailBean.getId() + "");
                            }
                            m_TuiGuangDlg.show();
                        }
                    });
                    m_FloatingBtnBinding.btnFloatingFenxiang.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CallShare(mGoodsDetailBean.getId() + "");
                        }
                    });
                }
                if (Vstub_layout_floating_btn != null) {
                    Vstub_layout_floating_btn.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_banner:
                if (!mBinding.layoutBanner.isInflated()) {
                    final View layoutView = mBinding.layoutBanner.getViewStub().inflate();
                    Vstub_layout_banner = layoutView;
                    m_BannerBinding = AShopLayoutBannerBinding.bind(mBinding.layoutBanner.getRoot());
                    m_BannerBinding.btnBack.setOnClickListener(this);
                    // The adapter holds the image list at inflation time. onBindView tags each
                    // ImageView with its URL and skips reloading when the tag already matches, so
                    // rebinding the same page during swipes does not restart Glide.
                    m_BannerBinding.banner.setAdapter(new BannerImageAdapter<String>(mGoodsDetailBean.getImages()) {
                        @Override
                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                            if (!data.equals(holder.imageView.getTag())) {
                                Glide.with(mBinding.getRoot()).load(data).placeholder(R.drawable.a_img_default_shangpin)
                                        .error(R.drawable.a_img_default_shangpin)
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .dontAnimate()
                                        .priority(Priority.NORMAL)
                                        .into(holder.imageView);
                                holder.imageView.setTag(data);
                            }
                        }

                        @Override
                        public long getItemId(int position) {
                            return position;
                        }
                    });
                    m_BannerBinding.banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            Intent it = new Intent(GoodsDetailActivity.this, ImageScaleActivity.class);
                            // The cast requires getImages() to be an ArrayList, which
                            // putStringArrayListExtra needs.
                            it.putStringArrayListExtra("imgData", (ArrayList<String>) mGoodsDetailBean.getImages());
                            it.putExtra("clickPosition", position);
                            startActivity(it);
                        }
                    });
                    m_BannerBinding.banner.setIndicator(new NumIndicator(this));
                    m_BannerBinding.banner.setIndicatorGravity(2);
                    m_BannerBinding.banner.setPageTransformer(new AlphaPageTransformer());
                    m_BannerBinding.banner.setIndicatorMargins(new IndicatorConfig.Margins(0, BannerUtils.dp2px(20), BannerUtils.dp2px(20), BannerConfig.INDICATOR_MARGIN));
                    // The event cover overlay appears only under the same event test as
                    // updateView, with the extra check that the cover string is not empty.
                    if (!DataUtils.isNotHuodong() && mGoodsDetailBean.getActivity() != null && mGoodsDetailBean.getActivity().getCover() != null && !mGoodsDetailBean.getActivity().getCover().isEmpty()) {
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        m_BannerBinding.huodongBannerImg.setVisibility(View.VISIBLE);
                                        Glide.with(mBinding.getRoot()).load(mGoodsDetailBean.getActivity().getCover()).placeholder(R.drawable.a_img_default_shangpin).error(R.drawable.a_img_default_shangpin)
                                                .skipMemoryCache(true)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .dontAnimate()
                                                .priority(Priority.NORMAL)
                                                .into(m_BannerBinding.huodongBannerImg);
                                    }
                                });
                            }
                        };
                        scheduleOnce(task, 1);
                    }
                }
                if (Vstub_layout_banner != null) {
                    Vstub_layout_banner.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_ctrlheadcangpin:
                if (!mBinding.layoutCtrlheadcangpin.isInflated()) {
                    final View layoutView = mBinding.layoutCtrlheadcangpin.getViewStub().inflate();
                    Vstub_layout_ctrlheadcangpin = layoutView;
                    m_CtrlHeadCangPinBinding = AShopLayoutCtrlheadcangpinBinding.bind(mBinding.layoutCtrlheadcangpin.getRoot());

                    m_CtrlHeadCangPinBinding.shopImgBackHideBtn.setOnClickListener(this);
                    m_CtrlHeadCangPinBinding.rbXiangqingBtn.setOnClickListener(this);
                    m_CtrlHeadCangPinBinding.rbShangpinBtn.setOnClickListener(this);

                    // The sale-listing header drives doScrollChangeCangPin, which highlights only
                    // the product and detail tabs.
                    mBinding.shopScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                            doScrollChangeCangPin(scrollY));
                }
                if (Vstub_layout_ctrlheadcangpin != null) {
                    Vstub_layout_ctrlheadcangpin.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_ctrlbtncangpin:
                if (!mBinding.layoutCtrlbtncangpin.isInflated()) {
                    final View layoutView = mBinding.layoutCtrlbtncangpin.getViewStub().inflate();
                    Vstub_layout_ctrlbtncangpin = layoutView;
                    m_CtrlbtnCangPinBinding = AShopLayoutCtrlbtncangpinBinding.bind(mBinding.layoutCtrlbtncangpin.getRoot());

                    m_CtrlbtnCangPinBinding.shopLayoutKefuBtn.setOnClickListener(this);
                    m_CtrlbtnCangPinBinding.shopLayoutGuanzhuBtn.setOnClickListener(this);
                    m_CtrlbtnCangPinBinding.shopLayoutGoumaiBtn.setOnClickListener(this);
                }
                if (Vstub_layout_ctrlbtncangpin != null) {
                    Vstub_layout_ctrlbtncangpin.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_info2:
                if (!mBinding.layoutInfo2.isInflated()) {
                    final View layoutView = mBinding.layoutInfo2.getViewStub().inflate();
                    Vstub_layout_info2 = layoutView;
                    m_Info2Binding = AShopLayoutInfo2Binding.bind(mBinding.layoutInfo2.getRoot());
                    m_Info2Binding.llRedu.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), TradeTrendActivity.class);
                            intent.putExtra("category_id", mGoodsDetailBean.getCategory_id());
                            // A collection_id of 0 falls back to the item's own id for the trade
                            // trend page.
                            if (mGoodsDetailBean.collection_id == 0) {
                                intent.putExtra("collection_id", mGoodsDetailBean.getId());
                            } else {
                                intent.putExtra("collection_id", mGoodsDetailBean.collection_id);
                            }

                            startActivity(intent);
                        }
                    });
                }
                if (Vstub_layout_info2 != null) {
                    Vstub_layout_info2.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_ctrlheadcangpin_user:
                if (!mBinding.layoutCtrlheadusercangpin.isInflated()) {
                    final View layoutView = mBinding.layoutCtrlheadusercangpin.getViewStub().inflate();
                    Vstub_layout_ctrlheadcangpin_user = layoutView;
                    m_CtrlHeadCangPinBinding_user = AShopLayoutCtrlheadusercangpinBinding.bind(mBinding.layoutCtrlheadusercangpin.getRoot());

                    m_CtrlHeadCangPinBinding_user.shopImgBackHideBtn.setOnClickListener(this);
                    m_CtrlHeadCangPinBinding_user.rbXiangqingBtn.setOnClickListener(this);
                    m_CtrlHeadCangPinBinding_user.rbShangpinBtn.setOnClickListener(this);

                    mBinding.shopScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                            doScrollUserChangeCangPin(scrollY));
                }
                if (Vstub_layout_ctrlheadcangpin_user != null) {
                    Vstub_layout_ctrlheadcangpin_user.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_ctrlbtncangpin_user:
                if (!mBinding.layoutCtrlbtnusercangpin.isInflated()) {
                    final View layoutView = mBinding.layoutCtrlbtnusercangpin.getViewStub().inflate();
                    Vstub_layout_ctrlbtncangpin_user = layoutView;
                    m_CtrlbtnCangPinBinding_user = AShopLayoutCtrlbtnusercangpinBinding.bind(mBinding.layoutCtrlbtnusercangpin.getRoot());

                    // The sell button is drawn selected only when is_can_sell is 1, and its click
                    // does nothing otherwise.
                    m_CtrlbtnCangPinBinding_user.tvChushou.setSelected(mGoodsDetailBean.getIs_can_sell() == 1);
                    m_CtrlbtnCangPinBinding_user.tvChushou.setText("出售");

                    m_CtrlbtnCangPinBinding_user.tvTihuo.setText("提货");

                    m_CtrlbtnCangPinBinding_user.shopLayoutKefuBtn.setOnClickListener(this);
                    m_CtrlbtnCangPinBinding_user.tvChushou.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mGoodsDetailBean.getIs_can_sell() == 1) {
                                Intent intent = new Intent(getActivity(), CollectionSaleActivity.class);
                                intent.putExtra("type", 0);
                                intent.putExtra("collection_item_id", mGoodsDetailBean.getId());
                                startActivity(intent);
                                // Selling opens CollectionSaleActivity with the item id, then
                                // stops the countdown and closes this page.
                                if (m_huodongTime != null) {
                                    m_huodongTime.cancel();
                                    m_huodongTime = null;
                                }
                                finish();
                            }
                        }
                    });
                    m_CtrlbtnCangPinBinding_user.tvTihuo.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Pickup opens BuyActivity with type "2", sell_id "0" and the item id
                            // as collection_item_id, then closes this page.
                            Intent intent = new Intent(getActivity(), BuyActivity.class);
                            intent.putExtra("sell_id", "0");
                            intent.putExtra("collection_item_id", mGoodsDetailBean.getId() + "");
                            intent.putExtra("type", "2");
                            intent.putExtra("is_from_cart", "0");
                            startActivity(intent);
                            if (m_huodongTime != null) {
                                m_huodongTime.cancel();
                                m_huodongTime = null;
                            }
                            finish();
                        }
                    });
                }
                if (Vstub_layout_ctrlbtncangpin_user != null) {
                    Vstub_layout_ctrlbtncangpin_user.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_info3:
                if (!mBinding.layoutInfo3.isInflated()) {
                    final View layoutView = mBinding.layoutInfo3.getViewStub().inflate();
                    Vstub_layout_info3 = layoutView;
                    m_Info3Binding = AShopLayoutInfo3Binding.bind(mBinding.layoutInfo3.getRoot());

                    m_Info3Binding.llRedu.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), TradeTrendActivity.class);
                            intent.putExtra("category_id", mGoodsDetailBean.getCategory_id());
                            // Same fallback as the sale-listing info: the item id is used when
                            // collection_id is 0.
                            if (mGoodsDetailBean.collection_id == 0) {
                                intent.putExtra("collection_id", mGoodsDetailBean.getId());
                            } else {
                                intent.putExtra("collection_id", mGoodsDetailBean.collection_id);
                            }

                            startActivity(intent);
                        }
                    });
                }
                if (Vstub_layout_info3 != null) {
                    Vstub_layout_info3.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_empty:
                if (!mBinding.productEmpty.isInflated()) {
                    final View layoutView = mBinding.productEmpty.getViewStub().inflate();
                    Vstub_layout_empty = layoutView;
                    m_EmptyBinding = AEmptyProductBinding.bind(mBinding.productEmpty.getRoot());

                    // The empty section's back button is the way out when no other section exists;
                    // it stops the countdown and finishes without setting a result.
                    m_EmptyBinding.back.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (m_huodongTime != null) {
                                m_huodongTime.cancel();
                                m_huodongTime = null;
                            }
                            finish();
                        }
                    });
                }
                if (Vstub_layout_empty != null) {
                    Vstub_layout_empty.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_info4:
                if (!mBinding.layoutInfo4.isInflated()) {
                    final View layoutView = mBinding.layoutInfo4.getViewStub().inflate();
                    Vstub_layout_info4 = layoutView;
                    m_Info4Binding = AShopLayoutInfo4Binding.bind(mBinding.layoutInfo4.getRoot());

                    // Price and sales text are written once at inflation; updateView writes the
                    // name and favorite count on every call.
                    m_Info4Binding.tvPrice.setText(Utils.intToMoney(mGoodsDetailBean.getPrice()));
                    m_Info4Binding.tvSalesNum.setText("已售:" + mGoodsDetailBean.getSales_num() + "件 抖茶商品");
                }
                if (Vstub_layout_info4 != null) {
                    Vstub_layout_info4.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
            case ViewStub_layout_ctrlbtn4:
                if (!mBinding.layoutCtrlbtn4.isInflated()) {
                    final View layoutView = mBinding.layoutCtrlbtn4.getViewStub().inflate();
                    Vstub_layout_ctrlbtn4 = layoutView;
                    m_Ctrlbtn4Binding = AShopLayoutCtrlbtn4Binding.bind(mBinding.layoutCtrlbtn4.getRoot());

                    m_Ctrlbtn4Binding.shopLayoutKefuBtn.setOnClickListener(this);
                    m_Ctrlbtn4Binding.shopLayoutCartBtn.setOnClickListener(this);
                    m_Ctrlbtn4Binding.shopLayoutShoucangBtn.setOnClickListener(this);
                    m_Ctrlbtn4Binding.shopLayoutBuyBtn.setOnClickListener(this);
                    // The event bar shows the price with an event prefix and routes its buttons to
                    // onClick, using the same ids as the normal bar.
                    m_Ctrlbtn4Binding.tvPrice.setText("活动价" + Utils.intToMoney(mGoodsDetailBean.getPrice()));
                }
                if (Vstub_layout_ctrlbtn4 != null) {
                    Vstub_layout_ctrlbtn4.setVisibility(is_show ? View.VISIBLE : View.GONE);
                }
                break;
        }
    }

    /**
     * Scroll listener for the product header. Returning to the top clears the measured offsets so
     * they are taken again. The back button and tab row show only when scrollY is above 0. The
     * selected tab is the lowest section whose top has been passed, checked from digital rights up
     * to details; otherwise the product tab is selected once scrollY exceeds 20.
     */
    public void doScrollChange(int scrollY) {
        if (scrollY == 0) {
            mCalLayoutOffsetFinish = false;
        }
        // Offsets are measured only while the tab row is visible, since that is when the header
        // height subtracted in calLayoutOffset matches what the user sees.
        if (m_CtrlHeadBinding.llRgRadioGroup.getVisibility() == View.VISIBLE) {
            calLayoutOffset();
        }
        // alpha_tmp is scrollY minus 20, capped at 255 for setAlpha. At scrollY 100 it is 80; at
        // 500 it stays 255; at 20 or less it is 0.
        int alpha = 0, alpha_tmp = 0;
        if (scrollY > 20) {
            alpha_tmp = scrollY - 20;
        }
        m_CtrlHeadBinding.shopImgBackHideBtn.setVisibility(View.GONE);
        m_CtrlHeadBinding.llRgRadioGroup.setVisibility(View.GONE);
        if (scrollY > 0) {
            m_CtrlHeadBinding.shopImgBackHideBtn.setVisibility(View.VISIBLE);
            m_CtrlHeadBinding.llRgRadioGroup.setVisibility(View.VISIBLE);
        }
        alpha = 255 < alpha_tmp ? 255 : alpha_tmp;
        m_CtrlHeadBinding.rbShangpinBtn.setSelected(false);
        m_CtrlHeadBinding.rbXiangqingBtn.setSelected(false);
        m_CtrlHeadBinding.rbPinpaiBtn.setSelected(false);
        m_CtrlHeadBinding.rbCanshuBtn.setSelected(false);
        m_CtrlHeadBinding.rbPingjiaBtn.setSelected(false);
        m_CtrlHeadBinding.rbShuziBtn.setSelected(false);
        m_CtrlHeadBinding.rbShangpinBtn.setAlpha((float) alpha);
        m_CtrlHeadBinding.rbXiangqingBtn.setAlpha((float) alpha);
        m_CtrlHeadBinding.rbPinpaiBtn.setAlpha((float) alpha);
        m_CtrlHeadBinding.rbCanshuBtn.setAlpha((float) alpha);
        m_CtrlHeadBinding.rbPingjiaBtn.setAlpha((float) alpha);
        m_CtrlHeadBinding.rbShuziBtn.setAlpha((float) alpha);
        // A zero offset skips its section. For example with mPosTopPingjia 1200 and mPosTopShuzi
        // 0, scrollY 1300 selects the comments tab.
        if (scrollY >= mPosTopShuzi && 0 < mPosTopShuzi) {
            m_CtrlHeadBinding.rbShuziBtn.setSelected(true);
        } else if (scrollY >= mPosTopPingjia && 0 < mPosTopPingjia) {
            m_CtrlHeadBinding.rbPingjiaBtn.setSelected(true);
        } else if (scrollY >= mPosTopCanshu && 0 < mPosTopCanshu) {
            m_CtrlHeadBinding.rbCanshuBtn.setSelected(true);
        } else if (scrollY >= mPosTopPinpai && 0 < mPosTopPinpai) {
            m_CtrlHeadBinding.rbPinpaiBtn.setSelected(true);
        } else if (scrollY >= mPosTopXiangqing && 0 < mPosTopXiangqing) {
            m_CtrlHeadBinding.rbXiangqingBtn.setSelected(true);
        } else {
            if (scrollY > 20) {
                m_CtrlHeadBinding.rbShangpinBtn.setSelected(true);
            }
        }
    }

    /**
     * Requests the product's comments and shows at most two of them, with the total count in the
     * title. The first success creates the adapter; later successes append the rows to it. An
     * empty row list hides the list and shows the no-data view.
     */
    public void loadCommentsData() {
        final Type type = new TypeToken<HttpResult<Product_commentsBean>>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        List<SkuListBean> skuDatas = mGoodsDetailBean.getSku_list();
        params.put("product_id", m_Goodsid);
        MCHttp<Product_commentsBean> mCHttp = new MCHttp<Product_commentsBean>(type, HttpConstant.API_PRODUCT_COMMENT_HAOPING, params, "获取2条好评", true, null) {
            @Override
            protected void _onSuccess(@Nullable Product_commentsBean data, String mTipMsg, String msgCode, Object obj) {
                if (null != data) {
                    mProduct_commentsBean = data;

                    m_PingjiaBinding.tvPingjia.setText(StringUtils.format("商品评价(%d)", data.getAll_total()));
                    if (null != mProduct_commentsBean.getRows() && mProduct_commentsBean.getRows().size() > 0) {
                        int len = mProduct_commentsBean.getRows().size();
                        // len is the row count capped at 2: five rows give 2 and one row gives 1.
                        // subList returns a view of the response list.
                        len = len > 2 ? 2 : len;
                        List<Product_commentsBean.RowsBean> datas = mProduct_commentsBean.getRows().subList(0, len);
                        if (mCommentsMultiAdapter == null) {
                            mCommentsMultiAdapter = new MyBaseMultiItemAdapter<Product_commentsBean.RowsBean>(datas) {
                                @Override
                                public void initMyBaseMultiItemAdapter() {
                                    addItemType(1, new CommentsItemProvider());
                                    onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<Product_commentsBean.RowsBean>() {
                                        @Override
                                        public int onItemViewType(int position, @NonNull List<? extends Product_commentsBean.RowsBean> list) {
                                            return 1;
                                        }
                                    });
                                }
                            };
                            m_PingjiaBinding.recyclerview.setAdapter(mCommentsMultiAdapter);
                        } else {
                            mCommentsMultiAdapter.addAll(datas);
                        }
                        m_PingjiaBinding.recyclerview.setVisibility(View.VISIBLE);
                        m_PingjiaBinding.llNoData.setVisibility(View.GONE);
                    } else {
                        m_PingjiaBinding.recyclerview.setVisibility(View.GONE);
                        m_PingjiaBinding.llNoData.setVisibility(View.VISIBLE);
                    }

                    OnHttpStatus(this, 0, true);
                } else {
                    OnHttpStatus(this, 0, true);
                }
            }

            @Override
            protected void _onCodeError(int errCode, String msg, String mTipMsg, Object obj) {
                TipError("评论列表:" + errCode + " " + msg);
                OnHttpStatus(this, errCode, true);
            }

            @Override
            protected void _onError(int errCode, String errStr, Object obj) {
                TipError("评论列表" + errCode);
                OnHttpStatus(this, errCode, true);
            }
        };
        mCHttp.Get();
        addMCHttp(mCHttp);
    }

    /**
     * Dismissing the network-error view retries the whole detail request with the same type and
     * id.
     */
    @Override
    public void OnCloseNetError() {
        super.OnCloseNetError();
        loadData();
    }

    @SuppressLint("SetTextI18n")
    private void updateView_ChuShouCangPin(final ProductDetailBean info) {
        mGoodsDetailBean = info;

        if (info.getImages() != null) {
            Show_layout(ViewStub_layout_banner, true);
        }

        Show_layout(ViewStub_layout_info2, true);
        m_Info2Binding.tvPrice.setText(Utils.intToMoney(info.getPrice()));
        m_Info2Binding.tvName.setText(info.getSeller().getNickname());
        m_Info2Binding.tvFollowNum.setText("关注数量: " + info.getFollow_num());
        m_Info2Binding.shopTvName.setText(info.getName());

        // The seller avatar loads through a 1 ms timer on the UI thread, with memory and disk
        // caching off.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(mBinding.getRoot()).load(info.getSeller().getAvatar())
                                .placeholder(R.drawable.a_img_default_shangpin)
                                .error(R.drawable.a_img_default_shangpin)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .dontAnimate()
                                .priority(Priority.NORMAL)
                                .into(m_Info2Binding.image);
                    }
                });
            }
        };
        scheduleOnce(task, 1);
        if (info.getParams() != null && info.getParams().size() > 0) {
            Show_layout(ViewStub_layout_canshu, true);
        }

        if (info.getContent() != null && info.getContent().size() > 0) {
            Show_layout(ViewStub_layout_xiangqing, true);
        }

        Show_layout(ViewStub_layout_ctrlheadcangpin, true);

        if (com.data.utils.DataUtils.getUserInfo().id != info.getSeller().getUser_id()) {
            Show_layout(ViewStub_layout_ctrlbtncangpin, true);
            // The bar is inflated by the call above, so its binding exists when its text is set; a
            // positive is_follow shows the unfollow text that onClick and the back result later
            // read.
            if (mGoodsDetailBean.getIs_follow() > 0) {
                m_CtrlbtnCangPinBinding.tvAdd.setText("取消关注");
            } else {
                m_CtrlbtnCangPinBinding.tvAdd.setText("关注");
            }
        }
    }

    /**
     * Two-tab version of doScrollChange for the sale-listing header: the details tab is selected
     * once scrollY reaches a non-zero mPosTopXiangqing, otherwise the product tab once scrollY
     * exceeds 20.
     */
    public void doScrollChangeCangPin(int scrollY) {
        if (scrollY == 0) {
            mCalLayoutOffsetFinish = false;
        }
        if (m_CtrlHeadCangPinBinding.llRgRadioGroup.getVisibility() == View.VISIBLE) {
            calLayoutOffset();
        }
        int alpha = 0, alpha_tmp = 0;
        if (scrollY > 20) {
            alpha_tmp = scrollY - 20;
        }
        m_CtrlHeadCangPinBinding.shopImgBackHideBtn.setVisibility(View.GONE);
        m_CtrlHeadCangPinBinding.llRgRadioGroup.setVisibility(View.GONE);
        if (scrollY > 0) {
            m_CtrlHeadCangPinBinding.shopImgBackHideBtn.setVisibility(View.VISIBLE);
            m_CtrlHeadCangPinBinding.llRgRadioGroup.setVisibility(View.VISIBLE);
        }
        alpha = 255 < alpha_tmp ? 255 : alpha_tmp;
        m_CtrlHeadCangPinBinding.rbShangpinBtn.setSelected(false);
        m_CtrlHeadCangPinBinding.rbXiangqingBtn.setSelected(false);
        m_CtrlHeadCangPinBinding.rbShangpinBtn.setAlpha((float) alpha);
        m_CtrlHeadCangPinBinding.rbXiangqingBtn.setAlpha((float) alpha);
        if (scrollY >= mPosTopXiangqing && 0 < mPosTopXiangqing) {
            m_CtrlHeadCangPinBinding.rbXiangqingBtn.setSelected(true);
        } else {
            if (scrollY > 20) {
                m_CtrlHeadCangPinBinding.rbShangpinBtn.setSelected(true);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateView_UserCangPin(final ProductDetailBean info) {
        mGoodsDetailBean = info;
        if (info.getImages() != null) {
            Show_layout(ViewStub_layout_banner, true);
        }

        Show_layout(ViewStub_layout_info3, true);
        m_Info3Binding.tvName.setText(info.getName());
        m_Info3Binding.shopTvName.setText(info.getName());
        if (info.getIs_take() == 0) {
            Show_layout(ViewStub_layout_choose, true);
            String addr_str = DataUtils.getfromAddressStr(info.getAddress());
            if (addr_str.isEmpty()) {
                m_ChooseBinding.setTvLocation.setVisibility(View.GONE);
            } else {
                m_ChooseBinding.setTvLocation.setText(addr_str);
            }

            //1包邮2统一运费3运费计费
            if (info.getShipping_type() == 1) {
                m_ChooseBinding.setTvShipping.setText("包邮");
            } else if (info.getShipping_type() == 2) {
                m_ChooseBinding.setTvShipping.setText("统一运费");
            } else if (info.getShipping_type() == 3) {
                m_ChooseBinding.setTvShipping.setText("运费 ¥" + Utils.intToMoney(info.getShipping_money()));
            }

            // The spec row is always hidden here; user-owned items do not open the SKU dialog.
            m_ChooseBinding.setGuigeBtn.setVisibility(View.GONE);
            RefAddress();
        }
        Show_layout(ViewStub_layout_liucheng, true);
        if (info.getContent() != null && info.getContent().size() > 0) {
            Show_layout(ViewStub_layout_xiangqing, true);
        }
        Show_layout(ViewStub_layout_ctrlheadcangpin_user, true);
        if (info.getIs_take() == 0) {
            Show_layout(ViewStub_layout_ctrlbtncangpin_user, true);
        }
    }

    /**
     * Same two-tab logic as doScrollChangeCangPin, driven by the user-collectible header used by
     * types "2" and "3".
     */
    public void doScrollUserChangeCangPin(int scrollY) {
        if (scrollY == 0) {
            mCalLayoutOffsetFinish = false;
        }
        if (m_CtrlHeadCangPinBinding_user.llRgRadioGroup.getVisibility() == View.VISIBLE) {
            calLayoutOffset();
        }
        int alpha = 0, alpha_tmp = 0;
        if (scrollY > 20) {
            alpha_tmp = scrollY - 20;
        }
        m_CtrlHeadCangPinBinding_user.shopImgBackHideBtn.setVisibility(View.GONE);
        m_CtrlHeadCangPinBinding_user.llRgRadioGroup.setVisibility(View.GONE);
        if (scrollY > 0) {
            m_CtrlHeadCangPinBinding_user.shopImgBackHideBtn.setVisibility(View.VISIBLE);
            m_CtrlHeadCangPinBinding_user.llRgRadioGroup.setVisibility(View.VISIBLE);
        }
        alpha = 255 < alpha_tmp ? 255 : alpha_tmp;
        m_CtrlHeadCangPinBinding_user.rbShangpinBtn.setSelected(false);
        m_CtrlHeadCangPinBinding_user.rbXiangqingBtn.setSelected(false);
        m_CtrlHeadCangPinBinding_user.rbShangpinBtn.setAlpha((float) alpha);
        m_CtrlHeadCangPinBinding_user.rbXiangqingBtn.setAlpha((float) alpha);
        if (scrollY >= mPosTopXiangqing && 0 < mPosTopXiangqing) {
            m_CtrlHeadCangPinBinding_user.rbXiangqingBtn.setSelected(true);
        } else {
            if (scrollY > 20) {
                m_CtrlHeadCangPinBinding_user.rbShangpinBtn.setSelected(true);
            }
        }
    }

    /**
     * Builds a read-only collectible page: banner, names, parameters, process section, details and
     * the user-collectible header, with no bottom action bar.
     */
    private void updateView_CangPin(final ProductDetailBean info) {
        mGoodsDetailBean = info;

        if (info.getImages() != null) {
            Show_layout(ViewStub_layout_banner, true);
        }

        Show_layout(ViewStub_layout_info3, true);
        m_Info3Binding.tvName.setText(info.getName());
        m_Info3Binding.shopTvName.setText(info.getName());

        if (info.getParams() != null && info.getParams().size() > 0) {
            Show_layout(ViewStub_layout_canshu, true);
        }
        Show_layout(ViewStub_layout_liucheng, true);
        if (info.getContent() != null && info.getContent().size() > 0) {
            Show_layout(ViewStub_layout_xiangqing, true);
        }
        Show_layout(ViewStub_layout_ctrlheadcangpin_user, true);

    }

    @Override
    public void OnBaseActivityResult(ActivityResult result) {
        if (result.getResultCode() == DataUtils.RESULT_ADDRESS) {
            RefAddress();
        }
    }
}
