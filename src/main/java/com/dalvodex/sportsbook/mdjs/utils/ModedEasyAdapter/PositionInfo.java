package com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter;

/**
 * Where a bound row sits: its position among the items (without the header) and whether it is the
 * first or the last row.
 */
public class PositionInfo {

    private int position;
    private boolean first;
    private boolean last;

    public PositionInfo(int position, boolean first, boolean last) {
        this.position = position;
        this.first = first;
        this.last = last;
    }

    public int getPosition() {
        return position;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }
}
