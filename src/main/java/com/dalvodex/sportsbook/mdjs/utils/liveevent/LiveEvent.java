/*
 * Process-wide singleton, reached through ref, that shares one LiveSocket subscription per event
 * or event-market pair among many watchers. startWatching builds a probe EventSubscription and
 * either reuses the stored one with an equal id or stores the probe and connects it. It bumps the
 * count, then files the caller's callback under the caller's class name. stopWatching lowers the
 * count, disconnects and drops the subscription at zero, and removes that callback. initialize
 * registers a listener with LiveSocket under this class's name; terminate disconnects everything,
 * removes the listener and clears all state.
 */
package com.dalvodex.sportsbook.mdjs.utils.liveevent;

import android.content.Context;

import com.dalvodex.sportsbook.mdjs.interfaces.OnSubscribeToMarketInterface;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.utils.LiveSocket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveEvent {

    private Context context;

    public static void initialize(Context context) {
        // Keeps the application context rather than the one passed in, so the singleton does not
        // hold a short-lived context such as an Activity.
        ref.context = context.getApplicationContext();
        LiveSocket.onSubscribe(LISTENER_ID, ref.listener);

    }

    /**
     * Discards all counts and observers, so any watch started afterwards begins again from a count
     * of zero.
     */
    public static void terminate() {
        for(EventSubscription s : ref.subscriptions) {
            s.disconnect();
        }

        LiveSocket.removeSubscribe(LISTENER_ID);
        ref.observers.clear();
        ref.subscriptions.clear();
        ref.context = null;
    }

    /**
     * Key under which the listener is added in initialize and removed in terminate.
     */
    private static final String LISTENER_ID = LiveEvent.class.getCanonicalName();

    public static final LiveEvent ref = new LiveEvent();



    private LiveEvent() {
    }

    /**
     * Looked up through equals, that is by id, with a linear scan.
     */
    private List<EventSubscription> subscriptions = new ArrayList<EventSubscription>();

    /**
     * Reuses the stored instance when one matches, so the count and the connected flag live on a
     * single object per key. For example, two watchers of one event give one connect call and a
     * count of 2.
     */
    private EventSubscription subscribe(String event, String market) {
        EventSubscription s;
        if(market == null) {
            s = new EventSubscription(event);
        } else {
            s = new EventSubscription(event, market);
        }

        if(subscriptions.contains(s)) {
            s = subscriptions.get(subscriptions.indexOf(s));
            s.up();
        } else {
            s.up();
            subscriptions.add(s);
            s.connect();
        }

        return s;
    }

    /**
     * Keyed first by subscription, through its id-based hashCode, then by the watcher's class
     * name. A second object of the same class watching the same subscription replaces the first
     * one's callback.
     */
    private HashMap<EventSubscription, HashMap<String, OnSubscribeToMarketInterface>> observers = new HashMap<EventSubscription, HashMap<String, OnSubscribeToMarketInterface>>();

    private void appendObservers(EventSubscription s, String c, OnSubscribeToMarketInterface i) {
        HashMap<String, OnSubscribeToMarketInterface> map = observers.get(s);
        if(map == null) {
            map = new HashMap<String, OnSubscribeToMarketInterface>();
            observers.put(s, map);
        }

        map.put(c, i);
    }

    /**
     * Returns the stored instance when one matches, otherwise the probe; either one has the id
     * that removeObservers needs.
     */
    private EventSubscription unsubscribe(String event, String market) {
        EventSubscription s;
        if(market == null) {
            s = new EventSubscription(event);
        } else {
            s = new EventSubscription(event, market);
        }

        if(subscriptions.contains(s)) {
            s = subscriptions.get(subscriptions.indexOf(s));
            EventSubscription.Status status = s.down();

            // For example, a count of 2 drops to 1 and the socket stays open; a count of 1 drops
            // to 0, and the subscription is disconnected and removed.
            if(status == EventSubscription.Status.DEAD) {
                s.disconnect();
                subscriptions.remove(s);
            }
        }

        return s;
    }

    /**
     * Removes only this class's callback; the inner map is kept even when it becomes empty.
     */
    private void removeObservers(EventSubscription s, String c) {
        HashMap<String, OnSubscribeToMarketInterface> map = observers.get(s);
        if(map != null) map.remove(c);
    }

    private OnSubscribeToMarketInterface listener = new OnSubscribeToMarketInterface() {
        @Override
        public void onEventStarted(Event event) {

        }

        @Override
        public void onEventEnded(Event event) {

        }

        @Override
        public void onChanges(Event event) {

        }

        @Override
        public void onMarketChanges(Event event) {

        }

        @Override
        public void onReconnect() {

        }
    };

    public void startWatching(Object o, Event e, OnSubscribeToMarketInterface i) {
        EventSubscription s = subscribe(String.valueOf(e.getId()), null);
        appendObservers(s, o.getClass().getCanonicalName(), i);
    }

    /**
     * m indexes e.getMarkets(), and String.valueOf of that element becomes the market key.
     */
    public void startWatching(Object o, Event e, int m, OnSubscribeToMarketInterface i) {
        EventSubscription s = subscribe(String.valueOf(e.getId()), String.valueOf(e.getMarkets().get(m)));
        appendObservers(s, o.getClass().getCanonicalName(), i);
    }

    public void stopWatching(Object o, Event e)  {
        EventSubscription s = unsubscribe(String.valueOf(e.getId()), null);
        removeObservers(s, o.getClass().getCanonicalName());
    }

    /**
     * Must use the same market index as the matching startWatching call to reach the same
     * subscription.
     */
    public void stopWatching(Object o, Event e, int m)  {
        EventSubscription s = unsubscribe(String.valueOf(e.getId()), String.valueOf(e.getMarkets().get(m)));
        removeObservers(s, o.getClass().getCanonicalName());
    }


}
