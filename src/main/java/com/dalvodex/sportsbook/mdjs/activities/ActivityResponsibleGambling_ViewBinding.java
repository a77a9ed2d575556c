/*
 * Looks up the responsible-gambling WebView and the close icon by id and assigns them to the
 * fields of ActivityResponsibleGambling. If a view is missing or has the wrong type, the error
 * names the field. unbind nulls both fields and can run only once.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class ActivityResponsibleGambling_ViewBinding implements Unbinder {

    private ActivityResponsibleGambling target;

    public ActivityResponsibleGambling_ViewBinding(ActivityResponsibleGambling target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityResponsibleGambling_ViewBinding(ActivityResponsibleGambling target, View source) {
        this.target = target;

        target.responsible_gambling_webview = Utils.findRequiredViewAsType(source,
                R.id.responsible_gambling_webview, "field 'responsible_gambling_webview'", WebView.class);
        target.close_btn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'close_btn'", ImageView.class);
    }

    @Override
    public void unbind() {
        ActivityResponsibleGambling target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes a second unbind call fail the null check instead of touching
        // the activity's fields again.
        this.target = null;

        target.responsible_gambling_webview = null;
        target.close_btn = null;
    }
}
