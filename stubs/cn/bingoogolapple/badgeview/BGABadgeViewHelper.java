// Stand-in for BGABadgeView's BGABadgeViewHelper (cn.bingoogolapple.badgeview): holds and draws a button's badge,
// a red dot or a red circle with text at the top right corner.
package cn.bingoogolapple.badgeview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class BGABadgeViewHelper {
    private final View mView;
    private final float mDensity;
    private boolean mShowBadge;
    private String mBadgeText;
    private int mVerticalMargin, mHorizontalMargin;

    BGABadgeViewHelper(View view) {
        mView = view;
        mDensity = view.getResources().getDisplayMetrics().density;
        mVerticalMargin = mHorizontalMargin = Math.round(4 * mDensity);
    }

    public void setBadgeVerticalMarginDp(int dp) {
        mVerticalMargin = Math.round(dp * mDensity);
        mView.invalidate();
    }

    public void setBadgeHorizontalMarginDp(int dp) {
        mHorizontalMargin = Math.round(dp * mDensity);
        mView.invalidate();
    }

    /** the badge text, null for a plain dot */
    public String getBadgeText() {
        return mBadgeText;
    }

    void show(String text) {
        mShowBadge = true;
        mBadgeText = text;
        mView.invalidate();
    }

    void hidden() {
        mShowBadge = false;
        mView.invalidate();
    }

    void draw(Canvas canvas) {
        if (!mShowBadge) return;
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(10 * mDensity);
        float r = mBadgeText == null ? 4 * mDensity : Math.max(8 * mDensity, p.measureText(mBadgeText) / 2 + 3 * mDensity);
        float cx = mView.getWidth() - mHorizontalMargin - r, cy = mVerticalMargin + r;
        // Red, white and the 10 sp text size are fixed here; the library lets them be set through
        // attributes and setters.
        p.setColor(Color.RED);
        canvas.drawCircle(cx, cy, r, p);
        if (mBadgeText == null) return;
        p.setColor(Color.WHITE);
        p.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mBadgeText, cx, cy - (p.ascent() + p.descent()) / 2, p);
    }
}
