/*
 * A RecyclerView whose rows can be swiped left to reveal a menu, where the menu is each row's last
 * child. onInterceptTouchEvent records the row under the finger on DOWN and measures its menu,
 * then claims the gesture once the finger moves more sideways than vertically. onTouchEvent then
 * scrolls that row within the menu's width and, on release, snaps it fully open or closed.
 * mFlingView, mLastX and mSliding carry the gesture's state between the two methods.
 */
package com.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 左滑显示菜单的列表：列表项是一个ViewGroup，最后一个子View是菜单（放在内容右侧），
 * 左滑时滚动列表项露出菜单，松手超过一半则打开，否则收回。
 */
public class SlideRecyclerView extends RecyclerView {
    private final int mTouchSlop;
    /**
     * The row under the latest DOWN; it is also the row that closeMenu collapses.
     */
    private View mFlingView;
    /**
     * The width of the current row's menu; 0 means the row has no menu and cannot be swiped.
     */
    private int mMenuWidth;
    private float mLastX;
    private float mDownX;
    private float mDownY;
    private boolean mSliding;

    public SlideRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = x;
                mDownY = y;
                View child = findChildViewUnder(x, y);
                // Touching a different row collapses the one left open; touching the open row
                // again keeps it open so it can be dragged back.
                if (child != mFlingView) {
                    closeMenu();
                }
                mFlingView = child;
                mMenuWidth = 0;
                // Only a ViewGroup with at least two children has a menu. A row that has not been
                // laid out yet reports a width of 0, which disables swiping.
                if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 1) {
                    ViewGroup group = (ViewGroup) child;
                    mMenuWidth = group.getChildAt(group.getChildCount() - 1).getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Requires that the row has a menu, that the finger has passed the system touch
                // slop, and that horizontal travel exceeds vertical travel; returning true sends
                // the rest of the gesture to onTouchEvent.
                if (mMenuWidth > 0 && Math.abs(x - mDownX) > mTouchSlop && Math.abs(x - mDownX) > Math.abs(y - mDownY)) {
                    mSliding = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mSliding || mFlingView == null) {
            return super.onTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left makes mLastX minus x positive, which scrolls the row's
                // content left to reveal the menu.
                int scrollX = (int) (mFlingView.getScrollX() + mLastX - e.getX());
                // Clamped to the range 0 to mMenuWidth: with a 240 px menu already scrolled 200, a
                // further 60 px drag gives 260, which is clamped to 240.
                mFlingView.scrollTo(Math.max(0, Math.min(mMenuWidth, scrollX)), 0);
                mLastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Opens only when the scroll is strictly past half the menu: with a 240 px menu,
                // 130 snaps to 240, while 120 snaps to 0.
                mFlingView.scrollTo(mFlingView.getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0, 0);
                mSliding = false;
                break;
        }
        return true;
    }

    /**
     * 收起已打开的菜单
     */
    public void closeMenu() {
        // Rows that are already closed are left alone.
        if (mFlingView != null && mFlingView.getScrollX() != 0) {
            mFlingView.scrollTo(0, 0);
        }
    }
}
