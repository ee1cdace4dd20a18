/*
 * Lists up to four stream links for the channel chosen on the previous screen. The FLAG extra
 * ("1", "2" or "3") selects which ChannelLinks list is copied into links, and channel_name becomes
 * the title; any other flag leaves the list empty. Each of the four rows reads a fixed index from
 * 0 to 3 of that list. If ChannelLinks reports availability, the row opens LIVE_Show with that
 * link and a row title through MyApplication.showInterstitialAndStart. The bottom banner follows
 * the same Facebook-or-AdMob choice, driven by the first entry of MyApplication.adTypes.
 */
package com.elveria.livematch.livecricket.sports.livescore;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.live.cricket.score.shared.util.ChannelLinks;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class LIVE_Match_CHANNEL extends AppCompatActivity {

    public RelativeLayout link1Layout, link2Layout, link3Layout, link4Layout;
    public ImageView backImage, rateImage;
    public TextView titleText;
    public Animation rateAnimation;
    /**
     * A new list on each onCreate, filled from one ChannelLinks list. The rows read it by
     * position, so its order decides which link each row opens.
     */
    public ArrayList<String> links;
    /**
     * Both fields are overwritten from the intent extras in onCreate.
     */
    public String channelName = "", flag = "";
    public com.google.android.gms.ads.AdView bannerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_match_channel);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        links = new ArrayList<>();
        // FLAG is later compared with equals, so the starting intent needs to carry it;
        // LIVE_Cricket_MATCH sets it on every channel tap.
        flag = getIntent().getStringExtra("FLAG");
        channelName = getIntent().getStringExtra("channel_name");

        link3Layout = findViewById(R.id.relative_link_3);
        link1Layout = findViewById(R.id.relative_link_1);
        link4Layout = findViewById(R.id.relative_link_4);
        link2Layout = findViewById(R.id.relative_link_2);
        backImage = findViewById(R.id.img_back);
        rateImage = findViewById(R.id.img_rate);
        titleText = findViewById(R.id.title);

        titleText.setText(channelName );

        rateAnimation = AnimationUtils.loadAnimation(this, R.anim.rate_animation);
        rateImage.startAnimation(rateAnimation);

        // addAll copies the entries into this screen's own list. For example, FLAG "2" copies
        // channel2Links, while "4" matches no branch and leaves links empty.
        if (flag.equals("1")){
            links.addAll(ChannelLinks.channel1Links);
        }else if (flag.equals("2")){
            links.addAll(ChannelLinks.channel2Links);
        }else if (flag.equals("3")){
            links.addAll(ChannelLinks.channel3Links);
        }

        // Logs the list size and then each link, both at error level under the same tag.
        Log.e("LLLLLL_SIZE", links.size() + "");

        for (int i = 0; i < links.size(); i++){
            Log.e("LLLLLL_SIZE", links.get(i).toString());
        }

        // Create an ad request.
        final AdRequest adRequest = new AdRequest.Builder().build();

        final View adsContainer = findViewById(R.id.lay_adsview);

        if (MyApplication.adTypes != null) {
            if (MyApplication.adTypes.size() > 0) {
                // As on the other screens, the first adTypes entry picks Facebook with an AdMob
                // fallback in onError, or AdMob alone, and index 0 of facebookAds or adMobAds
                // supplies the banner id.
                if (MyApplication.adTypes.get(0).equals("F")) {
                    // Facebook banner, with an AdMob banner if it fails
                    final AdView adView = new AdView(this, MyApplication.facebookAds.get(0).bannerId, AdSize.BANNER_HEIGHT_50);

                    ((LinearLayout) adsContainer).addView(adView);
                    AbstractAdListener adListener = new AbstractAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            super.onError(ad, adError);
                            bannerView = new com.google.android.gms.ads.AdView(LIVE_Match_CHANNEL.this);
                            bannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                            bannerView.setAdUnitId(MyApplication.adMobAds.get(0).bannerId);
                            ((LinearLayout) adsContainer).addView(bannerView);
                            bannerView.loadAd(adRequest);
                        }
                    };

                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
                } else if (MyApplication.adTypes.get(0).equals("G")) {
                    // AdMob banner
                    bannerView = new com.google.android.gms.ads.AdView(LIVE_Match_CHANNEL.this);
                    bannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                    bannerView.setAdUnitId(MyApplication.adMobAds.get(0).bannerId);
                    ((LinearLayout) adsContainer).addView(bannerView);

                    bannerView.loadAd(adRequest);
                }
            }
        }

        // Row 4 reads index 3. If the chosen list holds fewer than four links, get throws, the
        // catch prints the trace and the tap opens nothing; rows 1 to 3 behave the same way with
        // indexes 0 to 2.
        link4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Availability is asked again on every tap, so the check uses whatever
                    // ChannelLinks reports at that moment.
                    if (!ChannelLinks.isAvailable(LIVE_Match_CHANNEL.this)) {
                        ChannelLinks.showUnavailable(LIVE_Match_CHANNEL.this);
                    }else {
                        Intent iintent = new Intent(LIVE_Match_CHANNEL.this, LIVE_Show.class);
                        // LIVE_Show receives the link under the key "Link" with a capital L,
                        // unlike the lowercase "link" that LIVE_Cricket_SCORE reads.
                        iintent.putExtra("Link", links.get(3).toString());
                        iintent.putExtra("title", "Live Match Channel Link - 4");
                        MyApplication.showInterstitialAndStart(iintent, LIVE_Match_CHANNEL.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden onBackPressed, which only finishes this screen.
                onBackPressed();
            }
        });
        link1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!ChannelLinks.isAvailable(LIVE_Match_CHANNEL.this)) {
                        ChannelLinks.showUnavailable(LIVE_Match_CHANNEL.this);
                    }else {
                        Intent iintent = new Intent(LIVE_Match_CHANNEL.this, LIVE_Show.class);
                        iintent.putExtra("Link", links.get(0).toString());
                        iintent.putExtra("title", "Live Match Channel Link - 1");
                        MyApplication.showInterstitialAndStart(iintent, LIVE_Match_CHANNEL.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        link3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!ChannelLinks.isAvailable(LIVE_Match_CHANNEL.this)) {
                        ChannelLinks.showUnavailable(LIVE_Match_CHANNEL.this);
                    }else {
                        Intent iintent = new Intent(LIVE_Match_CHANNEL.this, LIVE_Show.class);
                        iintent.putExtra("Link", links.get(2).toString());
                        iintent.putExtra("title", "Live Match Channel Link - 3");
                        MyApplication.showInterstitialAndStart(iintent, LIVE_Match_CHANNEL.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        link2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!ChannelLinks.isAvailable(LIVE_Match_CHANNEL.this)) {
                        ChannelLinks.showUnavailable(LIVE_Match_CHANNEL.this);
                    }else {
                        Intent iintent = new Intent(LIVE_Match_CHANNEL.this, LIVE_Show.class);
                        iintent.putExtra("Link", links.get(1).toString());
                        iintent.putExtra("title", "Live Match Channel Link - 2");
                        MyApplication.showInterstitialAndStart(iintent, LIVE_Match_CHANNEL.this);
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
                    final String appPackageName = getPackageName();
                    // Opens this app's own Play Store page; if the intent cannot start, the catch
                    // only prints the trace.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finishes right away, so the back icon and the system back key both close this screen the
        // same way.
        finish();
    }
}
