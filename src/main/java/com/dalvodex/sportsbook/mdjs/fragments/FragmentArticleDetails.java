/*
 * Carries a slide from the static factory to the view only through the fragment's argument Bundle,
 * so just the five strings survive, and onCreateView reads them back once the layout is bound. An
 * absent Bundle leaves every view as the layout defines it.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.CarouselSlide;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

/**
 * Shows a "Promo Banner" slide of the advert carousel (MainActivity.onArticleSelected) as an article: its image, date, title,
 * tournament and text. The slide's values travel in the arguments that newInstance sets.
 */
public class FragmentArticleDetails extends Fragment {
    public static String TAG_ID = FragmentArticleDetails.class.getSimpleName();
    /**
     * These are Bundle keys that newInstance writes and onCreateView reads, so the two must change
     * together.
     */
    private static final String ARG_ASSET = "asset";
    private static final String ARG_DATE = "date";
    private static final String ARG_TITLE = "title";
    private static final String ARG_DETAILS = "tournamentName";
    private static final String ARG_TEXT = "description";

    @BindView(R.id.image_article)
    ImageView image_article;
    @BindView(R.id.date_article)
    TextView date_article;
    @BindView(R.id.title_article)
    TextView title_article;
    @BindView(R.id.details_article)
    TextView details_article;
    @BindView(R.id.text_article)
    TextView text_article;

    public FragmentArticleDetails() {
        // Required empty public constructor
    }

    /**
     * Keeping the slide values in arguments rather than in fields lets the framework rebuild the
     * fragment through the empty constructor and still show the same article.
     */
    public static FragmentArticleDetails newInstance(CarouselSlide carouselSlide) {
        FragmentArticleDetails fragment = new FragmentArticleDetails();
        Bundle args = new Bundle();
        args.putString(ARG_ASSET, carouselSlide.getAsset());
        args.putString(ARG_DATE, carouselSlide.getDate());
        args.putString(ARG_TITLE, carouselSlide.getTitle());
        args.putString(ARG_DETAILS, carouselSlide.getTournamentName());
        args.putString(ARG_TEXT, carouselSlide.getDescription());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article_details, container, false);
        ButterKnife.bind(this, view);

        Bundle args = getArguments();
        if (args != null) {
            // With no asset the image request is skipped and the ImageView keeps what the layout
            // gives it. Otherwise the placeholder shows until Glide has loaded the parsed link.
            if (args.getString(ARG_ASSET) != null) {
                Glide.with(getContext())
                        .load(Utils.parseLink(args.getString(ARG_ASSET)))
                        .placeholder(R.drawable.lfc_placeholder)
                        .into(image_article);
            }
            // A slide without a date leaves the date empty.
            date_article.setText(args.getString(ARG_DATE) != null ? Utils.parseDatePromotionList(args.getString(ARG_DATE)) : "");
            // A missing title, details or text string reaches setText as null, which a TextView
            // shows as empty.
            title_article.setText(args.getString(ARG_TITLE));
            details_article.setText(args.getString(ARG_DETAILS));
            text_article.setText(args.getString(ARG_TEXT));
        }
        return view;
    }
}
