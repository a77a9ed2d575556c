/*
 * Builds and renders a QR from betslip rows in one pass, without the checks that QR performs. Rows
 * without a title add event JSON. Rows with a system entry add system sizes, shifted down by the
 * number of bankers seen so far. The stake starts as the first positive event amount and is
 * overwritten by each accepted system amount; it is rounded and split by Utils.findFactors into
 * multipliers. The parameters go to the getBarcode function of the same JavaScript resource
 * through JsEvaluator, and the callback receives the code, whether the amount changed, and the
 * final amount.
 */
package com.dalvodex.sportsbook.mdjs.utils.qr;

import android.content.Context;
import android.util.Log;

import com.evgenii.jsevaluator.JsEvaluator;
import com.evgenii.jsevaluator.interfaces.JsCallback;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.Betslip;
import com.dalvodex.sportsbook.mdjs.models.OddBet;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class QRSerializerHelper {

    /**
     * Static working fields, overwritten for each row and shared by every call; qrCode keeps the
     * last generated result.
     */
    private static Boolean normal = false;
    private static Boolean banker;
    private static int code;
    private static String oddId;
    private static String marketId;
    private static String marketCode;
    private static String qrCode = "";

    public interface SerializationCallbacks {
        void qrCodeReady(String qrCode, boolean amountChanged, Float finalAmount);
    }

    public static void createQRCodeForCoupon(final Context context,
            ArrayList<Betslip> betslips, final SerializationCallbacks serializationCallbacks) {
        JsonObject qrParameters = new JsonObject();
        qrParameters.addProperty("uuid", "76066914-C746-449F-9E60-FB83D147CBC7");
        qrParameters.addProperty("qrid", "AZ5763UGH");
        List<JsonObject> events = new ArrayList<>();
        JsonArray systems = new JsonArray();

        Float amount = null;
        // Goes down by one per banker, so it is minus the banker count so far; bankers listed
        // after a system row do not affect that system.
        int skip = 0;

        for (final Betslip betslip : betslips) {
            if (betslip.title == null) {
                final OddBet oddBet = betslip.getOddBet();
                if (oddBet != null) {
                    // Only the first positive event stake is taken; system rows may replace it
                    // later.
                    if (amount == null) {
                        if (oddBet.getAmount() > 0) {
                            amount = oddBet.getAmount();
                        }
                    }

                    code = oddBet.getCode();

                    // the third part of the odd id is the market code
                    oddId = oddBet.getOddID();
                    marketId = oddBet.getMarketID();
                    marketCode = oddId.split("_")[2];

                    normal = true;
                    banker = oddBet.getBanker();
                    // Antepost odds add 100 to the market code and clear isNormal; for example, an
                    // odd id "x_y_7" becomes "107".
                    if (oddBet.isAntepost()) {
                        int tempMrk = Integer.parseInt(marketCode);
                        tempMrk += 100;
                        marketCode = tempMrk + "";

                        normal = false;
                    }

                    if (banker) {
                        skip--;
                    }

                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("code", code);
                    jsonObject.addProperty("markCode", marketCode);
                    jsonObject.addProperty("isNormal", normal);
                    jsonObject.addProperty("isStandard", banker);
                    // Kept for the filter below, and it stays in the JSON that is sent.
                    jsonObject.addProperty("isPlayable", oddBet.isPlayable());

                    events.add(jsonObject);
                }
            }

            if (betslip.getSystemEntry() != null) {
                String systemNumber = betslip.getSystemEntry().getName();
                // System "1" and systems with no positive stake are skipped, and each accepted
                // system overwrites amount, so the last one wins.
                if(!systemNumber.equals("1") && betslip.getSystemEntry().getAmount() > 0.00f) {
                    if (skip == 0) {
                        systems.add(systemNumber);
                        amount = betslip.getSystemEntry().getAmount();
                    } else {
                        // A name that does not parse is skipped and amount is left unchanged. A
                        // shifted size below 1 is not added, but its amount is still taken; for
                        // example, system 4 with two bankers adds "2".
                        try {
                            Integer tempSystemNumber = Integer.valueOf(systemNumber);
                            tempSystemNumber += skip;
                            if (tempSystemNumber >= 1) {
                                systems.add(String.valueOf(tempSystemNumber));
                            }
                            amount = betslip.getSystemEntry().getAmount();
                        } catch (Exception ignored) {

                        }
                    }
                }

            }
        }

        // without systems only playable events are sent
        boolean onlyPlayableEvents = systems.size() < 1;

        JsonArray eventsArray = new JsonArray();
        for (JsonObject event : events) {
            if (onlyPlayableEvents && !event.get("isPlayable").getAsBoolean()) {
                continue;
            }
            eventsArray.add(event);
        }

        qrParameters.add("events", eventsArray);
        qrParameters.add("systems", systems);

        // Without any stake, 1 is used; otherwise the stake is rounded before factoring.
        final List<Integer> multipliers = Utils.findFactors(Math.round(amount != null ? amount : 1f));

        JsonArray multipliersArray = new JsonArray();
        Float validAmount = 1f;

        // Same rule as QR: drop the 1s when there are several factors, keep a lone factor, and
        // multiply what is kept into validAmount.
        if(multipliers.size() > 1) {
            for(Integer i : multipliers) {
                if(i != 1) {
                    multipliersArray.add(i);
                    validAmount *= i;
                }
            }
        } else {
            multipliersArray.add(multipliers.get(0));
            validAmount *= multipliers.get(0);
        }

        qrParameters.add("multipliers", multipliersArray);

        String js = getJS(context);

        String params = new Gson().toJson(qrParameters);

        // Unrounded stake; Float.equals against finalAmount decides amountChanged, so 12.4 against
        // 12.0 reports a change.
        final Float originalAmount = amount != null ? amount : 1f;

        final Float finalAmount = validAmount != null ? validAmount : 1f;

        final JsEvaluator jsEvaluator = new JsEvaluator(context);

        jsEvaluator.callFunction(js,
                new JsCallback() {
                    @Override
                    public void onResult(final String result) {
                        if (result != null && !result.equals("")) {

                            // Stored in the static field before the callback is called; empty or
                            // null results produce no callback.
                            qrCode = postProcessedStringForString(result.trim());
                            Log.d("QRCODE", qrCode);

                            serializationCallbacks.qrCodeReady(qrCode, !originalAmount.equals(finalAmount), finalAmount);
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        Log.e("QRCODE", errorMessage);
                    }
                },
                "getBarcode", params);
    }

    private static String getJS(final Context context) {
        // try-with-resources closes the stream; the buffer is sized by available(), and null is
        // returned on IOException.
        try (InputStream stream = context.getResources().openRawResource(R.raw.qr_generation)) {
            byte[] buffer = new byte[stream.available()];
            while (stream.read(buffer) != -1) ;

            return new String(buffer);
        } catch (IOException ex) {
            Log.e("QRSerializerHelper", ex.getLocalizedMessage());
            return null;
        }
    }

    private static String postProcessedStringForString(String qrCode) {
        return qrCode.replace("^@", "^");
    }
}
