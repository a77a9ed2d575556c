/*
 * Builds one tutorial page. The add methods store a title, a description and an image source,
 * which is either a path string or a drawable resource id, and each returns the same object so
 * calls can be chained. initialize then inflates the layout given to the constructor, binds the
 * annotated view fields through ButterKnife and copies the stored values into those views.
 * initialize reads the fields only once, so add calls made after it change nothing on screen.
 * Images are loaded with Glide into either the regular or the full-screen ImageView.
 */
package com.dalvodex.sportsbook.mdjs.generic;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalvodex.sportsbook.mdjs.R;

public class TutorialPage {
    @BindView(R.id.tutorial_main) RelativeLayout tutorial_main;

    @BindView(R.id.tutorial_page_title) TextView tutorial_page_title;
    private String title;

    @BindView(R.id.tutorial_page_description) TextView tutorial_page_description;
    private String descritpion;

    @BindView(R.id.tutorial_page_image_outer) RelativeLayout tutorial_page_image_outer;

    @BindView(R.id.tutorial_page_image) ImageView tutorial_page_image;
    @BindView(R.id.tutorial_page_image_full) ImageView tutorial_page_image_full;
    private String imgsrc;
    private int imgsrcdrawable;
    private boolean hasWhiteBackground;
    private boolean fullscreen;

    private int currentLayout;
    private Context mContext;

    /**
     * Title and description start as empty strings, so initialize can call length() and setText
     * even when no add call was made.
     */
    public TutorialPage(Context mContext, int currentLayout) {
        this.title = "";
        this.descritpion = "";

        this.currentLayout = currentLayout;

        this.mContext = mContext;
    }

    public View initialize(LayoutInflater inflater, ViewGroup container){
        // Passing false means container supplies only layout parameters; the caller must attach
        // the returned view itself.
        View rootView = inflater.inflate(this.currentLayout, container, false);
        // Binding has to follow inflation because it fills the @BindView fields from rootView, and
        // every step below dereferences them.
        ButterKnife.bind(this, rootView);

        // An empty title sets the view to GONE, which frees its space. For example, a page built
        // without addTitle shows only the description and the image.
        if(this.title.length() > 0){
            this.tutorial_page_title.setText(this.title);
            this.tutorial_page_title.setVisibility(View.VISIBLE);
        } else {
            this.tutorial_page_title.setVisibility(View.GONE);
        }

        // The description gets no visibility handling, so an empty string leaves an empty view
        // that keeps whatever visibility the layout gives it.
        this.tutorial_page_description.setText(this.descritpion);

        // Without the flag, the layout's own background stays. addImgSrc(int) sets this flag to
        // true, so a drawable added with that overload gets a white background.
        if(this.hasWhiteBackground)
            this.tutorial_page_image_outer.setBackgroundColor(Color.WHITE);

        // A drawable resource takes precedence over an image path
        if(this.imgsrcdrawable > 0){
            // The fullscreen flag picks tutorial_page_image_full, otherwise tutorial_page_image.
            // Only the chosen ImageView is given an image here.
            if(this.fullscreen)
                Glide.with(mContext).load(this.imgsrcdrawable).into(this.tutorial_page_image_full);
            else {
                Glide.with(mContext).load(this.imgsrcdrawable).into(this.tutorial_page_image);
            }

        } else {
            // This branch runs while imgsrcdrawable still holds its default 0. The fullscreen and
            // white-background flags are set only by the int overloads, so a page with just a path
            // string loads into the regular ImageView with no white background. imgsrc is null if
            // addImgSrc(String) was never called.
            if(this.fullscreen)
                Glide.with(mContext).load(this.imgsrc).into(this.tutorial_page_image_full);
            else
                Glide.with(mContext).load(this.imgsrc).into(this.tutorial_page_image);
        }

        return rootView;
    }

    /**
     * Returns this for chaining, for example new TutorialPage(ctx,
     * layout).addTitle(t).addDescription(d).addImgSrc(R.drawable.x).
     */
    public TutorialPage addTitle(String title){
        this.title = title;
        return this;
    }

    public TutorialPage addDescription(String description){
        this.descritpion = description;
        return this;
    }

    public TutorialPage addImgSrc(String filename){
        this.imgsrc = filename;
        return this;
    }

    /**
     * The defaults are a white background on and full screen off.
     */
    public TutorialPage addImgSrc(int resourceDrawable){
        return addImgSrc(resourceDrawable, true, false);
    }

    /**
     * A positive id makes initialize ignore any path string. Passing 0 makes it fall back to the
     * path.
     */
    public TutorialPage addImgSrc(int resourceDrawable, boolean whitebg, boolean fullscreen){
        this.imgsrcdrawable = resourceDrawable;
        this.hasWhiteBackground = whitebg;
        this.fullscreen = fullscreen;

        return this;
    }
}
