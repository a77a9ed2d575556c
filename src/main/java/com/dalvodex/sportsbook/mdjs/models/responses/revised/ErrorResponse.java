/*
 * Models an error reply and turns it into a display message. parseError converts a Retrofit error
 * body into this type and falls back to a hand-built instance when conversion throws. print walks
 * from error to error message to localized text, and returns that text when it is usable or a
 * generic message otherwise. Keys other than error are kept in a side map, so they survive a read
 * and write round trip.
 */
package com.dalvodex.sportsbook.mdjs.models.responses.revised;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.utils.ServiceGenerator;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "error"
})
public class ErrorResponse {

    @JsonProperty("error")
    private Error error;

    // Collects every unrecognised key through the any-setter; the any-getter writes them back as
    // top-level keys, and JsonIgnore keeps the map from appearing as a property of its own.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("error")
    public Error getError() {
        return error;
    }

    @JsonProperty("error")
    public void setError(Error error) {
        this.error = error;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }



    public String print(Context ctx) {

        // The generic message comes from string resources when a Context is given, and from the
        // hard-coded French text otherwise.
        String errorMessage = (ctx != null) ? ctx.getResources().getString(R.string.home_error_message_msg) : "Une erreur s'est produite. Veuillez réessayer.";

        Error err = this.getError();

        if(err ==null)
            return errorMessage;


        ErrorMessage em = err.getErrorMessage();

        if(em ==null)
            return errorMessage;

        Localized lcl =  em.getLocalized();

        if (lcl==null)
            return errorMessage;

        String msg = lcl.getError();

        // Blank text and connection failures fall back too: a localized error of "  Failed to
        // connect to host" trims and lowercases to contain the phrase, so print returns the
        // generic message.
        if(msg == null || msg.trim().equals("") || msg.trim().toLowerCase().contains("failed to connect to"))
            return errorMessage;

        return msg;
    }

    public String print() {

        return print(null);
    }

    // Returns null only when both the conversion and the fallback throw; a body the converter
    // cannot read yields the fallback instead.
    public static ErrorResponse parseError(Response response) {
        ErrorResponse errorResponse=null;
        try
        {
            Converter<ResponseBody, ErrorResponse> converter = ServiceGenerator.getRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
            errorResponse = converter.convert(response.errorBody());
        } catch (Exception e)  {

            try {
                errorResponse = typeSafeError();
            } catch (Exception e1) {

            }

        }
        return errorResponse;
    }

    // Builds the full chain with code 0 and the French fallback text, so print on the result finds
    // usable text at every step.
    private static ErrorResponse typeSafeError()
    {
        ErrorResponse errorResponse = new ErrorResponse();
        Error error = new Error();
        ErrorMessage errorMessage = new ErrorMessage();
        errorMessage.setCode(0);
        Localized localized = new Localized();
        localized.setError("Une erreur s'est produite. Veuillez réessayer.");
        errorMessage.setLocalized(localized);
        error.setErrorMessage(errorMessage);
        errorResponse.setError(error);
        return errorResponse;
    }

}
