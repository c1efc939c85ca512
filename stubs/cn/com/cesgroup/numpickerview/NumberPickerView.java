// Stand-in for cesgroup's NumberPickerView (cn.com.cesgroup.numpickerview): a minus button, a count field and a
// plus button; the count stays within the minimum, the maximum and the stock the callers set.
package cn.com.cesgroup.numpickerview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NumberPickerView extends LinearLayout implements View.OnClickListener, TextWatcher {

    public interface OnClickInputListener {
        void onWarningForInventory(int inventory);

        void onWarningMinInput(int minValue);

        void onWarningMaxInput(int maxValue);
    }

    public interface OnInputNumberListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable editable);
    }

    private final EditText mCount;
    private int mInventory = Integer.MAX_VALUE;
    private int mMin = 1;
    private int mMax = Integer.MAX_VALUE;
    private OnClickInputListener mClickInputListener;
    private OnInputNumberListener mInputNumberListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = Math.round(28 * getResources().getDisplayMetrics().density);
        addView(button(R.id.button_sub, "-"), new LayoutParams(size, size));
        mCount = new EditText(context);
        mCount.setId(R.id.middle_count);
        mCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        mCount.setGravity(Gravity.CENTER);
        mCount.setMinWidth(size * 2);
        mCount.setText(String.valueOf(mMin));
        addView(mCount, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mCount.addTextChangedListener(this);
        addView(button(R.id.button_add, "+"), new LayoutParams(size, size));
    }

    /** The sign is the hint, so it stays shown when a subclass clears the text; greyed out while disabled. */
    private TextView button(int id, String sign) {
        TextView b = new TextView(getContext());
        b.setId(id);
        b.setGravity(Gravity.CENTER);
        b.setHint(sign);
        b.setHintTextColor(new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {}}, new int[]{Color.LTGRAY, Color.DKGRAY}));
        b.setOnClickListener(this);
        return b;
    }

    public NumberPickerView setCurrentNum(int num) {
        mCount.setText(String.valueOf(Math.max(mMin, num)));
        return this;
    }

    /** The number in the field; an empty or unreadable field counts as the minimum. */
    public int getNumText() {
        try {
            return Integer.parseInt(mCount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return mMin;
        }
    }

    public NumberPickerView setCurrentInventory(int currentInventory) {
        mInventory = currentInventory;
        return this;
    }

    public int getCurrentInvventory() {
        return mInventory;
    }

    public int getMinDefaultNum() {
        return mMin;
    }

    public NumberPickerView setMinDefaultNum(int minDefaultNum) {
        mMin = minDefaultNum;
        return this;
    }

    public int getMaxValue() {
        return mMax;
    }

    public NumberPickerView setMaxValue(int maxValue) {
        mMax = maxValue;
        return this;
    }

    public NumberPickerView setmOnClickInputListener(OnClickInputListener onClickInputListener) {
        mClickInputListener = onClickInputListener;
        return this;
    }

    public NumberPickerView setOnInputNumberListener(OnInputNumberListener onInputNumberListener) {
        mInputNumberListener = onInputNumberListener;
        return this;
    }

    /** Tells the listener which limit the value ran into. */
    private void warn(int num) {
        if (mClickInputListener == null) return;
        if (num < mMin) mClickInputListener.onWarningMinInput(mMin);
        else if (num > mInventory) mClickInputListener.onWarningForInventory(mInventory);
        else mClickInputListener.onWarningMaxInput(mMax);
    }

    @Override
    public void onClick(View v) {
        boolean add = v.getId() == R.id.button_add;
        int num = getNumText() + (add ? 1 : -1);
        if (add ? num > Math.min(mMax, mInventory) : num < mMin) warn(num);
        else setCurrentNum(num);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (mInputNumberListener != null) mInputNumberListener.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mInputNumberListener != null) mInputNumberListener.onTextChanged(s, start, before, count);
    }

    /** A number typed outside the limits is replaced by the nearest limit; the replacement comes back through here. */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0 && mCount.hasFocus()) {
            int num = getNumText();
            int limited = Math.max(mMin, Math.min(num, Math.min(mMax, mInventory)));
            if (limited != num) {
                warn(num);
                s.replace(0, s.length(), String.valueOf(limited));
                return;
            }
        }
        if (mInputNumberListener != null) mInputNumberListener.afterTextChanged(s);
    }
}
