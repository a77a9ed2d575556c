/*
 * Lists coupon statuses, each with a numeric code string, a readable description and a group id.
 * Several statuses share a group: WINNING, NOT_WINNING and HIGH_WINNING all fall under "settled".
 * The enum offers no lookup by code.
 */
package com.dalvodex.sportsbook.mdjs.constants;

public enum CouponStatus {
    PARTICIPATING_ERROR("1", "Participating - error", "other"),
    PLAYED("2", "Played", "open"),
    CANCELLED("4", "Cancelled", "cancelled"),
    WINNING("5", "Winning", "settled"),
    PAID("7", "Paid", "other"),
    NOT_WINNING("8", "Not Winning", "settled"),
    HIGH_WINNING("9", "High winning", "settled"),
    PROVISIONAL_WINNING("14", "Provisional Winning", "other"),
    BLOCKED("16", "Blocked", "other");

    public final String code;
    public final String description;
    public final String id;

    CouponStatus(String statusCode, String statusDescription, String statusId) {
        code = statusCode;
        description = statusDescription;
        id = statusId;
    }
}
