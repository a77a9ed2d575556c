/*
 * Shows the betslip held in Prefs as a list of single bets and system entries and handles the
 * actions on it: toggling bankers, entering stakes with an on-screen keypad, clearing the slip,
 * placing it, and printing a QR code. Each action sends a request through Requests. A returned
 * BetslipResponse is stored with Prefs.setBetslip and then reported to the host activity's
 * listener and, for some actions, to the parent fragment's listener. refreshBets rebuilds the rows
 * and the totals, error and warning banners, button states and QR availability from the stored
 * betslip. The keypad edits whichever stake field the row holders last reported as focused,
 * keeping the typed text and a Float tag in step. When that field loses focus, the tag value is
 * sent to the server if it differs from the stored amount.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvodex.sportsbook.mdjs.BuildConfig;
import com.dalvodex.sportsbook.mdjs.MainActivity;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.activities.DepositActivity;
import com.dalvodex.sportsbook.mdjs.activities.LogIn;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnBetRemovedInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnBetslipChangedInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnLoginRequested;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteBetslip;
import com.dalvodex.sportsbook.mdjs.interfaces.revised.RequestComplete;
import com.dalvodex.sportsbook.mdjs.models.Betslip;
import com.dalvodex.sportsbook.mdjs.models.OddBet;
import com.dalvodex.sportsbook.mdjs.models.SystemEntry;
import com.dalvodex.sportsbook.mdjs.models.responses.BetslipResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.utils.Utils;
import com.dalvodex.sportsbook.mdjs.utils.qr.QR;
import com.dalvodex.sportsbook.mdjs.viewholders.BetHolderBanker;
import com.dalvodex.sportsbook.mdjs.widget.SoftKeyboard;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

/**
 * Also acts as the single click listener for the clear, place-bet, enter-stake, login, QR and
 * accept-new-odds controls, and onClick tells them apart by view identity.
 */
public class FragmentBetslipBanker extends Fragment implements View.OnClickListener {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_EVENTS = "bets";

    /**
     * Passed as the source tag in every listener callback this fragment makes, and used as the
     * back-stack name when the QR fragment is shown.
     */
    public static String TAG_ID = FragmentBetslipBanker.class.getSimpleName();
    /**
     * Holds the odd ID of the focused single row or the name of the focused system entry. It is
     * set on focus gain. It is cleared when focus loss is handled, or in refreshBets when the
     * matching row is marked selected.
     */
    String lastFocusedId;
    //Structures
    private List<Betslip> bets;
    /**
     * Assigned only from the valid callback in validateQrButton and used by the QR click handler
     * to print.
     */
    private QR.QRPrinter qrPrinter;
    /**
     * The stake field last passed to onStakeFocused or onStakeSystemFocused. Keypad events and the
     * clear button write into it.
     */
    View currentFocusedView;

    private OnBetRemovedInterface<Betslip> onBetRemovedInterface;
    private MainActivityInterface mainActivityInterface;
    private OnBetslipChangedInterface onBetslipChangedInterface;
    /**
     * Listener on the parent fragment, set in onCreate. It stays null when there is no parent
     * fragment or the parent does not implement the interface.
     */
    private OnBetslipChangedInterface onBetslipChangedInterfaceParent;
    private OnLoginRequested onLoginRequested;

    /**
     * Stake read from the focused field's Float tag on each focus change. On focus loss it is
     * compared with the server amount to decide whether to send a change.
     */
    private float stake;
    private float maximumBet;

    @BindView(R.id.relmainbetslipclearbt)
    RelativeLayout relmainbetslipclearbt;

    @BindView(R.id.relmainbetslipplacebetbt)
    RelativeLayout relmainbetslipplacebetbt;

    @BindView(R.id.relmainbetslipenterstakebt)
    RelativeLayout relmainbetslipenterstakebt;

    @BindView(R.id.relmainbetsliploginbt)
    RelativeLayout relmainbetsliploginbt;

    @BindView(R.id.relmainbetslippqrbt)
    RelativeLayout qrButtonContainer;

    @BindView(R.id.betsListBanker)
    RecyclerView betsListBanker;

    @BindView(R.id.txt_total_stake)
    TextView txt_total_stake;

    @BindView(R.id.txt_total_potential_returns)
    TextView txt_total_potential_returns;

