/*
 * Binds a tournament row that shows the tournament name and a favorite toggle, and turns taps into
 * callbacks and preference updates. onSetValues sets the title and marks the favorite box selected
 * when Utils reports the tournament id as a favorite competition. onSetListeners wires two taps. A
 * row tap reports the item to a CategoryTournamentListener. A tap on the favorite box first
 * notifies the listener; for a logged-in user it then sends a request that adds or removes that
 * id, and on success refreshes the stored favorites and the box state. A logged-out tap opens the
 * login screen instead.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.content.Intent;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.GenericRequestBuilder;
import com.caverock.androidsvg.SVG;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.activities.LogIn;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteUserSportsbookPreference;
import com.dalvodex.sportsbook.mdjs.models.Tournament;
import com.dalvodex.sportsbook.mdjs.models.UserSportsbookPreferencesRequest;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UserSportsbookPreferencesResponse;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.io.InputStream;
import java.util.Arrays;

@LayoutId(R.layout.category_tournament_item_layout)
public class CategoryTournamentHolder extends ItemViewHolder<Tournament> {

    @ViewId(R.id.tournament_select_title)
    TextView tournament_select_title;

    /**
     * The favorite toggle; its selected state mirrors whether the tournament id is among the
     * stored favorite competitions.
     */
    @ViewId(R.id.rel_view_tournament_outer_img)
    RelativeLayout rel_view_tournament_outer_img;

    private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;




    public CategoryTournamentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onSetValues(Tournament tournament, PositionInfo positionInfo) {
        if (tournament != null) {
            // Any failure while binding is swallowed, so the row may stay partly filled but the
            // list keeps working.
            try {
                tournament_select_title.setText(tournament.getName());
                rel_view_tournament_outer_img.setBackgroundResource(R.drawable.event_favorite_state);
                // Selected state is recomputed on every bind, since a recycled row may still carry
                // the previous tournament's state.
                if (Utils.isFavoriteCompetition(tournament.getId())) {
                    rel_view_tournament_outer_img.setSelected(true);
                } else {
                    rel_view_tournament_outer_img.setSelected(false);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onSetListeners() {
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up on each tap, so a null result only means no one
                // handles row taps and the tap is ignored.
                CategoryTournamentListener categoryTournamentListener = getListener(CategoryTournamentListener.class);
                if (categoryTournamentListener != null) {
                    categoryTournamentListener.onCategoryTournamentClicked(getItem());
                }
            }
        });
        rel_view_tournament_outer_img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CategoryTournamentListener categoryTournamentListener = getListener(CategoryTournamentListener.class);
                if (categoryTournamentListener != null) {
                    // The listener is told before login is checked and before any request
                    // completes, so it fires even when the user is sent to log in or the request
                    // fails.
                    categoryTournamentListener.onFavoriteTournamentAdded(getItem());
                }
                if (Prefs.isLoggedIn()) {
                    UserSportsbookPreferencesRequest userSportsbookPreferencesRequest = new UserSportsbookPreferencesRequest();
                    // The direction comes from the stored state before the tap: an id that is
                    // already a favorite goes into a one-element delete list, otherwise into a
                    // one-element add list.
                    if (Utils.isFavoriteCompetition(getItem().getId())) {
                        userSportsbookPreferencesRequest.setDeleteFavouriteCompetitionsIflex(Arrays.asList(new String[]{getItem().getId()}));
                    } else {
                        userSportsbookPreferencesRequest.setAddFavouriteCompetitionsIflex(Arrays.asList(new String[]{getItem().getId()}));
                    }
                    Requests.userPreferences(userSportsbookPreferencesRequest, new OnRequestCompleteUserSportsbookPreference() {
                        @Override
                        public void success(UserSportsbookPreferencesResponse userSportsbookPreferencesResponse) {
                            // Favorites from the response are stored first, so the check below
                            // reads the server's result rather than the state before the tap.
                            Prefs.updateFavorites(userSportsbookPreferencesResponse);
                            if (Utils.isFavoriteCompetition(getItem().getId())) {
                                rel_view_tournament_outer_img.setSelected(true);
                            } else {
                                rel_view_tournament_outer_img.setSelected(false);
                            }
                        }

                        @Override
                        public void error(ErrorResponse errorResponse) {
                            // On a server-reported error or a failed call, only the message is
                            // shown and the box keeps its previous selected state.
                            Toast.makeText(getContext(), errorResponse.getErrorModel().getErrorMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void failed(String message) {
                            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    // Without a session no request is sent; the flag is raised and the login
                    // screen is started from the holder's context.
                    Prefs.reqLogin = true;
                    Intent intent = new Intent(getContext(), LogIn.class);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    /**
     * Callbacks for the host of this row. onFavoriteTournamentAdded is called for removals as well
     * as additions, and its String result is not used here.
     */
    public interface CategoryTournamentListener {
        public String onFavoriteTournamentAdded(Tournament tournament);

        public void onCategoryTournamentClicked(Tournament tournament);
    }
}
