/*
 * Renders an antepost market as a selectable row and reports taps on it. Binding shows the main
 * container, hides the header container and writes the market name. A tap on the row passes the
 * bound market to an AntepostMarketListener fetched from the adapter at tap time. This holder
 * never shows the header, so every market appears as a plain row.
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
import com.dalvodex.sportsbook.mdjs.models.AntepostMarket;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;

import java.io.InputStream;

@LayoutId(R.layout.antepost_sport_market_item_layout)
public class AntepostMarketHolder extends ItemViewHolder<AntepostMarket> {

    @ViewId(R.id.img_view_antepost_event_category)
    ImageView img_view_antepost_event_category;
    @ViewId(R.id.rel_view_antepost_event_header)
    RelativeLayout rel_view_antepost_event_header;
    @ViewId(R.id.text_view_antepost_event_category)
    TextView text_view_antepost_event_category;

    @ViewId(R.id.rel_view_antepost_event_main)
    RelativeLayout rel_view_antepost_event_main;
    @ViewId(R.id.tournament_select_title)
    TextView tournament_select_title;

    public AntepostMarketHolder(View view) {
        super(view);
    }

    @Override
    public void onSetValues(AntepostMarket item, PositionInfo positionInfo) {

        try {

            // Visibility is set on every bind because the view may be recycled. Both calls come
            // before the text, so a null item still leaves main visible and header hidden: it
            // throws only at getMarketName, and that exception is swallowed.
            rel_view_antepost_event_main.setVisibility(View.VISIBLE);
            rel_view_antepost_event_header.setVisibility(View.GONE);
            tournament_select_title.setText(item.getMarketName());
        }catch (Exception ex){}


    }

    @Override
    public void onSetListeners() {

        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up per tap; with no registered listener of this type the tap has no
                // effect.
                AntepostMarketListener antepostMarketListener = getListener(AntepostMarketListener.class);
                if (antepostMarketListener != null) {
                    antepostMarketListener.onAntepostMakretClicked(getItem());
                }
            }
        });

    }

    private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;

    /**
     * Callback for a chosen market, called with the bound item; the method name is used as
     * declared.
     */
    public interface AntepostMarketListener{
        void onAntepostMakretClicked(AntepostMarket item);
    }
}
