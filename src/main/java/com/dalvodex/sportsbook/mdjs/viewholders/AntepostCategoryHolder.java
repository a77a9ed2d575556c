/*
 * Shows one antepost category as a row, writing only the category name into the competition title,
 * and forwards taps on the whole row to an AntepostCategoryListener obtained from the adapter. The
 * click handler reads the item through getItem at tap time, so a recycled holder reports whichever
 * category it is bound to at that moment. The other views bound by @ViewId are not written here.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.GenericRequestBuilder;
import com.caverock.androidsvg.SVG;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.AntepostCategory;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;

import java.io.InputStream;

@LayoutId(R.layout.sport_competition_item_layout)
public class AntepostCategoryHolder extends ItemViewHolder<AntepostCategory> {

    @ViewId(R.id.img_view_antepost_event_category)
    ImageView img_view_antepost_event_category;
    @ViewId(R.id.rel_view_antepost_event_header)
    RelativeLayout rel_view_antepost_event_header;
    @ViewId(R.id.text_view_antepost_event_category)
    TextView text_view_antepost_event_category;

    @ViewId(R.id.competition_select_title)
    TextView competition_select_title;
    @ViewId(R.id.image_view_search_img)
    ImageView image_view_search_img;

    public AntepostCategoryHolder(View view) {
        super(view);
    }

    @Override
    public void onSetValues(AntepostCategory item, PositionInfo positionInfo) {

        // Any exception, for example from a null item, is swallowed. The title then keeps its
        // earlier text, which on a recycled row can be the previous category's name.
        try {
            competition_select_title.setText(item.getCategoryName());
        }catch (Exception ex){}


    }

    @Override
    public void onSetListeners() {

        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up on every tap, and the tap is ignored when none of this
                // type is registered.
                AntepostCategoryListener antepostCategoryListener = getListener(AntepostCategoryListener.class);
                if (antepostCategoryListener != null) {
                    antepostCategoryListener.onAntepostCategoryClicked(getItem());
                }
            }
        });

    }


    private GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;

    /**
     * Implemented by the screen that reacts to a chosen category. It receives the item bound to
     * the tapped row.
     */
    public interface AntepostCategoryListener{
        void onAntepostCategoryClicked(AntepostCategory item);
    }

}
