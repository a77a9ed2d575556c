/*
 * Builds a list of SportCategory from a JSON array whose first element is an object mapping ids to
 * arrays of events. Each field of that object becomes one category: its name is the id and its
 * array elements are bound to Event with a fresh ObjectMapper. Categories keep the field order.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.SportCategory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SportCategoryDeserializer extends JsonDeserializer<List<SportCategory>> {

    @Override
    public List<SportCategory> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        List<SportCategory> sportCategoryList = new ArrayList<>();
        ObjectMapper objectMapper = new ObjectMapper();
        // A non-array root makes this cast throw ClassCastException.
        ArrayNode arrayNode = (ArrayNode) objectMapper.readTree(p);
        // An empty array returns an empty list. Elements after index 0 are never read.
        if (arrayNode.size() > 0) {
            Iterator<Map.Entry<String, JsonNode>> iter = arrayNode.get(0).fields();
            while (iter.hasNext()) {
                Map.Entry<String, JsonNode> entry = iter.next();
                SportCategory sportCategory = new SportCategory();
                sportCategory.setId(entry.getKey());
                List<Event> events = new ArrayList<>();
                // Each field value must be an array or this cast throws. For example,
                // [{"a":[e1,e2],"b":[]}] yields category a with two events and category b with
                // none.
                ArrayNode eventsNode = (ArrayNode) entry.getValue();
                Iterator<JsonNode> eventsIter = eventsNode.elements();
                while (eventsIter.hasNext()) {
                    JsonNode eventNode = eventsIter.next();
                    Event event = new ObjectMapper().treeToValue(eventNode, Event.class);
                    events.add(event);
                }

                sportCategory.setEvents(events);
                sportCategoryList.add(sportCategory);
            }
        }
        return sportCategoryList;
    }
}
