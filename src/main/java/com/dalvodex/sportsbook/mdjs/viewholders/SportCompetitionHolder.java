/*
 * Shows one sport Category as a competition row with a name and an image, and reports taps through
 * SportCompetitionListener. Image loading uses the same split as the search row: links containing
 * ".svg" go through the SVG request builder, and any other link goes through a plain Glide load.
 * Binding is wrapped in a try block whose handler logs the exception and resets the image to the
 * bundled ball.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.util.Log;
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
import com.dalvodex.sportsbook.mdjs.models.Category;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.SvgDecoder;
import com.dalvodex.sportsbook.mdjs.utils.SvgDrawableTranscoder;
import com.dalvodex.sportsbook.mdjs.utils.SvgSoftwareLayerSetter;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.io.InputStream;

@LayoutId(R.layout.sport_competition_item_layout)
public class SportCompetitionHolder extends ItemViewHolder<Category> {

    @ViewId(R.id.competition_select_title)
    TextView competition_select_title;



    @ViewId(R.id.image_view_search_img)
    ImageView image_view_search_img;

    /**
     * @param view The view to be held by the view holder
     */
    public SportCompetitionHolder(View view) {
        super(view);
    }




    @Override
    public void onSetValues(Category value, PositionInfo position) {
        if (value != null) {
            try {

                competition_select_title.setText(value.getName());

                //SVG Request Builder
                if(value.getImg().contains(".svg")){
                    requestBuilder
                            .diskCacheStrategy( DiskCacheStrategy.SOURCE )
                            .load(Uri.parse(Utils.parseLink(value.getImg())))
                            .into(image_view_search_img);
                }
                else {
                    // Non-SVG images show the ball while they load.
                    Glide.with(getContext())
                            .load(Utils.parseLink(value.getImg()))
                            .placeholder(R.drawable.sport_ball_white)
                            .into(image_view_search_img);
                }

            } catch (Exception ex) {
                // Logs under the class name together with the exception, so a failed image load
                // can be traced.
                Log.e("SportCompetitionHolder", "Could not load competition image", ex);
                // Cleared first so that no earlier request for this ImageView finishes later and
                // replaces the fallback icon.
                Glide.clear(image_view_search_img);
                image_view_search_img.setImageResource(R.drawable.sport_ball_white);
            }
        }
    }

    /**
     * Same SVG pipeline as in the search row: a Uri becomes an InputStream, SvgDecoder turns it
     * into an SVG, and that is transcoded into a PictureDrawable. StreamEncoder writes the raw
     * bytes to disk and FileToStreamDecoder reads them back. As a field initializer it runs after
     * the superclass constructor, which is when getContext() is called. One builder is kept per
     * holder and reused for every bind.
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

        // The row's root view takes the tap. The listener is fetched on each click and skipped if
        // none is registered, and the currently bound item is passed to it.
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SportCompetitionListener clickListener = getListener(SportCompetitionListener.class);
                if (clickListener != null) {
                    clickListener.onSportCompetitionClicked(getItem());
                }

            }
        });

    }

    /**
     * Provides a listener for this view holder*
     */
    public interface SportCompetitionListener {
        /**
         * Receives the Category bound at the time of the tap.
         */
        void onSportCompetitionClicked(Category item);
    }


}
