/*
 * Checkout screen that loads an order preview, lets the user choose delivery, address, coupons and
 * a payment way, then creates the order and hands off to payment. The "type" extra picks the flow:
 * "0" renders with updateViewShangPin and pays through doPay, "1" renders with updateViewCangpin,
 * and "2" renders with updateViewTiHuo. Each preview is stored in m_OrderPreviewBean, which
 * updateChoosePay, the pay buttons and doPay read, so loadData must succeed before any of them
 * run. Coupon picks, the chosen address and the buy money are shared through static DataUtils
 * state. The payment paths converge on goToPaySuccessActivity, which m_isPay gates.
 */
package com.app.shouye.buy;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.databinding.AActivityBuyBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.map.PickerPointMapActivity;
import com.app.nearbyshop.PickupConfirmDialog;
import com.app.shouye.Beans.AddressBean;
import com.app.shouye.Beans.CollectionBean;
import com.app.shouye.Beans.CouponProductCouponBean;
import com.app.shouye.Beans.DataApplyBean;
import com.app.shouye.Beans.OrderPreviewBean;
import com.app.shouye.Beans.OrderStoreBean;
import com.app.shouye.Beans.PayBeans.WeiXinPayInfo;
import com.app.shouye.Beans.ProductsBean;
import com.app.shouye.Beans.ShopBean;
import com.app.shouye.DataUtils;
import com.app.shouye.address.AddressActivity;
import com.app.shouye.address.ShopAddressActivity;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.app.shouye.buy.buyAdapter.BuyItemProvider;
import com.app.shouye.buy.buyInfo.BuyInfoDialog;
import com.app.shouye.buy.buyInfo.BuyInfoItemProvider;
import com.app.shouye.buy.cangpinAdapter.CangPinItemProvider;
import com.app.shouye.buy.cangpinInfo.CangPinInfoDialog;
import com.app.shouye.buy.cangpinInfo.CangPinInfoItemProvider;
import com.app.shouye.buy.coupon.BuyCouponDialog;
import com.app.shouye.buy.pay.PaySuccessActivity;
import com.app.shouye.buy.pay.PayWarningDialog;
import com.app.view.PermissionPromptDialog;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.LoginUserInfoBean;
import com.data.bean.PickupShopListBean;
import com.data.constant.HttpConstant;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;
import com.leaf.library.StatusBarUtil;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.third.ThirdPlatform;
import com.lib.third.alipay.AlipayHelper;
import com.lib.third.baidumap.BaiduMapHelper;
import com.lib.third.weixin.WXHelper;
import com.lib.utils.LOG;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Every request here follows the same steps: showLoadDialog, build an MCHttp with callbacks, Post
 * or Get, then register it with addMCHttp. Each callback reports to OnHttpStatus.
 */
public class BuyActivity extends BaseFragmentActivity {
    private AActivityBuyBinding mBinding = null;
    private OrderPreviewBean m_OrderPreviewBean = null;
    private OrderStoreBean m_OrderStoreBean = null;
    private PayWarningDialog m_PayWarningDialog = null;
    private BuyInfoDialog m_Dialog = null;
    private TitleViewNoneBinding m_titleBinding = null;
    /**
     * Product coupons from the last successful loadDataYouhuiquan. It holds every returned coupon,
     * usable or not. It stays empty while none qualify, and then the coupon row ignores taps.
     */
    private List<CouponProductCouponBean> mCouponList = new ArrayList<>();
    /**
     * Promotion coupons from loadDataTuiguangquan. The llCouponpro click ignores taps while this
     * list is empty.
     */
    private List<CouponProductCouponBean> mCouponproList = new ArrayList<>();
    /**
     * Current remark text. The TextWatcher keeps it in step with edWords, and the create-order
     * requests send it as "remark".
     */
    private String m_edWordsTXT = "";
    private boolean m_isPaying = false;
    /**
     * 0 means nothing is chosen. updateChoosePay picks a default after each preview, and every pay
     * handler refuses to submit while this is 0.
     */
    private int m_PayWay = 0; // 1微信 2支付宝 3余额
    private int m_coupon_item_id = 0;
    /**
     * Lets onResume skip the resume that follows onCreate directly.
     */
    private boolean m_first = true;
    /**
     * Raised when the location-permission prompt is dismissed, so that the next onResume retries
     * GetLocation once.
     */
    private boolean m_checkQX = false;
    private String m_type = "0";//0 商品 1藏品 2提货
    private String m_is_from_cart = "0";
    /**
     * Coordinates from GetLocation. The type 0 preview sends them when no shop is preset. They are
     * 0 until a fix arrives and are reset to 0 when courier delivery is chosen.
     */
    private double m_longitude = 0;
    private double m_latitude = 0;
    private String m_collection_item_id = "0";
    private String m_sell_id = "";
    /**
     * Shop fixed by the caller through the "shop_id" extra. When it is nonzero, the shop picker
     * click returns early, the delivery toggles stay hidden, and the preview sends this id instead
     * of coordinates.
     */
    private int m_shop_id = 0;
    /**
     * Group purchase pair. Only when both values are nonzero are they sent in place of the
     * "products" value.
     */
    private int m_group_id = 0;
    private int m_group_num = 0;
    /**
     * Raised after a type 0 preview that contains a product with a nonzero activity id, unless
     * DataUtils.isNotHuodong() is true. It turns on the rule checkbox block and the
     * PayWarningDialog gate in onPay.
     */
    private boolean m_bHuodong = false;
    private int m_delivery_type = 0;// 0 快递 1到店自提
    /**
     * Contact number sent with pickup orders. It is filled from the chosen address or from the
     * phone input dialog.
     */
    private String m_mobile = "";
    /**
     * Records that onPay held a payment back because the rule was unchecked, so that agreeing in
     * PayWarningDialog continues into doPay.
     */
    private boolean m_dopay = false;
    /**
     * Set when a payment hand-off starts. goToPaySuccessActivity acts only while this is true and
     * then clears it, so onResume and the pay callback cannot both open the result screen.
     */
    private boolean m_isPay = false;

