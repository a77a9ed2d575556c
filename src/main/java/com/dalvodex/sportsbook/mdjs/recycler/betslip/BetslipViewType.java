/*
 * Maps each betslip row kind to an integer code and a layout resource, with a static lookup from
 * code back to kind.
 */
package com.dalvodex.sportsbook.mdjs.recycler.betslip;

import android.util.SparseArray;

import com.dalvodex.sportsbook.mdjs.R;

public enum BetslipViewType {

    HEADER  (       1, R.layout.betslip_recycler_item_header),
    SINGLE  (       0, R.layout.betslip_recycler_item_single),
    BANKER  (      -1, R.layout.betslip_recycler_item_banker),
    SYSTEM  (       2, R.layout.betslip_recycler_item_system);

    /**
     * Filled once in the static block below, after all constants exist; codes must stay unique, or
     * a later constant overwrites an earlier one.
     */
    private static final SparseArray<BetslipViewType> types = new SparseArray<>();
    public  final int code, layout;

    static {

        for (BetslipViewType type : BetslipViewType.values()) {

            types.put(type.code, type);
        }
    }

    BetslipViewType(int typeCode, int typeLayout) {

                code = typeCode;
              layout = typeLayout;
    }

    /**
     * Returns null for a code that no constant uses.
     */
    public static BetslipViewType find(int code) { return types.get(code); }

    public static class UnknownViewTypeException extends RuntimeException {

        public UnknownViewTypeException() {

            super("The selected view type does not exist.");
        }
    }
}
