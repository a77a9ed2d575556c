package com.dalvodex.sportsbook.mdjs.models.responses;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.ErrorModel;
import com.dalvodex.sportsbook.mdjs.utils.ServiceGenerator;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;

/**
 * Base for response models. Unknown keys are skipped instead of failing the parse, so subclasses
 * and the error parser can read bodies of any shape.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorResponse {


    /**
     * Used by print when no Context is given. typeSafeError writes the same text as a literal, so
     * the two must be changed together.
     */
    public static final String GENERIC_MESSAGE = "Une erreur s'est produite. Veuillez réessayer.";


    @JsonProperty("error")
    private ErrorModel error;

    /**
     * Some bodies nest the error model one level down, under "response". parseError copies it up
     * into "error" when the top-level one is absent.
     */
    @JsonProperty("response")
    private ErrorResponse response;

    /**
     * Returns the server's message when it is usable, otherwise the default text. With a Context
     * the default comes from the string resource, and without one it is GENERIC_MESSAGE.
     */
    public String print(Context context) {

        String errorMessage;

        if (context != null) {
            errorMessage = context.getResources().getString(R.string.home_error_message_msg);
        } else {
            errorMessage = GENERIC_MESSAGE;
        }

        ErrorModel error = getErrorModel();
        if (error != null) {
            String msg = error.getErrorMessage();
            // Both checks run on the trimmed text. For example, "   " counts as blank, and "Failed
            // to connect to host" matches in any case, so both keep the default text.
            if (msg != null && !msg.trim().equals("") && !msg.trim().toLowerCase().contains("failed to connect to")) {
                errorMessage = msg;
            }
        }
        return errorMessage;
    }

    public String print() {
        return print(null);
    }


    /**
     * Attempts to parse the response's error body into an ErrorResponse object. Be careful to
     * always check for the error to be NULL after parsing. This function WILL NEVER THROW, EVEN
     * IF THE ERROR CAN'T BE PARSED. For better effiency, you can define your own ErrorResponse
     * class to mirror the format of your expected throwing objects. For this, you can use parseError
     * with a Class parameter.
     *
     * @param response - The response that has an error HTTP code.
     * @param <T>      - The class that extends ErrorResponse.
     * @return the ErrorResponse containing the ErrorModel specified in the response. If ErrorModel
     * is found null, a custom ErrorModel is created.
     */
    public static <T extends ErrorResponse> ErrorResponse parseError(Response<T> response) {

        // Stays null when the converter returns null, or when even the fallback instance cannot be
        // built.
        ErrorResponse error = null;
        Converter<ResponseBody, ErrorResponse> converter;

        try {
            // Always converts to the base ErrorResponse type, whatever T is, using the converter
            // registered on ServiceGenerator's Retrofit.
            converter = ServiceGenerator.getRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
            error = converter.convert(response.errorBody());

            // Fall back to the error model nested in the "response" object.
            if (error != null && error.getErrorModel() == null && error.getErrorResponse() != null) {
                // Only runs when there is no top-level "error" but a nested "response" exists. The
                // nested model may itself be null.
                error.setErrorModel(error.getErrorResponse().getErrorModel());
            }
        } catch (Exception e) {
            try {
                // Any failure, such as a missing body or malformed JSON, yields a new instance
                // carrying the generic "0000" model rather than an exception.
                error = ErrorResponse.class.newInstance();
                error = typeSafeError(error);
            } catch (Exception e1) {
            }
        }

        return error;
    }

    /**
     * You will pass the response and a class that extends ErrorResponse, and Retrofit will
     * convert the body.
     *
     * @param response - The response that has an error HTTP code.
     * @param type     - The Class you expect to contain the error model.
     * @param <T>      - The class that extends ErrorResponse.
     * @return the ErrorResponse.
     */
    public static <T extends ErrorResponse> T parseError(Response<T> response, Class<T> type) {

        T error = null;
        Converter<ResponseBody, T> converter;
        String errorBodyString = null;

        try {
            converter = ServiceGenerator.getRetrofit().responseBodyConverter(type, new Annotation[0]);
            errorBodyString = response.errorBody().string();
            error = converter.convert(ResponseBody.create(response.errorBody().contentType(), errorBodyString));

            // A null conversion is returned as is, without the generic model.
            if (error == null) {
                return error;
            }

            if (error.getErrorModel() != null) {
                return error;
            } else {
                // getField finds only public fields. On ErrorResponse's private "response" field
                // it throws and control moves to the "error" attempt, so only subclasses that
                // declare a public field of that name use this branch.
                try {
                    // Try reading from "response" field
                    Field field = error.getClass().getField("response");
                    field.setAccessible(true);
                    Object object = field.get(error);


                    // The field exists but is empty, so the generic model is attached and callers
                    // get a non-null model.
                    if (object == null) {
                        error = typeSafeError(error);
                        return error;
                    } else {
                        // If the field holds something other than an ErrorResponse, the cast
                        // throws and the catch below tries the "error" field instead.
                        error.setErrorModel(((ErrorResponse) object).getErrorModel());
                        return error;
                    }


                } catch (Exception e) {

                    try {
                        // Try reading from "error" field
                        Field field = error.getClass().getField("error");
                        field.setAccessible(true);


                        Object object = field.get(error);

                        if (object == null) {
                            error = typeSafeError(error);
                            return error;
                        } else {
                            error.setErrorModel(((ErrorResponse) object).getErrorModel());
                            return error;
                        }


                    } catch (Exception e1) {
                        // Try reading from raw
                        try {

                            String body = errorBodyString;
                            String raw = response.raw().toString();


                            JsonNode root = new ObjectMapper().readTree(body);
                            ErrorResponse err = new ObjectMapper().treeToValue(root, ErrorResponse.class);

                            error.setErrorModel(err.getErrorModel());
                        } catch (Exception ee) {
                            // Last resort: the parsed object is discarded for a new instance of
                            // type with the generic model. type needs an accessible no-arg
                            // constructor.
                            error = type.newInstance();
                            error = typeSafeError(error);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Reached when conversion itself throws. The result is a new instance of type with the
            // generic model, or null if it cannot be built.
            try {
                error = type.newInstance();
                error = typeSafeError(error);
            } catch (Exception e1) {
            }
        }

        return error;
    }

    /**
     * Sets a placeholder model with code "0000" and the default text on the given instance, then
     * returns that same instance.
     */
    private static <T extends ErrorResponse> T typeSafeError(T error) {
        ErrorModel err = new ErrorModel();
        err.setErrorCode("0000");
        err.setErrorMessage("Une erreur s'est produite. Veuillez réessayer.");
        error.setErrorModel(err);
        return error;
    }


    /**
     * @return The error
     */
    @JsonProperty("error")
    public ErrorModel getErrorModel() {
        return error;
    }

    /**
     * @param error The error
     */
    @JsonProperty("error")
    public void setErrorModel(ErrorModel error) {
        this.error = error;
    }

    /**
     * @return The nested "response" object
     */
    @JsonProperty("response")
    public ErrorResponse getErrorResponse() {
        return response;
    }

    /**
     * @param response The nested "response" object
     */
    @JsonProperty("response")
    public void setErrorResponse(ErrorResponse response) {
        this.response = response;
    }

}
