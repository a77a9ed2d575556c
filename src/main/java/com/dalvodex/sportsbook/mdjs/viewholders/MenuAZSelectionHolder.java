/*
 * Binds a Sport to a list row that shows either an entry with a title and icon, when ViewType is
 * 0, or an upper-cased category header for any other ViewType. The constructor builds one Glide
 * request builder that turns SVG streams into PictureDrawables, and onSetValues uses it for image
 * strings containing ".svg"; all other image strings go through a plain Glide load. The adapter
 * base class drives the holder through onSetValues for each bound item and onSetListeners for the
 * row click. That click passes the bound Sport on to a SelectionListener only when the Sport's id
 * is non-null.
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

@LayoutId(R.layout.menu_az_item_layout)

public class MenuAZSelectionHolder extends ItemViewHolder<Sport> {

	@ViewId(R.id.menu_az_select_title)
	TextView menu_az_select_title;

	@ViewId(R.id.rel_view_menu_az_sport_main)
	RelativeLayout rel_view_menu_az_sport_main;

	@ViewId(R.id.rel_view_menu_az_sport_header)
	RelativeLayout rel_view_menu_az_sport_header;

	@ViewId(R.id.text_view_menu_az_sport_category)
	TextView text_view_menu_az_sport_category;

	@ViewId(R.id.image_view_menu_az_img)
	ImageView image_view_menu_az_img;

	/**
	 * Built once per holder and reused for every SVG load in this row. Its placeholder and error
	 * image are both the white ball drawable.
	 */
	private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;


	/**
	 * Field initialisers run after super(itemView) returns, so getContext() must already work once
	 * the base constructor has finished. Only the "R.drawable." branch reads this, to look up a
	 * drawable id by name.
	 */
	private Resources resources = getContext().getResources();;

	/**
	 * Looked up through getListener when the row is tapped, so the receiver is whatever the
	 * adapter registered for this interface.
	 */
	public interface SelectionListener {
		void onSelection(Sport item);
	}

	public MenuAZSelectionHolder(View itemView) {
		super(itemView);
		// The raw SVG stream is written to the disk cache by StreamEncoder. It is read back
		// through FileToStreamDecoder wrapping SvgDecoder, so cached and fresh loads both end as a
		// PictureDrawable via the transcoder.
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
	public void onSetValues(Sport item, PositionInfo positionInfo) {
		// A null item leaves the recycled row showing whatever the previous bind set. Any
		// exception inside the try stops the bind at that step, so later steps such as the
		// visibility switch are skipped.
		if (item != null) {
			try {

				if (item.ViewType == 0) {

					// Both a null name and an empty name show "N/A".
					if (item.getName() != null && !item.getName().equals("")) {
						menu_az_select_title.setText(item.getName());
					} else {
						menu_az_select_title.setText("N/A");
					}

					// contains() matches anywhere in the string, so "icon.svg?v=2" also takes the
					// SVG path. A null image shows the ball drawable.
					if(item.getImg() == null) {
						Glide.clear(image_view_menu_az_img);
						image_view_menu_az_img.setImageResource(R.drawable.sport_ball_white);
					} else if(item.getImg().contains(".svg")) {
						requestBuilder
							.diskCacheStrategy(DiskCacheStrategy.SOURCE)
							.load(Uri.parse(Utils.parseLink(item.getImg())))
							.into(image_view_menu_az_img);

					} else if(item.getImg().contains("R.drawable.")) {

						// Keeps only the text after the last dot. For example,
						// "R.drawable.sport_icon" gives "sport_icon".
						String imageString = item.getImg().substring(item.getImg().lastIndexOf('.') + 1);

						// getIdentifier returns 0 when the app package has no drawable with that
						// name.
						int imageId = resources.getIdentifier(
							imageString, "drawable", getContext().getPackageName());

						// The found drawable only serves as the placeholder; Glide still loads the
						// parsed image string itself.
						if(imageId != 0) {
							//We found the resource.
							Glide
								.with(getContext())
								.load(Utils.parseLink(item.getImg()))
								.placeholder(imageId)
								.into(image_view_menu_az_img);

						} else {

							//We did not find the resource.
							Glide
								.with(getContext())
								.load(Utils.parseLink(item.getImg()))
								.placeholder(R.drawable.sport_ball_white)
								.into(image_view_menu_az_img);

						}
					} else {
						Glide
							.with(getContext())
							.load(Utils.parseLink(item.getImg()))
							.placeholder(R.drawable.sport_ball_white)
							.into(image_view_menu_az_img);
					}

					// Both layouts are set on every bind, so a recycled row that was a header
					// switches fully to entry mode, and the else branch does the reverse.
					rel_view_menu_az_sport_main.setVisibility(View.VISIBLE);
					rel_view_menu_az_sport_header.setVisibility(View.GONE);
				} else {
					// Header rows use only the upper-cased name; a null name shows "N/A".
					text_view_menu_az_sport_category.setText(
						item.getName() != null ? item.getName().toUpperCase() : "N/A");
					rel_view_menu_az_sport_main.setVisibility(View.GONE);
					rel_view_menu_az_sport_header.setVisibility(View.VISIBLE);
				}

			} catch (Exception ignored) {
			}
		}
	}

	@Override
	public void onSetListeners() {
		getView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A Sport with a null id is ignored on click, so no listener call happens for it.
				if (getItem().getId() != null) {
					SelectionListener listener = getListener(SelectionListener.class);
					if (listener != null) {
						listener.onSelection(getItem());
					}
				}
			}
		});
	}
}
