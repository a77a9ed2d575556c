/*
 * Untyped outcome callback: success and error receive an Object, and failure receives a message.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OnRequestComplete {

    void success(Object response);

    void error(Object response);

    void failed(String fatalErrorMessage);
}
