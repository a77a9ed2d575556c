/*
 * Binds a promo item to a card showing its image, title and description, and opens the promo's
 * Android URL in another app when the card's button is pressed. onSetValues stores the bound item
 * in a field. The click listener registered by onSetListeners reads that field at tap time, so a
 * tap before any non-null item has been bound does nothing.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.HomeConfigPromo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.squareup.picasso.Picasso;

@LayoutId(R.layout.item_affiliate_app)
public class AffiliateAppHolder extends ItemViewHolder<HomeConfigPromo> {

    @ViewId(R.id.affiliate_app_image)
    ImageView image;
    @ViewId(R.id.affiliate_app_title)
    TextView title;
    @ViewId(R.id.affiliate_app_description)
    TextView description;
    @ViewId(R.id.affiliate_app_button)
    Button get;

    /**
     * Holds the last non-null item that was bound. A null item leaves the previous one in place,
     * so the button keeps opening that earlier URL.
     */
    private HomeConfigPromo app;

    public AffiliateAppHolder(View view) { super(view); }

    public AffiliateAppHolder(View view, HomeConfigPromo item) {
        super(view, item);
    }

    @Override
    public void onSetValues(HomeConfigPromo item, PositionInfo positionInfo) {
        if (item != null) {
            app = item;
            // Picasso loads the image asynchronously and places it into the view once it arrives.
            Picasso.with(getContext()).load(item.getImage()).into(image);
            title.setText(item.getTitle());
            description.setText(item.getDescription());
        }
    }

    @Override
    public void onSetListeners() {
        get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (app != null) {
                    try {
                        // The intent is started through the holder's context cast to Activity. If
                        // that context is not an Activity, the cast throws ClassCastException,
                        // which this catch does not handle.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(app.getAndroidUrl()));
                        ((Activity) getContext()).startActivity(browserIntent);
                    }
                    catch(ActivityNotFoundException e)
                    {
                        // When no installed app can handle the ACTION_VIEW intent for this URL, a
                        // long toast is shown instead.
                        Toast.makeText(v.getContext(), R.string.widget_cannot_be_handled, Toast.LENGTH_LONG).show();
                    }
                }

            }
        });
    }
}
