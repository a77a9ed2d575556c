/*
 * Models a player's sportsbook preferences as returned in JSON: bet-slip settings, stakes, odds
 * acceptance, several favourite lists and a second set of Iflex favourite lists. Jackson binds the
 * listed keys, skips unknown ones, and writes properties in the declared order. Every list field
 * starts as an empty ArrayList except FavoriteSports, which starts null. Because NON_NULL drops
 * only nulls, an untouched empty list is still written as an empty array, while an unset
 * FavoriteSports is left out. Getters return the stored list itself and setters store the given
 * reference, so this object and its callers share one list.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "AdditionalBetStakes",
        "AutoAcceptOdds",
        "BetslipNotification",
        "BetslipType",
        "DefaultBetStake",
        "FavouriteCompetitions",
        "FavouriteSports",
        "FavouriteTeams",
        "KeepBetslipSelections",
        "FavouriteSportsIflex",
        "FavouriteCompetitionsIflex",
        "FavouriteTeamsIflex"
})
public class ResponseUserSportsbookPreferences extends ErrorResponse {

    @JsonProperty("AdditionalBetStakes")
    private AdditionalBetStakes additionalBetStakes;
    // Kept as a String, not a boolean, so whatever text value the reply sends is held verbatim.
    @JsonProperty("AutoAcceptOdds")
    private String autoAcceptOdds;
    // Primitive: false when absent, and always written.
    @JsonProperty("BetslipNotification")
    private boolean betslipNotification;
    @JsonProperty("BetslipType")
    private String betslipType;
    // Typed as Object, so Jackson stores whatever JSON shape arrives: a whole number as Integer or
    // Long, a decimal as Double, a string as String, an object as a Map.
    @JsonProperty("DefaultBetStake")
    private Object defaultBetStake;
    // Starts empty, so a reply without this key leaves a usable empty list rather than null; an
    // explicit JSON null replaces it with null through the setter.
    @JsonProperty("FavouriteCompetitions")
    private List<FavoriteCompetition> FavoriteCompetitions = new ArrayList<FavoriteCompetition>();

    // Has no initializer, unlike its sibling lists, so it stays null until set; code that iterates
    // it must allow for null.
    @JsonProperty("FavouriteSports")
    private List<FavoriteSport> FavoriteSports;

    @JsonProperty("FavouriteTeams")
    private List<FavoriteTeam> FavoriteTeams = new ArrayList<FavoriteTeam>();
    @JsonProperty("KeepBetslipSelections")
    private boolean keepBetslipSelections;
    // The element type is Object, so each entry is whatever Jackson builds for its JSON shape, for
    // example a LinkedHashMap for an object entry.
    @JsonProperty("FavouriteSportsIflex")
    private List<Object> FavoriteSportsIflex = new ArrayList<Object>();
    // Same untyped elements as FavoriteSportsIflex; callers must check each entry's runtime type.
    @JsonProperty("FavouriteCompetitionsIflex")
    private List<Object> FavoriteCompetitionsIflex = new ArrayList<Object>();
    // A typed list: each element is bound into a FavoriteTeamsIflex object, the class that shares
    // the field's name.
    @JsonProperty("FavouriteTeamsIflex")
    private List<FavoriteTeamsIflex> FavoriteTeamsIflex = new ArrayList<FavoriteTeamsIflex>();

    /**
     * @return The additionalBetStakes
     */
    @JsonProperty("AdditionalBetStakes")
    public AdditionalBetStakes getAdditionalBetStakes() {
        return additionalBetStakes;
    }

    /**
     * @param additionalBetStakes The AdditionalBetStakes
     */
    @JsonProperty("AdditionalBetStakes")
    public void setAdditionalBetStakes(AdditionalBetStakes additionalBetStakes) {
        this.additionalBetStakes = additionalBetStakes;
    }

    /**
     * @return The autoAcceptOdds
     */
    @JsonProperty("AutoAcceptOdds")
    public String getAutoAcceptOdds() {
        return autoAcceptOdds;
    }

    /**
     * @param autoAcceptOdds The AutoAcceptOdds
     */
    @JsonProperty("AutoAcceptOdds")
    public void setAutoAcceptOdds(String autoAcceptOdds) {
        this.autoAcceptOdds = autoAcceptOdds;
    }

    /**
     * @return The betslipNotification
     */
    @JsonProperty("BetslipNotification")
    public boolean getBetslipNotification() {
        return betslipNotification;
    }

    /**
     * @param betslipNotification The BetslipNotification
     */
    @JsonProperty("BetslipNotification")
    public void setBetslipNotification(boolean betslipNotification) {
        this.betslipNotification = betslipNotification;
    }

    /**
     * @return The betslipType
     */
    @JsonProperty("BetslipType")
    public String getBetslipType() {
        return betslipType;
    }

    /**
     * @param betslipType The BetslipType
     */
    @JsonProperty("BetslipType")
    public void setBetslipType(String betslipType) {
        this.betslipType = betslipType;
    }

    /**
     * @return The defaultBetStake
     */
    @JsonProperty("DefaultBetStake")
    public Object getDefaultBetStake() {
        // The runtime type depends on the JSON shape received, so callers must check it with
        // instanceof before casting.
        return defaultBetStake;
    }

    /**
     * @param defaultBetStake The DefaultBetStake
     */
    @JsonProperty("DefaultBetStake")
    public void setDefaultBetStake(Object defaultBetStake) {
        this.defaultBetStake = defaultBetStake;
    }

    /**
     * @return The FavoriteCompetition
     */
    @JsonProperty("FavouriteCompetition")
    public List<FavoriteCompetition> getFavoriteCompetitions() {
        // Returns the stored list, not a copy, so adding to it changes this object's state.
        return FavoriteCompetitions;
    }

    /**
     * @param FavoriteCompetitions The FavoriteCompetitions
     */
    @JsonProperty("FavouriteCompetition")
    public void setFavoriteCompetitions(List<FavoriteCompetition> FavoriteCompetitions) {
        this.FavoriteCompetitions = FavoriteCompetitions;
    }

    /**
     * @return The FavoriteSport
     */
    @JsonProperty("FavouriteSport")
    public List<FavoriteSport> getFavoriteSports() {
        // May return null, because this list has no initial value.
        return FavoriteSports;
    }

    /**
     * @param FavoriteSports The FavoriteSports
     */
    @JsonProperty("FavouriteSport")
    public void setFavoriteSports(List<FavoriteSport> FavoriteSports) {
        // A null argument is stored as null and drops the property from written JSON.
        this.FavoriteSports = FavoriteSports;
    }

    /**
     * @return The FavoriteTeams
     */
    @JsonProperty("FavouriteTeam")
    public List<FavoriteTeam> getFavoriteTeams() {
        return FavoriteTeams;
    }

    /**
     * @param FavoriteTeams The FavoriteTeams
     */
    @JsonProperty("FavouriteTeam")
    public void setFavoriteTeams(List<FavoriteTeam> FavoriteTeams) {
        this.FavoriteTeams = FavoriteTeams;
    }

    /**
     * @return The keepBetslipSelections
     */
    @JsonProperty("KeepBetslipSelections")
    public boolean getKeepBetslipSelections() {
        return keepBetslipSelections;
    }

    /**
     * @param keepBetslipSelections The KeepBetslipSelections
     */
    @JsonProperty("KeepBetslipSelections")
    public void setKeepBetslipSelections(boolean keepBetslipSelections) {
        this.keepBetslipSelections = keepBetslipSelections;
    }

    /**
     * @return The FavoriteSportsIflex
     */
    @JsonProperty("FavouriteSportsIflex")
    public List<Object> getFavoriteSportsIflex() {
        return FavoriteSportsIflex;
    }

    /**
     * @param FavoriteSportsIflex The FavoriteSportsIflex
     */
    @JsonProperty("FavouriteSportsIflex")
    public void setFavoriteSportsIflex(List<Object> FavoriteSportsIflex) {
        this.FavoriteSportsIflex = FavoriteSportsIflex;
    }

    /**
     * @return The FavoriteCompetitionsIflex
     */
    @JsonProperty("FavouriteCompetitionsIflex")
    public List<Object> getFavoriteCompetitionsIflex() {
        return FavoriteCompetitionsIflex;
    }

    /**
     * @param FavoriteCompetitionsIflex The FavoriteCompetitionsIflex
     */
    @JsonProperty("FavouriteCompetitionsIflex")
    public void setFavoriteCompetitionsIflex(List<Object> FavoriteCompetitionsIflex) {
        this.FavoriteCompetitionsIflex = FavoriteCompetitionsIflex;
    }

    /**
     * @return The FavoriteTeamIflex
     */
    @JsonProperty("FavouriteTeamsIflex")
    public List<FavoriteTeamsIflex> getFavoriteTeamsIflex() {
        return FavoriteTeamsIflex;
    }

    /**
     * @param FavoriteTeamsIflex The FavoriteTeamsIflex
     */
    @JsonProperty("FavouriteTeamsIflex")
    public void setFavoriteTeamsIflex(List<FavoriteTeamsIflex> FavoriteTeamsIflex) {
        // Replaces the whole list reference; the list held before is no longer referenced by this
        // object.
        this.FavoriteTeamsIflex = FavoriteTeamsIflex;
    }
}
