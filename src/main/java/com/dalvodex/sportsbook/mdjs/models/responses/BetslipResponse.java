/*
 * Holds the server's betslip state: single selections, the system bet, stakes, limits and
 * per-selection results. From this it works out whether the slip failed, what error text to show,
 * whether anything is playable and whether the slip can be handled offline. The validation methods
 * read the selections and the System entries together, and userMustAccept also looks up errors
 * stored in Prefs. Only some fields are parcelled, and the constructor and writeToParcel must list
 * them in the same order. Errors, warnings and results are not included, so they come back as
 * empty lists after a parcel round trip.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.dalvodex.sportsbook.mdjs.models.BetslipError;
import com.dalvodex.sportsbook.mdjs.models.OddBet;
import com.dalvodex.sportsbook.mdjs.models.System;
import com.dalvodex.sportsbook.mdjs.models.SystemEntry;
import com.dalvodex.sportsbook.mdjs.utils.BetslipErrorsDeserializer;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BetslipResponse extends ErrorResponse implements Parcelable {

    @JsonProperty("events")
    private List<OddBet> oddBets = new ArrayList<>();

    /**
     * The stake and limits default to zero, and totalWinnings to the text "0", so a response
     * without these keys still reads as an empty slip.
     */
    @JsonProperty("totalStake")
    private float totalStake = 0;

    @JsonProperty("totalWinnings")
    private String totalWinnings = "0";

    @JsonProperty("errors")
    private List<String> errors = new ArrayList<>();

    @JsonProperty("warnings")
    private List<String> warnings = new ArrayList<>();

    @JsonProperty("results")
    @JsonDeserialize(using = BetslipErrorsDeserializer.class)
    private List<BetslipError> results = new ArrayList<>();

    @JsonProperty("defaultStake")
    private float defaultStake = 0.00f;

    @JsonProperty("maximumBet")
    private float maximumBet = 0.00f;

    @JsonProperty("minimumBet")
    private float minimumBet = 0.00f;

    @JsonProperty("system")
    private System system;

    @JsonProperty("useBankers")
    private Boolean useBankers;

    @JsonProperty("instantBet")
    private Boolean instantBet;

    /**
     * Public flag that is carried through the parcel as its last byte.
     */
    public boolean isSuccessful;

    public BetslipResponse() {
    }

    protected BetslipResponse(Parcel in) {
        in.readTypedList(oddBets = new ArrayList<>(), OddBet.CREATOR);
        system = in.readParcelable(System.class.getClassLoader());
        totalStake = in.readFloat();
        totalWinnings = in.readString();
        // A null useBankers or instantBet is written as 0, so after a round trip it reads back as
        // false rather than null.
        useBankers = in.readByte() != 0;
        instantBet = in.readByte() != 0;
        defaultStake = in.readFloat();
        maximumBet = in.readFloat();
        minimumBet = in.readFloat();
        isSuccessful = in.readByte() != 0;
    }

    // True unless some result lacks a transaction id or an error code
    public boolean hasFailed() {
        // Starts as true, so a null or empty results list counts as failed, and the loop stops at
        // the first result that clears it.
        boolean failed = true;
        if (results != null && results.size() > 0) {
            for (BetslipError result : results) {
                if (!(result.getTransactionId() != null && result.getError() != null && result.getError().getErrorCode() != null && !result.getError().getErrorCode().equals(""))) {
                    failed = false;
                    break;
                }
            }
        }
        return failed;
    }

    /**
     * Joins the messages of every result that has an error, one per line, with each turned from
     * HTML into plain text. Returns null when no result has an error; for errors A and B it
     * returns A, a newline, then B.
     */
    public String getError() {
        String error = null;
        if (results != null && results.size() > 0) {
            for (BetslipError result : results) {
                if (result.getError() != null) {
                    // The first message starts from an empty string and each later one is preceded
                    // by a newline, so the text never starts or ends with a separator.
                    if (error == null) {
                        error = "";
                    } else {
                        error += "\n";
                    }
                    error += Html.fromHtml(result.getError().getErrorMessage()).toString();
                }
            }
        }
        return error;
    }

    /**
     * Returns true as soon as one playable single has a positive amount. System entries are
     * checked only when no single qualifies, and they use the same playable-and-positive-amount
     * test.
     */
    public boolean isPlayable() {
        boolean playable = false;
        // Singles
        if (oddBets != null && oddBets.size() > 0) {
            for (OddBet oddBet : oddBets) {
                if (oddBet.isPlayable()) {
                    if (oddBet.getAmount() > 0) {
                        playable = true;
                        break;
                    }
                }
            }
        }

        if (!playable) {
            // Systems
            if (system != null && system.getSystems() != null && system.getSystems().size() > 0) {
                for (SystemEntry systemEntry : system.getSystems()) {
                    if (systemEntry.isPlayable()) {
                        if (systemEntry.getAmount() > 0) {
                            playable = true;
                            break;
                        }
                    }
                }
            }
        }
        return playable;
    }

    /**
     * Looks up the stored betslip error for each selection's odd id in Prefs and returns true at
     * the first error whose code is 517; selections with no stored error are skipped.
     */
    public boolean userMustAccept() {
        boolean must =  false;
        if (oddBets != null && oddBets.size() > 0) {
           for (OddBet oddBet : oddBets) {
               BetslipError error = Prefs.getBetslipError(oddBet.getOddID());
               if (error != null && error.getError() != null) {
                   Integer errorCode = error.getError().getErrorCode();
                   if (errorCode != null && errorCode.equals(517)) {
                       must = true;
                       break;
                   }
               }
           }
        }
        return must;
    }

    @JsonProperty("events")
    public List<OddBet> getOddBets() {
        return oddBets;
    }

    /**
     * Filters getOddBets by isPlayable into a new list, so removing items from the result does not
     * change the slip.
     */
    public List<OddBet> getSinglePlayableOddBets() {
        List<OddBet> playableOddBets = new ArrayList<>();
        for (OddBet oddBet : getOddBets()) {
            if (oddBet.isPlayable()) {
                playableOddBets.add(oddBet);
            }
        }
        return playableOddBets;
    }

    @JsonProperty("events")
    public void setOddBets(List<OddBet> oddBets) {
        this.oddBets = oddBets;
    }

    @JsonProperty("system")
    public System getSystem() {
        return system;
    }

    @JsonProperty("system")
    public void setSystem(System system) {
        this.system = system;
    }

    @JsonProperty("totalStake")
    public float getTotalStake() {
        return totalStake;
    }

    @JsonProperty("totalStake")
    public void setTotalStake(float totalStake) {
        this.totalStake = totalStake;
    }

    @JsonProperty("totalWinnings")
    public String getTotalWinnings() {
        return totalWinnings;
    }

    @JsonProperty("totalWinnings")
    public void setTotalWinnings(String totalWinnings) {
        this.totalWinnings = totalWinnings;
    }

    @JsonProperty("useBankers")
    public Boolean getUseBankers() {
        return useBankers;
    }

    @JsonProperty("useBankers")
    public void setUseBankers(Boolean useBankers) {
        this.useBankers = useBankers;
    }

    @JsonProperty("instantBet")
    public Boolean getInstantBet() {
        return instantBet;
    }

    @JsonProperty("instantBet")
    public void setInstantBet(Boolean instantBet) {
        this.instantBet = instantBet;
    }

    @JsonProperty("defaultStake")
    public float getDefaultStake() {
        return defaultStake;
    }

    @JsonProperty("defaultStake")
    public void setDefaultStake(float defaultStake) {
        this.defaultStake = defaultStake;
    }

    @JsonProperty("maximumBet")
    public float getMaximumBet() {
        return maximumBet;
    }

    @JsonProperty("maximumBet")
    public void setMaximumBet(float maximumBet) {
        this.maximumBet = maximumBet;
    }

    @JsonProperty("minimumBet")
    public float getMinimumBet() {
        return minimumBet;
    }

    @JsonProperty("minimumBet")
    public void setMinimumBet(float minimumBet) {
        this.minimumBet = minimumBet;
    }

    @JsonProperty("errors")
    public List<String> getErrors() {
        return errors;
    }

    @JsonProperty("errors")
    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    @JsonProperty("warnings")
    public List<String> getWarnings() {
        return warnings;
    }

    @JsonProperty("warnings")
    public void setWarnings(List<String> warnings) {
        this.warnings = warnings;
    }

    @JsonProperty("results")
    public List<BetslipError> getResults() {
        return results;
    }

    @JsonProperty("results")
    public void setResults(List<BetslipError> results) {
        this.results = results;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BetslipResponse> CREATOR = new Creator<BetslipResponse>() {
        public BetslipResponse createFromParcel(Parcel source) {
            return new BetslipResponse(source);
        }

        public BetslipResponse[] newArray(int size) {
            return new BetslipResponse[size];
        }
    };

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeTypedList(oddBets);
        dest.writeParcelable(system, flags);
        dest.writeFloat(totalStake);
        dest.writeString(totalWinnings);
        dest.writeByte((byte) (Boolean.TRUE.equals(useBankers) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(instantBet) ? 1 : 0));
        dest.writeFloat(defaultStake);
        dest.writeFloat(maximumBet);
        dest.writeFloat(minimumBet);
        dest.writeByte((byte) (isSuccessful ? 1 : 0));
    }


    /**
     * Checks the slip against a chain of rules for offline handling, and returns false as soon as
     * any rule fails.
     */
    public boolean isValidForOffline() {
        List<OddBet> allOddBets = getOddBets();
        List<OddBet> singleOddBets = getSinglePlayableOddBets();

        // A null or empty selection list is never valid.
        if (allOddBets == null || allOddBets.size() <= 0) {
            return false;
        }
        boolean singlesPlayable = false;
        boolean hasBanker = false;
        List<Float> amounts = new ArrayList<>();

        // A single pass collects the positive amounts of playable singles and notes whether any
        // selection is a banker and whether any is playable.
        for (OddBet oddBet : allOddBets) {
            if (oddBet.isPlayable() && oddBet.getAmount() > 0) {
                amounts.add(oddBet.getAmount());
            }

            if (!hasBanker && oddBet.getBanker()) {
                hasBanker = true;
            }

            if (!singlesPlayable && oddBet.isPlayable()) {
                singlesPlayable = true;
            }
        }

        // All single amounts must be equal, compared as boxed Floats: 2.0 and 2.0 pass, while 2.0
        // and 3.0 fail.
        if (amounts.size() > 0) {
            Float equals = amounts.get(0);
            for (Float amount : amounts) {
                if (!equals.equals(amount)) {
                    return false;
                }
            }
        }

        System system = getSystem();
        // With no system, only the equal-amount rule applies, so a slip with no staked singles
        // still returns true.
        if (system != null) {
            List<SystemEntry> playableSystems = system.getPlayableSystemsSelected();
            boolean systemsHaveSingle = systemsContain(playableSystems, "1");

            // A playable system named "1" cannot be combined with a banker selection.
            if (playableSystems.size() > 0 && systemsHaveSingle && hasBanker) {
                return false;
            }

            // Something must be staked: either a single amount or a playable system.
            if (amounts.size() == 0 && playableSystems.size() == 0) {
                return false;
            }

            if (systemsContain(playableSystems, "1")) {
                if (!singlesPlayable) {
                    return false;
                }
            }

            // Every playable system's amount must equal a single reference amount;
            // systemAmountsMatchSingleAmounts explains how that amount is chosen.
            if (!systemAmountsMatchSingleAmounts(playableSystems, amounts)) {
                return false;
            }

            // With several playable systems and none named "1", every playable single must carry a
            // positive amount; for example, three playable singles need three amounts.
            if (playableSystems.size() > 1) {
                if (!systemsContain(playableSystems, "1")) {
                    if (amounts.size() != singleOddBets.size()) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Returns true when the name parses to an integer above 1, and also when the name does not
     * parse at all; a name of "2" gives true and "1" gives false.
     */
    private boolean systemOverSingle(SystemEntry sys) {
        try {
            Integer name = Integer.parseInt(sys.getName());
            return (name > 1);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Compares names as exact strings, so only the text "1" matches a single.
     */
    private boolean systemsContain(List<SystemEntry> playableSystems, String singleName) {
        for (SystemEntry sysEntry : playableSystems) {
            if (sysEntry.getName().equals(singleName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the reference amount from the first single amount, or else from the first system
     * entry, and returns false when both lists are empty. For example, singles of 5.0 with systems
     * of 5.0 and 5.0 give true, but a system of 10.0 gives false.
     */
    private boolean systemAmountsMatchSingleAmounts(List<SystemEntry> systemEntryList, List<Float> singleAmounts) {
        Float referenceAmount = 0.0f;
        if (singleAmounts != null && singleAmounts.size() > 0) {
            referenceAmount = singleAmounts.get(0);
        } else if (systemEntryList != null && systemEntryList.size() > 0) {
            referenceAmount = systemEntryList.get(0).getAmount();
        } else {
            return false;
        }

        for (SystemEntry sys : systemEntryList) {
            if (!sys.getAmount().equals(referenceAmount)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true only when the slip has selections and none of them has a minimum restriction
     * above systemNumber. With restrictions 2 and 3, a systemNumber of 3 passes and 2 fails.
     */
    public boolean validateSystem(int systemNumber) {
        List<OddBet> oddBets = getOddBets();
        if (oddBets == null || oddBets.size() <= 0) {
            return false;
        }
        for (OddBet ob : oddBets) {
            if (ob.getMinimumRestriction() > systemNumber) {
                return false;
            }
        }
        return true;
    }
}
