/*
 * Turns a JSON object keyed by betslip id into a list of BetslipError, with one entry per field in
 * field order. Each value is mapped to the model and then tagged with its key. An empty object
 * yields an empty list, and a root that is not an object fails the cast.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.dalvodex.sportsbook.mdjs.models.BetslipError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BetslipErrorsDeserializer extends JsonDeserializer<List<BetslipError>> {

    @Override
    public List<BetslipError> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        List<BetslipError> betslipErrorList = new ArrayList<BetslipError>();

        ObjectNode objectNode = (ObjectNode) new ObjectMapper().readTree(p);

        if (objectNode.size() > 0) {
            Iterator<Map.Entry<String, JsonNode>> fields = objectNode.fields();

            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> field = fields.next();
                BetslipError betslipError = new ObjectMapper().treeToValue(field.getValue(), BetslipError.class);
                // This is set after mapping, so the key overrides any betslip id mapped from the
                // value.
                betslipError.setBetslipID(field.getKey());

                betslipErrorList.add(betslipError);
            }
        }


        return betslipErrorList;
    }
}
