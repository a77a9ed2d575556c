/*
 * Reference-counted handle on one LiveSocket subscription, either to a whole event or to one
 * market of an event. Its identity is a 64-bit hash of the event and market strings, so two
 * instances built from equal strings are equal and can be used to find a stored instance. up and
 * down move the counter and report ALIVE while it is positive. connect and disconnect call
 * LiveSocket at most once per state change; the caller chooses when to call them from the returned
 * Status.
 */
package com.dalvodex.sportsbook.mdjs.utils.liveevent;

import com.dalvodex.sportsbook.mdjs.utils.LiveSocket;

public class EventSubscription {

    public final String event;
    public final String market;
    public final long id;

    private int counter;
    private boolean connected;

    public EventSubscription(String event, String market) {
        this.event = event;
        this.market = market;

        counter = 0;
        connected = false;

        // Computed last because buildId reads event and market, which must already be set.
        id = buildId();
    }

    public EventSubscription(String event) {
        this.event = event;
        this.market = null;

        counter = 0;
        connected = false;

        id = buildId();
    }

    @Override
    public boolean equals(Object o) {
        // Equality rests on id alone, so it holds for any two instances built from equal event and
        // market strings.
        return o instanceof EventSubscription && id == ((EventSubscription) o).id;
    }

    @Override
    public int hashCode() {
        // Folds the high and low 32 bits of id together, consistent with equals using only id.
        return (int) (id ^ (id >>> 32));
    }

    public Status up() {
        counter++;
        return Status.fromCounter(counter);
    }

    public Status down() {
        counter--;
        // Clamps at zero, so extra down calls cannot push the count negative; for example, a count
        // of 0 goes to -1, is reset to 0, and the result is DEAD.
        if(counter < 0) counter = 0;
        return Status.fromCounter(counter);
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        // The flag makes repeated connect calls no-ops, so LiveSocket is subscribed once per
        // connection.
        if(!connected) {
            if(market == null) {
                LiveSocket.subscribe(this.event);
            } else {
                LiveSocket.subscribeToMarket(event, market);
            }

            connected = true;
        }
    }

    public void disconnect() {
        if(connected) {
            if (market == null) {
                LiveSocket.unsubscribe(event);
            } else {
                LiveSocket.unsubscribeFromMarket(event, market);
            }

            connected = false;
        }
    }

    // FNV-1a style hash over event and market
    private long buildId() {
        // A null market is skipped, so the one-argument constructor hashes the event alone; the
        // int from String.hashCode is sign-extended to long before the xor.
        long hash = 0xcbf29ce484222325L;
        for(String v : new String[] { event, market }) {
            if(v != null) {
                hash ^= v.hashCode();
                hash *= 0x100000001B3L;
            }
        }

        return hash;
    }

    public enum Status {
        ALIVE, DEAD;

        /**
         * Any count above zero is ALIVE; zero is DEAD.
         */
        public static Status fromCounter(int counter) {
            return counter > 0 ?
                    Status.ALIVE :
                    Status.DEAD;
        }
    }
}
