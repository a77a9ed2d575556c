// Stand-in for the jsevaluator library's JsCallback (com.evgenii.jsevaluator.interfaces): receives, on
// the main thread, the result of a JavaScript function as a string, or the error message.
package com.evgenii.jsevaluator.interfaces;

public interface JsCallback {

    void onResult(String value);

    void onError(String errorMessage);
}
