/*
 * Shows the betslip stored in Prefs as a recycler list of single and system rows, with totals, the
 * first error and warning, and buttons to clear, place the bet, log in or print. Stakes are typed
 * on an in-app SoftKeyboard. The row holders report focus to betListener, which records the
 * focused TextView in currentFocusedView, and the keypad then edits that view's text and its Float
 * tag. When a field loses focus, the new amount is sent through Requests, the returned betslip is
 * saved with Prefs.setBetslip and the host is notified. refreshBets rebuilds the whole screen from
 * the stored betslip. The host activity must implement MainActivityInterface. The other listeners
 * are optional and are cleared in onDetach.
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
import com.dalvodex.sportsbook.mdjs.recycler.betslip.BetslipRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;
import com.dalvodex.sportsbook.mdjs.utils.qr.QR;
import com.dalvodex.sportsbook.mdjs.viewholders.BetHolderStandard;
import com.dalvodex.sportsbook.mdjs.widget.SoftKeyboard;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

/**
 * Every button is routed through the single onClick below, which matches the clicked view by
 * identity.
 */
public class FragmentBetslipStandard extends Fragment implements View.OnClickListener {
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  @BindView(R.id.betsList)
  RecyclerView betsList;
  @BindView(R.id.relmainbetslipeventbtns)
  RelativeLayout relmainbetslipeventbtns;
  @BindView(R.id.relmainbetslipclearbt)
  RelativeLayout relmainbetslipclearbt;
  @BindView(R.id.relmainbetslipplacebetbt)
  RelativeLayout relmainbetslipplacebetbt;
  @BindView(R.id.rel_odds_changed)
  RelativeLayout rel_odds_changed;
  @BindView(R.id.btn_accept_new_odds)
  Button btn_accept_new_odds;
  @BindView(R.id.relmainbetslipenterstakebt)
  RelativeLayout relmainbetslipenterstakebt;
  @BindView(R.id.relmainbetsliploginbt)
  RelativeLayout relmainbetsliploginbt;
  @BindView(R.id.relmainbetslippqrbt)
  RelativeLayout qrButtonContainer;
  @BindView(R.id.text_view_betslipt_qr)
  TextView qrButtonText;
  @BindView(R.id.text_view_betslipt_place_bet)
  TextView text_view_betslipt_place_bet;
  /**
   * Custom keypad whose listener edits whichever stake field currently has focus. It sits inside
   * keyboardContainer, and showKeyboard and hideKeyboard toggle that container's visibility.
   */
  @BindView(R.id.lin_keyboard)
  SoftKeyboard lin_keyboard;
  @BindView(R.id.betslip_standard_keyboard_container)
  LinearLayout keyboardContainer;
  @BindView(R.id.betslip_standard_close_keyboard)
  TextView closeKeyboard;
  @BindView(R.id.txt_total_stake)
  TextView txt_total_stake;
  @BindView(R.id.txt_total_potential_returns)
  TextView txt_total_potential_returns;
  @BindView(R.id.rel_error_bottom_text)
  TextView rel_error_bottom_text;
  @BindView(R.id.rel_error_bottom)
  RelativeLayout rel_error_bottom;
  @BindView(R.id.rel_error_bottom_text_warning)
  TextView rel_error_bottom_text_warning;
  @BindView(R.id.rel_error_bottom_warning)
  RelativeLayout rel_error_bottom_warning;
  /**
   * Stake of the field whose focus just changed, read from that field's Float tag inside the focus
   * callbacks. Both the single and the system handlers overwrite it, so it only holds a meaningful
   * value within one callback.
   */
  private float stake;

  private MainActivityInterface mainActivityInterface;
  /**
   * Set in onCreate only when the parent fragment implements OnBetslipChangedInterface, and null
   * otherwise; each use checks it for null.
   */
  private OnBetslipChangedInterface onBetslipChangedInterfaceParent;

