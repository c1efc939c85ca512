/*
 * Callback through which BaseFragmentActivity forwards each touch event.
 */
package com.app.fragment;

import android.view.MotionEvent;

public interface IDispatchTouchEvent {
    boolean dispatchTouchEvent(MotionEvent e);
}
