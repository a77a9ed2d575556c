/*
 * Receives a single action string that a fragment sends to its listener.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface FragmentActionInterface {

    void onFragmentAction(String action);
}
