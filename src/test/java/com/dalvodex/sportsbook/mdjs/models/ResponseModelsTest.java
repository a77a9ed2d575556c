/*
 * Turns two hand-written JSON answers into models with a plain ObjectMapper, then reads them back
 * through the models' getters. HOME nests sports, categories and tournaments, keys today's events
 * by sport id, and carries markets with odds, odds formats and carousel slides. BETSLIP holds a
 * results object keyed by odd id, with one placed odd and one failed odd, so one test can cover
 * both outcomes.
 */
package com.dalvodex.sportsbook.mdjs.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalvodex.sportsbook.mdjs.models.responses.BetslipResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Reads answers of the backend with the default ObjectMapper, as the Jackson converter of
 * ServiceGenerator does, into the models that the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseModelsTest {

    /**
     * "today" is an array whose one element maps the sport id "s-441" to its events, and the test
     * looks the events up under that same key.
     */
    private static final String HOME = "{\"date\":\"2026-12-17 10:00\","
            + "\"sportsCarousel\":[{\"id\":\"s-441\",\"name\":\"Football\",\"img\":\"football.svg\",\"categoryOrder\":1,"
            + "\"categories\":[{\"id\":\"c-1\",\"name\":\"Maroc\",\"img\":\"ma.svg\",\"sportID\":\"s-441\","
            + "\"tournaments\":[{\"id\":\"t-10\",\"name\":\"Botola Pro\"}]}]}],"
            + "\"today\":[{\"s-441\":[{\"id\":7,\"homeTeam\":\"Raja\",\"awayTeam\":\"Wydad\",\"sportID\":\"s-441\",\"status\":\"active\","
            + "\"markets\":[{\"marketID\":\"m-1\",\"marketName\":\"1X2\",\"status\":\"active\",\"odds\":["
            + "{\"id\":\"o-1\",\"name\":\"Raja\",\"short\":\"1\",\"odd\":\"2.10\",\"clean\":\"2.10\",\"status\":\"active\"},"
            + "{\"id\":\"o-2\",\"name\":\"Nul\",\"short\":\"X\",\"odd\":\"3.05\",\"clean\":\"3.05\",\"status\":\"active\"}]}]}]}],"
            + "\"oddsFormats\":[{\"name\":\"Decimal\",\"example\":\"2.50\",\"default\":true}],"
            + "\"carousel\":{\"slides\":[{\"type\":\"Promo Banner\",\"title\":\"Bonus\",\"asset\":\"promo.png\"}]}}";

    /**
     * o-1 carries a transaction id, a barcode and a verified stake; o-2 carries only an error,
     * code 517, whose message is wrapped in HTML bold tags.
     */
    private static final String BETSLIP = "{\"events\":[],\"totalStake\":10,"
            + "\"results\":{\"o-1\":{\"transactionId\":\"T-1\",\"barcode\":\"1234567890\",\"verifiedStake\":5.0},"
            + "\"o-2\":{\"error\":{\"errorCode\":517,\"errorMessage\":\"<b>La cote a chang\u00e9</b>\"}}}}";

    @Test
    public void homeAnswerFillsSportsTodayEventsOddsAndCarousel() throws Exception {
        HomeResponse home = new ObjectMapper().readValue(HOME, HomeResponse.class);

        Sport football = home.getSportsCarousel().get(0);
        assertEquals("Football", football.getName());
        assertEquals("Maroc", football.getCategories().get(0).getName());
        assertEquals("Botola Pro", football.getCategories().get(0).getTournaments().get(0).getName());

        // The key passed here must match the sport id used as an object key under "today", or no
        // events come back.
        List<Event> today = home.getTodayEventsForCategory("s-441");
        assertEquals("Raja", today.get(0).getHomeTeam());
        List<Odd> odds = today.get(0).getMarkets().get(0).getOdds();
        assertEquals("2.10", odds.get(0).getClean());
        assertEquals("X", odds.get(1).getShort());

        assertTrue(home.getOddsFormats().get(0).getDefault());
        assertEquals("Bonus", home.getCarousel().getSlides().get(0).getTitle());
    }

    @Test
    public void betslipResultsAreKeyedByOddAndJoinTheirErrors() throws Exception {
        BetslipResponse betslip = new ObjectMapper().readValue(BETSLIP, BetslipResponse.class);

        // The assertions expect the results object as a list in JSON order, each entry holding its
        // key as its betslip id: o-1 first, o-2 second.
        BetslipError placed = betslip.getResults().get(0);
        assertEquals("o-1", placed.getBetslipID());
        assertEquals("1234567890", placed.getBarcode());
        assertEquals(Integer.valueOf(517), betslip.getResults().get(1).getError().getErrorCode());
        // One failed odd out of two is expected to leave the betslip as a whole not failed.
        assertFalse(betslip.hasFailed());
        // The expected message is the failed odd's text with its bold tags removed and its
        // accented letter kept.
        assertEquals("La cote a chang\u00e9", betslip.getError());
    }
}
