/*
 * Holds a Program list, a PrizeFootballPoolsResults list and a terminal number, filled by Jackson
 * from JSON. It can also be passed through an Android Parcel. writeToParcel writes program,
 * prizes, then terminalNumber, and the Parcel constructor reads them back in that same order. A
 * Parcel is read by position, so changing the order on one side only would misread every later
 * value.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.models.PrizeFootballPoolsResults;
import com.dalvodex.sportsbook.mdjs.models.Program;

import java.util.ArrayList;
import java.util.List;

/**
 * Only program is listed in the order, so prizes and terminalNumber are written after it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "program"
})
public class PoolBettingProgramResponse extends ErrorResponse implements Parcelable {

    @JsonProperty("program")
    private List<Program> program = new ArrayList<>();


    @JsonProperty("prizes")
    private List<PrizeFootballPoolsResults> prizes = new ArrayList<>();


    // Primitive int, 0 when the key is absent.
    @JsonProperty("terminalNumber")
    private int terminalNumber;


    // No-argument constructor for Jackson, which creates the object first and then calls the
    // setters.
    public PoolBettingProgramResponse() {
    }

    public PoolBettingProgramResponse(Parcel in) {

        // Assigns a new list before filling it through Program.CREATOR, so after unparceling
        // program is a list, never null.
        in.readTypedList(program = new ArrayList<>(), Program.CREATOR);
        in.readTypedList(prizes = new ArrayList<>(), PrizeFootballPoolsResults.CREATOR);
        // Read last because it is written last, after both lists.
        terminalNumber = in.readInt();

    }

    @JsonProperty("program")
    public List<Program> getProgram() {
        return program;
    }

    @JsonProperty("program")
    public void setProgram(List<Program> program) {
        this.program = program;
    }


    @JsonProperty("prizes")
    public List<PrizeFootballPoolsResults> getPrizes() {
        return prizes;
    }

    @JsonProperty("prizes")
    public void setPrizes(List<PrizeFootballPoolsResults> prizes) {
        this.prizes = prizes;
    }


    @JsonProperty("terminalNumber")
    public int getTerminalNumber() {
        return terminalNumber;
    }

    @JsonProperty("terminalNumber")
    public void setTerminalNumber(int terminalNumber) {
        this.terminalNumber = terminalNumber;
    }

    // 0 states that the parcel contents include no file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This write order is the contract the Parcel constructor relies on.
        dest.writeTypedList(program);
        dest.writeTypedList(prizes);
        dest.writeInt(terminalNumber);
    }

    // Android finds this static field to rebuild instances. createFromParcel delegates to the
    // Parcel constructor, and newArray allocates a typed array of the requested size.
    public static final Creator<PoolBettingProgramResponse> CREATOR = new Creator<PoolBettingProgramResponse>() {
        @Override
        public PoolBettingProgramResponse createFromParcel(Parcel in) {
            return new PoolBettingProgramResponse(in);
        }

        @Override
        public PoolBettingProgramResponse[] newArray(int size) {
            return new PoolBettingProgramResponse[size];
        }
    };
}
