/*
 * Shows an exit screen with a four-column grid of promoted apps, a rate button and an exit button.
 * onCreate takes the exit records from MyApplication.adSource and hands them, together with that
 * same source, to the inner PromoAdapter. The adapter inflates one cell per record, loads its icon
 * with Glide and attaches a PromoClickListener built from the adapter and the cell's position. The
 * rate button opens this app's own Play Store page, and the exit button closes the activities of
 * this task's affinity.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.live.cricket.score.shared.util.PromoClickListener;

import app.ads.model.AdItem;

import com.bumptech.glide.Glide;
import com.viapps.applibrery.Activity.AdSource;

import java.util.ArrayList;

public class Exit_Activity extends AppCompatActivity {
    public TextView rateText, exitText;
    public RecyclerView promotionList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        promotionList = findViewById(R.id.recycler_promotion_apps);
        rateText = findViewById(R.id.txt_rate);
        exitText = findViewById(R.id.txt_exit);

        // set up four column grid layoutmanager
        promotionList.setLayoutManager(new GridLayoutManager(this, 4));

        // set datas for promotion list
        promotionList.setAdapter(new PromoAdapter(this,
                MyApplication.adSource.getExitRecords(this),
                MyApplication.adSource));

        rateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The store link is built from this app's own package name, so it follows
                    // whatever package id the build carries; if starting the view intent throws,
                    // for example because no app can handle it, the catch only prints the trace.
                    final String appPackageName = getPackageName();
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        exitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this screen together with the activities below it in the
                // task that share its affinity, so leaving here does not drop back to an earlier
                // screen.
                finishAffinity();
            }
        });
    }

    /**
     * Binds the AdItem list one record per grid cell. The list reference is kept as given, so its
     * size at bind time sets the item count.
     */
    public class PromoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ArrayList<AdItem> apps;
        public Context context;
        /**
         * Loaded once in the constructor and started on every highlighted cell, so all of those
         * cells share this one Animation instance.
         */
        public Animation shakeAnimation;
        public AdSource adSource;

        public PromoAdapter(Context context, ArrayList<AdItem> appList, AdSource adSource) {
            this.context = context;
            this.apps = appList;
            this.adSource = adSource;

            shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake_animation);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View mainView = LayoutInflater.from(context).inflate(R.layout.promotion_app_container, parent, false);

            return new PromoViewHolder(mainView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            PromoViewHolder viewHolder = (PromoViewHolder) holder;
            // All binding steps share one try block. If any of them throws, the steps after it,
            // including the click listener, are skipped for that cell, and the error is only
            // logged.
            try {
                Glide.with(context).load(apps.get(position).icon).into(viewHolder.iconImage);
                viewHolder.nameText.setText(apps.get(position).name);
                Log.i("LLLLL_APS", apps.get(position).name + " ** " + apps.get(position).animated);
                Log.e("appData_ :", apps.size() + "");

                // highlighted apps get the shake animation
                if (apps.get(position).animated == 1) {
                    viewHolder.itemView.startAnimation(shakeAnimation);
                }
                // The listener receives this adapter and the position captured at bind time, not
                // the AdItem itself.
                viewHolder.itemView.setOnClickListener(new PromoClickListener(this, position));
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("LLL_test :", "Exception : " + e.getMessage());
            }
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }

        public class PromoViewHolder extends RecyclerView.ViewHolder {
            public TextView nameText;
            public ImageView iconImage;

            public PromoViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.txt_app_name);
                iconImage = itemView.findViewById(R.id.img_app_icon);
            }
        }
    }
}
