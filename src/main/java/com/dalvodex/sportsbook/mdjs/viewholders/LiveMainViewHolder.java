/*
 * Binds one Sport into a row: the name goes into the title and the image path is loaded into the
 * icon. Paths containing ".svg" go through a Glide SVG pipeline that the constructor builds once
 * per holder. Other paths use a plain Glide load. The outer image container's selected state comes
 * from getMode() on each bind, and onSetSelected can change it later by comparing items. A click
 * hands the bound item and its position to a LiveMainCategoryListener.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.resource.file.FileToStreamDecoder;
import com.caverock.androidsvg.SVG;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.Sport;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.SvgDecoder;
import com.dalvodex.sportsbook.mdjs.utils.SvgDrawableTranscoder;
import com.dalvodex.sportsbook.mdjs.utils.SvgSoftwareLayerSetter;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.io.InputStream;

@LayoutId(R.layout.sport_item_layout)
public class LiveMainViewHolder extends ItemViewHolder<Sport> {

    @ViewId(R.id.image_view_sport_img)
    ImageView image_view_sport_img;

    @ViewId(R.id.rel_view_sport_outer_img)
    RelativeLayout rel_view_sport_outer_img;

    @ViewId(R.id.text_view_sport_title)
    TextView text_view_sport_title;

    /**
     * Built once in the constructor and reused on every bind. Each bind only adds the disk cache
     * strategy and the Uri.
     */
    private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;

    /**
     * The pipeline turns a Uri into an InputStream, decodes it to SVG with SvgDecoder and
     * transcodes it to a PictureDrawable. The ball drawable serves as both placeholder and error
     * image, so a failed SVG load looks the same as a missing icon.
     */
    public LiveMainViewHolder(View view) {
        super(view);

        // Glide pipeline that decodes SVG images into PictureDrawables
        requestBuilder = Glide.with(getContext())
                .using(Glide.buildStreamModelLoader(Uri.class, getContext()), InputStream.class)
                .from(Uri.class)
                .as(SVG.class)
                .transcode(new SvgDrawableTranscoder(), PictureDrawable.class)
                .sourceEncoder(new StreamEncoder())
                .cacheDecoder(new FileToStreamDecoder<>(new SvgDecoder()))
                .decoder(new SvgDecoder())
                .placeholder(R.drawable.sport_ball_white)
                .error(R.drawable.sport_ball_white)
                .listener(new SvgSoftwareLayerSetter<Uri>());

    }

    @Override
    public void onSetValues(Sport sport, PositionInfo positionInfo) {
        // A null item leaves every view as the previous bind left it.
        if(sport != null) {
            // Any exception, such as a null image path, aborts the bind midway. The catch then
            // resets the icon and selection so they do not show the previous item.
            try {
                text_view_sport_title.setText(sport.getName());
                // The match is a substring test, so "icons/football.svg?v=2" takes the SVG branch
                // and "icons/football.png" takes the plain one.
                if (sport.getImg().contains(".svg")) {
                    // SOURCE keeps the raw downloaded SVG on disk, which is what the
                    // FileToStreamDecoder cache decoder reads back and decodes again.
                    requestBuilder.diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .load(Uri.parse(Utils.parseLink(sport.getImg())))
                            .into(image_view_sport_img);

                } else {
                    // Unlike the SVG builder, this request sets a placeholder but no error
                    // drawable.
                    Glide.with(getContext())
                            .load(Utils.parseLink(sport.getImg()))
                            .placeholder(R.drawable.sport_ball_white)
                            .into(image_view_sport_img);
                }
                // Selection is rewritten from getMode() on every bind, which replaces any state
                // onSetSelected gave this recycled row for an earlier item.
                if(getMode()){
                    rel_view_sport_outer_img.setSelected(true);
                }else{
                    rel_view_sport_outer_img.setSelected(false);
                }
            }catch (Exception ex){
                // Clearing cancels the request still pending on this view, so a late load cannot
                // replace the default icon set on the next line.
                Glide.clear(image_view_sport_img);
                image_view_sport_img.setImageResource(R.drawable.sport_ball_white);
                rel_view_sport_outer_img.setSelected(getMode());
            }
        }
    }

    @Override
    public void onSetListeners() {
        // The listener is looked up when the click happens, not at bind time. With none
        // registered, the click does nothing.
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveMainCategoryListener listener = getListener(LiveMainCategoryListener.class);
                if(listener != null) {
                    listener.onLiveMainCategoryClicked(getItem(),getAdapterPosition());
                }
            }
        });
    }

    @Override
    public void onSetSelected(Sport item) {
        // getItem() must be non-null here. The comparison uses Sport.equals, and only the matching
        // row is marked selected.
        if (getItem().equals(item)) {
            rel_view_sport_outer_img.setSelected(true);
        } else {
            rel_view_sport_outer_img.setSelected(false);
        }
    }

    /**
     * Gets the clicked Sport together with the position reported at the moment of the click.
     */
    public interface LiveMainCategoryListener {
        void onLiveMainCategoryClicked(Sport sport, int position);
    }
}
