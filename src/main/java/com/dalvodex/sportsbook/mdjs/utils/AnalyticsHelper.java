/*
 * Sends screen views and events to Google Analytics through the Tracker that the application
 * object provides. The nested classes hold the category, action and screen-name strings; those
 * containing %s are templates, which the WithExtra overloads fill through String.format before
 * delegating. Every Activity overload passes activity.getApplication() to the matching Application
 * overload. Only three Application methods touch the tracker, and each casts the Application to
 * mApplication to obtain it. Screen names set on the tracker persist, so they also affect later
 * hits.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dalvodex.sportsbook.mdjs.mApplication;

public class AnalyticsHelper {

    // Events
    public class EventCategory {
        /**
         * Event categories are passed as the category argument. None contains a placeholder, so
         * each is sent exactly as written.
         */
        public final static String MENU = "MENU";
        public final static String ACCOUNT = "ACCOUNT";

        public final static String SEARCH = "SEARCH";

        public final static String PLAY = "PLAY";
        public final static String ADD = "ADD";
        public final static String AMOUNT = "AMOUNT";
        public final static String REMOVE = "REMOVE";

        public final static String REGISTER = "REGISTER";
        public final static String LOGIN = "LOGIN";
        public final static String LOGOUT = "LOGOUT";

        public final static String CLEAR = "CLEAR";
        public final static String WALLET = "WALLET";
        public final static String CLICK = "CLICK";
    }

    /**
     * Event actions; each %s marks where a WithExtra overload inserts its extra argument, in
     * order.
     */
    public class EventAction {

        public final static String MENU_FIND_WINNINGS = "MENU_FIND_WINNINGS";

        /**
         * With the extra "goal", String.format produces "SEARCH_goal".
         */
        public final static String SEARCH_TXT = "SEARCH_%s";

        public final static String BETSLIP_PLAY = "BETSLIP_PLAY";
        public final static String BETSLIP_ADD_BID = "BETSLIP_ADD_%s";
        /**
         * This template has two placeholders, so it needs the two-extra overload. Extras "3" and
         * "10" give "BETSLIP_SINGLE_3_AMOUNT_10", while the one-extra overload would throw
         * MissingFormatArgumentException.
         */
        public final static String BETSLIP_SINGLE_BID_AMOUNT_TXT = "BETSLIP_SINGLE_%s_AMOUNT_%s";
        public final static String BETSLIP_MULTIPLES_BID_AMOUNT_TXT = "BETSLIP_MULTIPLES_%s_AMOUNT_%s";
        public final static String BETSLIP_REMOVE_BID = "BETSLIP_REMOVE_%s";
        public final static String BETSLIP_CLEAR = "BETSLIP_CLEAR";
        public final static String BETSLIP_SINGLE_BID_BANKER = "BETSLIP_SINGLE_%s_BANKER";
        public final static String BETSLIP_PROMO_CODE = "BETSLIP_PROMO_CODE";


        public final static String REGISTER_SUBMIT = "REGISTER_SUBMIT";

        public final static String LOGIN = "LOGIN";
        public final static String LOGIN_FORGOT_PASSWORD = "LOGIN_FORGOT_PASSWORD";

        public final static String ACCOUNT_RESET_PASSWORD = "ACCOUNT_RESET_PASSWORD";
        public final static String ACCOUNT_LOGOUT = "ACCOUNT_LOGOUT";

        public final static String LOGOUT = "LOGOUT";

        public final static String FAVORITE_ADD_SID = "FAVORITE_ADD_%s";
        public final static String FAVORITE_REMOVE_SID = "FAVORITE_REMOVE_%s";

        public final static String FOOTBALL_POOLS_PLAY = "FOOTBALL_POOLS_PLAY";
        public final static String FOOTBALL_POOLS_CLEAR = "FOOTBALL_POOLS_CLEAR";
        public final static String FOOTBALL_POOLS_LUCKY_PICK = "FOOTBALL_POOLS_LUCKY_PICK";
    }


    // Screens
    public class ScreenName {

        /**
         * Screen names for logScreen; the templated entries go through logScreenWithExtra.
         */
        public final static String HOME = "HOME";
        /**
         * With the extra "7", the screen is logged as "CATEGORY_7".
         */
        public final static String CATEGORY = "CATEGORY_%s";
        public final static String MENU = "MENU";

        public final static String SEARCH = "SEARCH";

        public final static String LOGIN_FORGOT_PASSWORD = "LOGIN_FORGOT_PASSWORD";
        public final static String REGISTER_MANUALLY = "REGISTER_MANUALLY";

        public final static String ACCOUNT = "ACCOUNT";

        public final static String ACCOUNT_MY_MESSAGES = "ACCOUNT_MY_MESSAGES";
        public final static String ACCOUNT_MY_DETAILS = "ACCOUNT_MY_DETAILS";
        public final static String ACCOUNT_RESET_PASSWORD = "ACCOUNT_RESET_PASSWORD";

        public final static String ACCOUNT_WITHDRAW = "ACCOUNT_WITHDRAW";
        public final static String ACCOUNT_DEPOSIT = "ACCOUNT_DEPOSIT";
        public final static String ACCOUNT_TRANSACTION_HISTORY = "ACCOUNT_TRANSACTION_HISTORY";
        public final static String ACCOUNT_MY_BETS = "ACCOUNT_MY_BETS";

        public final static String ACCOUNT_FIND_WINNINGS = "ACCOUNT_FIND_WINNINGS";

        public final static String INFO_APP_TOUR = "INFO_APP_TOUR";
        public final static String INFO_FIND_A_STORE = "INFO_FIND_A_STORE";
        public final static String INFO_HELP_AND_SUPPORT = "INFO_HELP_AND_SUPPORT";
        public final static String INFO_CONTACT_US = "INFO_CONTACT_US";
        public final static String INFO_RESPONSIBLE_GAMBLING = "INFO_RESPONSIBLE_GAMBLING";
        public final static String INFO_TERMS_AND_CONDITIONS = "INFO_TERMS_AND_CONDITIONS";
        public final static String INFO_PRIVACY_POLICY = "INFO_PRIVACY_POLICY";
        public final static String INFO_SETTINGS = "INFO_SETTINGS";

        public final static String MENU_FIND_WINNINGS = "MENU_FIND_WINNINGS";
        public final static String MENU_RESULTS = "MENU_RESULTS";

        public final static String PROMOTIONS_PID = "PROMOTIONS_%s";
        public final static String MENU_SPORT_SID = "MENU_SPORT_%s";
        public final static String SPORT_SID_TODAY = "SPORT_%s_TODAY";
        public final static String SPORT_SID_COMPETITIONS = "SPORT_%s_COMPETITIONS";
        /**
         * Placeholders are filled in order, so extras "1" and "5" give
         * "SPORT_1_COMPETITIONS_CATEGORY_5".
         */
        public final static String SPORT_SID_COMPETITIONS_CATEGORY_CID = "SPORT_%s_COMPETITIONS_CATEGORY_%s";
        public final static String SPORT_SID_COMPATITIONS_TOURNAMENT_TID = "SPORT_%s_COMPATITIONS_TOURNAMENT_%s";
        public final static String EVENT_EID_MARKET_GROUP_MGID = "EVENT_%s_MARKET_GROUP_%s";

        public final static String FAVORITES = "FAVORITES";

        public final static String HOME_TOP = "HOME_TOP";
        public final static String HOME_TODAY = "HOME_TODAY";
        public final static String MENU_INPLAY = "MENU_INPLAY";
        public final static String HOME_INPLAY = "HOME_INPLAY";
        public final static String SPORT_SID_INPLAY = "SPORT_%s_INPLAY";

        public final static String MENU_FOOTBALL_POOLS = "MENU_FOOTBALL_POOLS";
        public final static String MENU_FOOTBALL_POOLS_RESULTS = "MENU_FOOTBALL_POOLS_RESULTS";
        public final static String FOOTBALL_POOLS = "FOOTBALL_POOLS";
    }

    public static void logScreenWithExtra(Activity context, String screenName, String extra) {
        // String.format ignores surplus arguments, so a name without %s is logged unchanged. A
        // name with more placeholders than extras throws instead.
        AnalyticsHelper.logScreen(context.getApplication(), String.format(screenName, extra));
    }

    public static void logScreenWithExtra(Activity activity, String screenName, String extra1, String extra2) {
        AnalyticsHelper.logScreen(activity.getApplication(), String.format(screenName, extra1, extra2));
    }

    public static void logScreenWithExtra(Application context, String screenName, String extra) {
        AnalyticsHelper.logScreen(context, String.format(screenName, extra));
    }

    public static void logScreenWithExtra(Application context, String screenName, String extra1, String extra2) {
        AnalyticsHelper.logScreen(context, String.format(screenName, extra1, extra2));
    }

    public static void logScreen(Activity activity, String screenName) {
        AnalyticsHelper.logScreen(activity.getApplication(), screenName);
    }

    public static void logScreen(Application context, String screenName){
        // Throws ClassCastException when the Application is not an mApplication.
        mApplication application = (mApplication) context;
        Tracker mTracker = application.getDefaultTracker();
        // The tracker keeps this screen name and attaches it to later hits until it is set again,
        // including events sent through the three-argument event overload.
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public static void logEventWithCategoryAndActionWithExtra(Activity activity, String category, String action, String extra) {
        // The extra is inserted into the action only; the category is sent unchanged.
        AnalyticsHelper.logEventWithCategoryAndAction(activity.getApplication(), category, String.format(action, extra));
    }

    public static void logEventWithCategoryAndActionWithExtra(Activity context, String category, String action, String extra1, String extra2) {
        AnalyticsHelper.logEventWithCategoryAndAction(context.getApplication(), category, String.format(action, extra1, extra2));
    }

    public static void logEventWithCategoryAndActionWithExtra(Application activity, String category, String action, String extra) {
        AnalyticsHelper.logEventWithCategoryAndAction(activity, category, String.format(action, extra));
    }

    public static void logEventWithCategoryAndActionWithExtra(Application context, String category, String action, String extra1, String extra2) {
        AnalyticsHelper.logEventWithCategoryAndAction(context, category, String.format(action, extra1, extra2));
    }

    public static void logEventWithCategoryAndAction(Activity activity, String category, String action) {
        AnalyticsHelper.logEventWithCategoryAndAction(activity.getApplication(), category, action);
    }

    /**
     * This overload does not set a screen name, so the event carries whatever screen was last set
     * on the shared tracker.
     */
    public static void logEventWithCategoryAndAction(Application context, String category, String action) {
        mApplication application = (mApplication) context;
        Tracker mTracker = application.getDefaultTracker();

        // Build and send an Event.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .build());
    }

    public static void logEventWithCategoryAndAction(Activity activity, String category, String action, String label) {
        AnalyticsHelper.logEventWithCategoryAndAction(activity.getApplication(), category, action, label);
    }

    /**
     * Also replaces the tracker's screen name with the category. This event and any later
     * unlabelled events therefore report that category as their screen until logScreen sets
     * another.
     */
    public static void logEventWithCategoryAndAction(Application context, String category, String action, String label) {
        mApplication application = (mApplication) context;
        Tracker mTracker = application.getDefaultTracker();
        // Set screen name.
        mTracker.setScreenName(category);

        // Build and send an Event.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }
}
