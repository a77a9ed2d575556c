/*
 * Shows the result of a scanned ticket. For a listed game it shows the barcode, the money amounts,
 * today's date and a status banner; otherwise it shows an error line in the banner. onCreate reads
 * everything from the launching intent's extras and keeps the parsed response and game id in
 * fields. It then calls setTicketStatus, which reads the same response to style the banner and,
 * for refunds, replace the net amount.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.constants.TicketStatus;
import com.dalvodex.sportsbook.mdjs.models.ResponseBarcode2;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class WinLoosMyTicketActivity extends BaseSubActivity implements View.OnClickListener {
    /**
     * Game ids for which amounts are shown; any other id, or no id at all, leads to the error
     * branch in onCreate.
     */
    private static final List<Integer> validGames = Arrays.asList(15110, 5196, 3114, 3115, 3116, 3117, 3118, 3119, 3120, 14107);
    @BindView(R.id.my_ticket_barcode)
    TextView my_ticket_barcode;
    @BindView(R.id.my_ticket_sub_bar)
    RelativeLayout my_ticket_sub_bar;
    @BindView(R.id.my_ticket_sub_bar_title)
    TextView my_ticket_sub_bar_title;
    @BindView(R.id.myticket_date_txt)
    TextView myticket_date_txt;
    @BindView(R.id.myticket_cost_txt)
    TextView myticket_cost_txt;
    @BindView(R.id.myticket_gross_amount_txt)
    TextView myticket_gross_amount_txt;
    @BindView(R.id.myticket_tax_txt)
    TextView myticket_tax_txt;
    @BindView(R.id.myticket_net_amount_txt)
    TextView myticket_net_amount_txt;
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.myticket_net_amount)
    TextView myticket_net_amount;
    /**
     * Set only when the "barCodeResult" extra is present; setTicketStatus reads it again, so it
     * must be non-null before that call.
     */
    private ResponseBarcode2 responseBarcode;
    /**
     * Boxed so that null marks an absent "gameId" extra; contains compares by value, so an id read
     * from the bundle matches its list entry.
     */
    private Integer gameId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_win_loos_my_ticket);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // With no extras nothing is filled in and the layout keeps its default texts.
        if(bundle == null){
            return;
        }

        if (bundle.containsKey("barCode")) {
            my_ticket_barcode.setText(bundle.getString("barCode"));
        }

        if (bundle.containsKey("barCodeResult")) {
            responseBarcode = bundle.getParcelable("barCodeResult");
        }
        if (bundle.containsKey("gameId")) {
            gameId = bundle.getInt("gameId");
        }

        // All three conditions are needed to show amounts. Failing any one shows the
        // "errorMessage" extra if given, else the generic invalid-ticket text.
        if (responseBarcode != null && gameId != null && validGames.contains(gameId)) {
            // Amounts arrive in hundredths and integer division drops the remainder, so a net of
            // 12345 is passed on as 123. Cost below divides by 100f instead, so 12345 gives
            // 123.45.
            myticket_net_amount_txt.setText(FormatUtils.Currency.format(responseBarcode.getNet().intValue() / 100));
            myticket_tax_txt.setText(FormatUtils.Currency.format(responseBarcode.getTax().intValue() / 100));
            myticket_gross_amount_txt.setText(FormatUtils.Currency.format(responseBarcode.getGross().intValue() / 100));
            myticket_cost_txt.setText(FormatUtils.Currency.formatNoRound(responseBarcode.getCost().intValue() / 100f));
            // The date shown is the device's current date at display time, not a value from the
            // response.
            Calendar now = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
            String strDate = sdf.format(now.getTime());
            myticket_date_txt.setText(strDate);

            // Runs after the net amount is set, so a refund status can overwrite it.
            setTicketStatus(responseBarcode.getStatus());
        } else {
            if(bundle.containsKey("errorMessage")){
                my_ticket_sub_bar_title.setText(bundle.getString("errorMessage"));
            }else {
                my_ticket_sub_bar_title.setText(getResources().getString(R.string.check_coupon_status_subtitle_invalid));
            }
        }
        back_btn.setOnClickListener(this);
    }

    /**
     * When getBy finds no status, the default title is kept and the banner background and net text
     * colour stay as the layout defines them.
     */
    private void setTicketStatus(int status){
        String title = getResources().getString(R.string.check_coupon_status_title_default_en);
        TicketStatus ticketStatus = TicketStatus.getBy(status);
        if(ticketStatus != null) {
            title = ticketStatus.getTitle(this);
            my_ticket_sub_bar.setBackgroundResource(ticketStatus.backgroundColorResource);
            Integer textColor = ticketStatus.getTextColor();
            if(textColor != null) {
                myticket_net_amount_txt.setTextColor(textColor);
            }

            // For REFUND the net field shows the refund value instead, also truncated to whole
            // units, so 5050 becomes 50.
            if(ticketStatus.is(TicketStatus.REFUND)){
                myticket_net_amount_txt.setText(FormatUtils.Currency.format(responseBarcode.getRefund().intValue() / 100));
            }
        }
        my_ticket_sub_bar_title.setText(title);
    }

    @Override
    public void onClick(View v) {
        if (v == back_btn) {
            finish();
        }
    }
}
