/*
 * Shows one order's detail screen: it reads an order id and a source code from the launching
 * intent, fetches the order on every resume, and fills the price, address, time and product
 * sections from the returned bean. The fetched bean is kept in mOrderDetailBean and read later by
 * click handlers, so they act on the most recent load. Product rows get after-sale or review
 * buttons and the bottom bar gets order buttons; both sets are chosen by order, refund and
 * delivery status and then filtered by the source code. A pending-payment order runs a countdown
 * that is cancelled when the status changes or the screen goes away, and address changes come back
 * through OnBaseActivityResult and are posted to the server.
 */
package com.app.shouye.order.orderDetial;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.custom.CustomActivity;
import com.app.databinding.AActivityOrderDetialBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.map.PickerPointMapActivity;
import com.app.shouye.Beans.AddressBean;
import com.app.shouye.Beans.CommentsBean;
import com.app.shouye.Beans.DataApplyBean;
import com.app.shouye.Beans.OrderDetailBean;
import com.app.shouye.Beans.OrderPaymentBean;
import com.app.shouye.Beans.ProductsBean;
import com.app.shouye.address.AddressActivity;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.app.shouye.buy.BuyActivity;
import com.app.shouye.buy.pay.PayInfoDialog;
import com.app.shouye.huodong.CountDownTimerManager;
import com.app.shouye.order.orderAdapter.OrderDetialItemProvider;
import com.app.shouye.shop.GoodsDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Order detail screen built on BaseFragmentActivity, whose helpers (loading dialog, error tips,
 * request registration, broadcasts, result launcher) carry the network and navigation plumbing
 * used throughout.
 */
public class OrderDetialActivity extends BaseFragmentActivity {
    /**
     * Order id taken from the "id" intent extra; it is sent as the query parameter for the detail
     * request and as "orderid" in every "teafight.order" broadcast this screen sends.
     */
    private String m_id;
    /**
     * Source code from the "from" intent extra; the "0" initializer is replaced in onCreate. "100"
     * and "101" hide payment and all buttons, "101" also switches the detail endpoint, and only
     * "0" shows the bottom order button bar.
     */
    private String mFrom = "0";
    /**
     * Latest order returned by loadData, null until the first successful response; every click
     * handler below reads from it, so a reload changes what those handlers act on.
     */
    private OrderDetailBean mOrderDetailBean = null;
    private AActivityOrderDetialBinding mBinding = null;
    /**
     * Payment countdown, non-null only while an unpaid order with time left is shown; each place
     * that replaces it or leaves the screen cancels the old one first so two timers never write
     * the same button.
     */
    private CountDownTimerManager m_CountDownTime = null;

