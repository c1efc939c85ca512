/*
 * Draws a banner page counter such as "3/5" in white text, centred on a translucent dark rounded
 * box of fixed size. The constructor sets the text size, box size and corner radius in dp.
 * onMeasure and onDraw both read the page count and current position from the config inherited
 * from BaseIndicator. With one page or none, both keep only the base behaviour.
 */
package com.app.shouye.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {

    /**
     * Box size and corner radius in pixels, converted once from dp in the constructor.
     */
    private int width, height, radius;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(BannerUtils.dp2px(10.0f));
        mPaint.setTextAlign(Paint.Align.CENTER);
        width = BannerUtils.dp2px(30.0f);
        height = BannerUtils.dp2px(15.0f);
        radius = BannerUtils.dp2px(20.0f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With one page or none, the size the base measure chose is kept instead of the fixed 30 x
        // 15 dp box.
        if (config.getIndicatorSize() <= 1) return;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) return;
        RectF rectF = new RectF(0, 0, width, height);
        mPaint.setColor(Color.parseColor("#70000000"));
        canvas.drawRoundRect(rectF, radius, radius, mPaint);

        // The position is zero-based, so index 2 of 5 pages reads "3/5".
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        mPaint.setColor(Color.WHITE);
        // Text align CENTER makes x the box midpoint. A baseline at 70% of the height roughly
        // centres the 10 dp text vertically.
        canvas.drawText(text, width / 2, (float) (height * 0.7), mPaint);
    }
}
