package com.dalvodex.sportsbook.mdjs.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.interfaces.IHeader;
import com.dalvodex.sportsbook.mdjs.interfaces.ParalaxHelperInterface;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;

import java.util.Collections;

/**
 * Scroll listener of an EasyRecyclerAdapter's list. It keeps a copy of the section header of the
 * first visible row in the adapter's sticky header container and tells the listener when that
 * header changes. With parallax on, each scroll step also goes to the ParalaxHelperInterface,
 * which stops the list by returning false.
 */
public class RecyclerOnScrollHelper<T> extends RecyclerView.OnScrollListener {
    private final Context mContext;
    private final EasyRecyclerAdapter<T> mAdapter;
    private final OnStickyHeaderChangeListener mStickyHeaderChangeListener;
    private RecyclerView mRecyclerView;
    private ParalaxHelperInterface mParalaxHelperInterface;
    private boolean paralaxEnabled = false;
    /**
     * The header whose copy the container shows, or null.
     */
    private IHeader mStickyHeader;

    public RecyclerOnScrollHelper(Context context, EasyRecyclerAdapter<T> adapter, OnStickyHeaderChangeListener stickyHeaderChangeListener) {
        mContext = context;
        mAdapter = adapter;
        mStickyHeaderChangeListener = stickyHeaderChangeListener;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView != null) {
            detachFromRecyclerView(mRecyclerView);
        }
        mRecyclerView = recyclerView;
        mRecyclerView.addOnScrollListener(this);
        updateStickyHeader();
    }

    public void detachFromRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(this);
        }
        if (mStickyHeader != null) {
            ViewGroup container = mAdapter.getStickySectionHeadersHolder();
            if (container != null) {
                container.removeAllViews();
            }
            mStickyHeader = null;
        }
        mRecyclerView = null;
    }

    public boolean isAttachedToRecyclerView() {
        return mRecyclerView != null;
    }

    public void attachParalaxListener(ParalaxHelperInterface paralaxHelperInterface) {
        mParalaxHelperInterface = paralaxHelperInterface;
    }

    public void enableParalax(boolean enable) {
        paralaxEnabled = enable;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        updateStickyHeader();
        if (paralaxEnabled && mParalaxHelperInterface != null) {
            // Vertical before horizontal, as the interface asks.
            if (!mParalaxHelperInterface.onUpdate(dy, dx, recyclerView)) {
                recyclerView.stopScroll();
            }
        }
    }

    private void updateStickyHeader() {
        if (mRecyclerView == null || !(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int position = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // Adapter positions count the adapter's own header row; the section lookup works on the
        // list.
        if (mAdapter.hasHeader()) {
            position--;
        }
        IHeader header = position >= 0 && mAdapter.getItems() != null && position < mAdapter.getItems().size() ? mAdapter.getSectionHeader(position) : null;
        if (header == mStickyHeader) {
            return;
        }
        // The container is looked up only on a change of header.
        ViewGroup container = mAdapter.getStickySectionHeadersHolder();
        if (container == null) {
            return;
        }
        mStickyHeader = header;
        container.removeAllViews();
        if (header != null) {
            int headerPosition = mAdapter.getGlovalPosOf(header);
            RecyclerView.ViewHolder holder = header.createViewHolder(mAdapter, LayoutInflater.from(mContext), container);
            header.bindViewHolder(mAdapter, holder, headerPosition, Collections.emptyList());
            container.addView(holder.itemView);
            if (mStickyHeaderChangeListener != null) {
                mStickyHeaderChangeListener.onStickyHeaderChange(headerPosition);
            }
        }
    }
}
