// Stand-in for chrisbanes' PhotoView (com.github.chrisbanes.photoview): an ImageView that reports taps to its
// OnPhotoTapListener; no zooming.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Reports a press released within the touch slop, scaled by the view's size, while PhotoView
 * scales it by the displayed image instead.
 */
public class PhotoView extends AppCompatImageView {
    private OnPhotoTapListener mListener;
    private float mDownX, mDownY;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mListener = listener;
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && mListener != null && getWidth() > 0 && getHeight() > 0
                && Math.hypot(ev.getX() - mDownX, ev.getY() - mDownY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            mListener.onPhotoTap(this, ev.getX() / getWidth(), ev.getY() / getHeight());
        }
        return super.onTouchEvent(ev);
    }
}
