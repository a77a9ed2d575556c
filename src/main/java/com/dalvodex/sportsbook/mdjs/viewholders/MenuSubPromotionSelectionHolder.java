/*
 * Binds one PromotionSpb inside a category's nested list. The row shows a title, a summary, a
 * more-info label, and an image. The image is loaded through an SVG Glide pipeline when its string
 * contains ".svg", and through a centre-cropped plain Glide load otherwise. Only the more-info
 * area is clickable. Its click looks up a MoreInfoPromotionListener and passes the promotion
 * together with the holder's whole row view, not the tapped more-info view.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.content.res.Resources;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.resource.file.FileToStreamDecoder;
import com.caverock.androidsvg.SVG;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.PromotionSpb;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.SvgDecoder;
import com.dalvodex.sportsbook.mdjs.utils.SvgDrawableTranscoder;
import com.dalvodex.sportsbook.mdjs.utils.SvgSoftwareLayerSetter;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.io.InputStream;

@LayoutId(R.layout.menu_sub_promotion_item_layout)

public class MenuSubPromotionSelectionHolder extends ItemViewHolder<PromotionSpb> {

	@ViewId(R.id.menu_sub_promotion_select_title)
	TextView menu_sub_promotion_select_title;

	@ViewId(R.id.menu_sub_promotion_select_description)
	TextView menu_sub_promotion_select_description;

	@ViewId(R.id.image_view_menu_sub_promo_img)
	ImageView image_view_menu_sub_promo_img;


	@ViewId(R.id.more_info_btn_txt)
	TextView more_info_btn_txt;

	@ViewId(R.id.more_info_promo)
	RelativeLayout more_info_promo;

	/**
	 * Built once per holder in the constructor and reused by each SVG load in onSetValues.
	 */
	private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;

	private Resources resources;

	/**
	 * Looked up through getListener on a more-info tap, so the receiver is whatever the adapter
	 * registered for this interface.
	 */
	public interface MoreInfoPromotionListener {
		void onMoreInfoPromotionClicked(PromotionSpb item, View view);
	}

	private LinearLayoutManager layoutManager;

	public MenuSubPromotionSelectionHolder(View itemView) {
		super(itemView);

		// The raw stream is cached on disk and decoded through SvgDecoder on both the fresh and
		// cached paths, ending as a PictureDrawable. The placeholder and error image are the white
		// ball drawable.
		requestBuilder = Glide.with(getContext())
			.using(Glide.buildStreamModelLoader(Uri.class, getContext()), InputStream.class)
			.from(Uri.class)
			.as(SVG.class)
			.transcode(new SvgDrawableTranscoder(), PictureDrawable.class)
			.sourceEncoder(new StreamEncoder())
			.cacheDecoder(new FileToStreamDecoder<SVG>(new SvgDecoder())).decoder(new SvgDecoder())
			.placeholder(R.drawable.sport_ball_white)
			.error(R.drawable.sport_ball_white)
			.listener(new SvgSoftwareLayerSetter<Uri>());

	}

	@Override
	public void onSetValues(PromotionSpb item, PositionInfo positionInfo) {
		// A null item leaves the recycled row showing its previous promotion. An exception partway
		// through keeps the texts set before it.
		if (item != null) {
			try {
				// TextView shows a null string as empty, so missing fields blank out the old
				// values rather than keeping them.
				menu_sub_promotion_select_title.setText(item.getTitle());
				menu_sub_promotion_select_description.setText(item.getSummary());
				more_info_btn_txt.setText(item.getMoreinfoTitle());

				// Any image string containing ".svg" goes through the SVG builder; a null image
				// clears any pending load and shows the placeholder.
				if (item.getImage() == null) {
					Glide.clear(image_view_menu_sub_promo_img);
					image_view_menu_sub_promo_img.setImageResource(R.drawable.sport_ball_white);
				} else if(item.getImage().contains(".svg")) {
					requestBuilder
						.diskCacheStrategy(DiskCacheStrategy.SOURCE)
						.load(Uri.parse(Utils.parseLink(item.getImage())))
						.into(image_view_menu_sub_promo_img);
				} else {
					// Only raster images are centre-cropped; the SVG branch is drawn unscaled by
					// any crop.
					Glide
						.with(getContext())
						.load(Utils.parseLink(item.getImage()))
						.centerCrop()
						.placeholder(R.drawable.sport_ball_white)
						.into(image_view_menu_sub_promo_img);
				}

			} catch (Exception ignored) {
			}
		}
	}

	@Override
	public void onSetListeners() {
		more_info_promo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MoreInfoPromotionListener listener = getListener(MoreInfoPromotionListener.class);
				if (listener != null) {
					// getView() is the holder's whole row, so receivers get the row view rather
					// than more_info_promo.
					listener.onMoreInfoPromotionClicked(getItem(), getView());
				}
			}
		});
	}

}
