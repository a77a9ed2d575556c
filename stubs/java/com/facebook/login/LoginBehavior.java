// Stand-in for the Facebook SDK's LoginBehavior (com.facebook.login), a sign-in service that cannot be
// had here: how a login is shown.
package com.facebook.login;

public enum LoginBehavior {
    WEB_VIEW_ONLY
}
