package com.dalvodex.sportsbook.mdjs.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;

/**
 * Row gestures of a list backed by an EasyRecyclerAdapter, reported to a {@link SwipeCallback}
 * with the row's item and adapter position: a tap, a long press, and a swipe to either side.
 * When swipeLeft or swipeRight returns true the item leaves the adapter; false puts the row back.
 * It attaches itself to the RecyclerView; pass it as the adapter's listener, so that
 * swipeStatus can switch swiping off during multi-select.
 */
public class SwipeListener<T> implements RecyclerView.OnItemTouchListener {
    private final RecyclerView mRecyclerView;
    private final SwipeCallback<T> mCallback;
    private final GestureDetector mGestureDetector;
    private boolean swipeEnabled = true;

    public SwipeListener(RecyclerView recyclerView, SwipeCallback<T> callback) {
        mRecyclerView = recyclerView;
        mCallback = callback;

        mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int position = positionUnder(e);
                T item = itemAt(position);
                if (item != null) {
                    mCallback.onClick(item, position);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                int position = positionUnder(e);
                T item = itemAt(position);
                if (item != null) {
                    mCallback.onLongClick(item, position);
                }
            }
        });
        // Added before the swipe helper, so a move that starts a swipe reaches the gesture
        // detector first and cancels a pending long press.
        recyclerView.addOnItemTouchListener(this);

        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean isItemViewSwipeEnabled() {
                return swipeEnabled;
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Header and footer rows carry no item and do not swipe.
                if (itemAt(viewHolder.getAdapterPosition()) == null) {
                    return 0;
                }
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                T item = itemAt(position);
                if (item == null) {
                    return;
                }
                boolean remove = direction == ItemTouchHelper.LEFT
                        ? mCallback.swipeLeft(item, position)
                        : mCallback.swipeRight(item, position);
                EasyRecyclerAdapter<T> adapter = adapter();
                if (remove) {
                    adapter.removeItem(item);
                } else {
                    adapter.notifyItemChanged(position);
                }
            }
        }).attachToRecyclerView(recyclerView);
    }

    public void setSwipeStatus(boolean status) {
        swipeEnabled = status;
    }

    @SuppressWarnings("unchecked")
    private EasyRecyclerAdapter<T> adapter() {
        return (EasyRecyclerAdapter<T>) mRecyclerView.getAdapter();
    }

    private int positionUnder(MotionEvent e) {
        View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
        return child != null ? mRecyclerView.getChildAdapterPosition(child) : RecyclerView.NO_POSITION;
    }

    /**
     * The item of the row at an adapter position, or null for no row, the header or the footer.
     */
    private T itemAt(int position) {
        EasyRecyclerAdapter<T> adapter = adapter();
        if (adapter == null || position == RecyclerView.NO_POSITION) {
            return null;
        }
        if (adapter.hasHeader()) {
            if (position == 0) {
                return null;
            }
            position--;
        }
        return adapter.getItem(position);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Only watches: the rows and the swipe helper still get every touch.
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
