/*
 * Binds each view field of WinLoosMyTicketActivity to the view with the matching id and clears
 * those fields again on unbind. The one-argument constructor searches the activity's decor view,
 * so setContentView must have run first. unbind works once; after it the target's view fields are
 * null.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class WinLoosMyTicketActivity_ViewBinding implements Unbinder {
  private WinLoosMyTicketActivity target;

  public WinLoosMyTicketActivity_ViewBinding(WinLoosMyTicketActivity target) {
    // Delegates with the window's decor view as the root, which holds the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public WinLoosMyTicketActivity_ViewBinding(WinLoosMyTicketActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name in its message when the id is
    // missing or the view has another type, so the layout must contain all ten ids.
    target.my_ticket_barcode = Utils.findRequiredViewAsType(source, R.id.my_ticket_barcode, "field 'my_ticket_barcode'", TextView.class);
    target.my_ticket_sub_bar = Utils.findRequiredViewAsType(source, R.id.my_ticket_sub_bar, "field 'my_ticket_sub_bar'", RelativeLayout.class);
    target.my_ticket_sub_bar_title = Utils.findRequiredViewAsType(source, R.id.my_ticket_sub_bar_title, "field 'my_ticket_sub_bar_title'", TextView.class);
    target.myticket_date_txt = Utils.findRequiredViewAsType(source, R.id.myticket_date_txt, "field 'myticket_date_txt'", TextView.class);
    target.myticket_cost_txt = Utils.findRequiredViewAsType(source, R.id.myticket_cost_txt, "field 'myticket_cost_txt'", TextView.class);
    target.myticket_gross_amount_txt = Utils.findRequiredViewAsType(source, R.id.myticket_gross_amount_txt, "field 'myticket_gross_amount_txt'", TextView.class);
    target.myticket_tax_txt = Utils.findRequiredViewAsType(source, R.id.myticket_tax_txt, "field 'myticket_tax_txt'", TextView.class);
    target.myticket_net_amount_txt = Utils.findRequiredViewAsType(source, R.id.myticket_net_amount_txt, "field 'myticket_net_amount_txt'", TextView.class);
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.myticket_net_amount = Utils.findRequiredViewAsType(source, R.id.myticket_net_amount, "field 'myticket_net_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    WinLoosMyTicketActivity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.my_ticket_barcode = null;
    target.my_ticket_sub_bar = null;
    target.my_ticket_sub_bar_title = null;
    target.myticket_date_txt = null;
    target.myticket_cost_txt = null;
    target.myticket_gross_amount_txt = null;
    target.myticket_tax_txt = null;
    target.myticket_net_amount_txt = null;
    target.back_btn = null;
    target.myticket_net_amount = null;
  }
}
