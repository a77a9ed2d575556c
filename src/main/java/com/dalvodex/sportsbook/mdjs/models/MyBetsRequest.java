/*
 * Builds the JSON body of a bets-history query. The typed overloads turn a Date, an int or a
 * CouponStatus into a string, then call the String setters, which carry the JsonProperty mapping.
 * Null fields are left out of the JSON, so any filter that was never set is not sent. A
 * CouponStatus writes its code into both couponStatusCode and status.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.constants.CouponStatus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "dateFrom",
        "dateTo",
        "perPage",
        "pageNo",
        "classificationLevel",
        "couponStatusCode",
        "status",
        "couponChannelCode",
        "gameId"
})
public class MyBetsRequest {
    // Holds a yyyy-MM-dd string when set through the Date overload, or any string passed to the
    // String setter.
    @JsonProperty("dateFrom")
    private String dateFrom;
    @JsonProperty("dateTo")
    private String dateTo;
    // Page size and page number are sent as strings. The int overloads convert them, so 20 becomes
    // "20".
    @JsonProperty("perPage")
    private String perPage;
    @JsonProperty("pageNo")
    private String pageNo;
    // Integer rather than int so that an unset level stays null and is omitted.
    @JsonProperty("classificationLevel")
    private Integer classificationLevel;
    @JsonProperty("couponStatusCode")
    private String couponStatusCode;
    @JsonProperty("status")
    private String status;
    @JsonProperty("couponChannelCode")
    private String couponChannelCode;
    // Integer, so it stays null and is omitted until set.
    @JsonProperty("gameId")
    private Integer gameId;

    /**
     * @return The dateFrom
     */
    @JsonProperty("dateFrom")
    public String getDateFrom() {
        return dateFrom;
    }

    /**
     * @param dateFrom The dateFrom
     */
    public void setDateFrom(Date dateFrom) {
        // Formats the Date with a new SimpleDateFormat in the device's default locale and time
        // zone. The time of day is dropped, so any moment on a given day gives the same string.
        this.setDateFrom(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(dateFrom));
    }

    @JsonProperty("dateFrom")
    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    /**
     * @return The dateTo
     */
    @JsonProperty("dateTo")
    public String getDateTo() {
        return dateTo;
    }

    /**
     * @param dateTo The dateTo
     */
    public void setDateTo(Date dateTo) {
        // Same formatting as setDateFrom: yyyy-MM-dd, default locale and time zone, with no time
        // part.
        this.setDateTo(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(dateTo));
    }

    @JsonProperty("dateTo")
    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    /**
     * @return The perPage
     */
    @JsonProperty("perPage")
    public String getPerPage() {
        return perPage;
    }

    /**
     * @param perPage The perPage
     */
    public void setPerPage(int perPage) {
        // Converts through String.valueOf, so negative numbers pass through unchanged, for example
        // -1 becomes "-1".
        this.setPerPage(String.valueOf(perPage));
    }

    @JsonProperty("perPage")
    public void setPerPage(String perPage) {
        this.perPage = perPage;
    }

    /**
     * @return The pageNo
     */
    @JsonProperty("pageNo")
    public String getPageNo() {
        return pageNo;
    }

    /**
     * @param pageNo The pageNo
     */
    public void setPageNo(int pageNo) {
        // Converts through String.valueOf, the same way setPerPage does.
        this.setPageNo(String.valueOf(pageNo));
    }

    @JsonProperty("pageNo")
    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }


    /**
     * @return The classificationLevel
     */
    @JsonProperty("classificationLevel")
    public Integer getClassificationLevel() {
        return classificationLevel;
    }

    /**
     * @param classificationLevel The classificationLevel
     */
    @JsonProperty("classificationLevel")
    public void setClassificationLevel(Integer classificationLevel) {
        this.classificationLevel = classificationLevel;
    }


    /**
     * @return The couponStatusCode
     */
    @JsonProperty("couponStatusCode")
    public String getCouponStatusCode() {
        return couponStatusCode;
    }

    /**
     * @param couponStatusCode The couponStatusCode
     */
    public void setCouponStatusCode(CouponStatus couponStatusCode) {
        // Copies the enum's code into couponStatusCode and status, so both keys carry the same
        // value. Passing null throws a NullPointerException when the code field is read.
        this.setCouponStatusCode(couponStatusCode.code);
        this.setStatus(couponStatusCode.code);
    }

    @JsonProperty("couponStatusCode")
    public void setCouponStatusCode(String couponStatusCode) {
        this.couponStatusCode = couponStatusCode;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("couponChannelCode")
    public String getCouponChannelCode() {
        return couponChannelCode;
    }

    @JsonProperty("couponChannelCode")
    public void setCouponChannelCode(String couponChannelCode) {
        this.couponChannelCode = couponChannelCode;
    }

    /**
     * @return The gameId
     */
    @JsonProperty("gameId")
    public Integer getGameId() {
        return gameId;
    }

    /**
     * @param gameId The gameId
     */
    @JsonProperty("gameId")
    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

}
