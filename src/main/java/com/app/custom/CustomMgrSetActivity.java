/*
 * Shows a settings screen for the customer-service account, pre-filled from the launching intent's
 * "lOnServer" and "szNickName" extras. When the user confirms, it reports the edited values as
 * local broadcasts on the "com.custom.mgr_list" action. onCreate binds the views and then
 * SetClickEvent wires the buttons. The confirm handler sends two broadcasts, one for the on-server
 * flag and then one for the nickname, may change the JPush alias, and finishes. mChangeNotice is
 * shared between the notice checkbox listener and the confirm handler, so the push alias is
 * touched only after that box was clicked.
 */
package com.app.custom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.app.R;
import com.app.databinding.ActivityCustomMgrSetBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.data.utils.DataUtils;
import com.leaf.library.StatusBarUtil;

import java.util.Random;

import org.xutils.x;

public class CustomMgrSetActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ActivityCustomMgrSetBinding mBinding;
    /**
     * Becomes true on any click of the notice checkbox, even one that returns it to its first
     * state, and is never reset, so the alias calls run whenever the box was touched.
     */
    boolean mChangeNotice = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityCustomMgrSetBinding binding = ActivityCustomMgrSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setColor(this, Color.parseColor("#13d167"));
        mBinding = binding;

        TitleViewNoneBinding titleBinding = TitleViewNoneBinding.bind(binding.getRoot());
        titleBinding.back.setOnClickListener(this);
        titleBinding.title.setText("设置");

        // A missing extra gives 0, which leaves the checkbox unchecked; any positive value checks
        // it.
        int dwOnServer = getIntent().getIntExtra("lOnServer", 0);
        String szNick = getIntent().getStringExtra("szNickName");

        mBinding.checkOnServer.setChecked(dwOnServer > 0);
        mBinding.editUserName.setText(szNick);
        // The quit button is offered only once a customer ID greater than 0 is known.
        mBinding.btnUserQuit.setVisibility(CustomHelper.mCustomID > 0 ? View.VISIBLE : View.GONE);
        // equals is called on DataUtils.mAlias, so mAlias must be non-null when this screen opens.
        mBinding.checkOnNotice.setChecked(DataUtils.mAlias.equals("custom") || DataUtils.mAlias.equals("customer"));
        initView(binding);

        SetClickEvent();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    protected void initView(ActivityCustomMgrSetBinding binding) {
        // The back button is routed to this activity's onClick, which only handles R.id.back.
        binding.setClickListener(this);
    }

    public void SetClickEvent() {
        mBinding.btnUserSet.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The checkbox is turned back into the 1/0 int form that onCreate reads from the
                // "lOnServer" extra.
                int dwOnServer = mBinding.checkOnServer.isChecked() ? 1 : 0;

                {
                    Intent intent = new Intent("com.custom.mgr_list");
                    intent.putExtra("dwSendType", 21);
                    intent.putExtra("lOnServer", dwOnServer);
                    LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                }
                {
                    String szNick = mBinding.editUserName.getText().toString();

                    Intent intent = new Intent("com.custom.mgr_list");
                    intent.putExtra("dwSendType", 22);
                    intent.putExtra("szNickName", szNick);
                    LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                }

                //处理通知信息
                if (mChangeNotice) {
                    //极光推送设置客服账户
                    Random rand = new Random();
                    // The random number is passed as the JPush request sequence and is not kept
                    // here.
                    int intRandomInt = rand.nextInt(10000);
                    if (mBinding.checkOnNotice.isChecked()) {
                        JPushInterface.setAlias(getApplicationContext(), intRandomInt, "custom");
                    } else if (CustomHelper.mCustomID > 0) {
                        JPushInterface.deleteAlias(getApplicationContext(), intRandomInt);
                    }
                    //查询当前别名
                    int intRandomInt2 = rand.nextInt(10000);
                    // The alias query uses its own sequence; its result arrives through JPush
                    // callbacks, not here.
                    JPushInterface.getAlias(getApplicationContext(), intRandomInt2);
                }

                // The screen closes after every confirm, whether or not any value changed.
                finish();
            }
        });

        mBinding.btnUserQuit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent("com.custom.mgr_list");
                // Only the type code is sent, with no other extras.
                intent.putExtra("dwSendType", 29);
                LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);

                finish();
            }
        });

        // The handler is empty; the checkbox state is read only when the confirm button is
        // pressed.
        mBinding.checkOnServer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });

        mBinding.checkOnNotice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mChangeNotice = true;
            }
        });
    }
}
