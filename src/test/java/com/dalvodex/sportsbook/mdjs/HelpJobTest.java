/*
 * Checks the help page reached from the info tab: every question is listed, a tap on the second
 * question opens its answer between it and the third, and a second tap closes it again. The main
 * looper is idled after each tap, so the list's expand or collapse is laid out before
 * StartTest.texts reads what is shown.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ExpandableListView;

import com.dalvodex.sportsbook.mdjs.utils.BackendServer;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 41: the info tab's help, its questions opening to their answers.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void aQuestionOpensToItsAnswerAndClosesAgain() {
        MainActivity main = InfoScreens.openMenuPage(InfoScreens.PAGE_INFO);
        InfoScreens.clickInfoRow(main, R.string.menu_info_help);
        ExpandableListView list = main.findViewById(R.id.help_and_support_exp_list);
        String[] questions = main.getResources().getStringArray(R.array.help_support_questions);
        // Index 1 in both arrays, so the question and answer resources must stay in the same order
        // for the answer to belong to questions[1].
        String answer = main.getResources().getStringArray(R.array.help_support_answers)[1];
        for (String question : questions) {
            assertTrue(StartTest.texts(list).contains(question));
        }
        assertFalse(StartTest.texts(list).contains(answer));

        // While nothing is expanded, child 1 is the header of group 1, and clicking a group header
        // toggles it.
        list.performItemClick(list.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Joined by newlines, this proves the answer sits right under question 1 and above
        // question 2, not just somewhere in the list.
        assertTrue(StartTest.texts(list).contains(questions[1] + "\n" + answer + "\n" + questions[2]));

        list.performItemClick(list.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(StartTest.texts(list).contains(answer));
    }
}