    /**
     * Its visibility decides what the clear button does: if hidden, the whole betslip is cleared;
     * if shown, only the focused amount is cleared.
     */
    @BindView(R.id.betslip_banker_keyboard_container)
    LinearLayout keyboardContainer;

    @BindView(R.id.betslip_banker_close_keyboard)
    TextView closeKeyboard;

    @BindView(R.id.text_view_betslipt_place_bet)
    TextView text_view_betslipt_place_bet;

    @BindView(R.id.rel_error_bottom)
    RelativeLayout rel_error_bottom;

    @BindView(R.id.rel_error_bottom_text)
    TextView rel_error_bottom_text;

    @BindView(R.id.rel_error_bottom_warning)
    RelativeLayout rel_error_bottom_warning;

    @BindView(R.id.rel_error_bottom_text_warning)
    TextView rel_error_bottom_text_warning;

    /**
     * Hidden again after new odds are accepted and the betslip reloads successfully.
     */
    @BindView(R.id.rel_odds_changed)
    RelativeLayout rel_odds_changed;

    @BindView(R.id.btn_accept_new_odds)
    Button btn_accept_new_odds;

    /**
     * Its add, digit and special-key events are forwarded to currentFocusedView in onCreateView.
     */
    @BindView(R.id.lin_keyboard)
    SoftKeyboard lin_keyboard;

    /**
     * French symbols make the decimal separator a comma, matching the keypad's input. The pattern
     * has no grouping and at most two fraction digits, so 12.5f gives "12,5" and 1234.567f gives
     * "1234,57".
     */
    private DecimalFormat formatterStakeWF = new DecimalFormat("#############.##", DecimalFormatSymbols.getInstance(Locale.FRANCE));

