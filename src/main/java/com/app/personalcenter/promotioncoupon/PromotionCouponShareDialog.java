/*
 * A full-screen bottom sheet that shows a share text and lets the user copy it. It reuses a layout
 * whose product list and submit button are hidden here. The copy button puts the text on the
 * clipboard, shows a tip, stores it in DataUtils.mMyShareText and closes the sheet.
 */
package com.app.personalcenter.promotioncoupon;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.app.R;
import com.app.databinding.ADialogTuiguangBinding;
import com.app.shouye.base.MyBottomSheetDialog;
import com.data.utils.DataUtils;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;

public class PromotionCouponShareDialog extends MyBottomSheetDialog {

	private ADialogTuiguangBinding m_Binding = null;
	String mText;
	public PromotionCouponShareDialog(Activity activity, String text) {
		super(activity, R.style.TuiGuangDialogStyle);
		mText = text;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		m_Binding = ADialogTuiguangBinding.inflate(getLayoutInflater());
		setContentView(m_Binding.getRoot());
		
		this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		m_Binding.rcyGood.setVisibility(View.GONE);
		m_Binding.btnTijiao.setVisibility(View.GONE);
		m_Binding.tvInfo.setText(mText);

		m_Binding.btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		m_Binding.btnFuzhi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// With null or empty text, a tap does nothing and the sheet stays open.
				if(mText == null || mText.isEmpty()) {
					return;
				}

				Utils.setClipboard(view.getContext(), mText);
				MessageTipUtils.info("已复制");
				// Also saves the copied text in the static DataUtils field, after the clipboard
				// write.
				DataUtils.mMyShareText = mText;
				dismiss();
			}
		});
	}
}
