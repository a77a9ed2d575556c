/*
 * Compound text field that inflates a layout holding an EditText and a FloatLabeledEditText, and
 * exposes the inner field's text, watchers, hint and enabled state. The attribute-based
 * constructors parse hint, input type and IME options first. init then inflates the layout and
 * applies them, falling back to plain text input. A touch listener makes the inner field focusable
 * on touch without consuming the event.
 */
package com.dalvodex.sportsbook.mdjs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.utils.TypefacesHelper;

public class TrebbbleEditText extends LinearLayout implements View.OnTouchListener {
    private Context context;
    private LayoutInflater inflater;
    private String hint;
    private EditText editText;
    private FloatLabeledEditText floatLabeledEditText;
    /**
     * Field initializers run before the constructor body, so initAttrs can overwrite this
     * sentinel. If it is still NO_INPUT_TYPE, no value was given and init substitutes
     * TYPE_CLASS_TEXT.
     */
    private int inputType = NO_INPUT_TYPE;
    private int imeOptions;

    public static final int NO_INPUT_TYPE = -999999;

    /**
     * Without attributes the hint is null, imeOptions stays 0 and the input type falls back to
     * plain text.
     */
    public TrebbbleEditText(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        init();
    }

    public TrebbbleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Uses getContext because the context field is not yet assigned. It must run before init
        // so the parsed values are in place when init applies them.
        initAttrs(attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        init();
    }

    public TrebbbleEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        init();
    }

    /**
     * Relies on the inflater and context fields, which every constructor assigns just before
     * calling it.
     */
    public void init() {
        View v = inflater.inflate(R.layout.layout_trebbble_edittext, this, true);
        editText = (EditText) v.findViewById(R.id.edtxt_field);
        floatLabeledEditText = (FloatLabeledEditText) v.findViewById(R.id.float_labeled_edit_text);
        editText.setImeOptions(imeOptions);
        editText.setTypeface(TypefacesHelper.get(context, "fonts/RobotoCondensed-Regular.ttf"));
        if (inputType == NO_INPUT_TYPE) {
            inputType = InputType.TYPE_CLASS_TEXT;
        }
        editText.setInputType(inputType);
        editText.setOnTouchListener(this);

        setHint(hint);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TrebbbleEditText);
        final int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            // Only attributes actually set in XML are listed here, so absent ones keep their field
            // defaults.
            int attr = typedArray.getIndex(i);
            // Indices into the TrebbbleEditText styleable
            switch (attr) {
                case 0:
                    hint = typedArray.getString(attr);
                    break;
                case 1:
                    inputType = typedArray.getInt(attr, InputType.TYPE_CLASS_TEXT);
                    break;
                case 2:
                    imeOptions = typedArray.getInt(attr, EditorInfo.IME_NULL);
                    break;
                default:
                    break;
            }
        }

        typedArray.recycle();
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String stringText) {
        editText.setText(stringText);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        return false;
    }

    /**
     * The hint goes to the floating label wrapper, not to the EditText.
     */
    public void setHint(String hint) {
        floatLabeledEditText.setHint(hint);
    }

    public void addEditTextChangedListener(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    public void removeEditTextChangedListener(TextWatcher textWatcher) {
        editText.removeTextChangedListener(textWatcher);
    }

    /**
     * Propagates the state to the inner EditText, which would otherwise stay editable while the
     * container reports disabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        editText.setEnabled(enabled);
    }
}
