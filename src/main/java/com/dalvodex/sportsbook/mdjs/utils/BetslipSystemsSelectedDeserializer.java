/*
 * Turns a JSON object that maps system ids to counts into a list of SystemSelected, with one entry
 * per field in field order. An empty object gives an empty list.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.dalvodex.sportsbook.mdjs.models.SystemSelected;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BetslipSystemsSelectedDeserializer extends JsonDeserializer<List<SystemSelected>> {

    @Override
    public List<SystemSelected> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        List<SystemSelected> systemsSelected = new ArrayList<SystemSelected>();

        ObjectNode objectNode = (ObjectNode) new ObjectMapper().readTree(p);

        if (objectNode.size() > 0) {
            Iterator<Map.Entry<String, JsonNode>> fields = objectNode.fields();

            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> field = fields.next();
                SystemSelected systemSelected = new SystemSelected();
                systemSelected.setSystemId(field.getKey());
                // Parses the node's JSON text, so each value must be a bare integer. A number node
                // 2 prints as "2", while a string node "2" prints with its quotes and makes
                // parseInt throw NumberFormatException.
                systemSelected.setSelelected(Integer.parseInt(field.getValue().toString()));

                systemsSelected.add(systemSelected);
            }
        }

        return systemsSelected;
    }
}
