/*
 * Maps one String under the PlayerDeviceAccount key for Jackson. Unknown incoming keys are
 * ignored, and a null value is left out on output.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "PlayerDeviceAccount"
})
public class PlayerDeviceAccounts {

    // Stays null until it is set, and NON_NULL then drops the key from output entirely.
    @JsonProperty("PlayerDeviceAccount")
    private String playerDeviceAccount;

    /**
     * 
     * @return
     *     The playerDeviceAccount
     */
    @JsonProperty("PlayerDeviceAccount")
    public String getPlayerDeviceAccount() {
        return playerDeviceAccount;
    }

    /**
     * 
     * @param playerDeviceAccount
     *     The PlayerDeviceAccount
     */
    @JsonProperty("PlayerDeviceAccount")
    public void setPlayerDeviceAccount(String playerDeviceAccount) {
        this.playerDeviceAccount = playerDeviceAccount;
    }

}
