package com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.FieldAnnotationParser;

/**
 * The RecyclerView holder the adapters create. It keeps the row view and gives its Context.
 */
public abstract class ViewHolder extends RecyclerView.ViewHolder {

    private View mView;

    public ViewHolder(View view) {
        super(view);
        mView = view;
        // The @ViewId fields are set here already, so that a holder can use its views in its
        // own constructor
        FieldAnnotationParser.setViewFields(this, view, true);
    }

    public View getView() {
        return mView;
    }

    public Context getContext() {
        return mView.getContext();
    }
}
