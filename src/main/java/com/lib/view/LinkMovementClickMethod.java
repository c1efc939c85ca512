/*
 * Makes ClickableSpans in a TextView react only to a quick tap. On DOWN over a link it records the
 * time; on UP over a link it fires that link's onClick if less than 500 ms have passed. Other
 * touches fall through to the TextView.
 */
package com.lib.view;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 协议文字里的链接点击：只响应短按在链接上的点击，其他触摸不消费，交给TextView自身
 */
public class LinkMovementClickMethod extends LinkMovementMethod {
    private static final long CLICK_DELAY = 500;
    /**
     * Created lazily on the first getInstance call; the single instance, and its mDownTime, are
     * shared by every TextView that uses it.
     */
    private static LinkMovementClickMethod sInstance;
    private long mDownTime;

    public static LinkMovementClickMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LinkMovementClickMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // MOVE and CANCEL are not consumed, so scrolling and other handling still reach the
        // TextView.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // Removes padding and adds scroll to turn the touch point into coordinates inside the text
        // layout.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        // Finds the line under y, then the character offset nearest x on that line; the spans
        // covering that offset are the links that were hit.
        int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
        if (links.length == 0) {
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            mDownTime = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - mDownTime < CLICK_DELAY) {
            links[0].onClick(widget);
        }
        return true;
    }
}
