/*
 * Maps numeric ticket status codes to display data: a title string resource, a background color
 * resource and, for WINNING only, a text color. A constant may own several codes, as ONGOING owns
 * 60 and 61. The static block indexes every code so that getBy can resolve a code to its constant.
 */
package com.dalvodex.sportsbook.mdjs.constants;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;

import com.dalvodex.sportsbook.mdjs.R;

import java.util.ArrayList;
import java.util.List;

public enum TicketStatus {
    WINNING(R.string.check_coupon_status_title_0_en, R.color.my_ticket_subbar_background_win, "#00a651", 0),
    NOT_WINNING(R.string.check_coupon_status_title_1_en, R.color.my_ticket_subbar_background_loss, 1),
    PENDING(R.string.check_coupon_status_title_2_en, R.color.my_ticket_subbar_background_loss, 2),
    PAID(R.string.check_coupon_status_title_10_en, R.color.my_ticket_subbar_background_loss, 10),
    CLAIMED(R.string.check_coupon_status_title_12_en, R.color.my_ticket_subbar_background_loss, 12),
    HIGH_WINNER(R.string.check_coupon_status_title_15_en, R.color.my_ticket_subbar_background_win, 15),
    EXPIRED(R.string.check_coupon_status_title_50_en, R.color.my_ticket_subbar_background_loss, 50),
    /**
     * Both 60 and 61 resolve to ONGOING through getBy.
     */
    ONGOING(R.string.check_coupon_status_title_60_en, R.color.my_ticket_subbar_background_loss, 60, 61),
    REFUND(R.string.check_coupon_status_title_70_en, R.color.my_ticket_subbar_background_loss, 70);

    private static final SparseArray<TicketStatus> ticketStatuses = new SparseArray<>();

    public final int titleResource;
    public final int backgroundColorResource;
    public final int[] codes;
    public final String textColorHex;

    public String getTitle(Context context) {
        return context.getResources().getString(titleResource);
    }

    public Integer getTextColor() {
        // Only WINNING has a hex text color, so every other status returns null here.
        return textColorHex != null ? Color.parseColor(textColorHex) : null;
    }


    static {
        for (TicketStatus ticketStatus : TicketStatus.values()) {
            for (int code : ticketStatus.codes) {
                ticketStatuses.put(code, ticketStatus);
            }
        }
    }

    TicketStatus(int statusTitle, int statusBackground, int... statusCodes) {
        titleResource = statusTitle;
        backgroundColorResource = statusBackground;
        textColorHex = null;
        codes = statusCodes;
    }

    /**
     * Used only by WINNING, the one constant with a text color. The varargs come last so that a
     * status can list any number of codes.
     */
    TicketStatus(int statusTitle, int statusBackground, String statusText, int... statusCodes) {
        titleResource = statusTitle;
        backgroundColorResource = statusBackground;
        textColorHex = statusText;
        codes = statusCodes;
    }

    /**
     * Two statuses match when their lengths are equal and every code of the argument is among this
     * status's codes. No two constants share a code, so only a constant compared with itself
     * returns true. A null argument throws NullPointerException.
     */
    public boolean is(TicketStatus ticketStatus) {
        if (ticketStatus.codes.length != this.codes.length) {
            return false;
        }
        // box the codes so that contains() compares the values
        List<Integer> codes = new ArrayList<>();
        for (int ownCode : this.codes) {
            codes.add(ownCode);
        }
        for (int code : ticketStatus.codes) {
            if (!codes.contains(code)) {
                return false;
            }
        }
        return true;
    }

    /**
     * SparseArray gives null for an unmapped code, e.g. getBy(3), while getBy(61) gives ONGOING.
     */
    public static TicketStatus getBy(int code) {
        return ticketStatuses.get(code);
    }
}
