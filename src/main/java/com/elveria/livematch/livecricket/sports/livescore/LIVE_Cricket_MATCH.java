/*
 * Presents three live match channels, a back icon, an animated rate icon and a banner ad. The
 * first entry of MyApplication.adTypes picks the banner network: "F" loads a Facebook Audience
 * Network banner and adds an AdMob banner only if that load fails, and "G" loads AdMob straight
 * away. Any other value, an empty list or a null list leaves the container empty. Each channel tap
 * first asks ChannelLinks whether links are available, and then opens LIVE_Match_CHANNEL with FLAG
 * "1", "2" or "3" and a display name through MyApplication.showInterstitialAndStart.
 */
package com.elveria.livematch.livecricket.sports.livescore;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.live.cricket.score.shared.util.ChannelLinks;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class LIVE_Cricket_MATCH extends AppCompatActivity {

    public ImageView backImage, rateImage;
    public RelativeLayout channel1Layout, channel2Layout, channel3Layout;
    /**
     * Assigned only when an AdMob banner is created, either directly in the "G" branch or later as
     * the fallback inside the Facebook error callback; otherwise it stays null.
     */
    public com.google.android.gms.ads.AdView bannerView;
    public Animation rateAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_cricket_match);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        channel3Layout = findViewById(R.id.relative_channel_3);
        channel2Layout = findViewById(R.id.relative_channel_2);
        channel1Layout = findViewById(R.id.relative_channel_1);
        rateImage = findViewById(R.id.img_rate);
        backImage = findViewById(R.id.img_back);
        // Create an ad request.
        final AdRequest adRequest = new AdRequest.Builder().build();

        // Both branches cast this view to LinearLayout before adding a banner, so the layout must
        // declare it as one.
        final View adsContainer = findViewById(R.id.lay_adsview);

        if (MyApplication.adTypes != null) {
            if (MyApplication.adTypes.size() > 0) {
                // Only index 0 is consulted here, and both banner ids are likewise read from index
                // 0 of facebookAds or adMobAds.
                if (MyApplication.adTypes.get(0).equals("F")) {
                    // Facebook banner, with an AdMob banner if it fails
                    final AdView adView = new AdView(this, MyApplication.facebookAds.get(0).bannerId, AdSize.BANNER_HEIGHT_50);

                    ((LinearLayout) adsContainer).addView(adView);
                    AbstractAdListener adListener = new AbstractAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // The failed Facebook view stays in the container, and the AdMob
                            // banner is appended after it in the same LinearLayout.
                            super.onError(ad, adError);
                            bannerView = new com.google.android.gms.ads.AdView(LIVE_Cricket_MATCH.this);
                            bannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                            bannerView.setAdUnitId(MyApplication.adMobAds.get(0).bannerId);
                            ((LinearLayout) adsContainer).addView(bannerView);
                            bannerView.loadAd(adRequest);
                        }
                    };

                    // The listener reaches the Facebook view only through this load config, so
                    // onError can fire only for this load.
                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
                } else if (MyApplication.adTypes.get(0).equals("G")) {
                    // AdMob banner
                    bannerView = new com.google.android.gms.ads.AdView(LIVE_Cricket_MATCH.this);
                    bannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                    bannerView.setAdUnitId(MyApplication.adMobAds.get(0).bannerId);
                    ((LinearLayout) adsContainer).addView(bannerView);

                    bannerView.loadAd(adRequest);
                }
            }
        }

        // The rate icon starts animating as soon as the screen is created, whether or not it is
        // ever tapped.
        rateAnimation = AnimationUtils.loadAnimation(this, R.anim.rate_animation);
        rateImage.startAnimation(rateAnimation);

        channel3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // When ChannelLinks reports no links, its unavailable notice is shown and no
                    // screen is started. The three channel handlers differ only in the FLAG and
                    // name they send.
                    if (!ChannelLinks.isAvailable(LIVE_Cricket_MATCH.this)) {
                        ChannelLinks.showUnavailable(LIVE_Cricket_MATCH.this);
                    } else {
                        Intent iintent = new Intent(LIVE_Cricket_MATCH.this, LIVE_Match_CHANNEL.class);
                        // LIVE_Match_CHANNEL compares FLAG with "1", "2" and "3" to choose its
                        // link list and shows channel_name as its title.
                        iintent.putExtra("FLAG", "3");
                        iintent.putExtra("channel_name", "Live Match Channel - 3");
                        MyApplication.showInterstitialAndStart(iintent, LIVE_Cricket_MATCH.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through the overridden onBackPressed, so the back icon and the system
                // back key do the same thing.
                onBackPressed();
            }
        });
        channel2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!ChannelLinks.isAvailable(LIVE_Cricket_MATCH.this)) {
                        ChannelLinks.showUnavailable(LIVE_Cricket_MATCH.this);
                    } else {
                        Intent iintent = new Intent(LIVE_Cricket_MATCH.this, LIVE_Match_CHANNEL.class);
                        iintent.putExtra("FLAG", "2");
                        iintent.putExtra("channel_name", "Live Match Channel - 2");
                        MyApplication.showInterstitialAndStart(iintent, LIVE_Cricket_MATCH.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        rateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the Play Store page for this app's own package; a failure to start the
                    // intent is caught and only printed.
                    final String appPackageName = getPackageName();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        channel1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!ChannelLinks.isAvailable(LIVE_Cricket_MATCH.this)) {
                        ChannelLinks.showUnavailable(LIVE_Cricket_MATCH.this);
                    } else {
                        Intent iintent = new Intent(LIVE_Cricket_MATCH.this, LIVE_Match_CHANNEL.class);
                        iintent.putExtra("FLAG", "1");
                        iintent.putExtra("channel_name", "Live Match Channel - 1");
                        MyApplication.showInterstitialAndStart(iintent, LIVE_Cricket_MATCH.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    @Override
    public void onBackPressed() {
        // Finishes directly, with no confirmation and no ad on the way out.
        finish();
    }
}
