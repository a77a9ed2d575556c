/*
 * Declares the server's endpoints for Retrofit, which builds the implementation from these
 * annotations. Each method turns its arguments into the path, query, form fields, header or body
 * of one HTTP request, and returns a Call whose body is converted into the named response class. A
 * Call sends nothing until execute or enqueue is called, and it runs only once, so a retry needs
 * clone(). A non-2xx status does not throw: body() is then null and the payload is in errorBody().
 * Paths carry no leading "/", so they resolve under any path the base URL already has.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import com.dalvodex.sportsbook.mdjs.models.BetAmountTerm;
import com.dalvodex.sportsbook.mdjs.models.BetSystemAmountTerm;
import com.dalvodex.sportsbook.mdjs.models.BetslipUseBankerTerm;
import com.dalvodex.sportsbook.mdjs.models.CheckOdds;
import com.dalvodex.sportsbook.mdjs.models.DepositRequest;
import com.dalvodex.sportsbook.mdjs.models.ForgotPasswordRequest;
import com.dalvodex.sportsbook.mdjs.models.HomeRequest;
import com.dalvodex.sportsbook.mdjs.models.MyBetsRequest;
import com.dalvodex.sportsbook.mdjs.models.OddTerm;
import com.dalvodex.sportsbook.mdjs.models.PlayPoolBettingDrawRequest;
import com.dalvodex.sportsbook.mdjs.models.PromotionsSpbRequest;
import com.dalvodex.sportsbook.mdjs.models.RegisterUserModel;
import com.dalvodex.sportsbook.mdjs.models.ResultsRequest;
import com.dalvodex.sportsbook.mdjs.models.TeamEventsRequest;
import com.dalvodex.sportsbook.mdjs.models.TransactionsRequest;
import com.dalvodex.sportsbook.mdjs.models.UpdateUserModel;
import com.dalvodex.sportsbook.mdjs.models.UserLimitsUpdateRequest;
import com.dalvodex.sportsbook.mdjs.models.UserSportsbookPreferencesRequest;
import com.dalvodex.sportsbook.mdjs.models.WithdrawRequest;
import com.dalvodex.sportsbook.mdjs.models.responses.AntepostEventResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.AntepostResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.BalanceResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.BarCodeResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.BetslipResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.DepositMethodsResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.DepositResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.EventResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ForgotPasswordResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.LoginResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.MyBetsResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PlayPoolBettingDrawResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PoolBettingDrawsActiveResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PoolBettingDrawsResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PoolBettingProgramResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PrepaidVoucherResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PromotionsSpbResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.RegisterUserResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ResetPasswordExpiredResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ResetPasswordResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ResultsResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ResultsResponseSports;
import com.dalvodex.sportsbook.mdjs.models.responses.SearchResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.SecretQuestionsResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.StoresResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.TeamEventsResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.TournamentResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.TransactionWithKeyResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.TransactionsResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UpdateUserResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UserLimitsUpdateResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UserResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UserSportsbookPreferencesResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ValidateUserResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.VerifyPoolBettingDrawResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.WithdrawOptionsResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.WithdrawResponse;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The server's REST calls, one per Requests method; paths are relative to R.string.api_base_url.
 */
public interface ApiService {

    // account
    @FormUrlEncoded
    @POST("login")
    Call<LoginResponse> login(@Field("username") String username, @Field("password") String password);

    /**
     * The caller supplies the session cookie as a raw Cookie header value, and a null value leaves
     * the header out. The reply is an unconverted ResponseBody, which must be closed to release
     * the connection.
     */
    @POST("logout")
    Call<ResponseBody> logout(@Header("Cookie") String cookie);

    /**
     * Shares the path "user" with the POST below; the HTTP method alone decides whether the
     * profile is read or updated.
     */
    @GET("user")
    Call<UserResponse> getUser();

    /**
     * The configured converter serializes the model as the request body. A null argument makes
     * Retrofit throw IllegalArgumentException before anything is sent.
     */
    @POST("user")
    Call<UpdateUserResponse> updateUser(@Body UpdateUserModel updateUserModel);

