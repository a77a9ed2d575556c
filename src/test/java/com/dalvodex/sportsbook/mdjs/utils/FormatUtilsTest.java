/*
 * Checks FormatUtils.Currency and FormatUtils.Selection against fixed inputs, including a negative
 * amount.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormatUtilsTest {

    @Test
    public void betslipAmountsAreShownInDirhamsFromCents() {
        assertEquals("1.234,00 DH", FormatUtils.Currency.format(123456.0));
        assertEquals("0 DH", FormatUtils.Currency.format(-5.0));
        assertEquals("Over 2.5 @ 1.85", FormatUtils.Selection.format("Over 2.5", "1.85"));
    }
}
