/*
 * Wraps each server call of the app in a static method. The method builds any request body from
 * plain arguments or from Prefs, takes a Retrofit Call from the ApiService of the client Prefs
 * holds, and hands the Call to one of two enqueue helpers. The older helper splits the outcome
 * into three Consumers, which callers fill from their callback's success, error and failed
 * methods, turning an error Response into an error model first. The newer helper hands the
 * Response itself to a RequestComplete. Nothing is kept between calls: every request reads the
 * client and any Prefs values at the moment it is made.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompeteValidate;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteAntepost;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteAntepostEvent;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteBalance;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteBarCode;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteBetslip;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteDeposit;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteEvent;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteForgotPassword;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteHome;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteLimitsUpdate;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteMyBets;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompletePaymentMethods;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompletePlayPoolBettingDraw;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompletePoolBettingDraws;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompletePoolBettingDrawsActive;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompletePoolBettingProgram;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompletePrepaiVoucher;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompletePromotionsSpb;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteRegister;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteResetExpiredPassword;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteResetPassword;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteResults;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteResultsSports;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteSearch;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteSecretQuestions;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteStores;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteTeamEvents;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteTournament;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteUpdateUser;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteUser;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteUserSportsbookPreference;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteVerifyPoolBettingDraw;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteWithdraw;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteWithdrawOptions;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestTransactionWithKey;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestTransactions;
import com.dalvodex.sportsbook.mdjs.interfaces.revised.RequestComplete;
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
import com.dalvodex.sportsbook.mdjs.models.responses.BetslipResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponsePasswordReset;
import com.dalvodex.sportsbook.mdjs.models.responses.LoginResponse;

import java.util.function.Consumer;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's calls to the server. Each one sends its request through ServiceGenerator's client and
 * answers its callback on the main thread: success with the body, error with the server's error
 * parsed by the ErrorResponse model the callback takes, failed with the IO failure's message.
 */
public final class Requests {

    /**
     * Private, so that this holder of static methods is never instantiated.
     */
    private Requests() {
    }

    /**
     * The service is looked up through Prefs on every request rather than kept in a field, so each
     * call uses whatever client Prefs returns at that moment.
     */
    private static ApiService api() {
        return Prefs.getClient().getApiService();
    }

