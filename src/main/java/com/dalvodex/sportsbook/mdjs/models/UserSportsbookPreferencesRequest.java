/*
 * Builds a JSON body of four scalar settings plus twelve lists named for adding or deleting
 * favourite sports, teams and competitions. The lists come in two families with matching names:
 * one typed List<Object>, the other suffixed Iflex and typed List<String>. Both families can
 * appear in one request under separate keys. No list is pre-created, so a caller sets only the
 * lists it needs, and the rest stay null and are left out of the output. Each setter stores the
 * given value as is.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Keys are written in this order, and unknown keys are ignored on input. With betslipNotification
 * true and only addFavouriteSportsIflex set to ["1"], the body is
 * {"BetslipNotification":true,"AddFavouriteSportsIflex":["1"]}, because the three null strings and
 * eleven null lists are dropped.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({
    "BetslipNotification",
    "DefaultBetStake",
    "BetslipType",
    "AutoAcceptOdds",
    "AddFavouriteSports",
    "AddFavouriteTeams",
    "AddFavouriteCompetitions",
    "DeleteFavouriteCompetitions",
    "DeleteFavouriteSports",
    "DeleteFavouriteTeams",
    "AddFavouriteSportsIflex",
    "AddFavouriteTeamsIflex",
    "AddFavouriteCompetitionsIflex",
    "DeleteFavouriteCompetitionsIflex",
    "DeleteFavouriteSportsIflex",
    "DeleteFavouriteTeamsIflex"
})
public class UserSportsbookPreferencesRequest {
	
	// Primitive, so it is always written, as false when never set; a request cannot omit this key.
	@JsonProperty("BetslipNotification")
	private boolean betslipNotification;
	// Kept as text rather than a number, so the stake is sent exactly as given (for example "2.50"
	// keeps its trailing zero), and no amount check happens here.
	@JsonProperty("DefaultBetStake")
	private String defaultBetStake;
	@JsonProperty("BetslipType")
	private String betslipType;
	// A string rather than a boolean, so whatever value the caller supplies is sent verbatim.
	@JsonProperty("AutoAcceptOdds")
	private String autoAcceptOdds;
	
	// Typed List<Object>, so reading accepts mixed elements: Jackson turns numbers into Integer,
	// Long or Double, strings into String and nested objects into maps. Writing sends each element
	// by its runtime type.
	@JsonProperty("AddFavouriteSports")
	private List<Object> addFavouriteSports;
	@JsonProperty("AddFavouriteTeams")
	private List<Object> addFavouriteTeams;
	@JsonProperty("AddFavouriteCompetitions")
	private List<Object> addFavouriteCompetitions;
    // The delete lists use the same List<Object> handling. Nothing here removes overlap, so an id
    // present in both an add list and a delete list is sent in both.
    @JsonProperty("DeleteFavouriteCompetitions")
    private List<Object> deleteFavouriteCompetitions;
    @JsonProperty("DeleteFavouriteSports")
    private List<Object> deleteFavouriteSports;
    @JsonProperty("DeleteFavouriteTeams")
    private List<Object> deleteFavouriteTeams;
    
    // The Iflex lists hold strings only: on reading, a numeric element such as 12 is coerced to
    // "12", while an object element fails the read.
    @JsonProperty("AddFavouriteSportsIflex")
	private List<String> addFavouriteSportsIflex;
	@JsonProperty("AddFavouriteTeamsIflex")
	private List<String> addFavouriteTeamsIflex;
	@JsonProperty("AddFavouriteCompetitionsIflex")
	private List<String> addFavouriteCompetitionsIflex;
    @JsonProperty("DeleteFavouriteCompetitionsIflex")
    private List<String> deleteFavouriteCompetitionsIflex;
    @JsonProperty("DeleteFavouriteSportsIflex")
    private List<String> deleteFavouriteSportsIflex;
    @JsonProperty("DeleteFavouriteTeamsIflex")
    private List<String> deleteFavouriteTeamsIflex;

    /**
     * 
     * @return
     *     The betslipNotification
     */
    @JsonProperty("BetslipNotification")
    public boolean getBetslipNotification() {
        // Returns the primitive directly, so a request built without calling the setter still
        // reports false.
        return betslipNotification;
    }

    /**
     * 
     * @param betslipNotification
     *     The BetslipNotification
     */
    @JsonProperty("BetslipNotification")
    public void setBetslipNotification(boolean betslipNotification) {
        this.betslipNotification = betslipNotification;
    }

    /**
     * 
     * @return
     *     The defaultBetStake
     */
    @JsonProperty("DefaultBetStake")
    public String getDefaultBetStake() {
        return defaultBetStake;
    }

    /**
     * 
     * @param defaultBetStake
     *     The DefaultBetStake
     */
    @JsonProperty("DefaultBetStake")
    public void setDefaultBetStake(String defaultBetStake) {
        // Any string is accepted, including null, which removes DefaultBetStake from the output.
        this.defaultBetStake = defaultBetStake;
    }

    /**
     * 
     * @return
     *     The betslipType
     */
    @JsonProperty("BetslipType")
    public String getBetslipType() {
        return betslipType;
    }

    /**
     * 
     * @param betslipType
     *     The BetslipType
     */
    @JsonProperty("BetslipType")
    public void setBetslipType(String betslipType) {
        // BetslipType is free text; no set of allowed values is enforced here, so an unexpected
        // value reaches the output unchanged.
        this.betslipType = betslipType;
    }

    /**
     * 
     * @return
     *     The autoAcceptOdds
     */
    @JsonProperty("AutoAcceptOdds")
    public String getAutoAcceptOdds() {
        return autoAcceptOdds;
    }

    /**
     * 
     * @param autoAcceptOdds
     *     The AutoAcceptOdds
     */
    @JsonProperty("AutoAcceptOdds")
    public void setAutoAcceptOdds(String autoAcceptOdds) {
        this.autoAcceptOdds = autoAcceptOdds;
    }

    /**
     * 
     * @return
     *     The addFavouriteSports
     */
    @JsonProperty("AddFavouriteSports")
    public List<Object> getAddFavouriteSports() {
        // Returns null unless set, because the field has no initial list; callers must check for
        // null before iterating or adding.
        return addFavouriteSports;
    }

    /**
     * 
     * @param addFavouriteSports
     *     The AddFavouriteSports
     */
    @JsonProperty("AddFavouriteSports")
    public void setAddFavouriteSports(List<Object>addFavouriteSports) {
        // Stores the caller's list reference without copying, so changes to that list after the
        // call alter the request body.
        this.addFavouriteSports = addFavouriteSports;
    }

    /**
     * 
     * @return
     *     The addFavouriteTeams
     */
    @JsonProperty("AddFavouriteTeams")
    public List<Object>  getAddFavouriteTeams() {
        return addFavouriteTeams;
    }

    /**
     * 
     * @param addFavouriteTeams
     *     The AddFavouriteTeams
     */
    @JsonProperty("AddFavouriteTeams")
    public void setAddFavouriteTeams(List<Object> addFavouriteTeams) {
        this.addFavouriteTeams = addFavouriteTeams;
    }

    /**
     * 
     * @return
     *     The addFavouriteCompetitions
     */
    @JsonProperty("AddFavouriteCompetitions")
    public List<Object>  getAddFavouriteCompetitions() {
        return addFavouriteCompetitions;
    }

    /**
     * 
     * @param addFavouriteCompetitions
     *     The AddFavouriteCompetitions
     */
    @JsonProperty("AddFavouriteCompetitions")
    public void setAddFavouriteCompetitions(List<Object> addFavouriteCompetitions) {
        // Competition additions are kept apart from team and sport additions, and each key is
        // written only when its own list is non-null.
        this.addFavouriteCompetitions = addFavouriteCompetitions;
    }

    /**
     * 
     * @return
     *     The deleteFavouriteCompetitions
     */
    @JsonProperty("DeleteFavouriteCompetitions")
    public List<Object> getDeleteFavouriteCompetitions() {
        return deleteFavouriteCompetitions;
    }

    /**
     * 
     * @param deleteFavouriteCompetitions
     *     The DeleteFavouriteCompetitions
     */
    @JsonProperty("DeleteFavouriteCompetitions")
    public void setDeleteFavouriteCompetitions(List<Object> deleteFavouriteCompetitions) {
        // An empty list keeps the key in the output as [], whereas null drops it, so the two are
        // not interchangeable.
        this.deleteFavouriteCompetitions = deleteFavouriteCompetitions;
    }

    /**
     * 
     * @return
     *     The deleteFavouriteSports
     */
    @JsonProperty("DeleteFavouriteSports")
    public List<Object> getDeleteFavouriteSports() {
        return deleteFavouriteSports;
    }

    /**
     * 
     * @param deleteFavouriteSports
     *     The DeleteFavouriteSports
     */
    @JsonProperty("DeleteFavouriteSports")
    public void setDeleteFavouriteSports(List<Object> deleteFavouriteSports) {
        this.deleteFavouriteSports = deleteFavouriteSports;
    }

    /**
     * 
     * @return
     *     The deleteFavouriteTeams
     */
    @JsonProperty("DeleteFavouriteTeams")
    public List<Object> getDeleteFavouriteTeams() {
        return deleteFavouriteTeams;
    }

    /**
     * 
     * @param deleteFavouriteTeams
     *     The DeleteFavouriteTeams
     */
    @JsonProperty("DeleteFavouriteTeams")
    public void setDeleteFavouriteTeams(List<Object> deleteFavouriteTeams) {
        this.deleteFavouriteTeams = deleteFavouriteTeams;
    }
    
    /**
     * 
     * @return
     *     The addFavouriteSportsIflex
     */
    @JsonProperty("AddFavouriteSportsIflex")
    public List<String> getAddFavouriteSportsIflex() {
        return addFavouriteSportsIflex;
    }

    /**
     * 
     * @param addFavouriteSportsIflex
     *     The AddFavouriteSportsIflex
     */
    @JsonProperty("AddFavouriteSportsIflex")
    public void setAddFavouriteSportsIflex(List<String>addFavouriteSportsIflex) {
        // Stores the reference just as the other setters do. The Iflex and non-Iflex lists are
        // independent, so setting one never fills the other.
        this.addFavouriteSportsIflex = addFavouriteSportsIflex;
    }

    /**
     * 
     * @return
     *     The addFavouriteTeamsIflex
     */
    @JsonProperty("AddFavouriteTeamsIflex")
    public List<String>  getAddFavouriteTeamsIflex() {
        return addFavouriteTeamsIflex;
    }

    /**
     * 
     * @param addFavouriteTeamsIflex
     *     The AddFavouriteTeamsIflex
     */
    @JsonProperty("AddFavouriteTeamsIflex")
    public void setAddFavouriteTeamsIflex(List<String> addFavouriteTeamsIflex) {
        this.addFavouriteTeamsIflex = addFavouriteTeamsIflex;
    }

    /**
     * 
     * @return
     *     The addFavouriteCompetitionsIflex
     */
    @JsonProperty("AddFavouriteCompetitionsIflex")
    public List<String>  getAddFavouriteCompetitionsIflex() {
        return addFavouriteCompetitionsIflex;
    }

    /**
     * 
     * @param addFavouriteCompetitionsIflex
     *     The AddFavouriteCompetitionsIflex
     */
    @JsonProperty("AddFavouriteCompetitionsIflex")
    public void setAddFavouriteCompetitionsIflex(List<String> addFavouriteCompetitionsIflex) {
        this.addFavouriteCompetitionsIflex = addFavouriteCompetitionsIflex;
    }

    /**
     * 
     * @return
     *     The deleteFavouriteCompetitionsIflex
     */
    @JsonProperty("DeleteFavouriteCompetitionsIflex")
    public List<String> getDeleteFavouriteCompetitionsIflex() {
        return deleteFavouriteCompetitionsIflex;
    }

    /**
     * 
     * @param deleteFavouriteCompetitionsIflex
     *     The DeleteFavouriteCompetitionsIflex
     */
    @JsonProperty("DeleteFavouriteCompetitionsIflex")
    public void setDeleteFavouriteCompetitionsIflex(List<String> deleteFavouriteCompetitionsIflex) {
        this.deleteFavouriteCompetitionsIflex = deleteFavouriteCompetitionsIflex;
    }

    /**
     * 
     * @return
     *     The deleteFavouriteSportsIflex
     */
    @JsonProperty("DeleteFavouriteSportsIflex")
    public List<String> getDeleteFavouriteSportsIflex() {
        return deleteFavouriteSportsIflex;
    }

    /**
     * 
     * @param deleteFavouriteSportsIflex
     *     The DeleteFavouriteSportsIflex
     */
    @JsonProperty("DeleteFavouriteSportsIflex")
    public void setDeleteFavouriteSportsIflex(List<String> deleteFavouriteSportsIflex) {
        // Takes strings only, so a caller holding numeric ids must convert them first;
        // List<String> does not accept Integer elements at compile time.
        this.deleteFavouriteSportsIflex = deleteFavouriteSportsIflex;
    }

    /**
     * 
     * @return
     *     The deleteFavouriteTeamsIflex
     */
    @JsonProperty("DeleteFavouriteTeamsIflex")
    public List<String> getDeleteFavouriteTeamsIflex() {
        return deleteFavouriteTeamsIflex;
    }

    /**
     * 
     * @param deleteFavouriteTeamsIflex
     *     The DeleteFavouriteTeamsIflex
     */
    @JsonProperty("DeleteFavouriteTeamsIflex")
    public void setDeleteFavouriteTeamsIflex(List<String> deleteFavouriteTeamsIflex) {
        this.deleteFavouriteTeamsIflex = deleteFavouriteTeamsIflex;
    }

}
