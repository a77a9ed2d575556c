// Stand-in for the ViewTooltip library (com.github.florent37.viewtooltip): shows a text in a rounded
// bubble (a PopupWindow) above the anchor view, and hides it after the given time when autoHide is on.
package com.github.florent37.viewtooltip;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ViewTooltip {

    public enum Position {
        /**
         * Only TOP exists in this stub; the library also has BOTTOM, LEFT and RIGHT.
         */
        TOP
    }

    private final View anchor;
    private boolean autoHide;
    private long duration;
    private int corner;
    private Position position = Position.TOP;
    private String text;

    private ViewTooltip(View anchor) {
        this.anchor = anchor;
    }

    public static ViewTooltip on(Fragment fragment, View view) {
        return new ViewTooltip(view);
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public ViewTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    public ViewTooltip position(Position position) {
        // Stored but never read: show always places the bubble above the anchor, whatever is set,
        // unlike the library.
        this.position = position;
        return this;
    }

    public ViewTooltip text(String text) {
        this.text = text;
        return this;
    }

    public void show() {
        TextView bubble = new TextView(anchor.getContext());
        bubble.setText(text);
        bubble.setTextColor(Color.WHITE);
        int padding = (int) (8 * anchor.getResources().getDisplayMetrics().density);
        bubble.setPadding(2 * padding, padding, 2 * padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFF1E88E5);
        background.setCornerRadius(corner);
        bubble.setBackground(background);
        bubble.measure(View.MeasureSpec.makeMeasureSpec(anchor.getRootView().getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        final PopupWindow popup = new PopupWindow(bubble, bubble.getMeasuredWidth(), bubble.getMeasuredHeight());
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Position.TOP: centred over the anchor, just above it
        int x = location[0] + (anchor.getWidth() - bubble.getMeasuredWidth()) / 2;
        int y = location[1] - bubble.getMeasuredHeight();
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(x, 0), Math.max(y, 0));
        if (autoHide) {
            anchor.postDelayed(new Runnable() {
                @Override
                public void run() {
                    popup.dismiss();
                }
            }, duration);
        }
    }
}
