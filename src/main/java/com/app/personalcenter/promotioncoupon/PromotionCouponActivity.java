/*
 * Shows the promotion-coupon screen. It inflates a view-binding layout and sets up the shared
 * title bar from the same root, with a back button that finishes the activity. On first creation
 * only, it adds PromotionCouponSettingFragment into R.id.fragment_container.
 */
package com.app.personalcenter.promotioncoupon;

import android.os.Bundle;
import android.view.View;

import com.app.R;
import com.app.databinding.PromotionCouponActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;

/**
 * 推广券：承载 PromotionCouponSettingFragment（设置、支付、分享）
 */
public class PromotionCouponActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PromotionCouponActivityBinding binding = PromotionCouponActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TitleViewNoneBinding titleViewBinding = TitleViewNoneBinding.bind(binding.getRoot());
        setActionBarPositionAndColor(this, titleViewBinding.tou);
        titleViewBinding.title.setText("推广券");
        titleViewBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the existing fragment itself, so adding another here would stack a duplicate
        // fragment in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new PromotionCouponSettingFragment()).commit();
        }
    }
}
