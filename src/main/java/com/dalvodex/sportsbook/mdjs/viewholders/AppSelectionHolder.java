/*
 * Binds one HomeConfigPromo into a row with a title, a description, an image and one of two
 * buttons, Get or Open. Button taps go to an AppSelectionListener looked up from the adapter. The
 * constructor builds a single SVG-capable Glide request chain per holder, and onSetValues reuses
 * it for image URLs containing ".svg". Other URLs go through Glide's default loader, and a null
 * image shows a fixed drawable. The Open button is shown only when the package name taken from the
 * item's Android URL has a launch intent on the device.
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
import com.dalvodex.sportsbook.mdjs.models.HomeConfigPromo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.SvgDecoder;
import com.dalvodex.sportsbook.mdjs.utils.SvgDrawableTranscoder;
import com.dalvodex.sportsbook.mdjs.utils.SvgSoftwareLayerSetter;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.io.InputStream;

@LayoutId(R.layout.app_selection_item_layout)
public class AppSelectionHolder extends ItemViewHolder<HomeConfigPromo> {
	/**
	 * Callbacks that receive the bound promo: the first when Get is tapped, the second when Open
	 * is tapped.
	 */
	public interface AppSelectionListener {
		void onAppGetSelected(HomeConfigPromo appOffer);
		void onAppOpenSelected(HomeConfigPromo appOffer);
	}
	
	@ViewId(R.id.app_select)
	TextView app_select;
	@ViewId(R.id.app_select_title)
	TextView app_select_title;
	@ViewId(R.id.app_select_description)
	TextView app_select_description;
	@ViewId(R.id.image_view_app_img)
	ImageView image_view_app_img;
	@ViewId(R.id.rel_view_app_get_link)
	RelativeLayout rel_view_app_get_link;
	@ViewId(R.id.app_select_open)
	TextView app_select_open;
	
	/**
	 * Built once in the constructor and reused on every bind. It opens a Uri as an InputStream,
	 * decodes it to SVG, and transcodes that to a PictureDrawable.
	 */
	private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;
	
	public AppSelectionHolder(View itemView) {
		super(itemView);
		// The StreamEncoder and the FileToStreamDecoder let the raw SVG source be written to the
		// disk cache and read back. This pairs with DiskCacheStrategy.SOURCE, which is set at load
		// time.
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
	public void onSetValues(HomeConfigPromo item, PositionInfo pos) {
		// A null item changes nothing, so the recycled views keep whatever the previous bind put
		// in them.
		if (null != item) {
			// Any exception is caught and discarded, so every step after the throwing call is
			// skipped and those views keep their previous state.
			try {
				app_select_title.setText(item.getTitle());
				app_select_description.setText(item.getDescription());
				
				if(item.getImage() == null){
					// Cancels any load started by an earlier bind of this recycled view, so it
					// cannot later replace the fallback drawable.
					Glide.clear(image_view_app_img);
					image_view_app_img.setImageResource(R.drawable.sport_ball_white);
				}else if(item.getImage().contains(".svg")){
					requestBuilder
					.diskCacheStrategy(DiskCacheStrategy.SOURCE)
						.load(Uri.parse(Utils.parseLink(item.getImage())))
						.into(image_view_app_img);
				}else{
					Glide.with(getContext())
					.load(Utils.parseLink(item.getImage()))
					.placeholder(R.drawable.sport_ball_white)
					.into(image_view_app_img);
				}
				
				String apk=Utils.extractAPKFromUrl(item.getAndroidUrl());
				
				// With an empty package name the app cannot be checked, so Get is shown.
				if (apk.length()>0) {
					// A non-null launch intent means the package is installed and launchable, so
					// Open replaces Get.
					if (getContext().getPackageManager().getLaunchIntentForPackage(apk) != null) {
						app_select_open.setVisibility(View.VISIBLE);
						app_select.setVisibility(View.GONE);
					} else {
						app_select_open.setVisibility(View.GONE);
						app_select.setVisibility(View.VISIBLE);
					}			
				} else {
					app_select_open.setVisibility(View.GONE);
					app_select.setVisibility(View.VISIBLE);
				}			
			} catch (Exception e) {		}
		}
	}

	@Override
	public void onSetListeners() {
		// The listener and the item are both read when the click happens, so a rebound holder
		// reports its current item.
		app_select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppSelectionListener listener = getListener(AppSelectionListener.class);
				if(null != listener)
					listener.onAppGetSelected(getItem());					
			}
		});
		app_select_open.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppSelectionListener listener = getListener(AppSelectionListener.class);
				if(null != listener)
					listener.onAppOpenSelected(getItem());					
			}
		});
	}

	
}
