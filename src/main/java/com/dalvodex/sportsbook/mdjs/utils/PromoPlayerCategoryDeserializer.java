/*
 * Jackson deserializer for the player promotions response. It works like
 * PromoCategoryDeserializer, but reads the "playerPromos" object and fills a
 * PromotionsSpbPlayerResponse. Carousel entries are indexed by id first. Each playerPromos field
 * then becomes one category: its key is the category ID, its metadata comes from the carousel
 * entry with that id, and its array elements become PromotionSpb objects that add to the overall
 * count.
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
import com.dalvodex.sportsbook.mdjs.models.PromotionSpb;
import com.dalvodex.sportsbook.mdjs.models.PromotionSpbCategory;
import com.dalvodex.sportsbook.mdjs.models.responses.PromotionsSpbPlayerResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PromoPlayerCategoryDeserializer extends JsonDeserializer<PromotionsSpbPlayerResponse> {

    @Override
    public PromotionsSpbPlayerResponse deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        PromotionsSpbPlayerResponse promotionsSpbResponse = new PromotionsSpbPlayerResponse();
        ObjectMapper mapper;
        int numberPromos = 0;
        List<PromotionSpbCategory> pormos = new ArrayList<>();
        HashMap<String, JsonNode> map = new HashMap<>();

        mapper = new ObjectMapper();
        // The cast requires the JSON root to be an object.
        ObjectNode objectNode = (ObjectNode) mapper.readTree(p);
        if (objectNode.size() > 0) {
            // findValue returns the first "sportsCarousel" anywhere in the tree, not only at the
            // top level.
            JsonNode sportsCarousel = objectNode.findValue("sportsCarousel");
            if (sportsCarousel != null && sportsCarousel.size() > 0) {
                for (JsonNode sport : sportsCarousel) {
                    // Every carousel entry needs a text "id"; a repeated id overwrites the earlier
                    // entry in the map.
                    map.put(sport.get("id").textValue(), sport);
                }
            }
            // The only difference in lookup from the general promotions deserializer is this field
            // name.
            JsonNode promos = objectNode.findValue("playerPromos");
            if (promos != null && promos.size() > 0) {
                Iterator<Map.Entry<String, JsonNode>> fields = promos.fields();
                while (fields.hasNext()) {
                    Map.Entry<String, JsonNode> field = fields.next();
                    PromotionSpbCategory promotionSpbCategory = new PromotionSpbCategory();
                    promotionSpbCategory.setPromoCategoryId(field.getKey());
                    JsonNode sport = map.get(field.getKey());

                    // Name, image and item count are set only when a carousel entry exists for
                    // this key; otherwise the category carries just its ID.
                    if (sport != null && sport.size() > 0) {
                        promotionSpbCategory.setPromoCategoryName(sport.get("name").textValue());
                        promotionSpbCategory.setPromoCategoryImg(sport.get("img").textValue());
                        promotionSpbCategory.setPromoCategoryNumOfItems(sport.get("numItems").intValue());
                    }
                    List<PromotionSpb> promotionSpbList = new ArrayList<>();
                    // The field value must be an array. For example, {"x":[p1,p2,p3]} gives one
                    // category with three promotions and a count of 3.
                    for (JsonNode node : (ArrayNode) field.getValue()) {
                        PromotionSpb promotionSpb = new ObjectMapper().treeToValue(node, PromotionSpb.class);
                        promotionSpbList.add(promotionSpb);
                    }
                    promotionSpbCategory.setPromotionList(promotionSpbList);
                    pormos.add(promotionSpbCategory);
                    numberPromos += promotionSpbList.size();
                }
            }
        }
        // An empty or missing playerPromos object leaves an empty list and a count of zero.
        promotionsSpbResponse.setPromos(pormos);
        promotionsSpbResponse.setNumberOfPromos(numberPromos);
        return promotionsSpbResponse;
    }

}
