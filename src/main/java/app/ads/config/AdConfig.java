/*
 * Keeps the three placements' promo state in static fields shared by the whole process, and writes
 * each id under its own key ("splash_id", "exit_id", "interstitial_id") in the private "ad_config"
 * preferences file. The save methods and the enabled checks meet only through those keys, and
 * neither touches the static id fields. The in-memory ids and the saved ids are therefore updated
 * separately and can differ.
 */
package app.ads.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.model.AdItem;

import java.util.ArrayList;

/**
 * The promo ids, loaded flags and lists of the last feed. The ids are also kept in
 * SharedPreferences; a placement is enabled while a non-empty id is saved for it.
 */
public class AdConfig {

    /**
     * The ids start as "" rather than null, so code reading them before any feed gets an empty
     * string.
     */
    public static String splashId = "", exitId = "", interstitialId = "";
    public static boolean splashLoaded, exitLoaded, interstitialLoaded;
    public static ArrayList<AdItem> splashAds = new ArrayList<>();
    public static ArrayList<AdItem> exitAds = new ArrayList<>();
    public static ArrayList<AdItem> interstitialAds = new ArrayList<>();

    static final String PREFS = "ad_config";

    public static void saveSplashId(Context context, String id) {
        save(context, "splash_id", id);
    }

    public static void saveExitId(Context context, String id) {
        save(context, "exit_id", id);
    }

    public static void saveInterstitialId(Context context, String id) {
        save(context, "interstitial_id", id);
    }

    public static boolean isSplashEnabled(Context context) {
        return isSaved(context, "splash_id");
    }

    public static boolean isExitEnabled(Context context) {
        return isSaved(context, "exit_id");
    }

    public static boolean isInterstitialEnabled(Context context) {
        return isSaved(context, "interstitial_id");
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * apply writes to disk in the background but updates the in-memory preferences at once, so an
     * isSaved call right after a save already sees the new id.
     */
    static void save(Context context, String key, String id) {
        prefs(context).edit().putString(key, id).apply();
    }

    static boolean isSaved(Context context, String key) {
        // A key that was never saved falls back to "", so that placement reads as disabled until a
        // non-empty id is saved.
        return !prefs(context).getString(key, "").isEmpty();
    }
}
