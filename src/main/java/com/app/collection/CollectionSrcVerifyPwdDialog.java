/*
 * Dialog that asks for a trade code and checks it against the collection code given at
 * construction. It opens with the input section shown and the result section hidden. The OK button
 * sends a GET request with both codes, and on success it swaps to the result section and notifies
 * the success listener. Pressing OK again while the result is visible only closes the dialog.
 * Server error codes show the returned message and keep the input, so the user can try again. Taps
 * outside the focused field hide the keyboard.
 */
package com.app.collection;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.app.R;
import com.app.databinding.CollectionSrcVerifyPwdDialogBinding;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;

import java.util.HashMap;
import java.util.Map;

// 验证密码
public class CollectionSrcVerifyPwdDialog extends Dialog {

    /**
     * Inflated in onCreate; onVerify and the buttons read it, so they depend on onCreate having
     * run.
     */
    CollectionSrcVerifyPwdDialogBinding mBinding;

    /**
     * Collection code fixed at construction and sent as the "code" parameter with every
     * verification attempt.
     */
    String mCode;

    public interface OnSuccessListener {
        public void onSuccess();
    }

    /**
     * Optional; called once per successful verification, after the result section is already
     * showing.
     */
    OnSuccessListener onSuccessListener;

    public void setSuccessListener(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }

    public interface OnCancelListener {
        public void onCancel();
    }


    OnCancelListener onCancelListener;

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public CollectionSrcVerifyPwdDialog(Context context, String code) {
        super(context, R.style.MillionDialogStyle);
        mCode = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = CollectionSrcVerifyPwdDialogBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result section's visibility is the dialog's only state: visible means
                // verification already succeeded, so OK closes instead of sending again.
                if (mBinding.result.getVisibility() == View.VISIBLE) { // 结果显示
                    dismiss();
                } else {
                    onVerify();
                }
            }
        });

        // Initial state is input shown and result hidden, which makes the first OK press verify.
        mBinding.result.setVisibility(View.GONE);
        mBinding.input.setVisibility(View.VISIBLE);

        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 如果不是点击EditText区域，就把光标清除掉
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null && !ViewUtils.isEditTextArea(ev, v)) {
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Blank input shows a warning and sends no request; otherwise the typed trade code and mCode
     * go out together as query parameters.
     */
    void onVerify() {
        String pwd = this.mBinding.editPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            MessageTipUtils.waring("请输入交易码");
            return;
        }

        Map<String, Object> paramsUpload = new HashMap<>();
        paramsUpload.put("code", mCode);
        paramsUpload.put("trade_code", pwd);

        java.lang.reflect.Type type = new TypeToken<HttpResult<Object>>(){}.getType();

        // Issued as GET with a null result type, so success carries no parsed body and only
        // switches the sections and fires the listener.
        new MCHttp<Object>(null, HttpConstant.API_COLLECTION_SRC_VERIFY, paramsUpload, "藏品溯源验证", true, null) {
            @Override
            protected void _onSuccess(Object bean, String msg, String code, Object self) {
                mBinding.input.setVisibility(View.GONE);
                mBinding.result.setVisibility(View.VISIBLE);

                if (onSuccessListener != null) {
                    onSuccessListener.onSuccess();
                }
            }

            @Override
            protected void _onError(int errorType, String msg, Object self) {

            }

            // A server error code shows its message and leaves the input section visible, so OK
            // stays in verify mode for a retry.
            @Override
            protected void _onCodeError(int errCode, String msg, String err_detail, Object self) {
                MessageTipUtils.info(msg);
            }
        }.Get();
    }
}