    @POST("register")
    Call<RegisterUserResponse> register(@Body RegisterUserModel registerUserModel);

    /**
     * Takes the same RegisterUserModel as register, but posts to "register/validate" and parses a
     * ValidateUserResponse.
     */
    @POST("register/validate")
    Call<ValidateUserResponse> validate(@Body RegisterUserModel registerUserModel);

    @GET("balance")
    Call<BalanceResponse> getBalance();

    /**
     * The two fields are URL-encoded into an application/x-www-form-urlencoded body. A null value
     * drops that field instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("password")
    Call<ResetPasswordResponse> resetPassword(@Field("password") String password, @Field("newPassword") String newPassword);

    /**
     * Same form as resetPassword, plus a username field.
     */
    @FormUrlEncoded
    @POST("password/expired")
    Call<ResetPasswordExpiredResponse> resetPasswordExpired(@Field("password") String password, @Field("newPassword") String newPassword, @Field("username") String username);

    @POST("password/forgot")
    Call<ForgotPasswordResponse> forgotPassword(@Body ForgotPasswordRequest request);

    /**
     * A null lang drops the query parameter, so the request goes to the bare "secretquestions"
     * path.
     */
    @GET("secretquestions")
    Call<SecretQuestionsResponse> getSecretQuestions(@Query("lang") String lang);

    @POST("limits")
    Call<UserLimitsUpdateResponse> setUserLimitsUpdate(@Body UserLimitsUpdateRequest userLimitsUpdateRequest);

    @GET("preferences")
    Call<UserSportsbookPreferencesResponse> getUserPreferences();

    /**
     * GET and POST on "preferences" both parse into UserSportsbookPreferencesResponse.
     */
    @POST("preferences")
    Call<UserSportsbookPreferencesResponse> userPreferences(@Body UserSportsbookPreferencesRequest request);

    /**
     * A POST despite the get prefix, with the MyBetsRequest sent as the body.
     */
    @POST("mybets")
    Call<MyBetsResponse> getMyBets(@Body MyBetsRequest myBetsRequest);

    @POST("transactions")
    Call<TransactionsResponse> transactionsList(@Body TransactionsRequest transactionsRequest);

    /**
     * The key is percent-encoded into a single path segment, so a "/" in it cannot add segments. A
     * null key throws IllegalArgumentException.
     */
    @GET("transactions/{key}")
    Call<TransactionWithKeyResponse> getTransactionWithKey(@Path("key") String key);

    // payments
    @GET("payment/methods")
    Call<DepositMethodsResponse> paymentMethods();

    @POST("deposit")
    Call<DepositResponse> deposit(@Body DepositRequest depositRequest);

    @FormUrlEncoded
    @POST("voucher")
    Call<PrepaidVoucherResponse> prepaidVoucher(@Field("voucherCode") String voucherCode);

    @GET("withdraw/options")
    Call<WithdrawOptionsResponse> getWithdrawOptions();

    /**
     * Also a POST despite its get prefix; the WithdrawRequest is the body.
     */
    @POST("withdraw")
    Call<WithdrawResponse> getWithdraw(@Body WithdrawRequest withdrawRequest);

    @GET("barcode/{barCode}")
    Call<BarCodeResponse> getBarCode(@Path("barCode") String barCode);

    // sportsbook
    @POST("home")
    Call<HomeResponse> getHome(@Body HomeRequest homeRequest);

    @GET("events/{eventID}")
    Call<EventResponse> getEventByID(@Path("eventID") String eventID);

    @POST("events/team")
    Call<TeamEventsResponse> getEventsByTeamID(@Body TeamEventsRequest teamEventsRequest);

    /**
     * Path plus an optional query. getEventsByTournament("12", null) requests
     * "tournaments/12/events" with no date, because Retrofit skips null query values. A non-null
     * date appends "?date=" with the value encoded.
     */
    @GET("tournaments/{tournamentID}/events")
    Call<TournamentResponse> getEventsByTournament(@Path("tournamentID") String tournamentID, @Query("date") String date);

