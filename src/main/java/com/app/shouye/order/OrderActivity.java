/*
 * Opens the order list for the order type given in the "type" intent extra, under a title bar that
 * reads "我的订单" with a back button that finishes the activity. Without a type, onCreate reports an
 * error and returns before any layout is set. Otherwise it inflates the layout, binds the included
 * title views, and adds an OrderFollowFragment carrying "type" and from = "0" to
 * fragment_container1.
 */
package com.app.shouye.order;

import android.os.Bundle;
import android.view.View;

import com.app.R;
import com.app.databinding.AActivityOrderBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;

/**
 * 订单
 */
public class OrderActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("type");
        if (type==null){
            TipError("请检查传入数据");
            return;
        }

        AActivityOrderBinding inflate = AActivityOrderBinding.inflate(getLayoutInflater());
        setContentView(inflate.getRoot());

        // The title bar is bound from the activity root, so its views come from the layout
        // included in that root.
        TitleViewNoneBinding mBinding = TitleViewNoneBinding.bind(inflate.getRoot());
        setActionBarPositionAndColor(this, mBinding.tou);
        mBinding.title.setText("我的订单");
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The fragment receives the type both through its constructor and in its arguments bundle.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("from", "0");
        OrderFollowFragment orderFollowFragment =new OrderFollowFragment(type);
        orderFollowFragment.setArguments(bundle);
        // Only added on first creation; after recreation the fragment manager restores the
        // existing fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container1, orderFollowFragment).commit();
        }

    }
}
