package com.dalvodex.sportsbook.mdjs.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the remembered password with AES. The key and the initialisation vector are made once
 * per install and kept in a private preferences file of the app, apart from the preferences that
 * hold the encrypted password. Prefs.initPrefs hands over the context.
 */
public class StoreKeysHelper {
    private static final String TAG = StoreKeysHelper.class.getSimpleName();

    private static final String KEYS_PREFS_NAME = "store_keys";
    private static final String PREF_KEY = "key";
    private static final String PREF_IV = "iv";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private static Context mContext;

    static void init(Context context) {
        mContext = context;
    }

    /**
     * Returns the stored AES key (true) or initialisation vector (false), making and storing it on
     * the first call.
     */
    public static byte[] generateKey(boolean key) {
        SharedPreferences keys = mContext.getSharedPreferences(KEYS_PREFS_NAME, Context.MODE_PRIVATE);
        String name = key ? PREF_KEY : PREF_IV;
        String stored = keys.getString(name, null);
        if (stored != null) {
            return Base64.decode(stored, Base64.NO_WRAP);
        }

        byte[] value;
        if (key) {
            try {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                keyGenerator.init(256);
                value = keyGenerator.generateKey().getEncoded();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        } else {
            value = new byte[16];
            new SecureRandom().nextBytes(value);
        }
        keys.edit().putString(name, Base64.encodeToString(value, Base64.NO_WRAP)).commit();
        return value;
    }

    /**
     * Returns plain encrypted and Base64-encoded, or "" when the cipher fails, so that nothing is
     * remembered.
     */
    public static String encrypt(byte[] key, byte[] iv, String plain) throws UnsupportedEncodingException {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return Base64.encodeToString(cipher.doFinal(plain.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            Log.e(TAG, "encrypt: " + e.getMessage());
            return "";
        }
    }

    /**
     * Returns the text encrypted by encrypt with the same key and iv. An empty value, or one that
     * does not decrypt with this key, gives "".
     */
    public static String decrypt(byte[] key, byte[] iv, String encrypted) throws UnsupportedEncodingException {
        if (encrypted == null || encrypted.length() == 0) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return new String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), "UTF-8");
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            Log.e(TAG, "decrypt: " + e.getMessage());
            return "";
        }
    }
}
