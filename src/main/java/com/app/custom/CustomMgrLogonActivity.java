/*
 * Login screen for the agent console: it prefills the phone number, a stored agent ID and a stored
 * password. It hands the chosen credentials back to the screen that started it as an OK result
 * with extras strUserID and strUserPwd. Two buttons return a result and finish; a third opens the
 * password change screen and leaves this one open.
 */
package com.app.custom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.app.R;
import com.app.databinding.ActivityCustomMgrLogonBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.data.utils.DataUtils;
import com.leaf.library.StatusBarUtil;

public class CustomMgrLogonActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ActivityCustomMgrLogonBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCustomMgrLogonBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        StatusBarUtil.setColor(this, Color.parseColor("#13d167"));
        // The title bar is bound from the same root view, so its back button reaches onClick
        // below.
        TitleViewNoneBinding title = TitleViewNoneBinding.bind(mBinding.getRoot());
        title.back.setOnClickListener(this);
        title.title.setText("客服登陆");

        // The phone field supplies the ID used by the current-user button.
        mBinding.editPhone.setText( DataUtils.getUserInfo().mobile);
        // Saved values take precedence; the fixed ID applies only when nothing is stored and the
        // persistent uid equals "8". No password is prefilled unless one is stored.
        String szUserID =CustomMgrSQLIteHelper.getInstance().getCustomSetString("CustomID");
        if (szUserID.length()==0 && DataUtils.getPersistentUserInfo().uid.equals("8")) {
            szUserID = "1001";
        }
        mBinding.editUserID.setText( szUserID);
        String szUserPwd =CustomMgrSQLIteHelper.getInstance().getCustomSetString("CustomPwd");
        mBinding.editUserPwd.setText( szUserPwd);

        mBinding.btnUserLogon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strUserID=mBinding.editUserID.getText().toString();
                String strUserPwd=mBinding.editUserPwd.getText().toString();
                // Nothing happens unless both ID and password are non-empty; the screen then stays
                // open.
                if (strUserID.length()<1 ||strUserPwd.length()<1) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("strUserID", strUserID);
                intent.putExtra("strUserPwd", strUserPwd);
                // The caller receives the credentials through its result callback; this screen
                // does not log in itself.
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        mBinding.btnCurUserLogon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the phone field as the ID with a fixed password and skips the empty check,
                // so an empty phone is returned as is.
                String strUserID=mBinding.editPhone.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("strUserID", strUserID);
                intent.putExtra("strUserPwd", "123");
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        mBinding.btnUserPwdModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strUserID=mBinding.editUserID.getText().toString();
                // Passes dwTypeID 1 and the entered ID to the modify screen; it is started without
                // a result, so this screen keeps its fields.
                Intent intent = new Intent(getActivity(), CustomMgrModifyActivity.class);
                intent.putExtra("dwTypeID", 1);
                intent.putExtra("strUserID", strUserID);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only the title back button is routed here; it closes the screen without setting a
        // result, so the caller sees the default cancel result.
        if (viewId == R.id.back) {
            finish();
        }
    }
}
