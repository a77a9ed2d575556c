/*
 * Holds process-wide app state in static fields. A SharedPreferences store keeps settings,
 * cookies, the remembered login and the price auto-accept choice. In-memory caches hold models
 * such as the user, home data, betslip, balance and sportsbook preferences. Builder.build, reached
 * through initPrefs, must run first, because it opens mPrefs and creates the helpers and models
 * that the other methods use. Favorites live in two local lists that are mirrored to DBHelper, and
 * team additions are also sent to the server through Requests. setBetslip and logout keep the
 * betslip and its betslipHistory set of odd IDs in step, and isInBetslip reads that set.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.dalvodex.sportsbook.mdjs.constants.AcceptPriceOddChanges;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteUserSportsbookPreference;
import com.dalvodex.sportsbook.mdjs.models.AppStatus;
import com.dalvodex.sportsbook.mdjs.models.BetslipError;
import com.dalvodex.sportsbook.mdjs.models.Favorite;
import com.dalvodex.sportsbook.mdjs.models.FavoriteCompetition;
import com.dalvodex.sportsbook.mdjs.models.FavoriteTeam;
import com.dalvodex.sportsbook.mdjs.models.OddBet;
import com.dalvodex.sportsbook.mdjs.models.RegisterUserModel;
import com.dalvodex.sportsbook.mdjs.models.ResponseBalance;
import com.dalvodex.sportsbook.mdjs.models.UserModel;
import com.dalvodex.sportsbook.mdjs.models.UserSportsbookPreferencesRequest;
import com.dalvodex.sportsbook.mdjs.models.responses.BetslipResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ExceptionsData;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.RegisterUserResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UserSportsbookPreferencesResponse;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class Prefs {

    private static ServiceGenerator serviceGenerator;
    private static DBHelper dbHelper;
    private static HomeResponse mHomeResponse;
    private static AppStatus appStatus;
    private static UserModel mUserModel;
    /**
     * Public, so callers can read or replace it directly as well as through the accessors below;
     * both paths share this one field.
     */
    public static RegisterUserResponse mRegisterUserResponse;
    private static RegisterUserModel registerUserModel;
    private static ExceptionsData mExceptionsData;
    private static ResponseBalance mBalance;
    private static UserSportsbookPreferencesResponse mUserSportsbookPreferencesResponse;
    public static boolean reqLogin = false;

    public static boolean isshowNoLoginMsg = false;
    public static final String[] SECURE_KEY = {
            "SECURE_KEY_PLACEHOLDER_1",
            "SECURE_KEY_PLACEHOLDER_2",
            "SECURE_KEY_PLACEHOLDER_3",
            "SECURE_KEY_PLACEHOLDER_4",
            "SECURE_KEY_PLACEHOLDER_5"
    };
    private static BetslipResponse mBetslip;
    /**
     * Odd IDs of the current betslip. setBetslip rebuilds it and logout empties it, so isInBetslip
     * answers by set lookup instead of scanning the betslip.
     */
    private static HashSet<String> betslipHistory;
    private static SharedPreferences mPrefs;
    private static Prefs mInstacce = null;
    /**
     * Held in memory only and never written to mPrefs, so each process starts logged out until
     * setIsLoggedIn(true) is called.
     */
    private static Boolean mLoggedIn = false;
    private static Context mApplicationContext;
    private static Uri userImage = null;
    private static final String PRICE_AUTO_ACCEPT_KEY = "PriceAutoAccept_mPrefs_Key";
    /**
     * These local lists are what the add and remove methods edit; they are separate from the lists
     * that getFavoriteTeams and getFavoriteCompetitions return from the cached preferences
     * response.
     */
    private static List<Favorite> favoriteTeams = new ArrayList<>();
    private static List<Favorite> favoriteComptetions = new ArrayList<>();

    /**
     * Only the first call stores the context and creates the instance; later calls return the same
     * instance and ignore the context they pass.
     */
    public static Prefs getInstance(Context applicationContext) {
        if (mInstacce == null) {
            mApplicationContext = applicationContext;
            mInstacce = new Prefs();
        }
        return mInstacce;
    }

    /**
     * Use Builder to build your SharedPreferences
     */
    public static void initPrefs(Context context) {
        // No prefs name is set, so build falls back to the package name for the store.
        new Builder()
                .setContext(context)
                .build();
    }

    /**
     * Opens the named SharedPreferences and resets the cached models
     */
    private static void initPrefs(Context context, String prefsName) {
        // mPrefs is assigned only here, so every getter or setter below that touches mPrefs
        // depends on this having run.
        mApplicationContext = context;
        mPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // StoreKeysHelper is initialised before any remember-me value can be encrypted or
        // decrypted.
        StoreKeysHelper.init(context);
        // AppStatus receives the store opened just above, which is why mPrefs is set first.
        appStatus = new AppStatus(mPrefs);
        mUserModel = new UserModel();
        registerUserModel = new RegisterUserModel();
        mExceptionsData = new ExceptionsData();
        serviceGenerator = new ServiceGenerator(context);
        dbHelper = new DBHelper(context);
        mBetslip = new BetslipResponse();
        // Each call resets all cached models to fresh empty objects, so re-initialising discards
        // any betslip, balance or user data held in memory.
        betslipHistory = new HashSet<>();
        mBalance = new ResponseBalance();
        mUserSportsbookPreferencesResponse = new UserSportsbookPreferencesResponse();
        mRegisterUserResponse = new RegisterUserResponse();
    }

    /**
     * Lazily rebuilt if the field was never set; synchronized so two threads cannot each create
     * their own instance.
     */
    public static synchronized AppStatus getAppStatus() {
        if (appStatus == null) {
            appStatus = new AppStatus(mPrefs);
        }
        return appStatus;
    }

    public static synchronized UserModel getUserModel() {
        if (mUserModel == null) {
            mUserModel = new UserModel();
        }
        return mUserModel;
    }

    public static synchronized void setUserModel(UserModel model) {
        mUserModel = model;
    }

    /**
     * Method to initialize new user when he starts the registration procedure
     */
    public static synchronized RegisterUserModel getRegisterUserModel() {
        if (registerUserModel == null) {
            registerUserModel = new RegisterUserModel();
        }
        return registerUserModel;
    }

    /**
     * Method to clear register user data from memory
     */

    public static void clearRegisterUserModel() {
        // After this, the next getRegisterUserModel call hands out a fresh empty model.
        registerUserModel = null;
    }

    public static synchronized ExceptionsData getExceptionsData() {
        if (mExceptionsData == null) {
            mExceptionsData = new ExceptionsData();
        }
        return mExceptionsData;
    }

    public static synchronized void setExceptionsData(ExceptionsData pExceptionsData) {
        mExceptionsData = pExceptionsData;
    }

    /**
     * Falls back to the context stored by getInstance or initPrefs when no client exists yet.
     */
    public static synchronized ServiceGenerator getClient() {
        if (serviceGenerator == null) {
            serviceGenerator = new ServiceGenerator(mApplicationContext);
        }
        return serviceGenerator;
    }

    public static Boolean isLoggedIn() {
        return mLoggedIn;
    }

    public static void setIsLoggedIn(Boolean b) {
        mLoggedIn = b;
    }

    public static void setHome(HomeResponse response) {
        mHomeResponse = response;
    }

    public static HomeResponse getHomeResponse() {
        return mHomeResponse;
    }

    public static UserSportsbookPreferencesResponse getUserPrefs() {
        return mUserSportsbookPreferencesResponse;
    }

    public static void updatePreferences(UserSportsbookPreferencesResponse userSportsbookPreferencesResponse) {
        mUserSportsbookPreferencesResponse = userSportsbookPreferencesResponse;
    }

    public static void updateFavorites(UserSportsbookPreferencesResponse profileResponse) {
        // Has the same effect as updatePreferences: the whole cached response is replaced.
        mUserSportsbookPreferencesResponse = profileResponse;
    }

    public static synchronized List<FavoriteTeam> getFavoriteTeams() {
        // Reads from the cached preferences response, so it expects getResponse() to be non-null,
        // and it does not reflect the local favoriteTeams list.
        return mUserSportsbookPreferencesResponse.getResponse().getFavoriteTeams();
    }

    public static boolean addFavoriteTeam(Favorite favorite) {
        // Only type 1 favorites are accepted. A favorite already in the list, judged by Favorite
        // equality, returns false without any request or database write.
        if (favorite.getType() == 1) {
            if (favoriteTeams.contains(favorite)) {
                return false;
            } else {
                favoriteTeams.add(favorite);

                final UserSportsbookPreferencesRequest preferencesRequest = new UserSportsbookPreferencesRequest();
                // The server receives only this favorite's ID in a one-element list.
                preferencesRequest.setAddFavouriteTeamsIflex(
                        Arrays.asList(favorite.getId())
                );
                // All three callbacks are empty, so the local list and the database are updated
                // whatever the request's outcome.
                Requests.userPreferences(
                        preferencesRequest,
                        new OnRequestCompleteUserSportsbookPreference() {
                            @Override
                            public void success(UserSportsbookPreferencesResponse response) {

                            }

                            @Override
                            public void error(ErrorResponse error) {

                            }

                            @Override
                            public void failed(String message) {

                            }
                        }
                );

                // Runs right after the request is issued, without waiting for it to complete.
                dbHelper.addFavorite(favorite);
                return true;
            }
        } else {
            return false;
        }
    }

    public static boolean removeFavoriteTeam(Favorite favorite) {
        // Returns true only for a type 1 favorite that was in the local list; that favorite is
        // then also deleted from the database.
        if (favorite.getType() == 1) {
            if (favoriteTeams.contains(favorite)) {
                favoriteTeams.remove(favorite);

                dbHelper.removeFavorite(favorite);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static void removeFavoriteTeams(List<Favorite> favorites) {
        // Only favorites that are type 1 and actually present are gathered, so the batch database
        // delete covers just what left the list.
        List<Favorite> checkedFavorites = new ArrayList<Favorite>();
        for (Favorite favorite : favorites) {
            if (favorite.getType() == 1) {
                if (favoriteTeams.contains(favorite)) {
                    favoriteTeams.remove(favorite);
                    checkedFavorites.add(favorite);
                }
            }
        }

        dbHelper.removeFavorite(checkedFavorites);
    }

    public static void clearFavoriteTeams() {
        // The database is told about the current entries before the list is cleared; clearing
        // first would pass an empty list.
        dbHelper.removeFavorite(favoriteTeams);
        favoriteTeams.clear();
    }

    public static synchronized List<FavoriteCompetition> getFavoriteCompetitions() {
        // Like getFavoriteTeams, this reads the cached preferences response, not the local
        // favoriteComptetions list.
        return mUserSportsbookPreferencesResponse.getResponse().getFavoriteCompetitions();
    }

    public static boolean addFavoriteCompetition(Favorite favorite) {
        // Type 2 marks a competition. Unlike teams, adding one writes only to the local list and
        // the database, with no server request.
        if (favorite.getType() == 2) {
            if (favoriteComptetions.contains(favorite)) {
                return false;
            } else {
                favoriteComptetions.add(favorite);

                dbHelper.addFavorite(favorite);
                return true;
            }
        } else {
            return false;
        }
    }

    public static boolean removeFavoriteCompetition(Favorite favorite) {
        if (favorite.getType() == 2) {
            if (favoriteComptetions.contains(favorite)) {
                favoriteComptetions.remove(favorite);

                dbHelper.removeFavorite(favorite);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static void removeFavoriteCompetitions(List<Favorite> favorites) {
        // Same batch logic as removeFavoriteTeams, but for type 2 favorites.
        List<Favorite> checkedFavorites = new ArrayList<Favorite>();
        for (Favorite favorite : favorites) {
            if (favorite.getType() == 2) {
                if (favoriteComptetions.contains(favorite)) {
                    favoriteComptetions.remove(favorite);
                    checkedFavorites.add(favorite);
                }
            }
        }

        dbHelper.removeFavorite(checkedFavorites);
    }

    public static String getLoginCookie(String pServiceUrl) {
        // The key is the service URL plus "_login-cookies", so each service keeps its own value;
        // an empty string means none is saved.
        return mPrefs.getString(pServiceUrl + "_login-cookies", "");
    }

    public static void setLoginCookie(String pServiceUrl, String cookies) {
        // commit() writes synchronously, so the value is on disk when this returns.
        mPrefs.edit().putString(pServiceUrl + "_login-cookies", cookies).commit();
    }

    public static HashSet<String> getCookies(String pServiceUrl) {
        // Uses a different key suffix ("_cookies") from the login cookie, so the two stores never
        // overwrite each other; an empty set is returned when nothing is saved.
        return (HashSet<String>) mPrefs.getStringSet(pServiceUrl + "_cookies", new HashSet<String>());
    }

    public static void setCookies(String url, HashSet<String> cookies) {
        mPrefs.edit().putStringSet(url + "_cookies", cookies).commit();
    }


    public static String getTournamentEventName() {
        // Returns null, not an empty string, when no name has been saved.
        return mPrefs.getString("tournament_event_name_for_holder", null);
    }

    public static void setTournamentEventName(String eventName) {
        mPrefs.edit().putString("tournament_event_name_for_holder", eventName).commit();
    }

    public static void logout(String pServiceUrl) {
        // The server logout is issued first; local state is then wiped whatever its result.
        Requests.logout();
        // Writes the same key that setLoginCookie uses, leaving an empty value.
        mPrefs.edit().putString(pServiceUrl + "_login-cookies", "").commit();
        setUserImage(Uri.EMPTY);
        setIsLoggedIn(false);
        mUserModel = new UserModel();
        // Keeps the saved username but replaces the saved password with the encryption of an empty
        // string.
        setRememberMe(getRememberMe(), "");
        // A null betslip is handled by getBetslipError, which then returns null.
        mBetslip = null;
        betslipHistory.clear();
    }

    public static boolean getQuickBet() {
        return mPrefs.getBoolean("quickBet", false);
    }

    public static void setQuickBet(boolean pQuickBet) {
        mPrefs.edit().putBoolean("quickBet", pQuickBet).commit();
    }

    public static boolean getReceiveNotifications() {
        return mPrefs.getBoolean("receiveNotifications", false);
    }

    public static void setReceiveNotifications(boolean pReceiveNotification) {
        mPrefs.edit().putBoolean("receiveNotifications", pReceiveNotification).commit();
    }

    public static boolean getAcceptPriceChange() {
        return mPrefs.getBoolean("acceptPriceChange", false);
    }

    public static void setAcceptPriceChange(boolean pAcceptPriceChange) {
        mPrefs.edit().putBoolean("acceptPriceChange", pAcceptPriceChange).commit();
    }

    public static void setRememberMe(String username, String rememberMePass) {
        // The username is stored as plain text; only the password below is encrypted.
        mPrefs.edit().putString("rememberMe", username).commit();
        try {
            // Encrypted with two keys from StoreKeysHelper.generateKey(true) and
            // generateKey(false); getRememberMePassword must use the same pair to decrypt.
            mPrefs.edit().putString("remeberMePass", StoreKeysHelper.encrypt(StoreKeysHelper.generateKey(true), StoreKeysHelper.generateKey(false), rememberMePass)).commit();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // On an encoding failure the stored password is emptied, so no earlier value survives.
            mPrefs.edit().putString("remeberMePass", "").commit();
        }
    }

    public static String getRememberMe() {
        return mPrefs.getString("rememberMe", "");
    }

    public static String getRememberMePassword() throws UnsupportedEncodingException {
        // When no password was saved, the empty default string is passed to decrypt.
        String pass = StoreKeysHelper.decrypt(StoreKeysHelper.generateKey(true), StoreKeysHelper.generateKey(false), mPrefs.getString("remeberMePass", ""));
        return pass;
    }

    public static BetslipResponse getBetslip() {
        return mBetslip;
    }

    public static BetslipError getBetslipError(String betslipId) {
        // Returns null when there is no betslip, no results list or an empty one; otherwise it
        // scans linearly and returns the first result whose betslip ID matches.
        if (mBetslip == null || mBetslip.getResults() == null || mBetslip.getResults().size() <= 0) {
            return null;
        } else {
            for (BetslipError error : mBetslip.getResults()) {
                if (error.getBetslipID().equals(betslipId)) {
                    return error;
                }
            }
            return null;
        }
    }

    public static void setBetslip(BetslipResponse betslip) {
        // History is cleared before anything else, so passing null leaves the betslip null and
        // isInBetslip false for every ID.
        betslipHistory.clear();
        mBetslip = betslip;
        if (betslip != null && betslip.getOddBets() != null) {
            List<BetslipError> results = new ArrayList<>();
            // Results are used only when the first one has a verified stake above zero; otherwise
            // the empty list makes the loop skip transaction matching.
            if (betslip.getResults() != null && betslip.getResults().size() > 0 && betslip.getResults().get(0) != null && betslip.getResults().get(0).getVerifiedStake() > 0)
                results = betslip.getResults();
            for (OddBet oddBet : mBetslip.getOddBets()) {
                // With bankers in use, no transaction IDs are copied, but odd IDs are still
                // recorded below.
                if (results.size() > 0 && !mBetslip.getUseBankers()) {
                    // The lookup relies on BetslipError equality matching a BetslipError built
                    // from just the odd ID.
                    int resultIndex = results.indexOf(new BetslipError(oddBet.getOddID()));
                    if (resultIndex > -1) {
                        BetslipError resultBetslipError = results.get(resultIndex);
                        if (resultBetslipError != null) {
                            oddBet.transactionId = resultBetslipError.getTransactionId();
                        }
                    }
                }
                // Every odd is recorded, whether or not a transaction ID was found.
                betslipHistory.add(oddBet.getOddID());
            }
        }
    }

    public static boolean isInBetslip(String oddID) {
        // Guards calls made before initPrefs has created the set.
        if (betslipHistory == null) {
            betslipHistory = new HashSet<>();
        }
        return betslipHistory.contains(oddID);
    }

    public static ResponseBalance getBalanceModel() {
        return mBalance;
    }

    public static void setResponseBalance(ResponseBalance responseBalance) {
        // Both amounts are divided by 100 in place before caching, so passing the same object
        // twice divides them twice.
        responseBalance.setBalance(responseBalance.getBalance() / 100);
        responseBalance.setWithdrawableBalance(responseBalance.getWithdrawableBalance() / 100);
        mBalance = responseBalance;
    }

    public static RegisterUserResponse getmRegisterUserResponse() {
        return mRegisterUserResponse;
    }

    public static void setmRegisterUserResponse(RegisterUserResponse mRegisterUserResponse) {
        Prefs.mRegisterUserResponse = mRegisterUserResponse;
    }

    public static void clearmRegisterUserResponse(){
        mRegisterUserResponse = null;
    }


    public static Uri getUserImage() {
        // An empty string maps to Uri.EMPTY. logout stores Uri.EMPTY, whose string form is empty,
        // so the round trip gives back Uri.EMPTY.
        String imageURI = mPrefs.getString("userImage", "");
        if (!imageURI.equals("")) {
            return Uri.parse(imageURI);
        } else {
            return Uri.EMPTY;
        }
    }

    public static void setUserImage(Uri image) {
        mPrefs.edit().putString("userImage", image.toString()).commit();
    }

    /**
     * Get Price Auto Accept Option , see {@link AcceptPriceOddChanges}
     *
     * @return AcceptPriceOddChanges
     */
    public static AcceptPriceOddChanges getPriceAutoAccept() {

        // Logged-out users always get NONE, and the stored value is not read.
        if (!Prefs.isLoggedIn()) {
            return AcceptPriceOddChanges.NONE;
        }

        // If nothing is saved, NONE's value is looked up. If getByValue yields null for the stored
        // string, HIGHER is returned instead.
        AcceptPriceOddChanges savedStatus = AcceptPriceOddChanges.getByValue(mPrefs.getString(PRICE_AUTO_ACCEPT_KEY, AcceptPriceOddChanges.NONE.value));
        return savedStatus != null ? savedStatus : AcceptPriceOddChanges.HIGHER;
    }

    /**
     * Set Price Auto Accept Option , see {@link AcceptPriceOddChanges}
     *
     * @param acceptPriceOddChanges enum Value
     */
    public static void setPriceAutoAccept(AcceptPriceOddChanges acceptPriceOddChanges) {

        setPriceAutoAccept(acceptPriceOddChanges.value);
    }

    public static void setPriceAutoAccept(String priceAutoAccept) {

        // The string is stored unchecked; getPriceAutoAccept later maps it through getByValue.
        mPrefs.edit().putString(PRICE_AUTO_ACCEPT_KEY, priceAutoAccept).commit();
    }

    /**
     * A Builder to construct the Shared Preferences
     */
    public static final class Builder {
        /**
         * Prefs name; when it is null or empty, build substitutes the package name.
         */
        private String mKey;
        private Context mContext;

        /**
         * @param prefsName The name of the prefs that will be used by Prefs.
         */
        public Builder setPrefsName(String prefsName) {
            mKey = prefsName;
            return this;
        }

        /**
         * @param context The Context of the application or activity.
         */
        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        /**
         * Initializes Prefs, using the package name when no prefs name was set.
         */
        public void build() {
            // setContext must have been called, since mContext supplies both the fallback name and
            // the store.
            if (TextUtils.isEmpty(mKey)) {
                mKey = mContext.getPackageName();
            }
            Prefs.initPrefs(mContext, mKey);
        }

    }
}
