/*
 * Keeps one process-wide Socket.IO connection to the live feed and passes its events to listeners
 * keyed by string id. connect() builds the socket once from the context stored by the two-argument
 * constructor and registers its handlers; later calls only reconnect it. destroy() drops the
 * socket so the next connect() builds a fresh one. Incoming payloads become Event objects in
 * parseEvent and go to every registered listener through informObservers. The subscribe and market
 * methods emit requests only while a socket exists, so they do nothing before connect() or after
 * destroy().
 */
package com.dalvodex.sportsbook.mdjs.utils;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnSubscribeToMarketInterface;
import com.dalvodex.sportsbook.mdjs.models.Event;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

public class LiveSocket {
    /**
     * Shared by every instance and static call; null until connect() builds it, and null again
     * after destroy().
     */
    public static Socket socket;
    /**
     * Copy-on-write, so informObservers, which runs from socket callbacks, iterates a snapshot
     * while onSubscribe or removeSubscribe change the list.
     */
    private static List<ListenerINF> onSubscribeToMarketListeners = new CopyOnWriteArrayList<>();

    /**
     * Action codes chosen by the socket handlers and mapped to one listener callback in
     * informObservers.
     */
    private static int ACTION_EVENT_STARTED = 1;
    private static int ACTION_EVENT_ENDED = 2;
    private static int ACTION_EVENT_CHANGED = 3;
    private static int ACTION_EVENT_MARKET_CHANGED = 4;
    private static int ACTION_RECONNECT = 5;

    /**
     * Set by the error and disconnect handlers and cleared by the connect handler after it sends
     * ACTION_RECONNECT, so listeners hear of a reconnect only after a connection was lost.
     */
    private static boolean reconnect = false;
    private static Context mApplicationContext;

    public LiveSocket(){
    }
    /**
     * Stores the context that connect() reads. The no-argument constructor leaves it unset, so
     * this constructor must have run before connect() first builds the socket.
     */
    public LiveSocket(Context applicationContext){
        mApplicationContext = applicationContext;
        connect();
    }

