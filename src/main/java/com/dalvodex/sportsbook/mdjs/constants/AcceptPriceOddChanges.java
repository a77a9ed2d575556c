/*
 * Lists the three odds-change acceptance choices, each pairing a string code with a label string
 * resource, and maps codes back to their constants.
 */
package com.dalvodex.sportsbook.mdjs.constants;

import android.content.Context;

import com.dalvodex.sportsbook.mdjs.R;

import java.util.HashMap;

public enum AcceptPriceOddChanges {
    ALL("0", R.string.auto_accept_odd_changes_all),
    HIGHER("1", R.string.auto_accept_odd_changes_higher),
    NONE("2", R.string.auto_accept_odd_changes_none);

    private final static HashMap<String, AcceptPriceOddChanges> items = new HashMap<>();

    static {
        for (AcceptPriceOddChanges item : AcceptPriceOddChanges.values()) {
            AcceptPriceOddChanges.items.put(item.value, item);
        }
    }

    public final String value;
    public final int labelResource;

    AcceptPriceOddChanges(String itemVal, int itemLabelResource) {
        value = itemVal;
        labelResource = itemLabelResource;
    }

    public String getLabel(Context context) {
        return context.getResources().getString(labelResource);
    }

    public boolean is(Object object) {
        return object instanceof AcceptPriceOddChanges && ((AcceptPriceOddChanges) object).value.equals(this.value);
    }

    /**
     * Returns null for a code that is not listed, e.g. "3".
     */
    public static AcceptPriceOddChanges getByValue(String value) {
        return AcceptPriceOddChanges.items.get(value);
    }
}
