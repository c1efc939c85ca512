/*
 * Shows order lists and after-sale records in one RecyclerView, with a row of tabs that choose
 * both the list the server returns and which of two adapters is attached. Each tab sets mType,
 * resets the shared page counter m_PageNumber to 1 and calls loadData, or loadData_aftersale for
 * type "5". Load-more then appends further pages to the same adapter, and mLoadSerial drops
 * replies from first-page loads that have been superseded. Row labels either open other screens or
 * post order or after-sale requests, and the list then removes, changes or reloads only the
 * affected row, found again by id. Local broadcasts on "teafight.order" and "teafight.aftersale"
 * refetch one row by id, so changes made elsewhere, or by this fragment itself, reach the list.
 * The "type" and "from" arguments must be set before onCreate; "from" equal to "100" hides the
 * tabs and gives every row a single pick label that returns the order id to the host activity.
 */
package com.app.shouye.order;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.databinding.AFragmentOrderFollowBinding;
import com.app.fragment.BaseFragment;
import com.app.shouye.Beans.AfterSalesBean;
import com.app.shouye.Beans.DataApplyBean;
import com.app.shouye.Beans.DeliveryBean;
import com.app.shouye.Beans.OrderPaymentBean;
import com.app.shouye.Beans.OrdersBean;
import com.app.shouye.Beans.ProductsBean;
import com.app.shouye.Beans.RowsBean;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.app.shouye.buy.BuyActivity;
import com.app.shouye.buy.pay.PayInfoDialog;
import com.app.shouye.order.orderAdapter.OrderItem2Provider;
import com.app.shouye.order.orderAdapter.OrderItemProvider;
import com.app.shouye.order.orderDetial.AftersaleDetialActivity;
import com.app.shouye.order.orderDetial.OrderDetialActivity;
import com.app.shouye.order.orderDetial.OrderMailIdActivity;
import com.app.shouye.order.orderDetial.OrderWuliuActivity;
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
import com.lib.utils.Utils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 订单
 */
public class OrderFollowFragment extends BaseFragment {
    /**
     * View binding created in onCreateView. loadData and loadData_aftersale use it on first-page
     * loads, so neither may run before onCreateView has inflated it.
     */
    private AFragmentOrderFollowBinding mBinding = null;
    /**
     * m_Adapter holds order rows for tabs "0" to "4", and m_Adapter_aftersale holds after-sale
     * rows for tab "5". Only one of them is attached to followList at a time, and both bind their
     * rows through OrderListProvider holders.
     */
    private MyBaseMultiItemAdapter m_Adapter, m_Adapter_aftersale;
    /**
     * Last accepted order-list reply; its total decides whether load-more asks for another page.
     * It stays null until the first order reply is accepted, and while it is null load-more
     * restarts from page 1.
     */
    private OrdersBean mOrdersBean = null;
    /**
     * Last accepted after-sale reply; it plays the same role for tab "5" as mOrdersBean does for
     * the order tabs.
     */
    private AfterSalesBean mAfterSalesBean = null;

    /**
     * Selected list. Values "0" to "4" are sent as the "type" request parameter of the order list
     * and also decide which labels each order row gets; "5" switches to after-sale records.
     * Overwritten from the arguments in onCreate and by every tab click.
     */
    private String mType = "0";
    /**
     * With "0" the tabs are shown and the tab matching mType is opened; with "100" the tabs are
     * hidden and each row shows only the pick label. Read from the "from" argument in onCreate.
     */
    private String mFrom = "0";

    /**
     * Page to request next, shared by both lists because only one list is shown at a time. Tab
     * clicks and OnCloseNetError reset it to 1, load-more raises it, and a failed later page
     * lowers it back by one.
     */
    private int m_PageNumber = 1;
    private int mPageNumber = 1;
    /**
     * Counts first-page loads of either list, so a reply that belongs to an older load is dropped.
     */
    private int mLoadSerial = 0;
    /**
     * The type set here lasts only until onCreate, which replaces it with the "type" argument, so
     * the arguments bundle is still required.
     */
    public OrderFollowFragment(String type) {
        mType = type;
    }

    public OrderFollowFragment() {
    }

