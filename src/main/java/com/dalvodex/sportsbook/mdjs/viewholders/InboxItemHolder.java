/*
 * Binds one InboxMessage to an inbox list row and shows whether that row is the selected message.
 * onSetValues fills the title, the formatted date and the text, then marks unread messages with a
 * visible indicator and a bold title. onSetSelected is a separate call: it compares this holder's
 * bound item with the given one to pick the row background and the circle drawable. The two
 * methods touch different views, so a value rebind does not undo the selection look, and selection
 * does not undo the values.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

@LayoutId(R.layout.inbox_select_item_layout)
public class InboxItemHolder extends ItemViewHolder<InboxItemHolder.InboxMessage> {

    @ViewId(R.id.inbox_message_list_item_date)
    TextView inbox_message_list_item_date;

    @ViewId(R.id.inbox_message_list_item_select_title)
    TextView inbox_message_list_item_select_title;

    @ViewId(R.id.inbox_message_list_item_description)
    TextView inbox_message_list_item_description;

    @ViewId(R.id.inbox_list_item_wasread)
    ImageView inbox_list_item_wasread;

    @ViewId(R.id.inbox_list_item_main_rel)
    RelativeLayout inbox_list_item_main_rel;

    @ViewId(R.id.inbox_list_item_image_circle)
    ImageView inbox_list_item_image_circle;

    public InboxItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onSetValues(InboxMessage item, PositionInfo positionInfo) {
        // A null item leaves every view as it was from the previous binding of this recycled
        // holder.
        if(item != null) {
            // Any exception from a setter or from Utils.parseDateInbox is swallowed, and the views
            // after the failing step keep their old content.
            try {
                inbox_message_list_item_select_title.setText(item.title);

                inbox_message_list_item_date.setText(Utils.parseDateInbox(item.createdAt));

                inbox_message_list_item_description.setText(item.text);

                // Both branches set visibility and typeface because a recycled row may still show
                // the opposite read state.
                if (item.read) {
                    inbox_list_item_wasread.setVisibility(View.GONE);
                    inbox_message_list_item_select_title.setTypeface(null, Typeface.NORMAL);
                } else {
                    inbox_list_item_wasread.setVisibility(View.VISIBLE);
                    inbox_message_list_item_select_title.setTypeface(null, Typeface.BOLD);
                }
            }
            catch (Exception ex)
            {

            }
        }
    }

    /**
     * No click handling is attached here; selection reaches this holder only through
     * onSetSelected.
     */
    @Override
    public void onSetListeners() {

    }

    @Override
    public void onSetSelected(InboxMessage item) {

        // Which row counts as selected depends on how InboxMessage instances compare with equals.
        // The else branch resets any row that was highlighted before.
        if (this.getItem().equals(item))
        {
            inbox_list_item_main_rel.setBackgroundColor(Color.parseColor("#999999"));
            inbox_list_item_image_circle.setBackgroundResource(R.drawable.inbox_list_item_circle_active);
        }
        else
        {
            inbox_list_item_main_rel.setBackgroundColor(Color.parseColor("#555555"));
            inbox_list_item_image_circle.setBackgroundResource(R.drawable.inbox_list_item_circle);
        }
    }

    /**
     * Field defaults keep setText away from null for a message with no values set. createdAt 0 is
     * passed to Utils.parseDateInbox as it is. Inbox's models.InboxItem sets them as a subclass.
     */
    public static class InboxMessage {
        protected String title = "";
        protected long createdAt  = 0;
        protected String text = "";
        protected boolean read = false;
    }
}
