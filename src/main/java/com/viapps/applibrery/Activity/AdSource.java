/*
 * Mutable state that a feed parser drives entirely through static accessors that take the instance
 * as their first argument. While one entry is being read its slots are filled, and clearCurrent
 * wipes them. Each section has loading and ready flags, and the splash and exit adapters are
 * stored as they are handed in. The record store created with the source keeps the records, and
 * the get...Records methods read them back.
 */
package com.viapps.applibrery.Activity;

import android.content.Context;

import app.ads.adapter.AdAdapter;
import app.ads.adapter.ExitAdAdapter;
import app.ads.model.AdItem;

import java.util.ArrayList;

/**
 * What AdLoadCallback writes into: the slots of the item being parsed, the loading and ready flags
 * of the three sections, the splash and exit adapters, and the record store that keeps the promo
 * records across feeds.
 */
public class AdSource {

    /**
     * Slots for the entry being parsed; their values carry over from one entry to the next unless
     * clearCurrent runs between them.
     */
    private String id, name, icon, packageName, appLink, banner, shortDescription;
    private int animated, status;
    private boolean splashLoading, exitLoading, interstitialLoading;
    private boolean splashReady, exitReady, interstitialReady;
    private AdAdapter splashAdapter;
    private ExitAdAdapter exitAdapter;
    /**
     * Created once per source and shared by every feed that source handles, so records persist in
     * the database across feeds and launches.
     */
    private final RecordStore recordStore;

    public AdSource(Context context) {
        recordStore = new RecordStore(context);
    }

    /**
     * Reads the splash table through the store built at construction; each call returns a new
     * list, so changing that list does not change the stored records.
     */
    public ArrayList<AdItem> getSplashRecords(Context context) {
        return recordStore.read(RecordStore.SPLASH);
    }

    public ArrayList<AdItem> getExitRecords(Context context) {
        return recordStore.read(RecordStore.EXIT);
    }

    public ArrayList<AdItem> getInterstitialRecords(Context context) {
        return recordStore.read(RecordStore.INTERSTITIAL);
    }

    public static RecordStore getRecordStore(AdSource source) {
        return source.recordStore;
    }

    /**
     * Empties the current item's slots.
     */
    public static void clearCurrent(AdSource source) {
        source.id = source.name = source.icon = source.packageName = null;
        source.appLink = source.banner = source.shortDescription = null;
        source.animated = source.status = 0;
    }

    /**
     * Each static accessor reads or writes one slot with no checks, so null is accepted and a
     * later call overwrites an earlier one.
     */
    public static void setId(AdSource source, String id) {
        source.id = id;
    }

    public static String getId(AdSource source) {
        return source.id;
    }

    public static void setName(AdSource source, String name) {
        source.name = name;
    }

    public static String getName(AdSource source) {
        return source.name;
    }

    public static void setIcon(AdSource source, String icon) {
        source.icon = icon;
    }

    public static String getIcon(AdSource source) {
        return source.icon;
    }

    public static void setPackageName(AdSource source, String packageName) {
        source.packageName = packageName;
    }

    public static String getPackageName(AdSource source) {
        return source.packageName;
    }

    public static void setAppLink(AdSource source, String appLink) {
        source.appLink = appLink;
    }

    public static String getAppLink(AdSource source) {
        return source.appLink;
    }

    public static void setBanner(AdSource source, String banner) {
        source.banner = banner;
    }

    public static String getBanner(AdSource source) {
        return source.banner;
    }

    public static void setShortDescription(AdSource source, String shortDescription) {
        source.shortDescription = shortDescription;
    }

    public static String getShortDescription(AdSource source) {
        return source.shortDescription;
    }

    public static void setAnimated(AdSource source, int animated) {
        source.animated = animated;
    }

    public static int getAnimated(AdSource source) {
        return source.animated;
    }

    public static void setStatus(AdSource source, int status) {
        source.status = status;
    }

    public static void setSplashLoading(AdSource source, boolean loading) {
        source.splashLoading = loading;
    }

    public static void setExitLoading(AdSource source, boolean loading) {
        source.exitLoading = loading;
    }

    public static void setInterstitialLoading(AdSource source, boolean loading) {
        source.interstitialLoading = loading;
    }

    /**
     * Nothing here ties a ready flag to its loading flag; callers set both and keep them
     * consistent.
     */
    public static void setSplashReady(AdSource source, boolean ready) {
        source.splashReady = ready;
    }

    public static void setExitReady(AdSource source, boolean ready) {
        source.exitReady = ready;
    }

    public static void setInterstitialReady(AdSource source, boolean ready) {
        source.interstitialReady = ready;
    }

    public static void setSplashAdapter(AdSource source, AdAdapter adapter) {
        source.splashAdapter = adapter;
    }

    public static void setExitAdapter(AdSource source, ExitAdAdapter adapter) {
        source.exitAdapter = adapter;
    }
}
