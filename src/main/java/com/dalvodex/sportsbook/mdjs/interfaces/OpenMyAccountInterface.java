/*
 * Single callback with no arguments and no result, run through getOpenMyAccount.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OpenMyAccountInterface {

    void getOpenMyAccount();
}
