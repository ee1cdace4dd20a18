/*
 * Home screen: it builds a full-screen layout with a navigation drawer, tappable match and score
 * panels, and rate, more-apps, share and feedback entries, then picks a banner network from the
 * first entry of MyApplication.adTypes. Each tap is handed to a helper listener built with this
 * activity, so what a tap does is decided in those helper classes. Back closes an open drawer
 * first; otherwise it opens Exit_Activity and closes this screen's task stack with finishAffinity.
 */
package com.elveria.livematch.livecricket.sports.livescore;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.navigation.NavigationView;
import com.elveria.livematch.livecricket.sports.livescore.helpers.MainBannerAdListener;
import com.elveria.livematch.livecricket.sports.livescore.helpers.MatchClickListener;
import com.elveria.livematch.livecricket.sports.livescore.helpers.MenuClickListener;
import com.elveria.livematch.livecricket.sports.livescore.helpers.MoreAppsClickListener;
import com.elveria.livematch.livecricket.sports.livescore.helpers.RateClickListener;
import com.elveria.livematch.livecricket.sports.livescore.helpers.ScoreClickListener;
import com.elveria.livematch.livecricket.sports.livescore.helpers.ShareAppClickListener;
import com.elveria.livematch.livecricket.sports.livescore.helpers.TellUsClickListener;

public class MainActivity extends AppCompatActivity {

    public DrawerLayout drawerLayout;
    public ImageView menuImage;
    public LinearLayout rateAppLayout, moreAppLayout, shareLayout, tellUsLayout;
    public RelativeLayout matchLayout, scoreLayout;
    public Animation rateAnimation;
    public ImageView rateImage;
    public com.google.android.gms.ads.AdView bannerAdView;
    public NavigationView navigationView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        navigationView = findViewById(R.id.nav_view);
        drawerLayout = findViewById(R.id.drawer_layout);

        shareLayout = findViewById(R.id.linear_share_app);
        matchLayout = findViewById(R.id.relative_match);
        scoreLayout = findViewById(R.id.relative_score);
        rateAppLayout = findViewById(R.id.linear_rate_app);
        moreAppLayout = findViewById(R.id.linear_more_app);
        tellUsLayout = findViewById(R.id.linear_tell_us);
        menuImage = findViewById(R.id.img_menu);
        rateImage = findViewById(R.id.img_rate);

        rateAnimation = AnimationUtils.loadAnimation(this, R.anim.rate_animation);
        // The rate icon's animation starts as soon as the screen is built, whether or not an ad
        // loads.
        rateImage.startAnimation(rateAnimation);

        final AdRequest adRequest = new AdRequest.Builder().build();
        final View adsLayout = findViewById(R.id.lay_adsview);
        // The network choice matches the other screens: only the first adTypes entry counts, and
        // an empty list or any value other than "F" or "G" shows no banner.
        if (MyApplication.adTypes != null && MyApplication.adTypes.size() > 0) {
            if (MyApplication.adTypes.get(0).equals("F")) {
                AdView adView = new AdView(this, MyApplication.facebookAds.get(0).bannerId, AdSize.BANNER_HEIGHT_50);
                ((LinearLayout) adsLayout).addView(adView);
                // Unlike the other screens, failure handling for the Audience Network banner lives
                // in MainBannerAdListener, which receives this activity, the banner layout and the
                // shared AdMob request.
                MainBannerAdListener adListener = new MainBannerAdListener(this, adsLayout, adRequest);
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
            } else if (MyApplication.adTypes.get(0).equals("G")) {
                bannerAdView = new com.google.android.gms.ads.AdView(this);
                bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                bannerAdView.setAdUnitId(MyApplication.adMobAds.get(0).bannerId);
                ((LinearLayout) adsLayout).addView(bannerAdView);
                bannerAdView.loadAd(adRequest);
            }
        }
        matchLayout.setOnClickListener(new MatchClickListener(this));
        // The animated rate icon and the drawer's rate entry each get a RateClickListener, so both
        // lead to the same action.
        rateImage.setOnClickListener(new RateClickListener(this));
        menuImage.setOnClickListener(new MenuClickListener(this));
        moreAppLayout.setOnClickListener(new MoreAppsClickListener(this));
        rateAppLayout.setOnClickListener(new RateClickListener(this));
        tellUsLayout.setOnClickListener(new TellUsClickListener(this));
        shareLayout.setOnClickListener(new ShareAppClickListener(this));
        scoreLayout.setOnClickListener(new ScoreClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // With the drawer open, back only closes it and the user stays on this screen.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            // Exit_Activity is started before finishAffinity, so it sits above this activity and
            // is not among the activities finished.
            startActivity(new Intent(this, Exit_Activity.class));
            finishAffinity();
        }
    }
}
