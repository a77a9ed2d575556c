/*
 * Drives the play-limit amount screen under Robolectric and checks that the typed custom amount
 * alone decides whether the duration screen is launched.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * ChooseProductPlayAmountLimitActivity parses "LIMIT_AMOUNT" with Long.parseLong, so only a whole
 * amount above zero may go on to it.
 */
@RunWith(RobolectricTestRunner.class)
public class SetPlayLimitAmountActivityTest {

    @Test
    public void onlyAWholeCustomAmountGoesOnToTheDurationScreen() {
        SetPlayLimitAmountActivity activity = Robolectric.buildActivity(SetPlayLimitAmountActivity.class).setup().get();

        // The custom option is picked before any text is typed, so both presses of the next button
        // run with the custom field as the chosen amount.
        activity.rel_set_amount_checkbox_custom.performClick();
        activity.set_amount_custom_txt.setText("25.5");
        activity.set_amount_step_two_btn.performClick();
        // getNextStartedActivity gives null when no activity was started, so a fractional amount
        // such as 25.5 must launch nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.set_amount_custom_txt.setText("250");
        activity.set_amount_step_two_btn.performClick();
        // getNextStartedActivity also takes the intent off Robolectric's queue, so this one comes
        // from the second press alone.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseProductPlayAmountLimitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("250", next.getStringExtra("LIMIT_AMOUNT"));
    }
}
