/*
 * Holds one sportsbook event as Jackson reads it from JSON: its teams, live period state, score
 * lines and list of markets. It also carries the event between Android components as a Parcelable.
 * As a DataBean it is a row in a sticky-header list adapter: the nested ViewBinder builds a
 * SportLiveEventHolder and hands it the event, and shouldSticky reads the public ViewType flag. A
 * private odds template, taken from the sport's SportId entry or else from the markets themselves,
 * decides which markets getHeaderMarket, getGameMarket and getHeaderMarkets pick. writeToParcel
 * and the Parcel constructor must keep the same field order, since a parcel carries no field
 * names.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.constants.SportId;
import com.dalvodex.sportsbook.mdjs.interfaces.IHeader;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.viewholders.SportLiveEventHolder;

import java.util.ArrayList;
import java.util.List;

import tellh.com.stickyheaderview_rv.adapter.DataBean;
import tellh.com.stickyheaderview_rv.adapter.StickyHeaderViewAdapter;

/**
 * Unknown JSON keys are skipped rather than failing the parse, and null fields are left out when
 * written. Keys listed here come first, in this order; time and the three live period keys are not
 * listed, so Jackson writes them after these.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "id",
        "code",
        "sport",
        "sportID",
        "sportImg",
        "sportColor",
        "category",
        "categoryID",
        "categoryImg",
        "tournament",
        "tournamentID",
        "date",
        "name",
        "homeTeam",
        "awayTeam",
        "homeTeamID",
        "awayTeamID",
        "isUpcomingLive",
        "status",
        "isLive",
        "matchId",
        "version",
        "markets",
        "eventUrl",
        "availableMarkets",
        "isAntepost",
        "priority",
        "score",
        "periods"
})
public class Event extends DataBean implements Parcelable {

    @JsonProperty("id")
    private int id;
    @JsonProperty("code")
    private int code;
    @JsonProperty("sport")
    private String sport;
    @JsonProperty("sportID")
    private String sportID;
    @JsonProperty("sportImg")
    private String sportImg;
    @JsonProperty("sportColor")
    private String sportColor;
    @JsonProperty("category")
    private String category;
    @JsonProperty("categoryID")
    private String categoryID;
    @JsonProperty("categoryImg")
    private String categoryImg;
    @JsonProperty("tournament")
    private String tournament;
    @JsonProperty("tournamentID")
    private String tournamentID;
    @JsonProperty("date")
    private String date;
    @JsonProperty("name")
    private String name;
    @JsonProperty("homeTeam")
    private String homeTeam;
    @JsonProperty("awayTeam")
    private String awayTeam;
    @JsonProperty("homeTeamID")
    private String homeTeamID;
    @JsonProperty("awayTeamID")
    private String awayTeamID;
    // Boxed, unlike isLive and isAntepost. Both constructors give it a value, so after plain
    // construction the unboxing in getIsUpcomingLive finds false rather than null.
    @JsonProperty("isUpcomingLive")
    private Boolean isUpcomingLive;
    @JsonProperty("status")
    private String status;
    @JsonProperty("isLive")
    private boolean isLive;
    @JsonProperty("matchId")
    private int matchId;
    @JsonProperty("version")
    private int version;
    // Scanned in list order by the odds template and the market pickers below, so the first match
    // in this order wins.
    @JsonProperty("markets")
    private List<Market> markets;

    @JsonProperty("eventUrl")
    private String eventUrl;

    @JsonProperty("availableMarkets")
    private int availableMarkets;

    @JsonProperty("isAntepost")
    private boolean isAntepost;

    @JsonProperty("priority")
    private int priority;

    // Filled from the JSON key score, not scores; scoreDifferent compares its entries as text.
    @JsonProperty("score")
    private List<String> scores;

    // Each element is a boxed Integer array, as Jackson reads it from a JSON array of arrays.
    @JsonProperty("periods")
    private List<Integer[]> periods;

    // Kept as text; the no-argument constructor starts it at "0", while the other string fields
    // start empty or null.
    @JsonProperty("time")
    private String time;
    /**
     * Live Data
     */
    @JsonProperty("currentPeriod")
    private String currentPeriod;

    @JsonProperty("currentPeriodName")
    private String currentPeriodName;

    @JsonProperty("periodTime")
    private String periodTime;


    @JsonProperty("currentPeriod")
    public String getCurrentPeriod() {
        return currentPeriod;
    }

    @JsonProperty("currentPeriod")
    public void setCurrentPeriod(String currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    @JsonProperty("periodTime")
    public String getPeriodTime() {
        return periodTime;
    }

    @JsonProperty("periodTime")
    public void setPeriodTime(String periodTime) {
        this.periodTime = periodTime;
    }

    @JsonProperty("currentPeriodName")
    public String getCurrentPeriodName() {
        return currentPeriodName;
    }

    @JsonProperty("currentPeriodName")
    public void setCurrentPeriodName(String currentPeriodName) {
        this.currentPeriodName = currentPeriodName;
    }

    // Local Variables

    public int ViewType = 0;
    public long timestamp = 0;
    public Event prevEvent;
    // Constructor
    public Event(){
        // Jackson builds events through this constructor, so any key missing from the JSON keeps
        // the value set here. sport, sportID, sportColor, category, categoryID, categoryImg,
        // tournament, tournamentID, date, name, status and both team IDs stay null, and are then
        // left out of serialized output.
        id = 0;
        code=0;
        sportImg = "";
        homeTeam = "";
        awayTeam = "";
        isUpcomingLive = false;
        isLive = false;
        matchId = 0;
        version = 0;
        // The lists start empty rather than null, so code that sizes them, such as scoreDifferent,
        // works on an event whose JSON lacked these keys.
        markets = new ArrayList<>();
        periods = new ArrayList<>();
        scores = new ArrayList<>();
        time = "0";
        eventUrl="";
        availableMarkets=0;
        isAntepost = false;
        priority= 0;

        currentPeriod="";
        currentPeriodName = "";
        periodTime = "";
    }

    // Getters & Setters
    @JsonProperty("id")
    public int getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(int id) {
        this.id = id;
    }

    @JsonProperty("code")
    public int getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    @JsonProperty("sport")
    public String getSport() {
        return sport;
    }

    @JsonProperty("sport")
    public void setSport(String sport) {
        this.sport = sport;
    }

    @JsonProperty("sportID")
    public String getSportID() {
        return sportID;
    }

    @JsonProperty("sportID")
    public void setSportID(String sportID) {
        this.sportID = sportID;
    }

    @JsonProperty("sportImg")
    public String getSportImg() {
        return sportImg;
    }

    @JsonProperty("sportImg")
    public void setSportImg(String sportImg) {
        this.sportImg = sportImg;
    }

    @JsonProperty("sportColor")
    public String getSportColor() {
        return sportColor;
    }

    @JsonProperty("sportColor")
    public void setSportColor(String sportColor) {
        this.sportColor = sportColor;
    }

    @JsonProperty("category")
    public String getCategory() {
        return category;
    }

    @JsonProperty("category")
    public void setCategory(String category) {
        this.category = category;
    }

    @JsonProperty("categoryID")
    public String getCategoryID() {
        return categoryID;
    }

    @JsonProperty("categoryID")
    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    @JsonProperty("categoryImg")
    public String getCategoryImg() {
        return categoryImg;
    }

    @JsonProperty("categoryImg")
    public void setCategoryImg(String categoryImg) {
        this.categoryImg = categoryImg;
    }

    @JsonProperty("tournament")
    public String getTournament() {
        return tournament;
    }

    @JsonProperty("tournament")
    public void setTournament(String tournament) {
        this.tournament = tournament;
    }

    @JsonProperty("tournamentID")
    public String getTournamentID() {
        return tournamentID;
    }

    @JsonProperty("tournamentID")
    public void setTournamentID(String tournamentID) {
        this.tournamentID = tournamentID;
    }

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("homeTeam")
    public String getHomeTeam() {
        return homeTeam;
    }

    @JsonProperty("homeTeam")
    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    @JsonProperty("awayTeam")
    public String getAwayTeam() {
        return awayTeam;
    }

    @JsonProperty("awayTeam")
    public void setAwayTeam(String awayTeam) {
        this.awayTeam = awayTeam;
    }

    @JsonProperty("homeTeamID")
    public String getHomeTeamID() {
        return homeTeamID;
    }

    @JsonProperty("homeTeamID")
    public void setHomeTeamID(String homeTeamID) {
        this.homeTeamID = homeTeamID;
    }

    @JsonProperty("awayTeamID")
    public String getAwayTeamID() {
        return awayTeamID;
    }

    @JsonProperty("awayTeamID")
    public void setAwayTeamID(String awayTeamID) {
        this.awayTeamID = awayTeamID;
    }

    @JsonProperty("isUpcomingLive")
    public boolean getIsUpcomingLive() {
        return isUpcomingLive;
    }

    @JsonProperty("isUpcomingLive")
    public void setIsUpcomingLive(boolean isUpcomingLive) {
        this.isUpcomingLive = isUpcomingLive;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("isLive")
    public boolean getIsLive() {
        return isLive;
    }

    @JsonProperty("isLive")
    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    @JsonProperty("matchId")
    public int getMatchId() {
        return matchId;
    }

    @JsonProperty("matchId")
    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    @JsonProperty("version")
    public int getVersion() {
        return version;
    }

    @JsonProperty("version")
    public void setVersion(int version) {
        this.version = version;
    }

    @JsonProperty("markets")
    public List<Market> getMarkets() {
        return markets;
    }

    @JsonProperty("markets")
    public void setMarkets(List<Market> markets) {
        this.markets = markets;
    }

    @JsonProperty("score")
    public List<String> getScores() {
        return scores;
    }

    @JsonProperty("score")
    public void setScores(List<String> scores) {
        this.scores = scores;
    }

    @JsonProperty("periods")
    public List<Integer[]> getPeriods() {
        return periods;
    }

    @JsonProperty("periods")
    public void setPeriods(List<Integer[]> periods) {
        this.periods = periods;
    }

    @JsonProperty("time")
    public String getTime() {
        return time;
    }

    @JsonProperty("time")
    public void setTime(String time) {
        this.time = time;
    }

    @JsonProperty("eventUrl")
    public String getEventUrl() {
        return eventUrl;
    }

    @JsonProperty("eventUrl")
    public void setEventUrl(String eventUrl) {
        this.eventUrl = eventUrl;
    }

    @JsonProperty("availableMarkets")
    public int getAvailableMarkets() {
        return availableMarkets;
    }

    @JsonProperty("availableMarkets")
    public void setAvailableMarkets(int availableMarkets) {
        this.availableMarkets = availableMarkets;
    }

    @JsonProperty("isAntepost")
    public boolean getIsAntepost() {
        return isAntepost;
    }

    @JsonProperty("isAntepost")
    public void setIsAntepost(boolean isAntepost) {
        this.isAntepost = isAntepost;
    }

    @JsonProperty("priority")
    public int getPriority() {
        return priority;
    }

    @JsonProperty("priority")
    public void setPriority(int priority) {
        this.priority = priority;
    }

    // Number of odds used when neither the sport nor any market gives one. It is also the upper
    // bound a market's odds count must not exceed to set the template.
    private static final int DEFAULT_ODDS_TEMPLATE = 3;
    // Works out how many odds a header market must have. A known SportId decides through
    // primaryOdds. Otherwise the first market with between one and DEFAULT_ODDS_TEMPLATE odds sets
    // the count, and with no such market the default applies. Example with an unknown sport and
    // markets holding 5, 2 and 3 odds: 5 is over the bound, so the result is 2.
    private int getOddsTemplate(){

        // A found sport entry always wins, even if no market has that many odds; in that case the
        // pickers below return null or an empty list.
        SportId sportId = SportId.getByCode(sportID);
        if(sportId != null){
            return sportId.primaryOdds;
        }else{

            if(markets != null ){
                if(markets.size()>0) {
                    // Markets with null or empty odds, or more odds than DEFAULT_ODDS_TEMPLATE,
                    // are passed over.
                    for (Market market : markets) {

                        List<Odd> marketOdds = market.getOdds();
                        if (marketOdds != null) {

                            int marketOddSize = marketOdds.size();
                            if (marketOddSize > 0 && marketOddSize <= DEFAULT_ODDS_TEMPLATE) {
                                return marketOddSize;
                            }

                        }


                    }
                }
                // Reached with an empty list or when no market fits; a null list falls through to
                // the return below, which gives the same value.
                return  DEFAULT_ODDS_TEMPLATE;
            }
            return  DEFAULT_ODDS_TEMPLATE;
        }
    }

    // Get the Header Markets
    public Market getHeaderMarket(){

        // Returns the first market whose odds count equals the template and whose every odd has a
        // non-blank clean value, or null. Example with a template of 3: a three-odd market with
        // one blank clean value is skipped, and the next three-odd market with all values filled
        // is returned.
        int headerOdds  = getOddsTemplate();

        if(markets !=null && markets.size()>0){

            // Get the Market of this Category
            nextMarketCat:
            for(Market market: markets){
                List<Odd> marketOdds = market.getOdds();

                if(marketOdds !=null && marketOdds.size() == headerOdds){
                    // Check if the clean value of the odds is okay

                    for(Odd odd: marketOdds){
                        // A null or whitespace-only clean value jumps to the next market through
                        // the label. The empty branch only lets the check move on to the next odd.
                        if(odd.getClean() != null && !(odd.getClean().trim().equals(""))){

                        }else{
                            continue nextMarketCat;
                        }
                    }
                    // Reached only when the inner loop finished without finding a blank clean
                    // value.
                    return market;

                }

            } // next Market

        } // There are markets

        return null;
    }

    // Get the Game Market
    public Market getGameMarket(){

        // Same size test as getHeaderMarket, but without checking clean values, so this may return
        // a market that getHeaderMarket skipped.
        int gameMarketOdds  = getOddsTemplate();

        if(markets !=null && markets.size()>0){

            // Get the Market of this Category
            for(Market market: markets){
                List<Odd> marketOdds = market.getOdds();

                if(marketOdds !=null && marketOdds.size() == gameMarketOdds){
                    return market;
                }

            } // next Market

        } // There are markets

        return null;
    }


    // Get the Header Markets
    public List<Market> getHeaderMarkets(){
        // Collects every market whose odds count equals the template, keeping list order. It never
        // returns null: it returns an empty list when nothing matches or the template is not
        // positive.
        List<Market> headerMarkets =  new ArrayList<>();
        int headerOdds  = getOddsTemplate();
        if(headerOdds > 0 && markets != null && markets.size()>0){
            // Get the Market of this Category
            for(Market market: markets){
                List<Odd> marketOdds = market.getOdds();

                if(marketOdds !=null && marketOdds.size() == headerOdds){
                    headerMarkets.add(market);
                }

            } // next Market
        } // There are markets

        return headerMarkets;
    }

    // Returns true when the two score lists differ in length or at any position, compared as text
    // with TextUtils.equals so that two null entries count as equal. Example: ["1","0"] against
    // ["1","1"] differs at index 1 and returns true; ["1"] against ["1","0"] returns true on
    // length alone.
    public boolean scoreDifferent(Event event){

        if(event.getScores().size() == this.getScores().size()){

            for(int i=0; i<this.getScores().size(); i++){
                if(!TextUtils.equals(this.getScores().get(i), event.getScores().get(i))){
                    return true;
                }
            }

            // The lengths match and every entry matched.
            return  false;
        }else{
            return  true;
        }

    }

    /** {@inheritDoc} */
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /** {@inheritDoc} */
    public void writeToParcel(Parcel out, int flags) {
        // Write order is the wire format. The Parcel constructor reads back in exactly this
        // sequence, so adding, removing or reordering a field here needs the same change there, or
        // every later value lands in the wrong field.
        out.writeInt(this.id);
        out.writeInt(this.code);
        out.writeString(this.sport);
        out.writeString(this.sportID);
        out.writeString(this.sportImg);
        out.writeString(this.sportColor);
        out.writeString(this.category);
        out.writeString(this.categoryID);
        out.writeString(this.categoryImg);
        out.writeString(this.tournament);
        out.writeString(this.tournamentID);
        out.writeString(this.date);
        out.writeString(this.name);
        out.writeString(this.homeTeam);
        out.writeString(this.awayTeam);
        out.writeString(this.homeTeamID);
        out.writeString(this.awayTeamID);
        // Booleans go out as one byte each, 1 or 0, and are read back as not-zero.
        out.writeByte((byte) (isUpcomingLive ? 1 : 0));
        out.writeString(this.status);
        out.writeByte((byte) (isLive ? 1 : 0));
        out.writeInt(this.matchId);
        out.writeInt(this.version);
        // Each market is written through its own Parcelable code and rebuilt with Market.CREATOR
        // on the reading side.
        out.writeTypedList(this.markets);
        out.writeString(this.eventUrl);
        out.writeInt(this.availableMarkets);
        out.writeByte((byte) (isAntepost ? 1 : 0));
        out.writeInt(this.priority);


        // The live period fields and time go last, in the order periodTime, currentPeriodName,
        // currentPeriod, time. This differs from declaration order but matches the reader.
        out.writeString(this.periodTime);
        out.writeString(this.currentPeriodName);
        out.writeString(this.currentPeriod);
        // ViewType, timestamp and prevEvent are not written either, so an unparcelled copy has 0,
        // 0 and null for them.
        out.writeString(this.time);
    }

    /** Static Creator */
    public static final Creator<Event> CREATOR = new Creator<Event>() {


        // Builds the event through the Parcel constructor, which must read in writeToParcel's
        // order.
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        // Returns an array of null slots of the requested size for the Parcelable framework.
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    // An argument that implements IHeader is equal only to the very same object. Any other Event
    // matches on id alone, so a newer copy of a known event with changed scores or markets still
    // equals the old one. Anything else, null included, is not equal.
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IHeader)) {
            if(o instanceof Event){
                return id == ((Event) o).getId();
            }
            return false;

        } else {
            return this == o;
        }
    }

    /** Create from Parcel */
    public Event(Parcel in) {
        // Not written to the parcel, so they start out empty
        this.periods = new ArrayList<>();
        this.scores = new ArrayList<>();

        // Reads start here and must follow writeToParcel's order one to one.
        this.id = in.readInt();
        this.code =in.readInt();
        this.sport=in.readString();
        this.sportID=in.readString();
        this.sportImg=in.readString();
        this.sportColor=in.readString();
        this.category=in.readString();
        this.categoryID=in.readString();
        this.categoryImg=in.readString();
        this.tournament=in.readString();
        this.tournamentID=in.readString();
        this.date=in.readString();
        this.name=in.readString();
        this.homeTeam=in.readString();
        this.awayTeam=in.readString();
        this.homeTeamID=in.readString();
        this.awayTeamID=in.readString();
        // isUpcomingLive is boxed from the byte read here, so it is never null after unparcelling.
        this.isUpcomingLive= in.readByte() != 0;
        this.status=in.readString();
        this.isLive=in.readByte() != 0;
        this.matchId=in.readInt();
        this.version=in.readInt();

        // The list is created first because readTypedList fills a list it is given.
        this.markets = new ArrayList<>();
        in.readTypedList(this.markets,Market.CREATOR);
        this.eventUrl=in.readString();
        this.availableMarkets=in.readInt();
        this.isAntepost = in.readByte() != 0;
        this.priority= in.readInt();

        // Same tail order as the writer: periodTime, currentPeriodName, currentPeriod, then time.
        this.periodTime=in.readString();
        this.currentPeriodName=in.readString();
        this.currentPeriod=in.readString();
        this.time=in.readString();
    }


    @Override
    public int getItemLayoutId(StickyHeaderViewAdapter stickyHeaderViewAdapter) {
        // Layout the sticky-header adapter uses for this row; the ViewBinder below returns the
        // same id.
        return  R.layout.live_event_item_layout_revised;
    }

    @Override
    public boolean shouldSticky() {
        // Logs on every call, under the tag Sticky.
        Log.d("Sticky", "type: "+ ViewType);
        // Only a ViewType of 1 marks the row as sticky; the default 0 and any other value do not.
        return ViewType == 1? true: false;
    }


    /**
     * Binds an event to its live event item layout.
     */
    public static class ViewBinder extends tellh.com.stickyheaderview_rv.adapter.ViewBinder<Event, SportLiveEventHolder> {

        // method to set all Views and return holder
        @Override
        public SportLiveEventHolder provideViewHolder(View itemView) {
            // Creates a new holder for each inflated row; values are set later, in bindView.
            return new SportLiveEventHolder(itemView);
        }

        // method to set all values that will be showed in item
        @Override
        public void bindView(StickyHeaderViewAdapter adapter, SportLiveEventHolder holder, int position, Event entity) {
            // Hands onSetValues the event and a PositionInfo built from the adapter position, with
            // both flags false.
            holder.onSetValues(entity, new PositionInfo(position,false,false));
        }

        /**
         * Get current item view layout id
         */
        @Override
        public int getItemLayoutId(StickyHeaderViewAdapter adapter) {
            // Same layout id as Event.getItemLayoutId.
            return R.layout.live_event_item_layout_revised;
        }
    }




}