    /**
     * Routes one asynchronous call to three handlers, and exactly one of them runs for each call.
     * Success needs both a 2xx code and a non-null body. A 204 reply, for which Retrofit gives a
     * null body, goes to error instead, so success handlers may rely on a non-null argument.
     */
    private static <T> void enqueue(Call<T> call, final Consumer<T> success, final Consumer<Response<T>> error, final Consumer<String> failed) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful() && response.body() != null) {
                    success.accept(response.body());
                } else {
                    // The whole Response is passed on, not a parsed model, so each caller chooses
                    // the model to parse it into: ErrorResponse, the revised ErrorResponse or
                    // ErrorResponsePasswordReset.
                    error.accept(response);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Retrofit reports transport problems and body conversion exceptions here.
                // String.valueOf turns a null message into the text "null", so failed never
                // receives a null reference.
                failed.accept(String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Variant for RequestComplete callbacks typed on the revised ErrorResponse. Unlike the
     * Consumer version, success receives the full Response, whose body has been checked non-null,
     * and error receives the HTTP status next to the parsed model; a 401 reply, for example,
     * arrives as onError(401, parsed model).
     */
    private static <T> void enqueue(Call<T> call, final RequestComplete<T, com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response.code(), revisedError(response));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // As in the Consumer version, a Throwable without a message reaches the callback
                // as the text "null".
                callback.onFailure(String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * The parameter is a raw Response, so a Response of any body type fits; the annotation covers
     * the unchecked use that follows from that.
     */
    @SuppressWarnings("unchecked")
    private static ErrorResponse error(Response response) {
        return ErrorResponse.parseError(response);
    }

    /**
     * Used by the RequestComplete helper and by four Consumer-based calls: register,
     * setUserLimitsUpdate, getMyBets and getBarCode.
     */
    private static com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse revisedError(Response response) {
        return com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse.parseError(response);
    }

    /**
     * Used only by forgotPassword, whose callback takes the password-reset error model.
     */
    @SuppressWarnings("unchecked")
    private static ErrorResponsePasswordReset passwordResetError(Response response) {
        return ErrorResponsePasswordReset.parseError(response);
    }

    /**
     * Runs through the RequestComplete helper, so the callback gets the whole LoginResponse
     * Response on success and the status code with the revised error model otherwise.
     */
    public static void login(String username, String password, RequestComplete<LoginResponse, com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse> callback) {
        // An expired password answers with an error; mApplication.handleErrorIntent then opens
        // ResetPasswordExpired for the username of the user model.
        Prefs.getUserModel().setUsername(username);
        enqueue(api().login(username, password), callback);
    }

    /**
     * Ends the session on the server; nobody waits for the answer. The cookie is taken now, since
     * Prefs.logout clears it right after this call.
     */
    public static void logout() {
        // Both handlers are empty. The outcome, success or failure, is dropped, and nothing is
        // retried or reported to the caller.
        api().logout(Prefs.getLoginCookie(ServiceGenerator.SERVICE_URL)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the user's price auto-accept setting as the body's checkOdds value. The setting is
     * read from Prefs at the moment of the call, so a change of the setting applies from the next
     * request on.
     */
    public static void getPlayBetslip(RequestComplete<BetslipResponse, com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse> callback) {
        CheckOdds checkOdds = new CheckOdds();
        checkOdds.setCheckOdds(Prefs.getPriceAutoAccept().value);
        enqueue(api().getPlayBetslip(checkOdds), callback);
    }

    public static void getHome(final OnRequestCompleteHome callback) {
        // Sent with an empty HomeRequest, so no sport is set; getHomeBySportID uses the same
        // endpoint with the sport filled in. success and failed are passed as method references,
        // while error goes through a lambda that parses the Response into ErrorResponse first.
        enqueue(api().getHome(new HomeRequest()), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getHomeBySportID(String sportID, final OnRequestCompleteHome callback) {
        // The sport id travels inside a HomeRequest built by homeRequest.
        enqueue(api().getHome(homeRequest(sportID)), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getEventByID(String eventID, final OnRequestCompleteEvent callback) {
        // The id is handed to the service as is, without a request object.
        enqueue(api().getEventByID(eventID), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getEventsByTeamID(String teamID, final OnRequestCompleteTeamEvents callback) {
        // The team id travels inside a TeamEventsRequest built by teamEventsRequest.
        enqueue(api().getEventsByTeamID(teamEventsRequest(teamID)), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getEventsByTournament(String tournamentID, final OnRequestCompleteTournament callback) {
        // Same endpoint as getEventsByTournamentDate, with null passed as the date.
        enqueue(api().getEventsByTournament(tournamentID, null), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getEventsByTournamentDate(String tournamentID, String date, final OnRequestCompleteTournament callback) {
        // The date string is forwarded unchanged; no format is checked here.
        enqueue(api().getEventsByTournament(tournamentID, date), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void search(String query, final OnRequestCompleteSearch callback) {
        // The query is passed as given, with no trimming or empty check, so an empty string is
        // sent as it is.
        enqueue(api().search(query), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getAntepost(final OnRequestCompleteAntepost callback) {
        enqueue(api().getAntepost(), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getAntepostEvent(int eventId, final OnRequestCompleteAntepostEvent callback) {
        // Looks up one antepost event by its numeric id. It shares its callback type with
        // getAntepostEvents, which looks up by tournament and market ids instead.
        enqueue(api().getAntepostEvent(eventId), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getAntepostEvents(String tournamentID, String marketID, final OnRequestCompleteAntepostEvent callback) {
        // Both ids are forwarded as strings in this order: tournament, then market.
        enqueue(api().getAntepostEvents(tournamentID, marketID), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getResults(ResultsRequest resultsRequest, final OnRequestCompleteResults callback) {
        // The caller builds the whole ResultsRequest; nothing is added here.
        enqueue(api().getResults(resultsRequest), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getResultsSports(final OnRequestCompleteResultsSports callback) {
        enqueue(api().getResultsSports(), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getStoresRadius(double lat, double lng, int radius, final OnRequestCompleteStores callback) {
        // Latitude, longitude and radius are passed on unconverted, in this order.
        enqueue(api().getStoresRadius(lat, lng, radius), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getPromotionsSpb(PromotionsSpbRequest promotionsSpbRequest, final OnRequestCompletePromotionsSpb callback) {
        enqueue(api().getPromotionsSpb(promotionsSpbRequest), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getUser(final OnRequestCompleteUser callback) {
        enqueue(api().getUser(), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void updateUser(UpdateUserModel updateUserModel, final OnRequestCompleteUpdateUser callback) {
        enqueue(api().updateUser(updateUserModel), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void register(RegisterUserModel registerUserModel, final OnRequestCompleteRegister callback) {
        // Errors here are parsed with revisedError, while validate below sends the same
        // RegisterUserModel type and parses with error(). The two callbacks therefore get
        // different error models for a payload of the same type.
        enqueue(api().register(registerUserModel), callback::success, response -> callback.error(revisedError(response)), callback::failed);
    }

    public static void validate(RegisterUserModel request, final OnRequestCompeteValidate callback) {
        // Reports to its own callback type, separate from register.
        enqueue(api().validate(request), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getBalance(final OnRequestCompleteBalance callback) {
        enqueue(api().getBalance(), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void resetPassword(String password, String newPassword, final OnRequestCompleteResetPassword callback) {
        // Sends the current and the new password as two plain arguments.
        enqueue(api().resetPassword(password, newPassword), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void resetPasswordExpired(String password, String newPassword, String username, final OnRequestCompleteResetExpiredPassword callback) {
        // Like resetPassword, but the username is sent as well and the answer goes to its own
        // callback type.
        enqueue(api().resetPasswordExpired(password, newPassword, username), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void forgotPassword(ForgotPasswordRequest request, final OnRequestCompleteForgotPassword callback) {
        // The only call that parses its errors with passwordResetError.
        enqueue(api().forgotPassword(request), callback::success, response -> callback.error(passwordResetError(response)), callback::failed);
    }

    public static void getSecretQuestions(String lang, final OnRequestCompleteSecretQuestions callback) {
        // The language code is forwarded unchanged.
        enqueue(api().getSecretQuestions(lang), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void setUserLimitsUpdate(UserLimitsUpdateRequest userLimitsUpdateRequest, final OnRequestCompleteLimitsUpdate callback) {
        // One of the calls whose errors are parsed into the revised ErrorResponse.
        enqueue(api().setUserLimitsUpdate(userLimitsUpdateRequest), callback::success, response -> callback.error(revisedError(response)), callback::failed);
    }

    public static void getUserPreferences(final OnRequestCompleteUserSportsbookPreference callback) {
        // Reading and saving preferences report to the same callback interface.
        enqueue(api().getUserPreferences(), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void userPreferences(UserSportsbookPreferencesRequest request, final OnRequestCompleteUserSportsbookPreference callback) {
        // The caller builds the whole request; the answer goes to the same callback type as
        // getUserPreferences.
        enqueue(api().userPreferences(request), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getMyBets(MyBetsRequest myBetsRequest, final OnRequestCompleteMyBets callback) {
        // Errors are parsed into the revised ErrorResponse, unlike transactionsList below.
        enqueue(api().getMyBets(myBetsRequest), callback::success, response -> callback.error(revisedError(response)), callback::failed);
    }

    public static void transactionsList(TransactionsRequest transactionsRequest, final OnRequestTransactions callback) {
        enqueue(api().transactionsList(transactionsRequest), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getTransactionWithKey(String key, final OnRequestTransactionWithKey callback) {
        // The key is forwarded as given.
        enqueue(api().getTransactionWithKey(key), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void paymentMethods(final OnRequestCompletePaymentMethods callback) {
        enqueue(api().paymentMethods(), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void deposit(DepositRequest depositRequest, final OnRequestCompleteDeposit callback) {
        enqueue(api().deposit(depositRequest), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void prepaidVoucher(String voucherCode, final OnRequestCompletePrepaiVoucher callback) {
        // The code is sent as entered, with no check or change here.
        enqueue(api().prepaidVoucher(voucherCode), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getWithdrawOptions(final OnRequestCompleteWithdrawOptions callback) {
        enqueue(api().getWithdrawOptions(), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getWithdraw(WithdrawRequest withdrawRequest, final OnRequestCompleteWithdraw callback) {
        // The caller builds the whole WithdrawRequest.
        enqueue(api().getWithdraw(withdrawRequest), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getBarCode(String barCode, final OnRequestCompleteBarCode callback) {
        // Errors are parsed into the revised ErrorResponse.
        enqueue(api().getBarCode(barCode), callback::success, response -> callback.error(revisedError(response)), callback::failed);
    }

    public static void getBetslip(final OnRequestCompleteBetslip callback) {
        // getBetslip and reloadBetslip call different endpoints but report to the same callback
        // type through the same path.
        enqueue(api().getBetslip(), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void reloadBetslip(final OnRequestCompleteBetslip callback) {
        enqueue(api().reloadBetslip(), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void addBet(String oddID, final OnRequestCompleteBetslip callback) {
        // The odd id is wrapped in an OddTerm, and so is the one in deleteBet.
        enqueue(api().addBet(oddTerm(oddID)), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void deleteBet(String oddID, final OnRequestCompleteBetslip callback) {
        enqueue(api().deleteBet(oddTerm(oddID)), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void changeBetAmount(String oddID, String stake, final OnRequestCompleteBetslip callback) {
        // The stake stays a string: "2.50", for example, is forwarded exactly as typed, with no
        // parsing or rounding.
        enqueue(api().changeBetAmount(betAmountTerm(oddID, stake)), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void changeSystemBetAmount(String systemID, String stake, final OnRequestCompleteBetslip callback) {
        // The system id is stored in the model's multipleID field.
        enqueue(api().changeSystemBetAmount(betSystemAmountTerm(systemID, stake)), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void addBanker(String eventID, final OnRequestCompleteBetslip callback) {
        // Unlike addBet, the event id goes to the service directly, without a request object.
        enqueue(api().addBanker(eventID), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void removeBanker(String eventID, final OnRequestCompleteBetslip callback) {
        enqueue(api().removeBanker(eventID), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void useBankers(boolean useBankers, final OnRequestCompleteBetslip callback) {
        // The flag travels inside a BetslipUseBankerTerm.
        enqueue(api().useBankers(betslipUseBankerTerm(useBankers)), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void clearBetslip(final OnRequestCompleteBetslip callback) {
        // Reports to the same betslip callback as the other betslip calls.
        enqueue(api().clearBetslip(), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getPoolBettingDraws(final OnRequestCompletePoolBettingDraws callback) {
        enqueue(api().getPoolBettingDraws(), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getPoolBettingDrawsActive(final OnRequestCompletePoolBettingDrawsActive callback) {
        enqueue(api().getPoolBettingDrawsActive(), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void getPoolBettingProgram(String drawNumber, final OnRequestCompletePoolBettingProgram callback) {
        // The draw number is passed as a string.
        enqueue(api().getPoolBettingProgram(drawNumber), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void verifyPoolBettingDraw(PlayPoolBettingDrawRequest playPoolBettingDrawRequest, final OnRequestCompleteVerifyPoolBettingDraw callback) {
        // verifyPoolBettingDraw and playPoolBettingDraw take the same request type, so one request
        // object can be sent to both endpoints.
        enqueue(api().verifyPoolBettingDraw(playPoolBettingDrawRequest), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    public static void playPoolBettingDraw(PlayPoolBettingDrawRequest playPoolBettingDrawRequest, final OnRequestCompletePlayPoolBettingDraw callback) {
        enqueue(api().playPoolBettingDraw(playPoolBettingDrawRequest), callback::success, response -> callback.error(error(response)), callback::failed);
    }

    /**
     * Each builder below returns a new model with only the given fields set; every other field
     * keeps the model's default.
     */
    private static HomeRequest homeRequest(String sportID) {
        HomeRequest homeRequest = new HomeRequest();
        homeRequest.setSportID(sportID);
        return homeRequest;
    }

    private static TeamEventsRequest teamEventsRequest(String teamID) {
        TeamEventsRequest teamEventsRequest = new TeamEventsRequest();
        teamEventsRequest.setTeamID(teamID);
        return teamEventsRequest;
    }

    private static OddTerm oddTerm(String oddID) {
        OddTerm oddTerm = new OddTerm();
        oddTerm.setOddID(oddID);
        return oddTerm;
    }

    private static BetAmountTerm betAmountTerm(String oddID, String stake) {
        BetAmountTerm betAmountTerm = new BetAmountTerm();
        betAmountTerm.setOddID(oddID);
        // The stake goes into oddStake.
        betAmountTerm.setOddStake(stake);
        return betAmountTerm;
    }

    private static BetSystemAmountTerm betSystemAmountTerm(String systemID, String stake) {
        BetSystemAmountTerm betSystemAmountTerm = new BetSystemAmountTerm();
        // systemID goes into multipleID and stake into oddStake.
        betSystemAmountTerm.setMultipleID(systemID);
        betSystemAmountTerm.setOddStake(stake);
        return betSystemAmountTerm;
    }

    private static BetslipUseBankerTerm betslipUseBankerTerm(boolean useBankers) {
        BetslipUseBankerTerm betslipUseBankerTerm = new BetslipUseBankerTerm();
        betslipUseBankerTerm.setUseBankers(useBankers);
        return betslipUseBankerTerm;
    }
}
