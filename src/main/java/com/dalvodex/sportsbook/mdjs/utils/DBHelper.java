/*
 * Stores favorites and app status key-value pairs in a local SQLite database. Favorites are keyed
 * by fav_id and filtered by fav_type when read back; app status rows are keyed by attr_name and
 * hold string values. onCreate drops and recreates both tables, which also makes it the upgrade
 * step, and it leaves the app status table empty. initAppStatusTable seeds that table with "0"
 * values, and updateAppStatusTable inserts or overwrites single entries.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.dalvodex.sportsbook.mdjs.models.AppStatus;
import com.dalvodex.sportsbook.mdjs.models.Favorite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * SQLite helper for the favorites table and the app status table.
 */
public class DBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "DalvodexSportsBook.db";
    public static final String FAVORITES_TABLE = "favorites_tbl";
    public static final String APP_STATUS_TABLE = "app_status_tbl";

    public DBHelper(Context context) {
        // Schema version 2. Raising it runs onUpgrade, which drops and recreates the tables, so
        // stored favorites are lost.
        super(context, DATABASE_NAME, null, 2);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // Dropping before creating lets the same method serve as the upgrade step without failing
        // on tables that already exist.
        db.execSQL("DROP TABLE IF EXISTS " + FAVORITES_TABLE);
        db.execSQL("CREATE TABLE " + FAVORITES_TABLE + " (fav_id varchar PRIMARY KEY, fav_sportid varchar, fav_name varchar, fav_type int, fav_img varchar, fav_extra text) ");
        db.execSQL("DROP TABLE IF EXISTS " + APP_STATUS_TABLE);
        db.execSQL("CREATE TABLE " + APP_STATUS_TABLE + " (attr_name varchar PRIMARY KEY, attr_value varchar) ");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Rebuilding through onCreate discards the app status rows as well as the favorites,
        // whatever the old and new versions are.
        onCreate(db);
    }

    public void addFavorite(Favorite favorite) {
        SQLiteDatabase db = this.getWritableDatabase();

        // This is a plain INSERT, so a favorite whose id is already stored violates the fav_id
        // primary key and the insert throws. The transaction is then never marked successful, and
        // endTransaction rolls it back.
        String SQL = "INSERT INTO " + FAVORITES_TABLE +  " VALUES (?,?,?,?,?,?);";
        SQLiteStatement statement = db.compileStatement(SQL);
        db.beginTransaction();
        try {

        statement.clearBindings();
        statement.bindString(1, favorite.getId());
        statement.bindString(2, favorite.getSportID());
        statement.bindString(3, favorite.getName());
        // Bound as text; the int column affinity stores it as an integer, which getFavorites reads
        // back with getInt.
        statement.bindString(4, String.valueOf(favorite.getType()));
        statement.bindString(5, favorite.getImg());
        // fav_extra is always stored as an empty string and is not read back by getFavorites.
        statement.bindString(6, "");
        statement.execute();

        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void removeFavorite(Favorite favorite) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Matches by id only; the favorite's other fields are ignored, and an unknown id deletes
        // nothing.
        db.delete(FAVORITES_TABLE, "fav_id = ?", new String[] { favorite.getId() });
    }

    public void removeFavorite(List<Favorite> favorites) {
        // Returning early avoids an empty IN list and a substring call on an empty string.
        if (favorites.isEmpty()) {
            return;
        }

        SQLiteDatabase db = this.getWritableDatabase();

        // one bound placeholder per id
        String placeholders = "";
        String[] ids = new String[favorites.size()];
        int index = 0;

        for (Favorite favorite : favorites) {
            placeholders += "?,";
            ids[index++] = favorite.getId();
        }

        // Drops the trailing comma; for example, three favorites give "?,?,?" and the clause
        // fav_id in (?,?,?).
        placeholders = placeholders.substring(0, placeholders.length() - 1);

        db.delete(FAVORITES_TABLE, "fav_id in (" + placeholders + ")", ids);
    }

    public List<Favorite> getFavorites(int type) {
        SQLiteDatabase db = this.getReadableDatabase();
        // type is bound as text, and SQLite converts it to a number when comparing it with the
        // integer column.
        Cursor appStatusCursor = db.rawQuery("SELECT * FROM " + FAVORITES_TABLE + " WHERE fav_type = ?", new String[] { String.valueOf(type) });
        appStatusCursor.moveToFirst();

        List<Favorite> results = new ArrayList<>();

        // An empty result ends the loop at once, because an empty cursor reports isAfterLast as
        // true.
        while(!appStatusCursor.isAfterLast()) {
            Favorite favorite = new Favorite(
                    appStatusCursor.getString(appStatusCursor.getColumnIndex("fav_id")),
                    appStatusCursor.getString(appStatusCursor.getColumnIndex("fav_sportid")),
                    appStatusCursor.getString(appStatusCursor.getColumnIndex("fav_name")),
                    appStatusCursor.getInt(appStatusCursor.getColumnIndex("fav_type")),
                    appStatusCursor.getString(appStatusCursor.getColumnIndex("fav_img"))
            );

            results.add(favorite);

            appStatusCursor.moveToNext();
        }

        appStatusCursor.close();
        return results;
    }

    /**
     * Seeds one row per name in AppStatus.availFields with the value "0". The HashMap collapses
     * duplicate names, and the plain INSERT throws if a row for a name already exists.
     */
    public void initAppStatusTable(SQLiteDatabase db) {
        HashMap<String, String> hashMap = new HashMap<>();

        for (String field : AppStatus.availFields) {
            hashMap.put(field, "0");
        }

        String SQL = "INSERT INTO " + APP_STATUS_TABLE +  " VALUES (?,?);";
        SQLiteStatement statement = db.compileStatement(SQL);
        db.beginTransaction();

        for (String key : hashMap.keySet()){
            statement.clearBindings();
            statement.bindString(1, key);
            statement.bindString(2, hashMap.get(key));
            statement.execute();
        }

        db.setTransactionSuccessful();
        db.endTransaction();

    }

    /**
     * Returns every stored attribute as a name-to-value map; an unseeded table gives an empty map.
     */
    public HashMap<String, String> getAppStatus() {
        HashMap<String, String> result = new HashMap<>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor appStatusCursor = db.rawQuery("SELECT * FROM " + APP_STATUS_TABLE, null);
        try {
        appStatusCursor.moveToFirst();

        while(!appStatusCursor.isAfterLast()) {
            String attrName = appStatusCursor.getString(appStatusCursor.getColumnIndex("attr_name"));
            String attrValue = appStatusCursor.getString(appStatusCursor.getColumnIndex("attr_value"));

            result.put(attrName, attrValue);

            appStatusCursor.moveToNext();
        }
        } finally {
            appStatusCursor.close();
        }

        return result;
    }

    public void updateAppStatusTable(String attr, String value) {
        SQLiteDatabase db = this.getReadableDatabase();

        // INSERT OR REPLACE upserts by the attr_name key, so new names are created and existing
        // ones are overwritten.
        String SQL = "INSERT OR REPLACE INTO " + APP_STATUS_TABLE +  " VALUES (?,?);";
        SQLiteStatement statement = db.compileStatement(SQL);
        db.beginTransaction();

        statement.clearBindings();
        statement.bindString(1, attr);
        statement.bindString(2, value);
        statement.execute();

        db.setTransactionSuccessful();
        db.endTransaction();
    }
}
