/*
 * Lists sports with their string code and an int primaryOdds value, and looks up a sport by its
 * code.
 */
package com.dalvodex.sportsbook.mdjs.constants;

import java.util.HashMap;

public enum SportId {
    FOOTBALL("s-441", 3),
    BASKETBALL("s-442", 2),
    HOCKEY("s-447", 2),
    BASEBALL("s-443", 2),
    TENNIS("s-445", 2);

    private final static HashMap<String, SportId> ids = new HashMap<>();

    static {
        for (SportId sportId : SportId.values()) {
            SportId.ids.put(sportId.code, sportId);
        }
    }

    public final String code;
    public final int primaryOdds;

    SportId(String sportCode, int sportPrimaryOdds) {
        code = sportCode;
        primaryOdds = sportPrimaryOdds;
    }

    public static SportId getByCode(String code) {
        // A null or unknown code gives null, e.g. "s-444".
        return code != null ? ids.get(code) : null;
    }

    /**
     * Compares codes, and returns false for objects that are not SportId. Every code here is
     * distinct, so it matches only the same constant.
     */
    public boolean is(Object object) {
        return object instanceof SportId && ((SportId) object).code.equals(this.code);
    }
}