    /**
     * Row holders call back here when a banker toggle is pressed or a stake field gains or loses
     * focus.
     */
    private BetHolderBanker.BetListener betListener = new BetHolderBanker.BetListener() {
        @Override
        public void onBetBanker(Betslip item) {
            // Sends removeBanker if the bet is already a banker, otherwise addBanker. Both paths
            // store the returned betslip and raise onBetslipRefreshed on the activity listener
            // when one is attached.
            if (item.getOddBet().getBanker()) {
                Requests.removeBanker(item.getOddBet().getEventID(), new OnRequestCompleteBetslip() {
                    @Override
                    public void success(final BetslipResponse response) {
                        Prefs.setBetslip(response);
                        if (onBetslipChangedInterface != null)
                            onBetslipChangedInterface.onBetslipRefreshed(TAG_ID, "");
                    }

                    @Override
                    public void error(ErrorResponse response) {
                        // A login-required error shows the no-login message; any other error is
                        // shown as a long toast with the response's printed text.
                        if (response.getErrorModel().getRequiredLogin()) {
                            Utils.showNoLoginMsg(getActivity());
                        }else {
                            Toast.makeText(getActivity(), response.print(getContext()), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void failed(String message) {

                    }
                });
            } else {
                Requests.addBanker(item.getOddBet().getEventID(), new OnRequestCompleteBetslip() {
                    @Override
                    public void success(final BetslipResponse response) {
                        Prefs.setBetslip(response);
                        if (onBetslipChangedInterface != null)
                            onBetslipChangedInterface.onBetslipRefreshed(TAG_ID, "");
                    }

                    @Override
                    public void error(ErrorResponse response) {
                        if (response.getErrorModel().getRequiredLogin()) {
                            Utils.showNoLoginMsg(getActivity());
                        }else {
                            Toast.makeText(getActivity(), response.print(getContext()), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void failed(String message) {

                    }
                });
            }
        }

        @Override
        public void onStakeFocused(final Betslip item, final boolean hasFocus, View textView) {
            currentFocusedView = textView;
            // Shows or hides the keypad together with the enter-stake button.
            toggleKeyboard(hasFocus);
            String stakeString = "";
            try {
                stakeString = ((TextView) currentFocusedView).getText().toString();
                Object tag = currentFocusedView.getTag();
                Log.d("BetSlipBanker", "Tag:" + tag);
                // The tag is trusted only when the text is not blank and the tag is a Float. For
                // example, text "5,5" with tag 5.5f gives stake 5.5, while empty text with tag 3f
                // gives stake 0 and clears the tag.
                if (!(stakeString.trim().equals("") || tag == null || !(tag instanceof Float))) {
                    stake = (float) tag;
                } else {
                    stake = 0;
                    ((TextView) currentFocusedView).setTag(null);
                }
            } catch (Exception ex) {
                // Reached when, for example, the view cannot be cast to TextView. The stake then
                // falls back to 0.
                try {
                    stakeString = "0";
                    stake = 0;
                } catch (Exception exx) {
                    ((TextView) currentFocusedView).setText("");
                    return;
                }
            }
            try {

                // On focus gain the row's odd ID is remembered, and non-empty text is rewritten in
                // keypad form, so a stake of 10f shows as "10".
                if (hasFocus && item.getOddBet() != null) {
                    lastFocusedId = item.getOddBet().getOddID();
                    if (!stakeString.equals("")) {
                        ((TextView) currentFocusedView).setText(formatterStakeWF.format(stake));
                    }
                } else if (lastFocusedId == item.getOddBet().getOddID()) {
                    lastFocusedId = null;
                    // A request goes out only when the edited stake differs from the server
                    // amount. String.valueOf uses a dot, so 12.5f is sent as "12.5". An unchanged
                    // stake is just reformatted with FormatUtils.Currency.
                    if (stake != item.getOddBet().getAmount()) {
                        String stakeToSend = String.valueOf(stake);
                        Requests.changeBetAmount(item.getOddBet().getOddID(), stakeToSend, new OnRequestCompleteBetslip() {
                            @Override
                            public void success(BetslipResponse response) {
                            }

                            @Override
                            public void error(ErrorResponse responseRaw) {
                                if (responseRaw.getErrorModel().getRequiredLogin()) {
                                    Utils.showNoLoginMsg(getActivity());
                                }else {
                                    Toast.makeText(getActivity(), responseRaw.print(getContext()), Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void failed(String message) {

                            }
                        });
                    } else {
                        ((TextView) currentFocusedView).setText(FormatUtils.Currency.format(stake, false));
                    }
                }
            } catch (Exception ex) {
                ((TextView) currentFocusedView).setText("");
            }
        }

        @Override
        public void onStakeSystemFocused(final Betslip item, final boolean hasFocus, View textView) {
            currentFocusedView = textView;
            toggleKeyboard(hasFocus);
            String stakeString;
            try {
                stakeString = ((TextView) currentFocusedView).getText().toString();
                Object tag = currentFocusedView.getTag();
                Log.d("BetSlipBanker", "System Tag:" + tag);

                if (tag == null || !(tag instanceof Float)) {
                    stake = 0;
                } else {
                    stake = (float) tag;
                }
            } catch (Exception ex) {
                try {
                    stakeString = "0";
                    stake = 0;
                } catch (Exception exx) {
                    ((TextView) currentFocusedView).setText("");
                    return;
                }
            }
            try {

                // On focus gain the entry name is remembered and non-empty text is reformatted
                // with the comma formatter.
                if (hasFocus && item.getSystemEntry() != null) {
                    lastFocusedId = item.getSystemEntry().getName();
                    if (!stakeString.equals("")) {
                        ((TextView) currentFocusedView).setText(formatterStakeWF.format(stake));
                    }

                } else if (lastFocusedId == null || lastFocusedId.equals(item.getSystemEntry().getName())) {
                    // Reached on focus loss when nothing is remembered or the remembered name
                    // equals this entry's name.
                    lastFocusedId = null;
                    if (stake != item.getSystemEntry().getAmount().floatValue()) {
                        // The system ID is the entry's 1-based position in the stored system list:
                        // the third entry gives "3", an entry not found gives "0", and a missing
                        // betslip or system list leaves it empty.
                        String systemID = "";
                        if (Prefs.getBetslip() != null
                                && Prefs.getBetslip().getSystem() != null
                                && Prefs.getBetslip().getSystem().getSystems() != null) {
                            systemID = String.valueOf(Prefs.getBetslip().getSystem().getSystems().indexOf(item.getSystemEntry()) + 1);
                        }
                        Requests.changeSystemBetAmount(systemID, String.valueOf(stake), new OnRequestCompleteBetslip() {
                            @Override
                            public void success(BetslipResponse response) {
                                // Unlike the single-stake change, success here stores the returned
                                // betslip and notifies the activity listener.
                                Prefs.setBetslip(response);
                                if (onBetslipChangedInterface != null)
                                    onBetslipChangedInterface.onBetslipRefreshed(TAG_ID, "");
                            }

                            @Override
                            public void error(ErrorResponse responseRaw) {
                                if (responseRaw.getErrorModel().getRequiredLogin()) {
                                    Utils.showNoLoginMsg(getActivity());
                                }else {
                                    Toast.makeText(getActivity(), responseRaw.print(getContext()), Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void failed(String message) {

                            }
                        });
                    } else {
                        ((TextView) currentFocusedView).setText(FormatUtils.Currency.format(stake, false));
                    }
                }
            } catch (Exception ex) {
                ((TextView) currentFocusedView).setText("");
            }
        }
    };

    public FragmentBetslipBanker() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentBetslipBanker.
     */
    public static FragmentBetslipBanker newInstance(String param1, String param2) {
        FragmentBetslipBanker fragment = new FragmentBetslipBanker();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);

        // The arguments bundle is kept by the framework, so it is restored when the fragment is
        // recreated.
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

        // Done in onCreate because the parent fragment is known by then. The cast failure, if any,
        // is swallowed inside.
        onAttachFromParrent(getParentFragment());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fragment_betslip_banker, container, false);
        // Binding must come before any use of the @BindView fields, including the refreshBets call
        // a few lines below.
        ButterKnife.bind(this, v);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        betsListBanker.setLayoutManager(linearLayoutManager);
        // The adapter starts with an empty list and gets its rows from refreshBets. betListener is
        // handed to each BetHolderBanker.
        betsListBanker.setAdapter(new EasyRecyclerAdapter(getContext(), BetHolderBanker.class, new ArrayList(), betListener));
        betsListBanker.addItemDecoration(new SimpleDividerItemDecoration(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.line_divider_light)));
        // Fills the list, banners and buttons from the stored betslip as soon as the views exist.
        refreshBets();

        relmainbetslipclearbt.setOnClickListener(this);

        relmainbetslipplacebetbt.setOnClickListener(this);

        relmainbetslipenterstakebt.setOnClickListener(this);
        relmainbetsliploginbt.setOnClickListener(this);

        qrButtonContainer.setOnClickListener(this);

        btn_accept_new_odds.setOnClickListener(this);

        // Closing the keypad hides the panel and then clears focus from the last reported stake
        // field.
        closeKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                clearStakeFocus();
            }
        });

        // Keypad input is dropped when no focused TextView has been reported yet.
        lin_keyboard.setOnClickListener(new SoftKeyboard.OnClickListener() {
            @Override
            public void onAdd(int value) {
                if (currentFocusedView != null && currentFocusedView instanceof TextView)
                    addAmount((TextView) currentFocusedView, value);
            }

            @Override
            public void onDigit(int digit) {
                if (currentFocusedView != null && currentFocusedView instanceof TextView)
                    appendDigit((TextView) currentFocusedView, digit);
            }

            @Override
            public void onSpecial(SoftKeyboard.SpecialKey specialKey) {
                if (currentFocusedView != null && currentFocusedView instanceof TextView) {
                    if (specialKey.is(SoftKeyboard.SpecialKey.CLEAR))
                        clearAmount((TextView) currentFocusedView);
                    else if (specialKey.is(SoftKeyboard.SpecialKey.DECIMAL))
                        appendDecimal((TextView) currentFocusedView);
                }
            }
        });

        return v;
    }

    /**
     * Adds a fixed amount to the Float tag, starting from 0 when there is no tag. For example, tag
     * 2.5f plus 10 gives 12.5 and shows "12,5", and no tag plus 5 gives 5.0 and shows "5".
     */
    private void addAmount(TextView textview, int amount) {
        Float value = 0f;
        Object tag = textview.getTag();
        if (tag != null && tag instanceof Float)
            value = (Float) tag;

        value += amount;
        textview.setTag(value);

        String valueStr = String.valueOf(value);

        // A whole value such as "5.0" is cut at the dot so no trailing fraction is shown.
        if (valueStr.endsWith(".0") || valueStr.endsWith(".00"))
            valueStr = valueStr.split("\\.")[0];

        textview.setText(valueStr.replace('.', ','));
    }

    /**
     * Appends a typed digit. A lone "0" is replaced by a non-zero digit and kept for another 0.
     * For example, "12" plus 3 gives "123" with tag 123f, and "0," plus 5 gives "0,5" with tag
     * 0.5f.
     */
    private void appendDigit(TextView textview, int digit) {
        String text = textview.getText().toString();
        if (text.equals("0") && (digit > 0))
            text = String.valueOf(digit);
        else if (text.equals("0") && digit == 0)
            text = text;
        else
            text += String.valueOf(digit);

        textview.setText(text);

        // The comma is turned back into a dot so parseFloat accepts the text and the tag matches
        // what is shown.
        textview.setTag(Float.parseFloat(text.replace(',', '.')));
    }

    /**
     * Adds at most one comma, and an empty field becomes "0,". The tag is left alone until the
     * next digit re-parses the text.
     */
    private void appendDecimal(TextView textview) {
        String text = textview.getText().toString();
        if (!text.contains(","))
            text = text.equals("") ? "0," : text + ",";
        textview.setText(text);
    }

    /**
     * Leaves tag 0f, so a following addAmount starts from zero.
     */
    private void clearAmount(TextView textview) {
        textview.setText("");
        textview.setTag(0f);
    }

    /**
     * Visibility is only changed when it differs from the target state.
     */
    private void hideKeyboard() {
        if (keyboardContainer.getVisibility() != View.GONE)
            keyboardContainer.setVisibility(View.GONE);
    }

    private void showKeyboard() {
        if (keyboardContainer.getVisibility() != View.VISIBLE)
            keyboardContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the whole view state from the betslip in Prefs. With no stored betslip it returns
     * before touching any view, so everything keeps its previous contents.
     */
    public void refreshBets() {
        BetslipResponse betslipResponse = Prefs.getBetslip();

        if (betslipResponse == null) return;

        float total = betslipResponse.getTotalStake();
        maximumBet = betslipResponse.getMaximumBet();

        txt_total_stake.setText(FormatUtils.Currency.format(total));

        // The winnings arrive as a String and are parsed here, so a non-numeric value throws
        // NumberFormatException. The parsed value is multiplied by 100 before formatting.
        double totalwinnings = Double.parseDouble(betslipResponse.getTotalWinnings());
        txt_total_potential_returns.setText(FormatUtils.Currency.format(totalwinnings * 100));

        // A zero total is appended as a raw float, so the button reads the place-bet label
        // followed by " 0.0". Any other total goes through the currency formatter.
        if (total == 0) {
            total = 0;
            text_view_betslipt_place_bet.setText(getString(R.string.fragment_betslip_standard_btn_place_bet) + " " + total);
        } else {
            text_view_betslipt_place_bet.setText(getString(R.string.fragment_betslip_standard_btn_place_bet) + " " + FormatUtils.Currency.format(total));
        }

        // The error check just below sets the button's enabled state and alpha again, so its
        // result is the one left in place.
        if (!betslipResponse.isSuccessful){
            relmainbetslipplacebetbt.setEnabled(false);
            relmainbetslipplacebetbt.setAlpha(0.5f);
        }else{
            relmainbetslipplacebetbt.setEnabled(true);
            relmainbetslipplacebetbt.setAlpha(1);
        }

        // Only the first error is shown. Any error disables placing, and no errors restores the
        // button and hides the banner.
        if (betslipResponse.getErrors().size() > 0) {
            rel_error_bottom_text.setText(Prefs.getBetslip().getErrors().get(0));
            rel_error_bottom.setVisibility(View.VISIBLE);
            relmainbetslipplacebetbt.setEnabled(false);
            relmainbetslipplacebetbt.setAlpha(0.5f);
        } else {
            rel_error_bottom_text.setText(getString(R.string.fragment_betslip_standard_error_message));
            rel_error_bottom.setVisibility(View.GONE);
            relmainbetslipplacebetbt.setEnabled(true);
            relmainbetslipplacebetbt.setAlpha(1);
        }

        // Warnings only show or hide their banner and do not affect the place-bet button.
        if (betslipResponse.getWarnings().size() > 0) {
            rel_error_bottom_text_warning.setText(Prefs.getBetslip().getWarnings().get(0));
            rel_error_bottom_warning.setVisibility(View.VISIBLE);
        } else {
            rel_error_bottom_text_warning.setText(getString(R.string.fragment_betslip_standard_error_message_warning));
            rel_error_bottom_warning.setVisibility(View.GONE);
        }

        List<OddBet> oddbets = betslipResponse.getOddBets();
        // Rows are built only when there is at least one single bet. An empty slip just gets an
        // empty list.
        if (oddbets.size() > 0) {
            bets = new ArrayList<>();
            // view types: 1 = header, 0 = single bet, 2 = system bet
            Betslip headerItem = new Betslip();
            // The header counter is the number of single bets, shown above them.
            headerItem.title = getString(R.string.fragment_betslip_standard_singles);
            headerItem.counter = oddbets.size();
            headerItem.viewType = 1;
            bets.add(headerItem);
            for (OddBet oddBet : Prefs.getBetslip().getOddBets()) {
                Betslip betslip = new Betslip();
                betslip.viewType = 0;
                // Marks the row that was being edited as selected. lastFocusedId is cleared on
                // the first match, so at most one row is selected.
                if (lastFocusedId != null) {
                    if (oddBet.getOddID().equals(lastFocusedId)) {
                        betslip.setSelected(true);
                        lastFocusedId = null;
                    }
                }
                betslip.setOddBet(oddBet);
                bets.add(betslip);
            }

            // The multiples header is always added after the singles, even with zero system
            // entries, in which case its counter shows 0.
            List<SystemEntry> oddSystemBets = Prefs.getBetslip().getSystem().getSystems();
            Betslip multiplesHeader = new Betslip();
            multiplesHeader.title = getString(R.string.fragment_betslip_standard_multiples);
            multiplesHeader.counter = oddSystemBets.size();
            multiplesHeader.viewType = 1;
            bets.add(multiplesHeader);

            for (SystemEntry systemEntry : oddSystemBets) {
                Betslip betslip = new Betslip();
                betslip.viewType = 2;
                if (lastFocusedId != null) {
                    if (systemEntry.getName().equals(lastFocusedId)) {
                        betslip.setSelected(true);
                        lastFocusedId = null;
                    }
                }
                betslip.setSystemEntry(systemEntry);
                bets.add(betslip);
            }

            ((EasyRecyclerAdapter) betsListBanker.getAdapter()).setItems(bets);

        } else {
            ((EasyRecyclerAdapter) betsListBanker.getAdapter()).setItems(new ArrayList());
        }
        // Action buttons and QR availability are refreshed after the rows, because both depend on
        // the betslip just read.
        refreshBetActions();
        validateQrButton();
    }

    /**
     * Keeps the keypad and the enter-stake button visible together and hidden together.
     */
    private void toggleKeyboard(boolean open) {
        if (open) {
            showKeyboard();
            relmainbetslipenterstakebt.setVisibility(View.VISIBLE);
        } else {
            hideKeyboard();
            relmainbetslipenterstakebt.setVisibility(View.GONE);
        }
    }

    /**
     * A null parent casts to null without error, and a parent of the wrong type throws
     * ClassCastException, which is caught. In both cases the parent listener is left unset.
     */
    private void onAttachFromParrent(Fragment context) {
        try {
            onBetslipChangedInterfaceParent = (OnBetslipChangedInterface) context;
        } catch (Exception ex) {

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        if (context instanceof OnBetRemovedInterface) {
            onBetRemovedInterface = (OnBetRemovedInterface<Betslip>) context;
        }

        if (context instanceof OnBetslipChangedInterface) {
            onBetslipChangedInterface = (OnBetslipChangedInterface) context;
        }

        if (context instanceof OnLoginRequested) {
            onLoginRequested = (OnLoginRequested) context;
        }
    }

    @Override
    public void onDetach() {
        // Drops every listener reference so no callback reaches a detached host.
        mainActivityInterface = null;
        onBetRemovedInterface = null;
        onBetslipChangedInterface = null;
        onBetslipChangedInterfaceParent = null;
        onLoginRequested = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Login state may have changed while the fragment was paused, so the place-bet and login
        // buttons are re-chosen.
        refreshBetActions();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May run before onCreateView; refreshBetActions guards against unbound views.
        refreshBetActions();
    }

    //Callback used for showing the place bet UI/Login UI
    public void refreshBetActions() {
        // The place-bet view is null until ButterKnife has bound the layout, so nothing changes
        // before then.
        if (relmainbetslipplacebetbt != null) {
            if (Prefs.isLoggedIn()) {
                relmainbetslipplacebetbt.setVisibility(View.VISIBLE);
                relmainbetsliploginbt.setVisibility(View.GONE);
            } else {
                relmainbetsliploginbt.setVisibility(View.VISIBLE);
                relmainbetslipplacebetbt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clearing focus is how the stake-entry button and the close-keyboard label end editing.
     */
    private void clearStakeFocus() {
        if (currentFocusedView != null) {
            currentFocusedView.clearFocus();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.equals(relmainbetslipclearbt)) {
            // With the keypad hidden, a confirmation dialog leads to clearing the whole betslip on
            // the server. With the keypad open, only the focused amount is cleared.
            if (keyboardContainer.getVisibility() == View.GONE) {
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.fragment_betslip_banker_btn_clear)
                        .content(R.string.fragment_betslip_banker_confirm_clear)
                        .positiveText(R.string.choose_product_dialog_yes)
                        .positiveColorRes(R.color.choose_product_btn_color)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                clearButtonPressed();
                            }
                        })
                        .negativeText(R.string.choose_product_dialog_no)
                        .negativeColorRes(R.color.choose_product_btn_color)
                        .show();
            } else {
                clearAmount((TextView) currentFocusedView);
            }
        } else if (view.equals(relmainbetslipplacebetbt)) {
            // Placing needs a positive total and an enabled button. A total above the balance
            // shows a dialog that offers to open DepositActivity instead of sending the request.
            if (Prefs.getBetslip().getTotalStake() > 0 && relmainbetslipplacebetbt.isEnabled()) {
                if (Prefs.getBetslip().getTotalStake() <= Prefs.getBalanceModel().getBalance()) {
                    Requests.getPlayBetslip(new RequestComplete<BetslipResponse, com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse>() {
                        @Override
                        public void onSuccess(Response<BetslipResponse> data) {
                            // A null body does nothing. Otherwise the HTTP success flag is copied
                            // onto the response before it is stored.
                            BetslipResponse response = data.body();
                            if(response != null) {
                                response.isSuccessful = data.isSuccessful();
                                Prefs.setBetslip(response);
                                // A placement counts as done only when the response has not
                                // failed, has a positive total, and its first result has a
                                // positive verified stake. The activity and the parent listener
                                // are then told of success.
                                if (!response.hasFailed()
                                        && response.getResults() != null
                                        && response.getTotalStake() > 0
                                        && response.getResults().size() > 0
                                        && response.getResults().get(0) != null
                                        && response.getResults().get(0).getVerifiedStake() > 0) {
                                    onBetslipChangedInterface.onBetslipSuccess(TAG_ID, "");
                                    if (onBetslipChangedInterfaceParent != null)
                                        onBetslipChangedInterfaceParent.onBetslipSuccess(TAG_ID, "");
                                } else {
                                    // Otherwise the slip is redrawn from the stored response, and
                                    // a long toast appears only when the error text equals
                                    // "timeout", ignoring case.
                                    refreshBets();
                                    String timeout_error_message = getContext().getResources().getString(R.string.generic_timeout_error_when_playing_bet);
                                    String betslip_error_message = response.getError();
                                    if (betslip_error_message != null && betslip_error_message.equalsIgnoreCase("timeout"))
                                        Toast.makeText(getContext(), timeout_error_message, Toast.LENGTH_LONG).show();
                                }
                                // Re-enabled only when the response was successful and has no
                                // errors.
                                if (response.isSuccessful && response.getErrors().size() == 0) {
                                    relmainbetslipplacebetbt.setEnabled(true);
                                    relmainbetslipplacebetbt.setAlpha(1);
                                }
                            }
                        }

                        @Override
                        public void onError(int code, com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse errorResponse) {
                            super.onError(code, errorResponse);
                            // A login-required error clears the betslip and then asks the host for
                            // a new login.
                            if (errorResponse.getError().getRequiredLogin()) {
                                clearButtonPressed();
                                if (onLoginRequested != null) {
                                    onLoginRequested.onNewLoginRequested();
                                }
                            }
                        }
                    });
                } else {
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.insufficient_wallet_amount)
                            .setPositiveButton(R.string.account_info_yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    getActivity().startActivity(new Intent(getContext(), DepositActivity.class));
                                }
                            })
                            .setNegativeButton(R.string.account_info_no, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            })
                            .show();
                }
            }
        } else if (view.equals(relmainbetslipenterstakebt)) {
            clearStakeFocus();
        } else if (view.equals(qrButtonContainer)) {
            // The print callback hides the loader before showing the QR fragment.
            QR.QRPrinter.PrintCallbacks printCallbacks = new QR.QRPrinter.PrintCallbacks() {
                @Override
                public void ready(QR.QRPrinter qrPrinter, String base64) {
                    MainActivity.hideBetslipLoader();
                    showQr(base64);
                }
            };
            // When the printer reports a rounded stake, the user first confirms the final amount
            // in a dialog, and printing starts only on yes.
            if (qrPrinter.isRounded()) {
                String message = String.format(getResources().getString(R.string.qr_stake_rounded_message), FormatUtils.Currency.format(qrPrinter.finalAmount.floatValue()));
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(message)
                        .setPositiveButton(R.string.choose_product_dialog_yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                MainActivity.showBetslipLoader();
                                qrPrinter.print(getContext(), printCallbacks);
                            }
                        })
                        .setNegativeButton(R.string.choose_product_dialog_no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .show();
            } else {
                MainActivity.showBetslipLoader();
                qrPrinter.print(getContext(), printCallbacks);
            }
        } else if (view.equals(relmainbetsliploginbt)) {
            // Shown instead of the place-bet button when the user is not logged in.
            Intent i = new Intent(getActivity(), LogIn.class);
            startActivity(i);
        } else if (view == btn_accept_new_odds) {
            // Accepting new odds reloads the betslip. On success the odds banner is hidden and the
            // button re-enabled, and refreshBets then re-applies the error state from the reloaded
            // betslip.
            Requests.reloadBetslip(new OnRequestCompleteBetslip() {
                @Override
                public void success(BetslipResponse response) {
                    Prefs.setBetslip(response);
                    onBetslipChangedInterface.onBetslipRefreshed(TAG_ID, "");
                    rel_odds_changed.setVisibility(View.GONE);
                    relmainbetslipplacebetbt.setEnabled(true);
                    relmainbetslipplacebetbt.setAlpha(1);
                    refreshBets();
                }

                @Override
                public void error(ErrorResponse response) {
                    // Both error and transport failure are shown as a long toast.
                    Toast.makeText(getContext(), response.getErrorModel().getErrorMessage(), Toast.LENGTH_LONG).show();
                }

                @Override
                public void failed(String message) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                }
            });
        }
    }


    /**
     * Replaces the content container in the activity's fragment manager. The back-stack entry
     * named TAG_ID means back navigation returns to the betslip.
     */
    private void showQr(String base64) {
        FragmentQRCode fragmentQRCode = FragmentQRCode.newInstance(base64);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.relmainbetslipcontent, fragmentQRCode, FragmentQRCode.TAG);

        transaction.addToBackStack(TAG_ID);
        transaction.commit();
    }

