/*
 * Small view helpers: hit-testing touches against a view's window bounds, status bar sizing and
 * colour, forcing the soft keyboard up, smooth scrolling a list item to the top, and passing
 * through toasts and dialogs.
 */
package com.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;

public class ViewUtils {

    public static void showToast(String msg) {
        MessageTipUtils.toast(msg);
    }

    /**
     * 触摸点是否落在输入框内（焦点不是输入框时为false）
     */
    public static boolean isEditTextArea(MotionEvent ev, View v) {
        // Meant for the view that currently has focus, so a touch outside a focused input can be
        // told apart from one inside it.
        return v instanceof EditText && isViewArea(ev, v);
    }

    /**
     * 触摸点是否落在view内，坐标都相对所在窗口
     */
    public static boolean isViewArea(MotionEvent ev, View v) {
        int[] location = new int[2];
        // The view's window position is compared with the raw event coordinates, so the event must
        // be in window coordinates, as an Activity's dispatchTouchEvent gives them; the edges
        // count as inside.
        v.getLocationInWindow(location);
        return ev.getX() >= location[0] && ev.getX() <= location[0] + v.getWidth()
                && ev.getY() >= location[1] && ev.getY() <= location[1] + v.getHeight();
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏透明后，标题栏顶部的占位图高度设为状态栏高度
     */
    public static void initActionBarPosition(Activity activity, ImageView image) {
        image.getLayoutParams().height = BarUtils.getStatusBarHeight();
        // Changing the LayoutParams height in place does not trigger a layout on its own, so
        // requestLayout is called to apply it.
        image.requestLayout();
    }

    public static void initActionBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The view must be focusable before requestFocus, otherwise the focus request is refused.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // ALWAYS_VISIBLE asks the window to show the keyboard whenever it gains focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 平滑滚动，让position项停在列表顶部
     */
    public static void scrollItemToTop(Activity activity, int position, RecyclerView.LayoutManager layoutManager) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(activity) {
            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START aligns the target item's top edge with the list's top edge, rather
                // than scrolling only until the item is visible.
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        // The layout manager must already be attached to a RecyclerView for the smooth scroll to
        // run.
        layoutManager.startSmoothScroll(scroller);
    }

    public static void showAlertDialog(AlertDialog dialog) {
        dialog.show();
    }
}
