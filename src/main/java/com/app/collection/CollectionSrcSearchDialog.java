/*
 * Dialog that takes a typed code, hands it to the registered search listener and then closes. The
 * keyboard's search action and the search button both call onSearch and then dismiss. The close
 * button only dismisses. A touch outside the focused field hides the soft keyboard and clears
 * focus before normal dispatch continues.
 */
package com.app.collection;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.app.R;
import com.app.databinding.CollectionSrcSearchDialogBinding;
import com.lib.utils.ViewUtils;

public class CollectionSrcSearchDialog extends Dialog {

    /**
     * View binding inflated in onCreate and null until then, so onSearch must not run before the
     * dialog is created.
     */
    CollectionSrcSearchDialogBinding mBinding;

    /**
     * Receives the non-empty code and may stay null, in which case a search does nothing but the
     * dialog still closes.
     */
    OnSearchListener onSearchListener;

    public interface OnSearchListener {
        public void onSearch(String code);
    }

    public interface OnCancelListener {
        public void onCancel();
    }

    public void setSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    OnCancelListener onCancelListener;

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public CollectionSrcSearchDialog(Context context) {
        super(context, R.style.MillionDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = CollectionSrcSearchDialogBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The action id tells which keyboard action key was pressed, and only the search action
        // starts a search.
        mBinding.editCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // 这里的参数I就可以判断是哪个按钮了，然后是对应的操作了，
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch();
                    dismiss();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });

        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSearch();
                dismiss();
            }
        });

        // Set after setContentView so the dialog spans the full screen width and takes only its
        // content's height.
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Acts only on ACTION_DOWN and always forwards the event to super, so taps still reach buttons
     * after the keyboard is hidden.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 如果不是点击EditText区域，就把光标清除掉
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null && !ViewUtils.isEditTextArea(ev, v)) {
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Reads the field's current text and forwards it only when it is non-empty and a listener is
     * set. An empty field produces no callback, although both callers still dismiss.
     */
    void onSearch() {
        String code = mBinding.editCode.getText().toString();
        if (!code.isEmpty()) {
            if (onSearchListener != null) {
                onSearchListener.onSearch(code);
            }
        }
    }
}
