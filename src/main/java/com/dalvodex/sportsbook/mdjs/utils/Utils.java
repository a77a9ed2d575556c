/*
 * Static helpers for an Android betting client. They turn server date strings and epoch times into
 * display text, check connectivity and location settings, read country and region lists from
 * bundled JSON assets, and toggle favourite teams and competitions through Prefs. They also keep
 * the betslip in step with Requests, render odds with handicap text, show MaterialDialog messages,
 * and split a stake into allowed multipliers. The date helpers all funnel into the four-argument
 * parseDate, and the betslip helpers write the server response into Prefs before invoking the
 * caller's callback. Shared state is the Prefs.isshowNoLoginMsg flag guarding the login prompt,
 * plus two static tables built at class load that findFactors reads.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalvodex.sportsbook.mdjs.BuildConfig;
import com.dalvodex.sportsbook.mdjs.MainActivity;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.activities.LogIn;
import com.dalvodex.sportsbook.mdjs.interfaces.CustomCallback;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteBetslip;
import com.dalvodex.sportsbook.mdjs.models.Bet;
import com.dalvodex.sportsbook.mdjs.models.Betslip;
import com.dalvodex.sportsbook.mdjs.models.Country;
import com.dalvodex.sportsbook.mdjs.models.Favorite;
import com.dalvodex.sportsbook.mdjs.models.FavoriteCompetition;
import com.dalvodex.sportsbook.mdjs.models.FavoriteTeam;
import com.dalvodex.sportsbook.mdjs.models.Region;
import com.dalvodex.sportsbook.mdjs.models.Regions;
import com.dalvodex.sportsbook.mdjs.models.responses.BetslipResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorMessage;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * Holds only static members; the mutable state it touches is sDisableFragmentAnimations and the
 * Prefs fields, so callers need no instance.
 */
public class Utils {

    /**
     * Action strings for local broadcasts; notifyBroadcastListeners wraps one in a bare Intent, so
     * a receiver only matches if it registers exactly the same string.
     */
    public static final String BROADCAST_LOGIN_STATUS = "BROADCAST_LOGIN_STATUS";
    public static final String BROADCAST_BET_CHANGED = "BROADCAST_BET_CHANGED";
    public static final String BROADCAST_HOME_CHANGED = "BROADCAST_HOME_CHANGED";
    public static final String BROADCAST_FAVORITE_TEAMS = "BROADCAST_FAVORITE_TEAMS";
    public static final String BROADCAST_FAVORITE_COMPETITIONS = "BROADCAST_FAVORITE_COMPETITIONS";
    public static final String RESUME_ACTION = "RESUME_ACTION";
    public static final String REFRESH_WALLET = "REFRESH_WALLET";
    public static final String BROADCAST_BALANCE_CHANGE = "BROADCAST_BALANCE_CHANGE";

    public static final String ACTION_NO_INTERNET = "ACTION_NO_INTERNET";
    public static final String ACTION_NO_LOCATION = "ACTION_NO_LOCATION";
    public static final String ACTION_GO_BACK = "ACTION_GO_BACK";
    public static final String ACTION_CONTINUE = "ACTION_CONTINUE";
    public static final String ACTION_TUTORIAL = "ACTION_TUTORIAL";

    public static final int GO_TO_HOME_FLAG = 5995;

    public static boolean sDisableFragmentAnimations = false;

