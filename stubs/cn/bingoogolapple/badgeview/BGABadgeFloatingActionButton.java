// Stand-in for BGABadgeView's BGABadgeFloatingActionButton (cn.bingoogolapple.badgeview): a FloatingActionButton
// with a badge (dot or text) that its BGABadgeViewHelper keeps and draws.
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BGABadgeFloatingActionButton extends FloatingActionButton {
    private final BGABadgeViewHelper mBadgeViewHelper = new BGABadgeViewHelper(this);

    public BGABadgeFloatingActionButton(Context context, AttributeSet attrs) {
        // Badge attributes in attrs are ignored here; the library reads badge colours, margins and
        // gravity from them.
        super(context, attrs);
    }

    public void showCirclePointBadge() {
        mBadgeViewHelper.show(null);
    }

    public void showTextBadge(String badgeText) {
        mBadgeViewHelper.show(badgeText);
    }

    public void hiddenBadge() {
        mBadgeViewHelper.hidden();
    }

    public BGABadgeViewHelper getBadgeViewHelper() {
        return mBadgeViewHelper;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        mBadgeViewHelper.draw(canvas);
    }
}
