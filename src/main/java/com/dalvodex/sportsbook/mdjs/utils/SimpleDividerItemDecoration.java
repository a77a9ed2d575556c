/*
 * Either draws dividers over RecyclerView items or adds a fixed bottom gap below each item,
 * depending on the constructor. The int constructor enables only the gap; the other two enable
 * only the drawable divider. onDrawOver walks the attached children and maps each one to its
 * adapter position. It then asks the EasyRecyclerAdapter for header, footer and item data to
 * decide whether a line goes below the item, above it, or nowhere. createLine and createTopLine
 * share the bounds arithmetic.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.Betslip;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.Market;
import com.dalvodex.sportsbook.mdjs.models.MenuInfoItem;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    private boolean enableDivider = false;
    private boolean enableBottomSpace = false;
    private int mBottomSpace;
    private Context mContext;


    public SimpleDividerItemDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        mContext = context;
        enableDivider = true;

    }

    /**
     * mDivider stays null here. That works only because enableDivider stays false, so onDrawOver
     * never reaches the drawing helpers.
     */
    public SimpleDividerItemDecoration(Context context, int bottomSpace) {
        mContext = context;
        enableBottomSpace = true;
        mBottomSpace = bottomSpace;
    }

    public SimpleDividerItemDecoration(Context context, Drawable divider) {
        mDivider = divider;
        mContext = context;
        enableDivider = true;

    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        if(enableDivider) {

            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int positionIndex = parent.getChildAdapterPosition(child);

                // The adapter must be an EasyRecyclerAdapter or this cast throws. With a header,
                // position 0 gets no line. Negative positions, meaning children with no adapter
                // position, also get none.
                if (((EasyRecyclerAdapter) parent.getAdapter()).hasHeader() && positionIndex == 0) {
                    //If header do not show any divider
                } else if (positionIndex >= 0) {
                    // With a footer, the last position is the footer. Its line is drawn on its top
                    // edge, separating it from the item above.
                    if (((EasyRecyclerAdapter) parent.getAdapter()).hasFooter() && positionIndex == ((EasyRecyclerAdapter) parent.getAdapter()).getItemCount() - 1) {

                        createTopLine(child, c, left, right);
                    }else{
                        Object item = ((EasyRecyclerAdapter) parent.getAdapter()).getItem(positionIndex);
                        if (item instanceof Event) {
                            if (((Event) item).ViewType == 0) {
                                createLine(child, c, left, right);

                            }
                        }else if(item instanceof MenuInfoItem){
                                if( ((MenuInfoItem) item).getType().equals(MenuInfoItem.TYPE_SELECTION)){
                                        createLine(child, c, left, right);
                                }
                        }
                        else if (item instanceof Market) {
                            if (((Market) item).ViewType == 0 || ((Market) item).ViewType == 2) {
                                createLine(child, c, left, right);

                            }
                        } else if (item instanceof Betslip) {
                            // Betslip rows with viewType 1 or 3 get no line. The others start at
                            // Utils.dpToPx(mContext, 15) instead of the left padding.
                            if (((Betslip) item).viewType != 1 && ((Betslip) item).viewType != 3) {
                                int betslipLeft = (int) Utils.dpToPx(mContext, 15);
                                createLine(child, c, betslipLeft, right);
                            }
                        } else {
                            // Any item type not matched above, including null, gets a line.
                            createLine(child, c, left, right);

                        }
                    }
                }
            }
        }


    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The gap applies to every item, including header and footer. In divider mode there is no
        // offset, so lines are painted over margins or neighbouring content.
        if (enableBottomSpace) {
            outRect.bottom = mBottomSpace;
        } else {
            outRect.bottom = 0;
        }
    }

    private void createLine(View child, Canvas c, int left, int right) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The line begins just below the bottom margin. For example, bottom 200 plus margin 8 with
        // a 2px drawable gives vertical bounds 208 to 210.
        int top = child.getBottom() + params.bottomMargin;
        int bottom = top + mDivider.getIntrinsicHeight();
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
    }

    private void createTopLine(View child, Canvas c, int left, int right) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The line begins at the top of the margin area. For example, top 300 minus margin 8 with
        // a 2px drawable gives 292 to 294.
        int top = child.getTop() - params.topMargin;
        int bottom = top + mDivider.getIntrinsicHeight();
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
    }
}
