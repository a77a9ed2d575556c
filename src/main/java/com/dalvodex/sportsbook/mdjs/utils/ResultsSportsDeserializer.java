/*
 * Converts a top-level JSON array into a ResultsResponseSports. Each element is mapped to a
 * ResultSport in array order, and the list is stored on the response.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.dalvodex.sportsbook.mdjs.models.ResultSport;
import com.dalvodex.sportsbook.mdjs.models.responses.ResultsResponseSports;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ResultsSportsDeserializer extends JsonDeserializer<ResultsResponseSports> {
    @Override
    public ResultsResponseSports deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        ResultsResponseSports resultsResponseSports = new ResultsResponseSports();
        List<ResultSport> resultList = new ArrayList<>();
        ObjectMapper objectMapper = new ObjectMapper();
        // A non-array root makes this cast throw ClassCastException. An empty array yields a
        // response with an empty list.
        ArrayNode arrayNode = (ArrayNode) objectMapper.readTree(p);
        Iterator<JsonNode> iter = arrayNode.elements();
        while (iter.hasNext()) {
            JsonNode sportNode = iter.next();
            // Each element is bound with a new default ObjectMapper, not the mapper that invoked
            // this deserializer. A three-element array gives three entries.
            ResultSport resultSport = new ObjectMapper().treeToValue(sportNode, ResultSport.class);
            resultList.add(resultSport);
        }
        resultsResponseSports.setResultSports(resultList);

        return resultsResponseSports;
    }
}
