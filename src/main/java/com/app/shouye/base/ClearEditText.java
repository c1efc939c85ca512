/*
 * An EditText that shows its right-hand compound drawable as a clear icon only while it has focus
 * and holds text, and empties itself when that icon is tapped. init captures the drawableRight
 * once and hides it. onFocusChange and onTextChanged then toggle the icon through
 * setClearIconVisible, using the cached focus flag. onTouchEvent hit-tests each ACTION_UP against
 * the icon's area. A static shake animation helper is also provided.
 */
package com.app.shouye.base;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearEditText extends AppCompatEditText implements
        View.OnFocusChangeListener, TextWatcher {
    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;
    /**
     * 控件是否有焦点
     */
    private boolean hasFocus;
    private Context context;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // 这里构造方法也很重要，不加这个很多属性不能再XML里面定义
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // 获取EditText的DrawableRight作为删除图标
        mClearDrawable = getCompoundDrawables()[2];
        // Needs a drawableRight set in XML or style; without one, the array slot is null and no
        // clear icon is shown. Bounds must be set because setCompoundDrawables does not apply
        // intrinsic bounds.
        if (mClearDrawable != null) {
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                    mClearDrawable.getIntrinsicHeight());
        }
        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置 在 EditText的宽度 - 图标到控件右边的间距 - 图标的宽度 和
     * EditText的宽度 - 图标到控件右边的间距之间，并且在图标的竖直范围内，我们就算点击了图标
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Does nothing extra when no drawableRight was supplied. The event always reaches super
        // afterwards, so cursor placement and selection still work.
        if (mClearDrawable != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    boolean isInnerWidth = false;
                    boolean isInnerHeight = false;
                    int x = (int) event.getX();
                    // 判断触摸点是否在水平范围内
                    int xleft=getWidth() - getTotalPaddingRight();
                    // For example, width 300, right padding 10, a 24 px icon and 6 px drawable
                    // padding give a total right padding of 40, so x must lie strictly between 260
                    // and 290.
                    int xright=getWidth() - getPaddingRight();
                    if(x>xleft&&x<xright)
                        isInnerWidth=true;
                    // 获取删除图标的边界，返回一个Rect对象
                    Rect rect = mClearDrawable.getBounds();
                    // 获取删除图标的高度
                    int height = rect.height();

                    int y = (int) event.getY();
                    /**
                     * 计算图标底部到控件底部的距离 图标的高度 = 控件高度 - 图标底部到控件底部的距离 -图标顶部到控件底部的距离 - 图标自身的高度
                     * 则 图标底部到控件底部的距离 = 控件高度 - 图标顶部到控件底部的距离 - 图标自身的高度
                     */
                    int distance = (getHeight() - height) / 2;
                    // 判断触摸点是否在竖直范围内(可能会有点误差)
                    // 触摸点的纵坐标在distance到（distance+图标自身的高度）之内，则视为点中删除图标
                    if(y>distance&&y<(distance+height))
                        isInnerHeight=true;
                    if (isInnerWidth && isInnerHeight) {
                        // Emptying the text calls onTextChanged, which hides the icon again while
                        // focused.
                        this.setText("");
                    }
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            // Gaining focus shows the icon only if text is already present.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }
    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    private void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // Re-reads the other three drawables each time so left, top and bottom icons are kept as
        // they are.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right,
                getCompoundDrawables()[3]);
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Text set while the view is unfocused leaves the icon hidden.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }
    @Override
    public void afterTextChanged(Editable s) {
    }
    /**
     * 设置晃动动画
     */
    public void setShakeAnimation(){
        this.setAnimation(shakeAnimation(5));
    }
    /**
     * 晃动动画
     * @param counts 1秒钟晃动多少下
     */
    public static Animation shakeAnimation(int counts){
        // The view moves 10 px right of its place. CycleInterpolator(counts) turns that into a
        // sine swing between -10 and +10 px, repeated counts times over the 1000 ms. For example,
        // 5 gives five back-and-forth shakes in one second.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }
}
