/*
 * Builds display strings for money amounts and bet selections. Currency sends each numeric
 * overload through a private helper that uses one shared DecimalFormat, with a comma as the
 * decimal separator and a dot for grouping. The result then goes to format(String, boolean), which
 * appends " DH" when asked. Non-positive numbers skip formatting and become a bare "0". Selection
 * joins a description and a price around "@".
 */
package com.dalvodex.sportsbook.mdjs.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FormatUtils {

    public static class Currency {

        public static final String DEFAULT_CURRENCY = "DH";
        private static final String STRING_FORMAT = "%1$s%2$s%3$s";
        /**
         * Built once when the class loads, so the default locale at that moment decides everything
         * except the two separators set here.
         */
        private static final DecimalFormat DECIMAL_FORMAT = getDecimalFormat();
        private static final Boolean ROUND_DOWN = true;

        private static DecimalFormat getDecimalFormat() {
            Locale currentLocale = Locale.getDefault();

            DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(currentLocale);
            otherSymbols.setDecimalSeparator(',');
            otherSymbols.setGroupingSeparator('.');

            // Two fixed decimals and groups of three, so 1234.5 gives "1.234,50".
            return new DecimalFormat("#,###,###,###,##0.00", otherSymbols);
        }

        private static String parseWithDecimalFormat(double value) {
            final double division = 100.00;
            // The double input is divided by 100, and because ROUND_DOWN is true the result is
            // truncated to a whole number. So 123456.0 gives 1234.56, then 1234, then "1.234,00".
            return (ROUND_DOWN) ? DECIMAL_FORMAT.format((int) (value / division)) : DECIMAL_FORMAT.format(value / division);
        }

        private static String parseWithDecimalFormat(float value) {
            // The float input is not divided; it is only truncated, so 12.75f gives "12,00".
            return (ROUND_DOWN) ? DECIMAL_FORMAT.format((int) (value)) : DECIMAL_FORMAT.format(value);
        }

        private static String parseWithDecimalFormatNoRound(float value) {
            // Keeps the fraction, rounded by DecimalFormat to two places, so 12.5f gives "12,50".
            return DECIMAL_FORMAT.format(value);
        }

        private static String parseWithDecimalFormat(int value) {
            // The int is not divided by 100, so 1500 gives "1.500,00".
            return DECIMAL_FORMAT.format(value);
        }


        public static String format(String amount, boolean addCurrency) {
            // Empty input becomes "0". The amount must not be null, because equals is called on
            // it.
            if (amount.equals("")) {
                amount = "0";
            }
            // Produces the amount followed by " DH", or the amount alone, so "12,00" becomes
            // "12,00 DH".
            return String.format(Locale.getDefault(), STRING_FORMAT,
                    amount,
                    (addCurrency) ? "\u0020" : "",
                    (addCurrency) ? DEFAULT_CURRENCY : ""
            );
        }


        public static String format(String amount) {
            return format(amount, true);
        }

        public static String format(double amount, boolean addCurrency) {
            final String EMPTY_AMOUNT = "0";
            // Zero or negative amounts give "0", not "0,00". Amounts between 0 and 100 give
            // "0,00", because 50 / 100 truncates to 0.
            return format((amount > 0) ? parseWithDecimalFormat(amount) : EMPTY_AMOUNT, addCurrency);
        }

        public static String format(double amount) {
            return format(amount, true);
        }

        public static String format(float amount, boolean addCurrency) {
            final String EMPTY_AMOUNT = "0";
            return format((amount > 0) ? parseWithDecimalFormat(amount) : EMPTY_AMOUNT, addCurrency);
        }

        public static String format(float amount) {
            final String EMPTY_AMOUNT = "0";
            return format((amount > 0) ? parseWithDecimalFormat(amount) : EMPTY_AMOUNT);
        }

        public static String formatWithoutRounding(float amount) {
            final String EMPTY_AMOUNT = "0";
            // Same output as formatNoRound: the float is formatted directly with no truncation,
            // and the currency suffix is always added.
            return format((amount > 0) ? DECIMAL_FORMAT.format(amount) : EMPTY_AMOUNT);
        }

        public static String formatNoRound(float amount) {
            final String EMPTY_AMOUNT = "0";
            return format((amount > 0) ? parseWithDecimalFormatNoRound(amount) : EMPTY_AMOUNT);
        }

        public static String format(int amount, boolean addCurrency) {
            final String EMPTY_AMOUNT = "0";
            return format((amount > 0) ? parseWithDecimalFormat(amount) : EMPTY_AMOUNT, addCurrency);
        }

        public static String format(int amount) {
            final String EMPTY_AMOUNT = "0";
            return format((amount > 0) ? parseWithDecimalFormat(amount) : EMPTY_AMOUNT);
        }
    }

    public static class Selection {

        private static final String STRING_FORMAT = "%1$s%2$s@ %3$s";

        /**
         * A null description becomes empty and adds no space, so a null description with "2.5"
         * gives "@ 2.5", while "Home" with "1.80" gives "Home @ 1.80".
         */
        public static String format(String description, String price) {
            //<Desc><Space><@><Space><Price>
            return String.format(Locale.getDefault(), STRING_FORMAT,
                    (description != null) ? description : "",
                    (description != null && !description.equals("")) ? "\u0020" : "",
                    (price != null) ? price : ""
            );
        }
    }
}
