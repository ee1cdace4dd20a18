/*
 * SQLite helper over "ad_records.db" with three tables of the same shape. onCreate makes all
 * three, and the prepare methods run the same CREATE TABLE IF NOT EXISTS statement so a table can
 * be ensured at any time. has looks up an id, insert adds one row, and read maps rows back to
 * AdItem in rowid order. The public methods are thin wrappers that pass a table name to these
 * shared helpers.
 */
package com.viapps.applibrery.Activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ads.model.AdItem;

import java.util.ArrayList;

/**
 * The promo records of every feed, one table a placement: splash, exit and interstitial.
 */
public class RecordStore extends SQLiteOpenHelper {

    /**
     * Table names; AdSource also passes these to read to choose a table.
     */
    static final String SPLASH = "splash_records", EXIT = "exit_records",
            INTERSTITIAL = "interstitial_records";

    public RecordStore(Context context) {
        super(context, "ad_records.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        create(db, SPLASH);
        create(db, EXIT);
        create(db, INTERSTITIAL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void prepareSplashTable() {
        // getWritableDatabase opens or creates the file, running onCreate on first use, before the
        // IF NOT EXISTS statement runs, so the statement never fails on an existing table.
        create(getWritableDatabase(), SPLASH);
    }

    public void prepareExitTable() {
        create(getWritableDatabase(), EXIT);
    }

    public void prepareInterstitialTable() {
        create(getWritableDatabase(), INTERSTITIAL);
    }

    /**
     * Matches on id alone. The tables have no unique constraint, so callers that check has before
     * insert are what keep one row per id.
     */
    public boolean hasSplash(String id) {
        return has(SPLASH, id);
    }

    public boolean hasExit(String id) {
        return has(EXIT, id);
    }

    public boolean hasInterstitial(String id) {
        return has(INTERSTITIAL, id);
    }

    public void insertSplash(String banner, String id, String icon, String packageName, String appLink,
                             String name, String shortDescription, int animated, String placement) {
        insert(SPLASH, banner, id, icon, packageName, appLink, name, shortDescription, animated, placement);
    }

    public void insertExit(String banner, String id, String icon, String packageName, String appLink,
                           String name, String shortDescription, int animated, String placement) {
        insert(EXIT, banner, id, icon, packageName, appLink, name, shortDescription, animated, placement);
    }

    public void insertInterstitial(String banner, String id, String icon, String packageName, String appLink,
                                   String name, String shortDescription, int animated, String placement) {
        insert(INTERSTITIAL, banner, id, icon, packageName, appLink, name, shortDescription, animated, placement);
    }

    /**
     * Creates the table when it is absent; its rows stay.
     */
    static void create(SQLiteDatabase db, String table) {
        // Every column is nullable and there is no key, so duplicates and nulls are stored as
        // given.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id TEXT, name TEXT, icon TEXT,"
                + " packageName TEXT, appLink TEXT, banner TEXT, shortDescription TEXT,"
                + " animated INTEGER, placement TEXT)");
    }

    boolean has(String table, String id) {
        // Selects only the id column, with the id bound as a selection argument; any matching row
        // makes moveToFirst return true.
        Cursor cursor = getReadableDatabase().query(table, new String[]{"id"}, "id = ?",
                new String[]{id}, null, null, null);
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /**
     * Every parameter but animated is a String and banner comes before id, so a call with the
     * arguments out of order still compiles.
     */
    void insert(String table, String banner, String id, String icon, String packageName, String appLink,
                String name, String shortDescription, int animated, String placement) {
        ContentValues values = new ContentValues();
        values.put("banner", banner);
        values.put("id", id);
        values.put("icon", icon);
        values.put("packageName", packageName);
        values.put("appLink", appLink);
        values.put("name", name);
        values.put("shortDescription", shortDescription);
        values.put("animated", animated);
        // The placement column is stored, but read never maps it back into AdItem.
        values.put("placement", placement);
        getWritableDatabase().insert(table, null, values);
    }

    /**
     * The table's records in the order they were stored.
     */
    ArrayList<AdItem> read(String table) {
        ArrayList<AdItem> items = new ArrayList<>();
        // Orders by rowid, which grows with each insert into these tables, so the list follows
        // insertion order; the exit records of the sample feed read back with e1 first.
        Cursor cursor = getReadableDatabase().query(table, null, null, null, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                AdItem item = new AdItem();
                // getColumnIndexOrThrow fails loudly if a column is missing or renamed.
                item.setId(cursor.getString(cursor.getColumnIndexOrThrow("id")));
                item.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                item.setIcon(cursor.getString(cursor.getColumnIndexOrThrow("icon")));
                item.setPackageName(cursor.getString(cursor.getColumnIndexOrThrow("packageName")));
                item.setAppLink(cursor.getString(cursor.getColumnIndexOrThrow("appLink")));
                item.setBanner(cursor.getString(cursor.getColumnIndexOrThrow("banner")));
                item.setShortDescription(cursor.getString(cursor.getColumnIndexOrThrow("shortDescription")));
                item.setAnimated(cursor.getInt(cursor.getColumnIndexOrThrow("animated")));
                items.add(item);
            }
        } finally {
            cursor.close();
        }
        return items;
    }
}
