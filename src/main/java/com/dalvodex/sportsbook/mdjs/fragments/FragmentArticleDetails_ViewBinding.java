/*
 * Connects the image and four text views of FragmentArticleDetails to their layout ids when
 * ButterKnife.bind runs, and clears them in unbind. Each lookup needs the id to be present with
 * the expected view type, or binding fails with an exception.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentArticleDetails_ViewBinding implements Unbinder {
  private FragmentArticleDetails target;

  public FragmentArticleDetails_ViewBinding(FragmentArticleDetails target, View source) {
    this.target = target;

    target.image_article = Utils.findRequiredViewAsType(source, R.id.image_article, "field 'image_article'", ImageView.class);
    target.date_article = Utils.findRequiredViewAsType(source, R.id.date_article, "field 'date_article'", TextView.class);
    target.title_article = Utils.findRequiredViewAsType(source, R.id.title_article, "field 'title_article'", TextView.class);
    target.details_article = Utils.findRequiredViewAsType(source, R.id.details_article, "field 'details_article'", TextView.class);
    target.text_article = Utils.findRequiredViewAsType(source, R.id.text_article, "field 'text_article'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentArticleDetails target = this.target;
    // Unbinding twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five view fields are nulled so the fragment stops referencing views after unbinding.
    target.image_article = null;
    target.date_article = null;
    target.title_article = null;
    target.details_article = null;
    target.text_article = null;
  }
}
