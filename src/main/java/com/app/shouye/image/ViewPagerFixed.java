/*
 * Wraps ViewPager touch handling so that an IllegalArgumentException from the parent's
 * onTouchEvent or onInterceptTouchEvent is caught instead of crashing. Both overrides follow the
 * same try and catch pattern, and all other paging behavior is inherited unchanged.
 */
package com.app.shouye.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片查看用的ViewPager，多指缩放时忽略ViewPager抛出的pointerIndex越界异常
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
