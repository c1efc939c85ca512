/*
 * Wraps the library's NumberPickerView so its add and subtract buttons follow the limits. initView
 * runs from each constructor after super. It looks up the library's button and count views, clears
 * the button labels and installs click listeners. These listeners drop a click when the count
 * equals the maximum or minimum; otherwise they hand the view to the base onClick.
 * setMinDefaultNum, setMaxValue and afterTextChanged enable or disable each button by comparing
 * the current number with its bound. Most other overrides only forward to super.
 */
package com.app.shouye.base;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.cesgroup.numpickerview.NumberPickerView;
import cn.com.cesgroup.numpickerview.R;

public class BaseNumberPickerView extends NumberPickerView {
    private TextView m_button_add;
    private TextView m_button_sub;
    private EditText m_middle_count;

    public TextView getM_button_add()
    {
        return m_button_add;
    }

    public TextView getM_button_sub()
    {
        return m_button_sub;
    }

    public EditText getM_middle_count()
    {
        return m_middle_count;
    }

    /**
     * Must run after super has built the view tree, since the three views are found by the
     * library's ids.
     */
    public void initView()
    {
        m_button_add = (TextView) findViewById(R.id.button_add);
        m_button_sub = (TextView) findViewById(R.id.button_sub);
        m_middle_count = (EditText) findViewById(R.id.middle_count);
        m_button_add.setText("");
        m_button_sub.setText("");

        // Replaces whatever click listener the base gave the add button, so the limit check below
        // runs before any base handling.
        m_button_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the count equals the maximum, the click stops here. Otherwise it goes
                // through doClick to the base onClick.
                if (getNumText() == getMaxValue())
                    return;
                doClick(view);
            }
        });

        m_button_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard for subtract, at the minimum.
                if (getNumText() == getMinDefaultNum())
                    return;
                doClick(view);
            }
        });
    }

    public BaseNumberPickerView(Context context) {
        super(context);
        initView();
    }

    public BaseNumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    @Override
    public int getNumText() {
        return super.getNumText();
    }

    @Override
    public NumberPickerView setCurrentInventory(int currentInventory) {
        return super.setCurrentInventory(currentInventory);
    }

    @Override
    public int getCurrentInvventory() {
        return super.getCurrentInvventory();
    }

    @Override
    public int getMinDefaultNum() {
        return super.getMinDefaultNum();
    }

    @Override
    public NumberPickerView setMinDefaultNum(int minDefaultNum) {
        // Compares the current count with the new minimum before super stores it. For example,
        // count 1 with minimum 1 disables subtract, and count 3 enables it.
        m_button_sub.setEnabled((getNumText() > minDefaultNum) ?true:false);
        return super.setMinDefaultNum(minDefaultNum);
    }

    @Override
    public int getMaxValue() {
        return super.getMaxValue();
    }

    @Override
    public NumberPickerView setMaxValue(int maxValue) {
        // Same check for add: count 5 with maximum 5 disables it, and count 4 enables it.
        m_button_add.setEnabled((getNumText() < maxValue) ?true:false);
        return super.setMaxValue(maxValue);
    }

    @Override
    public NumberPickerView setCurrentNum(int num) {
        return super.setCurrentNum(num);
    }

    @Override
    public NumberPickerView setmOnClickInputListener(OnClickInputListener onClickInputListener) {
        return super.setmOnClickInputListener(onClickInputListener);
    }

    @Override
    public NumberPickerView setOnInputNumberListener(OnInputNumberListener onInputNumberListener) {
        return super.setOnInputNumberListener(onInputNumberListener);
    }


    /**
     * Lets the button listeners reach the base click handling through this class's onClick.
     */
    public void doClick(View view)
    {
        onClick(view);
    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        super.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
    }


    @Override
    public void afterTextChanged(Editable s) {
        // Base handling runs first, then both buttons are re-evaluated against the limits.
        super.afterTextChanged(s);
        // An empty field leaves both buttons in their last state.
        if (s.toString().equals(""))
            return ;
        getMaxValue();
        try {
            // only update the buttons when the text is a valid number
            Integer.valueOf(Integer.parseInt(s.toString()));
            m_button_add.setEnabled((getNumText() < getMaxValue()) ?true:false);
            m_button_sub.setEnabled((getNumText() > getMinDefaultNum()) ?true:false);
        }catch (Exception e)
        {
        }
    }
}
