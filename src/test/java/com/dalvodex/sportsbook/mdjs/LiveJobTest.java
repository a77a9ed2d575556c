/*
 * Checks In-Play against the local backend's live feed. The rows of events 1001 and 1002 are
 * replaced by newer Event objects that LiveSocket delivers, and this still happens after the
 * server is stopped and restarted, after a sport switch, and across a pause and resume. Other
 * tests cover matches kicking off and ending, the watcher count of an EventSubscription, and a row
 * holder rebinding from suspended to active. Tests that need the server start it themselves, and
 * the @After step tears down the static live state and the server so nothing carries into the next
 * test.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.interfaces.OnSubscribeToMarketInterface;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.dalvodex.sportsbook.mdjs.utils.LiveSocket;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.liveevent.EventSubscription;
import com.dalvodex.sportsbook.mdjs.utils.liveevent.LiveEvent;
import com.dalvodex.sportsbook.mdjs.viewholders.SportLiveEventHolder;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The live job: the In-Play screen lists the stand-in's live events, and the updates that the
 * stand-in's socket.io part sends for them replace the shown rows, also after the connection
 * is dropped and taken back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveJobTest {

    @After
    public void stopBackend() throws Exception {
        // LiveEvent.ref and LiveSocket are static, so they are torn down after every test rather
        // than left for the next one.
        LiveEvent.terminate();
        LiveSocket.destroy();
        BackendServer.stop();
    }

    @Test
    public void inPlayListsTheLiveEventsWhoseRowsTheSocketUpdatesAlsoAfterAReconnect() throws Exception {
        // The first live sport's events: the two football matches under way
        MainActivity main = openInPlay();
        EasyRecyclerAdapter<Event> rows = shownEvents(main.getWindow().getDecorView());
        int row = position(rows, 1001);
        assertTrue(position(rows, 1002) > 0);

        Event shown = rows.getItem(row);
        // Checks identity, not equality: an update swaps a new Event object into the row, and the
        // new one keeps the old one as prevEvent.
        StartTest.waitFor(() -> rows.getItem(row) != shown);
        assertTrue(rows.getItem(row).prevEvent == shown);

        // The stand-in goes away and comes back: the socket reconnects and the screen subscribes again
        BackendServer.stop();
        // Waiting for isConnected to turn false proves the socket saw the drop before the server
        // comes back.
        StartTest.waitFor(() -> !LiveSocket.isConnected());
        BackendServer.start(RuntimeEnvironment.getApplication());
        StartTest.waitFor(LiveSocket::isConnected);
        // Taken after the reconnect, so only an update sent on the new connection can end the next
        // wait.
        Event beforeUpdate = rows.getItem(row);
        StartTest.waitFor(() -> rows.getItem(row) != beforeUpdate);
        // The update lands on the same row position, which still holds event 1001.
        assertEquals(1001, rows.getItem(row).getId());
    }

    @Test
    public void afterASportSwitchTheSocketStillUpdatesTheRows() throws Exception {
        MainActivity main = openInPlay();

        // The user swipes the carousel (a sport a screen wide) to basketball, then back to football
        View carousel = main.findViewById(R.id.topCarouselInPlayRecycleView);
        // Scrolling one carousel width brings the basketball item into view, so the tap can find
        // it.
        carousel.scrollBy(carousel.getWidth(), 0);
        BrowseJobTest.tap(carousel, "Basketball");
        // The rows are looked up afresh on each check, because shownEvents returns whichever
        // events list is shown at that moment.
        StartTest.waitFor(() -> position(shownEvents(main.getWindow().getDecorView()), 1003) > 0);
        carousel.scrollBy(-carousel.getWidth(), 0);
        BrowseJobTest.tap(carousel, "Football");
        BrowseJobTest.waitForText(main, "Kingsbridge");
        EasyRecyclerAdapter<Event> rows = shownEvents(main.getWindow().getDecorView());
        int row = position(rows, 1001);
        Event shown = rows.getItem(row);
        StartTest.waitFor(() -> rows.getItem(row) != shown);

        // The app goes to the background before In-Play's answer comes, and shows it on return
        org.robolectric.android.controller.ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        // A second MainActivity, kept by its controller so that it can be paused, stopped and
        // resumed.
        StartTest.click(app.get(), R.id.main_tab_menu);
        View link = BrowseJobTest.waitForText(app.get(), app.get().getString(R.string.main_menu_az_in_play));
        // The link's text view has no listener of its own, so the climb finds the ancestor that
        // handles the click.
        while (!link.hasOnClickListeners()) {
            link = (View) link.getParent();
        }
        link.performClick();
        // Paused and stopped right after the tap, so In-Play's answer arrives while the activity
        // is in the background; one second passes before it starts and resumes.
        app.pause().stop();
        BetsTestSteps.settle(1000);
        app.start().resume();
        BrowseJobTest.waitForText(app.get(), "Kingsbridge");
    }

    @Test
    public void anEventThatKicksOffJoinsTheInPlayListAndOneThatEndsLeavesIt() throws Exception {
        // Ten seconds in, the stand-in kicks off the next football match and ends Kingsbridge's
        MainActivity main = openInPlay("--turnover-in=10");
        // Event 1004 is not live yet, so position gives -1.
        EasyRecyclerAdapter<Event> rows = shownEvents(main.getWindow().getDecorView());
        assertEquals(-1, position(rows, 1004));

        BrowseJobTest.waitForText(main, "Marseille Est");
        // The kick-off shows up as new text on screen, and the end as event 1002 leaving the rows
        // and the Kingsbridge text leaving the screen.
        StartTest.waitFor(() -> position(rows, 1002) == -1);
        assertFalse(StartTest.texts(main.getWindow().getDecorView()).contains("Kingsbridge"));
    }

    @Test
    public void oneSubscriptionPerEventLivesUntilItsLastWatcherLeaves() throws Exception {
        EventSubscription subscription = new EventSubscription("1001");
        // Subscriptions built from the same event id are equal, yet adding a second argument gives
        // one whose id is not the same object.
        assertEquals(subscription, new EventSubscription("1001"));
        assertTrue(new EventSubscription("1001").id != new EventSubscription("1001", "1001-1").id);

        // up and down count watchers: two ups then two downs bring the count back to none, which
        // is reported as DEAD.
        assertEquals(EventSubscription.Status.ALIVE, subscription.up());
        assertEquals(EventSubscription.Status.ALIVE, subscription.up());
        assertEquals(EventSubscription.Status.ALIVE, subscription.down());
        assertEquals(EventSubscription.Status.DEAD, subscription.down());
        // It never goes below none
        assertEquals(EventSubscription.Status.DEAD, subscription.down());
        // From none, a single up is enough to be ALIVE again.
        assertEquals(EventSubscription.Status.ALIVE, subscription.up());

        // Two watchers of a live match, and the first leaves: the socket still sends the match's changes
        BackendServer.start(RuntimeEnvironment.getApplication());
        LiveSocket.connect();
        StartTest.waitFor(LiveSocket::isConnected);
        AtomicBoolean changed = new AtomicBoolean();
        // The listener is kept under the key "watchers" and records only a change to event 1001.
        LiveSocket.onSubscribe("watchers", new OnSubscribeToMarketInterface() {
            public void onChanges(Event model) { if (model.getId() == 1001) changed.set(true); }
            public void onMarketChanges(Event model) { }
            public void onEventStarted(Event model) { }
            public void onEventEnded(Event model) { }
            public void onReconnect() { }
        });
        Event match = new Event();
        match.setId(1001);
        // Two distinct watcher objects follow the same match and then one leaves, so the remaining
        // watcher must still keep the changes coming.
        LiveEvent.ref.startWatching(this, match, null);
        LiveEvent.ref.startWatching(new Object(), match, null);
        LiveEvent.ref.stopWatching(this, match);
        StartTest.waitFor(changed::get);
        // Removed by the same key, so the listener does not outlive the test.
        LiveSocket.removeSubscribe("watchers");
    }

    @Test
    public void aRowThatShowedASuspendedMatchShowsTheNextActiveOneAsActive() {
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.sport_live_event_item_layout, null);
        SportLiveEventHolder holder = new SportLiveEventHolder(row);
        TextView home = row.findViewById(R.id.text_view_today_event_home_team);
        // The colour read before any binding is the active colour the row must come back to.
        int activeColor = home.getCurrentTextColor();
        Event match = new Event();
        match.setSportID("s-441");
        match.setStatus("suspended");
        // The same holder is bound twice, the way a recycled row is reused, so the active binding
        // must undo both the disabled state and the text colour.
        holder.onSetValues(match, new PositionInfo(0, false, false));
        assertFalse(row.isEnabled());

        match.setStatus("active");
        holder.onSetValues(match, new PositionInfo(0, false, false));
        assertTrue(row.isEnabled());
        assertEquals(activeColor, home.getCurrentTextColor());
    }

    /**
     * Starts the stand-in with its options and opens In-Play from the A-Z quick link, on the
     * first live sport's events.
     */
    private static MainActivity openInPlay(String... options) throws Exception {
        BackendServer.start(RuntimeEnvironment.getApplication(), options);
        StartTest.setLocation(Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The socket is connected before In-Play opens, so the screen's subscriptions go out on a
        // live connection.
        StartTest.waitFor(LiveSocket::isConnected);
        StartTest.click(main, R.id.main_tab_menu);
        BrowseJobTest.tap(main, main.getString(R.string.main_menu_az_in_play));
        BrowseJobTest.waitForText(main, "Kingsbridge");
        return main;
    }

    private static int position(EasyRecyclerAdapter<Event> rows, int eventID) {
        for (int i = 0; i < rows.getItems().size(); i++) {
            // Only rows of ViewType 0 are matched, so other row kinds are skipped; -1 means no
            // such event row.
            if (rows.getItem(i).ViewType == 0 && rows.getItem(i).getId() == eventID) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The adapter of the events list on screen (the hidden tabs have theirs too).
     */
    @SuppressWarnings("unchecked")
    private static EasyRecyclerAdapter<Event> shownEvents(View view) {
        // The hidden tabs hold lists with the same id, so isShown picks the visible one; the tree
        // is searched depth first and the first match wins.
        if (view.getId() == R.id.base_events_recycler && view.isShown()) {
            return (EasyRecyclerAdapter<Event>) ((RecyclerView) view).getAdapter();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EasyRecyclerAdapter<Event> rows = shownEvents(((ViewGroup) view).getChildAt(i));
                if (rows != null) {
                    return rows;
                }
            }
        }
        return null;
    }
}
