/*
 * Connects a TransactionsFragment instance to its inflated layout. The constructor finds four
 * required views by id and assigns them to the fragment's fields with type checks. unbind nulls
 * them, which is the null the fragment's request callbacks test on progress_icon, and it may run
 * only once.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class TransactionsFragment_ViewBinding implements Unbinder {
  private TransactionsFragment target;

  @UiThread
  public TransactionsFragment_ViewBinding(TransactionsFragment target, View source) {
    this.target = target;

    target.rel_transactions_list = Utils.findRequiredViewAsType(source, R.id.rel_transactions_list, "field 'rel_transactions_list'", RelativeLayout.class);
    target.transactions_list = Utils.findRequiredViewAsType(source, R.id.transactions_list, "field 'transactions_list'", RecyclerView.class);
    target.no_transactions_msg = Utils.findRequiredViewAsType(source, R.id.no_transactions_msg, "field 'no_transactions_msg'", TextView.class);
    target.progress_icon = Utils.findRequiredViewAsType(source, R.id.progress_icon, "field 'progress_icon'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionsFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_transactions_list = null;
    target.transactions_list = null;
    target.no_transactions_msg = null;
    target.progress_icon = null;
  }
}
