/*
 * Binds the inbox toolbar, title, delete icon and message list into the activity's fields, and
 * nulls them on unbind so the activity no longer holds its views.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class Inbox_ViewBinding implements Unbinder {
  private Inbox target;

  public Inbox_ViewBinding(Inbox target) {
    // Resolves views from the window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public Inbox_ViewBinding(Inbox target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txtToolbarTitle, "field 'txtToolbarTitle'", TextView.class);
    target.imgToolbardelete = Utils.findRequiredViewAsType(source, R.id.imgToolbardelete, "field 'imgToolbardelete'", ImageView.class);
    target.inbox_messages_list = Utils.findRequiredViewAsType(source, R.id.inbox_messages_list, "field 'inbox_messages_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Inbox target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtToolbarTitle = null;
    target.imgToolbardelete = null;
    target.inbox_messages_list = null;
  }
}
