/*
 * Carries one JSON record with identifiers, cost, status, dates, favourite details, a
 * TransactionRequest and a list of Game entries. Jackson fills the object by calling the annotated
 * setters for each key it finds, and writes it back by calling the getters in the order listed
 * below. Nothing here validates, parses or cross-checks the values. Every String field keeps the
 * received text unchanged, or null when its key is absent.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.models.Game;
import com.dalvodex.sportsbook.mdjs.models.TransactionRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown input keys are skipped instead of failing the read. NON_NULL leaves out any property
 * whose value is null when writing, so a string key that was missing on input is also missing on
 * output. The order list fixes the key order of the written JSON; properties not named in it come
 * after.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "drawBasedGame",
        "bettingGame",
        "poolGame",
        "id",
        "boardCount",
        "barcode",
        "gameName",
        "couponCost",
        "discount",
        "couponStatus",
        "couponDate",
        "cancelDate",
        "transactionRequest",
        "bettingInfo",
        "games",
        "promotions",
        "favoriteDescription",
        "syndicateId",
        "comboId",
        "favoriteIdf",
        "favoriteLastPlayed",
        "channelType",
        "columns"
})
public class PlayPoolBettingDrawResponse extends ErrorResponse {

    // These three are plain strings, not flags, so any text the input carries is stored as is. No
    // code here keeps them consistent with one another or with gameName.
    @JsonProperty("drawBasedGame")
    private String drawBasedGame;
    @JsonProperty("bettingGame")
    private String bettingGame;
    @JsonProperty("poolGame")
    private String poolGame;
    @JsonProperty("id")
    private String id;
    // boardCount is held as text. A caller that needs a count must parse it and must handle null
    // when the key was absent.
    @JsonProperty("boardCount")
    private String boardCount;
    @JsonProperty("barcode")
    private String barcode;
    @JsonProperty("gameName")
    private String gameName;
    // couponCost is a primitive double, so an absent key leaves it at 0.0. Because it can never be
    // null, NON_NULL does not drop it: a record read without a cost is written back with
    // couponCost 0.0.
    @JsonProperty("couponCost")
    private double couponCost;
    // Unlike couponCost, discount stays a string, so no arithmetic can be done on it without
    // parsing first.
    @JsonProperty("discount")
    private String discount;
    @JsonProperty("couponStatus")
    private String couponStatus;
    // couponDate and cancelDate are raw strings; no date format is parsed or enforced here. A
    // missing cancelDate is simply null and is left out of the output.
    @JsonProperty("couponDate")
    private String couponDate;
    @JsonProperty("cancelDate")
    private String cancelDate;
    // Starts as an empty TransactionRequest, so the getter returns an object even when the key is
    // missing. An explicit null in the input, or a null passed to the setter, replaces it, and
    // NON_NULL then drops it on output.
    @JsonProperty("transactionRequest")
    private TransactionRequest transactionRequest = new TransactionRequest();
    @JsonProperty("bettingInfo")
    private String bettingInfo;
    // Starts as an empty list, so callers can iterate without a null check unless a null was set.
    // Jackson fills it with Game elements from the games array.
    @JsonProperty("games")
    private List<Game> games = new ArrayList<>();
    // promotions is a single string here, not a list, so any structure inside it is left to the
    // caller.
    @JsonProperty("promotions")
    private String promotions;
    @JsonProperty("favoriteDescription")
    private String favoriteDescription;
    @JsonProperty("syndicateId")
    private String syndicateId;
    @JsonProperty("comboId")
    private String comboId;
    // The favourite fields and syndicateId and comboId are all kept as unparsed text, with null
    // meaning the key was absent.
    @JsonProperty("favoriteIdf")
    private String favoriteIdf;
    @JsonProperty("favoriteLastPlayed")
    private String favoriteLastPlayed;
    @JsonProperty("channelType")
    private String channelType;
    @JsonProperty("columns")
    private String columns;

    @JsonProperty("drawBasedGame")
    public String getDrawBasedGame() {
        return drawBasedGame;
    }

    @JsonProperty("drawBasedGame")
    public void setDrawBasedGame(String drawBasedGame) {
        this.drawBasedGame = drawBasedGame;
    }

    @JsonProperty("bettingGame")
    public String getBettingGame() {
        return bettingGame;
    }

    @JsonProperty("bettingGame")
    public void setBettingGame(String bettingGame) {
        this.bettingGame = bettingGame;
    }

    @JsonProperty("poolGame")
    public String getPoolGame() {
        return poolGame;
    }

    @JsonProperty("poolGame")
    public void setPoolGame(String poolGame) {
        this.poolGame = poolGame;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("boardCount")
    public String getBoardCount() {
        return boardCount;
    }

    @JsonProperty("boardCount")
    public void setBoardCount(String boardCount) {
        this.boardCount = boardCount;
    }

    @JsonProperty("barcode")
    public String getBarcode() {
        return barcode;
    }

    @JsonProperty("barcode")
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    @JsonProperty("gameName")
    public String getGameName() {
        return gameName;
    }

    @JsonProperty("gameName")
    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    // Returns 0.0 both for a record whose cost was zero and for one that had no couponCost key;
    // the two cases cannot be told apart.
    @JsonProperty("couponCost")
    public double getCouponCost() {
        return couponCost;
    }

    @JsonProperty("couponCost")
    public void setCouponCost(double couponCost) {
        this.couponCost = couponCost;
    }

    @JsonProperty("discount")
    public String getDiscount() {
        return discount;
    }

    @JsonProperty("discount")
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    @JsonProperty("couponStatus")
    public String getCouponStatus() {
        return couponStatus;
    }

    @JsonProperty("couponStatus")
    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    @JsonProperty("couponDate")
    public String getCouponDate() {
        return couponDate;
    }

    @JsonProperty("couponDate")
    public void setCouponDate(String couponDate) {
        this.couponDate = couponDate;
    }

    @JsonProperty("cancelDate")
    public String getCancelDate() {
        return cancelDate;
    }

    @JsonProperty("cancelDate")
    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }

    // Returns the stored instance itself, so changes a caller makes to it show up in this response
    // and in what it serializes.
    @JsonProperty("transactionRequest")
    public TransactionRequest getTransactionRequest() {
        return transactionRequest;
    }

    @JsonProperty("transactionRequest")
    public void setTransactionRequest(TransactionRequest transactionRequest) {
        this.transactionRequest = transactionRequest;
    }

    @JsonProperty("bettingInfo")
    public String getBettingInfo() {
        return bettingInfo;
    }

    @JsonProperty("bettingInfo")
    public void setBettingInfo(String bettingInfo) {
        this.bettingInfo = bettingInfo;
    }

    // Returns the live list rather than a copy. Adding or removing elements changes this response
    // directly.
    @JsonProperty("games")
    public List<Game> getGames() {
        return games;
    }

    // Stores the given reference as is; passing null makes getGames return null afterwards.
    @JsonProperty("games")
    public void setGames(List<Game> games) {
        this.games = games;
    }

    @JsonProperty("promotions")
    public String getPromotions() {
        return promotions;
    }

    @JsonProperty("promotions")
    public void setPromotions(String promotions) {
        this.promotions = promotions;
    }

    @JsonProperty("favoriteDescription")
    public String getFavoriteDescription() {
        return favoriteDescription;
    }

    @JsonProperty("favoriteDescription")
    public void setFavoriteDescription(String favoriteDescription) {
        this.favoriteDescription = favoriteDescription;
    }

    @JsonProperty("syndicateId")
    public String getSyndicateId() {
        return syndicateId;
    }

    @JsonProperty("syndicateId")
    public void setSyndicateId(String syndicateId) {
        this.syndicateId = syndicateId;
    }

    @JsonProperty("comboId")
    public String getComboId() {
        return comboId;
    }

    @JsonProperty("comboId")
    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    @JsonProperty("favoriteIdf")
    public String getFavoriteIdf() {
        return favoriteIdf;
    }

    @JsonProperty("favoriteIdf")
    public void setFavoriteIdf(String favoriteIdf) {
        this.favoriteIdf = favoriteIdf;
    }

    @JsonProperty("favoriteLastPlayed")
    public String getFavoriteLastPlayed() {
        return favoriteLastPlayed;
    }

    @JsonProperty("favoriteLastPlayed")
    public void setFavoriteLastPlayed(String favoriteLastPlayed) {
        this.favoriteLastPlayed = favoriteLastPlayed;
    }

    @JsonProperty("channelType")
    public String getChannelType() {
        return channelType;
    }

    @JsonProperty("channelType")
    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    @JsonProperty("columns")
    public String getColumns() {
        return columns;
    }

    @JsonProperty("columns")
    public void setColumns(String columns) {
        this.columns = columns;
    }

}
