package com.dalvodex.sportsbook.mdjs.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.BubbleTextGetter;

/**
 * A handle along the side of a RecyclerView. It follows the list's scrolling, and dragging it
 * scrolls the list to the same share of its rows. While it is dragged, an adapter that implements
 * BubbleTextGetter shows its text for the row in a bubble next to the handle.
 */
public class FastScroller extends LinearLayout {
    private TextView bubble;
    private View handle;
    private RecyclerView recyclerView;
    private int height;
    private boolean dragging = false;

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // While dragged, the handle follows the finger instead.
            if (!dragging) {
                updatePositionFromList();
            }
        }
    };

    public FastScroller(Context context) {
        super(context);
        init();
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setClipChildren(false);
        LayoutInflater.from(getContext()).inflate(R.layout.fast_scroller, this, true);
        bubble = (TextView) findViewById(R.id.fastscroller_bubble);
        handle = findViewById(R.id.fastscroller_handle);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(onScrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(onScrollListener);
        updatePositionFromList();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        updatePositionFromList();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the handle's column starts a drag; a touch beside it goes on to the list.
                if (event.getX() < handle.getLeft() - handle.getWidth()) {
                    return false;
                }
                dragging = true;
                handle.setSelected(true);
                if (recyclerView != null && recyclerView.getAdapter() instanceof BubbleTextGetter) {
                    bubble.setVisibility(VISIBLE);
                }
                dragTo(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return false;
                }
                dragTo(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                handle.setSelected(false);
                bubble.setVisibility(INVISIBLE);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Puts the handle at y and scrolls the list to the row at the same share of its length, for
     * example the 50th of 200 rows at a quarter of the height.
     */
    private void dragTo(float y) {
        setPosition(y);
        if (recyclerView == null || recyclerView.getAdapter() == null || height == 0) {
            return;
        }
        int itemCount = recyclerView.getAdapter().getItemCount();
        if (itemCount == 0) {
            return;
        }
        float proportion = Math.max(0f, Math.min(1f, y / height));
        int targetPos = Math.min(itemCount - 1, (int) (proportion * itemCount));
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(targetPos, 0);
        } else {
            recyclerView.scrollToPosition(targetPos);
        }
        if (recyclerView.getAdapter() instanceof BubbleTextGetter) {
            bubble.setText(((BubbleTextGetter) recyclerView.getAdapter()).getTextToShowInBubble(targetPos));
        }
    }

    private void updatePositionFromList() {
        if (recyclerView == null || height == 0) {
            return;
        }
        int offset = recyclerView.computeVerticalScrollOffset();
        int scrollable = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        float proportion = scrollable > 0 ? (float) offset / scrollable : 0f;
        setPosition(proportion * height);
    }

    /**
     * Centres the handle and the bubble on y, kept inside the view.
     */
    private void setPosition(float y) {
        float handleY = Math.max(0, Math.min(height - handle.getHeight(), y - handle.getHeight() / 2f));
        handle.setY(handleY);
        float bubbleY = Math.max(0, Math.min(height - bubble.getHeight(), handleY + handle.getHeight() / 2f - bubble.getHeight() / 2f));
        bubble.setY(bubbleY);
    }
}
