/*
 * Supplies the bubble text to show for a given list position.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface BubbleTextGetter {
    String getTextToShowInBubble(int pos);
}
