/*
 * Listener for betslip events: a clear, or success, refresh and return events that each carry a
 * reference and a response string.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OnBetslipChangedInterface<T> {

    void onBetslipCleared(String typeView, String msg);

    void onBetslipSuccess(String reference, String response);

    void onBetslipRefreshed(String reference, String response);

    void onBetslipReturned(String reference, String response);
}
