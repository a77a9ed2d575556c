/*
 * Maps the question list under the capitalized key "PlayerSecretQuestion", which must match the
 * JSON exactly; getPlayerSecretQuestion returns null when the key is absent, and other keys are
 * ignored.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The "response" of the secret questions request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResponseSecretQuestions {

    @JsonProperty("PlayerSecretQuestion")
    private List<PlayerSecretQuestion> playerSecretQuestion;

    public ResponseSecretQuestions() {
    }

    @JsonProperty("PlayerSecretQuestion")
    public List<PlayerSecretQuestion> getPlayerSecretQuestion() {
        return playerSecretQuestion;
    }
}