    /**
     * The query text goes into "q" with spaces and reserved characters percent-encoded. A null
     * query sends "search" with no parameter.
     */
    @GET("search")
    Call<SearchResponse> search(@Query("q") String query);

    @GET("antepost")
    Call<AntepostResponse> getAntepost();

    /**
     * Takes the event ID as an int, unlike the String IDs elsewhere, so it cannot be null; 42
     * becomes "antepost/events/42".
     */
    @GET("antepost/events/{eventID}")
    Call<AntepostEventResponse> getAntepostEvent(@Path("eventID") int eventID);

    /**
     * Fills both path segments in order and parses into the same AntepostEventResponse as
     * getAntepostEvent.
     */
    @GET("antepost/tournaments/{tournamentID}/markets/{marketID}")
    Call<AntepostEventResponse> getAntepostEvents(@Path("tournamentID") String tournamentID, @Path("marketID") String marketID);

    @POST("results")
    Call<ResultsResponse> getResults(@Body ResultsRequest resultsRequest);

    @GET("results/sports")
    Call<ResultsResponseSports> getResultsSports();

    /**
     * lat and lng are primitive doubles written with Double.toString under Retrofit's default
     * string conversion. So 37.98 goes out as "37.98", but 0.0005 goes out as "5.0E-4". No unit
     * for radius is set here.
     */
    @GET("stores")
    Call<StoresResponse> getStoresRadius(@Query("lat") double lat, @Query("lng") double lng, @Query("radius") int radius);

    @POST("promotions")
    Call<PromotionsSpbResponse> getPromotionsSpb(@Body PromotionsSpbRequest promotionsSpbRequest);

    // betslip
    @GET("betslip")
    Call<BetslipResponse> getBetslip();

    /**
     * Has no body parameter, but Retrofit still sends an empty request body, since a POST requires
     * one. The same holds for the banker and clear calls.
     */
    @POST("betslip/reload")
    Call<BetslipResponse> reloadBetslip();

    /**
     * Add and delete send the same OddTerm type; every betslip call here parses into
     * BetslipResponse.
     */
    @POST("betslip/add")
    Call<BetslipResponse> addBet(@Body OddTerm oddTerm);

    @POST("betslip/delete")
    Call<BetslipResponse> deleteBet(@Body OddTerm oddTerm);

    @POST("betslip/stake")
    Call<BetslipResponse> changeBetAmount(@Body BetAmountTerm betAmountTerm);

    @POST("betslip/system")
    Call<BetslipResponse> changeSystemBetAmount(@Body BetSystemAmountTerm betSystemAmountTerm);

    /**
     * The event ID goes only in the path; removeBanker uses the same path with a "/remove" suffix.
     */
    @POST("betslip/banker/{eventID}")
    Call<BetslipResponse> addBanker(@Path("eventID") String eventID);

    @POST("betslip/banker/{eventID}/remove")
    Call<BetslipResponse> removeBanker(@Path("eventID") String eventID);

    @POST("betslip/bankers")
    Call<BetslipResponse> useBankers(@Body BetslipUseBankerTerm betslipUseBankerTerm);

    @POST("betslip/clear")
    Call<BetslipResponse> clearBetslip();

    @POST("betslip/play")
    Call<BetslipResponse> getPlayBetslip(@Body CheckOdds checkOdds);

    // pools
    @GET("pools/draws")
    Call<PoolBettingDrawsResponse> getPoolBettingDraws();

    @GET("pools/active")
    Call<PoolBettingDrawsActiveResponse> getPoolBettingDrawsActive();

    @GET("pools/draws/{drawNumber}")
    Call<PoolBettingProgramResponse> getPoolBettingProgram(@Path("drawNumber") String drawNumber);

    /**
     * Verify and play take the same PlayPoolBettingDrawRequest, so one built request can be sent
     * to both.
     */
    @POST("pools/verify")
    Call<VerifyPoolBettingDrawResponse> verifyPoolBettingDraw(@Body PlayPoolBettingDrawRequest request);

    @POST("pools/play")
    Call<PlayPoolBettingDrawResponse> playPoolBettingDraw(@Body PlayPoolBettingDrawRequest request);
}
