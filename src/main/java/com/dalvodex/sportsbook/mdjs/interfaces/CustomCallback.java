/*
 * Callback that receives a Boolean result, or a notice that login must come first.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface CustomCallback {
    void callback(Boolean response);
    void should_login_first();
}
