/*
 * Binds a PromotionSpbCategory to an expandable row with a title, an item count, an icon, and a
 * nested RecyclerView that lists the category's PromotionSpb entries through
 * MenuSubPromotionSelectionHolder. The expanded state lives on the model's opened flag, so it
 * survives view recycling. checkExpand applies the flag on bind, and toggleExpand flips it on
 * click. The list collapses by setting its height to 0 and expands by using WRAP_CONTENT.
 * More-info taps from the sub-items reach this holder through moreInfoPromotionListener and are
 * forwarded as onSubSelection to the outer SelectionListener, so one listener receives both
 * category and sub-promotion clicks.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.resource.file.FileToStreamDecoder;
import com.caverock.androidsvg.SVG;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.PromotionSpb;
import com.dalvodex.sportsbook.mdjs.models.PromotionSpbCategory;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.utils.SvgDecoder;
import com.dalvodex.sportsbook.mdjs.utils.SvgDrawableTranscoder;
import com.dalvodex.sportsbook.mdjs.utils.SvgSoftwareLayerSetter;

import java.io.InputStream;
import java.util.ArrayList;

@LayoutId(R.layout.menu_promotion_item_layout)

public class MenuPromotionSelectionHolder extends ItemViewHolder<PromotionSpbCategory> {

	@ViewId(R.id.menu_promotion_select_title)
	TextView menu_promotion_select_title;

	@ViewId(R.id.txt_promo_counter)
	TextView txt_promo_counter;

	@ViewId(R.id.image_view_menu_promo_img)
	ImageView image_view_menu_promo_img;

	@ViewId(R.id.menuSubPromotionsList)
	RecyclerView menuSubPromotionsList;

	@ViewId(R.id.competition_select_img_arrow)
	ImageView competition_select_img_arrow;

	/**
	 * Built once in the constructor and reused for each SVG category icon.
	 */
	private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;


	private Resources resources = getContext().getResources();;

	public interface SelectionListener {
		void onSelection(PromotionSpbCategory item);
		void onSubSelection(PromotionSpb item, View v);
	}

	private LinearLayoutManager layoutManager;

	public MenuPromotionSelectionHolder(View itemView) {
		super(itemView);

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

		// The layout manager and the divider are set once per holder, while the adapter is
		// replaced on every bind.
		layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
		menuSubPromotionsList.setLayoutManager(layoutManager);

		// Done here, not on bind, because each addItemDecoration call appends another decoration,
		// and rebinding would stack dividers.
		menuSubPromotionsList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
	}

	@Override
	public void onSetValues(PromotionSpbCategory item, PositionInfo positionInfo) {
		if (item != null) {
			try {
				menu_promotion_select_title.setText(item.getPromoCategoryName());

				// A fresh adapter on each bind makes the nested list show only this category's
				// promotions. A null promotion list becomes an empty list, and
				// moreInfoPromotionListener is passed as the listener the sub-item holders can
				// find.
				menuSubPromotionsList.setAdapter(new EasyRecyclerAdapter<>(
					getContext(), MenuSubPromotionSelectionHolder.class,
					item.getPromotionList() != null ? item.getPromotionList() : new ArrayList<PromotionSpb>(),
					moreInfoPromotionListener));


				// The count comes from getPromoCategoryNumOfItems, not from the list size, so the
				// two can differ.
				txt_promo_counter.setText(String.valueOf(item.getPromoCategoryNumOfItems()));

				// Run on every bind, so a recycled row takes the opened state of the new category
				// instead of the old one.
				checkExpand(item);

				// Image strings are used as given here, without Utils.parseLink. A null image
				// falls through to the plain Glide branch.
				if(item.getPromoCategoryImg() != null && item.getPromoCategoryImg().contains(".svg")) {
					requestBuilder
						.diskCacheStrategy(DiskCacheStrategy.SOURCE)
						.load(Uri.parse(item.getPromoCategoryImg()))
						.into(image_view_menu_promo_img);
				} else {
					Glide
						.with(getContext())
						.load(item.getPromoCategoryImg())
						.placeholder(R.drawable.sport_ball_white)
						.into(image_view_menu_promo_img);
				}
			} catch (Exception ignored) {
			}
		}
	}

	private void checkExpand(PromotionSpbCategory item) {
		if (item.opened) {
			openExpand(item);
		} else {
			closeExpand(item);
		}
	}

	/**
	 * The view changes first, then the flag. For example, opened false leads to openExpand, which
	 * sets height WRAP_CONTENT and rotates the arrow to -90, and then opened becomes true.
	 */
	private void toggleExpand(PromotionSpbCategory item) {
		if (item.opened) {
			closeExpand(item);
			item.opened = false;
		} else {
			openExpand(item);
			item.opened = true;
		}
	}

	private void closeExpand(PromotionSpbCategory item) {
		// The cast requires the list's parent in the layout to be a RelativeLayout. A height of 0
		// keeps the list attached but gives it no space, and the arrow rotates to 90.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) menuSubPromotionsList.getLayoutParams();
		layoutParams.height = 0;
		menuSubPromotionsList.setLayoutParams(layoutParams);
		competition_select_img_arrow.setRotation(90);
	}

	private void openExpand(PromotionSpbCategory item) {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) menuSubPromotionsList.getLayoutParams();
		layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
		menuSubPromotionsList.setLayoutParams(layoutParams);
		competition_select_img_arrow.setRotation(-90);
	}

	@Override
	public void onSetListeners() {
		getView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The toggle runs before notification, so the listener sees the updated opened
				// flag.
				toggleExpand(getItem());

				SelectionListener listener = getListener(SelectionListener.class);
				if (listener != null) {
					listener.onSelection(getItem());
				}
			}
		});
	}

	/**
	 * Created with the holder and shared by every adapter this holder builds.
	 */
	private MenuSubPromotionSelectionHolder.MoreInfoPromotionListener moreInfoPromotionListener = new MenuSubPromotionSelectionHolder.MoreInfoPromotionListener() {
		@Override
		public void onMoreInfoPromotionClicked(PromotionSpb item, View v) {

			SelectionListener listener = getListener(SelectionListener.class);

			if (listener != null) {
				listener.onSubSelection(item, v);
			}


		}
	};
}
