/*
 * Binds a Sport into a row holding a title and an icon, and forwards row taps to a
 * SportCategoryListener. The icon source is chosen from getImg(). A null value shows the ball
 * drawable, while an ".svg" value loads through the SVG builder. A value containing "R.drawable."
 * uses the named drawable as placeholder, and anything else loads through plain Glide. The
 * resources field and requestBuilder are set by field and instance initializers, which run after
 * the superclass constructor and before the constructor body.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.content.res.Resources;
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
public class SportViewHolder extends ItemViewHolder<Sport> {

    @ViewId(R.id.text_view_sport_title)
    TextView text_view_sport_title;

    @ViewId(R.id.image_view_sport_img)
    ImageView image_view_sport_img;

    public SportViewHolder(View view) {
        super(view);
    }

    @Override
    public void onSetValues(Sport item, PositionInfo positionInfo) {
        if (item != null) {
            text_view_sport_title.setText(item.getName());
            // A null getImg() shows the ball drawable. A value containing ".svg" goes through the
            // SVG builder, because the plain Glide path below is not configured with the SVG
            // decoder.
            if(item.getImg() == null) {
                // Clearing cancels any pending Glide load into this recycled view, so a late load
                // does not overwrite the ball drawable.
                Glide.clear(image_view_sport_img);
                image_view_sport_img.setImageResource(R.drawable.sport_ball_white);
            }
            else if(item.getImg().contains(".svg"))
                requestBuilder
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .load(Uri.parse(Utils.parseLink(item.getImg())))
                        .into(image_view_sport_img);
            else if(item.getImg().contains("R.drawable."))
            {
                // For example, "R.drawable.soccer" yields "soccer", the text after the last '.'.
                String url = item.getImg();
                String imageString = url.substring(url.lastIndexOf('.') + 1);

                // getIdentifier returns 0 when no drawable has that name, which sends the load to
                // the ball placeholder branch. In both branches the full getImg() string is still
                // passed through Utils.parseLink and loaded.
                int resId = resources.getIdentifier(imageString, "drawable", getContext().getPackageName());
                if(resId!=0)
                    Glide.with(getContext()).load(Utils.parseLink(item.getImg())).placeholder(resId).into(image_view_sport_img);
                else
                    Glide.with(getContext()).load(Utils.parseLink(item.getImg())).placeholder(R.drawable.sport_ball_white).into(image_view_sport_img);
            }
            else
                Glide.with(getContext()).load(Utils.parseLink(item.getImg())).placeholder(R.drawable.sport_ball_white).into(image_view_sport_img);
        }
    }

    @Override
    public void onSetListeners() {
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is looked up on each tap rather than cached.
                SportCategoryListener listener = getListener(SportCategoryListener.class);
                if (listener != null) {
                    listener.onSportCategoryClicked(getItem());
                }
            }
        });
    }

    public interface SportCategoryListener {
        void onSportCategoryClicked(Sport category);
    }

    private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;
    /**
     * Field initializers run in textual order, so resources is set before the initializer block
     * below builds requestBuilder.
     */
    private Resources resources = getContext().getResources();
    {
            // Same SVG pipeline as the event holder. The load call above adds
            // DiskCacheStrategy.SOURCE, so the raw SVG bytes are cached on disk.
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
}
