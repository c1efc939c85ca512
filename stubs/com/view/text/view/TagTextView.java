// Stand-in for the TagTextView library's TagTextView (com.view.text.view): addTextTag puts a rounded tag, drawn by a
// span from its TagConfig, in front of the current text.
package com.view.text.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.view.text.config.TagConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView addTextTag(Function1<TagConfig, Unit> block) {
        TagConfig config = new TagConfig();
        block.invoke(config);
        SpannableStringBuilder sb = new SpannableStringBuilder(config.text).append(getText());
        sb.setSpan(new TagSpan(config), 0, config.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(sb);
        return this;
    }

    private static class TagSpan extends ReplacementSpan {
        private final TagConfig c;

        TagSpan(TagConfig c) {
            this.c = c;
        }

        private Paint tagPaint(Paint paint) {
            Paint p = new Paint(paint);
            if (c.textSize > 0) p.setTextSize(c.textSize);
            return p;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return Math.round(tagPaint(paint).measureText(text, start, end)) + c.leftPadding + c.rightPadding + c.marginRight;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint p = tagPaint(paint);
            Paint.FontMetrics m = p.getFontMetrics();
            float textWidth = p.measureText(text, start, end);
            float centre = (top + bottom) / 2f; // the tag is centred on the line
            float h = m.descent - m.ascent + c.topPadding + c.bottomPadding;
            RectF box = new RectF(x, centre - h / 2, x + textWidth + c.leftPadding + c.rightPadding, centre + h / 2);
            p.setColor(c.backgroundColor);
            canvas.drawRoundRect(box, c.radius, c.radius, p);
            p.setColor(c.textColor);
            canvas.drawText(text, start, end, x + c.leftPadding, box.top + c.topPadding - m.ascent, p);
        }
    }
}
