/*
 * Robolectric test of the results screens reached from the menu tab, using the backend that
 * BackendServer provides for each test. It clicks through sport, country and tournament by their
 * visible text, then reads the finished events' teams and scores from the text of the whole
 * window.
 */
package com.dalvodex.sportsbook.mdjs;

import static com.dalvodex.sportsbook.mdjs.BetsTestSteps.clickText;
import static com.dalvodex.sportsbook.mdjs.StartTest.click;
import static com.dalvodex.sportsbook.mdjs.StartTest.texts;
import static com.dalvodex.sportsbook.mdjs.StartTest.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalvodex.sportsbook.mdjs.utils.BackendServer;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 23: results by sport, country, tournament and week, from the backend stand-in's finished
 * events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ResultsJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void sportCountryAndTournamentLeadToTheFinishedEventsWithTheirScores() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        click(main, R.id.main_tab_menu);
        // The menu fills asynchronously, so the results entry is waited for before it is clicked.
        waitFor(() -> texts(screen).contains(main.getString(R.string.main_menu_az_results)));
        clickText(screen, main.getString(R.string.main_menu_az_results));

        // Only sports with finished events: no tennis
        waitFor(() -> texts(screen).contains("Basketball"));
        assertFalse(texts(screen).contains("Tennis"));
        clickText(screen, "Football");
        clickText(screen, "France");
        clickText(screen, "Ligue Nord");

        // A score showing means the tournament's events have arrived.
        waitFor(() -> texts(screen).contains("2 - 1"));
        String results = texts(screen);
        // In the window text each event reads home team, away team, then score, one per line; the
        // text is also the failure message, so a failure shows what the screen held.
        assertTrue(results, results.contains("Lille Nord\nNantes Ouest\n2 - 1") && results.contains("Marseille Est\nRouen Cote\n0 - 0"));
    }
}
