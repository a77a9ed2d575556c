/*
 * Turns a JSON object keyed by tournament id into a list of AntepostTournament, with one entry per
 * field in field order. Each value is mapped as a whole to the model and then tagged with its key.
 * An empty object yields an empty list, never null.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.dalvodex.sportsbook.mdjs.models.AntepostTournament;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AntepostTournamentDeserializer extends JsonDeserializer<List<AntepostTournament>> {

    @Override
    public List<AntepostTournament> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {

        List<AntepostTournament> antepostTournaments = new ArrayList<>();

        ObjectNode objectNode = new ObjectMapper().readTree(p);

        if (objectNode.size() > 0) {
            Iterator<Map.Entry<String, JsonNode>> fields = objectNode.fields();

            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> field = fields.next();
                AntepostTournament antepostTournament = new ObjectMapper().treeToValue(field.getValue(), AntepostTournament.class);
                // This is set after mapping, so the key overrides any tournament id that the value
                // itself carried.
                antepostTournament.setTournamentId(field.getKey());
                antepostTournaments.add(antepostTournament);
            }
        }

        return antepostTournaments;
    }
}
