/*
 * Operations a host activity offers its fragments: menu tab lookup, interaction events carrying
 * data, showing and hiding the progress bar, and resetting a timer.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface MainActivityInterface {


    int getSelectedMenuTab(String fragmentName, String menuTab);

    void onFragmentInteraction(String action, String data);

    void showProgressBar();

    void hideProgressBar();

    void resetTimer();
}
