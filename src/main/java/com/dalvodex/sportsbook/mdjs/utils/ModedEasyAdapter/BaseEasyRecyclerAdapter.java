/*
 * Adapts a list of T into RecyclerView rows, with an optional header view at position 0 and an
 * optional footer at the last position, both counted by the subclass's getItemCount.
 * onCreateViewHolder builds an ItemViewHolder for the type from getItemViewType and hands it the
 * shared listener. onBindViewHolder shifts the position by one when a header exists, fetches the
 * item through getItem, and pushes the item, mode, selection and position info into the holder.
 * Subclasses supply data and state through the abstract getters. Item rows need a context
 * constructor, since the empty one leaves the inflater and item layout id unset.
 */
package com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.utils.DragCallback;
import com.dalvodex.sportsbook.mdjs.utils.SwipeListener;

import java.util.List;

public abstract class BaseEasyRecyclerAdapter<T> extends RecyclerView.Adapter {
    /**
     * Receives onStartDrag when a bound drag view gets a touch-down; a subclass sets it through
     * setDragCallback.
     */
    private DragCallback mDragCallback;
    private LayoutInflater mInflater;
    /**
     * Opaque listener handed to every created holder; when it implements SwipeListener,
     * swipeStatus also drives it.
     */
    private Object mListener;
    private int mFooterLayoutId;
    private View headerLayoutView;
    private Class mFooterViewHolderClass;
    private Class mHeaderViewHolderClass;
    private Integer mItemLayoutId;
    private T footerItem;
    private Class mItemViewHolderClass;
    private boolean useHeader, useFooter;
    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder.
     */
    private int TYPE_HEADER = 0, TYPE_FOOTER = 1, TYPE_ITEM = 2;

    /**
     * Empty constructor
     */
    public BaseEasyRecyclerAdapter() {
        useHeader = false;
        useFooter = false;
    }

    public BaseEasyRecyclerAdapter(Context context, Class<? extends ItemViewHolder> itemViewHolderClass) {
        useHeader = false;
        useFooter = false;
        init(context, itemViewHolderClass);
    }

    public BaseEasyRecyclerAdapter(Context context, Class<? extends ItemViewHolder> itemViewHolderClass, Object listener) {
        useHeader = false;
        useFooter = false;
        init(context, itemViewHolderClass);
        mListener = listener;
    }

    /**
     * Both the inflater and the layout id parsed from the holder class must be set before any item
     * row can be inflated.
     */
    private void init(Context context, Class<? extends ItemViewHolder> itemViewHolderClass) {
        mItemViewHolderClass = itemViewHolderClass;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mItemLayoutId = EasyAdapterUtil.parseItemLayoutId(itemViewHolderClass);
    }

    protected void setDragCallback(DragCallback dragCallback) {
        mDragCallback = dragCallback;
    }

    /**
     * The header is a ready-made View rather than a layout id, so every header holder created
     * wraps this same View instance.
     */
    public void addHeader(View viewLayout, Class<? extends ItemViewHolder> headerViewHolderClass) {
        useHeader = true;
        headerLayoutView = viewLayout;
        mHeaderViewHolderClass = headerViewHolderClass;
    }

    /**
     * Footer rows are inflated from the layout id parsed from the footer holder class; the value
     * they display comes from addFooterItem.
     */
    public void addFooter(Class<? extends GenericFooter> footerViewHolderClass) {
        useFooter = true;
        mFooterViewHolderClass = footerViewHolderClass;
        mFooterLayoutId = EasyAdapterUtil.parseItemLayoutId(footerViewHolderClass);
    }