    /**
     * Nulling the socket makes the next connect() build a new one with fresh handlers.
     * disconnect() instead keeps the socket for reuse.
     */
    public static void destroy(){
        if (socket != null){
            socket.disconnect();
            socket.close();
            socket = null;
        }
    }
    public static void disconnect(){
        if (socket != null)
            socket.disconnect();
    }
    public static boolean isConnected(){
        if (socket != null)
            return socket.connected();
        return false;
    }
    public static void connect(){
        if (socket == null) {

            URI uri;

            try {
                // A malformed URL is logged and the method returns with socket still null, so a
                // later call retries. If no context was stored, getString throws here, outside
                // both catch blocks.
                uri = new URI(mApplicationContext.getString(R.string.live_base_url));
            } catch (URISyntaxException e) {
                e.printStackTrace();
                return;
            }

            try {
                IO.Options opts = new IO.Options();

                opts.path = "/mo_ma";
                // Lets the client library retry by itself after a drop; the handlers below record
                // the drop so the next connect event can tell listeners.
                opts.reconnection = true;

                socket = IO.socket(uri, opts);

                // Each new transport gets a hook that puts a fixed Cookie header list on its
                // requests.
                socket.io().on("transport", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        final Transport transport = (Transport) args[0];
                        transport.on("requestHeaders", new Emitter.Listener() {
                            @Override
                            public void call(Object... args) {
                                @SuppressWarnings("unchecked")
                                Map<String, List<String>> headers = (Map<String, List<String>>) args[0];
                                headers.put("Cookie", Arrays.asList("NSHTTPCookieOriginURL=http://fake;",
                                        "NSHTTPCookiePath=/;",
                                        "NSHTTPCookieName=edge;",
                                        "NSHTTPCookieOriginURL=12345;"));
                            }
                        });
                    }
                });

                socket.on("connect", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        try {
                            // Sent on every connect, automatic reconnects included, with the same
                            // three constant arguments that the subscribe calls use.
                            socket.emit("join", "fr", "3", "1");

                            if (reconnect) {
                                // The event is null for this action; only onReconnect is called.
                                informObservers(null, ACTION_RECONNECT);
                                reconnect = false;
                            }
                        }catch (Exception ex){}
                    }
                }).on("eventStarted", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        try {
                            // parseEvent never returns null, so listeners always receive an Event,
                            // possibly an empty one.
                            informObservers(parseEvent(args[0]), ACTION_EVENT_STARTED);
                        } catch (Exception e) {
                        }
                    }
                }).on("eventEnded", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        try {
                            informObservers(parseEvent(args[0]), ACTION_EVENT_ENDED);
                        } catch (Exception e) {
                        }
                    }
                }).on("changes", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        try {
                            informObservers(parseEvent(args[0]), ACTION_EVENT_CHANGED);
                        } catch (Exception e) {
                        }
                    }
                }).on("marketChanges", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        try {
                            informObservers(parseEvent(args[0]), ACTION_EVENT_MARKET_CHANGED);
                        } catch (Exception e) {
                        }
                    }
                }).on("error", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        try {
                            // Each failure-type event only sets the flag; the connect handler acts
                            // on it.
                            reconnect = true;
                        }catch (Exception ex){}
                    }
                }).on("disconnect", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        try {
                            reconnect = true;
                        }catch (Exception ex){}
                    }
                }).on("connect_error", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        try {
                            reconnect = true;
                        }catch (Exception ex){}
                    }
                }).on("connect_timeout", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        try {
                            reconnect = true;
                        }catch (Exception ex){}
                    }
                }).on("disconnect", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        try {
                            reconnect = true;
                        }catch (Exception ex){}
                    }
                });

                // Any exception while building the socket is dropped. That can leave socket set
                // but unconnected, and the else branch below then retries connect on the next
                // call.
                socket.connect();
            } catch (Exception e) {
            }
        }else {
            // An existing socket is reconnected only when it is not already connected; a connected
            // one is left alone.
            if (socket != null && !socket.connected())
                socket.connect();
        }
    }
    public static void subscribe(String EventID){
        try {
            if (socket != null){
                // The server receives a one-element array; for example, subscribe("42") emits
                // ["42"] followed by the constant arguments.
                JSONArray ids = new JSONArray();
                ids.put(EventID);
                socket.emit("subscribe", ids, "fr", "3", "1");
            }
        } catch (Exception e) {
        }
    }
    public static void unsubscribe(String EventID){
        try {
            if (socket != null){
                JSONArray ids = new JSONArray();
                ids.put(EventID);
                socket.emit("unsubscribe", ids, "fr", "3", "1");
            }
        } catch (Exception e) {
        }
    }
    public static void subscribeToMarket(String EventID, String MarketID){
        try {
            // Market calls send the event and market ids as separate arguments, not as an array.
            if (socket != null)
                socket.emit("subscribeForMarketChanges", EventID, MarketID, "fr", "3", "1");
        } catch (Exception e) {
        }
    }
    public static void unsubscribeFromMarket(String EventID, String MarketID){
        try {
            if (socket != null)
                socket.emit("unSubscribeForMarketChanges", EventID, MarketID, "fr", "3", "1");
        } catch (Exception e) {
        }
    }

    //Listener Methods
    public static void onSubscribe(String id, OnSubscribeToMarketInterface onSubscribeToMarketListener){
        // A null listener is ignored. Ids are matched through ListenerINF.equals, so this check
        // keeps one entry per id. For example, onSubscribe("a", L1) then onSubscribe("a", L2)
        // leaves one entry holding L2.
        if (onSubscribeToMarketListener != null) {
            if (!onSubscribeToMarketListeners.contains(new ListenerINF(id)))
                onSubscribeToMarketListeners.add(new ListenerINF(id, onSubscribeToMarketListener));
            else
                onSubscribeToMarketListeners.set(onSubscribeToMarketListeners.indexOf(new ListenerINF(id)), new ListenerINF(id, onSubscribeToMarketListener));
        }
    }
    public static void removeSubscribe(String id){
        // Removes the entry whose id matches; an unknown id changes nothing.
        onSubscribeToMarketListeners.remove(new ListenerINF(id));
    }
    private static void informObservers(Event event, int action){
        // Each listener gets only the callback that matches the action; an unknown action code
        // calls nothing.
        for (ListenerINF listener:
                onSubscribeToMarketListeners) {
            if (action == ACTION_EVENT_STARTED)
                listener.getOnSubscribeToMarketInterface().onEventStarted(event);
            else if (action == ACTION_EVENT_ENDED)
                listener.getOnSubscribeToMarketInterface().onEventEnded(event);
            else if (action == ACTION_EVENT_CHANGED)
                listener.getOnSubscribeToMarketInterface().onChanges(event);
            else if (action == ACTION_EVENT_MARKET_CHANGED)
                listener.getOnSubscribeToMarketInterface().onMarketChanges(event);
            else if (action == ACTION_RECONNECT)
                listener.getOnSubscribeToMarketInterface().onReconnect();
        }
    }

    //Parse Methods
    private static Event parseEvent(Object object){
        try {
            if (object != null) {
                // The payload is read through its toString text, so any argument whose text is
                // JSON that fits Event can be mapped.
                JsonNode node = new ObjectMapper().readTree(object.toString());
                return new ObjectMapper().treeToValue(node, Event.class);
            }else
                return new Event();
        } catch (Exception e) {
            // Parse failures and null payloads both yield a new empty Event rather than null.
            return new Event();
        }
    }

    /**
     * Pairs a listener with its id. Equality looks only at the id, so a probe built with the
     * one-argument constructor finds the stored entry.
     */
    private static class ListenerINF{
        private String listenerId = "";
        private OnSubscribeToMarketInterface onSubscribeToMarketListener;

        public ListenerINF(String id){
            this.listenerId = id;
        }
        public ListenerINF(String id, OnSubscribeToMarketInterface onSubscribeToMarketListener){
            this.listenerId = id;
            this.onSubscribeToMarketListener = onSubscribeToMarketListener;
        }

        public String getListenerId() {
            return listenerId;
        }

        public void setListenerId(String listenerId) {
            this.listenerId = listenerId;
        }

        public OnSubscribeToMarketInterface getOnSubscribeToMarketInterface() {
            return onSubscribeToMarketListener;
        }

        public void setOnSubscribeToMarketInterface(OnSubscribeToMarketInterface onSubscribeToMarketInterface) {
            this.onSubscribeToMarketListener = onSubscribeToMarketInterface;
        }

        @Override
        public boolean equals(Object object) {
            // Compares ids only and ignores the listener field.
            if (object instanceof ListenerINF)
                return (((ListenerINF) object).getListenerId().equals(listenerId));
            else
                return false;
        }
    }
}