    /**
     * Counts a network that is still connecting as online, and turns any exception (for instance a
     * missing network-state permission or a null service) into false rather than letting it reach
     * the caller.
     */
    public static boolean hasInternetConnection(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Before KitKat the setting is a comma-separated provider list, and an empty or null list
     * means location is off; from KitKat on the LOCATION_MODE integer is read instead.
     */
    public static boolean isLocationsEnabled(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }

        // Starting at 0, the value of LOCATION_MODE_OFF, means a failed settings read below
        // reports location as disabled.
        int locationMode = 0;

        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

        } catch (Exception ignored) {
        }

        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in should be an Activity for the
     * settings screen to start.
     */
    public static void changeLocationSettings(Context context)
    {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Returns the argument unchanged, null included.
     */
    public static String parseLink(String link) {

        return link;
    }

    /**
     * Only an output pattern is passed, so the input must match the default pattern
     * yyyy-MM-dd'T'HH:mm:ss chosen inside parseDate; the output has two spaces between date and
     * time.
     */
    public static String parseDateTopEventList(String timeStamp) {
        return parseDate(timeStamp, "dd/MM  HH:mm");
    }

    public static String parseDateTournamentList(String timeStamp) {
        return parseDate(timeStamp, "HH:mm");
    }

    public static String parseDatePromotionList(String timeStamp) {
        return parseDate(timeStamp, "EEE, dd/MM HH:mm");
    }

    /**
     * The input carries no time, and the output uses the French short weekday and month names
     * because every formatter here is built with Locale.FRENCH.
     */
    public static String parseDateTournamentEventList(String timeStamp) {
        return parseDate(timeStamp, "yyyy-MM-dd", "EE dd MMM");
    }

    public static String parseDateTransactionHistoryList(String timeStamp) {
        return parseDate(timeStamp, "yyyy-MM-dd HH:mm:ss", "dd MMM yy");
    }

    public static String parseTimeTransactionHistoryList(String timeStamp) {
        return parseDate(timeStamp, "yyyy-MM-dd HH:mm:ss", "HH:mm");
    }

    /**
     * Passes the flag through to the four-argument parseDate; the input and output patterns match
     * the one-argument overload above.
     */
    public static String parseTimeTransactionHistoryList(String timeStamp, boolean setUTCzone) {
        return parseDate(timeStamp, "yyyy-MM-dd HH:mm:ss", "HH:mm", setUTCzone);
    }

    /**
     * MMMM gives the full French month name, so this output is longer than the other list formats.
     */
    public static String parseDateMyBetsList(String timeStamp) {
        return parseDate(timeStamp, "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm", false);
    }

    /**
     * The input has no seconds field, so a string that includes seconds still parses, with the
     * extra ":ss" left unread after the minutes.
     */
    public static String parseDateMyPromotionsSpb(String date) {
        return parseDate(date, "yyyy-MM-dd HH:mm", "HH:mm dd MMMM yyyy");
    }

    public static String parseTime(String timeStamp) {

        return parseDate(timeStamp, "HH:mm");
    }

    /**
     * The empty input pattern makes the four-argument version keep its default ISO-style parser.
     */
    public static String parseDate(String unParsedValue, String postFormatString) {
        return parseDate(unParsedValue, "", postFormatString);
    }

    public static String parseDate(String unParsedValue, String preFormatString, String postFormatString) {
        return parseDate(unParsedValue, preFormatString, postFormatString, true);
    }

    /**
     * Parses unParsedValue with preFormatString (or the default ISO-style pattern when that is
     * empty) and formats it with postFormatString, all in the French locale. Parsing and
     * formatting both use the device default time zone, so the clock time is carried across
     * unchanged. Any failure returns "n/a", unless the parse itself succeeded, in which case the
     * default output pattern is used instead.
     */
    public static String parseDate(String unParsedValue, String preFormatString, String postFormatString, boolean setUTCzone) {

        // Defaults used when the caller passes an empty input pattern, and as the fallback output
        // pattern if the caller's output pattern cannot be built.
        SimpleDateFormat preFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.FRENCH);
        SimpleDateFormat postFormat = new SimpleDateFormat("EE MM/dd/yy HH:mm", Locale.FRENCH);

        String result;

        Date pastDate = null;

        try {
            // A null preFormatString throws here and ends in "n/a", because pastDate is still
            // null.
            if (!preFormatString.equals("")) {
                preFormat = new SimpleDateFormat(preFormatString, Locale.FRENCH);
            }

            Calendar cal = Calendar.getInstance();
            preFormat.setTimeZone(TimeZone.getDefault());
            // SimpleDateFormat.parse reads only a leading match, so trailing text after the
            // pattern, such as fractional seconds or a zone suffix, is ignored rather than
            // rejected.
            pastDate = preFormat.parse(unParsedValue);

            // A quoted 'th' in the output pattern becomes the real ordinal for the parsed day,
            // e.g. "d'th' MMMM" on day 22 becomes "d'nd' MMMM" and prints "22nd" followed by the
            // month.
            if (postFormatString.contains("'th'")) {
                cal.setTime(pastDate);
                String nthDay = getDayOfMonthSuffix(cal.get(Calendar.DAY_OF_MONTH));
                postFormatString = postFormatString.replace("'th'", "'" + nthDay + "'");
                postFormat = new SimpleDateFormat(postFormatString, Locale.FRENCH);
            }

            // Built from postFormatString, which the branch above may already have rewritten, so
            // the ordinal substitution carries through here.
            postFormat = new SimpleDateFormat(postFormatString, Locale.FRENCH);
            postFormat.setTimeZone(cal.getTimeZone());

            result = postFormat.format(pastDate);

        } catch (Exception e) {
            // Reached with a parsed date when the caller's output pattern is invalid or null;
            // postFormat is then still the default "EE MM/dd/yy HH:mm" formatter, so a date is
            // shown in that form rather than "n/a".
            if (pastDate != null) {
                result = postFormat.format(pastDate);
            } else {
                result = "n/a";
            }
        }

        return result;
    }

    /**
     * Works like parseDate, but the default input pattern is date-only, and the output formatter
     * is built before the try block. An invalid or null postFormatString therefore throws to the
     * caller instead of producing "n/a"; only parse failures and a null input or input pattern end
     * in "n/a".
     */
    public static String parseSimpleDate(String unParsedValue, String preFormatString, String postFormatString) {
        SimpleDateFormat preFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.FRENCH);
        SimpleDateFormat postFormat = new SimpleDateFormat(postFormatString, Locale.FRENCH);
        Date pastDate = null;

        String result;

        try {
            if (!preFormatString.equals("")) {
                preFormat = new SimpleDateFormat(preFormatString, Locale.FRENCH);
            }

            Calendar cal = Calendar.getInstance();
            preFormat.setTimeZone(TimeZone.getDefault());
            pastDate = preFormat.parse(unParsedValue);

            if (postFormatString.contains("'th'")) {
                cal.setTime(pastDate);
                String nthDay = getDayOfMonthSuffix(cal.get(Calendar.DAY_OF_MONTH));
                postFormatString = postFormatString.replace("'th'", "'" + nthDay + "'");
                postFormat = new SimpleDateFormat(postFormatString, Locale.FRENCH);
            }

            postFormat = new SimpleDateFormat(postFormatString, Locale.FRENCH);
            postFormat.setTimeZone(cal.getTimeZone());
            result = postFormat.format(pastDate);

        } catch (Exception e) {
            if (pastDate != null) {
                result = postFormat.format(pastDate);
            } else {
                result = "n/a";
            }
        }

