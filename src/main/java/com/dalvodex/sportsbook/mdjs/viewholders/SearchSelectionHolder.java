/*
 * Shows one Event in search results as a title and a sport icon, and reports taps to a
 * SelectionListener. The title is the event name when the home team is empty, and "home v away"
 * otherwise. The icon comes from one of three paths: the bundled ball drawable when there is no
 * image link, the SVG pipeline held in requestBuilder when the link contains ".svg", and a plain
 * Glide load for any other link.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.resource.file.FileToStreamDecoder;
import com.caverock.androidsvg.SVG;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.SvgDecoder;
import com.dalvodex.sportsbook.mdjs.utils.SvgDrawableTranscoder;
import com.dalvodex.sportsbook.mdjs.utils.SvgSoftwareLayerSetter;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.io.InputStream;

@LayoutId(R.layout.search_selection_item_layout)
public class SearchSelectionHolder  extends ItemViewHolder<Event>  {
    @ViewId(R.id.search_select_title)
    TextView search_select_title;

    @ViewId(R.id.image_view_search_img)
    ImageView image_view_search_img;

    /**
     * @param view The view to be held by the view holder
     */
    public SearchSelectionHolder(View view) {
        super(view);
    }




    @Override
    public void onSetValues(Event value, PositionInfo position) {


        // Only an exactly empty home team falls back to the name; a home team "A" with away team
        // "B" gives "A v B".
        if (value.getHomeTeam().equals("")) {
            search_select_title.setText(value.getName());
        } else {
            search_select_title.setText(value.getHomeTeam() + " v " + value.getAwayTeam());
        }


        //SVG Request Builder
        if(value.getSportImg() == null){
            // Clearing cancels any Glide request still aimed at this ImageView, so a slow load
            // started for an earlier item cannot overwrite the default icon set next.
            Glide.clear(image_view_search_img);
            image_view_search_img.setImageResource(R.drawable.sport_ball_white);
        }
        else if(value.getSportImg().contains(".svg")){
            // The ".svg" check matches anywhere in the link, so a link such as "ball.svg?size=2"
            // still takes this path.
            requestBuilder
                    .diskCacheStrategy( DiskCacheStrategy.SOURCE )
                    .load(Uri.parse(Utils.parseLink(value.getSportImg())))
                    .into(image_view_search_img);
        }
        else {
            // Non-SVG images show the same ball as a placeholder while they load.
            Glide.with(getContext())
                    .load(Utils.parseLink(value.getSportImg()))
                    .placeholder(R.drawable.sport_ball_white)
                    .into(image_view_search_img);
        }

    }

    /**
     * Built once per holder by a field initializer, which Java runs after the superclass
     * constructor returns, so getContext() is called at that point. The chain loads a Uri as an
     * InputStream, decodes it with SvgDecoder into an SVG and transcodes that into a
     * PictureDrawable. StreamEncoder stores the downloaded bytes and FileToStreamDecoder reads
     * them back through the same decoder, which matches the DiskCacheStrategy.SOURCE set at load
     * time. The ball drawable is shown both while loading and on failure.
     */
    private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder =
            Glide.with(getContext())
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



    @Override
    public void onSetListeners() {
        // The whole row is the tap target. The listener is fetched on each click and the call is
        // skipped when none is registered.
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectionListener clickListener = getListener(SelectionListener.class);
                if (clickListener != null) {
                    clickListener.onSelection(getItem());
                }
            }
        });
    }

    /**
     * Provides a listener for this view holder*
     */
    public interface SelectionListener {
        void onSelection(Event selectedItem);
    }
}
