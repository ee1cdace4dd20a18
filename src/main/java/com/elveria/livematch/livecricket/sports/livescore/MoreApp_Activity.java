/*
 * Lists promoted apps in a four-column grid, taking the records from
 * MyApplication.adSource.getExitRecords. Each row gets an icon loaded with Glide, a name and, when
 * flagged, a shake animation. The banner slot is filled as on the other screens: the first adTypes
 * entry picks Audience Network or AdMob, and AdMob takes over when the Audience Network banner
 * reports an error. PromotionAdapter holds the records, context and AdSource, and passes itself
 * and the tapped position to PromoClickListener. Back, from the key or the back icon, finishes the
 * activity.
 */
package com.elveria.livematch.livecricket.sports.livescore;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.model.AdItem;
import app.live.cricket.score.shared.util.PromoClickListener;

import com.bumptech.glide.Glide;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.viapps.applibrery.Activity.AdSource;

import java.util.ArrayList;

public class MoreApp_Activity extends AppCompatActivity {

    public Animation r_anim;
    public RecyclerView promotionList;
    public ImageView bt_rate, bt_back;
    public com.google.android.gms.ads.AdView bannerAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app_);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final AdRequest adRequest = new AdRequest.Builder().build();
        final View adsLayout = findViewById(R.id.lay_adsview);
        // Only the first adTypes entry decides the network. An empty list or any other value
        // leaves the slot empty.
        if (MyApplication.adTypes != null && MyApplication.adTypes.size() > 0) {
            if (MyApplication.adTypes.get(0).equals("F")) {
                AdView adView = new AdView(this, MyApplication.facebookAds.get(0).bannerId, AdSize.BANNER_HEIGHT_50);
                ((LinearLayout) adsLayout).addView(adView);
                // On an Audience Network error, an AdMob banner is appended to the same layout and
                // loaded with the shared request.
                AbstractAdListener adListener = new AbstractAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        super.onError(ad, adError);
                        bannerAdView = new com.google.android.gms.ads.AdView(MoreApp_Activity.this);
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
        bt_rate = findViewById(R.id.img_rate);
        bt_back = findViewById(R.id.img_back);
        promotionList = findViewById(R.id.recycler_promotion_apps);
        // Four apps per row, so the number of rows grows with the size of the exit record list.
        promotionList.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter keeps the list it is given and reads it on every bind. The AdSource is
        // stored next to the records it came from.
        promotionList.setAdapter(new PromotionAdapter(this, MyApplication.adSource.getExitRecords(this), MyApplication.adSource));
        r_anim = AnimationUtils.loadAnimation(this, R.anim.rate_animation);
        bt_rate.startAnimation(r_anim);
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        bt_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this app's store listing by package name. If no activity can handle the
                // Intent, the exception is printed and nothing else happens.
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
        // There is no in-screen history here, so back finishes the activity.
        finish();
    }

    /**
     * A raw RecyclerView.Adapter, so onBindViewHolder casts each holder back to AppViewHolder. The
     * cast holds because onCreateViewHolder only creates that type.
     */
    public class PromotionAdapter extends RecyclerView.Adapter {

        public ArrayList<AdItem> apps;
        public Context context;
        /**
         * Loaded once in the constructor and shared, so every flagged row runs the same Animation
         * instance.
         */
        public Animation shakeAnimation;
        public AdSource adSource;

        @Override
        public int getItemCount() {
            // The row count is the size of the list passed in, read at call time.
            return apps.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
            View v = LayoutInflater.from(context).inflate(R.layout.promotion_app_container, parent, false);
            return new PromotionAdapter.AppViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PromotionAdapter.AppViewHolder viewHolder = (PromotionAdapter.AppViewHolder) holder;
            // An exception anywhere in the bind is caught and logged. The row stays partly bound
            // and the rest of the list keeps working.
            try {
                // Glide loads the icon asynchronously into the row's ImageView, tied to the
                // adapter's context.
                Glide.with(context).load(apps.get(position).icon).into(viewHolder.iconView);
                viewHolder.nameView.setText(apps.get(position).name);
                Log.i("LLLLL_APS", apps.get(position).name + " ** " + apps.get(position).animated);
                // Only animated == 1 starts the shake. Any other value binds the row without
                // animation.
                if (apps.get(position).animated == 1) {
                    viewHolder.itemView.startAnimation(shakeAnimation);
                }

                // Each bind sets a new listener with this adapter and the current position,
                // replacing the one from the row's earlier binding.
                viewHolder.itemView.setOnClickListener(new PromoClickListener(this, position));
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("LLL_test :", "Exception : " + e.getMessage());
            }
        }

        public PromotionAdapter(Context context, ArrayList<AdItem> apps, AdSource adSource) {
            this.context = context;
            this.apps = apps;
            this.adSource = adSource;
            shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake_animation);
        }

        /**
         * Looks up the icon and name views once per inflated row, so later binds do not search the
         * layout again.
         */
        public class AppViewHolder extends RecyclerView.ViewHolder {
            public ImageView iconView;
            public TextView nameView;

            public AppViewHolder(View v) {
                super(v);
                iconView = v.findViewById(R.id.img_app_icon);
                nameView = v.findViewById(R.id.txt_app_name);
            }
        }
    }
}
