/*
 * Shows four duration check boxes and a confirm button, and keeps the button enabled only while at
 * least one box is ticked. Every click goes through onClick, which toggles boxes through their
 * surrounding rows and lets the fourth box switch the other three with it. It then recomputes the
 * button state through chooseProductFundsBtn. Confirming opens a yes/no dialog whose positive
 * choice starts AccountBlockedActivity, and the ticked boxes are not put into that intent.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvodex.sportsbook.mdjs.R;

public class ChooseProductActivity extends BaseSubActivity implements View.OnClickListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.set_duration_checkbox1)
    AppCompatCheckBox set_duration_checkbox1;
    @BindView(R.id.set_duration_checkbox2)
    AppCompatCheckBox set_duration_checkbox2;
    @BindView(R.id.set_duration_checkbox3)
    AppCompatCheckBox set_duration_checkbox3;
    @BindView(R.id.set_duration_checkbox4)
    AppCompatCheckBox set_duration_checkbox4;
    @BindView(R.id.choose_product_btn)
    Button choose_product_btn;
    @BindView(R.id.rel_set_duration_checkbox1)
    RelativeLayout rel_set_duration_checkbox1;
    @BindView(R.id.rel_set_duration_checkbox2)
    RelativeLayout rel_set_duration_checkbox2;
    @BindView(R.id.rel_set_duration_checkbox3)
    RelativeLayout rel_set_duration_checkbox3;
    @BindView(R.id.rel_set_duration_checkbox4)
    RelativeLayout rel_set_duration_checkbox4;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_product);
        ButterKnife.bind(this);

        // Sets the button's starting enabled state from whatever check states the layout begins
        // with. It must follow bind, since it reads the bound fields.
        chooseProductFundsBtn();

        back_btn.setOnClickListener(this);
        choose_product_btn.setOnClickListener(this);

        // Clicks are taken on the rows rather than the boxes, so tapping anywhere in a row toggles
        // its box in onClick.
        rel_set_duration_checkbox1.setOnClickListener(this);
        rel_set_duration_checkbox2.setOnClickListener(this);
        rel_set_duration_checkbox3.setOnClickListener(this);
        rel_set_duration_checkbox4.setOnClickListener(this);
    }


    @Override
    public void onClick(View v)
    {
        // Views are matched by identity, so only these bound views enter a branch; any other click
        // falls through to the button refresh at the end.
        if (v == back_btn)
        {
            finish();
        } else if (v == choose_product_btn) {
            // The negative button has no callback, so choosing it only closes the dialog and
            // leaves this screen as it was.
            new MaterialDialog.Builder(this)
                    .title(R.string.choose_product_dialog_title)
                    .content(R.string.choose_product_dialog_msg)

                    .positiveText(R.string.choose_product_dialog_yes)
                    .positiveColorRes(R.color.choose_product_btn_color)
                    .onPositive(new MaterialDialog.SingleButtonCallback()
                    {

                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The new screen is started on top; this activity is not finished
                            // here.
                            Intent intent = new Intent(getBaseContext(), AccountBlockedActivity.class);
                            startActivity(intent);
                        }
                    })

                    .negativeText(R.string.choose_product_dialog_no)
                    .negativeColorRes(R.color.choose_product_btn_color)
                    .show();
        } else if (v == rel_set_duration_checkbox1) {
            // Unticking one of the first three boxes also unticks box 4, since the full set no
            // longer holds. Ticking one leaves box 4 untouched, even when all three end up ticked.
            if (set_duration_checkbox1.isChecked()) {
                set_duration_checkbox1.setChecked(false);
                set_duration_checkbox4.setChecked(false);
            } else {
                set_duration_checkbox1.setChecked(true);
            }
        } else if (v == rel_set_duration_checkbox2) {
            if (set_duration_checkbox2.isChecked()) {
                set_duration_checkbox2.setChecked(false);
                set_duration_checkbox4.setChecked(false);
            } else {
                set_duration_checkbox2.setChecked(true);
            }
        } else if (v == rel_set_duration_checkbox3) {
            if (set_duration_checkbox3.isChecked()) {
                set_duration_checkbox3.setChecked(false);
                set_duration_checkbox4.setChecked(false);
            } else {
                set_duration_checkbox3.setChecked(true);
            }
        } else if (v == rel_set_duration_checkbox4) {
            // Box 4 switches all four boxes together: unticking it clears every box, ticking it
            // sets every box.
            if (set_duration_checkbox4.isChecked()) {
                set_duration_checkbox4.setChecked(false);
                set_duration_checkbox1.setChecked(false);
                set_duration_checkbox2.setChecked(false);
                set_duration_checkbox3.setChecked(false);
            } else {
                set_duration_checkbox4.setChecked(true);
                set_duration_checkbox1.setChecked(true);
                set_duration_checkbox2.setChecked(true);
                set_duration_checkbox3.setChecked(true);
            }
        }
        // Runs after every branch, back included, so the button tracks the boxes after each click.
        chooseProductFundsBtn();
    }

    /**
     * Enables the confirm button at full opacity when any box is ticked, and otherwise disables it
     * and dims it to alpha 0.5. For example, unticking box 2 when it was the only ticked box
     * leaves none ticked, so the button goes to 0.5.
     */
    private void chooseProductFundsBtn(){
        if(set_duration_checkbox1.isChecked() || set_duration_checkbox2.isChecked() || set_duration_checkbox3.isChecked() || set_duration_checkbox4.isChecked()){
            choose_product_btn.setEnabled(true);
            choose_product_btn.setAlpha(1f);
        }else{
            choose_product_btn.setEnabled(false);
            choose_product_btn.setAlpha(0.5f);
        }
    }
}
