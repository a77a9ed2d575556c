/*
 * Builds an AntepostResponse from a JSON object with two optional parts: a "sportsCarousel" array
 * of sports and an "antepost" object whose keys are sport ids and whose values are arrays of
 * markets. The carousel is read first into a lookup map. Each antepost entry can then be given its
 * sport's name and image, and its markets are mapped one by one with a fresh ObjectMapper. The
 * sports list follows the field order of the "antepost" object.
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
import com.dalvodex.sportsbook.mdjs.models.AntepostMarket;
import com.dalvodex.sportsbook.mdjs.models.AntepostSport;
import com.dalvodex.sportsbook.mdjs.models.Sport;
import com.dalvodex.sportsbook.mdjs.models.responses.AntepostResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AntepostSportDeserializer extends JsonDeserializer<AntepostResponse> {

    @Override
    public AntepostResponse deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {

        AntepostResponse antepostResponse = new AntepostResponse();

        ObjectNode objectNode = new ObjectMapper().readTree(p);

        // An empty root object returns a response with no sports list set. An object with neither
        // key sets an empty list.
        if (objectNode.size() > 0) {
            List<AntepostSport> antepostSports = new ArrayList<>();

            // Any failure in this block is reported to the caller as an IOException, and no
            // partial list is set on the response.
            try {
                // Holds two entries per sport: the id maps to the name, and the id plus
                // "_imgUrlField" maps to the image URL. For example, id "5" gives the keys "5" and
                // "5_imgUrlField".
                HashMap<String, String> sports = new HashMap<>();

                JsonNode sportsNode = objectNode.get("sportsCarousel");

                // The carousel has to be read before the antepost block, because the lookups below
                // depend on this map.
                if (sportsNode != null) {
                    // The carousel must be a JSON array; any other node type fails the cast and
                    // surfaces as the IOException below.
                    for (JsonNode node : ((ArrayNode) sportsNode)) {
                        Sport sport = new ObjectMapper().treeToValue(node, Sport.class);
                        sports.put(sport.getId(), sport.getName());
                        sports.put(sport.getId() + "_imgUrlField", sport.getImg());
                    }
                }

                JsonNode antepostNode = objectNode.get("antepost");

                if (antepostNode != null) {
                    Iterator<Map.Entry<String, JsonNode>> fields = antepostNode.fields();

                    while (fields.hasNext()) {
                        Map.Entry<String, JsonNode> field = fields.next();

                        AntepostSport antepostSport = new AntepostSport();
                        antepostSport.setId(field.getKey());
                        // A sport id with no carousel entry gets a null name and image, because
                        // the map lookup returns null.
                        antepostSport.setName(sports.get(field.getKey()));
                        antepostSport.setImg(sports.get(field.getKey() + "_imgUrlField"));

                        List<AntepostMarket> antepostMarkets = new ArrayList<>();
                        // Each antepost value must be a JSON array of market objects, in the order
                        // they are listed.
                        for (JsonNode node : ((ArrayNode) field.getValue())) {
                            AntepostMarket antepostMarket = new ObjectMapper().treeToValue(node, AntepostMarket.class);
                            antepostMarkets.add(antepostMarket);
                        }
                        antepostSport.setMarkets(antepostMarkets);
                        antepostSports.add(antepostSport);
                    }
                }

            } catch (Exception ex) {
                throw new IOException("Unable to build antepost sports", ex);
            }

            antepostResponse.setSports(antepostSports);
        }

        return antepostResponse;
    }
}
