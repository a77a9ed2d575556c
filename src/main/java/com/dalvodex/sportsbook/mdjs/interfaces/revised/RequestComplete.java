/*
 * Abstract Retrofit callback typed by body D and error E. Subclasses must supply onSuccess, while
 * onFailure and onError forward to the application object unless they are overridden.
 */
package com.dalvodex.sportsbook.mdjs.interfaces.revised;

import com.google.gson.Gson;
import com.dalvodex.sportsbook.mdjs.mApplication;
import com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse;

import retrofit2.Response;

public abstract class RequestComplete<D,E> {

    public abstract void onSuccess(Response<D> response);


    public void onFailure(String msg){
        mApplication.get().handle(msg);
    }

    public void onError(int code, E error) {
        if(error instanceof ErrorResponse){
            mApplication.get().handle( (ErrorResponse)error);
        }else if(error instanceof com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse){
            mApplication.get().handle( (com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse)error);
        }else{
            // Any other error type, null included, is turned into JSON text by Gson, so the string
            // handler still receives a message.
            mApplication.get().handle(new Gson().toJson(error));
        }
        // Runs after whichever branch handled the error body, and passes the given code.
        mApplication.get().handleErrorIntent(code);
    }

}
