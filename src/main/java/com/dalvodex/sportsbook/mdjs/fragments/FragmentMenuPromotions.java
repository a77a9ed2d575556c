/*
 * Lists promotion categories fetched through Requests. A progress bar shows while the request
 * runs, and a no-promotions text shows if the request returns an error or fails. onCreate takes
 * listeners from the parent fragment; onCreateView then binds the views, installs an empty adapter
 * and starts the request. A successful reply fills the adapter and, if the parent listens, reports
 * the promotion count. Tapping a promotion inside a category builds a menu item that opens
 * FragmentMenuPromoDetails with that promotion as an argument, and hands the item to the parent.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnMenuInfoSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnPromotionsSpbInsert;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompletePromotionsSpb;
import com.dalvodex.sportsbook.mdjs.models.MenuInfoItem;
import com.dalvodex.sportsbook.mdjs.models.PromotionSpb;
import com.dalvodex.sportsbook.mdjs.models.PromotionSpbCategory;
import com.dalvodex.sportsbook.mdjs.models.PromotionsSpbRequest;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PromotionsSpbResponse;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.MenuPromotionSelectionHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentMenuPromotions extends Fragment {

  /**
   * Sent as the fragment id with each promotion selection passed to the parent.
   */
  public static String TAG_ID = FragmentMenuPromotions.class.getSimpleName();
  /**
   * Required parent listener that receives promotion selections; it is set in onCreate.
   */
  private OnMenuInfoSelectionInterface onChildFragmentSelectionInterface;
  /**
   * Optional parent listener for the promotion count. It stays null when the parent does not
   * implement OnPromotionsSpbInsert.
   */
  private OnPromotionsSpbInsert onPromotionsSpbInsert;

  @BindView(R.id.menuPromotionsList)
  RecyclerView menuPromotionsList;
  @BindView(R.id.menuPromotionsList_rel)
  RelativeLayout menuPromotionsList_rel;
  @BindView(R.id.progress_icon)
  ProgressBar progress_icon;
  @BindView(R.id.text_no_promos)
  TextView text_no_promos;

  public FragmentMenuPromotions() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Done in onCreate, so both listeners are set before the view and its selection callbacks
    // exist. A parent that lacks OnMenuInfoSelectionInterface throws here.
    onAttachParentFragment(getParentFragment());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_menu_promotions, container, false);
    // Binding must come first, because progressBarVisibility below reads the bound views.
    ButterKnife.bind(this, view);
    // Starts with the progress bar shown and the list container hidden until the request answers.
    progressBarVisibility(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
        RecyclerView.VERTICAL, false);
    menuPromotionsList.setLayoutManager(layoutManager);
    // The adapter begins with an empty list that a successful reply later replaces.
    // selectionListener is already set here because field initializers run at construction.
    menuPromotionsList.setAdapter(new EasyRecyclerAdapter<>(
        getContext(),
        MenuPromotionSelectionHolder.class,
        new ArrayList<PromotionSpbCategory>(),
        selectionListener));
    menuPromotionsList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
    // A new request is sent each time the view is created.
    refreshContent();
    return view;
  }

  private void refreshContent() {
    // The request is sent with no fields set.
    PromotionsSpbRequest promotionsSpbRequest = new PromotionsSpbRequest();
    Requests.getPromotionsSpb(promotionsSpbRequest, new OnRequestCompletePromotionsSpb() {
      @Override
      public void success(PromotionsSpbResponse response) {
        // An empty promotions list still shows the list container, with no rows. The no-promotions
        // text appears only on error or failure.
        progressBarVisibility(false);
        List<PromotionSpbCategory> promoList = response.getPromos();
        ((EasyRecyclerAdapter) menuPromotionsList.getAdapter()).setItems(promoList);
        // The parent may not listen for the promotions count
        if (onPromotionsSpbInsert != null) {
          // The count goes to the parent under the key "promo_number". It is taken from the
          // response, not from the size of promoList.
          onPromotionsSpbInsert.onPromotionsInsert("promo_number",response.getNumberOfPromos());
        }
      }

      @Override
      public void error(ErrorResponse response) {
        // Both error and failure hide the progress bar and the list and show the no-promotions
        // text.
        nopromosVisibility(true);
      }

      @Override
      public void failed(String message) {
        nopromosVisibility(true);
      }
    });
  }

  private MenuPromotionSelectionHolder.SelectionListener selectionListener
      = new MenuPromotionSelectionHolder.SelectionListener() {
    // Taps on a category itself do nothing.
    @Override
    public void onSelection(PromotionSpbCategory item) {

    }

    @Override
    public void onSubSelection(PromotionSpb item, View view) {
      MenuInfoItem temp = new MenuInfoItem();

      temp.setFragmentIntent(FragmentMenuPromoDetails.class);
      temp.setTitle(getResources().getString(R.string.menu_promotions_title));

      Bundle args = new Bundle();
      args.putParcelable("promotion", item);
      temp.setBundleArgs(args);

      onChildFragmentSelectionInterface.onMenuInfoItemSelected(TAG_ID, "", temp);
    }
  };

  /**
   * The first cast is required and rethrows with a message. A failure of the second cast is
   * swallowed and leaves the count listener null. A null parent casts without error and leaves
   * both listeners null.
   */
  public void onAttachParentFragment(Fragment parentFragment) {
    try {
      onChildFragmentSelectionInterface = ((OnMenuInfoSelectionInterface) parentFragment);
    } catch (ClassCastException e) {
      throw new ClassCastException(parentFragment.toString()
          + " must implement OnPlayerSelectionSetListener");
    }
    try {
      onPromotionsSpbInsert = ((OnPromotionsSpbInsert) parentFragment);
    } catch (ClassCastException e) {

    }
  }

  /**
   * Switches between the progress bar and the list container; the no-promotions text is left as it
   * is.
   */
  private void progressBarVisibility(Boolean visible){
    if (visible){
      progress_icon.setVisibility(View.VISIBLE);
      menuPromotionsList_rel.setVisibility(View.GONE);
    }else{
      progress_icon.setVisibility(View.GONE);
      menuPromotionsList_rel.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Both branches hide the progress bar, and only the list container and the no-promotions text
   * swap.
   */
  private void nopromosVisibility(Boolean visible){
    if (visible){
      text_no_promos.setVisibility(View.VISIBLE);
      progress_icon.setVisibility(View.GONE);
      menuPromotionsList_rel.setVisibility(View.GONE);
    }else{
      text_no_promos.setVisibility(View.GONE);
      progress_icon.setVisibility(View.GONE);
      menuPromotionsList_rel.setVisibility(View.VISIBLE);
    }
  }
}
