package com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView holder the adapters create. It keeps the row view and gives its Context.
 */
public abstract class ViewHolder extends RecyclerView.ViewHolder {

    private View mView;

    public ViewHolder(View view) {
        super(view);
        mView = view;
    }

    public View getView() {
        return mView;
    }

    public Context getContext() {
        return mView.getContext();
    }
}
