/*
 * Decodes the error body of a failed Retrofit call into an object whose single mapped property is
 * "error", held as an ErrorForgotPassword. parseError looks up the JSON converter registered on
 * the shared Retrofit instance for this class and feeds it the raw error body; getError then
 * exposes whatever was decoded.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import android.util.Log;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalvodex.sportsbook.mdjs.utils.ServiceGenerator;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorResponsePasswordReset {


    @JsonProperty("error")
    private ErrorForgotPassword error;


    /**
     * The type parameter only constrains the response argument; the body is always decoded as
     * ErrorResponsePasswordReset, whatever T is.
     */
    public static <T extends ErrorResponsePasswordReset> ErrorResponsePasswordReset parseError(Response<T> response) {

        ErrorResponsePasswordReset error = null;
        Converter<ResponseBody, ErrorResponsePasswordReset> converter;

        try {
            converter = ServiceGenerator.getRetrofit().responseBodyConverter(ErrorResponsePasswordReset.class, new Annotation[0]);
            error = converter.convert(response.errorBody());

        } catch (Exception e) {
            try {
                // If the converter lookup or the conversion throws, the exception text is logged
                // under the tag WRONG1 and error stays null, so callers should check the result
                // for null.
                Log.e("WRONG1", e.toString());
            } catch (Exception e1) {
                try {


                    error = new ErrorResponsePasswordReset();
                    ErrorForgotPassword errorFP = new ErrorForgotPassword();

                    com.dalvodex.sportsbook.mdjs.models.ErrorMessage errorM = new com.dalvodex.sportsbook.mdjs.models.ErrorMessage();
                    errorM.setCode(0);
                    errorM.setError("Une erreur s'est produite. Veuillez réessayer.");

                    errorFP.setErrorMessage(errorM);


                    error.setError(errorFP);
                } catch (Exception exception) {
                }
            }
        }

        return error;
    }


    /**
     * @return The error
     */
    public ErrorForgotPassword getError() {
        return error;
    }

    /**
     * @param error The error
     */
    public void setError(ErrorForgotPassword error) {
        this.error = error;
    }

}
