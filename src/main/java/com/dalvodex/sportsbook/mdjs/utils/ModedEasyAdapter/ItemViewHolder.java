package com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder that keeps its bound item, the listener and the selection mode. It also finds the
 * front and reveal views used for swiping.
 */
public abstract class ItemViewHolder<T> extends ViewHolder implements IViewHolder {
    private Object mListener;
    private T mItem;
    private boolean mMode;
    public View front;
    /**
     * The reveal view.
     */
    public View revealRight;
    public View revealLeft;

    private int mBackupPosition = -1;

    /**
     * Constructor that resolves the front and reveal views.
     *
     * @param view
     */
    public ItemViewHolder(View view) {
        super(view);
        // Any failure, such as a root that is not a ViewGroup, leaves the views null instead of
        // failing construction.
        try {
            ViewGroup vg = (ViewGroup) view;
            this.front = vg.findViewWithTag("front");
            this.revealLeft = vg.findViewWithTag("reveal-left");
            this.revealRight = vg.findViewWithTag("reveal-right");

            int childCount = vg.getChildCount();
            // in case of no tags available
            if (this.front == null && childCount >= 1) {
                // With no "front" tag, the last child is used as the front because it is drawn on
                // top.
                this.front = vg.getChildAt(childCount - 1);
            }
            // fall back to child views when a reveal tag is missing
            if (((this.revealLeft == null) || (this.revealRight == null)) && (childCount >= 2)) {
                // The second-to-last child becomes revealLeft only when neither reveal tag was
                // found. The third-to-last then fills revealRight. With three children, for
                // example: 0 is right, 1 is left, 2 is front.
                if ((this.revealLeft == null) && (this.revealRight == null)) {
                    this.revealLeft = vg.getChildAt(childCount - 2);
                }
                if (this.revealRight == null && (childCount - 3) > -1) {
                    this.revealRight = vg.getChildAt((childCount - 3));
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Constructor with item.
     *
     * @param view
     * @param item
     */
    public ItemViewHolder(View view, T item) {
        // This constructor skips the front and reveal lookup.
        super(view);
        setItem(item);
    }

    public void setBackupPosition(int position) {
        mBackupPosition = position;
    }

    /**
     * Gets the adapter position, falling back to the backup position when none is available.
     *
     * @return the position in the Adapter's data set, or the backup position.
     */
    public int getFlexibleAdapterPosition() {
        // When there is no adapter position, the value from setBackupPosition is returned, which
        // is -1 by default.
        int adapterPosition = getAdapterPosition();
        return adapterPosition != RecyclerView.NO_POSITION ? adapterPosition : mBackupPosition;
    }

    public T getItem() {
        return mItem;
    }

    public void setItem(T item) {
        mItem = item;
    }

    public boolean getMode() {
        return mMode;
    }

    public void setMode(boolean status) {
        mMode = status;
    }

    public void onSetListeners() {

    }

    public void onSetSelected(T obj) {

    }

    public abstract void onSetValues(T model, PositionInfo positionInfo);

    public View onSetDragView() {
        // Defaults to the whole row, so touching anywhere on it starts a drag when drag is
        // enabled.
        return getView();
    }

    public Object getListener() {
        return mListener;
    }

    protected void setListener(Object listener) {
        mListener = listener;
    }

    public <P> P getListener(Class<P> t) {
        // Class.cast throws ClassCastException when the listener is not a P.
        return mListener != null ? t.cast(mListener) : null;
    }

    /**
     * Override to either define the foreground view of the Layout or to return the Layout entirely.
     */
    public View getContentView() {
        return getView();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getFront() {
        return front;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getRevealLeft() {
        return revealLeft;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getRevealRight() {
        return revealRight;
    }
}
