/*
 * Turns a JSON object keyed by category ID into a list of AntepostCategory objects, one per field
 * and in the object's field order, with each key stored as that category's ID.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.dalvodex.sportsbook.mdjs.models.AntepostCategory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AntepostCategoryDeserializer extends JsonDeserializer<List<AntepostCategory>> {
    @Override
    public List<AntepostCategory> deserialize(
            JsonParser jsonParser,
            DeserializationContext deserializationContext
    ) throws IOException, JsonProcessingException {
        List<AntepostCategory> antepostCategories = new ArrayList<>();
        ObjectMapper objectMapper = new ObjectMapper();
        // The result of readTree is assigned to ObjectNode, so input that is not a JSON object
        // fails with ClassCastException instead of being read.
        ObjectNode objectNode = objectMapper.readTree(jsonParser);

        // An empty object {} yields an empty list, not null.
        if(objectNode.size() > 0) {
            Iterator<Map.Entry<String, JsonNode>> nodeIterator = objectNode.fields();
            while(nodeIterator.hasNext()){
                Map.Entry<String, JsonNode> jsonNode = nodeIterator.next();

                // Each value is mapped by a fresh default ObjectMapper, so settings of the mapper
                // running this deserializer don't apply. For example, {"12":{…},"7":{…}} gives two
                // categories with IDs "12" and "7".
                AntepostCategory antepostCategory = new ObjectMapper().treeToValue(jsonNode.getValue(), AntepostCategory.class);
                antepostCategory.setCategoryId(jsonNode.getKey());
                antepostCategories.add(antepostCategory);
            }
        }

        return antepostCategories;
    }
}
