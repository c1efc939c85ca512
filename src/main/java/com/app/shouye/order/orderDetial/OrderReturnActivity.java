/*
 * Lets the user return part of an order: it loads the order detail and shows only the product
 * whose SKU matches the "Sku_id" extra. It then collects a reason from OrderReturnDialog, an
 * opened or unopened status, an optional note and uploaded evidence images, and posts them as an
 * after-sale application. The selected flags on the ProductsBean rows are the shared state:
 * loadData sets them, the row toggle flips them, and both countMoney and the submit handler read
 * them. The order id is the key for both requests, and a successful submit or the back button
 * sends an "orderid" broadcast before finishing.
 */
package com.app.shouye.order.orderDetial;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.databinding.AActivityOrderReturnBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.Beans.DataApplyBean;
import com.app.shouye.Beans.OrderDetailBean;
import com.app.shouye.Beans.ProductsBean;
import com.app.shouye.DataUtils;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.app.shouye.image.imagepicker.PhotoImagsAdapter;
import com.app.shouye.order.orderAdapter.OrderReturnItemProvider;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.constant.HttpConstant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.ImagePicker;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.UploadImage;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;
import com.gardalix.imagepicker.bean.ImageInfo;
import com.gardalix.imagepicker.config.ImagePickerConfig;
import com.gardalix.imagepicker.config.ImagePickerEnum;
import com.gardalix.imagepicker.config.ImagePickerOpen;
import com.gardalix.imagepicker.imageloader.GlideImageLoader;
import com.gardalix.utils.IHandlerCallBack;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderReturnActivity extends BaseFragmentActivity {

    /**
     * Created on the first tap of the reason row and reused afterwards, so the reason list is
     * fetched once per activity.
     */
    private OrderReturnDialog m_Dialog = null;
    private PhotoImagsAdapter mPhotoImagsAdapter = null;
    /**
     * Holds the URLs returned by UploadImage, not local file paths; the photo adapter shows this
     * same list, and it is sent as a JSON array under "evidence".
     */
    private List<String> m_evidence = new ArrayList<>();
    private AActivityOrderReturnBinding m_Binding = null;
    private MyBaseMultiItemAdapter m_Adpter = null;
    private OrderDetailBean mOrderDetailBean = null;
    /**
     * Filled from the intent extras in onCreate; used as the "id" for the detail request,
     * "order_id" on submit, and "orderid" in the broadcast.
     */
    private String m_id = "0";
    /**
     * Compared as a string against each product's SKU id to decide which product is preselected
     * and listed.
     */
    private String m_Sku_id = "0";
    /**
     * Empty means no reason has been chosen, and submit refuses to continue until it is set.
     */
    private String m_reason = "";
    /**
     * -1 means neither radio button is checked yet; submit refuses to continue until it is 0 or 1.
     */
    private int m_product_status = -1;
    /**
     * Mirrors the note field on every edit and is sent as "explain"; it stays empty if the user
     * never types.
     */
    private String m_edWordsTXT = "";

    /**
     * Passed to the picker config as its callback; the picked file path actually reaches this
     * activity through onActivityResult.
     */
    public class HandlerCallBack implements IHandlerCallBack<ImageInfo> {
        List<ImageInfo> photoList = new ArrayList<>();

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(List<ImageInfo> photoList) {
            this.photoList = photoList;
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onFinish(List<ImageInfo> photoList) {
        }

        @Override
        public void onError() {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        m_Dialog = null;
        mOrderDetailBean = null;
        mPhotoImagsAdapter = null;

        m_Binding = null;
        m_Adpter = null;
        m_evidence = null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press outside the focused text field, hide the soft keyboard and drop focus. The
        // event is still passed to super, so the tap still reaches the view under it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null && !ViewUtils.isEditTextArea(ev, v)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        m_Binding = AActivityOrderReturnBinding.inflate(getLayoutInflater());
        setContentView(m_Binding.getRoot());
        setM_VstubProxy_error(m_Binding.netError);

        TitleViewNoneBinding binding = TitleViewNoneBinding.bind(m_Binding.getRoot());
        setActionBarPositionAndColor(OrderReturnActivity.this, binding.tou);

        // Both extras are required. If either is missing, an error is shown and onCreate returns
        // before any listener is wired or data is loaded.
        m_id = getIntent().getStringExtra("id");
        m_Sku_id = getIntent().getStringExtra("Sku_id");

        if (m_id == null || m_Sku_id == null) {
            TipError("请检查传入数据");
            return;
        }

        binding.title.setText("退货申请");
        // Back sends the same order broadcast as a successful submit before finishing.
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderid", m_id);
                DoSendBroadcast("teafight.order", bundle);
                finish();
            }
        });

        //选择原因
        m_Binding.llYuanyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choose listener is attached only once, when the dialog is first built.
                if (m_Dialog == null) {
                    m_Dialog = new OrderReturnDialog(OrderReturnActivity.this.getActivity());
                    m_Dialog.setChooseClickListener(new OrderReturnDialog.ChooseClickListener() {
                        @Override
                        public void onClick(String reason) {
                            // An empty reason comes from the dialog's close button. It restores
                            // the placeholder and clears m_reason.
                            if (!reason.equals("")) {
                                m_reason = reason;
                                m_Binding.tvYuanyinuse.setText(reason);
                                m_Binding.tvYuanyinuse.setVisibility(View.VISIBLE);
                                m_Binding.tvYuanyin.setVisibility(View.GONE);
                            } else {
                                m_reason = "";
                                m_Binding.tvYuanyinuse.setVisibility(View.GONE);
                                m_Binding.tvYuanyin.setVisibility(View.VISIBLE);
                            }
                            m_Dialog.dismiss();
                        }
                    });
                }
                m_Dialog.show();
            }
        });


        //商品列表
        m_Adpter = new MyBaseMultiItemAdapter<ProductsBean>(null) {
            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, ProductsBean item) {
                super.onBindViewHolder(holder, position, item);
                if (holder instanceof OrderReturnItemProvider.ItemViewVH) {
                    OrderReturnItemProvider.ItemViewVH hd = (OrderReturnItemProvider.ItemViewVH) holder;
                    // The select toggle is hidden when only one row is listed, so that row cannot
                    // be deselected; with several rows it reflects the item's flag.
                    if (getItemCount() == 1) {
                        hd.mBinding.btnXz.setVisibility(View.GONE);
                    } else {
                        hd.mBinding.btnXz.setVisibility(View.VISIBLE);
                        hd.mBinding.btnXz.setSelected(item.isbSelected());
                    }

                    // Flipping the flag re-sums the whole product list, not just the listed rows,
                    // and updates the total. For example, selected items paying 1500 and 800 give
                    // countMoney 2300, which Utils.intToMoney formats for display.
                    hd.mBinding.btnXz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            item.setbSelected(!item.isbSelected());
                            hd.mBinding.btnXz.setSelected(item.isbSelected());
                            m_Binding.tvMoney.setText("¥" + Utils.intToMoney(countMoney(mOrderDetailBean.getProducts())));
                        }
                    });
                }
            }

            @Override
            public void initMyBaseMultiItemAdapter() {
                addItemType(1, new OrderReturnItemProvider());
                onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<ProductsBean>() {
                    @Override
                    public int onItemViewType(int position, List<? extends ProductsBean> list) {
                        return 1;
                    }
                });
            }
        };
        m_Binding.rcyGood.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        m_Binding.rcyGood.setAdapter(m_Adpter);
        m_Adpter.addOnItemChildClickListener(R.id.btn_xz, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });


        //图片选择
        mPhotoImagsAdapter = new PhotoImagsAdapter(getActivity(), m_evidence, 8);
        m_Binding.rcyImgUp.setAdapter(mPhotoImagsAdapter);
        mPhotoImagsAdapter.setAddImgClickLisitenner(new PhotoImagsAdapter.InfoImgClickListener() {
            @Override
            public void onAddItenClick(int position) {
                // Request code 100 is matched in onActivityResult.
                ImagePicker.Open(getImagePickerConfig(), (FragmentActivity) getActivity(), 100);
            }

            @Override
            public void onDeleteItenClick(int position) {
                // Removes the entry at the tapped position by value. With duplicate URLs, the
                // first equal entry is removed.
                m_evidence.remove(m_evidence.get(position));
                mPhotoImagsAdapter.setmDatas(m_evidence);
            }
        });

        //商品是否拆封了
        m_Binding.tabsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (R.id.rb_yichaifeng == i) {
                    // The other radio id sets 0 and any unknown id leaves the status unchanged.
                    m_product_status = 1;//0=未拆封1=已拆封
                } else if (R.id.rb_weichaifeng == i) {
                    m_product_status = 0;
                }
            }
        });


        m_Binding.edWords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                m_edWordsTXT = m_Binding.edWords.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //提交申请
        m_Binding.btnTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: reason first, then product status. The note and the
                // evidence images are optional.
                if (m_reason.equals("")) {
                    MessageTipUtils.toast("请选择原因");
                    return;
                }
                if (m_product_status == -1) {
                    MessageTipUtils.toast("请选择商品状态");
                    return;
                }

                showLoadDialog();
                Gson gson = new Gson();
                List<DataApplyBean> newData = new ArrayList<>();
                // Only products whose selected flag is set are sent, each with its id and chosen
                // count converted to strings; mOrderDetailBean must already be loaded by loadData.
                for (ProductsBean it : mOrderDetailBean.getProducts()) {
                    if (it.isbSelected()) {
                        DataApplyBean dataApplyBean = new DataApplyBean();
                        dataApplyBean.setId("" + it.getId());
                        dataApplyBean.setNum("" + it.getChooseNum());

                        newData.add(dataApplyBean);
                    }
                }

                Map<String, Object> map = new HashMap<>();
                map.put("order_id", m_id);
                map.put("order_products", gson.toJson(newData));
                map.put("reason", m_reason);
                map.put("product_status", m_product_status + "");
                map.put("explain", m_edWordsTXT);
                // Evidence is serialised as a JSON array of the uploaded URLs; with no images this
                // is an empty array.
                map.put("evidence", gson.toJson(m_evidence));


                MCHttp<Object> http = new MCHttp<Object>(null,
                        HttpConstant.API_AFTERSALE_STORE,
                        map,
                        "提交售后申请",
                        true,
                        null) {
                    @Override
                    protected void _onSuccess(Object data, String code, String msg, Object extras) {
                        Utils.BaseTipByType(1, "成功");
                        // Status code 0 marks the request as a success for the base activity's
                        // status handling; the error paths pass the server or transport code
                        // instead.
                        OnHttpStatus(this, 0, true);
                        Bundle bundle = new Bundle();
                        bundle.putString("orderid", m_id);
                        DoSendBroadcast("teafight.order", bundle);
                        finish();
                    }

                    @Override
                    protected void _onCodeError(int code, String msg, String extras, Object mReply) {
                        TipError("提交售后申请:" + code + " " + msg);
                        OnHttpStatus(this, code, true);
                    }

                    @Override
                    protected void _onError(int error, String msg, Object extras) {
                        TipError("提交售后申请" + error);
                        OnHttpStatus(this, error, true);
                    }
                };
                // The request is registered with the base activity through addMCHttp after being
                // started.
                http.Post();
                addMCHttp(http);
            }
        });

        loadData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to the picker's request code are handled, and the picker is single-select,
        // so only the first returned path is uploaded.
        if (requestCode == 100 && data != null) {
            List<String> sdata = ImagePickerOpen.getResultData(OrderReturnActivity.this, resultCode, data);
            if (sdata.size() > 0) {
                File mFile = new File(sdata.get(0));
                new UploadImage(OrderReturnActivity.this,
                        sdata.get(0),
                        new UploadImage.IUploadImageCallBack() {
                            @Override
                            public void onUploadSuccess(String url) {
                                // The URL is appended only after the upload succeeds; on failure a
                                // tip is shown and the list is left unchanged.
                                m_evidence.add(url);
                                mPhotoImagsAdapter.setmDatas(m_evidence);
                            }

                            @Override
                            public void onUploadFailed() {
                                Utils.BaseTipByType(2, "图片上传失败，请重试...");
                            }
                        }).run();
            }
        }
    }

    //配置选取图片参数
    private ImagePickerConfig getImagePickerConfig() {
        // Single-image photo picking with camera and cropping enabled, images limited to
        // 1920x1920. The file provider authority is built from the package name plus
        // ".FileProvider", so it must match the manifest.
        ImagePickerConfig imagePickerConfig = new ImagePickerConfig.Builder()
                .provider(getPackageName() + ".FileProvider")//provider
                .imageLoader(new GlideImageLoader())//自定义图片加载器
                .iHandlerCallBack(new HandlerCallBack()) //回调监听
                .multiSelect(false)//是否多选
                .isShowCamera(true)//是否显示相机
                .isVideoPicker(false)//是否选择视频
                .isImagePicker(true)//是否选择图片
                .imagePickerType(ImagePickerEnum.PHOTO_PICKER)//拍摄照片
                .isMirror(false)
                .maxImageSelectable(9)//图片最大选择数量
                .maxHeight(1920).maxWidth(1920)//设置最大宽高限制
                .maxImageSize(15)//设置图片最大限制
                .maxVideoLength(5 * 1000)//视频拍摄最大时长限制
                .maxVideoSize(180)//视频大小限制
                .isCrop(true)//是否裁剪
                .pathList(new ArrayList<>())//相机或视频路径
                .pickerThemeColorRes(R.color.view_titlebg)//图库主题色
                .pickerTitleColorRes(R.color.view_title)//图库标题色
                .cropThemeColorRes(R.color.view_titlebg)//裁剪主题色
                .cropTitleColorRes(R.color.view_title)//裁剪标题色
                .pickerBackRes(R.drawable.title_back_img)
                .build();
        return imagePickerConfig;
    }

    /**
     * Adds pay_money over the selected items only, in a long; an empty list or no selection gives
     * 0.
     */
    public long countMoney(List<ProductsBean> newData) {
        long countMoney = 0;
        for (ProductsBean it : newData) {
            if (it.isbSelected()) {
                countMoney += it.getPay_money();
            }
        }
        return countMoney;
    }

    public void loadData() {
        // GET the order detail by id; the typed HttpResult wrapper lets MCHttp hand _onSuccess an
        // OrderDetailBean.
        showLoadDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", m_id);

        Type mType = new TypeToken<HttpResult<OrderDetailBean>>() {
        }.getType();
        MCHttp<OrderDetailBean> http = new MCHttp<OrderDetailBean>(mType,
                HttpConstant.API_ORDER_DETAIL,
                map,
                "订单详情",
                true,
                null) {
            @Override
            protected void _onSuccess(OrderDetailBean data, String code, String msg, Object extras) {
                if (data != null) {
                    mOrderDetailBean = data;

                    boolean needTip = false;
                    for (ProductsBean it : mOrderDetailBean.getProducts()) {
                        // A product matching the SKU is preselected with its full product_num as
                        // the chosen count and is added to the list. Non-matching products stay in
                        // mOrderDetailBean unlisted and unselected.
                        if (m_Sku_id.equals("" + it.getSku_id())) {
                            it.setbSelected(true);
                            it.setChooseNum(it.getProduct_num());
                            //活动商品退款扣取30积分，积分不足时无法参活动
                            if (it.getActivity_id() > 0) {
                                needTip = !DataUtils.isNotHuodong();
                            }
                            m_Adpter.add(it);
                        }
                    }
                    // The total is computed from the whole bean, but only the preselected rows
                    // count toward it.
                    m_Binding.tvMoney.setText("¥" + Utils.intToMoney(countMoney(mOrderDetailBean.getProducts())));

                    if (needTip) {
                        MessageDialog.build()
                                .setTitle("提示")
                                .setMessage("申请活动商品退货将扣除30积分，积分不达标时将无法参加活动，请问是否继续？")
                                .setOkButton("继续", new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog baseDialog, View v) {
                                        return false;
                                    }
                                })
                                .setCancelButton("离开", new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog baseDialog, View v) {
                                        // Choosing to leave closes the return screen.
                                        finish();
                                        return false;
                                    }
                                })
                                .show();

                    }
                }
                OnHttpStatus(this, 0, true);
            }

            @Override
            protected void _onCodeError(int code, String msg, String extras, Object mReply) {
                TipError("订单详情:" + code + " " + msg);
                OnHttpStatus(this, code, true);
            }

            @Override
            protected void _onError(int error, String msg, Object extras) {
                TipError("订单详情" + error);
                OnHttpStatus(this, error, true);
            }
        };
        http.Get();
        addMCHttp(http);
    }


    /**
     * After the network error view is closed, the order detail is requested again.
     */
    @Override
    public void OnCloseNetError() {
        super.OnCloseNetError();
        loadData();
    }
}
