/*
 * Moves and resizes a RelativeLayout inside a CoordinatorLayout as a sibling RelativeLayout it
 * depends on changes position. On the first change, maybeInitProperties captures the child's
 * starting size and centre, the dependency's Y, and the app bar height. Each later change takes
 * how far the dependency's Y lies from that app bar height and scales it by mCustomStartHeight
 * from the layout attributes. From that it shifts the child's X toward mFinalXPosition and shrinks
 * its width and height linearly toward half their starting values.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dalvodex.sportsbook.mdjs.R;

public class FlingBehaviourAccount extends CoordinatorLayout.Behavior<RelativeLayout> {

    private static final String TAG = "behavior";
    private final static int EXTRA_FINAL_AVATAR_PADDING = 80;
    private final static float MIN_AVATAR_PERCENTAGE_SIZE = 0.3f;
    private float mCustomFinalHeight;
    private float mCustomStartHeight;
    private float mCustomFinalWidth;
    private float mStartPosition;
    private float mFinalLeftAvatarPadding;
    private float mCustomStartXPosition;
    private float mCustomStartToolbarPosition;
    private float mCustomFinalYPosition;
    private Context mContext;
    private float mAvatarMaxSize;

    // start y position
    private int mStartYPosition;

    // final x position
    private int mFinalXPosition;
    // final y position
    private int mFinalYPosition;
    // start height
    private int mStartHeight;
    // start width
    private int mStartWidth;
    // start x position
    private int mStartXPosition;
    // start toolbar position
    private float mStartToolbarPosition;
    // height of the app bar
    private int mTotalHeight;

    private float mChangeBehaviorPoint;
    private float mChangeXBehaviorPoint;


    // reads the start height from the layout attributes
    public FlingBehaviourAccount(Context context, AttributeSet attrs) {
        mContext = context;
        if (attrs != null) {
            // Index 0 of the styleable is read as a pixel dimension with a default of 0. The
            // TypedArray is recycled right after, so it must not be used past this point.
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.FlingBehaviourAccount);
            mCustomStartHeight = attributes.getDimension(0, 0);
            attributes.recycle();
        }

        init();
    }

    private void init() {
        bindDimensions();
    }

    private void bindDimensions() {
    }

    // this behavior depends on any RelativeLayout
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        // Any RelativeLayout sibling counts as a dependency, so several siblings can each trigger
        // onDependentViewChanged.
        return dependency instanceof RelativeLayout;
    }


    // called whenever the dependency changes; moves and resizes the child
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        // Must run first, because every interpolation below reads the start and end values it
        // captures.
        maybeInitProperties(parent, child, dependency);
        int currentXPosition = (int) mStartToolbarPosition;
        int maxScrollDistance = child.getHeight();
        int width = child.getWidth();
        int maxAvatarHeight = dependency.getHeight();

        int avatarYPosition = (int) dependency.getY();
        int totalScrollRange = parent.getHeight();

        // The X offset is proportional to how far the dependency sits above mTotalHeight. For
        // example, with start centre 300, final 100, mCustomStartHeight 200, mTotalHeight 400,
        // dependency Y 300 and width 200: 300 - (200/200)*100 - 100 = 100.
        float xPos = (mStartXPosition - (((mStartXPosition - mFinalXPosition) / mCustomStartHeight) * (float) (mTotalHeight - avatarYPosition))) - (float) (width / 2);

        int w = mStartWidth / 2;
        int h = mStartHeight / 2;
        float min = mStartWidth;
        // Per-pixel shrink rate that takes the size from full to half over mCustomStartHeight
        // pixels. With a start width of 200 and mCustomStartHeight 200, the rate is 0.5, so an
        // offset of 100 gives a width of 150.
        float wDiff = (mStartWidth - w) / mCustomStartHeight;
        float hDiff = (mStartHeight - h) / mCustomStartHeight;
        float newWidth = min - wDiff * (float) (mTotalHeight - avatarYPosition);
        float newHeight = mStartHeight - hDiff * (float) (mTotalHeight - avatarYPosition);

        // A negative X is not applied, so the child keeps its previous X instead of moving off the
        // left edge.
        if (xPos >= 0)
            child.setX(xPos);

        // scale image - set new height and new width of image
        CoordinatorLayout.LayoutParams cp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // Both sizes are truncated to int and applied through setLayoutParams, which triggers a
        // new layout pass.
        cp.width = (int) newWidth;
        cp.height = (int) newHeight;
        child.setLayoutParams(cp);

        // Returning true tells CoordinatorLayout that the child's size or position changed.
        return true;
    }


    // init the dimensions of the views
    private void maybeInitProperties(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        // A value of 0 means "not yet captured", so any field that is genuinely 0 is read again on
        // the next call.
        if (mStartYPosition == 0) {

            // Stores the child's vertical centre, not its top edge.
            mStartYPosition = (int) (child.getY() + (child.getHeight() / 2));
        }

        if (mFinalYPosition == 0) {
            mFinalYPosition = 0;
        }

        if (mStartHeight == 0) {
            mStartHeight = child.getHeight();
        }

        if (mStartWidth == 0) {
            mStartWidth = child.getWidth();
        }

        if (mStartXPosition == 0) {
            // Stores the child's horizontal centre. This matches how xPos later subtracts half the
            // width.
            mStartXPosition = (int) (child.getX() + (child.getWidth() / 2));
        }

        if (mFinalXPosition == 0) {
            mFinalXPosition = child.getWidth() / 2;

        }

        if (mStartToolbarPosition == 0) {
            // mTotalHeight is read only during this first capture, and only when the first child
            // is an AppBarLayout; otherwise it stays 0.
            mStartToolbarPosition = dependency.getY();
            if (parent.getChildAt(0) instanceof AppBarLayout) {
                mTotalHeight = parent.getChildAt(0).getHeight();

            }
        }


        if (mChangeBehaviorPoint == 0) {

            mChangeBehaviorPoint = (child.getHeight() - mCustomFinalHeight) / (2f * (mStartYPosition - mFinalYPosition));
        }

        if (mChangeXBehaviorPoint == 0) {

            mChangeXBehaviorPoint = (child.getWidth() - mCustomFinalWidth) / (2f * (mStartXPosition - mFinalXPosition));
        }

    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status bar height resource by name. An identifier of 0 means it
        // was not found, and the method returns 0.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

}
