/*
 * Shows an antepost sport with its name and icon, and forwards row taps to an
 * AntepostSportListener from the adapter. The icon address comes from Utils.parseLink applied to
 * the item's image field. Glide loads it and shows the ball placeholder until the load finishes.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.caverock.androidsvg.SVG;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.AntepostSport;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.io.InputStream;

@LayoutId(R.layout.sport_competition_item_layout)
public class AntepostSportHolder extends ItemViewHolder<AntepostSport> {


    @ViewId(R.id.competition_select_title)
    TextView competition_select_title;
    @ViewId(R.id.image_view_search_img)
    ImageView image_view_search_img;

    public AntepostSportHolder(View view) {
        super(view);
    }

    @Override
    public void onSetValues(AntepostSport item, PositionInfo positionInfo) {


        // A null name leaves the previous text, which on a recycled row is the earlier sport's
        // name. There is no try/catch here, so a null item throws at this line.
        if(item.getName() != null ){
            competition_select_title.setText(item.getName());
        }

        // The load depends on the id, not on the image field, so an item with an id but no image
        // still passes getImg() to parseLink. An item without an id keeps whatever icon the
        // recycled view last showed.
        if(item.getId() != null){
            Glide.with(getContext()).load(Utils.parseLink(item.getImg())).placeholder(R.drawable.sport_ball_white).into(image_view_search_img);
        }

    }

    @Override
    public void onSetListeners() {

        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetched at tap time; a tap with no registered listener does nothing.
                AntepostSportListener antepostSportListener = getListener(AntepostSportListener.class);
                if (antepostSportListener != null) {
                    antepostSportListener.onAntepostSportClicked(getItem());
                }
            }
        });

    }


    private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;

    /**
     * Receives the sport bound to the tapped row.
     */
    public interface AntepostSportListener{
        void onAntepostSportClicked(AntepostSport item);
    }

}
