// Stand-in for Google Play services' Scope (com.google.android.gms.common.api): the name of an access a
// sign-in asks for.
package com.google.android.gms.common.api;

public final class Scope {

    private final String scopeUri;

    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }
}
