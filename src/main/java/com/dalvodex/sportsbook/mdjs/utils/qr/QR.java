/*
 * Checks whether a betslip response can be turned into a QR and, if it can, builds the data for
 * it. validate sends the work to an event-play check when no playable systems are selected and to
 * a system-play check otherwise. Each check either calls invalid or passes a QRPrinter holding the
 * JSON events, systems and stake multipliers. The stake must be a single shared amount; it is
 * rounded and split by Utils.findFactors into multipliers, whose product becomes the final amount.
 * QRPrinter.print loads a JavaScript resource, runs its getBarcode function on the JSON parameters
 * through JsEvaluator, and hands the post-processed text to PrintCallbacks.
 */
package com.dalvodex.sportsbook.mdjs.utils.qr;

import android.content.Context;

import com.evgenii.jsevaluator.JsEvaluator;
import com.evgenii.jsevaluator.interfaces.JsCallback;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.OddBet;
import com.dalvodex.sportsbook.mdjs.models.SystemEntry;
import com.dalvodex.sportsbook.mdjs.models.responses.BetslipResponse;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QR {

    public interface ValidationCallbacks {
        /**
         * Callback that is invoked if qr params are not valid
         */
        void invalid();

        /**
         * Callback that is invoked if qr params are valid
         */
        void valid(QR qr, QRPrinter qrPrinter);
    }

    /**
     * Sent as the "uuid" property of every QR parameter object built in print.
     */
    @SuppressWarnings("WeakerAccess")
    public final static String UUID = "76066914-C746-449F-9E60-FB83D147CBC7";

    @SuppressWarnings("WeakerAccess")
    public final static String QRID = "AZ5763UGH";

    private final BetslipResponse betslipResponse;

    public QR(BetslipResponse betslipResponse) {
        this.betslipResponse = betslipResponse;
    }

    /**
     * A null response or an empty event list is invalid; a null or empty system list selects the
     * event-play path.
     */
    public void validate(final ValidationCallbacks callbacks) {
        if(betslipResponse == null) {
            callbacks.invalid();
            return;
        }

        List<OddBet> events = events();
        if(events == null || events.size() < 1) {
            callbacks.invalid();
            return;
        }

        List<SystemEntry> systems = systems();
        if(systems == null || systems.size() < 1) {
            isValidEventPlay(events, callbacks);
        } else {
            isValidSystemPlay(events, systems, callbacks);
        }
    }

    /**
     * A single banker event makes an event play invalid. After that, only playable events with a
     * positive stake count.
     */
    private void isValidEventPlay(final List<OddBet> events, final ValidationCallbacks callbacks) {
        final int bankerOffset = bankerOffset(events);
        if(bankerOffset > 0) {
            callbacks.invalid();
            return;
        }

        final List<OddBet> playableEvents = playableEvents(events);
        if(playableEvents.size() < 1) {
            callbacks.invalid();
            return;
        }

        final List<Float> uniqueEventAmounts = uniqueEventAmounts(playableEvents);
        if(uniqueEventAmounts.size() < 1) {
            callbacks.invalid();
            return;
        }

        // All playable stakes must be one identical amount, since the QR carries a single amount
        // through its multipliers, and it must round to more than 1, which findFactors can split.
        if(uniqueEventAmounts.size() > 1 || Math.round(uniqueEventAmounts.get(0)) <= 1) {
            callbacks.invalid();
            return;
        }

        // The unrounded stake is kept as initialAmount and compared with finalAmount by isRounded.
        // If the multipliers of 12.4 multiply to 12, finalAmount 12.0 differs from 12.4 and the QR
        // is reported as rounded.
        final Float amount = uniqueEventAmounts.get(0);
        final List<Integer> multipliers = Utils.findFactors(Math.round(amount));
        final JsonArray multiplierArray = multipliers(multipliers);
        final Float finalAmount = multiplierAmount(multipliers);

        // Events without a positive stake are left out of the encoded list.
        final List<OddBet> selectedEvents = selectedEvents(playableEvents);
        final JsonArray jsonEvents = jsonEvents(selectedEvents);
        // An event play always carries an empty systems array.
        final JsonArray jsonSystems = new JsonArray();

        callbacks.valid(this, new QRPrinter(jsonEvents, jsonSystems, multiplierArray, amount, finalAmount));
    }

    /**
     * With no bankers, event stakes and system stakes must all agree; with bankers, only system
     * stakes are compared. For example, events staked 5 with a system staked 5 give one amount and
     * pass, while a system staked 10 gives two amounts and fails.
     */
    private void isValidSystemPlay(final List<OddBet> events, final List<SystemEntry> systems, final ValidationCallbacks callbacks) {
        List<Float> uniqueAmounts;

        final int bankerOffset = bankerOffset(events);
        if(bankerOffset == 0) {
            uniqueAmounts = uniqueAmounts(events, systems);
        } else {
            uniqueAmounts = uniqueSystemAmounts(systems);
        }

        if(uniqueAmounts.size() < 1) {
            callbacks.invalid();
            return;
        }

        // As for an event play: one amount, rounding to more than 1
        if(uniqueAmounts.size() > 1 || Math.round(uniqueAmounts.get(0)) <= 1) {
            callbacks.invalid();
            return;
        }

        // System names that parse as integers are sorted ascending; if none parse, the play is
        // invalid.
        final List<Integer> systemValues = systemValues(systems);
        if(systemValues.isEmpty()) {
            callbacks.invalid();
            return;
        }
        // After the sort this is the smallest system. Any event whose minimum restriction is
        // larger fails the play; for example, system 2 with an event minimum of 3 is invalid.
        final Integer uniqueSystem = systemValues.get(0);
        for(OddBet ob : events) {
            if(ob.getMinimumRestriction() > uniqueSystem) {
                callbacks.invalid();
                return;
            }
        }

        // Unlike an event play, every event is encoded here, whether playable or not.
        final JsonArray jsonEvents = jsonEvents(events);
        // System sizes are reduced by the number of bankers.
        final JsonArray jsonSystems = jsonSystems(systemValues, bankerOffset);
        final Float amount = uniqueAmounts.get(0);
        final List<Integer> multipliers = Utils.findFactors(Math.round(amount));
        final JsonArray multiplierArray = multipliers(multipliers);
        final Float finalAmount = multiplierAmount(multipliers);

        callbacks.valid(this, new QRPrinter(jsonEvents, jsonSystems, multiplierArray, amount, finalAmount));
    }

    private List<OddBet> events() {
        return betslipResponse.getOddBets();
    }

    private List<SystemEntry> systems() {
        com.dalvodex.sportsbook.mdjs.models.System system = betslipResponse.getSystem();
        if(system == null) {
            return null;
        }

        return system.getPlayableSystemsSelected();
    }

    /**
     * Counts banker events; event plays require zero.
     */
    private int bankerOffset(final List<OddBet> events) {
        int bankerOffset = 0;
        for(OddBet ob : events) {
            if(ob.getBanker()) {
                bankerOffset++;
            }
        }

        return bankerOffset;
    }

    private List<OddBet> playableEvents(final List<OddBet> events) {
        List<OddBet> playableEvents = new ArrayList<>();
        for(OddBet ob : events) {
            if(ob.isPlayable()) {
                playableEvents.add(ob);
            }
        }
        return playableEvents;
    }

    /**
     * Keeps distinct positive, non-null amounts compared with Float.equals, so 5.0 and 5.01 count
     * as two amounts.
     */
    private List<Float> uniqueEventAmounts(final List<OddBet> events) {
        List<Float> uniqueAmounts = new ArrayList<>();
        for(OddBet ob : events) {
            Float amount = ob.getAmount();
            if(amount != null && amount > 0 && !uniqueAmounts.contains(amount)) {
                uniqueAmounts.add(amount);
            }
        }
        return uniqueAmounts;
    }

    private List<Float> uniqueSystemAmounts(final List<SystemEntry> systems) {
        List<Float> uniqueAmounts = new ArrayList<>();
        for(SystemEntry se : systems) {
            Float amount = se.getAmount();
            if(amount != null && amount > 0 && !uniqueAmounts.contains(amount)) {
                uniqueAmounts.add(amount);
            }
        }
        return uniqueAmounts;
    }

    /**
     * Union of event and system amounts, event amounts first; a single result means every stake
     * agrees.
     */
    private List<Float> uniqueAmounts(final List<OddBet> events, final List<SystemEntry> systems) {
        List<Float> uniqueAmounts = new ArrayList<>(uniqueEventAmounts(events));
        for(Float f : uniqueSystemAmounts(systems)) {
            if(!uniqueAmounts.contains(f)) {
                uniqueAmounts.add(f);
            }
        }
        return uniqueAmounts;
    }

    private List<OddBet> selectedEvents(final List<OddBet> events) {
        List<OddBet> selectedEvents = new ArrayList<>();
        for(OddBet ob : events) {
            // The stake is unboxed here, so each event is expected to carry a non-null amount.
            if(ob.getAmount() > 0) {
                selectedEvents.add(ob);
            }
        }
        return selectedEvents;
    }

    /**
     * Names that do not parse as integers are skipped without error.
     */
    private List<Integer> systemValues(final List<SystemEntry> systems) {
        List<Integer> systemValues = new ArrayList<>();
        for(SystemEntry se : systems) {
            try {
               systemValues.add(Integer.parseInt(se.getName()));
            } catch (Exception ignored) {
            }
        }

        Collections.sort(systemValues);
        return systemValues;
    }

    private JsonArray jsonEvents(final List<OddBet> events) {
        JsonArray jsonEvents = new JsonArray();
        for(OddBet ob : events) {
            jsonEvents.add(new QREvent(ob).toJson());
        }
        return jsonEvents;
    }

    /**
     * For example, systems [3, 4] with one banker give [2, 3]; a system of 1 with one banker gives
     * 0 and is dropped.
     */
    private JsonArray jsonSystems(final List<Integer> systemValues, final int bankerOffset) {
        JsonArray jsonSystems = new JsonArray();
        for(Integer i : systemValues) {
            final int numberOfEvents = i - bankerOffset;
            if(numberOfEvents >= 1) {
                jsonSystems.add(numberOfEvents);
            }
        }
        return jsonSystems;
    }

    /**
     * When there is more than one factor, the 1s are dropped; a single factor is kept even if it
     * is 1. An empty list fails at get(0).
     */
    private JsonArray multipliers(final List<Integer> multipliers) {
        JsonArray multiplierArray = new JsonArray();
        if(multipliers.size() > 1) {
            for(Integer i : multipliers) {
                if(i != 1) {
                    multiplierArray.add(i);
                }
            }
        } else {
            multiplierArray.add(multipliers.get(0));
        }
        return multiplierArray;
    }

    /**
     * Multiplies the same entries that multipliers() keeps, so the amount always matches the
     * encoded array; for example, [1, 2, 3] gives [2, 3] and 6.0.
     */
    private Float multiplierAmount(final List<Integer> multipliers) {
        Float multiplierAmount = 1f;
        if(multipliers.size() > 1) {
            for(Integer i : multipliers) {
                if(i != 1) {
                    multiplierAmount *= i;
                }
            }
        } else {
            multiplierAmount *= multipliers.get(0);
        }
        return multiplierAmount;
    }

    /**
     * Holds the output of a successful validation until print is called.
     */
    public static class QRPrinter {

        public final JsonArray events;
        public final JsonArray systems;
        public final JsonArray multipliers;

        public final Float initialAmount;
        public final Float finalAmount;

        public QRPrinter(JsonArray events, JsonArray systems, JsonArray multipliers, Float initialAmount, Float finalAmount) {
            this.events = events;
            this.systems = systems;
            this.multipliers = multipliers;
            this.initialAmount = initialAmount;
            this.finalAmount = finalAmount;
        }

        /**
         * Float.equals compares exact values, so 12.0 against 12.0 is not rounded but 12.4 against
         * 12.0 is.
         */
        public boolean isRounded() {
            return !initialAmount.equals(finalAmount);
        }

        /**
         * The result arrives asynchronously through JsEvaluator, and ready is called only for a
         * non-empty result.
         */
        public void print(final Context context, final PrintCallbacks callbacks) {
            JsonObject qrParameters = new JsonObject();
            qrParameters.addProperty("uuid", QR.UUID);
            qrParameters.addProperty("qrid", QR.QRID);
            qrParameters.add("events", events);
            qrParameters.add("systems", systems);
            qrParameters.add("multipliers", multipliers);

            String js = getJS(context);
            String params = new Gson().toJson(qrParameters);

            final JsEvaluator jsEvaluator = new JsEvaluator(context);
            jsEvaluator.callFunction(js,
                    new JsCallback() {
                        @Override
                        public void onResult(final String result) {
                            if (result != null && !result.equals("")) {

                                String qrCode = postProcessedStringForString(result.trim());
                                callbacks.ready(QRPrinter.this, qrCode);
                            }
                        }

                        @Override
                        public void onError(String errorMessage) {
                        }
                    },
                    "getBarcode", params);
        }

        /**
         * Reads the whole raw resource into a buffer sized by available(), decodes it with the
         * platform default charset, and returns null on IOException.
         */
        private static String getJS(final Context context) {
            InputStream stream = null;
            try {
                stream = context.getResources().openRawResource(R.raw.qr_generation);
                byte[] buffer = new byte[stream.available()];
                while (stream.read(buffer) != -1) ;

                return new String(buffer);
            } catch (IOException ex) {
                return null;
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        /**
         * Replaces each "^@" in the generated text with "^".
         */
        private static String postProcessedStringForString(String qrCode) {
            return qrCode.replace("^@", "^");
        }

        public interface PrintCallbacks {

            void ready(QRPrinter qrPrinter, String qrCode);
        }
    }

    /**
     * markCode is the third underscore-separated part of the odd id, with 100 added for antepost
     * odds. For example, "a_b_7" gives "7", or "107" when antepost. An odd id with fewer than
     * three parts fails the split index.
     */
    public static class QREvent {
        public final int code;
        public final String markCode;
        public final boolean isNormal;
        public final boolean isStandard;

        public QREvent(OddBet oddBet) {
            code = oddBet.getCode();
            isNormal = !oddBet.isAntepost();
            isStandard = oddBet.getBanker();
            if(isNormal) {
                markCode = oddBet.getOddID().split("_")[2];
            } else {
                markCode = String.valueOf(Integer.parseInt(oddBet.getOddID().split("_")[2]) + 100);
            }
        }

        public JsonObject toJson() {
            JsonObject event = new JsonObject();
            event.addProperty("code", code);
            event.addProperty("markCode", markCode);
            event.addProperty("isNormal", isNormal);
            event.addProperty("isStandard", isStandard);

            return event;
        }
    }
}
