/*
 * Binds one ResultSport as either a sport entry or a category header, depending on ViewType. An
 * entry shows its name and an icon, and the icon's source is chosen from the image string in a
 * fixed order. A null image shows the default icon, a ".svg" path uses a Glide SVG pipeline built
 * once in the constructor, a "R.drawable." name loads a bundled drawable found by name, and
 * anything else loads through Utils.parseLink. A click forwards the item to a SelectionListener
 * when its id is non-null.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.content.res.Resources;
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
import com.dalvodex.sportsbook.mdjs.models.ResultSport;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.SvgDecoder;
import com.dalvodex.sportsbook.mdjs.utils.SvgDrawableTranscoder;
import com.dalvodex.sportsbook.mdjs.utils.SvgSoftwareLayerSetter;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.io.InputStream;

@LayoutId(R.layout.menu_az_item_layout)
public class MenuAZResultsSportsSelectionHolder extends ItemViewHolder<ResultSport> {

    @ViewId(R.id.rel_view_menu_az_sport_main)
    RelativeLayout rel_view_menu_az_sport_main;

    @ViewId(R.id.rel_view_menu_az_sport_header)
    RelativeLayout rel_view_menu_az_sport_header;

    @ViewId(R.id.text_view_menu_az_sport_category)
    TextView text_view_menu_az_sport_category;

    @ViewId(R.id.image_view_menu_az_img)
    ImageView image_view_menu_az_img;

    @ViewId(R.id.menu_az_select_title)
    TextView menu_az_select_title;

    /**
     * Built once per holder. Each bind adds only the disk cache strategy and the Uri.
     */
    private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;

    /**
     * Cached in the constructor so each bind can resolve drawable names through getIdentifier.
     */
    private Resources resources;

    /**
     * The pipeline reads the Uri as an InputStream, decodes SVG and transcodes it to a
     * PictureDrawable. The ball drawable serves as placeholder and error image.
     */
    public MenuAZResultsSportsSelectionHolder(View view) {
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
        resources = getContext().getResources();
    }

    @Override
    public void onSetValues(ResultSport sport, PositionInfo positionInfo) {
        // A null item hides both sections so the recycled row shows nothing stale.
        if (sport == null) {
            rel_view_menu_az_sport_main.setVisibility(View.GONE);
            rel_view_menu_az_sport_header.setVisibility(View.GONE);
            return;
        }
        try {
            // Only 0 marks a sport entry. Any other ViewType value is treated as a header.
            if (sport.ViewType == 0) {
                menu_az_select_title.setText(sport.getName());
                // The null test comes first, so contains() never runs on null. ".svg" is checked
                // before "R.drawable.", so "R.drawable.x.svg" goes to the SVG pipeline. For
                // "R.drawable.sport_football", the prefix is stripped and getIdentifier looks up
                // "sport_football" in the app package, returning 0 when no drawable has that name.
                if (sport.getImg() == null) {
                    // No image path: drop any pending load and show the default icon
                    Glide.clear(image_view_menu_az_img);
                    image_view_menu_az_img.setImageResource(R.drawable.sport_ball_white);
                } else if (sport.getImg().contains(".svg")) {
                    // SOURCE caches the raw SVG, which the cache decoder reads back and decodes
                    // again.
                    requestBuilder.diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .load(Uri.parse(Utils.parseLink(sport.getImg())))
                            .into(image_view_menu_az_img);
                } else if(sport.getImg().contains("R.drawable.")){
                    // Image refers to a bundled drawable by resource name
                    Glide.with(getContext())
                            .load(resources.getIdentifier(sport.getImg().replace("R.drawable.", ""), "drawable", getContext().getPackageName()))
                            .placeholder(R.drawable.sport_ball_white)
                            .into(image_view_menu_az_img);
                }
                else{
                    // All remaining strings are treated as links. This request has a placeholder
                    // but no error drawable.
                    Glide.with(getContext())
                            .load(Utils.parseLink(sport.getImg()))
                            .placeholder(R.drawable.sport_ball_white)
                            .into(image_view_menu_az_img);
                }
                // Visibility is set only after the image request is set up, so an exception above
                // leaves the previous bind's visibility in place.
                rel_view_menu_az_sport_main.setVisibility(View.VISIBLE);
                rel_view_menu_az_sport_header.setVisibility(View.GONE);
            } else {
                // Header rows leave the icon untouched and show the name in the category text.
                text_view_menu_az_sport_category.setText(sport.getName());
                rel_view_menu_az_sport_main.setVisibility(View.GONE);
                rel_view_menu_az_sport_header.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onSetListeners() {
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                                        // There is no ViewType check, so a header row with a
                                        // non-null id also reaches the listener. getItem() must be
                                        // non-null here.
                                        if(getItem().getId() != null) {
                            SelectionListener listener = getListener(SelectionListener.class);
                            if (listener != null) {
                                listener.onSelection(getItem());
                            }

                        }
            }
        });
    }

    /**
     * Gets the clicked item, whether it is an entry or a header.
     */
    public interface SelectionListener {
        void onSelection(ResultSport sport);
    }

}
