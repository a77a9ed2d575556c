/*
 * Binds a ResultCategory into a row with a title and an icon. Image paths containing ".svg" go
 * through an SVG-to-PictureDrawable Glide pipeline that the constructor builds once. Any other
 * path is loaded with a plain Glide request. If binding throws, any pending load is cancelled and
 * the default ball icon is shown. A click forwards the bound category to a
 * SportCompetitionListener.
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
import com.dalvodex.sportsbook.mdjs.models.ResultCategory;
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
public class MenuAZResultCompetitionHolder extends ItemViewHolder<ResultCategory> {

	@ViewId(R.id.competition_select_title)
	TextView competition_select_title;

	@ViewId(R.id.image_view_search_img)
	ImageView image_view_search_img;

	/**
	 * Created once per holder. Each bind reuses it and only sets the disk cache strategy and the
	 * Uri.
	 */
	private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;

	/**
	 * The chain reads a Uri as an InputStream, decodes it to SVG and transcodes it to a
	 * PictureDrawable. The same ball drawable serves as placeholder and error image.
	 */
	public MenuAZResultCompetitionHolder(View view) {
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
	public void onSetValues(ResultCategory competition, PositionInfo positionInfo) {
		// A null item leaves the recycled row showing the previous category's title and icon.
		if(competition != null) {
			try {
				competition_select_title.setText(competition.getName());
				// A path containing ".svg" anywhere is routed to the SVG pipeline. A null image
				// path throws here, and the catch shows the ball drawable.
				if (competition.getImg().contains(".svg")) {
					// SOURCE caches the raw SVG bytes, which the FileToStreamDecoder cache decoder
					// decodes again on a cache hit.
					requestBuilder.diskCacheStrategy(DiskCacheStrategy.SOURCE)
							.load(Uri.parse(Utils.parseLink(competition.getImg())))
							.into(image_view_search_img);
				} else {
					// Raster path: this request sets a placeholder but no error drawable.
					Glide.with(getContext())
							.load(Utils.parseLink(competition.getImg()))
							.placeholder(R.drawable.sport_ball_white)
							.into(image_view_search_img);
				}
			}catch (Exception ex){
				// Cancelling the pending request first keeps a late load from replacing the
				// default icon.
				Glide.clear(image_view_search_img);
				image_view_search_img.setImageResource(R.drawable.sport_ball_white);
			}
		}
	}

	@Override
	public void onSetListeners() {
		getView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is looked up on each click. Without one registered, nothing
				// happens.
				SportCompetitionListener listener = getListener(SportCompetitionListener.class);
				if(listener != null) {
					listener.onSportCompetitionClicked(getItem());
				}
			}
		});
	}

	/**
	 * Gets the clicked category, but not its position.
	 */
	public interface SportCompetitionListener {

		void onSportCompetitionClicked(ResultCategory category);
	}

}
