/*
 * Callback for a promotions insert, giving a result string and an error of type T.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OnPromotionsSpbInsert<T> {

    void onPromotionsInsert(String result, T spbError);
}
