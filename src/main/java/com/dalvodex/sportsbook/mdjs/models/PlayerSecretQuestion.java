/*
 * Models one secret question as JSON with four known keys written in a fixed order, and keeps
 * every other key it meets so the object can be written back without losing data. Jackson passes
 * each unrecognized key to setAdditionalProperty, and on output getAdditionalProperties spreads
 * the stored map back out as top-level keys after the named ones.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ClientSecretQuestionID",
        "Order",
        "Question",
        "QuestionTranslation"
})
public class PlayerSecretQuestion {

    // Primitive ints: a missing ClientSecretQuestionID or Order reads as 0, and NON_NULL never
    // drops them on output because they cannot be null.
    @JsonProperty("ClientSecretQuestionID")
    private int clientSecretQuestionID;
    @JsonProperty("Order")
    private int order;
    @JsonProperty("Question")
    private String question;
    @JsonProperty("QuestionTranslation")
    private Object questionTranslation;
    // Marked @JsonIgnore so the map itself is not written as a nested additionalProperties object;
    // its entries reach the JSON only through the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("ClientSecretQuestionID")
    public int getClientSecretQuestionID() {
        return clientSecretQuestionID;
    }

    @JsonProperty("ClientSecretQuestionID")
    public void setClientSecretQuestionID(int clientSecretQuestionID) {
        this.clientSecretQuestionID = clientSecretQuestionID;
    }

    @JsonProperty("Order")
    public int getOrder() {
        return order;
    }

    @JsonProperty("Order")
    public void setOrder(int order) {
        this.order = order;
    }

    @JsonProperty("Question")
    public String getQuestion() {
        return question;
    }

    @JsonProperty("Question")
    public void setQuestion(String question) {
        this.question = question;
    }

    @JsonProperty("QuestionTranslation")
    public Object getQuestionTranslation() {
        return questionTranslation;
    }

    @JsonProperty("QuestionTranslation")
    public void setQuestionTranslation(Object questionTranslation) {
        this.questionTranslation = questionTranslation;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A key that arrives twice keeps only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
