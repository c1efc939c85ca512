// Stand-in for liaoinstan's SpringView (com.liaoinstan.springview.widget): a container around one scrolling child.
// A downward drag that ends with the child at its top calls onRefresh, an upward drag that ends with the child at
// its bottom calls onLoadmore. No pull animation: the type, header and footer only name how it would look.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SpringView extends FrameLayout {

    public enum Type { FOLLOW }

    public interface DragHander {
    }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private OnFreshListener mListener;
    private float mDownY;

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(Type type) {
    }

    public void setHeader(DragHander header) {
    }

    public void setFooter(DragHander footer) {
    }

    public void setListener(OnFreshListener listener) {
        mListener = listener;
    }

    /** Ends a refresh or load; nothing is shown while one runs, so there is nothing to hide. */
    public void onFinishFreshAndLoad() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && mListener != null && getChildCount() > 0) {
            float dy = ev.getY() - mDownY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop() * 3;
            View child = getChildAt(0);
            if (dy > slop && !child.canScrollVertically(-1)) mListener.onRefresh();
            else if (dy < -slop && !child.canScrollVertically(1)) mListener.onLoadmore();
        }
        return super.dispatchTouchEvent(ev);
    }
}
