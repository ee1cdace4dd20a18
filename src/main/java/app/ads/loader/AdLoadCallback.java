/*
 * Applies a JSON ad configuration response. It first puts three ad ids into AdConfig statics and
 * saves them, then handles the arrays splash, exit and interstital the same way. Each object
 * passes through the AdSource's current-item fields into a new AdItem. The parsed items replace
 * the matching AdConfig list and are written into a prepared record table, where existing ids are
 * skipped once the table is non-empty. Splash and exit then get a new adapter built from the
 * stored records. Each section ends by marking the source ready and not loading, and a
 * JSONException stops all later steps.
 */
package app.ads.loader;

import android.content.Context;
import android.util.Log;

import app.ads.adapter.AdAdapter;
import app.ads.adapter.ExitAdAdapter;
import app.ads.config.AdConfig;
import app.ads.model.AdItem;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.viapps.applibrery.Activity.AdSource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdLoadCallback implements JSONObjectRequestListener {

    public final AdSource source;
    public final Context context;
    /**
     * Passed unchanged to every insert, so all records written from one response carry the same
     * placement value.
     */
    public final String placement;
    public AdLoadCallback(AdSource source, Context mContext, String placement) {
        this.source = source;
        context = mContext;
        this.placement = placement;
    }

    @Override
    public void onResponse(JSONObject response) {

        Log.e("LLLL_Response: ", response.toString());

        List<AdItem> tempList = new ArrayList<>();
        try {
            // getString throws JSONException when a key is missing. Ids assigned before that point
            // keep their new values, but nothing is saved and no section runs.
            AdConfig.splashId = response.getString("ad_splash");
            AdConfig.interstitialId = response.getString("ad_interstitial");
            AdConfig.exitId = response.getString("ad_exit");

            AdConfig.saveSplashId(context, AdConfig.splashId);
            AdConfig.saveExitId(context, AdConfig.exitId);
            AdConfig.saveInterstitialId(context, AdConfig.interstitialId);

            Log.e("LLLL_Boolean1: ", "splash: " + AdConfig.isSplashEnabled(context) + "      intrestial: " + AdConfig.isInterstitialEnabled(context) + "      exit: " + AdConfig.isExitEnabled(context));
            Log.e("LLLL_Boolean1: ", "splash: " + AdConfig.splashId + "      intrestial: " + AdConfig.interstitialId + "      exit: " + AdConfig.exitId);
            // If the splash key is absent, processing ends here, after the three ids have been
            // saved.
            JSONArray array = response.getJSONArray("splash");

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // Values go through the source's current fields before being copied into the
                // model. Status is stored on the source but is not copied to the AdItem.
                AdSource.setId(source, object.getString("id"));
                AdSource.setName(source, object.getString("name"));
                AdSource.setIcon(source, object.getString("icon"));
                AdSource.setPackageName(source, object.getString("packageName"));
                AdSource.setAppLink(source, object.getString("appLink"));
                AdSource.setBanner(source, object.getString("banner"));
                AdSource.setShortDescription(source, object.getString("shortDescription"));
                AdSource.setAnimated(source, object.getInt("animated"));
                AdSource.setStatus(source, object.getInt("status"));

                AdItem model = new AdItem();
                model.setId(AdSource.getId(source));
                model.setName(AdSource.getName(source));
                model.setIcon(AdSource.getIcon(source));
                model.setPackageName(AdSource.getPackageName(source));
                model.setAppLink(AdSource.getAppLink(source));
                model.setBanner(AdSource.getBanner(source));
                model.setShortDescription(AdSource.getShortDescription(source));
                model.setAnimated(AdSource.getAnimated(source));

                // Resets the source's current fields so the next object starts empty. The model
                // already holds the values read above.
                AdSource.clearCurrent(source);
                // A missing field in any object throws before AdConfig.splashAds is touched, so
                // the previous list stays as it was.
                tempList.add(model);
            }

            // Reached only when every splash object parsed without error.
            AdConfig.splashLoaded = true;

            // Replaces rather than appends: two old entries and three parsed ones leave three.
            if (!AdConfig.splashAds.isEmpty()) AdConfig.splashAds.clear();

            AdConfig.splashAds.addAll(tempList);
            Log.e("LLL_data: ", AdConfig.splashAds.size() + "     " + tempList.size());

            // Prepare the record store
            AdSource.getRecordStore(source).prepareSplashTable();
            for (int i = 0; i < AdConfig.splashAds.size(); i++) {

                // Set on every pass, so with an empty array it is never set true here, but it is
                // still set false after the loop.
                AdSource.setSplashLoading(source, true);

                // If getSplashRecords returns records, an item is inserted only when hasSplash
                // reports its id as absent; otherwise the item is inserted without a check. For
                // example, with stored ids A and B and incoming A and C, only C is written.
                if (!source.getSplashRecords(context).isEmpty()) {
                    if (!AdSource.getRecordStore(source).hasSplash(AdConfig.splashAds.get(i).getId())) {
                        AdSource.getRecordStore(source).insertSplash(AdConfig.splashAds.get(i).getBanner(), AdConfig.splashAds.get(i).getId(), AdConfig.splashAds.get(i).getIcon(), AdConfig.splashAds.get(i).getPackageName(), AdConfig.splashAds.get(i).getAppLink(), AdConfig.splashAds.get(i).getName(), AdConfig.splashAds.get(i).getShortDescription(), AdConfig.splashAds.get(i).getAnimated(), placement);
                    }
                } else {
                    AdSource.getRecordStore(source).insertSplash(AdConfig.splashAds.get(i).getBanner(), AdConfig.splashAds.get(i).getId(), AdConfig.splashAds.get(i).getIcon(), AdConfig.splashAds.get(i).getPackageName(), AdConfig.splashAds.get(i).getAppLink(), AdConfig.splashAds.get(i).getName(), AdConfig.splashAds.get(i).getShortDescription(), AdConfig.splashAds.get(i).getAnimated(), placement);
                }
            }


            // Built from what getSplashRecords returns after the inserts, not from the parsed
            // list.
            AdSource.setSplashAdapter(source, new AdAdapter(context, source.getSplashRecords(context)));
            AdSource.setSplashReady(source, true);
            AdSource.setSplashLoading(source, false);
            Log.e("LLL_Records_Size: ", source.getSplashRecords(context).size() + "");
            //END SPLASH LOADER//


            /// EXIT LOADER
            tempList.clear();
            // tempList was cleared just above, so it holds only exit items here; they are built
            // the same way as the splash ones.
            JSONArray array2 = response.getJSONArray("exit");

            for (int i = 0; i < array2.length(); i++) {
                JSONObject object = array2.getJSONObject(i);
                AdSource.setId(source, object.getString("id"));
                AdSource.setName(source, object.getString("name"));
                AdSource.setIcon(source, object.getString("icon"));
                AdSource.setPackageName(source, object.getString("packageName"));
                AdSource.setAppLink(source, object.getString("appLink"));
                AdSource.setBanner(source, object.getString("banner"));
                AdSource.setShortDescription(source, object.getString("shortDescription"));
                AdSource.setAnimated(source, object.getInt("animated"));
                // As with splash, status is kept on the source only.
                AdSource.setStatus(source, object.getInt("status"));

                AdItem model = new AdItem();
                model.setId(AdSource.getId(source));
                model.setName(AdSource.getName(source));
                model.setIcon(AdSource.getIcon(source));
                model.setPackageName(AdSource.getPackageName(source));
                model.setAppLink(AdSource.getAppLink(source));
                model.setBanner(AdSource.getBanner(source));
                model.setShortDescription(AdSource.getShortDescription(source));
                model.setAnimated(AdSource.getAnimated(source));

                AdSource.clearCurrent(source);
                tempList.add(model);
            }


            // Reached only if all exit objects parsed; a JSONException above leaves splash fully
            // applied and exit untouched.
            AdConfig.exitLoaded = true;
            // Same replace-not-append rule as the splash list.
            if (!AdConfig.exitAds.isEmpty()) AdConfig.exitAds.clear();

            AdConfig.exitAds.addAll(tempList);


            //Prepare Table
            AdSource.getRecordStore(source).prepareExitTable();

            Log.e("LLL_Eit_Size: ", AdConfig.exitAds.size() + "");

            for (int i = 0; i < AdConfig.exitAds.size(); i++) {

                // Set only while items are processed; the flag is cleared after the loop either
                // way.
                AdSource.setExitLoading(source, true);

                // Stored ids are checked with hasExit only while stored exit records exist; an
                // empty store takes every item unchecked.
                if (!source.getExitRecords(context).isEmpty()) {
                    if (!AdSource.getRecordStore(source).hasExit(AdConfig.exitAds.get(i).getId())) {
                        AdSource.getRecordStore(source).insertExit(AdConfig.exitAds.get(i).getBanner(), AdConfig.exitAds.get(i).getId(), AdConfig.exitAds.get(i).getIcon(), AdConfig.exitAds.get(i).getPackageName(), AdConfig.exitAds.get(i).getAppLink(), AdConfig.exitAds.get(i).getName(), AdConfig.exitAds.get(i).getShortDescription(), AdConfig.exitAds.get(i).getAnimated(), placement);
                    }
                } else {

                    AdSource.getRecordStore(source).insertExit(AdConfig.exitAds.get(i).getBanner(), AdConfig.exitAds.get(i).getId(), AdConfig.exitAds.get(i).getIcon(), AdConfig.exitAds.get(i).getPackageName(), AdConfig.exitAds.get(i).getAppLink(), AdConfig.exitAds.get(i).getName(), AdConfig.exitAds.get(i).getShortDescription(), AdConfig.exitAds.get(i).getAnimated(), placement);
                }
            }

            // ExitAdAdapter takes the records first and the context second, the reverse of
            // AdAdapter.
            AdSource.setExitAdapter(source, new ExitAdAdapter(source.getExitRecords(context), context));
            // Ready is set only after the adapter exists, so code that sees it true finds an exit
            // adapter on the source.
            AdSource.setExitReady(source, true);
            AdSource.setExitLoading(source, false);
            Log.e("LLL_Records_Exit_Size: ", source.getSplashRecords(context).size() + "");
            // END EXIT LOADER


            /// Interstitial LOADER
            tempList.clear();
            // The response key read here is interstital exactly; if it is absent, the
            // JSONException skips this whole section while splash and exit stay applied.
            JSONArray array3 = response.getJSONArray("interstital");

            for (int i = 0; i < array3.length(); i++) {
                JSONObject object = array3.getJSONObject(i);
                AdSource.setId(source, object.getString("id"));
                AdSource.setName(source, object.getString("name"));
                AdSource.setIcon(source, object.getString("icon"));
                AdSource.setPackageName(source, object.getString("packageName"));
                AdSource.setAppLink(source, object.getString("appLink"));
                AdSource.setBanner(source, object.getString("banner"));
                AdSource.setShortDescription(source, object.getString("shortDescription"));
                AdSource.setAnimated(source, object.getInt("animated"));
                AdSource.setStatus(source, object.getInt("status"));

                AdItem model = new AdItem();
                model.setId(AdSource.getId(source));
                model.setName(AdSource.getName(source));
                model.setIcon(AdSource.getIcon(source));
                model.setPackageName(AdSource.getPackageName(source));
                model.setAppLink(AdSource.getAppLink(source));
                model.setBanner(AdSource.getBanner(source));
                model.setShortDescription(AdSource.getShortDescription(source));
                model.setAnimated(AdSource.getAnimated(source));

                AdSource.clearCurrent(source);
                tempList.add(model);
            }

            // Set only after all interstitial objects parsed.
            AdConfig.interstitialLoaded = true;
            // Same replace-not-append rule as the other two lists.
            if (!AdConfig.interstitialAds.isEmpty()) AdConfig.interstitialAds.clear();

            AdConfig.interstitialAds.addAll(tempList);


            //Prepare Table
            AdSource.getRecordStore(source).prepareInterstitialTable();

            Log.e("LLL_Intrestial_Size: ", AdConfig.interstitialAds.size() + "");

            for (int i = 0; i < AdConfig.interstitialAds.size(); i++) {

                AdSource.setInterstitialLoading(source, true);

                // Same insert rule as the other sections, using hasInterstitial against the stored
                // interstitial records.
                if (!source.getInterstitialRecords(context).isEmpty()) {
                    if (!AdSource.getRecordStore(source).hasInterstitial(AdConfig.interstitialAds.get(i).getId())) {
                        AdSource.getRecordStore(source).insertInterstitial(AdConfig.interstitialAds.get(i).getBanner(), AdConfig.interstitialAds.get(i).getId(), AdConfig.interstitialAds.get(i).getIcon(), AdConfig.interstitialAds.get(i).getPackageName(), AdConfig.interstitialAds.get(i).getAppLink(), AdConfig.interstitialAds.get(i).getName(), AdConfig.interstitialAds.get(i).getShortDescription(), AdConfig.interstitialAds.get(i).getAnimated(), placement);
                    }
                } else {
                    AdSource.getRecordStore(source).insertInterstitial(AdConfig.interstitialAds.get(i).getBanner(), AdConfig.interstitialAds.get(i).getId(), AdConfig.interstitialAds.get(i).getIcon(), AdConfig.interstitialAds.get(i).getPackageName(), AdConfig.interstitialAds.get(i).getAppLink(), AdConfig.interstitialAds.get(i).getName(), AdConfig.interstitialAds.get(i).getShortDescription(), AdConfig.interstitialAds.get(i).getAnimated(), placement);
                }
            }

            // Unlike splash and exit, no adapter is created for interstitial records; only the
            // ready and loading flags change.
            AdSource.setInterstitialReady(source, true);
            AdSource.setInterstitialLoading(source, false);
            Log.e("LLL_Records_Intrestial: ", source.getSplashRecords(context).size() + "");
            // END Intrestial LOADER


        } catch (JSONException e) {
            // Only JSONException is caught. Sections already finished keep their lists, records
            // and flags, and later sections are left as they were.
            e.printStackTrace();
        }

    }

    /**
     * A failed request changes nothing in AdConfig or the source, so every ready flag keeps its
     * earlier value.
     */
    @Override
    public void onError(ANError error) {
        // Load errors are ignored
    }
}