    /**
     * Clears the static coupon selections in DataUtils so the next checkout starts without them.
     * It also unregisters the receiver that onCreate passed to addBroadcast.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        DataUtils.setProductCouponBean(null);
        DataUtils.setProductCouponproBean(null);

        mBinding = null;
        m_OrderPreviewBean = null;
        m_OrderStoreBean = null;
        if (mCouponList != null) {
            mCouponList.clear();
            mCouponList = null;
        }
        if (mCouponproList != null) {
            mCouponproList.clear();
            mCouponproList = null;
        }
        m_PayWarningDialog = null;
        m_Dialog = null;

        m_titleBinding = null;
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(myActivityBroadcast);
    }

    /**
     * On each touch-down outside the focused edit area, hides the soft keyboard and drops focus.
     * The event still goes to super, so the touched view receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 屏幕点击事件的监听
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null && ViewUtils.isEditTextArea(ev, v) == false) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Handles three cases. A pending payment goes straight to the result screen, for example when
     * the screen returns after WXHelper.Pay was started with m_isPay raised. The first resume
     * after onCreate is skipped. A later resume retries GetLocation once if the permission-denied
     * path set m_checkQX.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (m_isPay) {
            goToPaySuccessActivity();
        } else {
            if (m_first) {
                m_first = false;
            } else {
                if (m_checkQX) {
                    m_checkQX = false;
                    GetLocation();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Registers the shop broadcast, reads the extras, wires the listeners and starts the first
     * load. The four string extras are required. If any is missing, it reports an error and
     * returns before any listener is wired or any data is loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the extras check, so the unregister call in onDestroy has a
        // matching registration even when onCreate returns early.
        addBroadcast(myActivityBroadcast, "teafight.shop");
        mBinding = AActivityBuyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setM_VstubProxy_error(mBinding.netError);

        StatusBarUtil.setColor(this, Color.parseColor("#13d167"));
        m_titleBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        m_titleBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        m_type = getIntent().getStringExtra("type");
        m_sell_id = getIntent().getStringExtra("sell_id");
        m_collection_item_id = getIntent().getStringExtra("collection_item_id");
        m_is_from_cart = getIntent().getStringExtra("is_from_cart");
        // Later code compares m_type in loadData and OnBaseActivityResult, and sends the other
        // three values in requests, so a null here would reach those calls.
        if (m_type == null || m_sell_id == null || m_collection_item_id == null || m_is_from_cart == null) {
            TipError("请检查传入数据");
            return;
        }

        m_group_id = getIntent().getIntExtra("group_id", 0);
        m_group_num = getIntent().getIntExtra("group_num", 0);

        m_shop_id = getIntent().getIntExtra("shop_id", 0);
        // A preset shop hides the chooser arrow. The llAddressShop click also returns early in
        // that case, so the shop cannot be changed.
        if (m_shop_id != 0) {
            mBinding.llShopChooseIcon.setVisibility(View.GONE);
        }

        // The address picker is launched through getBaseLauncher, so its result comes back to
        // OnBaseActivityResult, where RESULT_ADDRESS refreshes the address block.
        mBinding.llAddressNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AddressActivity.class);
                intent.putExtra("requestaddressid", true);
                getBaseLauncher().launch(intent);
            }
        });
        // The shop picker receives the group, the sell id and the current coordinates. It is
        // started with startActivity, so no activity result comes back; the shop display changes
        // only when myActivityBroadcast receives a "teafight.shop" broadcast.
        mBinding.llAddressShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (m_shop_id != 0) return;
                Intent intent = new Intent(getActivity(), ShopAddressActivity.class);
                intent.putExtra("group_id", m_group_id);
                intent.putExtra("group_num", m_group_num);
                intent.putExtra("sell_id", m_sell_id);
                intent.putExtra("longitude", m_longitude);
                intent.putExtra("latitude", m_latitude);
                startActivity(intent);
            }
        });
        mBinding.llCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mCouponList is filled only by a coupon load, and that load runs after a
                // successful preview. So m_OrderPreviewBean is set whenever this list is
                // non-empty.
                if (mCouponList.size() == 0) {
                    return;
                }

                // Builds the dialog list in two parts: coupons whose at_least fits the current
                // money, ordered by face value from high to low, then the rest in their original
                // order. Example with money 250 and coupons (at_least 100, money 20), (0, 50) and
                // (300, 80): the list becomes the 50 one, the 20 one, then the 80 one.
                List<CouponProductCouponBean> couponProductCouponBeans = new ArrayList<>();
                for (CouponProductCouponBean couponBean : mCouponList) {
                    if (couponBean.getAt_least() <= m_OrderPreviewBean.getMoney()) {
                        couponProductCouponBeans.add(couponBean);
                    }
                }
                Collections.sort(couponProductCouponBeans, new Comparator<CouponProductCouponBean>() {
                    @Override
                    public int compare(CouponProductCouponBean first, CouponProductCouponBean second) {
                        return first.getMoney() >= second.getMoney() ? -1 : 1;
                    }
                });
                for (CouponProductCouponBean couponBean : mCouponList) {
                    if (couponBean.getAt_least() > m_OrderPreviewBean.getMoney()) {
                        couponProductCouponBeans.add(couponBean);
                    }
                }

                // The buy money is published through DataUtils while the dialog is open and reset
                // to 0 on dismiss. The dismiss then reloads the preview, and loadData reads the
                // coupon selection back from DataUtils, so whatever is stored there is priced in.
                DataUtils.setmBuyMoney(m_OrderPreviewBean.getMoney());
                BuyCouponDialog buyCouponDialog = new BuyCouponDialog(getActivity(), couponProductCouponBeans, "优惠券");
                buyCouponDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        DataUtils.setmBuyMoney(0);
                        loadData();
                    }
                });
                buyCouponDialog.show();
            }
        });
        // Promotion coupons are shown unfiltered and unsorted, and no buy money is published.
        // Dismissing the dialog also reloads the preview.
        mBinding.llCouponpro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCouponproList.size() == 0) {
                    return;
                }
                BuyCouponDialog buyCouponDialog = new BuyCouponDialog(getActivity(), mCouponproList, "推广券");
                buyCouponDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        loadData();
                    }
                });
                buyCouponDialog.show();
            }
        });


        // Only type 0 offers a choice between courier and pickup. Both toggles start hidden;
        // updateShop reveals them once a preview returns a shop, unless a shop is preset.
        if (m_type.equals("0")) {
            mBinding.btnNet.setVisibility(View.GONE);
            mBinding.btnShop.setVisibility(View.GONE);

            // Courier delivery shows the address block and the postage row, zeroes the coordinates
            // so the next preview sends 0.0 for both, and reloads. The early return on an already
            // selected button stops repeated taps from reloading; callers that need to force the
            // switch clear the selection first.
            mBinding.btnNet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mBinding.btnNet.isSelected()) {
                        return;
                    }

                    m_delivery_type = 0;
                    mBinding.llAddressNet.setVisibility(View.VISIBLE);
                    mBinding.llAddressShop.setVisibility(View.GONE);

                    mBinding.btnNet.setSelected(true);
                    mBinding.btnShop.setSelected(false);
                    mBinding.btnChoose.setVisibility(View.VISIBLE);
                    mBinding.btnChoose2.setVisibility(View.GONE);
                    mBinding.llPost.setVisibility(View.VISIBLE);
                    m_longitude = 0;
                    m_latitude = 0;

                    loadData();
                }
            });
            // Pickup hides the postage row, which the view code reads to leave shipping out of the
            // totals. It then either reloads with the preset shop or asks for a location first;
            // RequestLocation reaches loadData through GetLocation or falls back to courier.
            mBinding.btnShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mBinding.btnShop.isSelected()) {
                        return;
                    }

                    m_delivery_type = 1;
                    mBinding.llAddressNet.setVisibility(View.GONE);
                    mBinding.llAddressShop.setVisibility(View.VISIBLE);

                    mBinding.btnNet.setSelected(false);
                    mBinding.btnShop.setSelected(true);
                    mBinding.btnChoose.setVisibility(View.GONE);
                    mBinding.btnChoose2.setVisibility(View.VISIBLE);
                    mBinding.llPost.setVisibility(View.GONE);

                    if (m_shop_id != 0) {
                        loadData();
                    } else {
                        RequestLocation();
                    }
                }
            });
            // Opens the dialer with the preview shop's number. ACTION_DIAL only fills in the
            // number, so no call permission is needed. A shop id of 0 is ignored.
            mBinding.llCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (m_OrderPreviewBean == null) return;
                    if (m_OrderPreviewBean.getShop().getId() == 0) return;

                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + m_OrderPreviewBean.getShop().getMobile()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
            // Opens the map screen at the shop's coordinates, parsed with Double.valueOf. The
            // address passed along joins the non-empty province, city, county, town and street
            // parts with no separators. A shop with an empty street address is ignored.
            mBinding.btnTihuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (m_OrderPreviewBean.getShop() == null || m_OrderPreviewBean.getShop().getAddressX().equals("")) {
                        return;
                    }

                    Intent intent = new Intent(getActivity(), PickerPointMapActivity.class);
                    intent.putExtra("longitude", Double.valueOf(m_OrderPreviewBean.getShop().getLongitude()).doubleValue());
                    intent.putExtra("latitude", Double.valueOf(m_OrderPreviewBean.getShop().getLatitude()).doubleValue());
                    StringBuffer address = new StringBuffer();
                    if (!TextUtils.isEmpty(m_OrderPreviewBean.getShop().getProvince_name())) {
                        address.append(m_OrderPreviewBean.getShop().getProvince_name());
                    }
                    if (!TextUtils.isEmpty(m_OrderPreviewBean.getShop().getCity_name())) {
                        address.append(m_OrderPreviewBean.getShop().getCity_name());
                    }
                    if (!TextUtils.isEmpty(m_OrderPreviewBean.getShop().getCounty_name())) {
                        address.append(m_OrderPreviewBean.getShop().getCounty_name());
                    }
                    if (!TextUtils.isEmpty(m_OrderPreviewBean.getShop().getTown_name())) {
                        address.append(m_OrderPreviewBean.getShop().getTown_name());
                    }
                    if (!TextUtils.isEmpty(m_OrderPreviewBean.getShop().getAddressX())) {
                        address.append(m_OrderPreviewBean.getShop().getAddressX());
                    }
                    intent.putExtra("address", address.toString());
                    startActivity(intent);

                }
            });
            // Edits the pickup contact number, prefilled from the chosen address. In DialogX the
            // OK listener's return value decides whether the dialog closes: a valid number is
            // stored and returns false, so the dialog closes; an invalid one returns true and
            // keeps the dialog open after checkMobileFormat shows its own message.
            mBinding.tvPhone2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddressBean addressBean = DataUtils.getChooseAddress();
                    InputDialog dialog = new InputDialog("联系电话", "请输入联系电话", "确定", "取消", "");
                    dialog.setInputText(addressBean != null ? addressBean.getMobile() : "");
                    dialog.setOkButton(new OnInputDialogButtonClickListener<InputDialog>() {
                        @Override
                        public boolean onClick(InputDialog dialog, View v, String inputStr) {
                            if (checkMobileFormat(inputStr)) {
                                m_mobile = inputStr;
                                mBinding.tvPhone2.setText(m_mobile);
                                return false;
                            }
                            return true;
                        }
                    }).show();
                }
            });

            // The initial type 0 state is courier. With a preset shop, the shop toggle's selection
            // is cleared so its handler does not return early, and the simulated click switches to
            // pickup and loads. Otherwise, the location request leads to the first load.
            m_delivery_type = 0;
            mBinding.llAddressNet.setVisibility(View.VISIBLE);
            mBinding.llAddressShop.setVisibility(View.GONE);

            mBinding.btnNet.setSelected(true);
            mBinding.btnShop.setSelected(false);
            mBinding.btnChoose.setVisibility(View.VISIBLE);
            mBinding.btnChoose2.setVisibility(View.GONE);
            mBinding.llPost.setVisibility(View.VISIBLE);

            if (m_shop_id != 0) {
                mBinding.btnShop.setSelected(false);
                mBinding.btnShop.callOnClick();
            } else {
                RequestLocation();
            }
        } else {
            // Types 1 and 2 have no delivery choice, so they load once right away.
            // updateViewCangpin later hides the address area for type 1.
            mBinding.btnNet.setVisibility(View.GONE);
            mBinding.btnShop.setVisibility(View.GONE);

            mBinding.llAddressNet.setVisibility(View.VISIBLE);
            mBinding.llAddressShop.setVisibility(View.GONE);

            loadData();
        }

    }


    /**
     * Requests the preview for the current type and, on success, stores it in m_OrderPreviewBean
     * and renders it. Each call shows the load dialog and posts a new request. Callers reload
     * after any change that affects pricing: a coupon pick, a delivery switch or a location fix.
     */
    public void loadData() {

        if (m_type.equals("0")) {
            m_titleBinding.title.setText("商品结算");

            CouponProductCouponBean productCouponBean = DataUtils.getProductCouponBean();
            CouponProductCouponBean productCouponproBean = DataUtils.getProductCouponproBean();

            // An empty string stands for "none" in every optional field. Example: address 7
            // chosen, no coupons, group 0, no preset shop, location (120.1, 30.2) gives address_id
            // "7", both coupon ids "", products set to the sell_id extra, longitude "120.1" and
            // latitude "30.2".
            Map<String, String> data = new HashMap<>();
            AddressBean addressBean = DataUtils.getChooseAddress();
            data.put("address_id", addressBean != null ? "" + addressBean.getId() : "");
            data.put("coupon_item_id", productCouponBean != null ? "" + productCouponBean.getId() : "");
            data.put("couponpro_item_id", productCouponproBean != null ? "" + productCouponproBean.getId() : "");
            if (m_group_id != 0 && m_group_num != 0) {
                data.put("group_id", "" + m_group_id);
                data.put("group_num", "" + m_group_num);
            } else {
                data.put("products", m_sell_id);
            }
            if (m_shop_id != 0) {
                data.put("shop_id", "" + m_shop_id);
            } else {
                data.put("longitude", "" + m_longitude);
                data.put("latitude", "" + m_latitude);
            }

            // A pickup preview is sent without an address, overriding the chosen address put
            // above.
            if (mBinding.btnShop.isSelected()) {
                data.put("address_id", "");
            }

            showLoadDialog();
            Type T_HttpResult = new TypeToken<HttpResult<OrderPreviewBean>>() {
            }.getType();
            MCHttp<OrderPreviewBean> http = new MCHttp<OrderPreviewBean>(T_HttpResult, HttpConstant.API_ORDER_PREVIEW, data, "订单预览", true, null) {
                @Override
                protected void _onSuccess(OrderPreviewBean bean, String code, String msg, Object obj) {
                    m_OrderPreviewBean = bean;


                    // A product with a nonzero activity id raises m_bHuodong, which drops again at
                    // once when DataUtils.isNotHuodong() is true. Products with activity id 0
                    // leave it untouched, so a value from an earlier load carries over to later
                    // reloads.
                    for (ProductsBean child : m_OrderPreviewBean.getProducts()) {
                        if (child.getActivity_id() != 0) {
                            m_bHuodong = true;
                            if (DataUtils.isNotHuodong()) {
                                m_bHuodong = false;
                            }
                        }
                    }

                    // Order matters here. updateShop sets the phone and the toggles,
                    // updateChoosePay picks the default pay way using getOrderMoney, and
                    // updateViewShangPin then renders the totals and starts the coupon loads.
                    updateShop(m_OrderPreviewBean.getShop());
                    updateChoosePay();
                    updateViewShangPin();
                    OnHttpStatus(this, 0, true);
                }

                @Override
                protected void _onCodeError(int code, String datacode, String msg, Object obj) {
                    TipError("订单预览:" + code + " " + datacode);
                    OnHttpStatus(this, code, true);
                    MessageDialog.show("提示", datacode, "确定")
                            .setCancelable(false)
                            .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog dialog, View v) {
                                    finish();
                                    return false;
                                }
                            });
                }

