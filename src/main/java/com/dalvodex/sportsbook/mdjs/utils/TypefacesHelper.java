package com.dalvodex.sportsbook.mdjs.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.Hashtable;

/**
 * Loads typefaces from the assets once and hands out the cached instance afterwards, since every
 * createFromAsset call builds a new Typeface.
 */
public class TypefacesHelper {
    private static final String TAG = TypefacesHelper.class.getSimpleName();

    private static final Hashtable<String, Typeface> cache = new Hashtable<>();

    /**
     * Returns the typeface at assetPath, for example "fonts/RobotoCondensed-Regular.ttf". A font
     * missing from the assets gives null, which setTypeface takes as the default typeface; the
     * failure is not cached, so the next call tries again.
     */
    public static Typeface get(Context context, String assetPath) {
        synchronized (cache) {
            if (!cache.containsKey(assetPath)) {
                try {
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
                    cache.put(assetPath, typeface);
                } catch (Exception e) {
                    Log.e(TAG, "Could not get typeface '" + assetPath + "' because " + e.getMessage());
                    return null;
                }
            }
            return cache.get(assetPath);
        }
    }
}
