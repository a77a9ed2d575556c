package com.dalvodex.sportsbook.mdjs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalvodex.sportsbook.mdjs.models.MenuInfoItem;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;

import org.robolectric.Robolectric;

/**
 * What the info job tests share: MainActivity's menu tab opened on one of its pages, and the
 * shown view that holds a text.
 */
final class InfoScreens {

    static final int PAGE_PROMOTIONS = 1;
    static final int PAGE_INFO = 2;

    private InfoScreens() {
    }

    /**
     * MainActivity, its menu tab opened on the given page of the A-Z / promotions / info pager.
     */
    static MainActivity openMenuPage(int page) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab's events: the home response is kept, as after the splash
        StartTest.waitFor(() -> StartTest.texts(main.getWindow().getDecorView()).contains("Lille Nord"));
        StartTest.click(main, R.id.main_tab_menu);
        StartTest.waitFor(() -> main.findViewById(R.id.mainContentViewPagerMenu) != null
                && ((ViewPager) main.findViewById(R.id.mainContentViewPagerMenu)).getAdapter() != null);
        ((ViewPager) main.findViewById(R.id.mainContentViewPagerMenu)).setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Taps the info tab's row with this title.
     */
    static void clickInfoRow(MainActivity main, int title) {
        StartTest.waitFor(() -> main.findViewById(R.id.menuInfoList) != null);
        RecyclerView list = main.findViewById(R.id.menuInfoList);
        EasyRecyclerAdapter<MenuInfoItem> adapter = (EasyRecyclerAdapter<MenuInfoItem>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (main.getString(title).equals(adapter.getItem(i).getTitle())) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        clickItem(withText(list, main.getString(title)));
    }

    /**
     * Taps the list row that holds the view.
     */
    static void clickItem(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The first shown TextView under the root with exactly this text, or null.
     */
    static TextView withText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