  /**
   * Taken from the host in onAttach. Several request callbacks call it without a null check, so
   * they rely on the host implementing the interface.
   */
  private OnBetslipChangedInterface onBetslipChangedInterface;
  private OnBetRemovedInterface<Betslip> onBetRemovedInterface;
  private OnLoginRequested onLoginRequested;
  /**
   * Adapter rows: headers have viewType 1, singles 0 and system entries 2. refreshBets builds a
   * new list each time.
   */
  private ArrayList<Betslip> bets;
  public static int ERROR_CODE_FOR_UPDATED_ODD = 527;
  /**
   * Stake view from the most recent focus callback. Keypad keys and the clear button act on it,
   * and clearStakeFocus resets it to null.
   */
  View currentFocusedView;
  /**
   * Odd id or system name of the row whose field last gained focus. On focus loss it decides
   * whether that row commits its amount. In refreshBets it marks the matching row as selected and
   * is then cleared.
   */
  String lastFocusedId;
  /**
   * Passed as the source tag to every listener call, and used as the back-stack name in showQr.
   */
  public static String TAG_ID = FragmentBetslipStandard.class.getSimpleName();
  /**
   * Copied from the betslip response on each refreshBets.
   */
  private float maximumBet;

  public FragmentBetslipStandard() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param1 Parameter 1.
   * @param param2 Parameter 2.
   * @return A new instance of fragment FragmentBetslipStandard.
   */
  public static FragmentBetslipStandard newInstance(String param1, String param2) {
    FragmentBetslipStandard fragment = new FragmentBetslipStandard();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getArguments();
    // If the parent is of another type, the cast throws and the exception is swallowed, so the
    // field keeps its previous value. A null parent casts to null.
    onAttachFromParrent(getParentFragment());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View root = inflater.inflate(R.layout.fragment_fragment_betslip_standard, container, false);
    ButterKnife.bind(this, root);
    // The adapter must be set before refreshBets, because refreshBets casts getAdapter() to
    // BetslipRecyclerAdapter whenever a betslip is stored.
    betsList.setAdapter(new BetslipRecyclerAdapter(betListener));
    betsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    refreshBets();
    relmainbetslipclearbt.setOnClickListener(this);
    relmainbetslipplacebetbt.setOnClickListener(this);
    relmainbetsliploginbt.setOnClickListener(this);
    relmainbetslipenterstakebt.setOnClickListener(this);
    qrButtonContainer.setOnClickListener(this);
    btn_accept_new_odds.setOnClickListener(this);

    // Hides the keypad and drops the tracked field, so keypad presses are ignored until another
    // stake field takes focus.
    closeKeyboard.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        hideKeyboard();
        clearStakeFocus();
      }
    });

    // Each key acts only when the tracked view is a TextView. The text is what is shown, and the
    // tag holds the parsed Float value.
    lin_keyboard.setOnClickListener(new SoftKeyboard.OnClickListener() {
      @Override
      public void onAdd(int amount) {
        if (currentFocusedView != null && currentFocusedView instanceof TextView) {
          addAmount((TextView) currentFocusedView, amount);
        }
      }

      @Override
      public void onDigit(int digit) {
        if (currentFocusedView != null && currentFocusedView instanceof TextView) {
          appendDigit((TextView) currentFocusedView, digit);
        }
      }

      @Override
      public void onSpecial(SoftKeyboard.SpecialKey key) {
        if (currentFocusedView != null && currentFocusedView instanceof TextView) {
          if (key.is(SoftKeyboard.SpecialKey.CLEAR)) {
            clearAmount((TextView) currentFocusedView);
          } else if (key.is(SoftKeyboard.SpecialKey.DECIMAL)) {
            appendDecimal((TextView) currentFocusedView);
          }
        }
      }
    });
    // Chooses between the login button and the place-bet button based on Prefs.isLoggedIn.
    refreshBetActions();

    return root;
  }

  /**
   * Adds a quick-amount key to the value held in the view's Float tag, taken as 0 when the tag is
   * missing or not a Float. It stores the sum back in the tag and shows it with a comma. Example:
   * tag 12.5f plus 10 gives 22.5f, shown as "22,5". With no tag, 5 gives "5.0", which is trimmed
   * to "5".
   */
  private void addAmount(TextView view, int amount) {
    Float current = 0F;
    Object tag = view.getTag();
    if (tag != null && tag instanceof Float) {
      current = (Float) tag;
    }
    current += amount;
    view.setTag(current);
    String result = String.valueOf(current);
    if (result.endsWith(".0") || result.endsWith(".00")) {
      result = result.split("\\.")[0];
    }
    view.setText(result.replace('.', ','));
  }

  /**
   * Builds the number as text. A lone "0" is replaced by a non-zero digit, a 0 typed after a lone
   * "0" is dropped, and otherwise the digit is appended. The tag is then reparsed with the comma
   * turned back into a point, so "12," followed by 5 gives "12,5" and tag 12.5f.
   */
  private void appendDigit(TextView view, int digit) {
    String current = view.getText().toString();
    if (current.equals("0") && digit > 0) {
      current = String.valueOf(digit);
    } else if (!current.equals("0") || digit != 0) {
      current += String.valueOf(digit);
    }
    view.setText(current);
    view.setTag(Float.parseFloat(current.replace(',', '.')));
  }

  /**
   * Adds at most one comma per value, and turns an empty field into "0,". The tag is left as it is
   * until the next digit is parsed.
   */
  private void appendDecimal(TextView view) {
    String current = view.getText().toString();
    if (!current.contains(",")) {
      if (current.equals("")) {
        current = "0";
      }
      current += ",";
    }
    view.setText(current);
  }

  /**
   * Resets the tag to 0F as well as the text, so the next addAmount starts from zero.
   */
  private void clearAmount(TextView view) {
    view.setText("");
    view.setTag(0F);
  }

  /**
   * Installs a new adapter built from betListener instead of clearing the current one. refreshBets
   * later supplies rows through setData.
   */
  private void clearAllAmountsInTags() {
    BetslipRecyclerAdapter adapter = new BetslipRecyclerAdapter(betListener);
    betsList.setAdapter(adapter);
    betsList.getAdapter().notifyDataSetChanged();
  }

  /**
   * Only the container's visibility changes here. The focused field and currentFocusedView are
   * left alone; clearStakeFocus handles those.
   */
  private void hideKeyboard() {
    if (keyboardContainer.getVisibility() != View.GONE) {
      keyboardContainer.setVisibility(View.GONE);
    }
  }

  private void showKeyboard() {
    if (keyboardContainer.getVisibility() != View.VISIBLE) {
      keyboardContainer.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Callbacks from the row holders. When a stake field gains focus, the row id goes into
   * lastFocusedId and the text is reformatted. When that same row loses focus, the amount is sent
   * to the server unless it equals the amount already stored for the odd.
   */
  private BetHolderStandard.BetListener betListener = new BetHolderStandard.BetListener() {

    @Override
    public void onBetRemoved(Betslip item) {
      // Removal itself is handled by the host, which receives the row together with TAG_ID.
      onBetRemovedInterface.onBetRemoved(TAG_ID, "", item);
    }

    @Override
    public void onStakeFocused(Betslip item, boolean hasFocus, View view) {
      // The view is recorded even on focus loss, so the keypad keeps targeting it until
      // clearStakeFocus sets it to null.
      currentFocusedView = view;
      toggleKeyboard(hasFocus);

      String text = null;
      try {
        text = ((TextView) currentFocusedView).getText().toString();
        Object tag = currentFocusedView.getTag();
        Log.d("BetSlipStandard", "Tag:" + tag);
        // An empty field, or a missing or non-Float tag, counts as a zero stake, and the tag is
        // set to null so addAmount restarts at 0. Any exception, such as a ClassCastException when
        // the view is not a TextView, also falls back to zero.
        if (text.trim().equals("") || tag == null || !(tag instanceof Float)) {
          stake = 0F;
          currentFocusedView.setTag(null);
        } else {
          stake = (float) tag;
        }
      } catch (Exception ex) {
        text = "0";
        stake = 0F;
      }
      // Any exception in this block, for example from a row without an odd, empties the field.
      try {
        item.setSelected(false);
        // On focus loss, only the row whose id was recorded when it gained focus commits its
        // amount.
        if (!hasFocus || item.getOddBet() == null) {
          if (lastFocusedId == item.getOddBet().getOddID()) {
            lastFocusedId = null;
            // If the amount is unchanged, only the text is reformatted through
            // FormatUtils.Currency, and it is left blank for zero; no request is sent.
            if (stake == item.getOddBet().getAmount()) {
              ((TextView) currentFocusedView).setText(stake == 0F ? "" : FormatUtils.Currency.format(stake, false));
            } else {
              // The stake is sent as String.valueOf(float), so 12.5f becomes "12.5". On success
              // the returned betslip replaces the stored one and the host is asked to refresh.
              Requests.changeBetAmount(item.getOddBet().getOddID(), String.valueOf(stake), new OnRequestCompleteBetslip() {
                @Override
                public void success(BetslipResponse data) {
                  Prefs.setBetslip(data);
                  if (onBetslipChangedInterface != null) {
                    onBetslipChangedInterface.onBetslipRefreshed(TAG_ID, "");
                  }
                }

                @Override
                public void error(ErrorResponse error) {
                  // Login-required errors show the no-login message and other errors are toasted.
                  // The failed callback has an empty body, so nothing is shown for it.
                  if (error.getErrorModel().getRequiredLogin()) {
                    Utils.showNoLoginMsg(getActivity());
                  } else {
                    Toast.makeText(getActivity(), error.print(getContext()), Toast.LENGTH_LONG).show();
                  }
                }

                @Override
                public void failed(String errorMessage) {
                }
              });
            }
          }
        } else {
          // On focus gain, the odd is remembered and the stake is redisplayed with
          // formatterStakeWF, so 1234.5f becomes "1234,5".
          lastFocusedId = item.getOddBet().getOddID();
          if (!text.equals("")) {
            ((TextView) currentFocusedView).setText(formatterStakeWF.format(stake));
          }
        }
      } catch (Exception ex) {
        ((TextView) currentFocusedView).setText("");
      }
    }

    // Same flow for system rows, keyed by the entry name. Unlike singles, the tag is kept even
    // when the text is empty, and the row's selection is not reset.
    @Override
    public void onStakeSystemFocused(Betslip item, boolean hasFocus, View view) {
      currentFocusedView = view;
      toggleKeyboard(hasFocus);
      String text = null;
      try {
        text = ((TextView) currentFocusedView).getText().toString();
        Object tag = currentFocusedView.getTag();
        Log.d("BetSlipStandard", "System Tag:" + tag);
        if (tag == null || !(tag instanceof Float)) {
          stake = 0F;
        } else {
          stake = (float) tag;
        }
      } catch (Exception ex) {
        text = "0";
        stake = 0F;
      }
      try {
        if (!hasFocus || item.getSystemEntry() == null) {
          // The entry is checked for null before its name is compared, because this branch is also
          // reached when no system entry exists.
          if (item.getSystemEntry() != null && lastFocusedId == item.getSystemEntry().getName()) {
            lastFocusedId = null;
            if (stake == item.getSystemEntry().getAmount().floatValue()) {
              ((TextView) currentFocusedView).setText(stake == 0F ? "" : FormatUtils.Currency.format(stake, false));
            } else {
              // Special entries are identified by name. Others use their 1-based position in the
              // stored system list, so the third entry gives "3". An entry not found gives indexOf
              // -1 and the id "0". When the stored list is missing, the id stays empty.
              String systemID = "";
              if (item.getSystemEntry().getSpecial()) {
                systemID = item.getSystemEntry().getName();
              } else {
                if (Prefs.getBetslip() != null && Prefs.getBetslip().getSystem() != null && Prefs.getBetslip().getSystem().getSystems() != null) {
                  systemID = String.valueOf(Prefs.getBetslip().getSystem().getSystems().indexOf(item.getSystemEntry()) + 1);
                }
              }
              Requests.changeSystemBetAmount(systemID, String.valueOf(stake), new OnRequestCompleteBetslip() {
                @Override
                public void success(BetslipResponse data) {
                  Prefs.setBetslip(data);
                  if (onBetslipChangedInterface != null) {
                    onBetslipChangedInterface.onBetslipRefreshed(TAG_ID, "");
                  }
                }

                @Override
                public void error(ErrorResponse error) {
                  if (error.getErrorModel().getRequiredLogin()) {
                    Utils.showNoLoginMsg(getActivity());
                  } else {
                    Toast.makeText(getActivity(), error.print(getContext()), Toast.LENGTH_LONG).show();
                  }
                }

                @Override
                public void failed(String errorMessage) {
                }
              });
            }
          }
        } else {
          // Records the entry name so that the later focus loss on this row commits its amount.
          lastFocusedId = item.getSystemEntry().getName();
          if (!text.equals("")) {
            ((TextView) currentFocusedView).setText(formatterStakeWF.format(stake));
          }
        }
      } catch (Exception ex) {
        ((TextView) currentFocusedView).setText("");
      }
    }

    // Accepting changes reloads the whole betslip from the server rather than only this row, then
    // asks the host to refresh.
    @Override
    public void onOddChangesAccepted(Betslip item) {
      Requests.reloadBetslip(new OnRequestCompleteBetslip() {
        @Override
        public void success(BetslipResponse data) {
          Prefs.setBetslip(data);
          onBetslipChangedInterface.onBetslipRefreshed(TAG_ID, "");
        }

        @Override
        public void error(ErrorResponse error) {
          if (error.getErrorModel().getRequiredLogin()) {
            Utils.showNoLoginMsg(getActivity());
          } else {
            Toast.makeText(getActivity(), error.print(getContext()), Toast.LENGTH_LONG).show();
          }
        }

        @Override
        public void failed(String errorMessage) {
        }
      });
    }
  };

  /**
   * Redraws totals, the place-bet label and its enabled state, the first error and first warning,
   * the rows, the login or place-bet visibility and the print button. It returns early when no
   * betslip is stored. Otherwise it needs the views that onCreateView binds.
   */
  public void refreshBets() {
    BetslipResponse betslipResponse = Prefs.getBetslip();
    if (betslipResponse == null) {
      return;
    }
    // This local variable shadows the stake field, so refreshing leaves the focus callbacks' value
    // unchanged.
    float stake = betslipResponse.getTotalStake();
    maximumBet = betslipResponse.getMaximumBet();
    txt_total_stake.setText(FormatUtils.Currency.format(stake));
    // Winnings arrive as a decimal string; an unparseable value throws NumberFormatException. The
    // value is multiplied by 100 before formatting, while the total stake is formatted without
    // scaling.
    double potentialWinnings = Double.parseDouble(betslipResponse.getTotalWinnings());
    txt_total_potential_returns.setText(FormatUtils.Currency.format(potentialWinnings * 100));

    // A zero stake is concatenated as raw float text, which gives "0.0", instead of going through
    // currency formatting.
    if (stake == 0f) {
      stake = 0f;
      text_view_betslipt_place_bet.setText(getString(R.string.fragment_betslip_standard_btn_place_bet) + " " + stake);
    } else {
      text_view_betslipt_place_bet.setText(getString(R.string.fragment_betslip_standard_btn_place_bet) + " " + FormatUtils.Currency.format(stake));
    }

    // Placing is enabled only for a playable slip that needs no user acceptance and has no errors.
    // The error branch below can disable it again, and its else branch re-enables it only under
    // the same two conditions.
    if (!(betslipResponse.isPlayable()) || betslipResponse.userMustAccept()) {
      relmainbetslipplacebetbt.setEnabled(false);
      relmainbetslipplacebetbt.setAlpha(0.5f);
    } else {
      relmainbetslipplacebetbt.setEnabled(true);
      relmainbetslipplacebetbt.setAlpha(1.0f);
    }
    // Only the first error is shown. When there are none, the placeholder text is restored and the
    // banner is hidden.
    if (betslipResponse.getErrors().size() > 0) {
      rel_error_bottom_text.setText(betslipResponse.getErrors().get(0));
      rel_error_bottom.setVisibility(View.VISIBLE);
      relmainbetslipplacebetbt.setEnabled(false);
      relmainbetslipplacebetbt.setAlpha(0.5f);
    } else {
      rel_error_bottom_text.setText(getString(R.string.fragment_betslip_standard_error_message));
      rel_error_bottom.setVisibility(View.GONE);
      if (betslipResponse.isPlayable() && !betslipResponse.userMustAccept()) {
        relmainbetslipplacebetbt.setEnabled(true);
        relmainbetslipplacebetbt.setAlpha(1.0f);
      }
    }
    if (betslipResponse.getWarnings().size() > 0) {
      rel_error_bottom_text_warning.setText(betslipResponse.getWarnings().get(0));
      rel_error_bottom_warning.setVisibility(View.VISIBLE);
    } else {
      rel_error_bottom_text_warning.setText(getString(R.string.fragment_betslip_standard_error_message_warning));
      rel_error_bottom_warning.setVisibility(View.GONE);
    }


    // Rows are built only when at least one odd bet exists. With no odds the adapter is cleared,
    // even if the response carries system entries.
    List<OddBet> betslips = Prefs.getBetslip().getOddBets();
    if (betslips.size() > 0) {
      // This method creates the normal bets and
      // the system betsList that are later
      // transfered to the BetslipRecyclerAdapter and
      // are presented to the user
      bets = new ArrayList<Betslip>();
      // The singles header counts the odd bets; its counter is 3 when three odds are on the slip.
      Betslip sectionHeader = new Betslip();
      sectionHeader.title = getString(R.string.fragment_betslip_standard_singles);
      sectionHeader.counter = betslips.size();
      sectionHeader.viewType = 1;
      bets.add(sectionHeader);

      for (OddBet betslip : Prefs.getBetslip().getOddBets()) {
        Betslip row = new Betslip();
        row.viewType = 0;
        // lastFocusedId is cleared on the first match, so at most one row is selected.
        if (lastFocusedId != null && betslip.getOddID().equals(lastFocusedId)) {
          row.setSelected(true);
          lastFocusedId = null;
        }
        row.setOddBet(betslip);
        bets.add(row);
      }
      // System rows need at least two singles. The system list is then dereferenced without a
      // check, so it must be non-null.
      if (betslips.size() > 1) {
        List<SystemEntry> systemEntryList = Prefs.getBetslip().getSystem().getSystems();
        sectionHeader = new Betslip();
        sectionHeader.title = getString(R.string.fragment_betslip_standard_multiples);
        sectionHeader.counter = systemEntryList.size();
        sectionHeader.viewType = 1;
        bets.add(sectionHeader);

        for (SystemEntry entry : systemEntryList) {
          Betslip row = new Betslip();
          row.viewType = 2;
          // Same rule as for singles: the first entry whose name matches lastFocusedId is
          // selected, and the id is then cleared.
          if (lastFocusedId != null && entry.getName().equals(lastFocusedId)) {
            row.setSelected(true);
            lastFocusedId = null;
          }
          row.setSystemEntry(entry);
          bets.add(row);
        }
      }
      ((BetslipRecyclerAdapter) betsList.getAdapter()).setData(bets);
    } else {
      ((BetslipRecyclerAdapter) betsList.getAdapter()).clearData();
    }
    // Login state and print-button validity are re-evaluated after every rebuild.
    refreshBetActions();
    validateQrButton();
  }

  /**
   * The keypad and the enter-stake button appear and disappear together. Tapping that button
   * clears the focus.
   */
  private void toggleKeyboard(boolean show) {
    if (show) {
      showKeyboard();
      relmainbetslipenterstakebt.setVisibility(View.VISIBLE);
    } else {
      hideKeyboard();
      relmainbetslipenterstakebt.setVisibility(View.GONE);
    }
  }

  /**
   * Attaching throws unless the host implements MainActivityInterface. The other three listeners
   * are taken only when the host also implements them, so they may remain null.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof MainActivityInterface) {
      mainActivityInterface = (MainActivityInterface) context;
      if (context instanceof OnBetRemovedInterface) {
        onBetRemovedInterface = (OnBetRemovedInterface) context;
      }
      if (context instanceof OnBetslipChangedInterface) {
        onBetslipChangedInterface = (OnBetslipChangedInterface) context;
      }
      if (context instanceof OnLoginRequested) {
        onLoginRequested = (OnLoginRequested) context;
      }
    } else {
      throw new RuntimeException(context.toString()
          + " must implement OnFragmentInteractionListener");
    }
  }

  private void onAttachFromParrent(Fragment parrentFragment) {
    try {
      onBetslipChangedInterfaceParent = (OnBetslipChangedInterface) parrentFragment;
    } catch (Exception ex) {
      //  Do nothing
    }
  }

  /**
   * Drops every host and parent reference so the fragment stops holding them after detach.
   */
  @Override
  public void onDetach() {
    mainActivityInterface = null;
    onBetRemovedInterface = null;
    onBetslipChangedInterface = null;
    onBetslipChangedInterfaceParent = null;
    onLoginRequested = null;
    super.onDetach();
  }

  /**
   * Login state is re-read whenever the fragment resumes, for example after returning from the
   * LogIn activity that the login button starts.
   */
  @Override
  public void onResume() {
    super.onResume();
    refreshBetActions();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    refreshBetActions();
  }

  /**
   * The null check covers calls made before onCreateView has bound the views, such as an early
   * setUserVisibleHint.
   */
  public void refreshBetActions() {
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

  private void clearStakeFocus() {
    if (currentFocusedView != null) {
      currentFocusedView.clearFocus();
      currentFocusedView = null;
    }
  }

  /**
   * The checks run in order: clear, place bet, enter stake, print, login, then accept new odds.
   */
  @Override
  public void onClick(View v) {
    if (v.equals(relmainbetslipclearbt)) {
      // With the keypad hidden, clear asks for confirmation and then clears the whole slip. With
      // the keypad open, it only empties the focused stake field.
      if (keyboardContainer.getVisibility() == View.GONE) {
        new MaterialDialog.Builder(getActivity())
            .title(R.string.fragment_betslip_banker_btn_clear)
            .content(R.string.fragment_betslip_banker_confirm_clear)
            .positiveText(R.string.choose_product_dialog_yes)
            .positiveColorRes(R.color.choose_product_btn_color)
            .onPositive(new MaterialDialog.SingleButtonCallback() {
              @Override
              public void onClick(MaterialDialog dialog, DialogAction which) {
                // The adapter is reset locally before the server-side clear is requested.
                clearAllAmountsInTags();
                clearButtonPressed();
              }
            })
            .negativeText(R.string.choose_product_dialog_no)
            .negativeColorRes(R.color.choose_product_btn_color)
            .show();

      } else {
        clearAmount((TextView) currentFocusedView);
      }
    } else if (v.equals(relmainbetslipplacebetbt)) {
      // Check first if there is no stake inserted from the bettor.
      //       If so, return and do nothing
      if (Prefs.getBetslip().getTotalStake() <= 0f) {
        return;
      }
      // Do not place the bet while the button is disabled
      if (!relmainbetslipplacebetbt.isEnabled()) {
        return;
      }
      // A null balance, or a total stake above the balance, offers the deposit screen instead of
      // placing the bet. A stake of 20 against a balance of 15 opens the dialog; 15 against 15
      // proceeds.
      if (Prefs.getBalanceModel().getBalance() == null || !(Prefs.getBetslip().getTotalStake() <= Prefs.getBalanceModel().getBalance())) {
        new AlertDialog.Builder(getContext()).setMessage(R.string.insufficient_wallet_amount)
            .setPositiveButton(R.string.account_info_yes, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                getActivity().startActivity(new Intent(getContext(), DepositActivity.class));
              }
            })
            .setNegativeButton(R.string.account_info_no, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
              }
            })
            .show();
        return;
      }
      // The button is disabled while the request runs. onError, onFailure and a success carrying a
      // body re-enable it.
      relmainbetslipplacebetbt.setEnabled(false);
      relmainbetslipplacebetbt.setAlpha(0.5f);
      // Send the betslip to the server to place the bet
      RequestComplete<BetslipResponse, com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse> requestComplete =
          new RequestComplete<BetslipResponse, com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse>() {
        @Override
        public void onSuccess(Response<BetslipResponse> data) {
          BetslipResponse betslip = data.body();
          if (betslip != null) {
            // Stores the HTTP success flag on the betslip before it is saved.
            betslip.isSuccessful = data.isSuccessful();
            Prefs.setBetslip(betslip);
            relmainbetslipplacebetbt.setEnabled(true);
            relmainbetslipplacebetbt.setAlpha(1.0f);
            // Placement counts as done only if the response has not failed, has at least one
            // result and has a positive total stake. The host is then notified, followed by the
            // parent if one is set. Otherwise the list is rebuilt from the returned slip and
            // scrolled to the top, and an error equal to "timeout" in any case gets its own toast.
            if (!betslip.hasFailed() && betslip.getResults() != null && betslip.getTotalStake() > 0 && betslip.getResults().size() > 0) {
              onBetslipChangedInterface.onBetslipSuccess(TAG_ID, "");
              if (onBetslipChangedInterfaceParent != null) {
                onBetslipChangedInterfaceParent.onBetslipSuccess(TAG_ID, "");
              }
            } else {
              refreshBets();
              betsList.smoothScrollToPosition(0);

              String timeout_error_message = getContext().getResources().getString(R.string.generic_timeout_error_when_playing_bet);

              String message = betslip.getError();

              if (message != null && message.equalsIgnoreCase("timeout")){
                Toast toast = Toast.makeText(getContext(), timeout_error_message, Toast.LENGTH_LONG);
                toast.show();
              }
            }
          }
        }

        @Override
        public void onError(int httpCode, com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse error) {
          super.onError(httpCode, error);
          // A login-required error clears the slip and asks the host to start a new login.
          if (error.getError().getRequiredLogin()) {
            clearButtonPressed();

            if (onLoginRequested != null) {
              onLoginRequested.onNewLoginRequested();
            }
          }
          relmainbetslipplacebetbt.setEnabled(true);
          relmainbetslipplacebetbt.setAlpha(1.0f);
        }

        @Override
        public void onFailure(String errorMessage) {
          super.onFailure(errorMessage);
          relmainbetslipplacebetbt.setEnabled(true);
          relmainbetslipplacebetbt.setAlpha(1.0f);
        }
      };
      Requests.getPlayBetslip(requestComplete);
    } else if (v.equals(relmainbetslipenterstakebt)) {
      clearStakeFocus();
    } else if (v.equals(qrButtonContainer)) {
      // Uses the printer kept by validateQrButton. When it reports rounding, the user confirms the
      // rounded finalAmount before printing. The betslip loader shows before printing and is
      // hidden in ready, which then passes the result to showQr.
      QR.QRPrinter.PrintCallbacks printCallbacks = new QR.QRPrinter.PrintCallbacks() {
        @Override
        public void ready(QR.QRPrinter qrPrinter, String qr) {
          MainActivity.hideBetslipLoader();
          showQr(qr);
        }
      };
      if (qrPrinter.isRounded()) {
        String msg = String.format(getResources().getString(R.string.qr_stake_rounded_message),
                FormatUtils.Currency.format(qrPrinter.finalAmount.floatValue()));
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(msg)
                .setPositiveButton(R.string.choose_product_dialog_yes, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    MainActivity.showBetslipLoader();
                    qrPrinter.print(getContext(), printCallbacks);
                  }
                })
                .setNegativeButton(R.string.choose_product_dialog_no, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                  }
                })
                .show();
      } else {
        MainActivity.showBetslipLoader();
        qrPrinter.print(getContext(), printCallbacks);
      }
    } else if (v.equals(relmainbetsliploginbt)) {
      Intent intent = new Intent(getActivity(), LogIn.class);
      startActivity(intent);
    } else if (v == btn_accept_new_odds) {
      Requests.reloadBetslip(new OnRequestCompleteBetslip() {
        @Override
        public void success(BetslipResponse data) {
          Prefs.setBetslip(data);
          onBetslipChangedInterface.onBetslipRefreshed(TAG_ID, "");
          rel_odds_changed.setVisibility(View.GONE);
          relmainbetslipplacebetbt.setEnabled(true);
          relmainbetslipplacebetbt.setAlpha(1.0f);
          refreshBets();
        }

        @Override
        public void error(ErrorResponse error) {
          Toast.makeText(getContext(), error.getErrorModel().getErrorMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void failed(String errorMessage) {
          Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
        }
      });
    }
  }

  /**
   * Replaces the activity's relmainbetslipcontent container with a FragmentQRCode and adds it to
   * the back stack under TAG_ID, so Back returns to this screen.
   */
  private void showQr(String qr) {
    FragmentQRCode qrFragment = FragmentQRCode.newInstance(qr);
    FragmentManager fm = getActivity().getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    ft.replace(R.id.relmainbetslipcontent, qrFragment, FragmentQRCode.TAG);
    ft.addToBackStack(TAG_ID);
    ft.commit();
  }

  /**
   * Uses French symbols, so the decimal separator is a comma. It shows at most two decimals, with
   * no grouping or trailing zeros: 12.50 gives "12,5" and 7.0 gives "7".
   */
  private DecimalFormat formatterStakeWF = new DecimalFormat("#############.##", DecimalFormatSymbols.getInstance(Locale.FRANCE));

  /**
   * The button is enabled first, and validation may then disable it. The valid callback keeps the
   * printer for the click handler, and a missing betslip disables the button directly.
   */
  private void validateQrButton() {
    enableQrButton();
    BetslipResponse betslip = Prefs.getBetslip();
    if(betslip == null) {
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

  private QR.QRPrinter qrPrinter;

  /**
   * Drops stake focus, then asks the server to clear the slip. On success the returned slip is
   * stored and the host is notified, then the parent. Exceptions thrown while issuing the request
   * are printed only in debug builds.
   */
  private void clearButtonPressed() {
    try {
      clearStakeFocus();
      Requests.clearBetslip(new OnRequestCompleteBetslip() {
        @Override
        public void success(BetslipResponse data) {
          Prefs.setBetslip(data);
          onBetslipChangedInterface.onBetslipCleared(TAG_ID, "");
          if (onBetslipChangedInterfaceParent != null) {
            onBetslipChangedInterfaceParent.onBetslipCleared(TAG_ID, "");
          }
        }
        @Override
        public void error(ErrorResponse error) {
          Toast.makeText(getActivity(), error.print(getContext()), Toast.LENGTH_LONG).show();
        }
        @Override
        public void failed(String errorMessage) {
        }
      });
    } catch (Exception ex) {
      if (BuildConfig.DEBUG) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * A disabled print button is dimmed to 0.3 alpha, while the place-bet button uses 0.5.
   */
  private void disableQrButton() {
    qrButtonContainer.setEnabled(false);
    qrButtonContainer.setAlpha(0.3f);
  }

  private void enableQrButton() {
    qrButtonContainer.setEnabled(true);
    qrButtonContainer.setAlpha(1f);
  }
}
