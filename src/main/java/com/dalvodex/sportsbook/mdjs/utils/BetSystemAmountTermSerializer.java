/*
 * Writes a BetSystemAmountTerm as a one-field JSON object that maps its multiple id to its stake
 * as a string, for example {"3":"10"}. Any write failure is rethrown as a RuntimeException,
 * because this method declares no checked exceptions.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.dalvodex.sportsbook.mdjs.models.BetSystemAmountTerm;

public class BetSystemAmountTermSerializer extends JsonSerializer<BetSystemAmountTerm> {

    @Override
    public void serialize(BetSystemAmountTerm item, JsonGenerator jsonGenerator, SerializerProvider serializerProvider){
        try {
            jsonGenerator.writeStartObject();
            jsonGenerator.writeStringField(item.getMultipleID(), item.getOddStake());
            jsonGenerator.writeEndObject();

        }catch (Exception ex){
            throw new RuntimeException("Failed to serialize bet system amount term", ex);
        }
    }
}
