package com.dalvodex.sportsbook.mdjs.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;

/**
 * Shows one inbox message. Inbox opens it without extras and holds only its welcome message, so
 * that message is the one shown.
 */
public class InboxMessage extends BaseSubActivity implements View.OnClickListener {

    private ImageView close_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_message);
        close_btn = (ImageView) findViewById(R.id.close_btn);
        ((TextView) findViewById(R.id.inbox_message_title)).setText(R.string.inbox_message_title);
        ((TextView) findViewById(R.id.inbox_message_text)).setText(R.string.inbox_message_text);

        close_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == close_btn) {
            finish();
        }
    }
}
