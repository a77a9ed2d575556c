// Stand-in for the ZXing barcode scanner's CaptureActivity (com.google.zxing.client.android), a camera
// scanner that cannot be had here: it scans the text it is started with in the extra "SCAN_RESULT",
// and finishes with RESULT_OK and that text in "SCAN_RESULT" (and the starter's "BAR_CODE_FROM"), as a
// scan would; started without it, it finishes with RESULT_CANCELED, as a user who backs out.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra("SCAN_RESULT");
        if (code != null) {
            Intent result = new Intent();
            result.putExtra("SCAN_RESULT", code);
            result.putExtra("BAR_CODE_FROM", getIntent().getStringExtra("BAR_CODE_FROM"));
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
