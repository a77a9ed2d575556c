/*
 * Connects DepositMadeActivity to its views. The constructor finds each of the seventeen views by
 * id in the given root and assigns it to the activity's field, and unbind later clears them all.
 * The one-argument constructor uses the window's decor view as the root, so it works only after
 * the activity's content view is set. An instance can be unbound once; a second call throws.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class DepositMadeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept so that unbind can clear its fields; null after unbind, which is how
   * a repeated call is detected.
   */
  private DepositMadeActivity target;

  public DepositMadeActivity_ViewBinding(DepositMadeActivity target) {
    // Searching from the decor view covers the whole window, so every id below must be somewhere
    // in the layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DepositMadeActivity_ViewBinding(DepositMadeActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent or
    // the view has another class, so any layout mismatch fails during binding.
    target.return_to_myaccount_btn = Utils.findRequiredViewAsType(source, R.id.return_to_myaccount_btn, "field 'return_to_myaccount_btn'", Button.class);
    target.progress_icon = Utils.findRequiredViewAsType(source, R.id.progress_icon, "field 'progress_icon'", ProgressBar.class);
    target.relative_deposit_made = Utils.findRequiredViewAsType(source, R.id.relative_deposit_made, "field 'relative_deposit_made'", RelativeLayout.class);
    // The success and failure panels are both looked up even though the activity shows only one of
    // them, so the layout must contain both along with all their text views.
    target.deposit_made_success = Utils.findRequiredViewAsType(source, R.id.deposit_made_success, "field 'deposit_made_success'", LinearLayout.class);
    target.deposit_made_msg_successful = Utils.findRequiredViewAsType(source, R.id.deposit_made_msg_successful, "field 'deposit_made_msg_successful'", TextView.class);
    target.deposit_made_text_order = Utils.findRequiredViewAsType(source, R.id.deposit_made_text_order, "field 'deposit_made_text_order'", TextView.class);
    target.deposit_made_text_amount = Utils.findRequiredViewAsType(source, R.id.deposit_made_text_amount, "field 'deposit_made_text_amount'", TextView.class);
    target.deposit_made_text_authorization_code = Utils.findRequiredViewAsType(source, R.id.deposit_made_text_authorization_code, "field 'deposit_made_text_authorization_code'", TextView.class);
    target.deposit_made_text_transaction_date = Utils.findRequiredViewAsType(source, R.id.deposit_made_text_transaction_date, "field 'deposit_made_text_transaction_date'", TextView.class);
    target.deposit_made_text_type_of_payment = Utils.findRequiredViewAsType(source, R.id.deposit_made_text_type_of_payment, "field 'deposit_made_text_type_of_payment'", TextView.class);
    target.deposit_made_text_type_of_installment = Utils.findRequiredViewAsType(source, R.id.deposit_made_text_type_of_installment, "field 'deposit_made_text_type_of_installment'", TextView.class);
    target.deposit_made_text_amount_of_installment = Utils.findRequiredViewAsType(source, R.id.deposit_made_text_amount_of_installment, "field 'deposit_made_text_amount_of_installment'", TextView.class);
    target.deposit_made_text_last_digits_of_the_card = Utils.findRequiredViewAsType(source, R.id.deposit_made_text_last_digits_of_the_card, "field 'deposit_made_text_last_digits_of_the_card'", TextView.class);
    target.deposit_made_failed = Utils.findRequiredViewAsType(source, R.id.deposit_made_failed, "field 'deposit_made_failed'", LinearLayout.class);
    target.deposit_made_msg_failed = Utils.findRequiredViewAsType(source, R.id.deposit_made_msg_failed, "field 'deposit_made_msg_failed'", TextView.class);
    target.deposit_made_text_order_failed = Utils.findRequiredViewAsType(source, R.id.deposit_made_text_order_failed, "field 'deposit_made_text_order_failed'", TextView.class);
    target.deposit_made_text_error = Utils.findRequiredViewAsType(source, R.id.deposit_made_text_error, "field 'deposit_made_text_error'", TextView.class);
  }

  @Override
  public void unbind() {
    DepositMadeActivity target = this.target;
    // The target is read into a local and the field is cleared before any view field, so a second
    // unbind fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field releases the activity's hold on the view hierarchy; any code that
    // touches these fields after unbind gets null.
    target.return_to_myaccount_btn = null;
    target.progress_icon = null;
    target.relative_deposit_made = null;
    target.deposit_made_success = null;
    target.deposit_made_msg_successful = null;
    target.deposit_made_text_order = null;
    target.deposit_made_text_amount = null;
    target.deposit_made_text_authorization_code = null;
    target.deposit_made_text_transaction_date = null;
    target.deposit_made_text_type_of_payment = null;
    target.deposit_made_text_type_of_installment = null;
    target.deposit_made_text_amount_of_installment = null;
    target.deposit_made_text_last_digits_of_the_card = null;
    target.deposit_made_failed = null;
    target.deposit_made_msg_failed = null;
    target.deposit_made_text_order_failed = null;
    target.deposit_made_text_error = null;
  }
}
