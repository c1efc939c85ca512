/*
 * Full-screen dialog asking the user to confirm a pickup store. It shows the store name and
 * distance passed to the constructor and reports the choice through two optional listeners. Close
 * only dismisses; switch calls OnSwitchListener, and confirm calls OnConfirmListener with the
 * checkbox state, after which both dismiss.
 */
package com.app.nearbyshop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.R;
import com.app.databinding.PickupConfirmDialogBinding;
import com.lib.utils.Utils;

public class PickupConfirmDialog extends Dialog {

    PickupConfirmDialogBinding mBinding;

    private OnSwitchListener onSwitchListener;
    private OnConfirmListener onConfirmListener;
    String mShopName;
    /**
     * Distance passed to Utils.formatDistance for both distance texts.
     */
    int mDistance;

    public PickupConfirmDialog(@NonNull Context context,String shopName,int distance) {
        super(context, R.style.MillionDialogStyle);
        mShopName = shopName;
        mDistance = distance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = PickupConfirmDialogBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The texts are filled from constructor values, so they are fixed when the dialog is first
        // created.
        mBinding.tipsContent.setText(String.format("[%s确认订单后将无法更改]", mShopName));
        mBinding.tipsDistance.setText("距离您约"+Utils.formatDistance(mDistance));
        mBinding.tvDistance.setText("约"+Utils.formatDistance(mDistance));

        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.btnSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are read at click time, so the setters can be called any time before
                // the user taps. If a listener is missing, the dialog just closes.
                if(onSwitchListener != null){
                    onSwitchListener.onSwitch();
                }
                dismiss();
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onConfirmListener != null){
                    onConfirmListener.onConfirm(mBinding.cbTips.isChecked());
                }
                dismiss();
            }
        });

        // Set after setContentView so that the window fills the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    //更换货柜监听
    public interface OnSwitchListener {
        void onSwitch();
    }
    //确认监听
    public interface OnConfirmListener {
        void onConfirm(boolean isChecked);
    }

    public void setConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void setSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

}