    public void addFooterItem(T object) {
        footerItem = object;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for an unknown view type, in which case listener setup is skipped and null is
        // returned.
        ItemViewHolder<T> itemViewHolder = null;
        View itemView;
        if (viewType == TYPE_HEADER) {
            itemView = headerLayoutView;
            itemViewHolder = EasyAdapterUtil.createViewHolder(itemView, mHeaderViewHolderClass);
        } else if (viewType == TYPE_FOOTER) {
            itemView = mInflater.inflate(mFooterLayoutId, parent, false);
            itemViewHolder = EasyAdapterUtil.createViewHolder(itemView, mFooterViewHolderClass);
        } else if (viewType == TYPE_ITEM) {
            itemView = mInflater.inflate(mItemLayoutId, parent, false);
            itemViewHolder = EasyAdapterUtil.createViewHolder(itemView, mItemViewHolderClass);
        }
        if (itemViewHolder != null) {
            // The listener is stored before onSetListeners runs, so the holder's hook can already
            // read it.
            itemViewHolder.setListener(mListener);
            itemViewHolder.onSetListeners();
        }
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder recyclerViewHolder, int position) {
        if (!(recyclerViewHolder instanceof ItemViewHolder)) {
            return;
        }
        // The header row is never bound; its view is shown as given to addHeader.
        if (useHeader && position == 0) {
            return;
        }
        if (useFooter && position == getItemCount() - 1) {
            ItemViewHolder<T> itemViewHolder = (ItemViewHolder) recyclerViewHolder;
            // Footer position info: the index is shifted past the header, "first" is true only
            // when no items sit between header and footer, and "last" is always true here. With a
            // header and 3 items the count is 5, so the footer at 4 gets index 3, first false.
            PositionInfo positionInfo = new PositionInfo((useHeader ? position - 1 : position), (position == (useHeader ? 1 : 0)), (position == getItemCount() - 1));
            itemViewHolder.onSetValues(footerItem, positionInfo);
        } else {
            // The data index is the adapter position minus one when a header occupies position 0;
            // for example, position 3 with a header reads item 2.
            T item = getItem(useHeader ? position - 1 : position);

            final ItemViewHolder<T> itemViewHolder = (ItemViewHolder) recyclerViewHolder;
            // "Last" marks the final data row, not the footer: with a header, a footer and 3 items
            // the count is 5, and position 3 is last.
            PositionInfo positionInfo = new PositionInfo((useHeader ? position - 1 : position), (position == (useHeader ? 1 : 0)), (position == getItemCount() - (useFooter ? 2 : 1)));


            itemViewHolder.setItem(item);
            itemViewHolder.setMode(getMode());
            itemViewHolder.onSetValues(item, positionInfo);
            itemViewHolder.onSetSelected(getSelected(item));
            // Drag starts on the touch-down of the holder's drag view, and returning false leaves
            // the event to other handlers; the touch listener is set again on every bind.
            if (isDragEnabled()) {
                if (itemViewHolder.onSetDragView() != null) {
                    itemViewHolder.onSetDragView().setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                                if (mDragCallback != null) {
                                    mDragCallback.onStartDrag(itemViewHolder);
                                }
                            }
                            return false;
                        }
                    });
                }
            }
        }
    }

    public abstract T getItem(int position);

    public abstract boolean getMode();

    public abstract boolean isDragEnabled();

    public abstract T getSelected(T item);

    public abstract List<T> getItems();

    public boolean hasHeader() {
        return useHeader;
    }

    public boolean hasFooter() {
        return useFooter;
    }

    /**
     * Does nothing unless the listener implements SwipeListener.
     */
    public void swipeStatus(boolean status) {
        if (mListener instanceof SwipeListener) {
            ((SwipeListener) mListener).setSwipeStatus(status);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first, so position 0 is always the header whenever one is set,
        // even if a footer exists.
        if (useHeader && position == 0) {
            return TYPE_HEADER;
        }
        if (useFooter && position == (getItemCount() - 1)) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    /**
     * Wraps an ItemViewHolder's view in a plain RecyclerView.ViewHolder while keeping a reference
     * to the wrapped holder.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder itemViewHolder;

        public RecyclerViewHolder(ItemViewHolder itemViewHolder) {
            super(itemViewHolder.getView());
            this.itemViewHolder = itemViewHolder;
        }
    }
}
