/*
 * Binds the close icon, title text and PDF viewer of a PDFActivity by resource id, and nulls them
 * on unbind, which may be called only once.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.dalvodex.sportsbook.mdjs.R;

public class PDFActivity_ViewBinding implements Unbinder {
  private PDFActivity target;

  public PDFActivity_ViewBinding(PDFActivity target) {
    // Lookups start at the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PDFActivity_ViewBinding(PDFActivity target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.pdf_close, "field 'close'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.pdf_title, "field 'title'", TextView.class);
    // The viewer must be a PDFView from the pdfviewer library; a view of another class with this
    // id fails the lookup.
    target.viewer = Utils.findRequiredViewAsType(source, R.id.pdf_viewer, "field 'viewer'", PDFView.class);
  }

  @Override
  public void unbind() {
    PDFActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.title = null;
    target.viewer = null;
  }
}
