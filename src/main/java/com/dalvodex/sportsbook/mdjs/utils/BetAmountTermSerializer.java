/*
 * Writes a BetAmountTerm as a one-field JSON object that maps its odd id to its stake as a string;
 * for example, id "17" and stake "5" give {"17":"5"}. Write failures are rethrown unchecked,
 * because this method declares no checked exceptions.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.dalvodex.sportsbook.mdjs.models.BetAmountTerm;

public class BetAmountTermSerializer extends JsonSerializer<BetAmountTerm> {

    @Override
    public void serialize(BetAmountTerm item, JsonGenerator jsonGenerator, SerializerProvider serializerProvider){
        try {
            jsonGenerator.writeStartObject();
            jsonGenerator.writeStringField(item.getOddID(), item.getOddStake());
            jsonGenerator.writeEndObject();

        }catch (Exception ex){ throw new RuntimeException("Could not write bet amount term", ex); }
    }
}
