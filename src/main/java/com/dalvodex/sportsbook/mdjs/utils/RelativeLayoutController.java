/*
 * Acts as a RelativeLayout whose touch interception is switched by a flag, so callers can make it
 * take every gesture or pass gestures to its children.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class RelativeLayoutController extends RelativeLayout {

    private boolean mInterceptTouch = false;

    public RelativeLayoutController(Context context) {
        super(context);
    }

    public RelativeLayoutController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutController(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setInterceptTouch(boolean interceptTouch) {
        mInterceptTouch = interceptTouch;
    }

    /**
     * When the flag is true, each touch stream is taken from the children. The default false keeps
     * normal child handling.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return mInterceptTouch;
    }

}
