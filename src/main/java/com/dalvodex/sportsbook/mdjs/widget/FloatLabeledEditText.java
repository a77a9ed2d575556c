package com.dalvodex.sportsbook.mdjs.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalvodex.sportsbook.mdjs.R;

/**
 * Holds the EditText given in the layout and puts a label above it. While the field is empty the
 * hint shows inside the field; once it has text the hint moves up into the label, so the field
 * stays named.
 */
public class FloatLabeledEditText extends LinearLayout {
    private TextView mLabel;
    private EditText mEditText;
    private CharSequence mHint;

    public FloatLabeledEditText(Context context) {
        super(context);
        init();
    }

    public FloatLabeledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatLabeledEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        mLabel = new TextView(getContext());
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.float_label_text));
        // INVISIBLE keeps the label's room, so the field does not jump when it appears.
        mLabel.setVisibility(INVISIBLE);
        addView(mLabel, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText && mEditText == null) {
            mEditText = (EditText) child;
            if (mHint == null) {
                mHint = mEditText.getHint();
            }
            mEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateLabel();
                }
            });
            super.addView(child, index, params);
            updateLabel();
            return;
        }
        super.addView(child, index, params);
    }

    /**
     * Sets the text of the label and of the hint inside the field; null clears both.
     */
    public void setHint(String hint) {
        mHint = hint;
        updateLabel();
    }

    private void updateLabel() {
        mLabel.setText(mHint);
        if (mEditText == null) {
            return;
        }
        boolean hasText = mEditText.getText().length() > 0;
        mLabel.setVisibility(hasText ? VISIBLE : INVISIBLE);
        mEditText.setHint(hasText ? null : mHint);
    }
}
