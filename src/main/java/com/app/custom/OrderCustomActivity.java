/*
 * Screen titled "请选择订单" that hosts OrderFollowFragment in fragment_container1. It passes the
 * intent's "type" extra to the fragment's constructor and puts both "type" and "from" into its
 * arguments bundle. The back arrow finishes the screen.
 */
package com.app.custom;

import android.os.Bundle;
import android.view.View;

import com.app.R;
import com.app.databinding.AActivityOrderBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.order.OrderFollowFragment;

public class OrderCustomActivity  extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String type = getIntent().getStringExtra("type");
        String from = getIntent().getStringExtra("from");

        AActivityOrderBinding mBinding = AActivityOrderBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        TitleViewNoneBinding mTitleBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, mTitleBinding.tou);
        mTitleBinding.title.setText("请选择订单");

        // 返回按钮事件设置
        mTitleBinding.back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Bundle mBundle = new Bundle();
        mBundle.putString("type", type);
        mBundle.putString("from", from);

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            OrderFollowFragment mFragment = new OrderFollowFragment(type);
            mFragment.setArguments(mBundle);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container1, mFragment).commit();
        }
    }
}
