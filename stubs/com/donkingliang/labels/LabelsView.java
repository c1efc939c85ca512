// Stand-in for donkingliang's LabelsView (com.donkingliang.labels): one TextView per label in wrapped rows,
// a click listener and selected labels. The wrapping comes from the FlowLayout stand-in.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.lankton.flowlayout.FlowLayout;

import java.util.List;

public class LabelsView extends FlowLayout {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private OnLabelClickListener mListener;
    /** set by setSelects: from then on a click moves the selection to the clicked label */
    private boolean mSelecting;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hGap = vGap = dp(8);
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    /** Replaces the labels; the provider gets each new TextView (with its GradientDrawable background) and its data. */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        if (labels == null) return;
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = new TextView(getContext());
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(4));
            bg.setColor(Color.WHITE);
            bg.setStroke(dp(1), Color.LTGRAY);
            label.setBackground(bg);
            label.setPadding(dp(10), dp(4), dp(10), dp(4));
            label.setTextColor(Color.DKGRAY);
            label.setTag(data);
            final int position = i;
            label.setOnClickListener(v -> {
                if (mSelecting) setSelects(position);
                if (mListener != null) mListener.onLabelClick(label, data, position);
            });
            label.setText(provider.getLabelText(label, i, data));
            addView(label);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener l) {
        mListener = l;
    }

    /** Marks exactly the given positions as selected (a selected label gets a coloured border). */
    public void setSelects(int... positions) {
        mSelecting = true;
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = false;
            for (int p : positions) selected |= p == i;
            TextView label = (TextView) getChildAt(i);
            label.setSelected(selected);
            ((GradientDrawable) label.getBackground()).setStroke(dp(1), selected ? Color.RED : Color.LTGRAY);
        }
    }
}
