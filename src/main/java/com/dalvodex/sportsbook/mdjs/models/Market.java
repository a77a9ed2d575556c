/*
 * Models one betting market that Jackson reads from JSON, that is passed between Android
 * components as a Parcelable, and that is shown as a row in a sticky-header RecyclerView adapter.
 * Jackson fills the annotated fields through the getters and setters. The Parcel constructor and
 * writeToParcel copy the same thirteen fields in the same order, and they leave out name and the
 * adapter fields. equals and hashCode rest on marketID alone, so changes to the odds of the same
 * market must be found with hashCodeOnOddChange. The two nested binders attach a market to one of
 * two holder types, and both use the same layout.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.viewholders.EventMarketHolder;
import com.dalvodex.sportsbook.mdjs.viewholders.LiveEventMarketHolder;

import java.util.ArrayList;
import java.util.List;

import tellh.com.stickyheaderview_rv.adapter.DataBean;
import tellh.com.stickyheaderview_rv.adapter.StickyHeaderViewAdapter;

/**
 * Unknown JSON keys are ignored when reading, and null fields are left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"marketName", "status", "antepost", "marketID", "marketFixedID", "columnType", "marketGroupID", "marketOrder", "odds", "minimumRestriction", "var0", "isHandicap", "isChanged"})
public class Market extends DataBean implements Parcelable, Cloneable {

    @JsonProperty("marketName")
    private String marketName;
    @JsonProperty("status")
    private String status;
    @JsonProperty("antepost")
    private boolean antepost;
    @JsonProperty("marketID")
    private String marketID;
    @JsonProperty("marketFixedID")
    private String marketFixedID;
    @JsonProperty("columnType")
    private int columnType;
    @JsonProperty("marketGroupID")
    private List<String> marketGroupID = new ArrayList<String>();
    @JsonProperty("marketOrder")
    private int marketOrder;
    @JsonProperty("odds")
    private List<Odd> odds = new ArrayList<Odd>();
    @JsonProperty("minimumRestriction")
    private int minimumRestriction = 0;
    @JsonProperty("var0")
    private float var0 = 0;
    @JsonProperty("isHandicap")
    private boolean isHandicap;
    @JsonProperty("isChanged")
    private boolean isChanged;
    //for view holder adapter
    public int ViewType = 0;
    // prevMarket, stickyId, timestamp and ViewType hold adapter state only. None of them is
    // written to the Parcel, so after a Parcel round trip they are back at their defaults.
    public Market prevMarket;
    public long stickyId = -999;
    public long timestamp = 0;

    //not parcelable
    @JsonProperty("name")
    private String name;

    // Returns the trimmed name, or an empty string when name is null or only whitespace. For
    // example, "  Goals " gives "Goals". name is also not parceled.
    public String getName() {
        return name == null || name.trim().equals("") ? "" : name.trim();
    }

    // Required by Parcelable. It rebuilds a market through the Parcel constructor.
    public final static Creator<Market> CREATOR = new Creator<Market>() {
        @SuppressWarnings({"unchecked"})
        public Market createFromParcel(Parcel in) {
            return new Market(in);
        }

        public Market[] newArray(int size) {
            return (new Market[size]);
        }
    };

    // Reads the fields in exactly the order writeToParcel writes them. If either method changes,
    // the other must change to match, or every later field reads the wrong bytes. Booleans travel
    // as one byte, and any nonzero byte means true.
    public Market(Parcel in) {
        this.marketName = in.readString();
        this.status = in.readString();
        this.antepost = in.readByte() != 0;
        this.marketID = in.readString();
        this.marketFixedID = in.readString();
        this.columnType = in.readInt();
        // Assigns a fresh list before filling it, so the list from the field initializer is
        // replaced rather than appended to.
        in.readStringList(this.marketGroupID = new ArrayList<String>());
        this.marketOrder = in.readInt();
        // Each odd is rebuilt through Odd.CREATOR, which pairs with writeTypedList in
        // writeToParcel.
        in.readTypedList(this.odds = new ArrayList<Odd>(), Odd.CREATOR);
        this.minimumRestriction = in.readInt();
        this.var0 = in.readFloat();
        this.isHandicap = in.readByte() != 0;
        this.isChanged = in.readByte() != 0;
    }

    // No-args constructor used by Jackson before it applies the setters.
    public Market() {
    }

    /**
     * @return The marketName
     */
    @JsonProperty("marketName")
    public String getMarketName() {
        return marketName;
    }

    /**
     * @param marketName The marketName
     */
    @JsonProperty("marketName")
    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    /**
     * @return The status
     */
    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return The antepost
     */
    @JsonProperty("antepost")
    public boolean getAntepost() {
        return antepost;
    }

    /**
     * @param antepost The antepost
     */
    @JsonProperty("antepost")
    public void setAntepost(boolean antepost) {
        this.antepost = antepost;
    }

    /**
     * @return The marketID
     */
    @JsonProperty("marketID")
    public String getMarketID() {
        return marketID;
    }

    /**
     * @param marketID The marketID
     */
    @JsonProperty("marketID")
    public void setMarketID(String marketID) {
        this.marketID = marketID;
    }

    /**
     * @return The marketFixedID
     */
    @JsonProperty("marketFixedID")
    public String getMarketFixedID() {
        return marketFixedID;
    }

    /**
     * @param marketFixedID The marketFixedID
     */
    @JsonProperty("marketFixedID")
    public void setMarketFixedID(String marketFixedID) {
        this.marketFixedID = marketFixedID;
    }

    /**
     * @return The columnType
     */
    @JsonProperty("columnType")
    public int getColumnType() {
        return columnType;
    }

    /**
     * @param columnType The columnType
     */
    @JsonProperty("columnType")
    public void setColumnType(int columnType) {
        this.columnType = columnType;
    }

    /**
     * @return The marketGroupID
     */
    @JsonProperty("marketGroupID")
    public List<String> getMarketGroupID() {
        // Returns the stored list itself, so changes made by a caller change this market.
        return marketGroupID;
    }

    /**
     * @param marketGroupID The marketGroupID
     */
    @JsonProperty("marketGroupID")
    public void setMarketGroupID(List<String> marketGroupID) {
        this.marketGroupID = marketGroupID;
    }

    /**
     * @return The marketOrder
     */
    @JsonProperty("marketOrder")
    public int getMarketOrder() {
        return marketOrder;
    }

    /**
     * @param marketOrder The marketOrder
     */
    @JsonProperty("marketOrder")
    public void setMarketOrder(int marketOrder) {
        this.marketOrder = marketOrder;
    }

    /**
     * @return The odds
     */
    @JsonProperty("odds")
    public List<Odd> getOdds() {
        // Returns the stored list itself. Both hashCodeOnOddChange methods walk this list
        // directly, so it is expected to be non-null.
        return odds;
    }

    /**
     * @param odds The odds
     */
    @JsonProperty("odds")
    public void setOdds(List<Odd> odds) {
        this.odds = odds;
    }

    /**
     * @return The minimumRestriction
     */
    @JsonProperty("minimumRestriction")
    public int getMinimumRestriction() {
        return minimumRestriction;
    }

    /**
     * @param minimumRestriction The minimumRestriction
     */
    @JsonProperty("minimumRestriction")
    public void setMinimumRestriction(int minimumRestriction) {
        this.minimumRestriction = minimumRestriction;
    }

    /**
     * @return The var0
     */
    @JsonProperty("var0")
    public float getVar0() {
        return var0;
    }

    /**
     * @param var0 The var0
     */
    @JsonProperty("var0")
    public void setVar0(float var0) {
        this.var0 = var0;
    }


    /**
     * @return The isHandicap
     */
    @JsonProperty("isHandicap")
    public boolean getIsHandicap() {
        return isHandicap;
    }

    /**
     * @param isHandicap The isHandicap
     */
    @JsonProperty("isHandicap")
    public void setIsHandicap(boolean isHandicap) {
        this.isHandicap = isHandicap;
    }

    /**
     * @return The isChanged
     */
    @JsonProperty("isChanged")
    public boolean getIsChanged() {
        return isChanged;
    }

    /**
     * @param isChanged The isChanged
     */
    @JsonProperty("isChanged")
    public void setIsChanged(boolean isChanged) {
        this.isChanged = isChanged;
    }

    public int describeContents() {
        return 0;
    }

    // Writes the fields in the order the Parcel constructor reads them. Booleans are stored as 1
    // or 0 bytes.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(marketName);
        dest.writeString(status);
        dest.writeByte((byte) (antepost ? 1 : 0));
        dest.writeString(marketID);
        dest.writeString(marketFixedID);
        dest.writeInt(columnType);
        dest.writeStringList(marketGroupID);
        dest.writeInt(marketOrder);
        dest.writeTypedList(odds);
        dest.writeInt(minimumRestriction);
        dest.writeFloat(var0);
        dest.writeByte((byte) (isHandicap ? 1 : 0));
        dest.writeByte((byte) (isChanged ? 1 : 0));
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when this marketID is non-null and matches the other market's ID. A market
        // with a null ID equals nothing, not even itself, and all other fields, odds included, are
        // ignored.
        if (marketID == null || obj == null || !(obj instanceof Market))
            return false;

        return marketID.equals(((Market) obj).getMarketID());
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing marketID alone. A null ID hashes to 0.
        return marketID == null ? 0 : marketID.hashCode();
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (Exception e) {
            return null;
        }
    }

    // Binds a market to a LiveEventMarketHolder. The PositionInfo carries the adapter position and
    // two false flags.
    public static class LiveViewBinder extends tellh.com.stickyheaderview_rv.adapter.ViewBinder<Market, LiveEventMarketHolder> {

        @Override
        public LiveEventMarketHolder provideViewHolder(View itemView) {
            return new LiveEventMarketHolder(itemView);
        }

        @Override
        public int getItemLayoutId(StickyHeaderViewAdapter adapter) {
            return R.layout.live_event_market_item_layout;
        }

        @Override
        public void bindView(StickyHeaderViewAdapter adapter, LiveEventMarketHolder holder, int position, Market market) {
            holder.onSetValues(market, new PositionInfo(position, false, false));
        }
    }

    // Same binding as LiveViewBinder but with an EventMarketHolder. Both binders inflate the same
    // layout.
    public static class ViewBinder extends tellh.com.stickyheaderview_rv.adapter.ViewBinder<Market, EventMarketHolder> {

        @Override
        public EventMarketHolder provideViewHolder(View itemView) {
            return new EventMarketHolder(itemView);
        }

        @Override
        public int getItemLayoutId(StickyHeaderViewAdapter adapter) {
            return R.layout.live_event_market_item_layout;
        }

        @Override
        public void bindView(StickyHeaderViewAdapter adapter, EventMarketHolder holder, int position, Market market) {
            holder.onSetValues(market, new PositionInfo(position, false, false));
        }
    }

    // Sums hashCodeOnOdd over all odds, so order does not matter and int overflow wraps. For
    // example, odds with values 3 and 5 give 8, the same as 5 and 3. An empty list gives 0.
    public int hashCodeOnOddChange() {
        int res = 0;
        for (Odd odd : odds) {
            res += odd.hashCodeOnOdd();
        }
        return res;
    }

    // Returns true only when obj is a Market with the same non-zero number of odds and at least
    // one position holds a different hashCodeOnOdd. For example, values [3,5] against [3,6] differ
    // at index 1 and give true. Different sizes, an empty list or a non-Market give false.
    public boolean hashCodeOnOddChange(Object obj) {
        boolean retVal = false;
        if (obj instanceof Market && odds.size() > 0 && odds.size() == ((Market) obj).getOdds().size()) {
            for (int i = 0; i < odds.size(); i++) {
                if (odds.get(i).hashCodeOnOdd() != ((Market) obj).getOdds().get(i).hashCodeOnOdd()) {
                    retVal = true;
                    break;
                }
            }
        }
        return retVal;
    }

    // Layout id used by the DataBean adapter path. It is the same layout the binders return.
    @Override
    public int getItemLayoutId(StickyHeaderViewAdapter stickyHeaderViewAdapter) {
        return R.layout.live_event_market_item_layout;
    }

    // Only rows with ViewType 1 act as sticky headers. The default of 0 scrolls normally.
    @Override
    public boolean shouldSticky() {
        return ViewType == 1;
    }
}
