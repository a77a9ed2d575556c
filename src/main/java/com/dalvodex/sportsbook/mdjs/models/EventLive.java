/*
 * Holds one sports event that Jackson reads from and writes to JSON, and that Android components
 * pass to each other as a Parcelable. Jackson maps each JSON key to a field through its
 * @JsonProperty name, skips keys it does not know and leaves null fields out when writing. Jackson
 * and the Parcel constructor both start from the defaults set by the no-argument constructor. The
 * Parcel constructor then overwrites only the fields that writeToParcel wrote, in the same order,
 * so any field that is not parcelled keeps its default after a Parcel round trip.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Properties missing from this list, such as priority, periods, score and the clock strings, are
 * written after the listed ones. The order changes only the serialized output, not how JSON is
 * read.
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
        "markets"
})
public class EventLive implements Parcelable {

    @JsonProperty("id")
    private int id;
    @JsonProperty("code")
    private int code;
    @JsonProperty("sportImg")
    private String sportImg;
    @JsonProperty("isUpcomingLive")
    private boolean isUpcomingLive;
    @JsonProperty("isLive")
    private boolean isLive;
    @JsonProperty("matchId")
    private int matchId;
    // Mapped for JSON only and never written to the Parcel, so a copy rebuilt from a Parcel reads
    // priority as 0.
    @JsonProperty("priority")
    private int priority;
    @JsonProperty("version")
    private int version;
    // periods and scores are mapped for JSON only, so after a Parcel round trip both are the empty
    // lists that the constructor creates.
    @JsonProperty("periods")
    private List<String> periods;
    // The JSON key is the singular "score", while the field and its accessors use the plural.
    @JsonProperty("score")
    private List<String> scores;
    // possession, time, periodTime, currentPeriod and currentPeriodName are not parcelled, so each
    // comes back as an empty string after unparcelling.
    @JsonProperty("possession")
    private String possession;
    @JsonProperty("time")
    private String time;
    @JsonProperty("periodTime")
    private String periodTime;
    @JsonProperty("currentPeriod")
    private String currentPeriod;
    @JsonProperty("currentPeriodName")
    private String currentPeriodName;
    // Parcelled as a typed list through Market.CREATOR, so each Market is flattened and rebuilt by
    // its own Parcelable code.
    @JsonProperty("markets")
    private List<Market> markets;

    // Unlike sportImg, these strings get no constructor default. They stay null until JSON or a
    // setter fills them, and the NON_NULL rule leaves them out of the JSON output while they are
    // null.
    @JsonProperty("sport")
    private String sport;
    @JsonProperty("sportID")
    private String sportID;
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
    @JsonProperty("status")
    private String status;

    //Custom vars

    public int ViewType;


    // Sets ViewType to 0 and gives sportImg, the clock strings and the three lists non-null
    // defaults, so callers can iterate markets, periods and scores without null checks unless JSON
    // null or a setter replaces them. These defaults are non-null, so NON_NULL still writes them:
    // an event that is never given a score serializes with "score": []. ViewType is not parcelled,
    // so it returns to 0 here whenever an event is rebuilt from a Parcel.
    public EventLive() {
        ViewType = 0;

        this.id = 0;
        this.code = 0;
        this.sportImg = "";
        this.isUpcomingLive = false;
        this.isLive = false;
        this.matchId = 0;
        this.priority = 0;
        this.version = 0;
        this.periods = new ArrayList<String>();
        this.scores = new ArrayList<String>();
        this.possession = "";
        this.time = "";
        this.periodTime = "";
        this.currentPeriod = "";
        this.currentPeriodName = "";
        this.markets = new ArrayList<Market>();
    }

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

    @JsonProperty("priority")
    public int getPriority() {
        return priority;
    }

    @JsonProperty("priority")
    public void setPriority(int priority) {
        this.priority = priority;
    }

    @JsonProperty("version")
    public int getVersion() {
        return version;
    }

    @JsonProperty("version")
    public void setVersion(int version) {
        this.version = version;
    }

    @JsonProperty("periods")
    public List<String> getPeriods() {
        return periods;
    }

    @JsonProperty("periods")
    public void setPeriods(List<String> periods) {
        this.periods = periods;
    }

    // Returns the stored list itself, so adding or removing entries through the returned list
    // changes this event's scores.
    @JsonProperty("score")
    public List<String> getScores() {
        return scores;
    }

    @JsonProperty("score")
    public void setScores(List<String> scores) {
        this.scores = scores;
    }

    @JsonProperty("possession")
    public String getPossession() {
        return possession;
    }

    @JsonProperty("possession")
    public void setPossession(String possession) {
        this.possession = possession;
    }

    @JsonProperty("time")
    public String getTime() {
        return time;
    }

    @JsonProperty("time")
    public void setTime(String time) {
        this.time = time;
    }

    @JsonProperty("periodTime")
    public String getPeriodTime() {
        return periodTime;
    }

    @JsonProperty("periodTime")
    public void setPeriodTime(String periodTime) {
        this.periodTime = periodTime;
    }

    @JsonProperty("currentPeriod")
    public String getCurrentPeriod() {
        return currentPeriod;
    }

    @JsonProperty("currentPeriod")
    public void setCurrentPeriod(String currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    @JsonProperty("currentPeriodName")
    public String getCurrentPeriodName() {
        return currentPeriodName;
    }

    @JsonProperty("currentPeriodName")
    public void setCurrentPeriodName(String currentPeriodName) {
        this.currentPeriodName = currentPeriodName;
    }

    // Returns the live list, so changes made through it also reach writeToParcel and the JSON
    // output.
    @JsonProperty("markets")
    public List<Market> getMarkets() {
        return markets;
    }

    @JsonProperty("markets")
    public void setMarkets(List<Market> markets) {
        this.markets = markets;
    }

    //Impl
    @Override
    public int describeContents() {
        // 0 because the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the Parcel layout. The Parcel constructor must read the
        // same fields with the same types in the same order, or every later value is read from the
        // wrong position.
        dest.writeInt(this.id);
        dest.writeInt(this.code);
        dest.writeString(this.sport);
        dest.writeString(this.sportID);
        dest.writeString(this.sportImg);
        dest.writeString(this.sportColor);
        dest.writeString(this.category);
        dest.writeString(this.categoryID);
        dest.writeString(this.categoryImg);
        dest.writeString(this.tournament);
        dest.writeString(this.tournamentID);
        dest.writeString(this.date);
        dest.writeString(this.name);
        dest.writeString(this.homeTeam);
        dest.writeString(this.awayTeam);
        dest.writeString(this.homeTeamID);
        dest.writeString(this.awayTeamID);
        // Booleans are stored as a byte value, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (this.isUpcomingLive ? 1 : 0));
        // status sits between the two boolean bytes, and the reader has to keep that same
        // interleaving.
        dest.writeString(this.status);
        dest.writeByte((byte) (this.isLive ? 1 : 0));
        dest.writeInt(this.matchId);
        dest.writeInt(this.version);
        // Written last, after version, which is why the Parcel constructor reads markets at the
        // very end.
        dest.writeTypedList(this.markets);
    }

    public EventLive(Parcel in) {
        // Runs the no-argument constructor first, so fields the Parcel does not carry get its
        // empty strings and lists instead of Java's nulls. Those fields are priority, periods,
        // scores, the five clock strings and ViewType.
        this();
        this.id = in.readInt();
        this.code = in.readInt();
        this.sport = in.readString();
        this.sportID = in.readString();
        this.sportImg = in.readString();
        this.sportColor = in.readString();
        this.category = in.readString();
        this.categoryID = in.readString();
        this.categoryImg = in.readString();
        this.tournament = in.readString();
        this.tournamentID = in.readString();
        this.date = in.readString();
        this.name = in.readString();
        this.homeTeam = in.readString();
        this.awayTeam = in.readString();
        this.homeTeamID = in.readString();
        this.awayTeamID = in.readString();
        this.isUpcomingLive = in.readByte() != 0;
        this.status = in.readString();
        this.isLive = in.readByte() != 0;
        this.matchId = in.readInt();
        this.version = in.readInt();
        // A fresh list replaces the one that this() created, and readTypedList then fills it with
        // Markets rebuilt through Market.CREATOR.
        this.markets = new ArrayList<Market>();
        in.readTypedList(this.markets, Market.CREATOR);
    }

    // Android calls this CREATOR to rebuild an EventLive from a Parcel, for example when reading a
    // typed list of events. It only delegates to the Parcel constructor.
    public static final Creator<EventLive> CREATOR = new Creator<EventLive>() {
        @Override
        public EventLive createFromParcel(Parcel source) {
            return new EventLive(source);
        }

        @Override
        public EventLive[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new EventLive[size];
        }
    };

}
