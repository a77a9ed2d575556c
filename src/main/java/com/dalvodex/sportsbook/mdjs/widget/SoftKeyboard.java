/*
 * Numeric keypad view that turns taps on its inflated buttons into onAdd, onDigit and onSpecial
 * callbacks. Each constructor first reads XML attributes into an Attributes object and then calls
 * initialize. initialize inflates the layout, tints the header, decides which quick-amount buttons
 * are shown and wires every button to one of three shared click handlers. Each handler derives its
 * argument from the tapped view's tag, so the layout's tags define the values passed out. The
 * outer listener is read at tap time, so it may be set after construction.
 */
package com.dalvodex.sportsbook.mdjs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SoftKeyboard extends FrameLayout {
    /**
     * Settings parsed from XML. The one-argument constructor uses the all-null variant, which
     * shows every amount button and leaves the header and the 00 key as inflated.
     */
    private Attributes attributes;
    /**
     * Receiver for all key callbacks; while it is null, taps are ignored.
     */
    private OnClickListener onClickListener;

    public SoftKeyboard(Context context) {
        super(context);
        attributes = new Attributes(context);
        initialize();
    }

    public SoftKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        attributes = new Attributes(context, attrs, 0, 0);
        initialize();
    }

    public SoftKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attributes = new Attributes(context, attrs, defStyleAttr, 0);
        initialize();
    }

    public SoftKeyboard(Context context, AttributeSet attrs, int defStyleAttr,
                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        attributes = new Attributes(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        // Inflation must come first because every later step looks up child views by id.
        inflate(getContext(), R.layout.widget_soft_keyboard, this);

        if (attributes.headerColor != null) {
            findViewById(R.id.soft_keyboard_header)
                    .setBackgroundColor(attributes.headerColor);
        }

        final View.OnClickListener plusListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A tag that does not parse as an integer leaves this null, so the tap is dropped
                // instead of throwing.
                Integer idHolder = null;

                try {
                    idHolder = Integer.parseInt(String.valueOf(v.getTag()));
                } catch (Exception ignored) {
                }

                if (idHolder != null && onClickListener != null) {
                    onClickListener.onAdd(idHolder);
                }
            }
        };

        final View.OnClickListener digitListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Integer idHolder = null;

                try {
                    idHolder = Integer.parseInt(String.valueOf(v.getTag()));
                } catch (Exception ignored) {
                }

                if (idHolder != null && onClickListener != null) {
                    onClickListener.onDigit(idHolder);
                }
            }
        };

        final View.OnClickListener specialListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String idHolder = null;

                try {
                    idHolder = String.valueOf(v.getTag());
                } catch (Exception ignored) {
                }

                if (idHolder != null && onClickListener != null) {
                    // String.valueOf turns a missing tag into the text null, which fromText does
                    // not map. Such a tap, like any unknown text, ends with no callback.
                    SpecialKey specialKey = SpecialKey.fromText(idHolder);
                    if (specialKey != null) {
                        onClickListener.onSpecial(specialKey);
                    }
                }
            }
        };

        // A missing attribute (null list) counts the same as ALL, so a keyboard declared without
        // it shows and wires all four amount buttons.
        final boolean allPlusButtons =
                attributes.addAmountButtons == null
                        || attributes.addAmountButtons.contains(AmountButton.ALL);

        int[] plusButtonsIds = new int[]{
                R.id.soft_keyboard_plus_5,
                R.id.soft_keyboard_plus_10,
                R.id.soft_keyboard_plus_25,
                R.id.soft_keyboard_plus_50};
        for (int plusButtonsId : plusButtonsIds) {
            // In filtered mode each button is hidden first. It is shown and wired again only when
            // its tag parses to an amount that fromValue maps to a listed button; a tag of 25 maps
            // to DH25 and is shown only if DH25 came from the flags. Buttons left hidden get no
            // click listener.
            if (!allPlusButtons) {
                RelativeLayout amountButton = ((RelativeLayout) findViewById(plusButtonsId));

                amountButton.setVisibility(GONE);

                if(attributes.addAmountButtons != null) {
                    Integer idHolder = null;

                    try {
                        idHolder = Integer.parseInt(String.valueOf(amountButton.getTag()));
                    } catch (Exception ignored) {
                    }

                    if (idHolder != null) {
                        AmountButton button = AmountButton.fromValue(idHolder);
                        if (button != null && attributes.addAmountButtons.contains(button)) {
                            amountButton.setVisibility(VISIBLE);
                            amountButton.setOnClickListener(plusListener);
                        }
                    }
                }
            } else {
                findViewById(plusButtonsId).setOnClickListener(plusListener);
            }
        }

        int[] digitButtonsIds = new int[] {
                R.id.soft_keyboard_digit_0,
                R.id.soft_keyboard_digit_1,
                R.id.soft_keyboard_digit_2,
                R.id.soft_keyboard_digit_3,
                R.id.soft_keyboard_digit_4,
                R.id.soft_keyboard_digit_5,
                R.id.soft_keyboard_digit_6,
                R.id.soft_keyboard_digit_7,
                R.id.soft_keyboard_digit_8,
                R.id.soft_keyboard_digit_9};
        for (int digitButtonsId : digitButtonsIds) {
            findViewById(digitButtonsId).setOnClickListener(digitListener);
        }

        // With the decimal option, the 00 button's tag and label are replaced by a string
        // resource. The special handler looks that tag up with fromText, so a callback only
        // follows when the string equals the text of a SpecialKey, such as the comma of DECIMAL.
        if (attributes.specialButton != null && attributes.specialButton.is(SpecialKey.DECIMAL)) {
            String decimalString = getContext().getString(R.string.deposit_activity_btn_decimal);
            RelativeLayout decimalButton = (RelativeLayout) findViewById(R.id.soft_keyboard_digit_00);

            decimalButton.setTag(decimalString);
            ((TextView)decimalButton.getChildAt(0)).setText(decimalString);
        }

        // Both keys are dispatched by tag text rather than by id, so the clear button reaches
        // onSpecial only if its tag reads clear.
        int[] specialButtonsIds = new int[] {
                R.id.soft_keyboard_digit_00,
                R.id.soft_keyboard_clear};
        for (int specialButtonsId : specialButtonsIds) {
            findViewById(specialButtonsId).setOnClickListener(specialListener);
        }
    }

    /**
     * Overloads View.setOnClickListener rather than overriding it, since it takes the nested
     * interface; it returns this so calls can be chained.
     */
    public SoftKeyboard setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * onAdd gets the amount parsed from a quick-amount button's tag, onDigit gets the digit parsed
     * from a digit key's tag, and onSpecial gets the key mapped from the tag text.
     */
    public interface OnClickListener {
        void onAdd(int value);
        void onDigit(int digit);
        void onSpecial(SpecialKey key);
    }

    /**
     * Each constant carries the tag text that identifies its key, and the static map turns that
     * text back into the constant.
     */
    public enum SpecialKey {
        OO("00"),
        DECIMAL(","),
        CLEAR("clear");

        private static final HashMap<String, SpecialKey> entries = new HashMap<>();
        static {
            for (SpecialKey value : values()) {
                entries.put(value.text, value);
            }
        }

        public final String text;

        SpecialKey(String text) {
            this.text = text;
        }

        public static SpecialKey fromText(String text) {
            return entries.get(text);
        }

        /**
         * Compares by text, which for these constants gives the same answer as identity; any
         * argument that is not a SpecialKey gives false.
         */
        public boolean is(Object other) {
            if (other instanceof SpecialKey) {
                return ((SpecialKey) other).text.equals(text);
            }
            return false;
        }
    }

    /**
     * flag is a bit in the XML bitmask (1, 2, 4 and 8, with ALL as 15, all four bits together).
     * value is the amount used as the lookup key from a button's tag, and ALL has value 0.
     */
    public enum AmountButton {
        DH5(1, 5),
        DH10(2, 10),
        DH25(4, 25),
        DH50(8, 50),
        ALL(15, 0);

        private static final SparseArray<AmountButton> entries = new SparseArray<>();
        static {
            for (AmountButton value : values()) {
                entries.put(value.value, value);
            }
        }

        public final int flag, value;

        AmountButton(int flag, int value) {
            this.flag = flag;
            this.value = value;
        }

        /**
         * Returns null for an amount with no constant, for example 20.
         */
        public static AmountButton fromValue(int value) {
            return entries.get(value);
        }
    }

    public static class Attributes {
        private final Context context;

        public final List<AmountButton> addAmountButtons;
        public final SpecialKey specialButton;
        public final Integer headerColor;

        public Attributes(Context context) {
            this.context = context;

            this.addAmountButtons = null;
            this.specialButton = null;
            this.headerColor = null;
        }

        /**
         * The TypedArray is recycled at the end, so every attribute has to be read before that
         * call.
         */
        public Attributes(Context context, AttributeSet attrs,
                          int defStyleAttr, int defStyleRes) {
            this.context = context;

            final TypedArray arr = getTypedArray(attrs, defStyleAttr, defStyleRes);

            this.addAmountButtons = getAddAmountButtons(arr);
            this.specialButton = getSpecialButton(arr);
            this.headerColor = getHeaderColor(arr);

            arr.recycle();
        }

        private TypedArray getTypedArray(
                AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            return context.obtainStyledAttributes(
                    attrs,
                    R.styleable.SoftKeyboard,
                    defStyleAttr,
                    defStyleRes);
        }

        /**
         * Attribute index 0 is an integer bitmask. A value holding all four bits yields just ALL;
         * otherwise each constant whose bit is set is added. For example, 5 = 1|4 gives DH5 and
         * DH25, and 0 gives an empty list, which hides every amount button. Without the attribute
         * the result is null, meaning show all.
         */
        private List<AmountButton> getAddAmountButtons(TypedArray arr) {
            if (arr.hasValue(0)) {
                List<AmountButton> list = new ArrayList<>();
                Integer flags = arr.getInteger(0, AmountButton.ALL.flag);

                if (flags == AmountButton.ALL.flag || containsFlag(flags, AmountButton.ALL.flag)) {
                    list.add(AmountButton.ALL);
                } else {
                    for (AmountButton value : AmountButton.values()) {
                        if (containsFlag(flags, value.flag)) {
                            list.add(value);
                        }
                    }
                }

                return list;
            }

            return null;
        }

        /**
         * At index 2, a value of 1 selects DECIMAL and any other value selects OO. When the
         * attribute is absent, null leaves the 00 key as inflated.
         */
        private SpecialKey getSpecialButton(TypedArray arr) {
            if (arr.hasValue(2)) {
                if (arr.getInteger(2, 0) == 1) {
                    return SpecialKey.DECIMAL;
                } else {
                    return SpecialKey.OO;
                }
            }
            return null;
        }

        /**
         * Index 1 holds the header colour; null when unset leaves the header background as
         * inflated.
         */
        private Integer getHeaderColor(TypedArray arr) {
            if (arr.hasValue(1)) {
                return arr.getColor(1,
                        context.getResources().getColor(R.color.deposit_activity_btn3_background));
            }
            return null;
        }

        /**
         * True when every bit of flag is also set in flags. With flags 5, flag 4 gives 5|4 = 5
         * (true) and flag 2 gives 7 (false).
         */
        private boolean containsFlag(int flags, int flag) {
            return (flags | flag) == flags;
        }
    }
}
