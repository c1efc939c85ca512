/*
 * Dialog announcing the prizes the user won. It shows the activity period taken from the
 * PrizeCheckBean and lists its collections through PrizewinnerDialogRecyclerViewAdapter. One
 * button opens PrizewinnerDetailActivity and another closes the dialog.
 */
package com.app.shouye.huodong;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.base.BaseDialog;
import com.app.databinding.PrizewinnerDialogBinding;
import com.data.bean.PrizeCheckBean;

public class PrizewinnerDialog extends BaseDialog {
    PrizewinnerDialogBinding mBinding;
    Activity mActivity;
    PrizeCheckBean mPrizeBean;

    PrizewinnerDialogRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * The bean is only stored here; onCreate later reads its start_at, end_at and collections, so
     * it must be non-null by then.
     */
    public PrizewinnerDialog(Activity activity, PrizeCheckBean prize) {
        super(activity, R.style.MillionDialogStyle);
        mActivity = activity;
        mPrizeBean = prize;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = PrizewinnerDialogBinding.inflate(getLayoutInflater());

        setContentView(mBinding.getRoot());

        mBinding.btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen is started from the host activity passed in, and the dialog
                // then closes itself.
                Intent intent = new Intent(mActivity, PrizewinnerDetailActivity.class);
                mActivity.startActivity(intent);
                dismiss();
            }
        });

        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        // The two period values are inserted in order, as start then end.
        mBinding.tips.setText(String.format("恭喜您获得%s到%s斗茶活动的奖品：", mPrizeBean.start_at, mPrizeBean.end_at));

        mBinding.prizeList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerViewAdapter = new PrizewinnerDialogRecyclerViewAdapter();
        mBinding.prizeList.setAdapter(mRecyclerViewAdapter);

        mRecyclerViewAdapter.submitList(mPrizeBean.collections);

        // The window size is set after setContentView so the dialog fills the whole screen in both
        // directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
