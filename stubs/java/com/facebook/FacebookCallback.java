// Stand-in for the Facebook SDK's FacebookCallback (com.facebook), a sign-in service that cannot be had
// here: told how a login ended.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