    /**
     * Stops the countdown before the binding is released so no further ticks are scheduled for
     * this screen, then drops references to the order and the views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tick and finish callbacks write to mBinding, so the timer has to be stopped here
        // before mBinding is set to null below.
        if (m_CountDownTime != null) {
            m_CountDownTime.cancel();
            m_CountDownTime = null;
        }
        mOrderDetailBean = null;
        mBinding = null;
    }

    /**
     * Validates the intent extras and builds the static part of the screen; the order itself is
     * not fetched here but in onResume, which runs after onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are required; if either is missing the method shows an error tip and returns
        // before the layout is inflated, so none of the views below are set up.
        m_id = getIntent().getStringExtra("id");
        mFrom = getIntent().getStringExtra("from");
        if (m_id == null || mFrom == null) {
            TipError("请检查传入数据");
            return;
        }
        // View binding for the whole layout; every view access in this class goes through
        // mBinding.
        mBinding = AActivityOrderDetialBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Hands the network-error stub to the base activity; when that error state is closed,
        // OnCloseNetError below retries loadData.
        setM_VstubProxy_error(mBinding.netError);
        // The title bar is an included layout, so it is bound separately from the same root view
        // to reach its title, back button and header container.
        final TitleViewNoneBinding viewNoneBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, viewNoneBinding.tou);
        viewNoneBinding.title.setText("订单详情");
        // Back button: tells other screens about this order before leaving, and stops the
        // countdown so it does not tick after finish.
        viewNoneBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bundle carries only the order id under "orderid"; the same action name and
                // key are used by the cancel and delete success paths below.
                Bundle bundle = new Bundle();
                bundle.putString("orderid", m_id);
                DoSendBroadcast("teafight.order", bundle);
                if (m_CountDownTime != null) {
                    m_CountDownTime.cancel();
                    m_CountDownTime = null;
                }
                finish();
            }
        });
        // For source codes "100" and "101" the pay button is hidden up front; loadData may still
        // make its row visible, but the button itself stays gone.
        if (mFrom.equals("100") || mFrom.equals("101")){
            mBinding.btnQuzhifu.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the order with a GET and, on success, rebuilds the whole screen from the response:
     * summary fields, the product list with its adapter, the status texts, the countdown and the
     * order button bar. It is called from onResume, from OnCloseNetError and after confirming
     * receipt, so every call replaces listeners and the adapter rather than adding to them.
     */
    public void loadData() {
        showLoadDialog();
        Map<String, String> map = new HashMap<>();
        map.put("id", m_id);
        // Gson needs the full generic type HttpResult<OrderDetailBean> to parse the wrapped
        // response, which the anonymous TypeToken subclass captures.
        Type type = new TypeToken<HttpResult<OrderDetailBean>>() {
        }.getType();
        // Default detail endpoint; source code "101" swaps in the custom query endpoint while the
        // request parameters stay the same.
        String url = HttpConstant.API_ORDER_DETAIL;
        if (mFrom.equals("101")) {
            url = HttpConstant.API_ORDER_CUSTOM_QUERY;
        }
        // The anonymous MCHttp overrides route its three outcomes: _onSuccess with parsed data,
        // _onCodeError for a server error code, and _onError for a request failure; each reports
        // back through OnHttpStatus.
        MCHttp<OrderDetailBean> mcHttp = new MCHttp<OrderDetailBean>(type, url, map, "订单详情", true, null) {
            @Override
            protected void _onSuccess(OrderDetailBean data, String msg, String codeStr, Object extend) {
                // A null body skips all view updates but still reaches the OnHttpStatus(0) call at
                // the end of this method, so the request is reported as succeeded with the screen
                // unchanged.
                if (data != null) {
                    mOrderDetailBean = data;
                    // Goods total is the sum of each product's total_money, computed on the client
                    // rather than read from the order; for two products of 1500 and 2500 it is
                    // 4000, which Utils.intToMoney then formats for display.
                    long total = 0;
                    for (ProductsBean productsBean : mOrderDetailBean.getProducts()) {
                        total += productsBean.getTotal_money();
                    }
                    // The group row appears only when the order has a non-zero group_id and a
                    // non-empty group_name; otherwise it is hidden, so a reload that loses the
                    // group also removes the row.
                    if(mOrderDetailBean.getGroup_id()!=0 && !mOrderDetailBean.getGroup_name().equals("")){
                        mBinding.llZuName.setVisibility(View.VISIBLE);
                        mBinding.tvZuName.setText(mOrderDetailBean.getGroup_name());
                    }else{
                        mBinding.llZuName.setVisibility(View.GONE);
                    }
                    // Shipping, coupon and couponpro amounts are shown as given by the server,
                    // with the two discounts prefixed by a minus sign; the amount actually paid
                    // comes from order_money, not from the client-side total.
                    mBinding.tvZongjia.setText("¥" + Utils.intToMoney(total));
                    mBinding.tvYunfei.setText("¥" + Utils.intToMoney(mOrderDetailBean.getShipping_money()));
                    mBinding.tvYouhuiquandikou.setText("-¥" + Utils.intToMoney(mOrderDetailBean.getCoupon_money()));
                    mBinding.tvCouponpro.setText("-¥" + Utils.intToMoney(mOrderDetailBean.getCouponpro_money()));
                    mBinding.tvShifukuan.setText("¥" + Utils.intToMoney(mOrderDetailBean.getOrder_money()));
                    // The VIP discount row is made visible only for a non-zero role discount;
                    // nothing in this method sets it back to gone.
                    if(mOrderDetailBean.getRole_discount_money()!=0){
                        mBinding.llVipPrice.setVisibility(View.VISIBLE);
                        DataUtils.getUserInfo();
                        mBinding.tvVipPrice.setText("-¥" + Utils.intToMoney(mOrderDetailBean.getRole_discount_money()));
                    }
                    mBinding.tvDingdanbianhao.setText(mOrderDetailBean.getOrder_sn());
                    // The copy listener reads mOrderDetailBean at click time, so it always copies
                    // the order number of the latest load.
                    mBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Utils.setClipboard(getActivity(), mOrderDetailBean.getOrder_sn());
                            MessageTipUtils.toast("已复制订单号 " + mOrderDetailBean.getOrder_sn());
                        }
                    });
                    // The buyer remark row is shown only for a non-empty remark, and like the VIP
                    // row it is not hidden again here.
                    if(!mOrderDetailBean.getUser_remark().equals("")){
                        mBinding.llInput.setVisibility(View.VISIBLE);
                        mBinding.tvInput.setText(mOrderDetailBean.getUser_remark());
                    }
                    // Time values are shown as the raw strings from the server; the rows for
                    // payment, shipping and completion times are then hidden when their string is
                    // empty.
                    mBinding.tvChuangjianshijian.setText(mOrderDetailBean.getCreated_at());
                    mBinding.tvZhifushijian.setText(mOrderDetailBean.getPaid_at());
                    mBinding.tvFahuoshijian.setText(mOrderDetailBean.getDelivered_at());
                    mBinding.tvChengjiaoshijian.setText(mOrderDetailBean.getConfirm_take_at());
                    mBinding.tvName.setText(mOrderDetailBean.getConsignee());
                    mBinding.tvPhone.setText(mOrderDetailBean.getMobile());
                    mBinding.tvAddress.setText(mOrderDetailBean.getArea_names() + mOrderDetailBean.getAddress());
                    //没有内容的时间取消显示
                    mBinding.llZhifushijian.setVisibility(mOrderDetailBean.getPaid_at().isEmpty() ? View.GONE : View.VISIBLE);
                    mBinding.llFahuoshijian.setVisibility(mOrderDetailBean.getDelivered_at().isEmpty() ? View.GONE : View.VISIBLE);
                    mBinding.llChengjiaoshijian.setVisibility(mOrderDetailBean.getConfirm_take_at().isEmpty() ? View.GONE : View.VISIBLE);
                    //适配器
                    MyBaseMultiItemAdapter managerAdapter = new MyBaseMultiItemAdapter<ProductsBean>(mOrderDetailBean.getProducts()) {
                        // Binds one product row: image, name, spec line and prices, then builds
                        // that row's button labels from its refund status and the order's state,
                        // and wires each label to its screen or request.
                        @Override
                        protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, ProductsBean data) {
                            // Only OrderDetialItemProvider holders are filled; the adapter
                            // registers no other item type, so this check guards the cast below.
                            if (holder instanceof OrderDetialItemProvider.ItemViewVH) {
                                //Bean赋值
                                final OrderDetialItemProvider.ItemViewVH itemViewVH = (OrderDetialItemProvider.ItemViewVH) holder;
                                // The image view's tag remembers the last URL loaded into it, so
                                // rebinding the same product does not restart the load; with both
                                // memory and disk caches turned off, each new URL is fetched
                                // fresh.
                                if (data.getProduct_image() != null && !data.getProduct_image().equals(itemViewVH.mBinding.image.getTag())) {
                                    Glide.with(getActivity()).load(data.getProduct_image()).placeholder(R.drawable.a_img_default_shangpin).error(R.drawable.a_img_default_shangpin).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().priority(Priority.NORMAL).into(itemViewVH.mBinding.image);
                                    itemViewVH.mBinding.image.setTag(data.getProduct_image());
                                }
                                // Spec line format: "x" plus quantity, a space, then the spec
                                // names joined with single spaces, for example quantity 2 with two
                                // specs gives "x2 " followed by both names separated by a space.
                                itemViewVH.mBinding.tvName.setText(data.getProduct_name());
                                //有规格显示规格
                                if(data.getSpec_name_list()!=null && data.getSpec_name_list().isEmpty()==false){
                                    // The spec string is split into a list and rejoined with
                                    // spaces; with no specs the view is made INVISIBLE, keeping
                                    // its space in the row layout instead of collapsing it.
                                    itemViewVH.mBinding.tvGuige.setText("x"+data.getProduct_num()+" "+ Utils.ListStringToString(Utils.StringToListString(data.getSpec_name_list()), " "));
                                    itemViewVH.mBinding.tvGuige.setVisibility(View.VISIBLE);
                                }else {
                                    itemViewVH.mBinding.tvGuige.setVisibility(View.INVISIBLE);
                                }
                                //价格
                                itemViewVH.mBinding.tvPrice.setText("¥" + Utils.intToMoney(data.getOriginal_price()));
                                // The row shows original_price with a currency sign and pay_money
                                // separately, both formatted by Utils.intToMoney.
                                itemViewVH.mBinding.tvTrueprice.setText(Utils.intToMoney(data.getPay_money()));
                                //Labels
                                final List<String> labels = new ArrayList<>();

                                // Refund status picks the status text and the after-sale buttons;
                                // values not listed here leave the status row's visibility as it
                                // was and add no labels.
                                switch (data.getRefund_status()) {
                                    // -20, -10 and 0 all behave as "not applied": the status row
                                    // is hidden and only the apply-for-after-sale button is
                                    // offered.
                                    case -20:
                                        itemViewVH.mBinding.llStatus.setVisibility(View.GONE);
                                        labels.add("申请售后");
                                        break;
                                    case -10:
                                        itemViewVH.mBinding.llStatus.setVisibility(View.GONE);
                                        labels.add("申请售后");
                                        break;
                                    case 0://未申请
                                        itemViewVH.mBinding.llStatus.setVisibility(View.GONE);
                                        labels.add("申请售后");
                                        break;
                                    // From 10 upward the status row is shown with the stage name,
                                    // and each stage offers the after-sale detail screen plus the
                                    // actions still allowed: cancel while applied, courier number
                                    // and cancel while waiting for the buyer's return, nothing
                                    // more after that.
                                    case 10://已申请
                                        itemViewVH.mBinding.llStatus.setVisibility(View.VISIBLE);
                                        itemViewVH.mBinding.tvStatus.setText("已申请售后");
                                        labels.add("售后详情");
                                        labels.add("取消申请");
                                        break;
                                    case 20://等待买家退货
                                        itemViewVH.mBinding.llStatus.setVisibility(View.VISIBLE);
                                        itemViewVH.mBinding.tvStatus.setText("等待买家退货");
                                        labels.add("售后详情");
                                        labels.add("提交快递单号");
                                        labels.add("取消申请");
                                        break;
                                    case 30://等待卖家收货
                                        itemViewVH.mBinding.llStatus.setVisibility(View.VISIBLE);
                                        itemViewVH.mBinding.tvStatus.setText("等待卖家收货");
                                        labels.add("售后详情");
                                        break;
                                    case 40://等待卖家退款
                                        itemViewVH.mBinding.llStatus.setVisibility(View.VISIBLE);
                                        itemViewVH.mBinding.tvStatus.setText("等待卖家退款");
                                        labels.add("售后详情");
                                        break;
                                    case 50://退款成功
                                        itemViewVH.mBinding.llStatus.setVisibility(View.VISIBLE);
                                        itemViewVH.mBinding.tvStatus.setText("退款成功");
                                        labels.add("售后详情");
                                        break;
                                }
                                //当订单已完成，显示去评价按钮
                                if(mOrderDetailBean.getOrder_status()==30){
                                    // A completed order (status 30) drops all refund buttons and
                                    // the status row; the only label it can get back is the review
                                    // button, and only for order_type 0 and a product not yet
                                    // commented.
                                    itemViewVH.mBinding.llStatus.setVisibility(View.GONE);
                                    labels.clear();
                                    if(mOrderDetailBean.getOrder_type()==0 && data.getIs_comment()==0) {
                                        itemViewVH.mBinding.llLabelsView.setVisibility(View.VISIBLE);
                                        labels.add("去评价");
                                    }
                                }
                                //存在collection_item_id或订单状态不大于0时，删除售后按钮
                                if(mOrderDetailBean.getCollection_item_id()>0 || mOrderDetailBean.getOrder_status()<=0){
                                    // This check runs after the completed-order rule, so an order
                                    // with a collection_item_id above 0 or a status of 0 or below
                                    // ends with no row buttons, including the review button.
                                    itemViewVH.mBinding.llStatus.setVisibility(View.GONE);
                                    labels.clear();
                                }
                                //过滤按钮
                                if (mFrom.equals("100") || mFrom.equals("101")){
                                    // Last filter: for source codes "100" and "101" every row
                                    // button is removed regardless of the rules above.
                                    labels.clear();
                                }
                                //售后申请单
                                itemViewVH.mBinding.labelsView.setLabels(labels, new LabelsView.LabelTextProvider<String>() {
                                    // Label text is the string itself, and the click handler below
                                    // compares that same string to decide the action, so the label
                                    // texts and the branches must match exactly.
                                    @Override
                                    public CharSequence getLabelText(TextView label, int position, String data) {
                                        return data;
                                    }
                                });
                                // The listener is replaced on every bind, so it always acts on the
                                // product bound to this row at that moment.
                                itemViewVH.mBinding.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                                    @Override
                                    public void onLabelClick(TextView label, Object labelData, int position) {
                                        // Labels are plain Strings added above, so the cast
                                        // matches the data passed to setLabels.
                                        String str = (String) labelData;
                                        if(str.equals("申请售后")){
                                            // Apply for after-sale: opens the return screen with
                                            // the order id and this product's sku_id as a string.
                                            Intent intent =new Intent(label.getContext(), OrderReturnActivity.class);
                                            intent.putExtra("id",m_id);
                                            intent.putExtra("Sku_id",String.valueOf(data.getSku_id()));
                                            label.getContext().startActivity(intent);
                                        }else if(str.equals("售后详情")){
                                            // After-sale detail is keyed by this product's
                                            // aftersale_id, not by the order id.
                                            Intent intent =new Intent(label.getContext(), AftersaleDetialActivity.class);
                                            intent.putExtra("id",String.valueOf(data.getAftersale_id()));
                                            label.getContext().startActivity(intent);
                                        }else if(str.equals("提交快递单号")){
                                            // The courier number screen gets the aftersale_id
                                            // under "Aftersale_id", built by string concatenation.
                                            Intent intent =new Intent(label.getContext(), OrderMailIdActivity.class);
                                            intent.putExtra("Aftersale_id",""+data.getAftersale_id());
                                            label.getContext().startActivity(intent);
                                        }else if(str.equals("取消申请")){
                                            // Cancelling an after-sale request asks for
                                            // confirmation first; the request is only sent from
                                            // the OK button.
                                            MessageDialog.show("取消申请", "您确定要取消申请售后吗?", "确定", "取消").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                                @Override
                                                public boolean onClick(MessageDialog dialog, View v) {
                                                    // The loading dialog is shown before the POST;
                                                    // OnHttpStatus in each callback reports the outcome
                                                    // back to the base activity.
                                                    showLoadDialog();
                                                    Map<String, String> map = new HashMap<String, String>();
                                                    map.put("id", String.valueOf(data.getAftersale_id()));
                                                    // A null type is passed because the response body is
                                                    // not used; success is all this screen needs.
                                                    MCHttp<Object> mcHttp = new MCHttp<Object>(null, HttpConstant.API_AFTERSALE_CANCEL, map, "取消", true, null) {
                                                        @Override
                                                        protected void _onSuccess(Object data, String msg, String codeStr, Object extend) {
                                                            // After a successful cancel the screen does not
                                                            // reload; it broadcasts the order id, stops the
                                                            // countdown and closes.
                                                            Utils.BaseTipByType(1, "成功");
                                                            OnHttpStatus(this, 0, true);
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("orderid", m_id);
                                                            DoSendBroadcast("teafight.order", bundle);
                                                            if (m_CountDownTime != null) {
                                                                m_CountDownTime.cancel();
                                                                m_CountDownTime = null;
                                                            }
                                                            finish();
                                                        }

                                                        @Override
                                                        protected void _onCodeError(int code, String msg, String codeStr, Object extend) {
                                                            TipError("取消申请:" + code + " " + msg);
                                                            OnHttpStatus(this, code, true);
                                                        }

                                                        @Override
                                                        protected void _onError(int ex, String msg, Object extend) {
                                                            TipError("取消申请" + ex);
                                                            OnHttpStatus(this, ex, true);
                                                        }
                                                    };
                                                    // addMCHttp registers the request with the base
                                                    // activity after it is started.
                                                    mcHttp.Post();
                                                    addMCHttp(mcHttp);
                                                    // The OK handler returns false to DialogX as its
                                                    // button result.
                                                    return false;
                                                }
                                            });
                                        }else if(str.equals("去评价")){
                                            // Review: builds a one-element CommentsBean list for
                                            // this product with type 0 and passes it as a
                                            // parcelable list under "CommentsBean".
                                            Intent intent =new Intent(label.getContext(), OrderCommentsActivity.class);
                                            ArrayList<CommentsBean> list = new ArrayList<CommentsBean>();
                                            CommentsBean comments = new CommentsBean();
                                            comments.setId(data.getId());
                                            comments.setOrder_id(data.getOrder_id());
                                            comments.setProduct_name(data.getProduct_name());
                                            comments.setProduct_image(data.getProduct_image());
                                            comments.setType(0);
                                            list.add(comments);
                                            intent.putParcelableArrayListExtra("CommentsBean",list);
                                            label.getContext().startActivity(intent);
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void initMyBaseMultiItemAdapter() {
                            // Registers a single view type, 1, backed by OrderDetialItemProvider;
                            // the type callback below returns 1 for every position, so all rows
                            // use that provider.
                            addItemType(1, new OrderDetialItemProvider());
                            onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<ProductsBean>() {
                                @Override
                                public int onItemViewType(int position, List<? extends ProductsBean> list) {
                                    return 1;
                                }
                            });
                        }
                    };
                    // A staggered grid with one span and vertical orientation lays the products
                    // out as a single-column list.
                    mBinding.rcyGood.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                    mBinding.rcyGood.setAdapter(managerAdapter);
                    // Tapping a product row opens its goods page; which id is sent depends on
                    // whether the order came from a collection item.
                    managerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(BaseQuickAdapter adapter, View view, int position) {
                            // The item comes from the adapter at click time, so it is the product
                            // currently at that position.
                            ProductsBean item = (ProductsBean) adapter.getItem(position);
                            Intent intent = new Intent(view.getContext(), GoodsDetailActivity.class);
                            // With no collection item the product id is sent with DetialType "0";
                            // otherwise the order's collection_item_id is sent with DetialType "2"
                            // for every row.
                            if(mOrderDetailBean.getCollection_item_id()==0){
                                intent.putExtra("id",String.valueOf(item.getProduct_id()));
                                intent.putExtra("DetialType","0");
                            }else {
                                intent.putExtra("id",String.valueOf(mOrderDetailBean.getCollection_item_id()));
                                intent.putExtra("DetialType","2");
                            }
                            startActivity(intent);
                        }
                    });
                    //订单按钮
                    final List<String> orderlabels = new ArrayList<>();
                    // Contact customer service is always the first order button; status-specific
                    // buttons are appended after it in the switch below.
                    orderlabels.add("联系客服");
                    // Delivery type 0 shows the shipping address block and 1 hides it; any other
                    // value leaves it as it was.
                    if(mOrderDetailBean.getDelivery_type()==0){
                        mBinding.layoutAddressInfo.setVisibility(View.VISIBLE);
                    }else if(mOrderDetailBean.getDelivery_type()==1){
                        mBinding.layoutAddressInfo.setVisibility(View.GONE);
                    }
                    // Any status other than 0 (awaiting payment) stops a running countdown and
                    // hides the payment bar, which covers a reload after the order was paid or
                    // cancelled.
                    if (mOrderDetailBean.getOrder_status() != 0) {
                        if (m_CountDownTime != null) {
                            m_CountDownTime.cancel();
                            m_CountDownTime = null;
                        }
                        mBinding.llDaizhifu.setVisibility(View.GONE);
                    }
                    // Order status picks the header texts and the extra order buttons: -10
                    // cancelled, 0 awaiting payment, 10 awaiting shipment, 20 awaiting receipt, 30
                    // completed; other values add nothing beyond customer service.
                    switch (mOrderDetailBean.getOrder_status()) {
                        // A cancelled order can be deleted; its detail text depends on
                        // cancel_type, and an unlisted cancel_type leaves the detail text
                        // unchanged.
                        case -10://已取消
                            //添加删除按钮
                            orderlabels.add("删除订单");
                            mBinding.tvStatus.setText("已取消");
                            switch (mOrderDetailBean.getCancel_type()) {
                                case 1://系统自动取消
                                    mBinding.tvStatusInfo.setText("超时未支付系统自动取消");
                                    break;
                                case 2://买家取消
                                    mBinding.tvStatusInfo.setText("买家取消");
                                    break;
                                case 3://卖家取消
                                    mBinding.tvStatusInfo.setText("卖家取消");
                                    break;
                            }
                            break;
                        // Unpaid order: delivery orders get the change-address button, self-pickup
                        // orders get the pickup block; both then get cancel and, if time remains,
                        // the countdown.
                        case 0://待付款
                            // Changing the address is only offered while unpaid and only for
                            // delivery type 0.
                            if(mOrderDetailBean.getDelivery_type()==0){
                                orderlabels.add("修改地址");
                            }else if(mOrderDetailBean.getDelivery_type()==1){
                                //自提单待付款
                                mBinding.tvStatus.setText("用户自提");
                                // The status text set here for self-pickup is overwritten below by
                                // the payment texts when time remains, or by the timeout texts
                                // otherwise.
                                mBinding.tvStatusInfo.setText("等待用户自提核销");

                                // Pickup block for an unpaid order shows the pickup code and shop
                                // but hides llCode; the status 10 branch below leaves llCode as it
                                // is.
                                mBinding.llTihuoInfo.setVisibility(View.VISIBLE);
                                // The pickup code, shop name and full shop address come from the
                                // order; the shop address string is built by
                                // com.app.shouye.DataUtils.getFullShopStr.
                                mBinding.llCode.setVisibility(View.GONE);
                                mBinding.tvTihuonum.setText(mOrderDetailBean.getDelivery_code());
                                mBinding.tvShopname.setText("店铺名称："+mOrderDetailBean.getShop().getName());
                                mBinding.tvTihuoAddress.setText("自提门店地址："+ com.app.shouye.DataUtils.getFullShopStr(mOrderDetailBean.getShop()));
                                mBinding.tvPhone2.setText(mOrderDetailBean.getMobile());
                                mBinding.tvTihuoCopy.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Utils.setClipboard(getActivity(), mOrderDetailBean.getDelivery_code());
                                        MessageTipUtils.toast("已复制取货码 " + mOrderDetailBean.getDelivery_code());
                                    }
                                });
                                // Opens the map screen on the pickup shop, only when the order has
                                // a shop with a non-empty address; otherwise the tap does nothing.
                                mBinding.btnTihuo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The shop coordinates are converted with Double.valueOf
                                        // before being put on the intent as doubles under
                                        // "longitude" and "latitude".
                                        if(mOrderDetailBean.getShop()!=null){
                                            if(!mOrderDetailBean.getShop().getAddressX().equals("")){
                                                Intent intent = new Intent(getActivity(), PickerPointMapActivity.class);
                                                intent.putExtra("longitude",Double.valueOf(mOrderDetailBean.getShop().getLongitude()).doubleValue());
                                                intent.putExtra("latitude",Double.valueOf(mOrderDetailBean.getShop().getLatitude()).doubleValue());
                                                // The address sent to the map joins province, city,
                                                // county, town and street in that order with no
                                                // separators, skipping empty parts.
                                                StringBuffer address = new StringBuffer();
                                                if (!TextUtils.isEmpty(mOrderDetailBean.getShop().getProvince_name())){
                                                    address.append(mOrderDetailBean.getShop().getProvince_name());
                                                }
                                                if (!TextUtils.isEmpty(mOrderDetailBean.getShop().getCity_name())){
                                                    address.append(mOrderDetailBean.getShop().getCity_name());
                                                }
                                                if (!TextUtils.isEmpty(mOrderDetailBean.getShop().getCounty_name())){
                                                    address.append(mOrderDetailBean.getShop().getCounty_name());
                                                }
                                                if (!TextUtils.isEmpty(mOrderDetailBean.getShop().getTown_name())){
                                                    address.append(mOrderDetailBean.getShop().getTown_name());
                                                }
                                                if (!TextUtils.isEmpty(mOrderDetailBean.getShop().getAddressX())){
                                                    address.append(mOrderDetailBean.getShop().getAddressX());
                                                }
                                                intent.putExtra("address",address.toString());
                                                startActivity(intent);
                                            }
                                        }
                                    }
                                });
                                // The QR dialog is created on each tap and shown with the pickup
                                // code as its content.
                                mBinding.tvTihuoQrcode.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        OrderQRcodeDialog orderQRcodeDialog = new OrderQRcodeDialog(getActivity());
                                        orderQRcodeDialog.show(mOrderDetailBean.getDelivery_code());
                                    }
                                });

                                // The call row opens the dialer pre-filled with the shop's phone
                                // via ACTION_DIAL, which does not place the call by itself.
                                mBinding.llCall.setVisibility(View.VISIBLE);
                                mBinding.llCall.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL,  Uri.parse("tel:" + mOrderDetailBean.getShop().getMobile()));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                });
                            }

                            // Cancel order is offered whether or not the payment time has run out.
                            orderlabels.add("取消订单");
                            // Remaining payment time is the order's cancel_time minus the current
                            // time value the server returns with it; for cancel_time 1000 and time
                            // 400 it is 600, which becomes a 600000 ms countdown below.
                            long time = mOrderDetailBean.getCancel_time() - mOrderDetailBean.getTime();
                            // A difference of exactly 0 still starts the countdown and shows the
                            // payment bar; only a negative value shows the timed-out texts
                            // instead.
                            if (time >= 0) {
                                mBinding.tvStatus.setText("待支付");
                                mBinding.tvStatusInfo.setText("请尽快支付哦");
                                mBinding.llDaizhifu.setVisibility(View.VISIBLE);
                                // A reload while unpaid replaces the timer, so the old one is
                                // cancelled first to keep a single writer on the pay button.
                                if (m_CountDownTime != null) {
                                    m_CountDownTime.cancel();
                                    m_CountDownTime = null;
                                }
                                // The timer is configured through CountDownTimerManager.get() with
                                // the remaining time in milliseconds, a tick callback and a finish
                                // callback, and starts only when start() is called below.
                                m_CountDownTime = CountDownTimerManager.get().setMillisInFuture(time * 1000L).setTickCountDown(new CountDownTimerManager.TickCountDown() {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        try {
                                            // The tick converts milliseconds left to whole seconds
                                            // and shows entries 1, 2 and 3 of Utils.timeConversion
                                            // joined with colons after "去支付"; any exception from
                                            // the conversion or the view is swallowed.
                                            List<String> time = Utils.timeConversion(millisUntilFinished / 1000 );
                                            String maintabbar = String.format("去支付%s",time.get(1) + ":" + time.get(2) + ":" + time.get(3));
                                            mBinding.btnQuzhifu.setText(maintabbar);
                                        }catch (Exception e){}
                                    }
                                }).setFinishCountDown(new CountDownTimerManager.FinishCountDown() {
                                    // When time runs out the button reads "已超时" (timed out) and
                                    // the payment bar is hidden; the status texts set earlier are
                                    // not changed here.
                                    @Override
                                    public void onFinish() {
                                        try {
                                            Utils.timeConversion(0);
                                            mBinding.btnQuzhifu.setText("已超时");
                                            mBinding.llDaizhifu.setVisibility(View.GONE);
                                        }catch (Exception e){}
                                    }
                                });
                                // Started after both callbacks are set, so the first tick already
                                // has its handler.
                                m_CountDownTime.start();
                                // Pay button: fetches payment info from the server and opens the
                                // payment dialog with it.
                                mBinding.btnQuzhifu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The request is a GET with no parameters; the order is
                                        // tied to the payment info afterwards on the client.
                                        showLoadDialog();
                                        Type type = new TypeToken<HttpResult<OrderPaymentBean>>() {
                                        }.getType();
                                        MCHttp<OrderPaymentBean> mcHttp = new MCHttp<OrderPaymentBean>(type, HttpConstant.API_ORDER_PAYMENT, null, "获取支付信息", true, null) {
                                            @Override
                                            protected void _onSuccess(OrderPaymentBean data, String msg, String codeStr, Object extend) {
                                                OnHttpStatus(this, 0, true);
                                                // The payment bean gets this order's id and
                                                // order_money before the dialog is built, so the
                                                // dialog pays for the order currently shown.
                                                data.setId(mOrderDetailBean.getId());
                                                data.setOrder_money(mOrderDetailBean.getOrder_money());
                                                PayInfoDialog dialog = new PayInfoDialog(getActivity(), data);
                                                dialog.show();
                                            }

                                            @Override
                                            protected void _onCodeError(int code, String msg, String codeStr, Object extend) {
                                                TipError("获取支付信息:" + code + " " + msg);
                                                OnHttpStatus(this, code, true);
                                            }

                                            @Override
                                            protected void _onError(int ex, String msg, Object extend) {
                                                TipError("获取支付信息" + ex);
                                                OnHttpStatus(this, ex, true);
                                            }
                                        };
                                        mcHttp.Get();
                                        addMCHttp(mcHttp);
                                    }
                                });
                            } else {
                                // Timed-out unpaid order: the header still says awaiting payment,
                                // the detail says timed out and the payment bar is hidden, while
                                // cancel stays in the button list.
                                mBinding.tvStatus.setText("待支付");
                                mBinding.tvStatusInfo.setText("已超时");
                                mBinding.llDaizhifu.setVisibility(View.GONE);
                            }
                            break;
                        // Awaiting shipment adds no order buttons; delivery orders only get status
                        // texts, and self-pickup orders show the pickup block waiting for
                        // verification.
                        case 10://待发货
                            //自提订单没有待发货
                            if (mOrderDetailBean.getDelivery_type() == 0) {
                                // Delivery type 0 shows waiting for the seller to ship; type 1
                                // uses the pickup layout below.
                                mBinding.tvStatus.setText("待发货");
                                mBinding.tvStatusInfo.setText("等待卖家发货");
                            }else if(mOrderDetailBean.getDelivery_type()==1){
                                //自提单待核销
                                mBinding.tvStatus.setText("用户自提");
                                mBinding.tvStatusInfo.setText("等待用户自提核销");

                                // Same pickup block as in the unpaid case, except llCode's
                                // visibility is left as the layout or an earlier load set it.
                                mBinding.llTihuoInfo.setVisibility(View.VISIBLE);
                                mBinding.tvTihuonum.setText(mOrderDetailBean.getDelivery_code());
                                mBinding.tvShopname.setText("店铺名称："+mOrderDetailBean.getShop().getName());
                                mBinding.tvTihuoAddress.setText("自提门店地址："+ com.app.shouye.DataUtils.getFullShopStr(mOrderDetailBean.getShop()));
                                mBinding.tvPhone2.setText(mOrderDetailBean.getMobile());
                                mBinding.tvTihuoCopy.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Utils.setClipboard(getActivity(), mOrderDetailBean.getDelivery_code());
                                        MessageTipUtils.toast("已复制取货码 " + mOrderDetailBean.getDelivery_code());
                                    }
                                });
                                // Same map handler as in the unpaid branch: requires a shop with a
                                // non-empty address and sends coordinates plus the joined address.
                                mBinding.btnTihuo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if(mOrderDetailBean.getShop()!=null){
                                            if(!mOrderDetailBean.getShop().getAddressX().equals("")){
                                                Intent intent = new Intent(getActivity(), PickerPointMapActivity.class);
                                                intent.putExtra("longitude",Double.valueOf(mOrderDetailBean.getShop().getLongitude()).doubleValue());
                                                intent.putExtra("latitude",Double.valueOf(mOrderDetailBean.getShop().getLatitude()).doubleValue());
                                                StringBuffer address = new StringBuffer();
                                                if (!TextUtils.isEmpty(mOrderDetailBean.getShop().getProvince_name())){
                                                    address.append(mOrderDetailBean.getShop().getProvince_name());
                                                }
                                                if (!TextUtils.isEmpty(mOrderDetailBean.getShop().getCity_name())){
                                                    address.append(mOrderDetailBean.getShop().getCity_name());
                                                }
                                                if (!TextUtils.isEmpty(mOrderDetailBean.getShop().getCounty_name())){
                                                    address.append(mOrderDetailBean.getShop().getCounty_name());
                                                }
                                                if (!TextUtils.isEmpty(mOrderDetailBean.getShop().getTown_name())){
                                                    address.append(mOrderDetailBean.getShop().getTown_name());
                                                }
                                                if (!TextUtils.isEmpty(mOrderDetailBean.getShop().getAddressX())){
                                                    address.append(mOrderDetailBean.getShop().getAddressX());
                                                }
                                                intent.putExtra("address",address.toString());
                                                startActivity(intent);
                                            }
                                        }
                                    }
                                });
                                mBinding.tvTihuoQrcode.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        OrderQRcodeDialog orderQRcodeDialog = new OrderQRcodeDialog(getActivity());
                                        orderQRcodeDialog.show(mOrderDetailBean.getDelivery_code());
                                    }
                                });

                                mBinding.llCall.setVisibility(View.VISIBLE);
                                mBinding.llCall.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL,  Uri.parse("tel:" + mOrderDetailBean.getShop().getMobile()));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                });
                            }
                            break;
                        // Shipped orders can be confirmed as received; only delivery type 0 also
                        // gets logistics details.
                        case 20://待收货
                            mBinding.tvStatus.setText("待收货");
                            mBinding.tvStatusInfo.setText("卖家已发货-等待买家确认收货");
                            // Confirm receipt reloads the screen on success instead of closing it,
                            // so the status moves to completed in place.
                            orderlabels.add("确认收货");
                            if(mOrderDetailBean.getDelivery_type()==0){
                                orderlabels.add("物流详情");
                            }
                            break;
                        // Completed: hides the pickup block, offers logistics details for delivery
                        // orders and order-again only for order_type 0.
                        case 30://已完成
                            mBinding.tvStatus.setText("已完成");
                            mBinding.tvStatusInfo.setText("该订单已完成");
                            // Hiding llTihuoInfo here matters because a self-pickup order that was
                            // loaded earlier in status 0 or 10 may have made it visible.
                            mBinding.llTihuoInfo.setVisibility(View.GONE);
                            if(mOrderDetailBean.getDelivery_type()==0){
                                orderlabels.add("物流详情");
                            }
                            // Order-again is limited to order_type 0, matching the review-button
                            // rule on the product rows.
                            if(mOrderDetailBean.getOrder_type()==0) {
                                orderlabels.add("再来一单");
                            }
                            break;
                    }
                    // Source codes "100" and "101" get no order buttons at all, including customer
                    // service.
                    if (mFrom.equals("100") || mFrom.equals("101")){
                        orderlabels.clear();
                    }
                    // The order button bar is filled and wired only for source code "0"; for other
                    // codes it keeps whatever it showed before.
                    if (mFrom.equals("0")){
                        // As with the row labels, each label's text is its own string and the
                        // click handler dispatches on that string.
                        mBinding.labelsView.setLabels(orderlabels, new LabelsView.LabelTextProvider<String>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, String data) {
                                return data;
                            }
                        });
                        // Dispatches an order button by its text; each action reads
                        // mOrderDetailBean at click time.
                        mBinding.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                            @Override
                            public void onLabelClick(TextView label, Object data, int position) {
                                String str = (String) data;
                                // Order again opens the buy screen either for the same group or
                                // for the same SKUs and quantities.
                                if (str.equals("再来一单")) {
                                    Intent intent = new Intent(getActivity(), BuyActivity.class);
                                    // A group order, with both group_id and group_num non-zero, is
                                    // re-ordered by group with an empty sell_id; otherwise the
                                    // products are sent individually.
                                    if(mOrderDetailBean.getGroup_id() != 0 && mOrderDetailBean.getGroup_num() != 0){
                                        intent.putExtra("sell_id", "");
                                        intent.putExtra("group_id", mOrderDetailBean.getGroup_id());
                                        intent.putExtra("group_num", mOrderDetailBean.getGroup_num());
                                    }else {
                                        // Each product becomes a DataApplyBean with its sku_id and
                                        // quantity as strings, for example two products give a
                                        // two-element JSON array under "sell_id".
                                        List<DataApplyBean> list = new ArrayList<DataApplyBean>();
                                        for (ProductsBean productsBean : mOrderDetailBean.getProducts()) {
                                            DataApplyBean applyBean = new DataApplyBean();
                                            applyBean.setSku_id(productsBean.getSku_id() + "");
                                            applyBean.setNum(productsBean.getProduct_num() + "");
                                            list.add(applyBean);
                                        }
                                        // With no products there is nothing to buy, so the tap
                                        // returns without opening the buy screen.
                                        if(list.size()==0){
                                            return;
                                        }
                                        intent.putExtra("sell_id", new Gson().toJson(list));
                                    }
                                    // Both paths send collection_item_id "0", type "0" and
                                    // is_from_cart "0".
                                    intent.putExtra("collection_item_id", "0");
                                    intent.putExtra("type", "0");
                                    intent.putExtra("is_from_cart", "0");
                                    startActivity(intent);
                                } else if (str.equals("取消订单")) {
                                    // Cancel order asks for confirmation, then posts the order id;
                                    // on success it broadcasts, stops the countdown and closes
                                    // instead of reloading.
                                    MessageDialog.show("取消订单", "您确定要取消该订单吗?", "确定", "取消").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                        @Override
                                        public boolean onClick(MessageDialog dialog, View v) {
                                            showLoadDialog();
                                            Map<String, String> map = new HashMap<String, String>();
                                            // The order's own id from the loaded bean is sent
                                            // here, while the broadcast uses m_id from the intent.
                                            map.put("id", String.valueOf(mOrderDetailBean.getId()));
                                            MCHttp<Object> mcHttp = new MCHttp<Object>(null, HttpConstant.API_ORDER_CANCEL, map, "取消订单", true, null) {
                                                @Override
                                                protected void _onSuccess(Object data, String msg, String codeStr, Object extend) {
                                                    OnHttpStatus(this, 0, true);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("orderid", m_id);
                                                    DoSendBroadcast("teafight.order", bundle);
                                                    Utils.BaseTipByType(1, "成功");
                                                    if (m_CountDownTime != null) {
                                                        m_CountDownTime.cancel();
                                                        m_CountDownTime = null;
                                                    }
                                                    finish();
                                                }

                                                @Override
                                                protected void _onCodeError(int code, String msg, String codeStr, Object extend) {
                                                    TipError("取消订单:" + code + " " + msg);
                                                    OnHttpStatus(this, code, true);
                                                }

                                                @Override
                                                protected void _onError(int ex, String msg, Object extend) {
                                                    TipError("取消订单" + ex);
                                                    OnHttpStatus(this, ex, true);
                                                }
                                            };
                                            mcHttp.Post();
                                            addMCHttp(mcHttp);
                                            return false;
                                        }
                                    });
                                } else if (str.equals("确认收货")) {
                                    // Confirm receipt shows no loading dialog before the POST,
                                    // unlike cancel and delete, and reloads the order on success.
                                    MessageDialog.show("确认收货", "您是否收到该订单商品！", "确定", "取消").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                        @Override
                                        public boolean onClick(MessageDialog dialog, View v) {
                                            // The request carries only the order id taken from the
                                            // loaded bean.
                                            Map<String, String> map = new HashMap<String, String>();
                                            map.put("id", String.valueOf(mOrderDetailBean.getId()));
                                            MCHttp<Object> mcHttp = new MCHttp<Object>(null, HttpConstant.API_ORDER_CONFIRM, map, "确认收货", true, null) {
                                                @Override
                                                protected void _onSuccess(Object data, String msg, String codeStr, Object extend) {
                                                    Utils.BaseTipByType(1, "成功");
                                                    OnHttpStatus(this, 0, true);
                                                    // loadData rebuilds the adapter, status texts and
                                                    // buttons from the fresh response.
                                                    loadData();
                                                }

                                                @Override
                                                protected void _onCodeError(int code, String msg, String codeStr, Object extend) {
                                                    TipError("确认收货:" + code + " " + msg);
                                                    OnHttpStatus(this, code, true);
                                                }

                                                @Override
                                                protected void _onError(int ex, String msg, Object extend) {
                                                    TipError("确认收货" + ex);
                                                    OnHttpStatus(this, ex, true);
                                                }
                                            };
                                            mcHttp.Post();
                                            addMCHttp(mcHttp);
                                            return false;
                                        }
                                    });
                                } else if (str.equals("物流详情")) {
                                    // Logistics details are opened for the loaded order id.
                                    Intent intent = new Intent(label.getContext(), OrderWuliuActivity.class);
                                    intent.putExtra("id", String.valueOf(mOrderDetailBean.getId()));
                                    label.getContext().startActivity(intent);
                                } else if (str.equals("删除订单")) {
                                    // Delete is only offered for cancelled orders; on success it
                                    // broadcasts the order id, stops the countdown and closes the
                                    // screen.
                                    MessageDialog.show("删除订单", "您确定要删除订单吗?", "确定", "取消").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                        @Override
                                        public boolean onClick(MessageDialog dialog, View v) {
                                            showLoadDialog();
                                            Map<String, String> map = new HashMap<String, String>();
                                            map.put("id", String.valueOf(mOrderDetailBean.getId()));
                                            MCHttp<Object> mcHttp = new MCHttp<Object>(null, HttpConstant.API_ORDER_DESTROY, map, "删除订单", true, null) {
                                                @Override
                                                protected void _onSuccess(Object data, String msg, String codeStr, Object extend) {
                                                    Utils.BaseTipByType(1, "成功");
                                                    OnHttpStatus(this, 0, true);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("orderid", m_id);
                                                    DoSendBroadcast("teafight.order", bundle);
                                                    if (m_CountDownTime != null) {
                                                        m_CountDownTime.cancel();
                                                        m_CountDownTime = null;
                                                    }
                                                    finish();
                                                }

                                                @Override
                                                protected void _onCodeError(int code, String msg, String codeStr, Object extend) {
                                                    TipError("删除订单:" + code + " " + msg);
                                                    OnHttpStatus(this, code, true);
                                                }

                                                @Override
                                                protected void _onError(int ex, String msg, Object extend) {
                                                    TipError("删除订单" + ex);
                                                    OnHttpStatus(this, ex, true);
                                                }
                                            };
                                            mcHttp.Post();
                                            addMCHttp(mcHttp);
                                            return false;
                                        }
                                    });
                                } else if (str.equals("联系客服")) {
                                    // Customer service is opened with "AskOrder" set to 1.
                                    Intent intent = new Intent(getActivity(), CustomActivity.class);
                                    intent.putExtra("AskOrder", 1);
                                    startActivity(intent);
                                } else if (str.equals("提醒商家发货")){

                                } else if (str.equals("修改地址")){
                                    // Change address opens the address list through the base
                                    // activity's result launcher, and the chosen address is
                                    // handled in OnBaseActivityResult.
                                    Intent intent = new Intent(getActivity(), AddressActivity.class);
                                    intent.putExtra("requestaddressid", true);
                                    // Launching through getBaseLauncher is what routes the result
                                    // back to OnBaseActivityResult rather than to a plain
                                    // startActivity.
                                    getBaseLauncher().launch(intent);
                                } else if (str.equals("申请售后")){

                                } else if (str.equals("提交快递单号")){
                                    Intent intent = new Intent(label.getContext(), OrderMailIdActivity.class);
                                    label.getContext().startActivity(intent);
                                }
                            }
                        });
                    }
                }
                // Reached for both a null and a non-null body, reporting status 0 to the base
                // activity after the views are filled.
                OnHttpStatus(this, 0, true);
            }

            // A server error code shows a tip with the code and message and reports that code; the
            // screen keeps what it showed before.
            @Override
            protected void _onCodeError(int code, String msg, String codeStr, Object extend) {
                TipError("订单详情:" + code + " " + msg);
                OnHttpStatus(this, code, true);
            }

            @Override
            protected void _onError(int ex, String msg, Object extend) {
                TipError("订单详情" + ex);
                OnHttpStatus(this, ex, true);
            }
        };
        // The detail request is a GET with the id map built above, registered with the base
        // activity once started.
        mcHttp.Get();
        addMCHttp(mcHttp);
    }

    /**
     * Reloads on every resume, so returning from any screen opened here, such as after-sale,
     * review or payment, refreshes the order and all buttons.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Retry hook from the network-error view: after the base class closes the error state, the
     * order is fetched again.
     */
    @Override
    public void OnCloseNetError() {
        super.OnCloseNetError();
        loadData();
    }

    /**
     * Receives results from the launcher started by the change-address button and, for the address
     * result code, posts the new address for this order.
     */
    @Override
    public void OnBaseActivityResult(ActivityResult result) {
        final int resultCode = result.getResultCode();
        // Only RESULT_ADDRESS is handled; the chosen address is not in the result intent but read
        // from com.app.shouye.DataUtils.getChooseAddress.
        if(resultCode == com.app.shouye.DataUtils.RESULT_ADDRESS){
            // The address is read once and captured for the success callback, so the views show
            // the same address that was sent.
            final AddressBean UAddressinfo = com.app.shouye.DataUtils.getChooseAddress();
            showLoadDialog();
            Map<String, String> map = new HashMap<String, String>();
            map.put("id", String.valueOf(mOrderDetailBean.getId()));
            // The request pairs the loaded order's id with the chosen address id.
            map.put("address_id", UAddressinfo.getId() + "");
            // On success the name, phone and address views are updated directly from the chosen
            // address without refetching the order.
            MCHttp<Object> mcHttp = new MCHttp<Object>(null, HttpConstant.API_ORDER_UPDATE_ADDRESS, map, "修改地址", true, null) {
                @Override
                protected void _onSuccess(Object data, String msg, String codeStr, Object extend) {
                    Utils.BaseTipByType(1, "成功");
                    // The new address text is built by com.app.shouye.DataUtils.getFullAddressStr,
                    // not from the order's area_names plus address as in loadData.
                    mBinding.tvName.setText(UAddressinfo.getContact());
                    mBinding.tvPhone.setText(UAddressinfo.getMobile());
                    mBinding.tvAddress.setText(com.app.shouye.DataUtils.getFullAddressStr(UAddressinfo));
                    OnHttpStatus(this, 0, true);
                }

                @Override
                protected void _onCodeError(int code, String msg, String codeStr, Object extend) {
                    TipError("修改地址:" + code + " " + msg);
                    OnHttpStatus(this, code, true);
                }

                @Override
                protected void _onError(int ex, String msg, Object extend) {
                    TipError("修改地址" + ex);
                    OnHttpStatus(this, ex, true);
                }
            };
            // Posted and registered like the other write requests; errors show a tip with the code
            // and keep the old address on screen.
            mcHttp.Post();
            addMCHttp(mcHttp);
        }
    }
}
