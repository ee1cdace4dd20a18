/*
 * Shows one web page full screen, taking the URL and heading from the launching Intent's "Link"
 * and "title" extras, with a banner ad whose network follows the first entry of
 * MyApplication.adTypes. The inner ShowWebViewClient owns a blocking "Loading..." dialog: each
 * page start replaces it, each page finish dismisses it, and onDestroy dismisses one still
 * showing. Back first walks the WebView's history and finishes the activity only when there is
 * nothing left to go back to.
 */
package com.elveria.livematch.livecricket.sports.livescore;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class LIVE_Show extends AppCompatActivity {

    public WebView webView;
    public String link = "", title = "";
    public Animation r_anim;
    public ImageView bt_back, bt_rate;
    public TextView txt_title;
    public com.google.android.gms.ads.AdView bannerAdView;
    /**
     * Kept as a field so onDestroy can reach the dialog the client currently holds.
     */
    public ShowWebViewClient webClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_show);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // One request object serves both the direct AdMob path and the fallback inside onError.
        final AdRequest adRequest = new AdRequest.Builder().build();
        final View adsLayout = findViewById(R.id.lay_adsview);
        // Only the first adTypes entry picks the network. A null or empty list, or a first entry
        // other than "F" or "G", leaves lay_adsview without a banner.
        if (MyApplication.adTypes != null && MyApplication.adTypes.size() > 0) {
            if (MyApplication.adTypes.get(0).equals("F")) {
                AdView adView = new AdView(this, MyApplication.facebookAds.get(0).bannerId, AdSize.BANNER_HEIGHT_50);
                ((LinearLayout) adsLayout).addView(adView);
                // If the Audience Network banner fails, an AdMob banner is appended to the same
                // layout and loaded with the shared request, so the slot falls back instead of
                // staying empty.
                AbstractAdListener adListener = new AbstractAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        super.onError(ad, adError);
                        bannerAdView = new com.google.android.gms.ads.AdView(LIVE_Show.this);
                        bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                        bannerAdView.setAdUnitId(MyApplication.adMobAds.get(0).bannerId);
                        ((LinearLayout) adsLayout).addView(bannerAdView);
                        bannerAdView.loadAd(adRequest);
                    }
                };
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
            } else if (MyApplication.adTypes.get(0).equals("G")) {
                bannerAdView = new com.google.android.gms.ads.AdView(this);
                bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                bannerAdView.setAdUnitId(MyApplication.adMobAds.get(0).bannerId);
                ((LinearLayout) adsLayout).addView(bannerAdView);
                bannerAdView.loadAd(adRequest);
            }
        }
        // Both extras are read without defaults, and the URL goes to loadUrl as it arrives.
        link = getIntent().getStringExtra("Link");
        title = getIntent().getStringExtra("title");
        Log.e("lllll :", link);
        bt_rate = findViewById(R.id.img_rate);
        bt_back = findViewById(R.id.img_back);
        txt_title = findViewById(R.id.txt_Title_name);
        txt_title.setText(title);
        webView = findViewById(R.id.Show_Web_View);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(link);
        webClient = new LIVE_Show.ShowWebViewClient();
        webView.setWebViewClient(webClient);
        r_anim = AnimationUtils.loadAnimation(this, R.anim.rate_animation);
        bt_rate.startAnimation(r_anim);
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Opens this app's store listing, built from the package name, with ACTION_VIEW. If no
        // activity can handle it, the exception is printed and the tap has no other effect.
        bt_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final String appPackageName = getPackageName();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back steps through pages visited inside the WebView first. For example, after following
        // two links, two presses go back and a third finishes the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // A page still loading leaves its dialog up, so it closes with the screen.
        if (webClient.progressDialog != null && webClient.progressDialog.isShowing()) {
            webClient.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Watches page loads only to show and hide the progress dialog, and holds a reference to at
     * most one dialog at a time.
     */
    public class ShowWebViewClient extends WebViewClient {

        /**
         * Null until the first page start. After that it keeps the latest dialog even once
         * dismissed, which is why every use checks isShowing.
         */
        public ProgressDialog progressDialog;

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // The null check covers a finish that arrives with no start seen, and isShowing skips
            // a dialog that is already closed.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // a redirect can start a new load before the previous one finished
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // A new dialog is created for each load rather than reused.
            progressDialog = new ProgressDialog(LIVE_Show.this);
            progressDialog.setMessage("Loading...");
            // Back cannot close it, so only onPageFinished, a new page start or onDestroy removes it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
