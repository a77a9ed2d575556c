// Stand-in for the jsevaluator library (com.evgenii.jsevaluator), which runs JavaScript in a hidden
// WebView: hands the script to the served Rhino engine (org.mozilla:rhino, interpreted mode) on a
// background thread, calls the named function with the given arguments, and posts the result
// (as a string; "" for undefined or null) or the error message to the callback on the main looper.
package com.evgenii.jsevaluator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evgenii.jsevaluator.interfaces.JsCallback;

import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class JsEvaluator {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsEvaluator(Context context) {
    }

    public void callFunction(final String jsCode, final JsCallback resultCallback, final String name, final Object... args) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = null;
                String error = null;
                org.mozilla.javascript.Context cx = org.mozilla.javascript.Context.enter();
                try {
                    cx.setOptimizationLevel(-1);
                    Scriptable scope = cx.initStandardObjects();
                    cx.evaluateString(scope, jsCode, "script", 1, null);
                    Object function = ScriptableObject.getProperty(scope, name);
                    if (!(function instanceof Function)) {
                        error = "ReferenceError: " + name + " is not a function";
                    } else {
                        Object[] jsArgs = new Object[args.length];
                        for (int i = 0; i < args.length; i++) {
                            jsArgs[i] = org.mozilla.javascript.Context.javaToJS(args[i], scope);
                        }
                        Object value = ((Function) function).call(cx, scope, scope, jsArgs);
                        result = value == null || value instanceof Undefined ? "" : org.mozilla.javascript.Context.toString(value);
                    }
                } catch (Exception e) {
                    error = e.getMessage();
                } finally {
                    org.mozilla.javascript.Context.exit();
                }
                final String finalResult = result;
                final String finalError = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalError != null) {
                            resultCallback.onError(finalError);
                        } else {
                            resultCallback.onResult(finalResult);
                        }
                    }
                });
            }
        }).start();
    }
}
