/*
 * Single callback signalling that a new login has been requested.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OnLoginRequested {

    void onNewLoginRequested();
}
