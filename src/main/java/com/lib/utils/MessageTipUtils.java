/*
 * Routes user messages to Toasts. The five public entry points differ only in duration: short for
 * info, toast and success, long for waring and error. All of them funnel into show.
 */
package com.lib.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import org.xutils.x;

/**
 * 给用户的提示，可在任意线程调用，统一在主线程弹出Toast
 */
public class MessageTipUtils {
    /**
     * Bound to the main looper, so posted Runnables run on the UI thread whichever thread posts
     * them.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    public static void info(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void toast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void waring(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void error(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void success(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    private static void show(final String msg, final int duration) {
        // On the main thread the Toast shows at once; on any other thread it is posted and appears
        // after the caller returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(x.app(), msg, duration).show();
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(x.app(), msg, duration).show();
                }
            });
        }
    }
}
