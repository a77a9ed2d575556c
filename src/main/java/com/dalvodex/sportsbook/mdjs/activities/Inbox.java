/*
 * Shows the inbox as a vertical list with one sample message built in code, and adds a
 * multi-select mode on top of the adapter's selection state. A long press starts the mode, shows
 * the toolbar delete icon and selects the pressed row; further taps toggle rows, and when the
 * selection count falls to zero the mode ends. Outside the mode, a tap opens the message screen.
 * Back and toolbar-up both leave the screen, except that back first ends an active multi-select.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.BaseActivity;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.InboxItem;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.utils.SwipeCallback;
import com.dalvodex.sportsbook.mdjs.utils.SwipeListener;
import com.dalvodex.sportsbook.mdjs.viewholders.InboxItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Inbox activity
 */
public class Inbox extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.txtToolbarTitle) TextView txtToolbarTitle;
    @BindView(R.id.imgToolbardelete) ImageView imgToolbardelete;

    @BindView(R.id.inbox_messages_list) RecyclerView inbox_messages_list;

    private List<InboxItem> mInboxList;
    /**
     * True while multi-select is on; click handling and back use it to choose between selecting
     * and navigating.
     */
    private boolean multiselectactive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_inbox);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        txtToolbarTitle.setText("Inbox");

        mInboxList = new ArrayList<>();

        InboxItem inboxItem = new InboxItem();
        inboxItem.setTitle("Welcome to sportsbook.sportsbook");
        inboxItem.setDescription("Lorem ipsum dolor sit amet, consecterur adipisicing elit, sed do eiusmod...");
        inboxItem.setDate("18:30");

        mInboxList.add(inboxItem);

        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        inbox_messages_list.setLayoutManager(verticalLayoutManager);
        // Fixed size tells RecyclerView that content changes do not alter its own dimensions, so
        // it skips re-measuring itself.
        inbox_messages_list.setHasFixedSize(true);

        inbox_messages_list.setAdapter(new EasyRecyclerAdapter<>(getBaseContext(), InboxItemHolder.class, mInboxList, new SwipeListener(inbox_messages_list, new SwipeCallback<InboxItem>() {
            @Override
            public boolean swipeLeft(InboxItem data, int position) {
                // Both swipe directions show the same toast.
                Toast.makeText(getBaseContext(), "Message deleted", Toast.LENGTH_SHORT).show();
                return true;
            }

            @Override
            public boolean swipeRight(InboxItem data, int position) {
                Toast.makeText(getBaseContext(), "Message deleted", Toast.LENGTH_SHORT).show();
                return true;
            }

            @Override
            public void onClick(InboxItem data, int position) {

                if (multiselectactive) {

                    toggleMultiSelect(position, data);

                } else {
                    // Opens the message screen without passing the tapped item.
                    Intent intent = new Intent(getBaseContext(), InboxMessage.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onLongClick(InboxItem data, int position) {

                // A long press while already in multi-select is ignored rather than toggling the
                // row.
                if (!multiselectactive) {
                    multiselectactive = true;

                    imgToolbardelete.setVisibility(View.VISIBLE);

                    toggleMultiSelect(position, data);
                }
            }
        })));
        inbox_messages_list.addItemDecoration(new SimpleDividerItemDecoration(getBaseContext()));
    }

    /**
     * Toggles the row in the adapter, then ends multi-select when nothing is left selected; for
     * example, long-pressing row 0 and tapping it again selects then deselects it, the count
     * reaches 0 and the delete icon hides.
     */
    public void toggleMultiSelect(int position, InboxItem data) {

        ((EasyRecyclerAdapter) inbox_messages_list.getAdapter()).toggleSelection(position, data);

        if (((EasyRecyclerAdapter) inbox_messages_list.getAdapter()).getSelectedItemCount() == 0) {
            clearMultiSelect();
        }

    }

    /**
     * Resets the adapter selection, the mode flag and the delete icon together so they stay in
     * step.
     */
    public void clearMultiSelect() {

        ((EasyRecyclerAdapter) inbox_messages_list.getAdapter()).clearSelections();

        multiselectactive = false;

        imgToolbardelete.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // Back does not call super; it either leaves multi-select or finishes directly.
        if (multiselectactive) {
            clearMultiSelect();
        } else {
            finish();
        }
    }
}
