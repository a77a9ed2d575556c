/*
 * Couples a ViewPager inside a CoordinatorLayout to the vertical nested scrolls of a RecyclerView.
 * A ParalaxHelperInterface decides, step by step, whether the list may keep scrolling.
 * onInterceptTouchEvent watches the touch stream and raises downStatus until an ACTION_UP arrives.
 * onNestedPreScroll forwards scroll deltas to the helper only while that flag is up, and stops the
 * list when the helper returns false. The stop and fling callbacks only log or fall back to the
 * default result.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalvodex.sportsbook.mdjs.interfaces.ParalaxHelperInterface;

public class RecyclerViewBehavior extends CoordinatorLayout.Behavior<ViewPager> {
    private boolean fling = false;
    private ParalaxHelperInterface mParalaxHelperInterface;
    private int velocity = 0;
    private static float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    private static final float INFLEXION = 0.35f;
    private static double FRICTION = 0.84;
    private boolean downStatus = false;
    private double deceleration;

    /**
     * The helper must be non-null, because onNestedPreScroll calls it without a check.
     */
    public RecyclerViewBehavior(ParalaxHelperInterface mParalaxHelperInterface) {
        this.mParalaxHelperInterface = mParalaxHelperInterface;

    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ViewPager child, View dependency) {
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ViewPager child, View dependency) {
        if (dependency instanceof RecyclerView) {
        } else {

        }
        return true;
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout, final ViewPager child, View directTargetChild, View target, int nestedScrollAxes) {
        // Only vertical axes are accepted, so horizontal swipes never reach onNestedPreScroll.
        return ((nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0);

    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, ViewPager child, MotionEvent ev) {
        // Every event sets the flag, so it stays true through DOWN and MOVE. Only UP clears it; an
        // ACTION_CANCEL leaves it set.
        downStatus = true;

        if (ev.getAction() == MotionEvent.ACTION_UP) {
            downStatus = false;
        }


        // Returning false lets every event pass on to the children, so this method only observes
        // the stream.
        return false;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, ViewPager child, View target, int dx, int dy, int[] consumed) {

        // consumed is never written, so the RecyclerView keeps the whole dx/dy. The helper's
        // answer only decides whether stopScroll is called on the list.
        if (target instanceof RecyclerView && downStatus) {
            if ((mParalaxHelperInterface.onUpdate(dx, dy, (RecyclerView) target))) {
            } else {
                ((RecyclerView) target).stopScroll();
            }
        }


    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, ViewPager child, View target) {
        if (target instanceof RecyclerView) {


            Log.d("stopped1:", String.valueOf(((RecyclerView) target).getScrollY()));
            Log.d("stopped2:", String.valueOf(((RecyclerView) target).getTop()));


        }


    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, ViewPager child, View target, float velocityX, float velocityY, boolean consumed) {


        if (target instanceof RecyclerView) {


        }
        // Fling handling is left to the default CoordinatorLayout.Behavior result.
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }


}
