/*
 * Binds a MenuInfoItem to a row that is either a header, when its type equals TYPE_HEADER, or a
 * content row with a title and a drawable icon. The switch is made by toggling two layouts'
 * visibility. A tap on any row, header or not, forwards the item to a SelectionListener.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.MenuInfoItem;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;

@LayoutId(R.layout.menu_info_selection_item_layout)

public class MenuInfoSelectionHolder extends ItemViewHolder<MenuInfoItem> {

	@ViewId(R.id.info_select_title)
	TextView info_select_title;

	@ViewId(R.id.rel_view_info_content)
	RelativeLayout rel_view_info_content;

	@ViewId(R.id.rel_view_info_header)
	RelativeLayout rel_view_info_header;


	@ViewId(R.id.image_view_info_img)
	ImageView image_view_info_img;

	public interface SelectionListener {
		void onSelection(MenuInfoItem item);
	}

	public MenuInfoSelectionHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void onSetValues(MenuInfoItem item, PositionInfo positionInfo) {
		if (item != null) {

			try {
				// Header rows set no text, so a header shows only what its layout defines. A null
				// type throws here and is swallowed, which leaves the row's visibility as the last
				// bind set it.
				if (item.getType().equals(MenuInfoItem.TYPE_HEADER)) {
					rel_view_info_content.setVisibility(View.GONE);
					rel_view_info_header.setVisibility(View.VISIBLE);
				} else {
					// Both layouts are set on each bind, so recycled rows flip cleanly between
					// header and content.
					info_select_title.setText(item.getTitle());
					image_view_info_img.setImageResource(item.getResourceImg());
					rel_view_info_content.setVisibility(View.VISIBLE);
					rel_view_info_header.setVisibility(View.GONE);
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
				// No type check is made, so header rows are reported on click too.
				SelectionListener listener = getListener(SelectionListener.class);
				if (listener != null) {
					listener.onSelection(getItem());
				}
			}
		});
	}
}
