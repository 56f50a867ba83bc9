/*
 * Reads and writes the app's persistent flags and counters in one private SharedPreferences file,
 * each key with its own getter and setter. Boolean flags default to false, and the launch counter
 * defaults to 0 when never written, so first-run checks need no setup. Setters use apply(), which
 * updates the in-memory copy at once and writes to disk in the background, so a read right after a
 * write sees the new value. The class also hands out increasing ids and builds random letter
 * strings.
 */
package com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021;

import android.content.Context;
import android.util.Log;

public class PrefsUtil {
    private static final String TAG = "PrefsUtil";

    /**
     * Every key lives in this single file, opened in private mode for this app only.
     */
    private static final String PREFS = "Prefs";
    private static final String _ID = "_id";
    private static final String HAS_RATED = "has_rated";
    private static final String HAS_FOLLOWED = "has_followed";
    private static final String HAS_SUBSCRIBED = "has_subscribed";
    private static final String LAUNCH_TIME = "launch_time";
    private static final String HAS_CLICKED_RATE = "has_click_rate";

    public static boolean getHasClickedRate(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(HAS_CLICKED_RATE, false);
    }

    public static boolean getHasRated(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(HAS_RATED, false);
    }

    /**
     * Each call stores and returns the previous value plus one. With nothing stored, the base is
     * 585855, so the first call returns 585856 and the next 585857.
     */
    public static long getId(Context context) {
        long last_id = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(_ID, 585855);
        last_id = last_id + 1;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(_ID, last_id).apply();
        return last_id;
    }


    public static void setHasClickedRate(Context context, boolean hasClickedRate) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(HAS_CLICKED_RATE, hasClickedRate).apply();
    }

    public static void setHasRated(Context context, boolean hasRated) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(HAS_RATED, hasRated).apply();
    }

    public static void setHasFollowed(Context context, boolean hasFollowed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(HAS_FOLLOWED, hasFollowed).apply();
    }

    public static boolean getHasFollowed(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(HAS_FOLLOWED, false);
    }

    public static void setHasSubscribed(Context context, boolean hasSubscribed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(HAS_SUBSCRIBED, hasSubscribed).apply();
    }

    public static boolean getHasSubscribed(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(HAS_SUBSCRIBED, false);
    }

    public static void setLaunchTime(Context context, int launchTime) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(LAUNCH_TIME, launchTime).apply();
    }

    public static int getLaunchTime(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(LAUNCH_TIME, 0);
    }

    /**
     * Builds a string of n characters drawn from the letters below; for n = 0 it returns an empty
     * string.
     */
    public static String getAlphaNumericString(int n) {

        String AlphaNumericString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
                + "abcdefghijklmnopqrstuvxyz";


        // A negative n makes this constructor throw NegativeArraySizeException.
        StringBuilder sb = new StringBuilder(n);

        for (int i = 0; i < n; i++) {

            double rand = Math.random();
            Log.d(TAG, "getAlphaNumericString: random = " + rand);
            int length = AlphaNumericString.length();
            Log.d(TAG, "getAlphaNumericString: length = " + length);
            // Math.random() lies in [0, 1), so the product truncates to an index from 0 up to
            // length - 1 and never reaches length. For example, 0.999 times the length still
            // rounds down below it.
            int index = (int) (rand * length);
            Log.d(TAG, "getAlphaNumericString: index = " + index);

            sb.append(AlphaNumericString.charAt(index));
        }

        return sb.toString();
    }
}
