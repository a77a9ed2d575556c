/*
 * Builds the app's Retrofit client and keeps the server session cookie across requests. An OkHttp
 * interceptor adds the stored cookie to each outgoing request. When a response carries Set-Cookie
 * headers, the interceptor stores them in Prefs and rebuilds the cookie header from their
 * name=value parts. The constructor fills two static fields shared by every instance, so each new
 * ServiceGenerator replaces the client and service that the getters return.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalvodex.sportsbook.mdjs.R;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Builds the one Retrofit client of the app: base URL from R.string.api_base_url, Jackson on the
 * models, callbacks on the main thread, and the session cookie kept in Prefs under SERVICE_URL
 * (set by the login answer, cleared by Prefs.logout(SERVICE_URL)).
 */
public class ServiceGenerator {

    /**
     * The key Prefs stores the cookies under; the same literal the logout callers pass.
     */
    public static final String SERVICE_URL = "CANVASPROXY: g6tCUAccCHYxnsiP1uLH-qAKl-qwy4r1taW27lkxOwNoHl";

    private static Retrofit retrofit;
    private static ApiService apiService;

    public ServiceGenerator(Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder request = chain.request().newBuilder();
                        // The cookie is read on every request, so one stored by an earlier
                        // response or cleared by logout takes effect on the next call without
                        // rebuilding the client.
                        String cookie = Prefs.getLoginCookie(SERVICE_URL);
                        if (!TextUtils.isEmpty(cookie)) {
                            request.header("Cookie", cookie);
                        }
                        Response response = chain.proceed(request.build());

                        List<String> setCookies = response.headers("Set-Cookie");
                        // A response without Set-Cookie leaves the stored cookies unchanged.
                        if (!setCookies.isEmpty()) {
                            // The full Set-Cookie lines, attributes included, are kept as a set,
                            // so duplicate lines collapse.
                            HashSet<String> cookies = new HashSet<>(setCookies);
                            Prefs.setCookies(SERVICE_URL, cookies);
                            StringBuilder loginCookie = new StringBuilder();
                            for (String setCookie : setCookies) {
                                if (loginCookie.length() > 0) {
                                    loginCookie.append("; ");
                                }
                                // Only the part before the first semicolon is kept: "sid=abc;
                                // Path=/; HttpOnly" gives "sid=abc", and two cookies join as
                                // "sid=abc; lang=en".
                                loginCookie.append(setCookie.split(";", 2)[0]);
                            }
                            Prefs.setLoginCookie(SERVICE_URL, loginCookie.toString());
                        }
                        return response;
                    }
                })
                .build();

        // Retrofit callbacks are posted to the main looper, so they may touch views directly.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create(new ObjectMapper()))
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Returns the client stored by the most recent constructor run.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            Prefs.getClient();
        }
        return retrofit;
    }

    /**
     * Returns the static service, which a later construction of any instance replaces.
     */
    public ApiService getApiService() {
        return apiService;
    }
}
