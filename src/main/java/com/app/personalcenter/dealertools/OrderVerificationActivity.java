/*
 * Lets a dealer look up an order by its pickup code and confirm that the buyer has collected it. A
 * code can come from the launching intent, from typing and pressing the keyboard search action or
 * the commit button, or from a QR/Data Matrix scan returned through the activity result launcher.
 * Every one of these paths ends in searchOrder, which stores the code in mOrderCode and calls
 * loadOrderInfo. A successful preview stores mOrderID, and confirmOrder later posts whatever id
 * the last successful preview left there. onResume refreshes the pending-count badge on the list
 * button, which opens VerificationListActivity.
 */
package com.app.personalcenter.dealertools;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.app.R;
import com.app.databinding.OrderVerificationActivityBinding;
import com.app.databinding.OrderVerificationListItemBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.view.PermissionPromptDialog;
import com.bumptech.glide.Glide;
import com.data.bean.dealertools.OrderVerificationPreviewBean;
import com.data.bean.dealertools.VerificationListCountBean;
import com.data.constant.HttpConstant;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ScanUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

public class OrderVerificationActivity extends BaseFragmentActivity {
    OrderVerificationActivityBinding mBinding;
    /**
     * Pickup code being looked up; it is seeded from the "order_code" extra and then overwritten
     * by searchOrder from the text field.
     */
    String mOrderCode;
    /**
     * Order id from the last successful preview, sent by confirmOrder; it stays 0 until a preview
     * succeeds.
     */
    int mOrderID;
    /**
     * Request code handed to ScanUtils.startScan together with launcher.
     */
    final int REQUEST_CODE_SCAN_ONE = 34;
    /**
     * Assigned in onCreate through registerForActivityResult, which has to run before the activity
     * starts, so scan() can use it later.
     */
    ActivityResultLauncher<Intent> launcher = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is built; a non-empty value makes the end of onCreate hide the
        // input row and search at once.
        mOrderCode = getIntent().getStringExtra("order_code");
        mBinding = OrderVerificationActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The title bar views are bound from this activity's own root view, so the shared title
        // layout is part of this layout.
        TitleViewNoneBinding titleViewNoneBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleViewNoneBinding.tou);
        titleViewNoneBinding.title.setText("订单核销");
        titleViewNoneBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.btnVerificationList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), VerificationListActivity.class);
                startActivity(intent);
            }
        });
        mBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchOrder();
            }
        });
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returning false from the OK handler lets the dialog close normally once
                // confirmOrder has been started.
                MessageDialog.show("温馨提示", "确认买家已提货？", "确定", "取消").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        confirmOrder();
                        return false;
                    }
                });
            }
        });
        // Receives the scanner's result and reads the decoded HmsScan from the "SCAN_RESULT"
        // extra. The code is written into the input box and searched, so a scan behaves like
        // typing the code and pressing search. A result with no data or no scan object changes
        // nothing.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // 处理扫码返回的data。
                Intent data = result.getData();
                if (data != null) {
                    HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                    if (obj != null) {
                        String code = obj.getOriginalValue();
                        mBinding.editCode.setText(code);
                        searchOrder();
                    }
                }
            }
        });
        mBinding.btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] permissions = ScanUtils.getPermissions();//存储（含相册）读取权限和摄像头权限
                // If all permissions are already granted, scanning starts at once. Otherwise an
                // explanation dialog comes first, and the system request is only made after the
                // user taps confirm.
                if (PermissionsUtil.hasPermission(getActivity(), permissions)) {
                    scan();
                } else {
                    MessageDialog.show("权限申请说明", "便于您使用该功能进行拍摄核销码、扫一扫，需要申请您的存储(含相册）读取权限、摄像头权限，如您拒绝开启，将无法使用该功能", "确认", "取消")
                            .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog baseDialog, View v) {
                                    requestPermission(permissions);
                                    return false;
                                }
                            });
                }
            }
        });
        // Only the keyboard's search action triggers a lookup; returning false keeps the editor's
        // default handling of the action.
        mBinding.editCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    searchOrder();
                }
                return false;
            }
        });
        // initView resets the screen to the input state; it runs before the intent-code check so
        // that check can then hide the input row.
        initView();

        // When the screen is opened from the pending list with a code, the input row is hidden and
        // the preview is requested at once. The code is put into editCode first because
        // searchOrder rereads it from there.
        if (!TextUtils.isEmpty(mOrderCode)) {
            mBinding.llCode.setVisibility(View.GONE);
            mBinding.editCode.setText(mOrderCode);
            searchOrder();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so the badge reflects confirmations made in the list screen
        // after returning from it.
        getVerificationListCount();
    }

    void initView() {
        mBinding.llCode.setVisibility(View.VISIBLE);
        mBinding.editCode.setText("");
        mBinding.svContent.setVisibility(View.GONE);
    }

    void getVerificationListCount() {
        // 获取待核销订单数量
        Type type = new TypeToken<HttpResult<VerificationListCountBean>>() {
        }.getType();
        MCHttp<VerificationListCountBean> httpVerificationListCount = new MCHttp<VerificationListCountBean>(type, HttpConstant.API_ORDER_VERIFICATION_COUNT, null, "获取待核销订单数量", true, null) {
            @Override
            protected void _onSuccess(VerificationListCountBean bean, String strMessage, String strDetail, Object param) {
                // Badge rule: a count of 0 or less hides the badge but keeps its space
                // (INVISIBLE), 1 to 99 shows the number, and above 99 shows "99+"; for example,
                // 150 gives "99+".
                if (bean.count > 0) {
                    mBinding.tvVerificationListCount.setVisibility(View.VISIBLE);
                    if (bean.count > 99) {
                        mBinding.tvVerificationListCount.setText("99+");
                    } else {
                        mBinding.tvVerificationListCount.setText(bean.count + "");
                    }
                } else {
                    mBinding.tvVerificationListCount.setVisibility(View.INVISIBLE);
                }
            }

            // Failures leave the badge as it was, and no message is shown for this background
            // count.
            @Override
            protected void _onCodeError(int nCode, String strMessage, String strDetail, Object param) {
            }

            @Override
            protected void _onError(int nType, String strMessage, Object param) {
            }
        };
        httpVerificationListCount.Get();
    }

    void searchOrder() {
        // Empty text is rejected with a warning before any request is made; any non-empty text,
        // including spaces, is sent as it is.
        if (mBinding.editCode.getText().toString().isEmpty()) {
            MessageTipUtils.waring("请输入核销码");
            return;
        }

        mOrderCode = mBinding.editCode.getText().toString();
        loadOrderInfo();
    }

    /**
     * Shows the loading dialog, then sends a GET for the preview with mOrderCode as delivery_code;
     * every callback dismisses the dialog.
     */
    void loadOrderInfo() {
        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        params.put("delivery_code", mOrderCode);
        Type type = new TypeToken<HttpResult<OrderVerificationPreviewBean>>() {
        }.getType();
        MCHttp<OrderVerificationPreviewBean> httpOrderPreview = new MCHttp<OrderVerificationPreviewBean>(type, HttpConstant.API_ORDER_VERIFICATION_PREVIEW, params, "订单核销预览", true, null) {
            @Override
            protected void _onSuccess(OrderVerificationPreviewBean bean, String strMessage, String strDetail, Object param) {
                // The id is kept for confirmOrder, and a success swaps the input row for the
                // detail scroll view.
                mOrderID = bean.id;
                mBinding.llCode.setVisibility(View.GONE);
                mBinding.svContent.setVisibility(View.VISIBLE);
                mBinding.tvOrder.setText(bean.order_sn);
                mBinding.tvPaidDate.setText(bean.paid_at);
                mBinding.tvCode.setText(bean.delivery_code);
                // Old rows are cleared first so repeated searches don't stack products from
                // earlier orders.
                mBinding.detailList.removeAllViews();
                for (int i = 0; i < bean.products.size(); i++) {
                    OrderVerificationPreviewBean.Product item = bean.products.get(i);
                    OrderVerificationListItemBinding binding = OrderVerificationListItemBinding.inflate(getLayoutInflater());
                    // Rows alternate backgrounds: even indices (0, 2, …) get item_2 and odd ones
                    // get item_1.
                    if (i % 2 == 0) {
                        binding.getRoot().setBackgroundResource(R.drawable.bg_trade_trend_list_item_2);
                    } else {
                        binding.getRoot().setBackgroundResource(R.drawable.bg_trade_trend_list_item_1);
                    }
                    // A failed image load falls back to the default collection icon.
                    Glide.with(x.app()).load(item.product_image).error(R.drawable.ic_collection_default).into(binding.icon);
                    binding.name.setText(item.product_name);
                    binding.count.setText("数量：" + item.product_num);
                    mBinding.detailList.addView(binding.getRoot());
                }
                dismissLoadDialog();
            }

            // Server-reported errors show the message and bring back the input row so another code
            // can be tried; the detail view is left as it was.
            @Override
            protected void _onCodeError(int nCode, String strMessage, String strDetail, Object param) {
                MessageTipUtils.info(strMessage);
                dismissLoadDialog();
                mBinding.llCode.setVisibility(View.VISIBLE);
            }

            // Transport errors bring back the input row without showing any message.
            @Override
            protected void _onError(int nType, String strMessage, Object param) {
                dismissLoadDialog();
                mBinding.llCode.setVisibility(View.VISIBLE);
            }
        };
        httpOrderPreview.Get();
    }

    /**
     * Posts the stored mOrderID. A success hides the confirm button; a server error shows its
     * message and leaves the button visible.
     */
    void confirmOrder() {
        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(mOrderID));
        MCHttp<Object> httpOrder = new MCHttp<Object>(null, HttpConstant.API_ORDER_VERIFICATION, params, "确认核销", true, null) {
            @Override
            protected void _onSuccess(Object bean, String strMessage, String strDetail, Object param) {
                MessageTipUtils.info("核销成功");
                mBinding.btnConfirm.setVisibility(View.GONE);
                dismissLoadDialog();
            }

            @Override
            protected void _onCodeError(int nCode, String strMessage, String strDetail, Object param) {
                MessageTipUtils.info(strMessage);
                dismissLoadDialog();
            }

            @Override
            protected void _onError(int nType, String strMessage, Object param) {
                dismissLoadDialog();
            }
        };
        httpOrder.Post();
    }

    /**
     * A grant goes straight to scan(), while a denial shows a prompt dialog naming the camera and
     * photo permissions.
     */
    private void requestPermission(String[] permissions) {
        PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo("", "", "取消", "确定");
        PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                scan();
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                new PermissionPromptDialog(getActivity(), "相机权限和照片权限", "请允许使用权限").show();
            }
        }, permissions, false, null);
    }

    /**
     * Limits recognition to QR codes and Data Matrix with error checking on, then starts the
     * scanner, whose result comes back through launcher.
     */
    void scan() {
        // 设置扫描选项。
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE)
                .setViewType(1).setErrorCheck(true).create();
        ScanUtils.startScan(getActivity(), REQUEST_CODE_SCAN_ONE, options, launcher);
    }
}
