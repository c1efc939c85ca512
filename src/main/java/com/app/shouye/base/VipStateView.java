/*
 * Text view that exposes a VIP level from 1 to 7 as a custom drawable state, so a state-list
 * drawable or color can style it per level. The level is set by setType, by setSelectStateVip, or
 * from a layout attribute read in the four-argument constructor. Each change calls
 * refreshDrawableState, which makes the framework call onCreateDrawableState again and merge in
 * the attribute for that level.
 */
package com.app.shouye.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.app.R;

public class VipStateView extends TextView {

    public static final int VIP1 = 1;
    public static final int VIP2 = 2;
    public static final int VIP3 = 3;
    public static final int VIP4 = 4;
    public static final int VIP5 = 5;
    public static final int VIP6 = 6;
    public static final int VIP7 = 7;


    final int[] STATE_VIP = {R.attr.state_vip};            // 标记view状态的 attr

    final int[] VIPLEVEL_VIP1 = {R.attr.viplevel_vip1};
    final int[] VIPLEVEL_VIP2 = {R.attr.viplevel_vip2};
    final int[] VIPLEVEL_VIP3 = {R.attr.viplevel_vip3};
    final int[] VIPLEVEL_VIP4 = {R.attr.viplevel_vip4};
    final int[] VIPLEVEL_VIP5 = {R.attr.viplevel_vip5};
    final int[] VIPLEVEL_VIP6 = {R.attr.viplevel_vip6};
    final int[] VIPLEVEL_VIP7 = {R.attr.viplevel_vip7};

    /**
     * Calls the superclass directly, so no layout attribute is read and the level stays 0.
     */
    public VipStateView(Context context) {
        super(context, null);
    }

    public VipStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    /**
     * Also calls the superclass directly; only the two- and four-argument constructors read the
     * level from XML.
     */
    public VipStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
    }

    public VipStateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray t = context.obtainStyledAttributes(attrs, STATE_VIP);
        if (t != null) {
            // When the attribute is absent, the level falls back to VIP1.
            int s = t.getInt(R.styleable.viplevel_state_vip, VIP1);
            setType(s);
            t.recycle();
        }
    }

    private int m_SelectStateVip = 0;
    /**
     * Unlike setSelectStateVip, this refreshes the drawable state even when the level is
     * unchanged.
     */
    public void setType(int Vip){
        m_SelectStateVip = Vip;
        refreshDrawableState();    // 控制状态
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // attr的个数，主要看 values 中的declare-styleable中有几个attr
        final int[] drawableState = super.onCreateDrawableState(1 + extraSpace);
        // A level outside 1 to 7, such as the initial 0, merges nothing, so the reserved extra
        // slot stays empty and no VIP state applies.
        switch (m_SelectStateVip) {
            case VIP1:
                mergeDrawableStates(drawableState, VIPLEVEL_VIP1);
                break;

            case VIP2:
                mergeDrawableStates(drawableState, VIPLEVEL_VIP2);
                break;

            case VIP3:
                mergeDrawableStates(drawableState, VIPLEVEL_VIP3);
                break;

            case VIP4:
                mergeDrawableStates(drawableState, VIPLEVEL_VIP4);
                break;

            case VIP5:
                mergeDrawableStates(drawableState, VIPLEVEL_VIP5);
                break;

            case VIP6:
                mergeDrawableStates(drawableState, VIPLEVEL_VIP6);
                break;

            case VIP7:
                mergeDrawableStates(drawableState, VIPLEVEL_VIP7);
                break;
        }
        return drawableState;
    }

    public void setSelectStateVip(int type) {
        if (this.m_SelectStateVip == type) return;
        this.m_SelectStateVip = type;
        refreshDrawableState();
    }

    public int getSelectStateVip(){
        return m_SelectStateVip;
    }
}
