/*
 * Shows the delivery tracking screen for one order as a two-level timeline. onCreate reads the
 * order id, builds an outer adapter with one row per trace group, and each row hosts its own inner
 * list of entries. loadData fetches the traces, fills the carrier header, stores the response in
 * m_databean and then submits the groups. The inner binding styles each entry from both its group
 * position and its index, and reads m_databean to find the last group, so the response must be
 * stored before the list is submitted. OnCloseNetError retries by calling loadData again.
 */
package com.app.shouye.order.orderDetial;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.databinding.AActivityOrderWuliuBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.Beans.DeliveryOrderTracesBean;
import com.app.shouye.Beans.ListBean;
import com.app.shouye.Beans.TracesBean;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.app.shouye.order.orderAdapter.OrderWuliuItemExProvider;
import com.app.shouye.order.orderAdapter.OrderWuliuItemProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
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
import java.util.regex.Pattern;

/**
 * 订单物流
 */
public class OrderWuliuActivity extends BaseFragmentActivity {
    /**
     * Comes from the intent extra "id" and is sent to the server as order_id.
     */
    private String m_id;// 订单id
    private AActivityOrderWuliuBinding m_Binding = null;
    /**
     * Last successful response; the inner binding reads its trace count to recognise the final
     * group.
     */
    private DeliveryOrderTracesBean m_databean = null;
    /**
     * Outer adapter; it starts with a null list and is only filled by submitList when a request
     * succeeds.
     */
    private MyBaseMultiItemAdapter m_Adpter = null;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        m_Binding = null;
        m_databean = null;
        m_Adpter = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_id = getIntent().getStringExtra("id");
        // Returning here leaves m_Binding null and never calls loadData, so no view is inflated
        // and no request is sent.
        if (m_id == null) {
            TipError("请检查传入数据");
            return;
        }
        m_Binding = AActivityOrderWuliuBinding.inflate(getLayoutInflater());
        setContentView(m_Binding.getRoot());
        setM_VstubProxy_error(m_Binding.netError);
        TitleViewNoneBinding titleBinding = TitleViewNoneBinding.bind(m_Binding.getRoot());
        setActionBarPositionAndColor(this, titleBinding.tou);
        titleBinding.title.setText("物流信息");
        titleBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Every trace group is one item of view type 1, bound through OrderWuliuItemProvider's
        // holder; the instanceof check skips binding for any other holder type.
        m_Adpter = new MyBaseMultiItemAdapter<TracesBean>(null) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos, @NonNull TracesBean data) {
                if (holder instanceof OrderWuliuItemProvider.ItemViewVH) {
                    OrderWuliuItemProvider.ItemViewVH vh = (OrderWuliuItemProvider.ItemViewVH) holder;
                    vh.mBinding.rcyWuliu.setVisibility(View.VISIBLE);
                    // A new layout manager and inner adapter are set on every bind, so a reused
                    // row gets the current group's entries rather than a previous group's.
                    vh.mBinding.rcyWuliu.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                    // The inner adapter captures the outer pos and data, which lets each entry
                    // know which group it belongs to.
                    vh.mBinding.rcyWuliu.setAdapter(new MyBaseMultiItemAdapter<ListBean>(data.getList()) {
                        @SuppressLint("ResourceType")
                        @Override
                        protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index, @NonNull ListBean bean) {
                            if (holder instanceof OrderWuliuItemExProvider.ItemViewVH) {
                                OrderWuliuItemExProvider.ItemViewVH vh = (OrderWuliuItemExProvider.ItemViewVH) holder;
                                vh.mBinding.llInfo.setVisibility(View.VISIBLE);
                                // The long connector is hidden only for the final entry of the
                                // final group, which ends the timeline; with three groups and two
                                // entries in the last, only pos 2 with index 1 hides it.
                                if (pos == (m_databean.getTraces().size() - 1) && index == getItemCount() - 1) {
                                    vh.mBinding.vLongLine.setVisibility(View.INVISIBLE);
                                }
                                // The first entry of each group shows the group title and gets the
                                // enabled marker; later entries hide the status text and get a
                                // disabled marker.
                                if (index == 0) {
                                    vh.mBinding.tvStatus.setText(data.getTitle());
                                    vh.mBinding.ivNew.setEnabled(true);
                                } else {
                                    vh.mBinding.ivNew.setEnabled(false);
                                    vh.mBinding.tvStatus.setVisibility(View.GONE);
                                }
                                // Only the very first entry of the first group hides the short
                                // connector above it and gets the selected marker and highlight
                                // colours; every other entry gets the muted colours.
                                if ((pos == 0 && index == 0)) {
                                    vh.mBinding.vShortLine.setVisibility(View.INVISIBLE);
                                    vh.mBinding.ivNew.setSelected(true);
                                    vh.mBinding.tvStatus.setTextColor(Color.parseColor("#ee4400"));
                                    vh.mBinding.tvTime.setTextColor(Color.parseColor("#ee4400"));
                                    vh.mBinding.tvInfo.setTextColor(Color.parseColor("#000000"));
                                } else {
                                    vh.mBinding.tvStatus.setTextColor(Color.parseColor("#888888"));
                                    vh.mBinding.tvTime.setTextColor(Color.parseColor("#898989"));
                                    vh.mBinding.tvInfo.setTextColor(Color.parseColor("#898989"));
                                }
                                vh.mBinding.tvTime.setText(bean.getTime());
                                vh.mBinding.tvInfo.setText(bean.getInfo());
                                // Matches landline shapes (optional bracketed 0 plus two or three
                                // digits, optional dash, seven or eight digits), numbers starting
                                // 400 in groups of three and four with optional dashes, or any run
                                // of eleven digits; Linkify prefixes each match with "tel:", so
                                // "0755-12345678" becomes the link "tel:0755-12345678".
                                Pattern pattern = Pattern.compile("[(]?0[\\d]{2,3}[)]?[-]?[\\d]{7,8}|400[-]?[\\d]{3}[-]?[\\d]{4}|[\\d]{11}");
                                Linkify.addLinks(vh.mBinding.tvInfo, pattern, "tel:");
                                vh.mBinding.tvInfo.setLinkTextColor(Color.parseColor("#ee4400"));
                            }
                        }

                        @Override
                        public void initMyBaseMultiItemAdapter() {
                            // The inner list has a single view type: every ListBean maps to type
                            // 1.
                            addItemType(1, new OrderWuliuItemExProvider());
                            onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<ListBean>() {
                                @Override
                                public int onItemViewType(int position, @NonNull List<? extends ListBean> list) {
                                    return 1;
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void initMyBaseMultiItemAdapter() {
                // The outer list also has a single view type: every TracesBean maps to type 1.
                addItemType(1, new OrderWuliuItemProvider());
                onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<TracesBean>() {
                    @Override
                    public int onItemViewType(int position, @NonNull List<? extends TracesBean> list) {
                        return 1;
                    }
                });
            }
        };
        m_Binding.rcyWuliu.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        m_Binding.rcyWuliu.setAdapter(m_Adpter);
        m_Binding.rcyWuliu.scrollTo(0, 0);
        loadData();
    }

    /**
     * Sends a GET with order_id and registers the request through addMCHttp after issuing it.
     */
    public void loadData() {
        showLoadDialog();
        Map<String, String> map = new HashMap<>();
        map.put("order_id", m_id);
        // The anonymous TypeToken subclass keeps the full generic type
        // HttpResult<DeliveryOrderTracesBean> at runtime, which plain generics would lose to
        // erasure.
        Type type = new TypeToken<HttpResult<DeliveryOrderTracesBean>>() {
        }.getType();
        MCHttp<DeliveryOrderTracesBean> http = new MCHttp<DeliveryOrderTracesBean>(type, HttpConstant.API_DELIVERY_ORDER_TRACES, map, "获取订单物流轨迹信息", true, null) {
            @Override
            protected void _onSuccess(DeliveryOrderTracesBean databean, String msg, String code, @Nullable Object object) {
                // A null body skips every view update but still reports status 0 below.
                if (databean != null) {
                    // Stored before submitList so that the inner binds triggered by it can read
                    // the trace count.
                    m_databean = databean;
                    if (databean.getExpress() != null) {
                        // The carrier logo skips both the memory and disk caches, so it is fetched
                        // again on every load; the default product drawable serves as both
                        // placeholder and error image.
                        Glide.with(getActivity())
                                .load(databean.getExpress().getIcon())
                                .placeholder(R.drawable.a_img_default_shangpin)//占位
                                .error(R.drawable.a_img_default_shangpin)//错误
                                .skipMemoryCache(true) //跳过内存缓存
                                .diskCacheStrategy(DiskCacheStrategy.NONE)//不进行本地缓存
                                .dontAnimate()//不使用淡入淡出效果
                                .priority(Priority.NORMAL)//加载优先级
                                .into(m_Binding.tvIcon);
                        m_Binding.tvName.setText(databean.getExpress().getName());
                    }
                    // The invoice number is shown even when no carrier info came back.
                    m_Binding.tvInvoiceNo.setText(databean.getInvoice_no());
                    m_Binding.tvCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener captures this response's databean, so it copies the
                            // invoice number from the latest successful load.
                            Utils.setClipboard(getActivity(), databean.getInvoice_no());
                            MessageTipUtils.toast("已复制订单号 " + databean.getInvoice_no());
                        }
                    });
                    m_Binding.tvCall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Without carrier info the button does nothing; otherwise ACTION_DIAL
                            // opens the dialer prefilled with the carrier phone without placing
                            // the call.
                            if (databean.getExpress() == null) {
                                return;
                            }
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + databean.getExpress().getPhone()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                    m_Adpter.submitList(databean.getTraces());
                }
                // Status 0 is reported on the success path whether or not a body arrived.
                OnHttpStatus(this, 0, true);
            }

            @Override
            protected void _onCodeError(int code, String msg, String error, @Nullable Object object) {
                // A server-side error code and a transport error are handled alike: a tip is shown
                // and the code is passed on.
                TipError("获取订单物流轨迹信息:" + code + " " + msg);
                OnHttpStatus(this, code, true);
            }

            @Override
            protected void _onError(int code, String error, @Nullable Object object) {
                TipError("获取订单物流轨迹信息" + code);
                OnHttpStatus(this, code, true);
            }
        };
        http.Get();
        addMCHttp(http);
    }

    /**
     * Retrying from the network-error view reissues the same request.
     */
    @Override
    public void OnCloseNetError() {
        super.OnCloseNetError();
        loadData();
    }
}
