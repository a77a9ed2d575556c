/*
 * Single callback that passes a title text and a logout string to its implementer.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface SplashInterface {
    void onFragmentInteraction(String textTitle, String logout);
}
