/*
 * A dialog that changes a collection code's trade code. The user enters the current trade code, a
 * new six-character code and a confirmation, and a POST sends code, trade_code and new_trade_code.
 * On success the input panel is replaced by a result panel naming the current user, the success
 * listener is called, and the OK button then only closes the dialog. A touch outside the focused
 * edit field hides the keyboard.
 */
package com.app.collection;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.app.R;
import com.app.databinding.CollectionSrcModifyPwdDialogBinding;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;

import java.util.HashMap;
import java.util.Map;

public class CollectionSrcModifyPwdDialog extends Dialog {
    String mCode;
    OnSuccessListener onSuccessListener;
    OnCancelListener onCancelListener;
    CollectionSrcModifyPwdDialogBinding mBinding;

    public CollectionSrcModifyPwdDialog(@NonNull Context context, String code) {
        super(context, R.style.MillionDialogStyle);
        // The collection code chosen by the caller, sent as the code parameter.
        this.mCode = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = CollectionSrcModifyPwdDialogBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result panel is only visible after a successful change, so OK then closes
                // the dialog instead of submitting again.
                if (mBinding.result.getVisibility() == View.VISIBLE) {
                    dismiss();
                } else {
                    onModify();
                }
            }
        });

        // The dialog always opens on the input panel.
        mBinding.result.setVisibility(View.GONE);
        mBinding.input.setVisibility(View.VISIBLE);

        // 自适应屏幕
        Window dialogWindow = this.getWindow();

        // Makes the dialog full screen width, with height fitted to its content.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch-down outside the focused field, the keyboard is hidden and focus cleared. The
        // event is still dispatched normally afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (v != null && !ViewUtils.isEditTextArea(ev, v)) {
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    void onModify() {
        String code = mBinding.editOriPwd.getText().toString();
        if (TextUtils.isEmpty(code)) {
            MessageTipUtils.waring("请输入原交易码");
            return;
        }
        String newPwd = mBinding.editNewPwd.getText().toString();
        // The new code must be exactly six characters; five or seven fail with the same warning.
        if (TextUtils.isEmpty(newPwd) || newPwd.length() != 6) {
            MessageTipUtils.waring("请输入6位数字的新交易码");
            return;
        }
        String confirmPwd = mBinding.editConfirmPwd.getText().toString();
        // The confirmation must match character for character.
        if (!newPwd.equals(confirmPwd)) {
            MessageTipUtils.waring("两次交易码输入不一致");
            return;
        }

        Map<String, String> map = new HashMap<String, String>();
        map.put("code", mCode);
        map.put("trade_code", code);
        map.put("new_trade_code", newPwd);

        new TypeToken<HttpResult<Object>>(){}.getType();
        // A null type is passed because the response body is never read; the success callback only
        // switches panels.
        MCHttp<Object> mcHttp = new MCHttp<Object>(null, HttpConstant.API_COLLECTION_SRC_MODIFY_PWD, map,"藏品溯源变更交易码", true, null) {
            @Override
            protected void _onSuccess(Object bean, String msg, String data, Object tag) {
                mBinding.input.setVisibility(View.GONE);
                mBinding.result.setVisibility(View.VISIBLE);
                String tips = getContext().getString(R.string.trade_code_modify_success);
                // The string resource is a format pattern filled with the logged-in user's
                // nickname.
                mBinding.tvTips.setText(String.format(tips, DataUtils.getUserInfo().nickname));
                if (null != onSuccessListener) {
                    onSuccessListener.onSuccess();
                }
            }

            @Override
            protected void _onCodeError(int code, String msg, String data, Object tag) {
                // The dialog stays on the input panel, so the user can correct the fields and
                // retry.
                MessageTipUtils.info(msg);
            }

            @Override
            protected void _onError(int error, String msg, Object tag) {
            }
        };
        mcHttp.Post();
    }

    /**
     * The fragment uses this callback to refresh its bound-user status after a change.
     */
    public void setSuccessListener(OnSuccessListener listener) {
        this.onSuccessListener = listener;
    }
    public void setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
    }
    public interface OnSuccessListener {
        public void onSuccess();
    }

    public interface OnCancelListener {
        public void onCancel();
    }
}
