/*
 * Shows an antepost tournament either as a selectable row or as a category header, depending on
 * the item's ViewType. ViewType 0 shows the main container with the tournament name in its title.
 * Any other value shows the header container with the name as header text. Only ViewType 0 rows
 * respond to taps; they pass the bound tournament to an AntepostTournamentListener fetched from
 * the adapter at tap time.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.GenericRequestBuilder;
import com.caverock.androidsvg.SVG;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.AntepostTournament;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;

import java.io.InputStream;

@LayoutId(R.layout.antepost_sport_competition_tournament_item_layout)
public class AntepostTournamentHolder extends ItemViewHolder<AntepostTournament> {

    @ViewId(R.id.img_view_antepost_event_category)
    ImageView img_view_antepost_event_category;
    @ViewId(R.id.rel_view_antepost_event_header)
    RelativeLayout rel_view_antepost_event_header;
    @ViewId(R.id.text_view_antepost_event_category)
    TextView text_view_antepost_event_category;

    @ViewId(R.id.rel_view_antepost_tournament_outer_img)
    RelativeLayout rel_view_antepost_tournament_outer_img;
    @ViewId(R.id.image_view_search_img)
    ImageView image_view_search_img;
    @ViewId(R.id.tournament_select_title)
    TextView tournament_select_title;

    @ViewId(R.id.rel_view_antepost_event_main)
    RelativeLayout rel_view_antepost_event_main;

    public AntepostTournamentHolder(View view) {
        super(view);
    }

    @Override
    public void onSetValues(AntepostTournament item, PositionInfo positionInfo) {

        // Both containers' visibility is set in each branch, so a recycled holder moving between
        // forms never shows both. A null item throws at ViewType, and that exception is swallowed,
        // leaving the views as they were.
        try {
            if (item.ViewType == 0) {

                rel_view_antepost_event_main.setVisibility(View.VISIBLE);
                rel_view_antepost_event_header.setVisibility(View.GONE);

                // Only the title text is written in the row form; the image views bound above are
                // not touched here.
                tournament_select_title.setText(item.getTournamentName());

            } else {

                rel_view_antepost_event_main.setVisibility(View.GONE);
                rel_view_antepost_event_header.setVisibility(View.VISIBLE);

                // The header form reuses the tournament name as its text. For example, ViewType 1
                // with a given name shows that name as a header with no row below it.
                text_view_antepost_event_category.setText(item.getTournamentName());


            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onSetListeners() {

        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewType is read at tap time. Header rows still receive the click but return
                // without notifying any listener.
                if (getItem().ViewType == 0) {
                    AntepostTournamentListener antepostTournamentListener = getListener(AntepostTournamentListener.class);
                    if (antepostTournamentListener != null) {
                        antepostTournamentListener.onAntepostTournamentClicked(getItem());
                    }
                }
            }
        });

    }


    private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;

    /**
     * Called with the tournament bound to a tapped ViewType 0 row.
     */
    public interface AntepostTournamentListener{
        void onAntepostTournamentClicked(AntepostTournament item);
    }
}
