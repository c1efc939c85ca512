/*
 * Shows the join-us screen, titled "我要开店" or "加入我们" from the "type" intent extra. Four buttons
 * each open JoinUsConfirmDialog with a fixed type number. Confirming that dialog starts
 * UserAuthenticationActivity with the same number under the "type" extra. A fifth button opens
 * WebActivity on a benefits page.
 */
package com.app.personalcenter.joinus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.databinding.JoinUsActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.web.WebActivity;

public class JoinUsActivity extends BaseFragmentActivity {

    /**
     * Inflated in onCreate; its root view is also bound as the title bar further down.
     */
    JoinUsActivityBinding mBinding;

    public static final int TYPE_JOIN_UP = 0; //加入我们
    public static final int TYPE_OPEN_SHOP = 1; //我要开店


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = JoinUsActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // With no extra, this defaults to TYPE_JOIN_UP, so every value except TYPE_OPEN_SHOP gets
        // the join-us title.
        int type = getIntent().getIntExtra("type", TYPE_JOIN_UP);

        // The title bar is bound from the same root as the screen, so this layout must contain the
        // tou, title and back views.
        TitleViewNoneBinding binding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, binding.tou);
        if(type == TYPE_OPEN_SHOP) {
            binding.title.setText("我要开店");
        } else {
            binding.title.setText("加入我们");
        }
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //权益说明
        mBinding.btnIcon0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WebActivity reads the "title" and "url" extras; the page id 1 is formatted into
                // the end of the url.
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("title", "权益说明");
                intent.putExtra("url", String.format("http://api.service.example/equity_statement/%d", 1));
                startActivity(intent);
            }
        });

        mBinding.btnIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button passes a fixed number to joinUs, which uses it as the dialog's
                // agreement id and as the type sent on to authentication.
                joinUs(4);
            }
        });

        mBinding.btnIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinUs(3);
            }
        });

        mBinding.btnIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinUs(2);
            }
        });

        mBinding.btnIcon4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinUs(7);
            }
        });
    }

    /**
     * The listener captures the type parameter, so confirming forwards the same number. Closing or
     * cancelling the dialog starts nothing.
     */
    void joinUs(int type) {
        JoinUsConfirmDialog dialog = new JoinUsConfirmDialog(this, type);
        dialog.setConfirmListener(new JoinUsConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(getActivity(), UserAuthenticationActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        dialog.show();
    }
}
