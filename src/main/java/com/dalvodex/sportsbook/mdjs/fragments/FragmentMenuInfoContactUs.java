/*
 * onCreateView binds the four rows and makes the fragment their single click listener. onClick
 * picks an intent by comparing the clicked view with each row, then starts it. The addresses, URLs
 * and the number come from string resources, so changing them needs no code change.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;

/**
 * Contact us: each row hands over to the app that does the job: the browser for Facebook and
 * Twitter, the email app, and the dialer for customer services.
 */
public class FragmentMenuInfoContactUs extends Fragment implements View.OnClickListener {

    @BindView(R.id.contact_us_facebook_btn)
    RelativeLayout contact_us_facebook_btn;
    @BindView(R.id.contact_us_twitter_btn)
    RelativeLayout contact_us_twitter_btn;
    @BindView(R.id.send_email_btn)
    RelativeLayout send_email_btn;
    @BindView(R.id.call_custom_services_btn)
    RelativeLayout call_custom_services_btn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_info_contact_us, container, false);
        ButterKnife.bind(this, view);

        contact_us_facebook_btn.setOnClickListener(this);
        contact_us_twitter_btn.setOnClickListener(this);
        send_email_btn.setOnClickListener(this);
        call_custom_services_btn.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Stays null for any other view, so such a click does nothing.
        Intent intent = null;
        if (v == contact_us_facebook_btn) {
            // ACTION_VIEW lets Android choose the handler for the URL.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contact_us_facebook_url)));
        } else if (v == contact_us_twitter_btn) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contact_us_twitter_url)));
        } else if (v == send_email_btn) {
            // SENDTO with a mailto URI offers only email apps, with the address filled in.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.contact_us_email)));
        } else if (v == call_custom_services_btn) {
            // DIAL opens the dialer with the number filled in and places no call, so no call
            // permission is needed.
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.contact_us_phone)));
        }
        if (intent != null) {
            // A device without a matching app gets a message instead of a crash.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getContext(), R.string.contact_us_no_app, Toast.LENGTH_LONG).show();
            }
        }
    }
}
