/*
 * Binds a ResultTournament's name into a single title view and forwards clicks on the row, with
 * the bound item, to a MenuAZResultCategoryTournamentListener. No image is loaded.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.GenericRequestBuilder;
import com.caverock.androidsvg.SVG;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.ResultTournament;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;

import java.io.InputStream;

@LayoutId(R.layout.menuazresults_category_tournament_item_layout)
public class MenuAZResultCategoryTournamentHolder extends ItemViewHolder<ResultTournament> {

	@ViewId(R.id.rel_view_tournament_outer_img)
	RelativeLayout rel_view_tournament_outer_img;

	@ViewId(R.id.tournament_select_title)
	TextView tournament_select_title;
	
	private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;

	public MenuAZResultCategoryTournamentHolder(View view) {
		super(view);
	}

	@Override
	public void onSetValues(ResultTournament tournament, PositionInfo positionInfo) {
		// A null item leaves the title from the previous bind.
		if(tournament != null) {
			// Any exception while reading or setting the name is swallowed, so the row keeps
			// whatever title it had.
			try {
				tournament_select_title.setText(tournament.getName());
			} catch (Exception ex) {

			}
		}
	}

	@Override
	public void onSetListeners() {
		getView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The lookup happens per click. If no listener is registered, the click is
				// ignored.
				MenuAZResultCategoryTournamentListener listener = getListener(MenuAZResultCategoryTournamentListener.class);
				if(listener != null) {
					listener.onCategoryTournamentClicked(getItem());
				}
			}
		});
	}

	/**
	 * Only the item is passed, without its position, unlike the live sports listener.
	 */
	public interface MenuAZResultCategoryTournamentListener {
		void onCategoryTournamentClicked(ResultTournament tournament);
	}
}