    /**
     * Handles the two local broadcasts registered in onCreate by refetching one row by id so it
     * matches the server. Order replies update m_Adapter and after-sale replies update
     * m_Adapter_aftersale, whether or not that adapter is the one on screen.
     */
    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("teafight.order")){
                Bundle b = intent.getExtras();
                if (b==null){
                    return;
                }
                // A missing extra becomes an empty string. It is still sent as the id, and the
                // error branch then looks for a row whose id text equals it.
                final String orderid = b.getString("orderid","");

                showLoadDialog();

                // The TypeToken keeps the generic HttpResult<RowsBean> type at runtime so the
                // Gson-based reply parsing can produce a RowsBean.
                Type m_Type = new TypeToken<HttpResult<RowsBean>>(){}.getType();
                Map<String, String> map = new HashMap<>();
                map.put("id", orderid);
                // Fetches one order row from API_ORDER_ROW by id. Every callback reports its
                // outcome through OnHttpStatus, passing 0 on success and the status or error code
                // otherwise.
                MCHttp http = new MCHttp<RowsBean>(m_Type, HttpConstant.API_ORDER_ROW,
                        map, "获取单行订单信息", true, null) {
                    @Override
                    protected void _onSuccess(RowsBean rb, String msg,  String code_msg, Object attach) {

                        // Replaces the listed row whose id equals the returned row's id. If the
                        // order is not in the current list, for example because another tab's page
                        // is loaded, nothing changes.
                        for (int i = 0; i < m_Adapter.getItemCount(); i++) {
                            RowsBean r = (RowsBean)m_Adapter.getItem(i);
                            if (r.getId() == rb.getId() ){
                                m_Adapter.set(i, rb);
                                break;
                            }
                        }
                        OnHttpStatus(this, 0, true);
                    }
                    @Override
                    protected void _onCodeError(int status_code, String desc,  String code_msg, Object attach) {
                        // A status-code reply is treated as the order no longer being available,
                        // so the row whose id text equals the broadcast id is removed below. A
                        // transport failure in _onError leaves the list as it is.
                        TipError("获取单行订单信息:" + status_code + " " + desc);
                        OnHttpStatus(this, status_code, true);

                        for (int i = 0; i < m_Adapter.getItemCount(); i++) {
                            RowsBean r = (RowsBean)m_Adapter.getItem(i);
                            if (String.valueOf(r.getId()).equals(orderid)){
                                m_Adapter.removeAt(i);
                                break;
                            }
                        }
                    }
                    @Override
                    protected void _onError(int how, String desc, Object attach) {
                        TipError("获取单行订单信息" + how);
                        OnHttpStatus(this, how, true);
                    }
                };
                http.Get();
                addMCHttp(http);

            }else  if (intent.getAction().equals("teafight.aftersale")){
                Bundle b = intent.getExtras();;
                if (b==null){
                    return;
                }
                final String aftersaleid = b.getString("Aftersaleid","");

                showLoadDialog();

                Type m_Type = new TypeToken<HttpResult<RowsBean>>(){}.getType();
                Map<String, String> map = new HashMap<>();
                map.put("id", aftersaleid);
                // Same refresh for one after-sale record, fetched from API_AFTERSALE_DETAIL with
                // the id taken from the "Aftersaleid" extra.
                MCHttp http = new MCHttp<RowsBean>(m_Type, HttpConstant.API_AFTERSALE_DETAIL,
                        map, "售后详情", true, null) {
                    @Override
                    protected void _onSuccess(RowsBean rb, String msg,  String code_msg, Object attach) {

                        for (int i = 0; i < m_Adapter_aftersale.getItemCount(); i++) {
                            RowsBean r = (RowsBean)m_Adapter_aftersale.getItem(i);
                            // Both tests must pass: the returned record matches a listed row by id
                            // and also matches the requested id, so a reply about a different
                            // record replaces nothing.
                            if (r.getId() == rb.getId() && aftersaleid.equals(rb.getId()+"")){
                                m_Adapter_aftersale.set(i, rb);
                                break;
                            }
                        }
                        OnHttpStatus(this, 0, true);
                    }
                    @Override
                    protected void _onCodeError(int status_code, String desc,  String code_msg, Object attach) {
                        TipError("售后详情:" + status_code + " " + desc);
                        OnHttpStatus(this, status_code, true);

                        // A status-code reply removes the after-sale row whose id text equals the
                        // requested id, for example after the record was deleted on the server.
                        for (int i = 0; i < m_Adapter_aftersale.getItemCount(); i++) {
                            RowsBean r = (RowsBean)m_Adapter_aftersale.getItem(i);
                            if (String.valueOf(r.getId()).equals(aftersaleid)){
                                m_Adapter_aftersale.removeAt(i);
                                break;
                            }
                        }
                    }
                    @Override
                    protected void _onError(int how, String desc, Object attach) {
                        TipError("售后详情" + how);
                        OnHttpStatus(this, how, true);
                    }
                };
                http.Get();
                addMCHttp(http);
            }
        }
    };
    /**
     * Unregisters the receiver that onCreate registered before dropping the reference, so later
     * broadcasts no longer reach this fragment's adapters.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(myActivityBroadcast);
        myActivityBroadcast = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must return a bundle holding both "type" and "from": a null bundle fails on
        // the next line, and a missing "from" leaves mFrom null for the equals calls in
        // onCreateView.
        Bundle b = getArguments();
        mType = b.getString("type");
        mFrom = b.getString("from");

        // One receiver serves both actions; onReceive branches on the intent action.
        addBroadcast(myActivityBroadcast, "teafight.order");
        addBroadcast(myActivityBroadcast, "teafight.aftersale");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = AFragmentOrderFollowBinding.inflate(inflater, container, false);

        setM_VstubProxy_error(mBinding.netError);

        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this.getContext())
                .setSpinnerStyle(SpinnerStyle.FixedBehind));

        // A pull-up asks for the next page of whichever list mType selects. With a reply already
        // accepted, another page is requested only while the adapter holds fewer rows than the
        // reported total: with a total of 25 and 20 rows shown, m_PageNumber goes from 2 to 3, and
        // at 25 rows the footer switches to no-more-data. With no reply yet, page 1 is requested
        // again.
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mType.equals("5")){
                    if (mAfterSalesBean!=null) {
                        if (m_Adapter_aftersale.getItemCount() < mAfterSalesBean.getTotal()) {
                            m_PageNumber++;
                            loadData_aftersale();
                            // finishLoadMore runs right after the request is sent, not when its
                            // reply arrives, so the footer closes while the page is still on its
                            // way.
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }else{
                        m_PageNumber = 1;
                        loadData_aftersale();
                        refreshLayout.finishLoadMore();
                    }
                }else {
                    if (mOrdersBean != null) {
                        // The count is the adapter's current size, so rows removed after a cancel
                        // or delete lower it and the comparison with the total uses that lowered
                        // count.
                        if (m_Adapter.getItemCount() < mOrdersBean.getTotal()) {
                            m_PageNumber++;
                            loadData();
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        m_PageNumber = 1;
                        loadData();
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        });
        // Pull-to-refresh is turned off; page 1 is reloaded only by tab clicks, OnCloseNetError,
        // and load-more before any reply has been accepted.
        mBinding.refreshLayout.setEnableRefresh(false);

        // A one-column vertical StaggeredGridLayoutManager lays the rows out as a plain vertical
        // list.
        mBinding.followList.setLayoutManager(new StaggeredGridLayoutManager( 1, StaggeredGridLayoutManager.VERTICAL));

        (m_Adapter = new MyBaseMultiItemAdapter<RowsBean>(null, R.layout.a_empty_products_view) {
            @Override
            public void initMyBaseMultiItemAdapter(){
                addItemType(1, new OrderListProvider());
                onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<RowsBean>() {
                    @Override
                    public int onItemViewType(int i, @NonNull List<? extends RowsBean> list) {
                        // Type 1 is the only registered type, so every row maps to it.
                        return 1;
                    }
                });
            }

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, RowsBean rb) {
                // Only OrderListProvider holders are filled; any other holder is left as inflated.
                if(holder instanceof OrderListProvider.ViewHolder){
                    OrderListProvider.ViewHolder holder1 = (OrderListProvider.ViewHolder)holder;

                    // The group bar shows only for a nonzero group id with a non-empty group name.
                    // group_name must not be null when group_id is nonzero, because equals is
                    // called on it.
                    if (rb.getGroup_id()==0 ||  rb.getGroup_name().equals("")){
                        holder1.mBinding.llZuName.setVisibility(View.GONE);
                    }else{
                        holder1.mBinding.llZuName.setVisibility(View.VISIBLE);
                        holder1.mBinding.tvZuName.setText(rb.getGroup_name());
                    }
                    // A new nested adapter is built on each bind from the row's products and shown
                    // in a one-row horizontal list. Its view type depends only on the list size: a
                    // single product gives type 2, bound by OrderItem2Provider, and two or more
                    // products give type 1, bound by OrderItemProvider, for every item.
                    MyBaseMultiItemAdapter adapter1 = new MyBaseMultiItemAdapter<ProductsBean>(rb.getProducts()) {
                        @Override
                        public void initMyBaseMultiItemAdapter(){
                            addItemType(1, new OrderItemProvider());
                            addItemType(2, new OrderItem2Provider());
                            onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<ProductsBean>() {
                                @Override
                                public int onItemViewType(int i, @NonNull List<? extends ProductsBean> list) {
                                    if (list.size()==1) {
                                        return 2;
                                    }else{
                                        return 1;
                                    }
                                }
                            });
                        }
                    };
                    holder1.mBinding.rcvList.setLayoutManager(new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL));
                    holder1.mBinding.rcvList.setAdapter(adapter1);
                    // Tapping any product opens the order detail for the whole order with from
                    // "0", the same screen as tapping the row itself.
                    adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                            Intent intent = new Intent(view.getContext(), OrderDetialActivity.class);
                            intent.putExtra("id", String.valueOf(rb.getId()));
                            intent.putExtra("from", "0");
                            startActivity(intent);
                        }
                    });

                    holder1.mBinding.tvTime.setText(rb.getCreated_at());
                    // A product count of zero hides the count text. The text is still set, so it
                    // is right when a recycled holder later binds a row with products.
                    if (rb.getProduct_num()==0){
                        holder1.mBinding.tvInfoNum.setVisibility(View.GONE);
                    } else {
                        holder1.mBinding.tvInfoNum.setVisibility(View.VISIBLE);
                    }
                    holder1.mBinding.tvInfoNum.setText(String.format("共%d件", rb.getProduct_num()));
                    // order_money is an integer amount that Utils.intToMoney turns into display
                    // text; the pay flow below passes the same value on to the payment dialog.
                    holder1.mBinding.tvInfoPrice.setText("实付:¥" + Utils.intToMoney(rb.getOrder_money()));

                    // Order types 1, 3 and 2 have fixed names, and type 0 is named by
                    // delivery_type 0 or 1. Any other value leaves tvType as it already was.
                    switch (rb.getOrder_type()){
                        case 1:
                            holder1.mBinding.tvType.setText("藏品提货");
                            break;
                        case 3:
                            holder1.mBinding.tvType.setText("门店补库");
                            break;
                        case 2:
                            holder1.mBinding.tvType.setText("用户认证");
                            break;
                        case 0:
                            if (rb.getDelivery_type() == 0) {
                                holder1.mBinding.tvType.setText("官方商城");
                            }else if (rb.getDelivery_type() == 1) {
                                holder1.mBinding.tvType.setText("到店自提");
                            }
                            break;
                    }

                    // This switch names the status on every tab. The mType "0" block below repeats
                    // the names and adds labels, and the after-sale check after it can still
                    // replace the name.
                    switch (rb.getOrder_status()) {
                        case -10:
                            holder1.mBinding.tvStatus.setText("已取消");
                            break;
                        case 0:
                            holder1.mBinding.tvStatus.setText("待支付");
                            break;
                        case 10:
                            holder1.mBinding.tvStatus.setText("待发货");
                            break;
                        case 20:
                            holder1.mBinding.tvStatus.setText("待收货");
                            break;
                        case 30:
                            holder1.mBinding.tvStatus.setText("已完成");
                            break;
                    }
                    // labels is rebuilt on every bind, and the logistics bar is hidden first so a
                    // recycled holder does not keep a previous row's bar.
                    List<String> labels = new ArrayList<>();
                    holder1.mBinding.llWuliuInfo.setVisibility(View.GONE);

                    // Tab "0" shows orders of any status, so its labels follow order_status. -10
                    // gets delete. 0 gets pay and cancel. 10 gets none. 20 gets confirm receipt,
                    // plus logistics details when delivery_type is 0. 30 gets logistics details
                    // when delivery_type is 0, and reorder when order_type is 0.
                    if (mType.equals("0")) {
                        switch (rb.getOrder_status()) {
                            case -10:
                                holder1.mBinding.tvStatus.setText("已取消");
                                labels.add("删除订单");
                                break;
                            case 0:
                                holder1.mBinding.tvStatus.setText("待支付");
                                labels.add("去支付");
                                labels.add("取消订单");
                                break;
                            case 10:
                                holder1.mBinding.tvStatus.setText("待发货");
                                break;
                            case 20:
                                holder1.mBinding.tvStatus.setText("待收货");
                                labels.add("确认收货");
                                if (rb.getDelivery_type() == 0) {
                                    labels.add("物流详情");
                                }
                                DeliveryBean db = rb.getDelivery();
                                // The logistics line appears only when a delivery record exists
                                // with a nonzero order_id. Its state is used as an index into
                                // DataUtils.WULIU_STATUS, so it has to lie within that array.
                                if (db!=null && db.getOrder_id()!=0){
                                    holder1.mBinding.llWuliuInfo.setVisibility(View.VISIBLE);
                                    holder1.mBinding.tvWuliuInfo.setText(DataUtils.WULIU_STATUS[db.getState()] + "/" + db.getExpress_name() + ":" + db.getInfo());
                                }
                                break;
                            case 30:
                                holder1.mBinding.tvStatus.setText("已完成");
                                if (rb.getDelivery_type() == 0) {
                                    labels.add("物流详情");
                                }
                                if (rb.getOrder_type()==0) {
                                    labels.add("再来一单");
                                }
                                break;
                        }
                    }else if (mType.equals("1")) {
                        // Tabs "1", "3" and "4" give fixed labels without looking at order_status,
                        // and tab "2" gives none. Tab "3" also fills the logistics line under the
                        // same delivery test as tab "0".
                        labels.add("去支付");
                        labels.add("取消订单");
                    }else if (mType.equals("2")) {

                    }else if (mType.equals("3")) {
                        labels.add("确认收货");
                        labels.add("物流详情");
                        DeliveryBean db = rb.getDelivery();
                        if (db!=null && db.getOrder_id()!=0){
                            holder1.mBinding.llWuliuInfo.setVisibility(View.VISIBLE);
                            holder1.mBinding.tvWuliuInfo.setText(DataUtils.WULIU_STATUS[db.getState()] + "/" + db.getExpress_name() + ":" + db.getInfo());
                        }
                    }else if (mType.equals("4")) {
                        if (rb.getOrder_type()==0) {
                            labels.add("再来一单");
                        }
                    }else if (mType.equals("5")) {

                    }

                    // If any product has a refund_status from 10 up to 49, the status text is
                    // replaced. For example, a product at 20 triggers it, while products at 0 or
                    // 50 do not. The labels are not changed.
                    for (ProductsBean pb : rb.getProducts()) {
                        if(pb.getRefund_status()>=10 && pb.getRefund_status()<50){
                            holder1.mBinding.tvStatus.setText("售后中");
                            break;
                        }
                    }

                    // In pick mode, with "from" set to "100", every label is replaced by the
                    // single pick label, whatever the tab or status.
                    if (mFrom.equals("100")) {
                        labels.clear();
                        labels.add("选择订单");
                    }

                    // Labels are plain strings shown as they are. onLabelClick below compares the
                    // same text to choose an action, so the label text and those branches must
                    // match exactly.
                    holder1.mBinding.labelsView.setLabels(labels, new LabelsView.LabelTextProvider<String>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, String data) {
                            return data;
                        }
                    });
                    holder1.mBinding.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                        @Override
                        public void onLabelClick(TextView label, Object dataObj, int index) {
                            String  label_str = (String)dataObj;
                            // Reorder opens BuyActivity. An order with no group id or no group
                            // number is rebuilt as a JSON list of sku id and quantity pairs in
                            // sell_id; an order with two products, for instance, sends two
                            // entries. An order with no products returns without opening anything.
                            // A grouped order sends an empty sell_id together with group_id and
                            // group_num.
                            if (label_str.equals("再来一单")) {
                                final Intent intent = new Intent(getContext(), BuyActivity.class);
                                if (rb.getGroup_id()==0 || rb.getGroup_num() == 0) {
                                    List<DataApplyBean> list1 = new ArrayList<>();
                                    for (ProductsBean pb : rb.getProducts()) {
                                        DataApplyBean dab = new DataApplyBean();
                                        dab.setSku_id("" + pb.getSku_id());
                                        dab.setNum("" + pb.getProduct_num());
                                        list1.add(dab);
                                    }
                                    if (list1.size() == 0) {
                                        return;
                                    }
                                    intent.putExtra("sell_id", new Gson().toJson(list1));
                                }else{
                                    intent.putExtra("sell_id", "");
                                    intent.putExtra("group_id", rb.getGroup_id());
                                    intent.putExtra("group_num", rb.getGroup_num());
                                }
                                // These three extras are the same for both kinds of reorder.
                                intent.putExtra("collection_item_id", "0");
                                intent.putExtra("type", "0");
                                intent.putExtra("is_from_cart", "0");
                                getContext().startActivity(intent);
                            } else if (label_str.equals("取消订单")) {
                                // Cancel asks for confirmation first; only the OK button posts the
                                // cancel request with the order id.
                                MessageDialog.show("取消订单", "您确定要取消订单吗?", "确定", "取消")
                                        .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                            @Override
                                            public boolean onClick(MessageDialog baseDialog, View v) {
                                                showLoadDialog();
                                                Map<String, String> map = new HashMap<>();
                                                map.put("id", String.valueOf(rb.getId()));
                                                // No result type is passed, and _onSuccess does not
                                                // use the reply object; only success or failure
                                                // matters here.
                                                MCHttp<Object> http = new MCHttp<Object>(null, HttpConstant.API_ORDER_CANCEL,
                                                        map, "取消订单", true, null) {
                                                    @Override
                                                    protected void _onSuccess(Object t, String msg,  String code_msg, Object attach) {
                                                        Utils.BaseTipByType(1, "成功");

                                                        // The row is looked up again by id, because the list
                                                        // may have shifted while the request was running. If
                                                        // the row is gone, nothing is removed.
                                                        int p = findRow(m_Adapter, rb);
                                                        if (p >= 0) {
                                                            m_Adapter.removeAt(p);
                                                        }

                                                        OnHttpStatus(this, 0, true);
                                                    }
                                                    @Override
                                                    protected void _onCodeError(int status_code, String desc,  String code_msg, Object attach) {
                                                        TipError("取消订单:" + status_code + " " + desc);
                                                        OnHttpStatus(this, status_code, true);
                                                    }
                                                    @Override
                                                    protected void _onError(int how, String desc, Object attach) {
                                                        TipError("取消订单" + how);
                                                        OnHttpStatus(this, how, true);
                                                    }
                                                };
                                                http.Post();
                                                addMCHttp(http);
                                                return false;
                                            }
                                        });
                            } else if (label_str.equals("去支付")){
                                // Pay fetches payment info without parameters, then sets the row's
                                // id and order_money on the reply before PayInfoDialog shows it.
                                showLoadDialog();
                                Type m_Type = new TypeToken<HttpResult<OrderPaymentBean>>(){}.getType();
                                MCHttp<OrderPaymentBean> http = new MCHttp<OrderPaymentBean>(m_Type, HttpConstant.API_ORDER_PAYMENT,
                                        null, "获取支付信息", true, null) {
                                    @Override
                                    protected void _onSuccess(OrderPaymentBean orderPaymentBean, String msg,  String code_msg, Object attach) {
                                        // A null reply opens no dialog, but the outcome is still
                                        // reported as success.
                                        if (orderPaymentBean!=null) {
                                            orderPaymentBean.setId(rb.getId());
                                            orderPaymentBean.setOrder_money(rb.getOrder_money());
                                            new PayInfoDialog(getActivity(), orderPaymentBean).show();
                                        }
                                        OnHttpStatus(this, 0, true);
                                    }
                                    @Override
                                    protected void _onCodeError(int status_code, String desc,  String code_msg, Object attach) {
                                        TipError("获取支付信息:" + status_code + " " + desc);
                                        OnHttpStatus(this, status_code, true);
                                    }
                                    @Override
                                    protected void _onError(int how, String desc, Object attach) {
                                        TipError("获取支付信息" + how);
                                        OnHttpStatus(this, how, true);
                                    }
                                };
                                http.Get();
                                addMCHttp(http);
                            }else if (label_str.equals("申请售后")){
                            }else if (label_str.equals("提交订单号")) {
                                Intent intent = new Intent(label.getContext(), OrderMailIdActivity.class);
                                label.getContext().startActivity(intent);
                            } else if (label_str.equals("物流详情")) {
                                // Logistics details opens OrderWuliuActivity with the order id
                                // passed as text.
                                Intent intent = new Intent(label.getContext(), OrderWuliuActivity.class);
                                intent.putExtra("id", String.valueOf(rb.getId()));
                                label.getContext().startActivity(intent);
                            } else if (label_str.equals("确认收货")) {
                                // Confirm receipt asks first and then posts API_ORDER_CONFIRM with
                                // the order id.
                                MessageDialog.show("确认收货", "您是否收到该订单商品！", "确定", "取消")
                                        .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                            @Override
                                            public boolean onClick(MessageDialog baseDialog, View v) {
                                                showLoadDialog();
                                                Map<String, String> map = new HashMap<>();
                                                map.put("id", String.valueOf(rb.getId()));
                                                MCHttp<Object> http = new MCHttp<Object>(null, HttpConstant.API_ORDER_CONFIRM,
                                                        map, "确认收货", true, null) {
                                                    @Override
                                                    protected void _onSuccess(Object t, String msg,  String code_msg, Object attach) {
                                                        Utils.BaseTipByType(1, "成功");

                                                        OnHttpStatus(this, 0, true);
                                                        // On success the row is found again by id. In tab
                                                        // "0" it stays in the list, and in every other tab
                                                        // it is removed.
                                                        int p = findRow(m_Adapter, rb);
                                                        if (p >= 0 && mType.equals("0")) {
                                                            RowsBean r = (RowsBean) m_Adapter.getItem(p);
                                                            // Setting status 30 on the stored row and notifying
                                                            // the change is enough, because each bind reads
                                                            // order_status again and so shows the finished
                                                            // status and its labels without a refetch.
                                                            r.setOrder_status(30);
                                                            m_Adapter.notifyItemChanged(p);
                                                        } else if (p >= 0) {
                                                            m_Adapter.removeAt(p);
                                                        }
                                                    }
                                                    @Override
                                                    protected void _onCodeError(int status_code, String desc,  String code_msg, Object attach) {
                                                        TipError("确认收货:" + status_code + " " + desc);
                                                        OnHttpStatus(this, status_code, true);
                                                    }
                                                    @Override
                                                    protected void _onError(int how, String desc, Object attach) {
                                                        TipError("确认收货" + how);
                                                        OnHttpStatus(this, how, true);
                                                    }
                                                };
                                                http.Post();
                                                addMCHttp(http);
                                                return false;
                                            }
                                        });
                            }else if (label_str.equals("删除订单")) {
                                // Delete order asks first, posts API_ORDER_DESTROY with the id,
                                // and on success removes the row found by id.
                                MessageDialog.show("删除订单", "您确定要删除订单吗?", "确定", "取消")
                                        .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                            @Override
                                            public boolean onClick(MessageDialog baseDialog, View v) {
                                                showLoadDialog();
                                                Map<String, String> map = new HashMap<>();
                                                map.put("id", String.valueOf(rb.getId()));
                                                MCHttp<Object> http = new MCHttp<Object>(null, HttpConstant.API_ORDER_DESTROY,
                                                        map, "删除订单", true, null) {
                                                    @Override
                                                    protected void _onSuccess(Object t, String msg,  String code_msg, Object attach) {
                                                        Utils.BaseTipByType(1, "成功");

                                                        int p = findRow(m_Adapter, rb);
                                                        if (p >= 0) {
                                                            m_Adapter.removeAt(p);
                                                        }

                                                        OnHttpStatus(this, 0, true);
                                                    }
                                                    @Override
                                                    protected void _onCodeError(int status_code, String desc,  String code_msg, Object attach) {
                                                        TipError("删除订单:" + status_code + " " + desc);
                                                        OnHttpStatus(this, status_code, true);
                                                    }
                                                    @Override
                                                    protected void _onError(int how, String desc, Object attach) {
                                                        TipError("删除订单" + how);
                                                        OnHttpStatus(this, how, true);
                                                    }
                                                };
                                                http.Post();
                                                addMCHttp(http);
                                                return false;
                                            }
                                        });
                            }else if (label_str.equals("选择订单")) {
                                // The pick label returns the order id, with an empty strSn, to the
                                // host activity as RESULT_OK and closes it. getActivity must not
                                // be null when the label is tapped.
                                Intent intent = new Intent();
                                intent.putExtra("id", String.valueOf(rb.getId()));
                                intent.putExtra("strSn", "");
                                getActivity().setResult(Activity.RESULT_OK, intent);
                                getActivity().finish();
                            }
                        }
                    });
                }
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                RowsBean rb = (RowsBean) adapter.getItem(position);
                Intent intent = new Intent(view.getContext(), OrderDetialActivity.class);
                intent.putExtra("id", String.valueOf(rb.getId()));
                intent.putExtra("from", "0");
                startActivity(intent);
            }
        });

        // The order adapter is attached first; the after-sale tab swaps in m_Adapter_aftersale.
        mBinding.followList.setAdapter(m_Adapter);

        (m_Adapter_aftersale = new MyBaseMultiItemAdapter<RowsBean>(null, R.layout.a_empty_products_view) {
            @Override
            public void initMyBaseMultiItemAdapter(){
                addItemType(1, new OrderListProvider());
                onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<RowsBean>() {
                    @Override
                    public int onItemViewType(int i, @NonNull List<? extends RowsBean> list) {
                        return 1;
                    }
                });
            }
            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, RowsBean rb) {
                if(holder instanceof OrderListProvider.ViewHolder){
                    OrderListProvider.ViewHolder holder1 = (OrderListProvider.ViewHolder)holder;
                    // The record's single product is wrapped in a one-element list, so the nested
                    // adapter's size test always chooses view type 2.
                    List<ProductsBean> list = new ArrayList<>();
                    list.add(rb.getProduct());
                    MyBaseMultiItemAdapter adapter1 = new MyBaseMultiItemAdapter<ProductsBean>(list) {
                        @Override
                        public void initMyBaseMultiItemAdapter(){
                            addItemType(1, new OrderItemProvider());
                            addItemType(2, new OrderItem2Provider());
                            onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<ProductsBean>() {
                                @Override
                                public int onItemViewType(int i, @NonNull List<? extends ProductsBean> list) {
                                    if (list.size()==1) {
                                        return 2;
                                    }else{
                                        return 1;
                                    }
                                }
                            });
                        }
                    };
                    holder1.mBinding.rcvList.setLayoutManager(new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL));
                    holder1.mBinding.rcvList.setAdapter(adapter1);
                    adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                            // Tapping the product opens the after-sale detail for this record.
                            Intent intent = new Intent(view.getContext(), AftersaleDetialActivity.class);
                            intent.putExtra("id", String.valueOf(rb.getId()));
                            startActivity(intent);
                        }
                    });
                    holder1.mBinding.tvTime.setText(rb.getCreated_at());
                    if (rb.getProduct_num()==0){
                        holder1.mBinding.tvInfoNum.setVisibility(View.GONE);
                    } else {
                        holder1.mBinding.tvInfoNum.setVisibility(View.VISIBLE);
                    }
                    holder1.mBinding.tvInfoNum.setText(String.format("共%d件", rb.getProduct_num()));
                    // The amount shown is refund_money, not the order amount.
                    holder1.mBinding.tvInfoPrice.setText("金额:¥" + Utils.intToMoney(rb.getRefund_money()));

                    List<String> labels = new ArrayList<>();
                    // Statuses -20 and -10 offer deleting the record. Status 0 offers cancelling.
                    // Status 10 offers submitting a tracking number and cancelling. Statuses 20,
                    // 30 and 40 show only text. Any other status leaves tvStatus unchanged and
                    // shows no labels.
                    switch (rb.getAftersale_status()){
                        case -20:
                            holder1.mBinding.tvStatus.setText("已拒绝");
                            labels.add("删除记录");
                            break;
                        case -10:
                            holder1.mBinding.tvStatus.setText("已取消");
                            labels.add("删除记录");
                            break;
                        case 0:
                            holder1.mBinding.tvStatus.setText("已申请售后");
                            labels.add("取消申请");
                            break;
                        case 10:
                            holder1.mBinding.tvStatus.setText("等待买家退货");
                            labels.add("提交快递单号");
                            labels.add("取消申请");
                            break;
                        case 20:
                            holder1.mBinding.tvStatus.setText("等待卖家收货");
                            break;
                        case 30:
                            holder1.mBinding.tvStatus.setText("等待卖家退款");
                            break;
                        case 40:
                            holder1.mBinding.tvStatus.setText("退款成功");
                            break;
                    }

                    holder1.mBinding.labelsView.setLabels(labels, new LabelsView.LabelTextProvider<String>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, String data) {
                            return data;
                        }
                    });
                    holder1.mBinding.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                        @Override
                        public void onLabelClick(TextView label, Object dataObj, int index) {
                            String  label_str = (String)dataObj;
                            if (label_str.equals("售后详情")) {
                            }else if (label_str.equals("提交快递单号")) {
                                // Submitting a tracking number opens OrderMailIdActivity with this
                                // record's id in the "Aftersale_id" extra.
                                Intent intent = new Intent(label.getContext(), OrderMailIdActivity.class);
                                intent.putExtra("Aftersale_id", String.valueOf(rb.getId()));
                                label.getContext().startActivity(intent);
                            } else if (label_str.equals("取消申请")) {
                                // Cancel application asks first and then posts
                                // API_AFTERSALE_CANCEL with the record id.
                                MessageDialog.show("取消申请", "您确定要取消申请售后吗?", "确定", "取消")
                                        .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                            @Override
                                            public boolean onClick(MessageDialog baseDialog, View v) {
                                                showLoadDialog();
                                                Map<String, String> map = new HashMap<>();
                                                map.put("id", String.valueOf(rb.getId()));
                                                MCHttp<Object> http = new MCHttp<Object>(null, HttpConstant.API_AFTERSALE_CANCEL,
                                                        map, "取消", true, null) {
                                                    @Override
                                                    protected void _onSuccess(Object t, String msg,  String code_msg, Object attach) {
                                                        Utils.BaseTipByType(1, "成功");

                                                        // On success the row is not edited here. Instead,
                                                        // the record id goes to DoSendBroadcast with the
                                                        // "teafight.aftersale" action and the "Aftersaleid"
                                                        // key that the receiver above reads, so the receiver
                                                        // refetches the detail and replaces or removes the
                                                        // row to match the server.
                                                        Bundle b = new Bundle();
                                                        b.putString("Aftersaleid", String.valueOf(rb.getId()));
                                                        DoSendBroadcast("teafight.aftersale", b);

                                                        OnHttpStatus(this, 0, true);
                                                    }
                                                    @Override
                                                    protected void _onCodeError(int status_code, String desc,  String code_msg, Object attach) {
                                                        TipError("取消申请:" + status_code + " " + desc);
                                                        OnHttpStatus(this, status_code, true);
                                                    }
                                                    @Override
                                                    protected void _onError(int how, String desc, Object attach) {
                                                        TipError("取消申请" + how);
                                                        OnHttpStatus(this, how, true);
                                                    }
                                                };
                                                http.Post();
                                                addMCHttp(http);
                                                return false;
                                            }
                                        });
                            }else if (label_str.equals("删除记录")) {
                                // Delete record asks first, then posts API_AFTERSALE_DESTROY with
                                // the record id.
                                MessageDialog.show("删除记录", "您确定要删除记录吗?", "确定", "取消")
                                        .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                            @Override
                                            public boolean onClick(MessageDialog baseDialog, View v) {
                                                showLoadDialog();
                                                Map<String, String> map = new HashMap<>();
                                                map.put("id", String.valueOf(rb.getId()));
                                                MCHttp<Object> http = new MCHttp<Object>(null, HttpConstant.API_AFTERSALE_DESTROY,
                                                        map, "删除", true, null) {
                                                    @Override
                                                    protected void _onSuccess(Object t, String msg,  String code_msg, Object attach) {

                                                        // Removes the row found by id. Unlike the other
                                                        // successful actions, this one shows no success tip.
                                                        int p = findRow(m_Adapter_aftersale, rb);
                                                        if (p >= 0) {
                                                            m_Adapter_aftersale.removeAt(p);
                                                        }

                                                        OnHttpStatus(this, 0, true);
                                                    }
                                                    @Override
                                                    protected void _onCodeError(int status_code, String desc,  String code_msg, Object attach) {
                                                        TipError("删除记录:" + status_code + " " + desc);
                                                        OnHttpStatus(this, status_code, true);
                                                    }
                                                    @Override
                                                    protected void _onError(int how, String desc, Object attach) {
                                                        TipError("删除记录" + how);
                                                        OnHttpStatus(this, how, true);
                                                    }
                                                };
                                                http.Post();
                                                addMCHttp(http);
                                                return false;
                                            }
                                        });
                            }
                        }
                    });
                }
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Tapping an after-sale row opens its detail screen.
                RowsBean rb = (RowsBean) adapter.getItem(position);
                Intent intent = new Intent(view.getContext(), AftersaleDetialActivity.class);
                intent.putExtra("id", String.valueOf(rb.getId()));
                startActivity(intent);
            }
        });

        // Each tab sets its type, attaches its adapter, resets to page 1 and loads. That
        // first-page load raises mLoadSerial, so replies still pending from the previous tab are
        // ignored.
        mBinding.tabAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mType = "0";
                mBinding.followList.setAdapter(m_Adapter);
                m_PageNumber = 1;
                loadData();
            }
        });
        mBinding.tabDaizhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mType = "1";
                mBinding.followList.setAdapter(m_Adapter);
                m_PageNumber = 1;
                loadData();
            }
        });

        mBinding.tabDaifahuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mType = "2";
                mBinding.followList.setAdapter(m_Adapter);
                m_PageNumber = 1;
                loadData();
            }
        });

        mBinding.tabDaishouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mType = "3";
                mBinding.followList.setAdapter(m_Adapter);
                m_PageNumber = 1;
                loadData();
            }
        });
        mBinding.tabDaipingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mType = "4";
                mBinding.followList.setAdapter(m_Adapter);
                m_PageNumber = 1;
                loadData();
            }
        });

        // This is the only tab that attaches m_Adapter_aftersale and calls loadData_aftersale;
        // load-more and OnCloseNetError choose between the two lists by the same "5" test.
        mBinding.tabShouhou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mType = "5";
                mBinding.followList.setAdapter(m_Adapter_aftersale);
                m_PageNumber = 1;
                loadData_aftersale();
            }
        });

        // In normal mode, the tab matching mType is checked and its click handler is run directly,
        // which loads its first page. An mType outside "0" to "5" checks no tab and loads nothing.
        if (mFrom.equals("0")) {
            if (mType.equals("0")) {
                mBinding.tabAll.setChecked(true);
                mBinding.tabAll.callOnClick();
            } else if (mType.equals("1")) {
                mBinding.tabDaizhifu.setChecked(true);
                mBinding.tabDaizhifu.callOnClick();
            } else if (mType.equals("2")) {
                mBinding.tabDaifahuo.setChecked(true);
                mBinding.tabDaifahuo.callOnClick();
            } else if (mType.equals("3")) {
                mBinding.tabDaishouhuo.setChecked(true);
                mBinding.tabDaishouhuo.callOnClick();
            } else if (mType.equals("4")) {
                mBinding.tabDaipingjia.setChecked(true);
                mBinding.tabDaipingjia.callOnClick();
            }else if (mType.equals("5")) {
                mBinding.tabShouhou.setChecked(true);
                mBinding.tabShouhou.callOnClick();
            }
        }else if (mFrom.equals("100")){
            mBinding.tabsRg.setVisibility(View.GONE);
            mBinding.tabAll.callOnClick();
        }
        return mBinding.getRoot();
    }
    /**
     * Requests page m_PageNumber of the order list, filtered by mType. Only the first page shows
     * the loading dialog; later pages rely on the load-more footer.
     */
    public void loadData(){

        // A first page starts a new load. It raises mLoadSerial, shows the loading dialog, and
        // resets the footer's no-more-data state left over from an earlier list.
        if (m_PageNumber == 1){
            mLoadSerial++;
            showLoadDialog();
            mBinding.refreshLayout.resetNoMoreData();
        }

        Map<String, String> map = new HashMap<>();
        map.put("type", mType);
        // id is always sent empty, and the page number is sent as decimal text.
        map.put("id", "");
        map.put("page", "" + m_PageNumber);
        // The serial and page are captured after the increment above, so this request carries the
        // new load's serial, and its reply can still be matched after m_PageNumber or mLoadSerial
        // have changed.
        final int serial = mLoadSerial;
        final int page = m_PageNumber;
        Type m_Type = new TypeToken<HttpResult<OrdersBean>>(){}.getType();
        MCHttp<OrdersBean> http = new MCHttp<OrdersBean>(m_Type, HttpConstant.API_ORDERS,
                map, "订单列表", true, null) {
            @Override
            protected void _onSuccess(OrdersBean entity, String msg,  String code_msg, Object attach) {

                // A reply is used only if it is non-null and no first-page load has started since
                // the request. Page 1 replaces the list and later pages append to it, and
                // mOrdersBean keeps the latest accepted reply so its total drives load-more.
                if (entity != null && serial == mLoadSerial) {
                    mOrdersBean = entity;
                    if (page == 1) {
                        m_Adapter.submitList(mOrdersBean.getRows());
                    } else {
                        m_Adapter.addAll(mOrdersBean.getRows());
                    }
                }
                OnHttpStatus(this, 0, true);
            }
            @Override
            protected void _onCodeError(int status_code, String desc, String code_msg, Object attach) {
                TipError("订单列表:" + status_code + " " + desc);
                // A failed later page of the current load steps m_PageNumber back, so the next
                // pull-up asks for the same page again. For example, a failure on page 3 returns
                // the counter to 2, and the next load-more requests 3. A failed first page or a
                // stale reply leaves the counter alone.
                if (serial == mLoadSerial && page > 1) m_PageNumber--;
                OnHttpStatus(this, status_code, true);
            }
            @Override
            protected void _onError(int how, String desc, Object attach) {
                TipError("订单列表" + how);
                if (serial == mLoadSerial && page > 1) m_PageNumber--;
                OnHttpStatus(this, how, true);
            }
        };
        http.Get();
        addMCHttp(http);
    }
    /**
     * Same flow as loadData for the after-sale list, sent to API_AFTERSALES with no type
     * parameter. It shares m_PageNumber and mLoadSerial with the order list.
     */
    public void loadData_aftersale(){

        if (m_PageNumber == 1){
            mLoadSerial++;
            showLoadDialog();
            mBinding.refreshLayout.resetNoMoreData();
        }

        Map<String, String> map = new HashMap<>();
        map.put("id", "");
        map.put("page", "" + m_PageNumber);
        final int serial = mLoadSerial;
        final int page = m_PageNumber;
        Type m_Type = new TypeToken<HttpResult<AfterSalesBean>>(){}.getType();
        MCHttp<AfterSalesBean> http = new MCHttp<AfterSalesBean>(m_Type, HttpConstant.API_AFTERSALES,
                map, "售后列表", true, null) {
            @Override
            protected void _onSuccess(AfterSalesBean entity, String msg,  String code_msg, Object attach) {

                // Reply handling matches loadData: null or stale replies are dropped, page 1
                // replaces the list, and later pages append to it.
                if (entity != null && serial == mLoadSerial) {
                    mAfterSalesBean = entity;
                    if (page == 1) {
                        m_Adapter_aftersale.submitList(mAfterSalesBean.getRows());
                    } else {
                        m_Adapter_aftersale.addAll(mAfterSalesBean.getRows());
                    }
                }
                OnHttpStatus(this, 0, true);
            }
            @Override
            protected void _onCodeError(int status_code, String desc, String code_msg, Object attach) {
                TipError("售后列表:" + status_code + " " + desc);
                // Same rollback as in loadData: only a failed later page of the current load
                // lowers the counter.
                if (serial == mLoadSerial && page > 1) m_PageNumber--;
                OnHttpStatus(this, status_code, true);
            }
            @Override
            protected void _onError(int how, String desc, Object attach) {
                TipError("售后列表" + how);
                if (serial == mLoadSerial && page > 1) m_PageNumber--;
                OnHttpStatus(this, how, true);
            }
        };
        http.Get();
        addMCHttp(http);
    }

    /**
     * Searches the adapter's items in order and returns the first position whose id matches, or
     * -1. With rows whose ids are 7, 9 and 12, looking up 9 gives 1 and looking up 5 gives -1.
     * Callers use it when a request finishes, because the row's bound position may have changed in
     * the meantime.
     */
    private int findRow(MyBaseMultiItemAdapter adapter, RowsBean rb) {
        for (int i = 0; i < adapter.getItems().size(); i++) {
            RowsBean r = (RowsBean) adapter.getItem(i);
            if (r.getId() == rb.getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * When the network error view is closed, reloads the visible list from page 1, choosing the
     * after-sale list for type "5" and the order list otherwise.
     */
    @Override
    public void OnCloseNetError() {
        super.OnCloseNetError();
        m_PageNumber = 1;
        if (mType.equals("5")) {
            loadData_aftersale();
        }else{
            loadData();
        }
    }
}
