/*
 * Shows a form for changing a customer-service account's password, used when the caller starts it
 * with the integer extra dwTypeID equal to 1. In that mode it relabels the generic four-row form,
 * checks the fields, and sends the request as a local broadcast with action com.custom.mgr_list
 * and dwSendType 23. The result comes back as a local broadcast on com.custom.mgr_modify, handled
 * by a receiver that lives from onCreate to onDestroy. With any other dwTypeID the form keeps its
 * layout defaults and the modify button does nothing.
 */
package com.app.custom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.R;
import com.app.databinding.ActivityCustomMgrModifyBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.leaf.library.StatusBarUtil;
import com.lib.utils.MessageTipUtils;

import org.xutils.x;

public class CustomMgrModifyActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ActivityCustomMgrModifyBinding mBinding;
    /**
     * Mode chosen by the caller through the dwTypeID extra; it is 0 when the extra is absent, and
     * only 1 has behaviour, both when building the form and in the click handler.
     */
    private int mTypeID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCustomMgrModifyBinding binding =  ActivityCustomMgrModifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setColor(this, Color.parseColor("#13d167"));
        mBinding = binding;
        // The title views live inside the inflated activity layout, so binding against the same
        // root finds them by id instead of inflating a second copy.
        TitleViewNoneBinding title_layout = TitleViewNoneBinding.bind(binding.getRoot());
        title_layout.back.setOnClickListener(this);

        title_layout.title.setText("修改");

        // Registered before any request can be sent, so a reply cannot arrive unheard; onDestroy
        // removes the same receiver instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(myActivityBroadcast, new IntentFilter("com.custom.mgr_modify"));

        mTypeID = getIntent().getIntExtra("dwTypeID",0);
        // Password mode shows rows 2 to 4 and prefills the ID field from the strUserID extra,
        // which may be absent.
        if(mTypeID == 1)
        {
            String strUserID = getIntent().getStringExtra("strUserID");
            title_layout.title.setText("密码修改");

            mBinding.layoutView2.setVisibility(View.VISIBLE);
            mBinding.layoutView3.setVisibility(View.VISIBLE);
            mBinding.layoutView4.setVisibility(View.VISIBLE);

            mBinding.txtTitle1.setText("客服ID");
            // The number input type limits the ID field's keyboard to digits.
            mBinding.editVaule1.setInputType(InputType.TYPE_CLASS_NUMBER);
            mBinding.editVaule1.setHint("请输入客服ID");
            mBinding.editVaule1.setText(strUserID);

            mBinding.txtTitle2.setText("客服原密码");
            mBinding.editVaule2.setHint("请输入客服原密码");

            mBinding.txtTitle3.setText("客服新密码");
            mBinding.editVaule3.setHint("请输入客服新密码");

            mBinding.txtTitle4.setText("确认新密码");
            mBinding.editVaule4.setHint("请输入确认新密码");

        }

        mBinding.btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mTypeID == 1)
                {
                    // Each check after the first runs only while strErrorMsg is still empty, so
                    // only the first problem is reported; with an empty ID and mismatched new
                    // passwords, only the ID message is shown.
                    String strErrorMsg = "";
                    String strUserID = mBinding.editVaule1.getText().toString();
                    String strUserPwd = mBinding.editVaule2.getText().toString();
                    String strNewPwd = mBinding.editVaule3.getText().toString();
                    String strNewPwd2 = mBinding.editVaule4.getText().toString();
                    if(strUserID.length() < 1)
                    {
                        strErrorMsg = "请输入客服号";
                    }
                    if(strErrorMsg.length() == 0 && strUserPwd.length() < 1)
                    {
                        strErrorMsg = "请输入客服原密码";
                    }
                    if(strErrorMsg.length() == 0 && strNewPwd.length() < 1)
                    {
                        strErrorMsg = "请输入客服新密码";
                    }
                    if(strErrorMsg.length() == 0 && strNewPwd2.length() < 1)
                    {
                        strErrorMsg = "请输入确认新密码";
                    }
                    // The match check runs only once both new-password fields are known to be
                    // non-empty.
                    if(strErrorMsg.length() == 0 && !strNewPwd2.equals(strNewPwd) )
                    {
                        strErrorMsg = "确认新密码不一致";
                    }
                    if(strErrorMsg.length() > 0)
                    {
                        MessageTipUtils.toast( strErrorMsg );
                    }
                    else {
                        // dwSendType 23 marks this as a password change, and the receiver below
                        // expects the same 23 in the reply.
                        Intent intent = new Intent("com.custom.mgr_list");
                        intent.putExtra("dwSendType", 23);
                        intent.putExtra("strUserID", strUserID);
                        intent.putExtra("strUserPwd", strUserPwd);
                        intent.putExtra("strNewPwd", strNewPwd);
                        intent.putExtra("strNewPwd2", strNewPwd2);

                        LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                    }
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        //停止广播
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myActivityBroadcast);
        super.onDestroy();
    }


    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction() == "com.custom.mgr_modify")// 如果是自己应该接收的广播
            {
                // Replies are sorted by dwSendType; any value other than 23 is ignored.
                int dwSendType = intent.getIntExtra("dwSendType", 0);
                if (dwSendType == 23)//客服 密码修改
                {
                    // lRet 0 means success and closes the screen, 1 and 2 map to their own
                    // messages, and any other value falls back to the generic failure text; a
                    // reply without lRet reads as 0.
                    int lRet = intent.getIntExtra("lRet",0);
                    if(lRet ==0)
                    {
                        MessageTipUtils.toast( "密码修改成功" );
                        finish();
                    }
                    else
                    {
                        String  strErrorMsg = "修改失败";
                        if(lRet == 1)
                        {
                            strErrorMsg = "客服不存在";
                        }
                        else if(lRet == 2)
                        {
                            strErrorMsg = "旧密码不正确";
                        }

                        MessageTipUtils.toast( strErrorMsg );
                    }
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back button uses this listener; the modify button has its own.
        if(id == R.id.back)
        {
            this.finish();
        }
    }
}
