/*
 * Shows the page passed in the "link" extra inside a WebView, with the same Facebook-or-AdMob
 * banner choice as the channel screens, plus a back icon and an animated rate icon.
 * LoadingWebClient puts up a non-cancelable progress dialog whenever a page starts and removes it
 * when the page finishes. onDestroy removes any dialog still showing. Back first steps through the
 * WebView's history and finishes the activity only when no history is left.
 */
package com.elveria.livematch.livecricket.sports.livescore;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class LIVE_Cricket_SCORE extends AppCompatActivity {
    /**
     * Overwritten in onCreate by the "link" extra, which is null if the starting intent did not
     * supply one.
     */
    public String linkUrl = "";
    public ImageView backImage, rateImage;
    public WebView webViewer;
    public Animation rateAnimation;
    public com.google.android.gms.ads.AdView bannerView;
    /**
     * Kept as a field so that onDestroy can reach the dialog this client owns.
     */
    public LoadingWebClient webClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_cricket_score);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        linkUrl = getIntent().getStringExtra("link");

        // Create an ad request.
        final AdRequest adRequest = new AdRequest.Builder().build();

        final View adsContainer = findViewById(R.id.lay_adsview);

        if (MyApplication.adTypes != null) {
            if (MyApplication.adTypes.size() > 0) {
                // The first entry of adTypes picks the banner: Facebook with an AdMob fallback in
                // onError, or AdMob alone. Any other value shows no banner.
                if (MyApplication.adTypes.get(0).equals("F")) {
                    // Facebook banner, with an AdMob banner if it fails
                    final AdView adView = new AdView(this, MyApplication.facebookAds.get(0).bannerId, AdSize.BANNER_HEIGHT_50);

                    ((LinearLayout) adsContainer).addView(adView);
                    AbstractAdListener adListener = new AbstractAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            super.onError(ad, adError);
                            bannerView = new com.google.android.gms.ads.AdView(LIVE_Cricket_SCORE.this);
                            bannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                            bannerView.setAdUnitId(MyApplication.adMobAds.get(0).bannerId);
                            ((LinearLayout) adsContainer).addView(bannerView);
                            bannerView.loadAd(adRequest);
                        }
                    };

                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
                } else if (MyApplication.adTypes.get(0).equals("G")) {
                    // AdMob banner
                    bannerView = new com.google.android.gms.ads.AdView(LIVE_Cricket_SCORE.this);
                    bannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                    bannerView.setAdUnitId(MyApplication.adMobAds.get(0).bannerId);
                    ((LinearLayout) adsContainer).addView(bannerView);

                    bannerView.loadAd(adRequest);
                }
            }
        }

        backImage = findViewById(R.id.img_back);
        webViewer = findViewById(R.id.web_Viewer);
        rateImage = findViewById(R.id.img_rate);

        rateAnimation = AnimationUtils.loadAnimation(this, R.anim.rate_animation);
        rateImage.startAnimation(rateAnimation);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // JavaScript is switched on before loadUrl, so scripts on the first page already run.
        webViewer.getSettings().setJavaScriptEnabled(true);
        webViewer.loadUrl(linkUrl);
        // Created unconditionally in onCreate, which onDestroy depends on when it reads
        // webClient.loadingDialog.
        webClient = new LoadingWebClient();
        webViewer.setWebViewClient(webClient);

        rateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final String appPackageName = getPackageName();
                    // Same Play Store link as the other screens, built from this app's package
                    // name, with failures only printed.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // For example, after following two links inside the page, the first two back presses
        // return through those pages and the third finishes the screen.
        if (webViewer.canGoBack()) {
            webViewer.goBack();
        } else
            finish();
    }

    @Override
    public void onDestroy() {
        // A page still loading leaves its dialog up, so it closes with the screen.
        if (webClient.loadingDialog != null && webClient.loadingDialog.isShowing())
            webClient.loadingDialog.dismiss();
        super.onDestroy();
    }

    public class LoadingWebClient extends WebViewClient {
        /**
         * Holds only the latest dialog, because each onPageStarted dismisses the previous one
         * before replacing it.
         */
        public ProgressDialog loadingDialog;

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Guarded by the null and isShowing checks, so a finish callback with no dialog up, or
            // a repeated one, does nothing.
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // a redirect starts a new page before the previous one finished
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
            // A new dialog, owned by this activity, is created on every page start rather than
            // being reused.
            loadingDialog = new ProgressDialog(LIVE_Cricket_SCORE.this);
            loadingDialog.setMessage("Loading...");
            // The dialog is not cancelable, so only onPageFinished, the next onPageStarted or
            // onDestroy closes it. A page that never finishes leaves it up until then.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }
}
