/*
 * Renders a chat bubble that refers to an order, using the chat text as the order id. onBind picks
 * the left or right bubble layout and wires the copy and open listeners. loadData then fills the
 * bubble with placeholder text and starts an asynchronous order query that later fills in the
 * product, status, count, amount, time and order code. Each returned order code is kept in
 * mOrderCodes, keyed by the chat text and shared by every card this provider binds. clickOrder and
 * the order-id copy listener read that map, so a tap before the reply arrives falls back to
 * copying the raw chat text.
 */
package com.app.custom;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.custom.Beans.UserChatBean;
import com.app.databinding.CustomChatTypeOrderBinding;
import com.app.shouye.Beans.OrderDetailBean;
import com.app.shouye.Beans.ProductsBean;
import com.app.shouye.order.orderDetial.OrderDetialActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

public class ChatItemOrderProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<UserChatBean, ChatItemOrderProvider.ItemViewVH> {

    /**
     * Holder that onCreate builds and onBind receives; it only wraps the generated binding for the
     * order card layout.
     */
    static class ItemViewVH extends RecyclerView.ViewHolder {
        public CustomChatTypeOrderBinding mBinding;

        public ItemViewVH(CustomChatTypeOrderBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
    /**
     * Public holder with the same binding type; onCreate in this class builds ItemViewVH rather
     * than this one.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CustomChatTypeOrderBinding mBinding;

        public ViewHolder(CustomChatTypeOrderBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * True only after a query returned a non-null order. clickOrder opens the detail screen when
     * the card's own order has been returned; otherwise it falls back to copying the raw number.
     */
    public boolean bGetOrder = false;

    @Override
    public void onBind(@NonNull ItemViewVH holder, int position, @Nullable UserChatBean data) {

        // Both bubbles are hidden first so that a recycled holder ends up showing only the side
        // chosen below.
        holder.mBinding.textBack.setVisibility(View.GONE);
        holder.mBinding.textBackMy.setVisibility(View.GONE);
        LinearLayout mView=null;
        // A positive bMy selects the right-aligned textBackMy bubble, and zero or less selects the
        // left textBack bubble. mView keeps the chosen layout so that loadData and the listeners
        // below work on the visible one.
        if(data.bMy>0){
            holder.mBinding.chatBack.setGravity(Gravity.RIGHT);
            holder.mBinding.textBackMy.setVisibility(View.VISIBLE);
            holder.mBinding.chatTextMy.setText("订单:"+data.getSzChat());
            mView=holder.mBinding.textBackMy;
        }else{
            holder.mBinding.chatBack.setGravity(Gravity.LEFT);
            holder.mBinding.textBack.setVisibility(View.VISIBLE);
            holder.mBinding.chatText.setText("订单:"+data.getSzChat());
            mView=holder.mBinding.textBack;
        }

        // Returns at once; the query result fills the views later in the success callback.
        loadData(mView, data.getSzChat());

        // Listeners are set on both frames, but only the frame inside the visible bubble can be
        // tapped.
        holder.mBinding.frameOrderItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickOrder(v, data);
            }
        });
        holder.mBinding.frameOrderItemMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickOrder(v, data);
            }
        });

        // Copies the order code once a query for this chat text has returned a non-empty one;
        // otherwise it copies the chat text itself.
        TextView orderId=mView.findViewById(R.id.orderId);
        orderId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = mOrderCodes.get(data.getSzChat());
                if(code!=null && code.length()>0) {
                    Utils.setClipboard(v.getContext(), code);
                    MessageTipUtils.toast(String.format("已拷贝订单编码[%s]", code));
                }else{
                    Utils.setClipboard(v.getContext(), data.szChat);
                    MessageTipUtils.toast(String.format("已拷贝订单号[%s]", data.szChat));
                }
            }
        });

        // Tapping the time line always copies the raw chat text, even after the order code is
        // known.
        TextView id=mView.findViewById(R.id.orderTime);
        id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.setClipboard(v.getContext(), data.szChat);
                MessageTipUtils.toast(String.format("已拷贝订单号[%s]", data.szChat));
            }
        });

    }

    @NonNull
    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new ItemViewVH(CustomChatTypeOrderBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * The detail screen opens only when mOrderCodes has a key for this chat text, which happens
     * once a query returned a non-null bean. The chat text must parse as an int; for example
     * "0042" is sent as the id "42".
     */
    public void clickOrder(View v,UserChatBean data){
        if(mOrderCodes.containsKey(data.getSzChat())) {
            Intent intent = new Intent(v.getContext(), OrderDetialActivity.class);
            intent.putExtra("id", String.valueOf(Integer.parseInt(data.getSzChat())));
            // The "from" extra is "101" when CustomHelper.mCustomID is positive and "100"
            // otherwise.
            if(CustomHelper.mCustomID>0) {
                intent.putExtra("from",    "101");
            }else{
                intent.putExtra("from",    "100");
            }
            v.getContext().startActivity(intent);
        }else{
            Utils.setClipboard(v.getContext(), data.szChat);
            MessageTipUtils.toast(String.format("已拷贝订单号[%s]", data.szChat));
        }
    }
    /**
     * Holds the last order code written by any query callback, so with several cards it reflects
     * whichever reply came last.
     */
    public String strOrderCode="";
    /**
     * Maps order id (chat text) to the order code from the query; the presence of a key is what
     * clickOrder tests.
     */
    private final Map<String, String> mOrderCodes = new HashMap<>();
    public void loadData(LinearLayout mView,String orderId){

        ImageView image=mView.findViewById(R.id.orderImage);
        TextView orderName=mView.findViewById(R.id.orderName);
        TextView orderStatus=mView.findViewById(R.id.orderStatus);
        TextView orderCount=mView.findViewById(R.id.orderCount);
        TextView orderTotalMoney=mView.findViewById(R.id.orderTotalMoney);

        TextView orderIds=mView.findViewById(R.id.orderId);
        TextView orderTime=mView.findViewById(R.id.orderTime);
        // Every field is reset before the query so a recycled bubble does not show the previous
        // order while it waits.
        strOrderCode="";
        // Records which order this bubble now shows; the callback compares against it to drop
        // replies meant for an earlier bind.
        mView.setTag(R.id.orderId, orderId);

        orderName.setText("订单不存在");
        orderStatus.setText("");
        orderCount.setText("0件商品");
        orderTotalMoney.setText("¥0.00");
        orderTime.setText("");
        orderIds.setText("");

        if(orderId.length()>0){
            orderIds.setText("ID:"+orderId);
        }

        // Clearing the entry makes taps copy the raw id until this new query answers.
        bGetOrder = false;
        mOrderCodes.remove(orderId);

        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);

        Type type = new TypeToken<HttpResult<OrderDetailBean>>() {
        }.getType();
        // Sends a GET to the order query endpoint with the id parameter; the TypeToken lets the
        // reply be parsed as HttpResult<OrderDetailBean>.
        new  MCHttp<OrderDetailBean>(type, HttpConstant.API_ORDER_CUSTOM_QUERY, map, "订单详情", true, null) {

            @Override
            protected void _onSuccess(OrderDetailBean bean, String msg, String data, Object pd) {
                if (bean != null) {
                    bGetOrder = true;
                    // The code is stored before the tag check, so an order whose bubble was
                    // recycled still becomes clickable when it is shown again.
                    mOrderCodes.put(orderId, bean.getOrder_sn());
                    if (!orderId.equals(mView.getTag(R.id.orderId))) {
                        return;
                    }
                    List<ProductsBean> products = bean.getProducts();
                    // Only the first product's image and name are shown; an empty product list
                    // leaves the "not found" name in place.
                    if (products.size() > 0) {
                        ProductsBean pbean = products.get(0);
                        // An image URL of five characters or fewer is skipped and no load is
                        // started.
                        if (pbean.getProduct_image().length() > 5) {
                            // Loads with the application context, bypasses the memory cache,
                            // caches on disk, and shows a 20% thumbnail plus a default product
                            // image while loading or on error.
                            Glide.with(x.app())
                                    .load(pbean.getProduct_image())
                                    .centerCrop()
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .priority(Priority.NORMAL)
                                    .thumbnail(0.2f)
                                    .placeholder(R.drawable.a_img_default_shangpin)
                                    .error(R.drawable.a_img_default_shangpin)
                                    .into(image);
                        }
                        orderName.setText(pbean.getProduct_name());
                    }
                    orderStatus.setText(bean.GetStatusName());
                    orderCount.setText(String.format("共%d件商品", bean.getProduct_num()));
                    // The amount goes through Utils.intToMoney before the currency prefix is
                    // added.
                    orderTotalMoney.setText("实付:¥" + Utils.intToMoney(bean.getOrder_money()));
                    orderTime.setText(bean.getCreated_at());

                    strOrderCode=bean.getOrder_sn();
                    orderIds.setText("订单:"+strOrderCode);
                }
            }

            // Error replies are ignored, so the bubble keeps its placeholder text and taps keep
            // copying the raw id.
            @Override
            protected void _onCodeError(int code, String data, String msg, Object pd) {

            }

            // Transport errors are handled the same way as error codes: nothing changes on screen.
            @Override
            protected void _onError(int code, String msg, Object pd) {

            }
        }.Get();
    }
}
