/*
 * Drives the inbox screens with made-up touches on the message list. After a log-in, the account
 * list's messages row starts Inbox, and a tap on the first row starts InboxMessage. A long press
 * turns on multi-select, and a leftward swipe deletes the message. The touch helper builds each
 * MotionEvent from a down time kept across calls, so every gesture must begin with ACTION_DOWN
 * before its moves and its up. Started activities are only recorded, so each intent is taken from
 * the shadow and built into a real activity.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.activities.Inbox;
import com.dalvodex.sportsbook.mdjs.activities.InboxMessage;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Job 38: the inbox, opened from the account's "My messages" row, its message opened, swiped and
 * selected.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void myMessagesListsTheWelcomeMessageAndOpensIt() {
        MainActivity main = AccountOverviewJobTest.logIn("demo", "Demo1234");
        // The account list fills only after the log-in's requests answer, so the row is waited for
        // before it is looked up and tapped.
        StartTest.waitFor(() -> InfoScreens.withText(main.findViewById(R.id.accountMyAccountList), main.getString(R.string.my_account_messages)) != null);
        InfoScreens.clickItem(InfoScreens.withText(main.findViewById(R.id.accountMyAccountList), main.getString(R.string.my_account_messages)));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Inbox.class.getName(), next.getComponent().getClassName());

        Inbox inbox = Robolectric.buildActivity(Inbox.class, next).setup().get();
        RecyclerView list = inbox.findViewById(R.id.inbox_messages_list);
        assertTrue(StartTest.texts(list).contains("18:30\nWelcome to sportsbook.sportsbook\n"));
        View row = list.getChildAt(0);
        // A down and an up with no offset and no wait between them beyond the helper's 10 ms read
        // as a tap, not a long press or a swipe.
        touch(list, MotionEvent.ACTION_DOWN, row, 0);
        touch(list, MotionEvent.ACTION_UP, row, 0);
        next = shadowOf(inbox).getNextStartedActivity();
        assertEquals(InboxMessage.class.getName(), next.getComponent().getClassName());
        InboxMessage message = Robolectric.buildActivity(InboxMessage.class, next).setup().get();
        assertEquals(message.getString(R.string.inbox_message_text), AccountOverviewJobTest.text(message, R.id.inbox_message_text));
    }

    @Test
    public void aSwipeDeletesTheMessageAndALongPressSelectsIt() {
        Inbox inbox = Robolectric.buildActivity(Inbox.class).setup().get();
        RecyclerView list = inbox.findViewById(R.id.inbox_messages_list);
        View row = list.getChildAt(0);

        // Long press: multi-select, with the delete button; back leaves it
        touch(list, MotionEvent.ACTION_DOWN, row, 0);
        // Holding for the long-press timeout plus 100 ms lets the long press fire before the up
        // arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        touch(list, MotionEvent.ACTION_UP, row, 0);
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.imgToolbardelete).getVisibility());
        inbox.onBackPressed();
        assertEquals(View.GONE, inbox.findViewById(R.id.imgToolbardelete).getVisibility());
        // Back here only leaves multi-select; the activity keeps running.
        assertTrue(!inbox.isFinishing());

        // Swipe to the left
        touch(list, MotionEvent.ACTION_DOWN, row, 0);
        // Moves 20 px at a time, up to 300 px left of the row's centre, so the swipe handling sees
        // a steady drag rather than one jump.
        for (int dx = 20; dx <= 300; dx += 20) {
            touch(list, MotionEvent.ACTION_MOVE, row, -dx);
        }
        touch(list, MotionEvent.ACTION_UP, row, -300);
        // Two seconds of looper time let the swipe's removal finish before the toast and the item
        // count are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Message deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Shared between the calls of one gesture: ACTION_DOWN sets it and the later events reuse it,
     * because every event of a gesture carries the same down time.
     */
    private static long downTime;

    private static void touch(RecyclerView list, int action, View row, int dx) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        // x is the row's horizontal centre shifted by dx, and y is the row's vertical centre in
        // the list's coordinates; for example, a 400 px wide row with dx -100 gives x = 200 - 100
        // = 100.
        MotionEvent event = MotionEvent.obtain(downTime, now, action, row.getWidth() / 2f + dx, row.getTop() + row.getHeight() / 2f, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
        // Ten ms of looper time between events gives each event a later time stamp and runs
        // whatever the list posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }
}
