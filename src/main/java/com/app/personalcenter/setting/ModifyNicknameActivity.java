/*
 * Screen that edits the user's nickname. It opens the keyboard on the input field at once, and the
 * OK button posts the typed text to the user-info endpoint. On success the new name is written
 * into the cached user info and the activity finishes with RESULT_OK, which the caller uses as its
 * signal to refresh; on failure the screen stays open. dispatchTouchEvent hides the keyboard when
 * a press lands outside the focused edit field.
 */
package com.app.personalcenter.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.databinding.ModifyNicknameActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyNicknameActivity extends BaseFragmentActivity {

    ModifyNicknameActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ModifyNicknameActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        TitleViewNoneBinding titleBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleBinding.tou);


        titleBinding.title.setText("修改昵称");

        titleBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ViewUtils.showSoftInputFromWindow(this, mBinding.editNickname);
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read when the button is clicked and sent exactly as typed.
                final String nickname = mBinding.editNickname.getText().toString();
                Map<String, String> params = new HashMap<String, String>();
                params.put("nickname", nickname);
                showLoadDialog();
                new MCHttp<Object>(null, HttpConstant.API_USER_INFO_MODIFY, params, "修改个人信息", true, null){
                    @Override
                    protected void _onSuccess(Object data, String msg, String error, Object extra) {
                        dismissLoadDialog();
                        // The cache is updated only after the server accepts the change, so the
                        // caller's refresh shows the new name.
                        DataUtils.getUserInfo().nickname = nickname;
                        Intent intent = new Intent();
                        // The Intent carries no extras; the caller checks only the result code.
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    protected void _onCodeError(int code, String msg, String error, Object extra) {
                        MessageTipUtils.info(msg);
                        dismissLoadDialog();
                    }

                    @Override
                    protected void _onError(int code, String msg, Object extra) {
                        dismissLoadDialog();
                    }
                }.Post();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so moves and releases never hide the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Click somewhere outside of the edittext
            View view = getCurrentFocus();
            // A press inside the focused edit field keeps the keyboard open.
            if (view != null && !ViewUtils.isEditTextArea(ev, view)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                // Clearing focus removes the cursor from the field, so it matches the hidden
                // keyboard.
                view.clearFocus();
            }
        }
        // The event is always passed on, so the touched view still gets the press even after the
        // keyboard has been hidden.
        return super.dispatchTouchEvent(ev);
    }
}
