/*
 * Concrete adapter backed by a mutable list, adding header-aware insert and remove, multi-select
 * state, drag reordering through ItemTouchHelper, and sticky headers or parallax through
 * RecyclerOnScrollHelper. Adapter positions equal list indices plus one when a header is present,
 * and the insert, remove and move methods apply that offset. The RecyclerView is captured in
 * onAttachedToRecyclerView, so setDragListener, sticky headers and parallax rely on the adapter
 * being attached first. The base class reads selection state (selectedItems and mMode) during bind
 * through getSelected and getMode.
 */
package com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.IFlexible;
import com.dalvodex.sportsbook.mdjs.interfaces.IHeader;
import com.dalvodex.sportsbook.mdjs.interfaces.ParalaxHelperInterface;
import com.dalvodex.sportsbook.mdjs.utils.DragCallback;
import com.dalvodex.sportsbook.mdjs.utils.ItemTouchHelperAdapter;
import com.dalvodex.sportsbook.mdjs.utils.OnStickyHeaderChangeListener;
import com.dalvodex.sportsbook.mdjs.utils.RecyclerOnScrollHelper;
import com.dalvodex.sportsbook.mdjs.utils.SimpleItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class EasyRecyclerAdapter<T> extends BaseEasyRecyclerAdapter<T> implements ItemTouchHelperAdapter {
    protected OnStickyHeaderChangeListener mStickyHeaderChangeListener;
    /**
     * Items are matched by equals; setSelected adds without checking membership, while
     * toggleSelection and clearSelection remove one occurrence.
     */
    private List<T> selectedItems = new ArrayList<>();
    /**
     * True while in selection mode; pushed into every holder on bind.
     */
    private boolean mMode = false;
    private boolean dragEnabled = false, dragMode = false;
    private List<T> mListItems;
    /**
     * Stays null until the adapter is attached.
     */
    private RecyclerView mRecyclerView;
    private ItemTouchHelper mItemTouchHelper;

    /**
     * Only read here, and setStickyHeaders enables stickiness only while it is true.
     */
    private boolean headersShown = true;
    private boolean headersSticky = true;

    private RecyclerOnScrollHelper<T> recyclerOnScrollHelper;

    /**
     * Empty constructor
     */
    public EasyRecyclerAdapter() {
        // Leaves the list null; getItemCount then counts only the header and footer.
        super();
    }

    public EasyRecyclerAdapter(Context context, Class<? extends ItemViewHolder> itemViewHolderClass) {
        super(context, itemViewHolderClass);
        mListItems = new ArrayList<>();
    }

    public EasyRecyclerAdapter(Context context, Class<? extends ItemViewHolder> itemViewHolderClass, Object listener) {
        super(context, itemViewHolderClass, listener);
        mListItems = new ArrayList<>();
    }

    public EasyRecyclerAdapter(Context context, Class<? extends ItemViewHolder> itemViewHolderClass, List<T> listItems) {
        super(context, itemViewHolderClass);
        // The given list is stored as is, so later changes the caller makes to it alter the
        // adapter's data without any notification.
        setItems(listItems);
    }

    public EasyRecyclerAdapter(Context context, Class<? extends ItemViewHolder> itemViewHolderClass, List<T> listItems, Object listener) {
        super(context, itemViewHolderClass, listener);
        setItems(listItems);
    }

    public void setItemsWithoutNotifying(List<T> itemlist) {
        // Swaps the backing list but leaves notifying to the caller.
        mListItems = itemlist;
    }

    @Override
    public List<T> getItems() {
        return mListItems;
    }

    public void setItems(List<T> itemlist) {
        mListItems = itemlist;
        notifyDataSetChanged();
    }

    public void addItem(T obj) {
        mListItems.add(obj);
        // The notified position is the new last index plus the header offset; with a header and 4
        // items after the add, that is position 4.
        notifyItemInserted(mListItems.size() - 1 + (hasHeader() ? 1 : 0));
    }

    public boolean removeItem(T obj) {
        // indexOf uses equals, so only the first matching element is removed.
        int index = mListItems.indexOf(obj);
        if (index < 0) {
            return false;
        }
        mListItems.remove(index);
        notifyItemRemoved(index + (hasHeader() ? 1 : 0));
        return true;
    }

    public boolean addItems(Collection<T> collection) {
        // An empty collection returns false without notifying.
        if (collection.isEmpty()) {
            return false;
        }
        // Inserts start at the old size plus the header offset; with a header and 5 items, adding
        // 3 notifies 3 rows from position 6.
        int previousDataSize = mListItems.size() + (hasHeader() ? 1 : 0);
        if (mListItems.addAll(collection)) {
            notifyItemRangeInserted(previousDataSize, collection.size());
            return true;
        }
        return false;
    }

    public boolean removeItems(Collection<? extends T> collection) {
        // removeAll can drop equal elements at scattered positions, so the whole set is refreshed
        // instead of ranges.
        if (mListItems.removeAll(collection)) {
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    @Override
    public T getItem(int position) {
        // With a footer, the index equal to the list size is the footer slot and yields null.
        if (hasFooter() && position == mListItems.size()) {
            return null;
        }
        return mListItems.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items; the header and footer each add one.
        int itemCount = mListItems != null ? mListItems.size() : 0;
        if (hasHeader()) {
            itemCount++;
        }
        if (hasFooter()) {
            itemCount++;
        }
        return itemCount;
    }

    @Override
    public boolean getMode() {
        return mMode;
    }

    @Override
    public boolean isDragEnabled() {
        return dragEnabled;
    }

    @Override
    public T getSelected(T item) {
        int position = selectedItems.indexOf(item);
        if (position >= 0) {
            return selectedItems.get(position);
        }
        return null;
    }

    public void toggleSelection(int pos, T item) {
        // The first selection refreshes every row so all of them rebind with mMode set, and later
        // ones refresh only pos. Deselecting the last item leaves mMode true.
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
        } else {
            if (selectedItems.size() == 0) {
                notifyDataSetChanged();
            }
            selectedItems.add(item);
            mMode = true;
        }
        notifyItemChanged(pos);
    }

    public void enableMultiSelect() {
        // Entering multi-select also turns swiping off through the listener.
        mMode = true;
        swipeStatus(false);
        notifyDataSetChanged();
    }

    public void setSelected(int pos, T item) {
        if (selectedItems.size() == 0) {
            notifyDataSetChanged();
        }
        selectedItems.add(item);
        mMode = true;
        notifyItemChanged(pos);
    }

    /**
     * Turns mMode off even if other items remain selected, and refreshes only pos.
     */
    public void clearSelection(int pos, T item) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
        }
        mMode = false;
        notifyItemChanged(pos);
    }

    public void clearSelections() {
        selectedItems.clear();
        mMode = false;
        // Clearing all selections turns swiping back on before the full refresh.
        swipeStatus(true);
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    public void setDragListener(DragCallback callback) {
        // The callback receives this adapter as its ItemTouchHelperAdapter, so drag moves arrive
        // in onItemMove; mRecyclerView must already be set by attachment.
        ItemTouchHelper.Callback mCallback = new SimpleItemTouchHelperCallback(this);
        mItemTouchHelper = new ItemTouchHelper(mCallback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
        dragEnabled = true;
        setDragCallback(callback);
    }

    public ItemTouchHelper getItemTouchHelper() {
        return mItemTouchHelper;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Detaches the scroll helper from the stored RecyclerView before the base detach runs.
        if (recyclerOnScrollHelper != null) {
            recyclerOnScrollHelper.detachFromRecyclerView(mRecyclerView);
            recyclerOnScrollHelper = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * @param sticky
     * @return this adapter
     */
    private EasyRecyclerAdapter<T> setStickyHeaders(boolean sticky) {
        //Disable scroll listener if false
        if (headersShown && sticky) {
            // Stickiness needs headersShown; otherwise any existing helper is detached and
            // dropped, and when no helper exists headersSticky is left unchanged.
            headersSticky = true;
            initRecyclerOnScrollHelper();
        } else if (recyclerOnScrollHelper != null) {
            headersSticky = false;
            recyclerOnScrollHelper.detachFromRecyclerView(mRecyclerView);
            recyclerOnScrollHelper = null;
        }

        return this;
    }

    private void initRecyclerOnScrollHelper() {
        // One lazily created helper serves both sticky headers and parallax; the attach check
        // keeps repeated calls from attaching it twice.
        if (recyclerOnScrollHelper == null) {
            recyclerOnScrollHelper = new RecyclerOnScrollHelper<>(mRecyclerView.getContext(), this, mStickyHeaderChangeListener);
        }
        if (!recyclerOnScrollHelper.isAttachedToRecyclerView()) {
            recyclerOnScrollHelper.attachToRecyclerView(mRecyclerView);
        }
    }

    /**
     * @return this adapter
     */
    public EasyRecyclerAdapter enableStickyHeaders() {
        return setStickyHeaders(true);
    }

    /**
     * Enables parallax scrolling through the scroll helper.
     */
    public void enableParalax(ParalaxHelperInterface paralaxHelperInterface) {
        initRecyclerOnScrollHelper();
        recyclerOnScrollHelper.attachParalaxListener(paralaxHelperInterface);
        recyclerOnScrollHelper.enableParalax(true);
    }

    /**
     * @return the container holding the sticky section headers, or null if none is found
     */
    public ViewGroup getStickySectionHeadersHolder() {
        // Searches for R.id.sticky_header_container in four parent layouts: a direct
        // CoordinatorLayout, a SwipeRefreshLayout inside one, a direct RelativeLayout, or a
        // LinearLayout inside a SwipeRefreshLayout inside a CoordinatorLayout. Any other hierarchy
        // gives null.
        if (mRecyclerView != null) {
            if (mRecyclerView.getParent() instanceof CoordinatorLayout) {
                return (ViewGroup) ((CoordinatorLayout) mRecyclerView.getParent()).findViewById(R.id.sticky_header_container);
            } else if (mRecyclerView.getParent() instanceof SwipeRefreshLayout && mRecyclerView.getParent().getParent() instanceof CoordinatorLayout) {
                return (ViewGroup) ((CoordinatorLayout) mRecyclerView.getParent().getParent()).findViewById(R.id.sticky_header_container);
            } else if (mRecyclerView.getParent() instanceof RelativeLayout) {
                return (ViewGroup) ((RelativeLayout) mRecyclerView.getParent()).findViewById(R.id.sticky_header_container);
            } else if (mRecyclerView.getParent() instanceof LinearLayout && mRecyclerView.getParent().getParent() instanceof SwipeRefreshLayout && mRecyclerView.getParent().getParent().getParent() instanceof CoordinatorLayout) {
                return ((ViewGroup) ((CoordinatorLayout) ((SwipeRefreshLayout) ((LinearLayout) mRecyclerView.getParent()).getParent()).getParent()).findViewById(R.id.sticky_header_container));
            }
        }
        return null;
    }

    public IHeader getSectionHeader(int position) {
        if (!headersShown) {
            return null;
        }

        // Walks backward from position, including position itself, to the nearest IHeader item;
        // the position goes straight to getItem with no header offset.
        for (int i = position; i >= 0; i--) {
            T item = getItem(i);
            if (isHeader(item)) {
                return (IHeader) item;
            }
        }
        return null;
    }

    public int getGlobalPositionOf(IHeader header) {
        return -1;
    }

    public int getGlovalPosOf(IFlexible item) {
        // Returns -1 for a null item or a null or empty list, and otherwise indexOf, which is also
        // -1 when the item is absent.
        return item != null && mListItems != null && mListItems.size() > 0 ? mListItems.indexOf(item) : -1;
    }

    public boolean isHeader(T item) {
        return item != null && (item instanceof IHeader);
    }

    public boolean isExpandable(T item) {
        return false;
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    public List<T> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The offset turns adapter positions into list indices. Moving by adjacent swaps shifts
        // the items in between by one. With a header, moving 1 to 3 swaps list indices 0 and 1,
        // then 1 and 2, leaving the first item at index 2.
        int offset = hasHeader() ? 1 : 0;
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mListItems, i - offset, i + 1 - offset);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mListItems, i - offset, i - 1 - offset);
            }
        }

        notifyItemMoved(fromPosition, toPosition);
        return true;

    }
}