        return result;
    }

    /**
     * unixTime is in seconds, unlike parseDateFootballPools. Under one elapsed day, or for a
     * future time where the difference is negative, the clock time HH:mm is shown. Otherwise whole
     * days are shown, truncated: 90000 s elapsed is 1.04 days, giving "1 day ago", and 200000 s is
     * 2.31 days, giving "2 days ago".
     */
    public static String parseDateInbox(Long unixTime) {

        // Current time converted from milliseconds to whole seconds so it matches unixTime.
        long now = new Timestamp(System.currentTimeMillis()).getTime() / 1000;
        int seconds = 60;
        int minutes = 60;
        int hours = 24;
        // 60*60*24 = 86400 seconds per day; the float division keeps the fraction so the "< 1"
        // test is exact for partial days.
        float numOfDays = (now - unixTime) / (float) (seconds * minutes * hours);

        if (numOfDays < 1) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.FRENCH);
            // Multiplied back to milliseconds for Date and formatted in the device default time
            // zone.
            return sdf.format(new Date(unixTime * 1000));

        } else {
            if ((int) numOfDays == 1) {
                return (int) numOfDays + " day ago";

            } else {

                return (int) numOfDays + " days ago";
            }
        }
    }

    /**
     * Here unixTime is already in milliseconds; a null value throws inside the try while unboxing
     * and yields "n/a".
     */
    public static String parseDateFootballPools(Long unixTime) {
        SimpleDateFormat sdf = null;
        try {
            sdf = new SimpleDateFormat("EEEE dd/MM/yyyy", Locale.FRENCH);
            return sdf.format(new Date(unixTime));
        } catch (Exception e) {
            return "n/a";
        }

    }

    /**
     * 11, 12 and 13 take "th" despite their last digits; otherwise the last digit decides, so 21
     * gives "st", 22 "nd", 23 "rd" and 24 "th".
     */
    private static String getDayOfMonthSuffix(final int n) {
        if (n >= 11 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * True for null, "" and strings of only spaces or control characters, since trim strips every
     * character up to U+0020.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() <= 0;
    }

    /**
     * Keeps the entries of the cached exception list whose number appears in errorCodes. The
     * result follows the cached list's order, not the order of errorCodes; codes with no cached
     * entry are dropped, and a null errorCodes throws.
     */
    public static List<ErrorMessage> getErrorMessages(Context context, List<String> errorCodes) {
        List<ErrorMessage> errorMessages = new ArrayList<>();

        for (ErrorMessage errorMessage : Prefs.getExceptionsData().getErrorMessageList()) {
            if (errorCodes.contains(errorMessage.getErrorNo())) {
                errorMessages.add(errorMessage);
            }
        }

        return errorMessages;
    }

    /**
     * Animates the view's layout width in pixels from "from" to "to" over 150 ms;
     * ValueAnimator.start needs a thread with a Looper, normally the main thread.
     */
    public static void resizeTab(final View tab, float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams lp = tab.getLayoutParams();
                // Frames arriving before the view has layout params are skipped, leaving the width
                // untouched.
                if (lp == null) {
                    return;
                }
                // The animated value is a boxed Float, rounded to whole pixels because
                // LayoutParams.width is an int.
                lp.width = Math.round((float) animation.getAnimatedValue());
                tab.setLayoutParams(lp);
            }
        });
        animator.start();
    }

    /**
     * Reads the countries.json asset and maps its top-level "countries" array through
     * CountriesJsonHolder. If parsing fails, the error is printed and the holder stays null, so
     * the return line throws NullPointerException to the caller.
     */
    public static List<Country> getCountries(Context context) {
        String jsonString = readCountriesJson(context);
        Log.d("COUNTRIES", jsonString);
        CountriesJsonHolder countriesJsonHolder = null;
        try {
            countriesJsonHolder = new ObjectMapper().readValue(jsonString, CountriesJsonHolder.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return countriesJsonHolder.countries;
    }

    /**
     * Maps the regions.json asset straight onto Regions; after a parse failure the stack trace is
     * printed and null is returned.
     */
    public static Regions getRegions(Context context) {
        String jsonString = readRegionsJson(context);
        Log.d("REGIONS", jsonString);
        Regions regions = null;
        try {
            regions = new ObjectMapper().readValue(jsonString, Regions.class);
            return regions;
        } catch (IOException e) {
            e.printStackTrace();
            return regions;
        }

    }

    /**
     * Reads and parses the asset again on every call, and returns region names in file order; a
     * null Regions from a failed parse makes this throw.
     */
    public static String[] getRegionsNames(Context context) {
        Regions regions = getRegions(context);
        String[] regionsNames = new String[regions.getRegions().size()];
        for (int i = 0; i < regions.getRegions().size(); i++) {
            regionsNames[i] = regions.getRegions().get(i).getRegion();
        }
        return regionsNames;
    }

    /**
     * Returns the city list of the first region whose name equals selectedRegion exactly
     * (case-sensitive), or null when none matches. The asset is parsed again on each call.
     */
    public static String[] getCitiesOfRegion(Context context, String selectedRegion) {
        Regions regions = getRegions(context);
        for (int i = 0; i < regions.getRegions().size(); i++) {

            Region currentRegion = regions.getRegions().get(i);
            if (currentRegion.getRegion().equals(selectedRegion)) {
                // Passing an array of the right size lets toArray fill and return that same array.
                String[] currentCities = new String[currentRegion.getVilles().size()];
                return currentRegion.getVilles().toArray(currentCities);

            }
        }
        return null;
    }

    /**
     * Jackson target for countries.json: the public no-arg constructor and public field let
     * ObjectMapper build it by reflection. Under Jackson's default settings, any top-level key
     * other than "countries" makes readValue throw.
     */
    private static class CountriesJsonHolder {
        public CountriesJsonHolder() {
        }

        @JsonProperty("countries")
        public List<Country> countries;
    }

    /**
     * Sizes the buffer from available(), which for an asset stream is the remaining length, fills
     * it with a single read() and decodes it as UTF-8. An IOException while opening or reading is
     * printed and turns into a null return.
     */
    private static String readCountriesJson(Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("countries.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    /**
     * Same read as readCountriesJson, applied to the regions.json asset.
     */
    private static String readRegionsJson(Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("regions.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    /**
     * Linear scan of the favourite teams stored in Prefs, comparing external team ids; a null
     * argument never matches because equals(null) is false.
     */
    public static Boolean isFavoriteTeam(String extTeanId) {
        List<FavoriteTeam> favoriteTeams = Prefs.getFavoriteTeams();

        for (FavoriteTeam fav : favoriteTeams) {
            if (fav.getValue().getExtTeamId().equals(extTeanId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tries removal first. If Prefs reports a removal, the team was a favourite and the method
     * returns false; otherwise the team is added and true is returned. The result is therefore the
     * new favourite state.
     */
    public static Boolean toggleFavoriteTeam(Favorite team) {
        Boolean result = Prefs.removeFavoriteTeam(team);
        if (result) {
            return false;
        } else {
            Prefs.addFavoriteTeam(team);
            return true;
        }
    }

    /**
     * Same scan as isFavoriteTeam, but over the stored competitions keyed by external group id.
     */
    public static Boolean isFavoriteCompetition(String groupId) {
        List<FavoriteCompetition> favoriteTeams = Prefs.getFavoriteCompetitions();

        for (FavoriteCompetition fav : favoriteTeams) {
            if (fav.getValue().getExtGroupId().equals(groupId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same remove-then-add toggle as toggleFavoriteTeam; the result is true only when the
     * competition was added.
     */
    public static Boolean toggleFavoriteCompetition(Favorite competition) {
        Boolean result = Prefs.removeFavoriteCompetition(competition);
        if (result) {
            return false;
        } else {
            Prefs.addFavoriteCompetition(competition);
            return true;
        }
    }

    /**
     * The PopupMenu is never shown; it only supplies an empty Menu for the inflater. Only the
     * top-level items are returned, in resource order, and submenu items stay nested inside their
     * parents.
     */
    public static List<MenuItem> inflateMenuFromResource(Activity activity, int menuResource) {

        PopupMenu popupMenu = new PopupMenu(activity, null);


        Menu menu = popupMenu.getMenu();
        activity.getMenuInflater().inflate(menuResource, menu);

        int menuSize = menu.size();
        List<MenuItem> menuItems = new ArrayList<MenuItem>();

        for (int i = 0; i < menuSize; i++) {
            MenuItem menuItem = menu.getItem(i);
            menuItems.add(menuItem);
        }

        return menuItems;
    }

    /**
     * Fetches the betslip from the server and stores it in Prefs before signalling success.
     */
    public static void refreshBetslip(final CustomCallback customCallback) {
        Requests.getBetslip(new OnRequestCompleteBetslip() {
            @Override
            public void success(BetslipResponse response) {
                // Prefs is updated before the callback, so code reacting to callback(true) already
                // reads the new betslip.
                Prefs.setBetslip(response);
                customCallback.callback(true);
            }

            @Override
            public void error(ErrorResponse response) {
                // Only errors flagged as requiring login reach the caller; other errors and
                // transport failures end without any callback, so callers must not wait on one.
                if (response.getErrorModel().getRequiredLogin()) {
                    customCallback.should_login_first();
                }

            }

            @Override
            public void failed(String exception) {
            }
        });
    }

    public static void addBet(Bet bet, final CustomCallback customCallback) {
        String oddID = bet.getSelectionId();

        // The membership check uses the cached betslip in Prefs, so a selection already present is
        // neither sent again nor reported through the callback.
        if (!Prefs.isInBetslip(oddID)) {
            Requests.addBet(oddID, new OnRequestCompleteBetslip() {
                @Override
                public void success(BetslipResponse response) {
                    Prefs.setBetslip(response);
                    customCallback.callback(true);
                }

                @Override
                public void error(ErrorResponse response) {
                    if (response.getErrorModel().getRequiredLogin()) {
                        customCallback.should_login_first();
                    }
                }

                @Override
                public void failed(String exception) {
                }
            });
        } else {
            Log.d("Utils.java", "Already in betslip: " + oddID);
        }

    }


    /**
     * Removes the selection identified by the betslip entry's odd id, but only when the cached
     * betslip holds it; otherwise nothing is sent and no callback fires.
     */
    public static void deleteBet(Betslip bet, final CustomCallback customCallback) {
        String oddID = bet.getOddBet().getOddID();

        if (Prefs.isInBetslip(oddID)) {
            Requests.deleteBet(oddID, new OnRequestCompleteBetslip() {
                @Override
                public void success(BetslipResponse response) {
                    Prefs.setBetslip(response);
                    customCallback.callback(true);
                }

                @Override
                public void error(ErrorResponse response) {
                    if (response.getErrorModel().getRequiredLogin()) {
                        customCallback.should_login_first();
                    }
                }

                @Override
                public void failed(String exception) {
                }
            });
        }

    }

    public static void deleteBet(Bet bet, final CustomCallback customCallback) {
        // This overload takes the id from the bet's selected odd, while addBet uses
        // getSelectionId; the call to Requests and the callback handling are otherwise the same as
        // for the Betslip overload.
        String oddID = bet.getSelectedOdd().getId();

        if (Prefs.isInBetslip(oddID)) {
            Requests.deleteBet(oddID, new OnRequestCompleteBetslip() {
                @Override
                public void success(BetslipResponse response) {
                    Prefs.setBetslip(response);
                    customCallback.callback(true);
                }

                @Override
                public void error(ErrorResponse response) {
                    if (response.getErrorModel().getRequiredLogin()) {
                        customCallback.should_login_first();
                    }
                }

                @Override
                public void failed(String exception) {
                }
            });
        }

    }

    /**
     * applyDimension multiplies dp by the display density and leaves the float unrounded, e.g. 16
     * dp at density 2.0 gives 32.0 px.
     */
    public static float dpToPx(Context context, int dp) {
        Resources r = context.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return px;
    }

    public static String toCamelCase(String s) {
        if (s != null && s.length() > 0) {

            // Only the first character is upper-cased, using the default locale, and the rest is
            // kept as is: "hello world" becomes "Hello world". Null or empty input gives "".
            return s.substring(0, 1).toUpperCase() + s.substring(1, s.length());

        }

        return "";
    }

    /**
     * Weights the body digits with the coefficients, takes 11 minus the total mod 11, and compares
     * that with the last character. Any non-digit where a digit is read, or a null rut, throws
     * inside the try and returns false.
     */
    public static boolean validateRUT(String rut) {
        try {
            int[] _coefs = {3, 2, 7, 6, 5, 4, 3, 2};
            int _total = 0;
            int digit = 0;
            int arrayStart = 0;

            // Only lengths 8 to 10 are checked; every other length is rejected before any digit is
            // read.
            if (rut.length() < 8 || rut.length() > 10) {
                return false;
            } else {
                // For an 8-character rut the first coefficient is skipped, so the characters line
                // up with the last seven weights.
                if (rut.length() < 9) {
                    arrayStart = 1;
                }

                // Worked case "12345678-5": the weights give 3+4+21+24+25+24+21+16 = 138, 138 mod
                // 11 = 6 and 11-6 = 5, which matches the final "5", so the result is true.
                for (int i = arrayStart; i < _coefs.length; i++) {
                    if (i != _coefs.length - 1) {
                        digit = Integer.parseInt(rut.substring((i) - arrayStart, (i + 1) - arrayStart));
                    } else {
                        // At the last weighted slot a "-" counts as 0, which covers a 9-character
                        // rut whose dash falls on this position.
                        digit = rut.substring(i - arrayStart, (i + 1) - arrayStart).equals("-") ? 0 : Integer.parseInt(rut.substring(i - arrayStart, (i + 1) - arrayStart));
                    }
                    _total += (digit * _coefs[i]);
                }
                String last = rut.substring(rut.length() - 1);

                // The expected value runs from 1 to 11, so a final "0" stands for 11 and a
                // lower-case "k" for 10; an upper-case "K" never matches.
                last = last.equals("k") ? "10" : last.equals("0") ? "11" : last;
                String totalComp = String.valueOf(11 - (_total % 11));

                return last.equals(totalComp) ? true : false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Shows the minimum count followed by a space, in white text on a background chosen per value.
     * Values 1 to 3 each have a fixed colour; above 3 the colour stays 0, a fully transparent
     * background; zero or negative values get empty text on black.
     */
    public static void setBettingRestriction(TextView restrictionView, int minimumRes) {

        String restrictionText = "";
        int minimumResColor = 0;

        if (minimumRes > 0) {
            restrictionText = String.valueOf(minimumRes) + " ";

            if (minimumRes == 1) {
                minimumResColor = Color.parseColor("#83000a");
            } else if (minimumRes == 2) {
                minimumResColor = Color.parseColor("#005a81");
            } else if (minimumRes == 3) {
                minimumResColor = Color.parseColor("#4d6806");
            }

        } else {
            minimumResColor = Color.BLACK;
        }
        restrictionView.setText(restrictionText);
        restrictionView.setTextColor(Color.WHITE);
        restrictionView.setBackgroundColor(minimumResColor);


    }

    /**
     * For two odds, position 0 shows the handicap as given and any other position shows it
     * negated, as seen from the opposing side. For three odds, positions 0 and 2 are treated the
     * same way, and the middle one shows only the odd and a line break. Any other count, or
     * showHandicap false, shows just the odd.
     */
    public static void setHandicap(TextView text, String oddValue, float handicap, int position, int oddsCount, boolean showHandicap) {


        String htmlResult = "";

        // A handicap of 1.5 renders as "(+1.5)" under position 0 and "(-1.5)" under the negated
        // side; positive values get an explicit plus, and negating 0.0 yields -0.0, printed as
        // "(-0.0)".
        if (showHandicap) {
            //+-HANDICAP
            if (oddsCount == 2) {

                if (position == 0) {
                    //1
                    if (handicap > 0) {
                        htmlResult = oddValue + "<br><font color=\"#999999\">(+" + handicap + ")</font>";
                    } else {
                        htmlResult = oddValue + "<br><font color=\"#999999\">(" + handicap + ")</font>";
                    }
                } else {
                    //3

                    handicap *= -1;
                    if (handicap > 0) {
                        htmlResult = oddValue + "<br><font color=\"#999999\">(+" + handicap + ")</font>";
                    } else {
                        htmlResult = oddValue + "<br><font color=\"#999999\">(" + handicap + ")</font>";
                    }

                }


            } else if (oddsCount == 3) {

                if (position == 0) {
                    //1
                    if (handicap > 0) {
                        htmlResult = oddValue + "<br><font color=\"#999999\">(+" + handicap + ")</font>";
                    } else {
                        htmlResult = oddValue + "<br><font color=\"#999999\">(" + handicap + ")</font>";
                    }

                } else if (position == 2) {
                    //3

                    handicap *= -1;
                    if (handicap > 0) {
                        htmlResult = oddValue + "<br><font color=\"#999999\">(+" + handicap + ")</font>";
                    } else {
                        htmlResult = oddValue + "<br><font color=\"#999999\">(" + handicap + ")</font>";
                    }

                } else {
                    //2
                    htmlResult = oddValue + "<br>";
                }
            } else {
                //1x2
                htmlResult = oddValue;
            }
        } else {
            htmlResult = oddValue;
        }

        // oddValue is placed into the HTML unescaped, so any markup characters in it are
        // interpreted by Html.fromHtml.
        text.setText(Html.fromHtml(htmlResult));

    }


    /**
     * Runs the same branch logic as setHandicap, but the HTML string is only used to decide
     * visibility. The view receives just the handicap, formatted to two decimals; cases that show
     * no handicap leave handicapValue at 0 and display "(0.00)".
     */
    public static void setHandicapForTextView(TextView text, String oddValue, float handicap, int position,
                                              int oddsCount, boolean showHandicap) {


        String htmlResult = "";
        // handicap shown in the view; stays 0 when no handicap applies
        float handicapValue = 0.0F;

        if (showHandicap) {
            //+-HANDICAP
            if (oddsCount == 2) {

                if (position == 0) {
                    //1
                    handicapValue = handicap;
                    if (handicap > 0) {
                        htmlResult = oddValue + "(+" + handicap + ")";
                    } else {
                        htmlResult = oddValue + "(" + handicap + ")";
                    }
                } else {
                    //3

                    handicap *= -1;
                    handicapValue = handicap;
                    if (handicap > 0) {
                        htmlResult = oddValue + "(+" + handicap + ")";
                    } else {
                        htmlResult = oddValue + "(" + handicap + ")";
                    }

                }


            } else if (oddsCount == 3) {

                if (position == 0) {
                    //1
                    handicapValue = handicap;
                    if (handicap > 0) {
                        htmlResult = oddValue + "(+" + handicap + ")";
                    } else {
                        htmlResult = oddValue + "(" + handicap + ")";
                    }

                } else if (position == 2) {
                    //3

                    handicap *= -1;
                    handicapValue = handicap;
                    if (handicap > 0) {
                        htmlResult = oddValue + "(+" + handicap + ")";
                    } else {
                        htmlResult = oddValue + "(" + handicap + ")";
                    }

                } else {
                    //2
                    htmlResult = oddValue + "<br>";
                }
            } else {
                //1x2
                htmlResult = oddValue;
            }
        } else {
            htmlResult = oddValue;
        }

        // Empty only where oddValue is assigned directly (showHandicap false, or a count other
        // than 2 or 3) and oddValue is null or empty; every other branch appends text, so those
        // never hide the view.
        if (htmlResult == null || htmlResult.length() == 0) {
            text.setVisibility(View.GONE);
        } else {

            String result_string = "";

            // String.format uses the default locale, so the decimal separator can be a comma: 1.5
            // shows as "(+1.50)" or "(+1,50)".
            if (handicapValue > 0) {
                result_string = "(+" + String.format("%.02f", handicapValue) + ")";
            } else {
                result_string = "(" + String.format("%.02f", handicapValue) + ")";
            }

            text.setVisibility(View.VISIBLE);
            text.setText(result_string);
        }

    }

    /**
     * Same output as the grey setHandicap, but the handicap's font colour comes from a colour
     * resource id; an id that is not a colour resource makes getColor throw before any text is
     * set.
     */
    public static void setHandicap(TextView text, String oddValue, float handicap, int position, int oddsCount, boolean showHandicap, int color) {

        int colorValue = ContextCompat.getColor(text.getContext(), color);

        // For an opaque colour toHexString gives eight digits, and dropping the first two removes
        // the alpha to leave rrggbb, which is prefixed with '#', e.g. 0xFF83000A becomes "#83000a".
        // This holds only for colour resources with an alpha of at least 0x10.
        String colorHexCode = "#" + Integer.toHexString(colorValue).substring(2);
        String htmlResult = "";

        if (showHandicap) {
            //+-HANDICAP
            if (oddsCount == 2) {

                if (position == 0) {
                    //1
                    if (handicap > 0) {
                        htmlResult = oddValue + "<br><font color=\"" + colorHexCode + "\">" + "(+" + handicap + ")</font>";
                    } else {
                        htmlResult = oddValue + "<br><font color=\"" + colorHexCode + "\">" + "(" + handicap + ")</font>";
                    }
                } else {
                    //3

                    handicap *= -1;
                    if (handicap > 0) {
                        htmlResult = oddValue + "<br><font color=\"" + colorHexCode + "\">" + "(+" + handicap + ")</font>";
                    } else {
                        htmlResult = oddValue + "<br><font color=\"" + colorHexCode + "\">" + "(" + handicap + ")</font>";
                    }

                }


            } else if (oddsCount == 3) {

                if (position == 0) {
                    //1
                    if (handicap > 0) {
                        htmlResult = oddValue + "<br><font color=\"" + colorHexCode + "\">" + "(+" + handicap + ")</font>";
                    } else {
                        htmlResult = oddValue + "<br><font color=\"" + colorHexCode + "\">" + "(" + handicap + ")</font>";
                    }

                } else if (position == 2) {
                    //3

                    handicap *= -1;
                    if (handicap > 0) {
                        htmlResult = oddValue + "<br><font color=\"" + colorHexCode + "\">" + "(+" + handicap + ")</font>";
                    } else {
                        htmlResult = oddValue + "<br><font color=\"" + colorHexCode + "\">" + "(" + handicap + ")</font>";
                    }

                } else {
                    //2
                    htmlResult = oddValue + "<br>";
                }
            } else {
                //1x2
                htmlResult = oddValue;
            }
        } else {
            htmlResult = oddValue;
        }

        text.setText(Html.fromHtml(htmlResult));

    }

    /**
     * Returns the decoded "id" query parameter, or "" when the URL is empty or has no such
     * parameter; a URL whose query holds id=abc yields "abc". A null URL throws, and
     * Uri.getQueryParameter throws on a non-hierarchical URI.
     */
    public static String extractAPKFromUrl(String fullUrl) {
        String id = "";
        if (fullUrl.length() > 0)
        {
            Uri uri = Uri.parse(fullUrl);
            if (uri != null)
            {
                String query = Uri.parse(fullUrl).getQueryParameter("id");
                if (query != null && query.length() > 0)
                {
                    id = query;
                }
            }
        }

        return id;
    }

    public static void notifyBroadcastListeners(Context context, String broadCastAction) {
        Intent sendBroadCastData = new Intent(broadCastAction);
        // Sent through LocalBroadcastManager, so only receivers registered in this app process see
        // it, and the Intent carries no extras.
        LocalBroadcastManager.getInstance(context).sendBroadcast(sendBroadCastData);
    }

    /**
     * The Prefs flag, checked and set under the class lock, allows only one of these dialogs open
     * at a time. The dialog can't be cancelled, so one of its two buttons must be pressed, and
     * those clear the flag, as does a failure to show the dialog.
     */
    public static synchronized void showNoLoginMsg(final Context context) {
        try {
            if (Prefs.isshowNoLoginMsg == false ) {
                Prefs.isshowNoLoginMsg = true;
                // The builder needs a window-capable context; if show() fails, the catch below
                // resets the flag so a later call can try again.
                new MaterialDialog.Builder(context)
                        .title(context.getString(R.string.generic_materialDialog_title))
                        .content(context.getString(R.string.generic_materialDialog_msg))
                        .positiveText( context.getString(R.string.generic_materialDialog_btn) )
                        .negativeText(context.getString(R.string.generic_materialDialog_cancel))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                               Prefs.isshowNoLoginMsg = false;
                               Intent intent = new Intent(context, LogIn.class);
                               context.startActivity(intent);
                            }
                        }).onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                Prefs.isshowNoLoginMsg = false;

                                  // Cancelling re-runs onResume when the context is MainActivity,
                                  // otherwise finishes the activity; any context that is not an
                                  // Activity would fail the cast here.
                                  if (context instanceof MainActivity)
                                  {
                                      ((MainActivity)context).onResume();
                                  }else {
                                      ((Activity) context).finish();
                                  }
                            }
                        })
                        .cancelable(false)
                        .show();
            }
        } catch (Exception ex) {
            Prefs.isshowNoLoginMsg = false;
            if (BuildConfig.DEBUG) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The string is trimmed first and matches() requires the whole string to fit, so "\\d{4}"
     * accepts " 1234 " but not "12345"; the pattern is recompiled on each call and a null str
     * throws.
     */
    public static boolean isRegexValid(String regex,String str){
        return str.trim().matches(regex);
    }

    /**
     * Convenience overloads: without a label, the button reads the close string, and without a
     * callback the button only dismisses; all of them end in the five-argument version.
     */
    public static void showGenericMessage(Context context, String title, String content) {
        showGenericMessage(context, title,content, context.getString(R.string.generic_materialDialog_btn_close));
    }

    public static void showGenericMessage(Context context, String title, String content, String posiveBtText) {
        showGenericMessage(context, title,content, posiveBtText, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * cancelable(false) blocks back-press and outside taps, so the positive button is the only way
     * to close the dialog.
     */
    public static void showGenericMessage(Context context, String title, String content, String posiveBtText, MaterialDialog.SingleButtonCallback btCallback) {
        new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(posiveBtText)
                .onPositive(btCallback)
                .cancelable(false)
                .show();
    }

    /**
     * Fixed generic title and close button; the caller supplies only the message body.
     */
    public static void showErrorMessage(Context context, String content) {
            new MaterialDialog.Builder(context)
                    .title(context.getString(R.string.generic_materialDialog_title))
                    .content(content)
                    .positiveText( context.getString(R.string.generic_materialDialog_btn_close) )
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .cancelable(false)
                    .show();
    }

    /**
     * Inserts insertionValue every divideLengthEvery characters counting from the right, like
     * digit grouping. A null input returns a single space. divideLengthEvery must be positive:
     * with 0 the position never decreases and the loop does not end.
     */
    public static String equallyDivideString(String inputString, int divideLengthEvery, String insertionValue){
        StringBuilder stringBuilder = null;

        if(inputString != null){
            stringBuilder = new StringBuilder(inputString);

            // Inserting from the right keeps earlier positions valid: "1234567" with 3 and " "
            // inserts at 4, then at 1, giving "1 234 567". The loop stops at 0, so "123456"
            // becomes "123 456" with no leading separator.
            for(int locationStartPosition = stringBuilder.length() - divideLengthEvery; locationStartPosition > 0; locationStartPosition -= divideLengthEvery){
                stringBuilder.insert(locationStartPosition , insertionValue);
            }
        }

        return stringBuilder != null ? stringBuilder.toString() : " ";
    }

    /**
     * Disables the view and re-enables it after timeToWait milliseconds. A view that is already
     * disabled is left alone and gets no timer.
     */
    public static void enableAfter(final View view, int timeToWait) {
        if (view.isEnabled()) {
            view.setEnabled(false);
            // new Handler() binds to the calling thread's Looper, so this must run on a Looper
            // thread such as the main thread, and the view is re-enabled on that thread.
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                public void run() {
                    if(view != null) {
                        view.setEnabled(true);
                    }
                }
            };

            handler.postDelayed(runnable, timeToWait);
        }
    }

    /**
     * The only factors a stake may be split into; findFactors, fillTable and breakdownNumber all
     * read this array.
     */
    private static final Integer[] validMultipliers = new Integer[]{1,2,3,4,5,6,7,10,20,30,40,50,100};

    /**
     * Every product of one, two distinct or three distinct multipliers, deduplicated and sorted
     * largest first. It must be declared after validMultipliers, because static initialisers run
     * in order and fillTable would otherwise receive null.
     */
    private static final List<Integer> validProducts = uniqueAndSorted(fillTable(validMultipliers), true);

    /**
     * Splits a stake into distinct allowed multipliers whose product equals it, e.g. 60 gives [2,
     * 30], 20 gives [2, 10] and 5 gives [5].
     */
    public static List<Integer> findFactors(Integer stake){
        List<Integer> list = breakdownNumber(validMultipliers, stake);

        // When the stake has no exact split, the loop falls back to the largest table product
        // below it: 11 falls back to 10 and gives [2, 5], and 300000 falls back to 200000 and
        // gives [40, 50, 100].
        if (list.size()  == 0){
            for(Integer r: validProducts){
                // Because validProducts is descending, the first smaller product found is the
                // largest one. A stake of 1 or less finds none, so the result stays empty.
                if (stake > r){
                    list = breakdownNumber(validMultipliers, r);
                    break;
                }
            }
        }

        return list;
    }

    /**
     * The HashSet drops duplicates, the sort makes the order ascending, and reverse flips it to
     * descending.
     */
    private static List<Integer> uniqueAndSorted(List<Integer> list, boolean reverse) {
        List<Integer> ret = new ArrayList<>();
        Set<Integer> unique = new HashSet<>();

        unique.addAll(list);
        ret.addAll(unique);
        Collections.sort(ret);

        if (reverse) {
            Collections.reverse(ret);
        }

        return ret;
    }

    /**
     * Collects singles, ordered pairs of distinct values and ordered triples of distinct values:
     * 13 + 13*12 + 13*12*11 = 1885 entries before deduplication. Because 1 is a multiplier, the
     * products of other pairs and triples also appear here.
     */
    private static List<Integer> fillTable(Integer[] validMultipliers){
        List<Integer> list = new ArrayList<>();

        for(Integer multiplier1: validMultipliers){
            list.add(multiplier1);
            for(Integer multiplier2: validMultipliers){
                if (!(multiplier1.equals(multiplier2))) {
                    list.add(multiplier1 * multiplier2);
                }

                for(Integer multiplier3: validMultipliers){
                    // When multiplier1 equals multiplier2 this inner loop still runs but adds
                    // nothing, since the triple must be pairwise distinct.
                    if (!(multiplier1.equals(multiplier2))
                            && !(multiplier2.equals(multiplier3))
                            && !(multiplier1.equals(multiplier3))) {
                        list.add(multiplier1 * multiplier2 * multiplier3);
                    }
                }
            }
        }

        return list;
    }

    /**
     * Returns the first match in loop order, not the split with the fewest factors. With
     * multiplier1 = 1, the triple check acts as a pair check, which is why 20 gives [1, 2, 10]
     * before 20 on its own is reached. An empty list means no split exists.
     */
    private static List<Integer> breakdownNumber(Integer[] validMultipliers, Integer number) {

        for(Integer multiplier1: validMultipliers){
            if (multiplier1.equals(number)){
                // A number equal to a multiplier only returns here if no earlier multiplier1
                // produced a match in its nested loops.
                return removeOnes(new ArrayList<>(Collections.singletonList(multiplier1)));
            }

            for(Integer multiplier2: validMultipliers){
                // The product is compared as an int after number is unboxed, so a null number
                // throws.
                if (((multiplier1 * multiplier2) == number)
                        && !(multiplier1.equals(multiplier2))) {
                    return removeOnes(new ArrayList<>(Arrays.asList(multiplier1, multiplier2)));
                }

                for(Integer multiplier3: validMultipliers){
                    if (((multiplier1 * multiplier2 * multiplier3) == number)
                            && !(multiplier1.equals(multiplier2))
                            && !(multiplier2.equals(multiplier3))
                            && !(multiplier1.equals(multiplier3))) {
                        return removeOnes(new ArrayList<>(Arrays.asList(multiplier1, multiplier2, multiplier3)));
                    }
                }
            }
        }

        return new ArrayList<>();
    }

    /**
     * Copies the list without the value 1, which only pads a match; since the factors are
     * distinct, at most one 1 is removed. findFactors(1) therefore returns an empty list.
     */
    private static List<Integer> removeOnes(List<Integer> list){
        List<Integer> l = new ArrayList<>();

        for(Integer m: list){
            if (!(m.equals(1))){
                l.add(m);
            }
        }

        return l;
    }
}
