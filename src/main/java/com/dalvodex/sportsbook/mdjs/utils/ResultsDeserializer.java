/*
 * Reads a JSON object in which every field holds an array of event objects, and turns each field
 * into a Result. The field name goes to setDate, and each array element is bound to an
 * EventResults by a fresh ObjectMapper before being added to that Result's list.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.dalvodex.sportsbook.mdjs.models.EventResults;
import com.dalvodex.sportsbook.mdjs.models.Result;
import com.dalvodex.sportsbook.mdjs.models.responses.ResultsResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ResultsDeserializer extends JsonDeserializer<ResultsResponse> {
    @Override
    public ResultsResponse deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        ResultsResponse resultsResponse = new ResultsResponse();
        List<Result> resultList = new ArrayList<>();
        ObjectMapper objectMapper = new ObjectMapper();
        // The cast throws ClassCastException when the top-level JSON is not an object. An empty
        // object produces no Result at all.
        ObjectNode objectNode = (ObjectNode) objectMapper.readTree(p);
        Iterator<Map.Entry<String, JsonNode>> iter = objectNode.fields();

        while (iter.hasNext()) {
            Result result = new Result();
            Map.Entry<String, JsonNode> entry = iter.next();

            result.setDate(entry.getKey());
            List<EventResults> events = new ArrayList<>();
            // Each field value must be an array or this cast throws. For {"k":[{...},{...}]}, the
            // loop builds one Result dated "k" with two events.
            ArrayNode eventsNode = (ArrayNode) entry.getValue();
            Iterator<JsonNode> eventsIter = eventsNode.elements();
            while (eventsIter.hasNext()) {
                JsonNode eventNode = eventsIter.next();
                EventResults event = new ObjectMapper().treeToValue(eventNode, EventResults.class);
                events.add(event);
            }
            result.setEvents(events);
            resultList.add(result);
        }
        return resultsResponse;
    }
}
