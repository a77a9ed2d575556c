package com.dalvodex.sportsbook.mdjs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.activities.LogIn;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentBetslip;
import com.dalvodex.sportsbook.mdjs.models.Bet;
import com.dalvodex.sportsbook.mdjs.models.Odd;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

import org.robolectric.Robolectric;


/**
 * Steps of the betting job tests: log in on the LogIn screen, put odds on the betslip as the
 * event screens do (MainActivity.onBetSelected), type a stake on a betslip tab's keypad.
 */
final class BetsTestSteps {

    private BetsTestSteps() {
    }

    /** Logs in on the LogIn screen and opens MainActivity as LogIn sends the user back to it. */
    static MainActivity logIn(String username, String password) {
        LogIn login = Robolectric.buildActivity(LogIn.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username_textfield)).setText(username);
        ((EditText) login.findViewById(R.id.login_password_textfield)).setText(password);
        StartTest.click(login, R.id.login_log_in);
        StartTest.waitFor(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StartTest.waitFor(() -> Prefs.getBalanceModel() != null);
        return main;
    }

    static void addOdds(MainActivity main, String... oddIDs) {
        for (String oddID : oddIDs) {
            Odd odd = new Odd();
            odd.setId(oddID);
            Bet bet = new Bet();
            bet.setSelectedOdd(odd);
            main.onBetSelected("test", "", bet);
            StartTest.waitFor(() -> Prefs.isInBetslip(oddID));
        }
    }

    /** The view of the betslip tab (FragmentBetslipStandard or FragmentBetslipBanker). */
    static View betslipTab(MainActivity main, Class<? extends Fragment> tab) {
        Fragment betslip = main.getSupportFragmentManager().findFragmentByTag(FragmentBetslip.class.getSimpleName());
        for (Fragment f : betslip.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /**
     * Taps the stake field of a row of the tab's list (in touch mode, a test class under
     * {@code @GraphicsMode(NATIVE)}) and the keypad keys ('0'-'9', ',' or '+'
     * followed by an amount key such as "+5"), then closes the keypad, which sends the stake.
     */
    static void stake(View tab, int listId, int position, int fieldId, int closeId, String keys) {
        RecyclerView list = tab.findViewById(listId);
        list.scrollToPosition(position);
        settle(300);
        View field = list.findViewHolderForAdapterPosition(position).itemView.findViewById(fieldId);
        // A tap, as a finger gives it (the window is in touch mode under the native graphics mode)
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        for (String key : keys.split("(?<=.)")) {
            String name = key.equals(",") ? "soft_keyboard_digit_00" : "soft_keyboard_digit_" + key;
            tab.findViewById(tab.getResources().getIdentifier(name, "id", tab.getContext().getPackageName())).performClick();
            idle();
        }
        tab.findViewById(closeId).performClick();
        idle();
    }

    /** Clicks the shown view with this text (or its clickable parent). */
    static void clickText(View root, String text) {
        View view = withText(root, text);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shown in\n" + StartTest.texts(root));
        }
        view.performClick();
        // Frames drawn while the clock runs, so that a pager's scroll to the tapped tab ends (on a
        // canvas as big as the window: the native graphics mode skips the views outside it)
        View window = root.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            settle(100);
            window.draw(canvas);
        }
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // On the screen, not on a pager's page beside it
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The colours that a pool row's picked cells (first_team, x_play, second_team) show and its
     * other cells show, drawn as on the screen (under the native graphics mode).
     */
    static java.util.Set<Integer>[] poolCellColours(View row) {
        @SuppressWarnings("unchecked")
        java.util.Set<Integer>[] colours = new java.util.Set[] {new java.util.HashSet<>(), new java.util.HashSet<>()};
        for (int id : new int[] {R.id.first_team, R.id.x_play, R.id.second_team}) {
            View cell = row.findViewById(id);
            Bitmap shown = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
            cell.draw(new Canvas(shown));
            // Inside the corner, away from the text
            colours[cell.isSelected() ? 0 : 1].add(shown.getPixel(3, 3));
        }
        return colours;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper in real time for a while, so that requests come back. */
    static void settle(long millis) {
        BrowseJobTest.idle(millis);
    }
}
