package com.dalvodex.sportsbook.mdjs.utils.qr;

/**
 * Converts input text according to a numeric format type.
 */
interface Formatter {

    /**
     * Format input
     * @param input Input string value
     * @param type Format type
     * @return Formatted string value
     */
    CharSequence format(CharSequence input, int type);
}
