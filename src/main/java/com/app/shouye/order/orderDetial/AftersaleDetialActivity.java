/*
 * Shows one after-sale request, looked up by the "id" intent extra, and lets the user act on it.
 * onCreate checks the id and builds the layout, the title bar and the copy button. Each onResume
 * sends two GET requests. The detail response fills the text fields, the one-product list, the
 * status text and the action labels. The log response looks for a return-address remark and shows
 * it. Label taps open the tracking-number screen, or confirm and post a cancel or delete request.
 * Both of those, like the back button, broadcast "teafight.aftersale" with the id and then finish.
 * The callbacks share mBinding, mAftersaleDetailBean and m_addressinfo.
 */
package com.app.shouye.order.orderDetial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.databinding.AActivityOrderDetialAftersaleBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.Beans.AftersaleDetailBean;
import com.app.shouye.Beans.AftersaleLogBean;
import com.app.shouye.Beans.ProductsBean;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.app.shouye.order.orderAdapter.OrderDetialItemProvider;
import com.app.shouye.shop.GoodsDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.constant.HttpConstant;
import com.donkingliang.labels.LabelsView;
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
 * The loading dialog, the HTTP status reporting, error tips, broadcasts and request tracking all
 * come from BaseFragmentActivity helpers called here.
 */
public class AftersaleDetialActivity extends BaseFragmentActivity {
    /**
     * Assigned only after onCreate finds an id, and set back to null in onDestroy, so every
     * callback that touches views depends on the activity still being alive.
     */
    private AActivityOrderDetialAftersaleBinding mBinding = null;
    /**
     * Holds the most recent detail response. The label click handlers read the record id from this
     * field when they fire, so they use whichever load finished last.
     */
    private AftersaleDetailBean mAftersaleDetailBean = null;
    /**
     * Empty until loadAddress finds a return-address remark. The copy button copies whatever this
     * holds at the moment it is tapped.
     */
    private String m_addressinfo = "";
    /**
     * Sent as the "id" parameter to both detail and log requests, and placed in every outgoing
     * broadcast under the key "Aftersaleid".
     */
    private String m_id;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the references after super.onDestroy() so that finished requests no longer hold on
        // to the data and views.
        this.mAftersaleDetailBean = null;
        this.mBinding = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_id = getIntent().getStringExtra("id");
        // Without an id there is nothing to load, so the activity shows a tip and returns before
        // any content view is set, leaving mBinding null.
        if (null==m_id){
            TipError("请检查传入数据");
            return;
        }
        this.mBinding = AActivityOrderDetialAftersaleBinding.inflate(getLayoutInflater());
        setContentView(this.mBinding.getRoot());
        // Hands the netError stub to the base class. OnCloseNetError below is what retries after
        // that error view is closed.
        this.setM_VstubProxy_error(this.mBinding.netError);
        // The title views are bound from the activity root, so the title layout has to be part of
        // the inflated screen.
        TitleViewNoneBinding binding = TitleViewNoneBinding.bind(this.mBinding.getRoot());
        setActionBarPositionAndColor(this, binding.tou);
        binding.title.setText("售后详情");
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Broadcasting on back lets listeners of "teafight.aftersale" refresh the entry
                // for this id. It uses the same action and key as the cancel and delete success
                // paths.
                Bundle bundle = new Bundle();
                bundle.putString("Aftersaleid", m_id);
                DoSendBroadcast("teafight.aftersale",bundle);
                AftersaleDetialActivity.this.finish();
            }
        });
        this.mBinding.tvTuihuoCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the parsed address on the clipboard and echoes it in a toast.
                Utils.setClipboard(getActivity(), m_addressinfo);
                MessageTipUtils.toast("已复制地址信息: " + m_addressinfo);
            }
        });
    }

    /**
     * Loads the record and rebuilds every part of the screen that depends on it: text fields, the
     * product row, the status text and the labels.
     */
    public void loadData() {
        // Every callback below reports through OnHttpStatus, with 0 on success or the error code
        // otherwise, which closes this loading state.
        this.showLoadDialog();
        Map map = new HashMap<>();
        map.put("id", this.m_id);
        // The anonymous TypeToken subclass keeps the full generic type, so Gson can parse the
        // HttpResult envelope with an AftersaleDetailBean payload.
        Type type = new TypeToken<HttpResult<AftersaleDetailBean>>() {
        }.getType();
        MCHttp<AftersaleDetailBean> http = new MCHttp<AftersaleDetailBean>(type, HttpConstant.API_AFTERSALE_DETAIL, map, "售后详情",true,null) {
            @Override
            protected void _onSuccess(AftersaleDetailBean bean, String msg,String _url,Object _tag) {
                // A null payload skips all screen updates, but the request is still reported as
                // successful at the end of this method.
                if (bean != null) {
                    AftersaleDetialActivity.this.mAftersaleDetailBean = bean;
                    AftersaleDetialActivity.this.mBinding.tvTuikuanyuanyin.setText(AftersaleDetialActivity.this.mAftersaleDetailBean.getReason());
                    AftersaleDetialActivity.this.mBinding.tvTuikuanbianhao.setText(AftersaleDetialActivity.this.mAftersaleDetailBean.getAftersale_sn());
                    // The refund amount arrives as an int and goes through Utils.intToMoney before
                    // the yen sign is added in front.
                    AftersaleDetialActivity.this.mBinding.tvTuikuanjine.setText("¥" + Utils.intToMoney(AftersaleDetialActivity.this.mAftersaleDetailBean.getRefund_money()));
                    AftersaleDetialActivity.this.mBinding.tvTuikuanshijian.setText(AftersaleDetialActivity.this.mAftersaleDetailBean.getRefunded_at());
                    AftersaleDetialActivity.this.mBinding.tvShenqingshijian.setText(AftersaleDetialActivity.this.mAftersaleDetailBean.getCreated_at());
                    // The list holds exactly one product. A new adapter is built on every load, so
                    // a reload fully replaces the old row.
                    List<ProductsBean> products = new ArrayList<>();
                    products.add(AftersaleDetialActivity.this.mAftersaleDetailBean.getProduct());
                    MyBaseMultiItemAdapter adapter = new MyBaseMultiItemAdapter<ProductsBean>(products) {
                        @Override
                        protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder _holder, int _position, ProductsBean _bean) {
                            if (_holder instanceof OrderDetialItemProvider.ItemViewVH) {
                                OrderDetialItemProvider.ItemViewVH mH = (OrderDetialItemProvider.ItemViewVH) _holder;
                                // The URL stored in the view tag skips a repeat Glide request when
                                // the same image is already bound. Memory and disk caching are
                                // both off, so each new load fetches the image again.
                                if (_bean.getProduct_image() != null && !_bean.getProduct_image().equals(mH.mBinding.image.getTag())) {
                                    Glide.with(AftersaleDetialActivity.this.getActivity())
                                            .load(_bean.getProduct_image())
                                            .placeholder(R.drawable.a_img_default_shangpin)
                                            .error(R.drawable.a_img_default_shangpin)
                                            .skipMemoryCache(true)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .dontAnimate()//加载gif不执行动画
                                            .priority(Priority.NORMAL)
                                            .into(mH.mBinding.image);
                                    mH.mBinding.image.setTag(_bean.getProduct_image());
                                }
                                mH.mBinding.tvName.setText(_bean.getProduct_name());
                                // A null or empty spec string makes the spec view INVISIBLE rather
                                // than GONE, so the row keeps its height.
                                if (_bean.getSpec_name_list() == null || _bean.getSpec_name_list().isEmpty()==true) {
                                    mH.mBinding.tvGuige.setVisibility(View.INVISIBLE);
                                } else {
                                    // The spec string is split into a list, then joined back
                                    // together with single spaces for display.
                                    mH.mBinding.tvGuige.setText(Utils.ListStringToString(Utils.StringToListString(_bean.getSpec_name_list()), " "));
                                    mH.mBinding.tvGuige.setVisibility(View.VISIBLE);
                                }
                                // The provider layout includes price, real-price, status and label
                                // rows. This screen hides all four and shows only the image, name
                                // and spec.
                                mH.mBinding.tvPrice.setVisibility(View.GONE);
                                mH.mBinding.llTrueprice.setVisibility(View.GONE);
                                mH.mBinding.llStatus.setVisibility(View.GONE);
                                mH.mBinding.llLabelsView.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void initMyBaseMultiItemAdapter() {
                            // Only view type 1 is registered, and onItemViewType returns 1 for
                            // every position. Every row therefore gets an OrderDetialItemProvider
                            // holder, which is what the instanceof check in onBindViewHolder
                            // expects.
                            addItemType(1, new OrderDetialItemProvider());
                            onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<ProductsBean>() {
                                @Override
                                public int onItemViewType(int _position, @NonNull List<? extends ProductsBean> _list) {
                                    return 1;
                                }
                            });
                        }
                    };
                    // A staggered grid with one span lays the items out as a plain vertical list.
                    AftersaleDetialActivity.this.mBinding.rcyGood.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                    AftersaleDetialActivity.this.mBinding.rcyGood.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ProductsBean>() {
                        @Override
                        public void onClick(@NonNull BaseQuickAdapter<ProductsBean, ?> baseQuickAdapter, @NonNull View view, int i) {
                            AftersaleDetialActivity.this.mAftersaleDetailBean.getId();
                            // A product tap opens GoodsDetailActivity with the product id as a
                            // String and DetialType "0".
                            ProductsBean product = baseQuickAdapter.getItem(i);
                            Intent intent = new Intent(view.getContext(), GoodsDetailActivity.class);
                            intent.putExtra("id", String.valueOf(product.getProduct_id()));
                            intent.putExtra("DetialType", "0");
                            AftersaleDetialActivity.this.startActivity(intent);
                        }
                    });
                    // Collects the action labels for the current status. The click listener below
                    // matches these exact strings, so text added here has to match the text
                    // checked there.
                    List<String> labels = new ArrayList<>();
                    int status = AftersaleDetialActivity.this.mAftersaleDetailBean.getAftersale_status();
                    // As an example, status 10 with express_id 0 gives the labels "提交快递单号" and
                    // "取消申请", while a nonzero express_id leaves only "取消申请". Statuses 30 and 40
                    // add no labels. Any unlisted status changes no text and leaves the labels
                    // empty.
                    switch (status) {
                        case -20://-20 拒绝
                            AftersaleDetialActivity.this.mBinding.tvStatus.setText("已拒绝");
                            AftersaleDetialActivity.this.mBinding.tvStatusInfo.setText("本次申请已被拒绝");
                            labels.add("删除记录");
                            break;
                        case -10://-10 取消
                            AftersaleDetialActivity.this.mBinding.tvStatus.setText("已取消");
                            AftersaleDetialActivity.this.mBinding.tvStatusInfo.setText("本次申请已取消");
                            labels.add("删除记录");
                            break;
                        case 0://0 申请
                            AftersaleDetialActivity.this.mBinding.tvStatus.setText("已申请售后");
                            AftersaleDetialActivity.this.mBinding.tvStatusInfo.setText("请等待客服处理");
                            labels.add("取消申请");
                            break;
                        case 10://10 同意申请
                            AftersaleDetialActivity.this.mBinding.tvStatus.setText("等待买家退货");
                            if (AftersaleDetialActivity.this.mAftersaleDetailBean.getExpress_id() == 0) {
                                labels.add("提交快递单号");
                                AftersaleDetialActivity.this.mBinding.tvStatusInfo.setText("请寄回商品并提交快递单号");
                            } else {
                                AftersaleDetialActivity.this.mBinding.tvStatusInfo.setText("已填写快递单号");
                            }
                            labels.add("取消申请");
                            break;
                        case 20://20 填写快递单号
                            AftersaleDetialActivity.this.mBinding.tvStatus.setText("等待卖家收货");
                            AftersaleDetialActivity.this.mBinding.tvStatusInfo.setText("已填写快递单号");
                            labels.add("取消申请");
                            break;
                        case 30://30 确认收货
                            AftersaleDetialActivity.this.mBinding.tvStatus.setText("等待卖家退款");
                            AftersaleDetialActivity.this.mBinding.tvStatusInfo.setText("正在处理退款");
                            break;
                        case 40://40 完成
                            AftersaleDetialActivity.this.mBinding.tvStatus.setText("退款成功");
                            AftersaleDetialActivity.this.mBinding.tvStatusInfo.setText("该商品已退款完成");
                            break;
                        default:
                            break;
                    }
                    // The label text is the string itself, so the displayed text and the click
                    // data are identical.
                    AftersaleDetialActivity.this.mBinding.labelsView.setLabels(labels, new LabelsView.LabelTextProvider<String>() {
                        @Override
                        public CharSequence getLabelText(TextView textView, int i, String _string) {
                            return _string;
                        }
                    });
                    AftersaleDetialActivity.this.mBinding.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                        @Override
                        public void onLabelClick(TextView textView, Object o, int i) {
                            Context _context = textView.getContext();
                            // The click data are the String labels added in the switch, and the
                            // branches below dispatch on their exact text.
                            String _labelStr = (String) o;
                            if (_labelStr.equals("提交快递单号")) {
                                // Opens OrderMailIdActivity with the record id as a String. When
                                // the user comes back, onResume reloads the detail, so the status
                                // and labels update.
                                Intent intent = new Intent(_context, OrderMailIdActivity.class);
                                intent.putExtra("Aftersale_id", AftersaleDetialActivity.this.mAftersaleDetailBean.getId() + "");
                                _context.startActivity(intent);
                            } else if (_labelStr.equals("取消申请")) {
                                // Only the OK button sends the request. Tapping "取消" just closes
                                // the dialog.
                                MessageDialog.show("取消申请", "您确定要取消申请售后吗?", "确定", "取消")
                                        .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                            @Override
                                            public boolean onClick(MessageDialog baseDialog, View v) {
                                                AftersaleDetialActivity.this.showLoadDialog();
                                                Map map = new HashMap<>();
                                                // The cancel and delete requests send the bean's id,
                                                // not m_id, so they can only run after a detail load
                                                // has succeeded.
                                                map.put("id", String.valueOf(AftersaleDetialActivity.this.mAftersaleDetailBean.getId()));
                                                // A null type is passed because the response body is
                                                // not used, and success is the only signal the
                                                // callback needs.
                                                MCHttp<Object> http = new MCHttp<Object>(null, HttpConstant.API_AFTERSALE_CANCEL, map, "取消",true,null) {
                                                    @Override
                                                    protected void _onSuccess(Object _bean, String msg,String _url,Object _tag) {
                                                        // On success the activity reports the status, tells
                                                        // listeners this id changed, then closes.
                                                        AftersaleDetialActivity.this.OnHttpStatus(this, 0, true);
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("Aftersaleid", AftersaleDetialActivity.this.m_id);
                                                        DoSendBroadcast("teafight.aftersale", bundle);
                                                        AftersaleDetialActivity.this.finish();
                                                    }

                                                    @Override
                                                    protected void _onCodeError(int _code, String errMessage, String _url,Object _tag) {
                                                        AftersaleDetialActivity.this.TipError("取消申请:" + _code + " " + errMessage);
                                                        AftersaleDetialActivity.this.OnHttpStatus(this, _code, true);
                                                    }

                                                    @Override
                                                    protected void _onError(int _code, String errMessage,Object _tag) {
                                                        AftersaleDetialActivity.this.TipError("取消申请" + _code);
                                                        AftersaleDetialActivity.this.OnHttpStatus(this, _code, true);
                                                    }
                                                };
                                                http.Post();
                                                AftersaleDetialActivity.this.addMCHttp(http);
                                                // Returning false from the DialogX OK listener lets
                                                // the dialog close while the request keeps running.
                                                return false;
                                            }
                                        });
                            } else if (_labelStr.equals("删除记录")) {
                                MessageDialog.show("删除记录", "您确定要删除记录吗?", "确定", "取消")
                                        .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                            @Override
                                            public boolean onClick(MessageDialog baseDialog, View v) {
                                                AftersaleDetialActivity.this.showLoadDialog();
                                                Map map = new HashMap<>();
                                                map.put("id", String.valueOf(AftersaleDetialActivity.this.mAftersaleDetailBean.getId()));
                                                // Works the same way as the cancel flow, but it
                                                // posts to the destroy endpoint and shows a success
                                                // tip before finishing.
                                                MCHttp<Object> http = new MCHttp<Object>(null, HttpConstant.API_AFTERSALE_DESTROY, map, "删除",true,null) {
                                                    @Override
                                                    protected void _onSuccess(Object _bean, String msg,String _url,Object _tag) {
                                                        AftersaleDetialActivity.this.OnHttpStatus(this, 0, true);
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("Aftersaleid", AftersaleDetialActivity.this.m_id);
                                                        DoSendBroadcast("teafight.aftersale", bundle);
                                                        Utils.BaseTipByType(1,"成功");
                                                        AftersaleDetialActivity.this.finish();
                                                    }

                                                    @Override
                                                    protected void _onCodeError(int _code, String errMessage, String _url,Object _tag) {
                                                        AftersaleDetialActivity.this.TipError("删除记录:" + _code + " " + errMessage);
                                                        AftersaleDetialActivity.this.OnHttpStatus(this, _code, true);
                                                    }

                                                    @Override
                                                    protected void _onError(int _code, String errMessage,Object _tag) {
                                                        AftersaleDetialActivity.this.TipError("删除记录:" + _code);
                                                        AftersaleDetialActivity.this.OnHttpStatus(this, _code, true);
                                                    }
                                                };
                                                http.Post();
                                                AftersaleDetialActivity.this.addMCHttp(http);
                                                return false;
                                            }
                                        });
                            }
                        }
                    });
                }
                // Reached for a null payload as well as after a full update, so the loading state
                // always clears on success.
                AftersaleDetialActivity.this.OnHttpStatus(this, 0, true);
            }

            @Override
            protected void _onCodeError(int _code, String errMessage, String _url,Object _tag) {
                // A server error code is shown together with its message, and the code is passed
                // to OnHttpStatus.
                AftersaleDetialActivity.this.TipError("售后详情:" + _code + " " + errMessage);
                AftersaleDetialActivity.this.OnHttpStatus(this, _code, true);
            }

            @Override
            protected void _onError(int _code, String errMessage,Object _tag) {
                // A transport-level failure shows only the code, which is passed on in the same
                // way.
                AftersaleDetialActivity.this.TipError("售后详情" + _code);
                AftersaleDetialActivity.this.OnHttpStatus(this, _code, true);
            }
        };
        // The request is sent and then registered with the base class through addMCHttp.
        http.Get();
        addMCHttp(http);
    }

    /**
     * Pulls the negotiation log and extracts the return address from it. It runs alongside
     * loadData and shares the same loading dialog helpers.
     */
    public void loadAddress() {
        this.showLoadDialog();
        Map map = new HashMap<>();
        map.put("id", this.m_id);
        // The payload is a list of log entries, each of which carries a list of remark strings.
        Type type = new TypeToken<HttpResult<List<AftersaleLogBean>>>() {
        }.getType();
        MCHttp<List<AftersaleLogBean>> http = new MCHttp<List<AftersaleLogBean>>(type, HttpConstant.API_AFTERSALE_LOG, map, "协商记录",true,null) {
            @Override
            protected void _onSuccess(List<AftersaleLogBean> _list, String msg,String _url,Object _tag) {
                if (_list != null) {
                    // The log entries and their remarks are scanned in order. The first remark
                    // containing the return-address marker wins, and the method returns after
                    // reporting status, so later entries are ignored.
                    for (AftersaleLogBean item : _list) {
                        for (String s : item.getRemarks()) {
                            if (s.contains("退货地址：")) {
                                // replace strips every copy of the marker but keeps any text
                                // around it, so "备注 退货地址：abc" becomes "备注 abc".
                                AftersaleDetialActivity.this.m_addressinfo = s.replace("退货地址：", "");
                                // Only this path makes the address row visible. If nothing
                                // matches, the row keeps whatever visibility it already had.
                                AftersaleDetialActivity.this.mBinding.llAddress.setVisibility(View.VISIBLE);
                                AftersaleDetialActivity.this.mBinding.tvTuihuoinfo.setText(AftersaleDetialActivity.this.m_addressinfo);
                                AftersaleDetialActivity.this.OnHttpStatus(this, 0, true);
                                return;
                            }
                        }
                    }
                }
                // Reached when the list is null or no remark contains the marker.
                AftersaleDetialActivity.this.OnHttpStatus(this, 0, true);
            }

            @Override
            protected void _onCodeError(int _code, String errMessage, String _url,Object _tag) {
                AftersaleDetialActivity.this.TipError("协商记录:" + _code + " " + errMessage);
                AftersaleDetialActivity.this.OnHttpStatus(this, _code, true);
            }

            @Override
            protected void _onError(int _code, String errMessage,Object _tag) {
                AftersaleDetialActivity.this.TipError("协商记录" + _code);
                AftersaleDetialActivity.this.OnHttpStatus(this, _code, true);
            }
        };
        http.Get();
        addMCHttp(http);
    }

    @Override
    protected void onResume() {
        // Both requests run again every time the activity resumes, including the first start and
        // each return from OrderMailIdActivity. The two requests run at the same time.
        super.onResume();
        loadData();
        loadAddress();
    }

    @Override
    public void OnCloseNetError() {
        // Retrying after a network error reloads only the detail. The negotiation log is requested
        // again only on the next onResume.
        super.OnCloseNetError();
        this.loadData();
    }
}
