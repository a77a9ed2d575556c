// Stand-in for Google Sign-In's GoogleSignInOptions (com.google.android.gms.auth.api.signin), a sign-in
// service that cannot be had here: the scopes a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(new Scope[]{new Scope("profile")});

    private final Scope[] scopes;

    private GoogleSignInOptions(Scope[] scopes) {
        this.scopes = scopes;
    }

    public Scope[] getScopeArray() {
        return scopes.clone();
    }

    public static final class Builder {

        private final List<Scope> scopes = new ArrayList<>();

        public Builder(GoogleSignInOptions options) {
            for (Scope scope : options.scopes) {
                scopes.add(scope);
            }
        }

        /**
         * Each call appends another email scope here; the library keeps scopes in a set, so
         * repeats add nothing.
         */
        public Builder requestEmail() {
            scopes.add(new Scope("email"));
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopes.toArray(new Scope[0]));
        }
    }
}