                @Override
                protected void _onError(int error, String e, Object obj) {
                    TipError("订单预览" + error);
                    OnHttpStatus(this, error, true);
                    MessageDialog.show("错误提示", "发生错误,无法购买", "确定")
                            .setCancelable(false)
                            .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog dialog, View v) {
                                    finish();
                                    return false;
                                }
                            });
                }
            };
            http.Post();
            addMCHttp(http);

        } else if (m_type.equals("1")) {
            m_titleBinding.title.setText("藏品结算");

            showLoadDialog();

            Map<String, String> data = new HashMap<>();
            data.put("sell_id", m_sell_id);
            Type T_HttpResult = new TypeToken<HttpResult<OrderPreviewBean>>() {
            }.getType();
            // The collection preview needs only the sell id. On any failure the activity closes at
            // once, because there is nothing to render.
            MCHttp<OrderPreviewBean> http = new MCHttp<OrderPreviewBean>(T_HttpResult, HttpConstant.API_COLLECTION_ORDER_PREVIEW, data, "藏品订单预览", true, null) {
                @Override
                protected void _onSuccess(OrderPreviewBean bean, String code, String msg, Object obj) {
                    m_OrderPreviewBean = bean;

                    updateViewCangpin();
                    updateChoosePay();
                    OnHttpStatus(this, 0, true);
                }

                @Override
                protected void _onCodeError(int code, String datacode, String msg, Object obj) {
                    TipError("藏品订单预览:" + code + " " + datacode);
                    OnHttpStatus(this, code, true);
                    finish();
                }

                @Override
                protected void _onError(int error, String e, Object obj) {
                    TipError("藏品订单预览" + error);
                    OnHttpStatus(this, error, true);
                    finish();
                }
            };
            http.Post();
            addMCHttp(http);
        } else if (m_type.equals("2")) {
            m_titleBinding.title.setText("提货");

            showLoadDialog();

            Map<String, String> data = new HashMap<>();
            AddressBean addressBean = DataUtils.getChooseAddress();
            data.put("address_id", addressBean != null ? "" + addressBean.getId() : "");
            data.put("collection_item_id", m_collection_item_id);
            Type T_HttpResult = new TypeToken<HttpResult<OrderPreviewBean>>() {
            }.getType();
            // The pickup preview sends the chosen address and the collection item. Unlike the
            // other types, a failure here only reports the error and leaves the screen open.
            MCHttp<OrderPreviewBean> http = new MCHttp<OrderPreviewBean>(T_HttpResult, HttpConstant.API_ORDER_TC_PREVIEW, data, "藏品提货预览", true, null) {
                @Override
                protected void _onSuccess(OrderPreviewBean bean, String code, String msg, Object obj) {
                    m_OrderPreviewBean = bean;
                    updateViewTiHuo();
                    updateChoosePay();
                    OnHttpStatus(this, 0, true);
                }

                @Override
                protected void _onCodeError(int code, String datacode, String msg, Object obj) {
                    TipError("藏品提货预览:" + code + " " + datacode);
                    OnHttpStatus(this, code, true);
                }

                @Override
                protected void _onError(int error, String e, Object obj) {
                    TipError("藏品提货预览" + error);
                    OnHttpStatus(this, error, true);
                }
            };
            http.Post();
            addMCHttp(http);
        }

    }

    /**
     * Shows the preview shop when its id is nonzero and fills the pickup contact number from the
     * chosen address. Only this method reveals the courier and pickup toggles, and only when no
     * shop was preset. With shop id 0 the call row is hidden and the toggles keep their state. A
     * missing address or one with id 0 leaves m_mobile unchanged.
     */
    public void updateShop(ShopBean bean) {
        if (bean != null && bean.getId() != 0) {
            if (m_shop_id != 0) {
                mBinding.btnNet.setVisibility(View.GONE);
                mBinding.btnShop.setVisibility(View.GONE);
            } else {
                mBinding.btnNet.setVisibility(View.VISIBLE);
                mBinding.btnShop.setVisibility(View.VISIBLE);
            }

            mBinding.tvAddressShop.setText(DataUtils.getFullShopStr(bean));
            mBinding.tvTime.setText(bean.getOpening_hours());
            mBinding.tvShopname.setText(bean.getName());

            mBinding.llCall.setVisibility(View.VISIBLE);
        } else {
            mBinding.llCall.setVisibility(View.GONE);
        }

        AddressBean addressBean = DataUtils.getChooseAddress();
        if (addressBean == null || addressBean.getId() == 0) {
            mBinding.tvPhone2.setText("请输入电话");
        } else {
            m_mobile = addressBean.getMobile();
            mBinding.tvPhone2.setText(m_mobile);
        }
    }

    /**
     * With bChoose false, the preview's address becomes the shared choice in DataUtils. With
     * bChoose true, the shared choice is read back, for example after the address screen returns.
     * A non-empty address is written into m_OrderPreviewBean, so the pay paths send its id; a null
     * or empty one shows the empty layout and leaves the preview's address unchanged.
     */
    public void updateAddress(boolean bChoose) {
        AddressBean addressBean;
        if (bChoose) {
            addressBean = DataUtils.getChooseAddress();
        } else {
            addressBean = m_OrderPreviewBean.getAddress();
            DataUtils.setChooseAddress(addressBean);
        }
        if (addressBean == null || addressBean.getAddress().equals("")) {
            mBinding.layoutAddressEmpty.setVisibility(View.VISIBLE);
            mBinding.layoutAddressInfo.setVisibility(View.GONE);
        } else {
            m_OrderPreviewBean.setAddress(addressBean);
            mBinding.layoutAddressEmpty.setVisibility(View.GONE);
            mBinding.layoutAddressInfo.setVisibility(View.VISIBLE);
            mBinding.tvName.setText(addressBean.getContact());
            mBinding.tvPhone.setText(addressBean.getMobile());
            mBinding.tvAddress.setText(DataUtils.getFullAddressStr(addressBean));
        }

    }

    /**
     * Amount due for the selected delivery; pickup leaves out shipping. Example: order money 5000
     * with shipping 800 gives 4200 for pickup and 5000 for courier.
     */
    long getOrderMoney() {
        if (m_delivery_type == 1) {
            return m_OrderPreviewBean.getOrder_money() - m_OrderPreviewBean.getShipping_money();
        }
        return m_OrderPreviewBean.getOrder_money();
    }

    /**
     * Reveals and wires each pay way the preview lists, then picks a default. Each button toggles:
     * tapping the selected one sets m_PayWay back to 0, and tapping another selects it alone. Rows
     * missing from the list are not touched here, so their visibility stays as before.
     */
    public void updateChoosePay() {
        for (Integer pay_way : m_OrderPreviewBean.getPay_way_list()) {
            if (pay_way == 1) {
                mBinding.llWx.setVisibility(View.VISIBLE);
                mBinding.btnWx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mBinding.btnWx.isSelected()) {
                            mBinding.btnWx.setSelected(false);
                            m_PayWay = 0;
                        } else {
                            mBinding.btnWx.setSelected(true);
                            mBinding.btnZfb.setSelected(false);
                            mBinding.btnMoney.setSelected(false);
                            m_PayWay = 1;
                        }
                    }
                });
            } else if (pay_way == 2) {
                mBinding.llZfb.setVisibility(View.VISIBLE);
                mBinding.btnZfb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mBinding.btnZfb.isSelected()) {
                            mBinding.btnZfb.setSelected(false);
                            m_PayWay = 0;
                        } else {
                            mBinding.btnWx.setSelected(false);
                            mBinding.btnZfb.setSelected(true);
                            mBinding.btnMoney.setSelected(false);
                            m_PayWay = 2;
                        }
                    }
                });
            } else if (pay_way == 3) {
                mBinding.llMoney.setVisibility(View.VISIBLE);
                mBinding.tvMoney.setText("余额：¥" + Utils.intToMoney(m_OrderPreviewBean.getUser().getMoney()));
                mBinding.btnMoney.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mBinding.btnMoney.isSelected()) {
                            mBinding.btnMoney.setSelected(false);
                            m_PayWay = 0;
                        } else {
                            mBinding.btnWx.setSelected(false);
                            mBinding.btnZfb.setSelected(false);
                            mBinding.btnMoney.setSelected(true);
                            m_PayWay = 3;
                        }
                    }
                });
            }
        }

        // The default is balance when its row is visible and covers getOrderMoney; otherwise it is
        // the first visible of btnWx and then btnZfb. Example: a balance of 3000 against 4200 due
        // skips balance and selects btnWx if that row is shown. If no case applies, m_PayWay keeps
        // its previous value.
        boolean bSet = false;
        if (mBinding.llMoney.getVisibility() == View.VISIBLE) {
            if (m_OrderPreviewBean.getUser().getMoney() >= getOrderMoney()) {
                mBinding.btnWx.setSelected(false);
                mBinding.btnZfb.setSelected(false);
                mBinding.btnMoney.setSelected(true);
                m_PayWay = 3;
                bSet = true;
            }
        }
        if (!bSet) {
            if (mBinding.llWx.getVisibility() == View.VISIBLE) {
                mBinding.btnWx.setSelected(true);
                mBinding.btnZfb.setSelected(false);
                mBinding.btnMoney.setSelected(false);
                m_PayWay = 1;
            } else if (mBinding.llZfb.getVisibility() == View.VISIBLE) {
                mBinding.btnWx.setSelected(false);
                mBinding.btnZfb.setSelected(true);
                mBinding.btnMoney.setSelected(false);
                m_PayWay = 2;
            }
        }
    }

    /**
     * Renders the pickup flow: the address from the preview, no count or coupon rows, the product
     * list, the prices, the remark counter and a pay button that posts API_ORDER_TAKE_COLLECTION.
     */
    public void updateViewTiHuo() {
        updateAddress(false);

        mBinding.tvCountInfo.setVisibility(View.GONE);
        mBinding.llCoupon.setVisibility(View.GONE);
        mBinding.llCouponpro.setVisibility(View.GONE);


        // A single product uses item type 2 (BuyInfoItemProvider) and several products use type 1
        // (BuyItemProvider), in one horizontal row. Tapping any item opens one BuyInfoDialog,
        // which is created on the first tap and kept in the activity's m_Dialog.
        MyBaseMultiItemAdapter adapter = new MyBaseMultiItemAdapter<ProductsBean>(m_OrderPreviewBean.getProducts()) {
            @Override
            public void initMyBaseMultiItemAdapter() {
                addItemType(1, new BuyItemProvider());
                addItemType(2, new BuyInfoItemProvider());
                onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<ProductsBean>() {
                    @Override
                    public int onItemViewType(int position, List<? extends ProductsBean> list) {
                        if (list.size() == 1) return 2;
                        else return 1;
                    }
                });
                setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ProductsBean>() {
                    @Override
                    public void onClick(BaseQuickAdapter<ProductsBean, ?> adapter, View view, int position) {
                        if (BuyActivity.this.m_Dialog == null) {
                            BuyActivity.this.m_Dialog = new BuyInfoDialog(getContext(), getItems());
                        }
                        BuyActivity.this.m_Dialog.show();
                    }
                });
            }
        };
        mBinding.rcyGood.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        mBinding.rcyGood.setAdapter(adapter);

        mBinding.tvPrice.setText("¥" + Utils.intToMoney(m_OrderPreviewBean.getMoney()));
        mBinding.tvYunPrice.setText("¥" + Utils.intToMoney(m_OrderPreviewBean.getShipping_money()));
        mBinding.tvMoney.setText("余额：¥" + Utils.intToMoney(m_OrderPreviewBean.getUser().getMoney()));
        // The totals follow the postage row: when the row is hidden, shipping is left out.
        // Example: order money 5000 and shipping 800 with the row hidden show intToMoney(4200).
        if (mBinding.llPost.getVisibility() == View.GONE) {
            mBinding.tvTotal.setText(Utils.intToMoney(m_OrderPreviewBean.getOrder_money() - m_OrderPreviewBean.getShipping_money()));
            mBinding.tvXiaoji.setText("¥" + Utils.intToMoney(m_OrderPreviewBean.getOrder_money() - m_OrderPreviewBean.getShipping_money()));
        } else {
            mBinding.tvTotal.setText(Utils.intToMoney(m_OrderPreviewBean.getOrder_money()));
            mBinding.tvXiaoji.setText("¥" + Utils.intToMoney(m_OrderPreviewBean.getOrder_money()));
        }

        mBinding.tvFontNum.setText("0/60字");
        // The counter only displays the length against 60. The pay request sends m_edWordsTXT.
        mBinding.edWords.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                m_edWordsTXT = mBinding.edWords.getText().toString();
                mBinding.tvFontNum.setText(m_edWordsTXT.length() + "/60字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        mBinding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These checks run before showLoadDialog, so an early return leaves no loading
                // dialog open. This flow never sets m_delivery_type away from 0, so an address
                // with a nonzero id is needed.
                if (m_PayWay == 0) {
                    MessageTipUtils.toast("请选择支付方式");
                    return;
                }

                if (m_delivery_type == 0 && m_OrderPreviewBean.getAddress().getId() == 0) {
                    MessageTipUtils.waring("请选择地址");
                    return;
                }

                showLoadDialog();

                Map<String, String> data = new HashMap<>();
                data.put("address_id", "" + m_OrderPreviewBean.getAddress().getId());
                data.put("collection_item_id", "" + m_OrderPreviewBean.getCollection_item_id());
                data.put("remark", m_edWordsTXT);
                data.put("source", "2");
                data.put("pay_way", "" + m_PayWay);
                Type T_HttpResult = new TypeToken<HttpResult<OrderStoreBean>>() {
                }.getType();
                MCHttp<OrderStoreBean> http = new MCHttp<OrderStoreBean>(T_HttpResult, HttpConstant.API_ORDER_TAKE_COLLECTION, data, "藏品提货", true, null) {
                    @Override
                    protected void _onSuccess(OrderStoreBean bean, String code, String msg, Object obj) {
                        // OnHttpStatus is reported before the null check, so it runs even when the
                        // body is null.
                        OnHttpStatus(this, 0, true);
                        if (bean == null) return;
                        m_OrderStoreBean = bean;

                        // Hands off by pay way. For 1, pay_param is parsed as WeiXinPayInfo and
                        // m_isPay is raised before WXHelper.Pay, so the pay callback or the next
                        // onResume opens the result screen, whichever comes first. For 2, the
                        // AlipayHelper callbacks raise m_isPay, and both success and failure lead
                        // to the result screen. For 3, the result screen opens directly with the
                        // new order id.
                        if (m_PayWay == 1) {
                            Gson gson = new Gson();
                            Type T_type = new TypeToken<WeiXinPayInfo>() {
                            }.getType();
                            WeiXinPayInfo weiXinPayInfo = gson.fromJson(bean.getPay_param(), T_type);
                            if (weiXinPayInfo != null) {
                                m_isPay = true;
                                WXHelper.Pay(weiXinPayInfo.getPartnerid(),
                                        weiXinPayInfo.getPrepayid(),
                                        weiXinPayInfo.getNoncestr(),
                                        weiXinPayInfo.getTimestamp(),
                                        weiXinPayInfo.getPackageX(),
                                        weiXinPayInfo.getSign(),
                                        "", new ThirdPlatform.PayResultListener() {
                                            @Override
                                            public void onPaySuccess(int code) {
                                                goToPaySuccessActivity();
                                            }

                                            @Override
                                            public void onPayFail(int code, int error, String msg) {
                                                goToPaySuccessActivity();
                                            }
                                        });
                            }
                        } else if (m_PayWay == 2) {
                            if (bean.getPay_param() != null) {
                                AlipayHelper.Pay(BuyActivity.this, bean.getPay_param(), new ThirdPlatform.PayResultListener() {
                                    @Override
                                    public void onPaySuccess(int code) {
                                        m_isPay = true;
                                        goToPaySuccessActivity();
                                    }

                                    @Override
                                    public void onPayFail(int code, int error, String msg) {
                                        m_isPay = true;
                                        TipError(msg);
                                        goToPaySuccessActivity();
                                    }
                                });
                            }
                        } else if (m_PayWay == 3) {
                            Intent intent = new Intent(getActivity(), PaySuccessActivity.class);
                            intent.putExtra("id", "" + bean.getId());
                            intent.putExtra("type", m_type);
                            startActivity(intent);
                            finish();
                        } else {
                            TipError("构建中");
                        }
                    }

                    @Override
                    protected void _onCodeError(int code, String datacode, String msg, Object obj) {
                        TipError("藏品提货:" + code + " " + datacode);
                        OnHttpStatus(this, code, true);
                    }

                    @Override
                    protected void _onError(int error, String e, Object obj) {
                        TipError("藏品提货" + error);
                        OnHttpStatus(this, error, true);
                    }
                };
                http.Post();
                addMCHttp(http);
            }
        });

    }

    /**
     * Opens PaySuccessActivity with m_OrderStoreBean's id and the current type, then finishes.
     * Clearing m_isPay turns later calls into no-ops, so two triggers for the same payment open
     * the screen only once. Every pay path assigns m_OrderStoreBean before it raises m_isPay.
     */
    public void goToPaySuccessActivity() {
        if (m_isPay) {
            Intent intent = new Intent(getActivity(), PaySuccessActivity.class);
            intent.putExtra("id", "" + m_OrderStoreBean.getId());
            intent.putExtra("type", m_type);
            startActivity(intent);
            m_isPay = false;
            finish();
        }
    }

    /**
     * Renders the collection flow. Only the collection item, the total and the pay choice stay
     * visible: there is no address, postage, coupon or remark, and the total is the order money
     * unchanged.
     */
    public void updateViewCangpin() {
        mBinding.llAddress.setVisibility(View.GONE);
        mBinding.tvCountInfo.setVisibility(View.GONE);
        mBinding.llPrice.setVisibility(View.GONE);
        mBinding.llPost.setVisibility(View.GONE);
        mBinding.llCoupon.setVisibility(View.GONE);
        mBinding.llCouponpro.setVisibility(View.GONE);
        mBinding.llBeizhu.setVisibility(View.GONE);

        mBinding.tvXiaoji.setText("¥" + Utils.intToMoney(m_OrderPreviewBean.getOrder_money()));
        mBinding.tvTotal.setText(Utils.intToMoney(m_OrderPreviewBean.getOrder_money()));

        List<CollectionBean> datalist = new ArrayList<>();
        datalist.add(m_OrderPreviewBean.getCollection());

        // This adapter declares its own m_Dialog field, which hides the activity's m_Dialog inside
        // the anonymous class. So the CangPinInfoDialog is cached per adapter.
        MyBaseMultiItemAdapter adapter = new MyBaseMultiItemAdapter<CollectionBean>(datalist) {
            private CangPinInfoDialog m_Dialog = null;

            @Override
            public void initMyBaseMultiItemAdapter() {
                addItemType(1, new CangPinItemProvider());
                addItemType(2, new CangPinInfoItemProvider());
                onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<CollectionBean>() {
                    @Override
                    public int onItemViewType(int position, List<? extends CollectionBean> list) {
                        if (list.size() == 1) return 2;
                        else return 1;
                    }
                });
                setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CollectionBean>() {
                    @Override
                    public void onClick(BaseQuickAdapter<CollectionBean, ?> adapter, View view, int position) {
                        if (m_Dialog == null) {
                            m_Dialog = new CangPinInfoDialog(getContext(), getItems());
                        }
                        m_Dialog.show();
                    }
                });
            }
        };
        mBinding.rcyGood.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        mBinding.rcyGood.setAdapter(adapter);

        mBinding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts API_COLLECTION_ORDER_STORE with the collection's sell id, and checks no
                // address because this flow has none. The hand-off by pay way matches the pickup
                // flow, except that a failure on way 1 also reports its message.
                if (m_PayWay == 0) {
                    MessageTipUtils.toast("请选择支付方式");
                    return;
                }

                showLoadDialog();

                Map<String, String> data = new HashMap<>();
                data.put("sell_id", "" + m_OrderPreviewBean.getCollection().getSell_id());
                data.put("source", "2");
                data.put("pay_way", "" + m_PayWay);
                Type T_HttpResult = new TypeToken<HttpResult<OrderStoreBean>>() {
                }.getType();
                MCHttp<OrderStoreBean> http = new MCHttp<OrderStoreBean>(T_HttpResult, HttpConstant.API_COLLECTION_ORDER_STORE, data, "藏品创建订单", true, null) {
                    @Override
                    protected void _onSuccess(OrderStoreBean bean, String code, String msg, Object obj) {
                        OnHttpStatus(this, 0, true);
                        if (bean == null) return;
                        m_OrderStoreBean = bean;

                        if (m_PayWay == 1) {
                            Gson gson = new Gson();
                            Type T_type = new TypeToken<WeiXinPayInfo>() {
                            }.getType();
                            WeiXinPayInfo weiXinPayInfo = gson.fromJson(bean.getPay_param(), T_type);
                            if (weiXinPayInfo != null) {
                                m_isPay = true;
                                WXHelper.Pay(weiXinPayInfo.getPartnerid(),
                                        weiXinPayInfo.getPrepayid(),
                                        weiXinPayInfo.getNoncestr(),
                                        weiXinPayInfo.getTimestamp(),
                                        weiXinPayInfo.getPackageX(),
                                        weiXinPayInfo.getSign(),
                                        "", new ThirdPlatform.PayResultListener() {
                                            @Override
                                            public void onPaySuccess(int code) {
                                                goToPaySuccessActivity();
                                            }

                                            @Override
                                            public void onPayFail(int code, int error, String msg) {
                                                TipError(msg);
                                                goToPaySuccessActivity();
                                            }
                                        });
                            }
                        } else if (m_PayWay == 2) {
                            if (bean.getPay_param() != null) {
                                AlipayHelper.Pay(BuyActivity.this, bean.getPay_param(), new ThirdPlatform.PayResultListener() {
                                    @Override
                                    public void onPaySuccess(int code) {
                                        m_isPay = true;
                                        goToPaySuccessActivity();
                                    }

                                    @Override
                                    public void onPayFail(int code, int error, String msg) {
                                        TipError(msg);
                                        m_isPay = true;
                                        goToPaySuccessActivity();
                                    }
                                });
                            }
                        } else if (m_PayWay == 3) {
                            Intent intent = new Intent(getActivity(), PaySuccessActivity.class);
                            intent.putExtra("id", "" + bean.getId());
                            intent.putExtra("type", m_type);
                            startActivity(intent);
                            finish();
                        } else {
                            TipError("构建中");
                        }
                    }

                    @Override
                    protected void _onCodeError(int code, String datacode, String msg, Object obj) {
                        TipError("藏品创建订单:" + code + " " + datacode);
                        OnHttpStatus(this, code, true);
                    }

                    @Override
                    protected void _onError(int error, String e, Object obj) {
                        TipError("藏品创建订单" + error);
                        OnHttpStatus(this, error, true);
                    }
                };
                http.Post();
                addMCHttp(http);
            }
        });

    }

    /**
     * Renders the product flow and wires its pay path: the count, the group name, the product
     * list, the price rows, the role discount, the coupon rows, the rule block, the remark counter
     * and the pay button. It then starts both coupon loads. It runs after every type 0 preview, so
     * the listeners are set again on each run.
     */
    public void updateViewShangPin() {
        updateAddress(false);


        // Counts items rather than lines: products with num 2 and num 3 give 5.
        int nShuliang = 0;
        for (ProductsBean bean : m_OrderPreviewBean.getProducts()) {
            nShuliang += bean.getNum();
        }
        mBinding.tvCountInfo.setText(String.format("共%d件", nShuliang));


        // This row is shown here and never hidden, once a preview has a nonzero group id and a
        // non-empty group name.
        if (m_OrderPreviewBean.getGroup_id() != 0 && !m_OrderPreviewBean.getGroup_name().equals("")) {
            mBinding.llZuName.setVisibility(View.VISIBLE);
            mBinding.tvZuName.setText(m_OrderPreviewBean.getGroup_name());
        }


        MyBaseMultiItemAdapter adapter = new MyBaseMultiItemAdapter<ProductsBean>(m_OrderPreviewBean.getProducts()) {
            @Override
            public void initMyBaseMultiItemAdapter() {
                addItemType(1, new BuyItemProvider());
                addItemType(2, new BuyInfoItemProvider());
                onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<ProductsBean>() {
                    @Override
                    public int onItemViewType(int position, List<? extends ProductsBean> list) {
                        if (list.size() == 1) return 2;
                        else return 1;
                    }
                });
                setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ProductsBean>() {
                    @Override
                    public void onClick(BaseQuickAdapter<ProductsBean, ?> adapter, View view, int position) {
                        if (BuyActivity.this.m_Dialog == null) {
                            BuyActivity.this.m_Dialog = new BuyInfoDialog(getContext(), getItems());
                        }
                        BuyActivity.this.m_Dialog.show();
                    }
                });
            }
        };
        mBinding.rcyGood.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        mBinding.rcyGood.setAdapter(adapter);

        mBinding.tvPrice.setText("¥" + Utils.intToMoney(m_OrderPreviewBean.getMoney()));
        mBinding.tvMoney.setText("余额：¥" + Utils.intToMoney(m_OrderPreviewBean.getUser().getMoney()));
        // The postage row is visible only for courier, so pickup totals leave shipping out.
        // Example: order money 5000 with shipping 800 shows intToMoney(4200) for pickup and
        // intToMoney(5000) for courier, with 800 as postage.
        if (mBinding.llPost.getVisibility() == View.GONE) {
            mBinding.tvTotal.setText(Utils.intToMoney(m_OrderPreviewBean.getOrder_money() - m_OrderPreviewBean.getShipping_money()));
            mBinding.tvXiaoji.setText("¥" + Utils.intToMoney(m_OrderPreviewBean.getOrder_money() - m_OrderPreviewBean.getShipping_money()));
        } else {
            mBinding.tvYunPrice.setText("¥" + Utils.intToMoney(m_OrderPreviewBean.getShipping_money()));
            mBinding.tvTotal.setText(Utils.intToMoney(m_OrderPreviewBean.getOrder_money()));
            mBinding.tvXiaoji.setText("¥" + Utils.intToMoney(m_OrderPreviewBean.getOrder_money()));
        }
        // A nonzero role discount shows the VIP row. The badge reads the role from the user info
        // in com.data.utils.DataUtils, which is a different class from the DataUtils imported
        // here.
        if (m_OrderPreviewBean.getRole_discount_money() != 0) {
            mBinding.llVipPrice.setVisibility(View.VISIBLE);
            LoginUserInfoBean userInfo = com.data.utils.DataUtils.getUserInfo();
            mBinding.tvVip.setSelectStateVip(userInfo.role);
            mBinding.tvVipPrice.setText("-¥" + Utils.intToMoney(m_OrderPreviewBean.getRole_discount_money()));
        }
        // A nonzero applied amount replaces the coupon count label with the deduction. With zero,
        // the count label that the coupon load fills in is shown instead.
        if (m_OrderPreviewBean.getCoupon_money() != 0) {
            mBinding.tvCoupon.setVisibility(View.GONE);
            mBinding.tvCouponUse.setVisibility(View.VISIBLE);
            mBinding.tvCouponUse.setText("-¥" + Utils.intToMoney(m_OrderPreviewBean.getCoupon_money()));
        } else {
            mBinding.tvCoupon.setVisibility(View.VISIBLE);
            mBinding.tvCouponUse.setVisibility(View.GONE);
        }
        if (m_OrderPreviewBean.getCouponpro_money() != 0) {
            mBinding.tvCouponpro.setVisibility(View.GONE);
            mBinding.tvCouponproUse.setVisibility(View.VISIBLE);
            mBinding.tvCouponproUse.setText("-¥" + Utils.intToMoney(m_OrderPreviewBean.getCouponpro_money()));
        } else {
            mBinding.tvCouponpro.setVisibility(View.VISIBLE);
            mBinding.tvCouponproUse.setVisibility(View.GONE);
        }
        // The checkbox starts from the saved choice, and every change is saved through
        // DataUtils.SaveHuoDongRuleTipChoose. Tapping the row while the box is unchecked, or
        // tapping the rule text at any time, opens PayWarningDialog with ShowbyTime(10).
        if (m_bHuodong) {
            mBinding.llRule.setVisibility(View.VISIBLE);
            boolean isTongYi = DataUtils.LoadHuoDongRuleTipChoose(getActivity());
            mBinding.btnRule.setChecked(isTongYi);
            mBinding.llRule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!mBinding.btnRule.isChecked()) {
                        m_PayWarningDialog.ShowbyTime(10);
                    }
                }
            });
            mBinding.tvRule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_PayWarningDialog.ShowbyTime(10);
                }
            });
            mBinding.btnRule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DataUtils.SaveHuoDongRuleTipChoose(getActivity(), mBinding.btnRule.isChecked());
                }
            });
            // The warning dialog is created once per activity. Agreeing ticks and saves the rule,
            // then continues into doPay only if onPay had held a payment back through m_dopay.
            // Refusing or dismissing clears that hold.
            if (m_PayWarningDialog == null) {
                m_PayWarningDialog = new PayWarningDialog(getActivity());
                m_PayWarningDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        m_dopay = false;
                    }
                });
                m_PayWarningDialog.setPayWarningClickListener(new PayWarningDialog.PayWarningClickListener() {
                    @Override
                    public void onTongyiClick() {
                        mBinding.btnRule.setChecked(true);
                        DataUtils.SaveHuoDongRuleTipChoose(getActivity(), true);
                        m_PayWarningDialog.dismiss();
                        if (m_dopay) {
                            m_dopay = false;
                            doPay();
                        }
                    }

                    @Override
                    public void onBuTongyiClick() {
                        mBinding.btnRule.setChecked(false);
                        DataUtils.SaveHuoDongRuleTipChoose(getActivity(), false);
                        m_PayWarningDialog.dismiss();
                        m_dopay = false;
                    }
                });
            }
        }

        // The counter starts from the stored remark, so after a reload it shows the current length
        // rather than 0.
        mBinding.tvFontNum.setText(m_edWordsTXT.length() + "/60字");
        mBinding.edWords.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                m_edWordsTXT = mBinding.edWords.getText().toString();
                mBinding.tvFontNum.setText(m_edWordsTXT.length() + "/60字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        mBinding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理支付逻辑

                if (!com.data.utils.DataUtils.isForbidPickupConfirm() && m_delivery_type == 1 && m_shop_id == 0) {
                    // 配送方式为自提且未预先指定门店时需要询问自提门店的合理性
                    ShopBean shopInfo = m_OrderPreviewBean.getShop();
                    // The distance is truncated to an int for the dialog. The switch option runs
                    // llAddressShop's click handler, which opens the shop picker because no shop
                    // is preset on this path.
                    PickupConfirmDialog dialog = new PickupConfirmDialog(getActivity(), shopInfo.getName(), (int) shopInfo.getDistance());
                    dialog.setConfirmListener(new PickupConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(boolean checked) {
                            // A ticked box stores setForbidPickupConfirm(true), so later checkouts
                            // skip this prompt. The payment goes ahead either way.
                            if (checked) {
                                com.data.utils.DataUtils.setForbidPickupConfirm(true);
                            }

                            onPay();
                        }
                    });
                    dialog.setSwitchListener(new PickupConfirmDialog.OnSwitchListener() {
                        @Override
                        public void onSwitch() {
                            mBinding.llAddressShop.callOnClick();
                        }
                    });
                    dialog.show();
                } else {
                    onPay();
                }
            }
        });

        // Both coupon loads follow the preview that was just rendered; the product coupon request
        // uses its product ids and money.
        loadDataYouhuiquan();
        loadDataTuiguangquan();

    }

    /**
     * Gate before the order is created. When the rule block is active, the checkbox must be
     * ticked; otherwise the warning is shown and m_dopay marks the pending payment so that
     * agreeing resumes it. Without the rule block, the call goes straight to doPay.
     */
    private void onPay() {
        if (m_bHuodong) {
            if (mBinding.btnRule.isChecked()) {
                doPay();
            } else {
                m_PayWarningDialog.ShowbyTime(10);
                m_dopay = true;
            }
        } else {
            doPay();
        }
    }

    /**
     * Fetches product coupons for the preview's product ids, sent as a JSON array such as [12,34].
     * The label counts only coupons whose at_least fits the current money, but mCouponList
     * receives the whole list so the dialog can place unusable ones last. Example: money 250 and
     * coupons with at_least 100 and 300 give "1张可用", and the list holds both.
     */
    public void loadDataYouhuiquan() {
        List<Integer> ids = new ArrayList<>();
        for (ProductsBean bean : m_OrderPreviewBean.getProducts()) {
            ids.add(bean.getProduct_id());
        }

        showLoadDialog();

        Gson gson = new Gson();

        Map<String, String> data = new HashMap<>();
        data.put("product_ids", gson.toJson(ids));
        Type T_HttpResult = new TypeToken<HttpResult<List<CouponProductCouponBean>>>() {
        }.getType();
        MCHttp<List<CouponProductCouponBean>> http = new MCHttp<List<CouponProductCouponBean>>(T_HttpResult, HttpConstant.API_COUPON_PRODUCT_COUPON, data, "获取商品可用优惠券", true, null) {
            @Override
            protected void _onSuccess(List<CouponProductCouponBean> beans, String code, String msg, Object obj) {
                if (beans != null && beans.size() > 0) {
                    // The buy money set here stays in DataUtils until the coupon dialog is
                    // dismissed.
                    DataUtils.setmBuyMoney(m_OrderPreviewBean.getMoney());
                    List<CouponProductCouponBean> beanList = new ArrayList<>();
                    for (CouponProductCouponBean couponProductCouponBean : beans) {
                        if (couponProductCouponBean.getAt_least() <= m_OrderPreviewBean.getMoney()) {
                            beanList.add(couponProductCouponBean);
                        }
                    }
                    if (beanList.size() > 0) {
                        mCouponList = beans;
                        mBinding.tvCoupon.setText(StringUtils.format("%d张可用", beanList.size()));
                        OnHttpStatus(this, 0, true);
                        return;
                    }
                }

                // With no usable coupon the label says none, and mCouponList keeps whatever it
                // held before.
                mBinding.tvCoupon.setText("暂无可用优惠券");
                OnHttpStatus(this, 0, true);
            }

            @Override
            protected void _onCodeError(int code, String datacode, String msg, Object obj) {
                TipError("获取商品可用优惠券:" + code + " " + datacode);
                OnHttpStatus(this, code, true);
            }

            @Override
            protected void _onError(int error, String e, Object obj) {
                TipError("获取商品可用优惠券" + error);
                OnHttpStatus(this, error, true);
            }
        };
        http.Post();
        addMCHttp(http);
    }

    /**
     * Fetches promotion coupons with a GET that sends no parameters. Every returned coupon counts
     * as usable. A null or empty result leaves mCouponproList unchanged and sets the label to
     * none.
     */
    public void loadDataTuiguangquan() {
        showLoadDialog();
        Type T_HttpResult = new TypeToken<HttpResult<List<CouponProductCouponBean>>>() {
        }.getType();
        MCHttp<List<CouponProductCouponBean>> http = new MCHttp<List<CouponProductCouponBean>>(T_HttpResult, HttpConstant.API_COUPON_PRODUCT_COUPONPRO, null, "获取商品可用推广券", true, null) {
            @Override
            protected void _onSuccess(List<CouponProductCouponBean> beans, String code, String msg, Object obj) {
                if (beans != null && beans.size() > 0) {
                    mCouponproList = beans;
                    mBinding.tvCouponpro.setText(StringUtils.format("%d张可用", beans.size()));
                } else {
                    mBinding.tvCouponpro.setText("暂无可用推广券");
                }
                OnHttpStatus(this, 0, true);
            }

            @Override
            protected void _onCodeError(int code, String datacode, String msg, Object obj) {
                TipError("获取商品可用推广券:" + code + " " + datacode);
                OnHttpStatus(this, code, true);
            }

            @Override
            protected void _onError(int error, String e, Object obj) {
                TipError("获取商品可用推广券" + error);
                OnHttpStatus(this, error, true);
            }
        };
        http.Get();
        addMCHttp(http);
    }


    /**
     * Accepts a landline number (0, then 2 or 3 digits, an optional hyphen or whitespace, then 7
     * or 8 digits) or a mobile number (1, a digit from 3 to 9, then 9 more digits). Examples:
     * "13812345678" and "010-12345678" pass, while "12812345678" fails on its second digit. Each
     * failure shows a message dialog before returning false.
     */
    private boolean checkMobileFormat(CharSequence target) {
        if (target.toString().length() < 7) {
            MessageDialog.show("提示", "请输入正确的联系电话", "确定");
            return false;
        }
        if (!Pattern.compile("^(0\\d{2,3}[-]?\\d{7,8}|0\\d{2,3}\\s?\\d{7,8}|1[3-9]\\d{9})$").matcher(target).matches()) {
            MessageDialog.show("提示", "请输入正确的联系电话", "确定");
            return false;
        }
        return true;
    }

    /**
     * Builds and posts the type 0 create-order request from the preview and the current choices,
     * then hands off payment like the other flows. Validation runs before showLoadDialog, so an
     * early return leaves no loading dialog showing.
     */
    public void doPay() {
        // 安全校验
        if (m_PayWay == 0) {
            MessageTipUtils.toast("请选择支付方式");
            return;
        }

        if (m_delivery_type == 0 && m_OrderPreviewBean.getAddress().getId() == 0) {
            MessageTipUtils.toast("请选择地址");
            return;
        }

        // Each product becomes a DataApplyBean with its sku id and count as strings. The list goes
        // out as JSON under "products" unless a group pair replaces it.
        List<DataApplyBean> dataApplyBeans = new ArrayList<>();
        for (ProductsBean productsBean : m_OrderPreviewBean.getProducts()) {
            DataApplyBean dataApplyBean = new DataApplyBean();
            dataApplyBean.setSku_id("" + productsBean.getSku_id());
            dataApplyBean.setNum("" + productsBean.getNum());
            dataApplyBeans.add(dataApplyBean);
        }
        CouponProductCouponBean couponProductCouponBean = DataUtils.getProductCouponBean();
        CouponProductCouponBean couponProductCouponBeanPRO = DataUtils.getProductCouponproBean();

        Gson gson = new Gson();
        Map<String, String> data = new HashMap<>();
        data.put("delivery_type", "" + m_delivery_type);
        // Pickup needs a shop with a nonzero id, taken from the preview or from a later shop
        // broadcast. Returning here happens before any request is built, so nothing is sent. The
        // contact number is sent from m_mobile.
        if (m_delivery_type == 1) {
            if (m_OrderPreviewBean.getShop().getId() == 0) {
                MessageTipUtils.toast("请选择门店");
                return;
            }
            data.put("shop_id", "" + m_OrderPreviewBean.getShop().getId());
            data.put("mobile", m_mobile);
        }
        data.put("address_id", "" + m_OrderPreviewBean.getAddress().getId());
        data.put("coupon_item_id", couponProductCouponBean != null ? "" + couponProductCouponBean.getId() : "");
        data.put("couponpro_item_id", couponProductCouponBeanPRO != null ? "" + couponProductCouponBeanPRO.getId() : "");
        if (m_group_id != 0 && m_group_num != 0) {
            data.put("group_id", "" + m_group_id);
            data.put("group_num", "" + m_group_num);
        } else {
            data.put("products", gson.toJson(dataApplyBeans));
        }
        data.put("remark", m_edWordsTXT);
        data.put("is_from_cart", m_is_from_cart);
        data.put("source", "2");
        data.put("pay_way", "" + m_PayWay);

        showLoadDialog();
        Type T_HttpResult = new TypeToken<HttpResult<OrderStoreBean>>() {
        }.getType();
        MCHttp<OrderStoreBean> http = new MCHttp<OrderStoreBean>(T_HttpResult, HttpConstant.API_ORDER_STORE, data, "创建订单", true, null) {
            @Override
            protected void _onSuccess(OrderStoreBean bean, String code, String msg, Object obj) {
                OnHttpStatus(this, 0, true);
                if (bean == null) return;
                m_OrderStoreBean = bean;
                // Once the order exists and before any payment step, DataUtils.setmGouwucheNum is
                // called with -1.
                DataUtils.setmGouwucheNum((BaseFragmentActivity) getActivity(), -1);

                // This is the same hand-off as in the pickup flow. For 1, m_isPay is raised before
                // WXHelper.Pay, and both callbacks go to goToPaySuccessActivity. For 2, the
                // AlipayHelper callbacks raise m_isPay, and a failure also reports its message.
                // For 3, the result screen opens directly.
                if (m_PayWay == 1) {
                    Gson gson = new Gson();
                    Type T_type = new TypeToken<WeiXinPayInfo>() {
                    }.getType();
                    WeiXinPayInfo weiXinPayInfo = gson.fromJson(bean.getPay_param(), T_type);
                    if (weiXinPayInfo != null) {
                        m_isPay = true;
                        WXHelper.Pay(weiXinPayInfo.getPartnerid(),
                                weiXinPayInfo.getPrepayid(),
                                weiXinPayInfo.getNoncestr(),
                                weiXinPayInfo.getTimestamp(),
                                weiXinPayInfo.getPackageX(),
                                weiXinPayInfo.getSign(),
                                "", new ThirdPlatform.PayResultListener() {
                                    @Override
                                    public void onPaySuccess(int code) {
                                        goToPaySuccessActivity();
                                    }

                                    @Override
                                    public void onPayFail(int code, int error, String msg) {
                                        goToPaySuccessActivity();
                                    }
                                });
                    }
                } else if (m_PayWay == 2) {
                    if (bean.getPay_param() != null) {
                        AlipayHelper.Pay(BuyActivity.this, bean.getPay_param(), new ThirdPlatform.PayResultListener() {
                            @Override
                            public void onPaySuccess(int code) {
                                m_isPay = true;
                                goToPaySuccessActivity();
                            }

                            @Override
                            public void onPayFail(int code, int error, String msg) {
                                TipError(msg);
                                m_isPay = true;
                                goToPaySuccessActivity();
                            }
                        });
                    }
                } else if (m_PayWay == 3) {
                    Intent intent = new Intent(getActivity(), PaySuccessActivity.class);
                    intent.putExtra("id", "" + bean.getId());
                    intent.putExtra("type", m_type);
                    startActivity(intent);
                    finish();
                } else {
                    TipError("构建中");
                }
            }

            @Override
            protected void _onCodeError(int code, String datacode, String msg, Object obj) {
                TipError("创建订单:" + code + " " + datacode);
                OnHttpStatus(this, code, true);
            }

            @Override
            protected void _onError(int error, String e, Object obj) {
                TipError("创建订单" + error);
                OnHttpStatus(this, error, true);
            }
        };
        http.Post();
        addMCHttp(http);

    }

    /**
     * Applies a shop picked elsewhere, delivered as a "teafight.shop" broadcast with a parcelable
     * "shopdata" extra. A valid shop replaces the preview's shop, so doPay sends its id, and the
     * labels are refreshed. The preview is not reloaded, so the totals stay as last priced. A
     * missing shop or one with id 0 only hides the call row.
     */
    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("teafight.shop")) {
                Bundle bundle = intent.getExtras();
                if (bundle == null) {
                    return;
                }
                PickupShopListBean.RowsBean rs = bundle.getParcelable("shopdata");
                if (rs == null || rs.getId() == 0) {
                    mBinding.llCall.setVisibility(View.GONE);
                } else {
                    ShopBean bean = new ShopBean(rs);
                    mBinding.tvAddressShop.setText(DataUtils.getFullShopStr(bean));
                    mBinding.tvTime.setText(rs.getOpening_hours());
                    mBinding.tvShopname.setText(bean.getName());
                    m_OrderPreviewBean.setShop(bean);

                    mBinding.llCall.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    public void OnCloseNetError() {
        super.OnCloseNetError();
    }

    /**
     * Handles the address picker launched from llAddressNet. For types 0 and 2, a RESULT_ADDRESS
     * result rereads the shared chosen address and sends "teafight.goodsdetail.address" with no
     * extras. The preview is not reloaded here. Type 1 has no address and ignores the result.
     */
    @Override
    public void OnBaseActivityResult(ActivityResult result) {
        if (result.getResultCode() == DataUtils.RESULT_ADDRESS) {
            if (m_type.equals("0")) {
                updateAddress(true);
                DoSendBroadcast("teafight.goodsdetail.address", null);
            } else if (m_type.equals("2")) {
                updateAddress(true);
                DoSendBroadcast("teafight.goodsdetail.address", null);
            }
        }
    }

    /**
     * Makes sure location permission is held before GetLocation. Without it, the user is asked
     * first: granting leads to GetLocation, while cancelling or denying falls back to courier.
     * After a denial, dismissing the prompt dialog also sets m_checkQX, so the next onResume tries
     * GetLocation again.
     */
    public void RequestLocation() {
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (PermissionsUtil.hasPermission(getActivity(), permissions)) {
            GetLocation();
        } else {
            MessageDialog.show("提示", "到店提货需要获取位置信息以提供附近商户？", "确定", "取消").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                @Override
                public boolean onClick(MessageDialog dialog, View v) {
                    PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                        @Override
                        public void permissionGranted(String[] permissions) {
                            GetLocation();
                        }

                        @Override
                        public void permissionDenied(String[] permissions) {
                            PermissionPromptDialog dialog = new PermissionPromptDialog(getActivity(), "定位权限", "请允许使用定位权限才能正常使用功能");

                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    m_checkQX = true;
                                    // The selection is cleared first because the btnNet handler
                                    // returns early when the button is already selected. The click
                                    // then switches to courier and loads the preview without
                                    // coordinates.
                                    mBinding.btnNet.setSelected(false);
                                    mBinding.btnNet.callOnClick();
                                }
                            });
                            dialog.show();
                        }
                    }, permissions, false, null);
                    return false;
                }
            }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                @Override
                public boolean onClick(MessageDialog dialog, View v) {
                    mBinding.btnNet.setSelected(false);
                    mBinding.btnNet.callOnClick();
                    return false;
                }
            });
        }
    }

    /**
     * Starts a location fix with BaiduMapHelper while the load dialog is shown. On success, the
     * longitude and latitude strings from the result map are parsed and stored, and the preview is
     * reloaded with them. On failure, it falls back to courier the same way a refused permission
     * does.
     */
    public void GetLocation() {
        showLoadDialog();
        BaiduMapHelper.StartLocation(new ThirdPlatform.LocationListener() {
            @Override
            public void onLocationSuccess(int code, HashMap<String, String> data) {
                dismissLoadDialog();
                LOG.info("BaiduMap", data.get("province") + " " + data.get("city") + " " + data.get("district") + " " + data.get("town"));

                m_longitude = Double.valueOf(data.get("longitude"));
                m_latitude = Double.valueOf(data.get("latitude"));
                loadData();
            }

            @Override
            public void onLocationFail(int code, int error, String msg) {
                dismissLoadDialog();
                mBinding.btnNet.setSelected(false);
                mBinding.btnNet.callOnClick();
            }
        });
    }

}
