/*
 * Binds a favorite competition row that shows the group name and a fixed football icon, in either
 * a normal or a multi-select look. Each bind switches the look from the base holder's getMode.
 * Multi-select shows the selection circle and hides the favorite box, keeping its space.
 * onSetSelected highlights the row when its item equals the selected one. The constructor prepares
 * a Glide request builder that loads SVG images from a Uri into PictureDrawables.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.graphics.Color;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.resource.file.FileToStreamDecoder;
import com.caverock.androidsvg.SVG;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.FavoriteCompetition;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.SvgDecoder;
import com.dalvodex.sportsbook.mdjs.utils.SvgDrawableTranscoder;
import com.dalvodex.sportsbook.mdjs.utils.SvgSoftwareLayerSetter;

import java.io.InputStream;

@LayoutId(R.layout.favorite_team_item_layout)
public class FavoriteCompetitionHolder extends ItemViewHolder<FavoriteCompetition> {

    @ViewId(R.id.image_view_search_img)
    ImageView image_view_search_img;

    @ViewId(R.id.rel_view_favorite_outer_img)
    RelativeLayout rel_view_favorite_outer_img;

    @ViewId(R.id.favorite_list_item_image_circle)
    ImageView favorite_list_item_image_circle;

    @ViewId(R.id.favorite_item_main_rel)
    RelativeLayout favorite_item_main_rel;

    @ViewId(R.id.favorite_select_title)
    TextView favorite_select_title;


    /**
     * Configured to read a Uri as a stream, decode it as SVG and transcode it to a
     * PictureDrawable. Source streams are cached and decoded from the cache through SvgDecoder,
     * and sport_ball_white is shown while loading and on error.
     */
    private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;

    public FavoriteCompetitionHolder(View itemView) {
        super(itemView);
        requestBuilder = Glide.with(getContext())
                .using(Glide.buildStreamModelLoader(Uri.class, getContext()), InputStream.class)
                .from(Uri.class)
                .as(SVG.class)
                .transcode(new SvgDrawableTranscoder(), PictureDrawable.class)
                .sourceEncoder(new StreamEncoder())
                .cacheDecoder(new FileToStreamDecoder<SVG>(new SvgDecoder()))
                .decoder(new SvgDecoder())
                .placeholder(R.drawable.sport_ball_white)
                .error(R.drawable.sport_ball_white)
                .listener(new SvgSoftwareLayerSetter<Uri>());
    }

    @Override
    public void onSetValues(FavoriteCompetition competition, PositionInfo positionInfo) {
        if (competition != null) {
            try {
                // A competition whose getValue returns null throws here; the exception is
                // swallowed and the icon and mode are not updated for this bind.
                favorite_select_title.setText(competition.getValue().getGroupName());
                // The icon is always the football drawable, whatever the competition.
                Glide.with(getContext()).load(R.drawable.ic_football).placeholder(R.drawable.sport_ball_white).into(image_view_search_img);
                // The mode is reapplied on every bind because a recycled row may have been drawn
                // in the other mode.
                toggleMode(getMode());
            } catch (Exception e) {

            }
        }
    }

    /**
     * Switches between the multi-select and the normal layout
     *
     * @param mode true for multi-select
     */
    private void toggleMode(boolean mode) {
        if (mode) {
            enableMultiSelect();
        } else {
            disableMultiSelect();
        }
    }

    private void enableMultiSelect() {
        favorite_list_item_image_circle.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the favorite box's space, so the title does not shift
        // when multi-select turns on.
        rel_view_favorite_outer_img.setVisibility(View.INVISIBLE);
    }

    private void disableMultiSelect() {
        favorite_list_item_image_circle.setVisibility(View.GONE);
        rel_view_favorite_outer_img.setVisibility(View.VISIBLE);
    }

    /**
     * Highlights the row based on selection
     *
     * @param select whether the row is selected
     */
    private void toggleSelect(boolean select) {
        if (select) {
            // Selected rows get the lighter grey background and others the darker one, and the
            // circle's selected state follows.
            favorite_item_main_rel.setBackgroundColor(Color.parseColor("#999999"));
            favorite_list_item_image_circle.setSelected(true);
        } else {
            favorite_item_main_rel.setBackgroundColor(Color.parseColor("#555555"));
            favorite_list_item_image_circle.setSelected(false);
        }
    }

    @Override
    public void onSetSelected(FavoriteCompetition selected) {

        // Selection relies on the model's equals; under the equals contract a null selection is
        // never equal, so it clears the highlight.
        if (getItem().equals(selected)) {
            toggleSelect(true);
        } else {
            toggleSelect(false);
        }
    }


}