    /**
     * The button is enabled first and disabled again if there is no stored betslip or validation
     * reports invalid. An invalid result does not reset qrPrinter.
     */
    private void validateQrButton() {
        enableQrButton();

        BetslipResponse betslip = Prefs.getBetslip();
        if (betslip == null) {
            disableQrButton();
            return;
        }

        QR qr = new QR(betslip);
        qr.validate(new QR.ValidationCallbacks() {
            @Override
            public void invalid() {
                disableQrButton();
            }

            @Override
            public void valid(QR qr, QR.QRPrinter printer) {
                qrPrinter = printer;
            }
        });
    }

    /**
     * Focus is cleared before the request. On success the returned betslip is stored and the
     * activity listener, and the parent listener when set, get onBetslipCleared.
     */
    private void clearButtonPressed() {
        try {
            clearStakeFocus();
            Requests.clearBetslip(new OnRequestCompleteBetslip() {
                @Override
                public void success(BetslipResponse response) {
                    Prefs.setBetslip(response);
                    onBetslipChangedInterface.onBetslipCleared(TAG_ID, "");
                    if (onBetslipChangedInterfaceParent != null)
                        onBetslipChangedInterfaceParent.onBetslipCleared(TAG_ID, "");
                }

                @Override
                public void error(ErrorResponse responseRaw) {
                    Toast.makeText(getActivity(), responseRaw.print(getContext()), Toast.LENGTH_LONG).show();
                }

                @Override
                public void failed(String message) {

                }
            });

        } catch (Exception ex) {
            // Exceptions thrown while starting the request are printed only in debug builds.
            if (BuildConfig.DEBUG) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The lowered alpha is the visual cue that the button is disabled.
     */
    private void disableQrButton() {
        qrButtonContainer.setEnabled(false);
        qrButtonContainer.setAlpha(0.3f);
    }

    private void enableQrButton() {
        qrButtonContainer.setEnabled(true);
        qrButtonContainer.setAlpha(1.0f);
    }
}
