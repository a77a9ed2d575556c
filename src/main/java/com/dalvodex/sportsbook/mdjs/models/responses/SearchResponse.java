/*
 * Maps the JSON reply of a search onto a Jackson bean: a date string and the matching events,
 * which arrive under the key "articles". Keys the class doesn't map are skipped on read, and null
 * properties are left out on write.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.dalvodex.sportsbook.mdjs.models.Event;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the search request: the events found.
 * The "error" object is read by ErrorResponse (getErrorModel).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "response",
        "error",
        "articles"
})
public class SearchResponse extends ErrorResponse {

    @JsonProperty("date")
    private String date;
    // Starts as an empty list, so a reply without "articles" still gives an empty list. An
    // explicit JSON null goes through the setter and leaves null.
    @JsonProperty("articles")
    private List<Event> articles = new ArrayList<>();

    public SearchResponse() {
    }

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("articles")
    public List<Event> getArticles() {
        return articles;
    }

    @JsonProperty("articles")
    public void setArticles(List<Event> articles) {
        this.articles = articles;
    }
}
