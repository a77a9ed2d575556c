/*
 * ButterKnife binder for FragmentResponsibleGambling. It finds the WebView by id and assigns it to
 * the fragment's field, throwing with the field name if it is missing or has another type. unbind
 * clears the field and the target, and throws on a second call.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentResponsibleGambling_ViewBinding implements Unbinder {
  private FragmentResponsibleGambling target;

  public FragmentResponsibleGambling_ViewBinding(FragmentResponsibleGambling target,
      View source) {
    this.target = target;

    target.responsible_gambling_webview = Utils.findRequiredViewAsType(source, R.id.responsible_gambling_webview, "field 'responsible_gambling_webview'", WebView.class);
  }

  @Override
  public void unbind() {
    FragmentResponsibleGambling target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.responsible_gambling_webview = null;
  }
}
