/*
 * Shows ad entries in a RecyclerView, inflating one item_ad row per AdItem and loading each icon
 * with Glide, which falls back to an error drawable if the load fails. A row whose animated value
 * is 1 gets a zoom animation about half a second after binding, through a posted AdAnimator that
 * reads this adapter's shared zoomAnimation field. A click on a row goes to the public listener
 * field, if one has been set, along with the row's adapter position.
 */
package app.ads.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.model.AdItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elveria.livematch.livecricket.sports.livescore.R;

import java.util.ArrayList;

public class AdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<AdItem> items;
    public Context context;
    /**
     * Loaded once in the constructor, so every animated row starts this same Animation instance.
     */
    public Animation zoomAnimation;


    public AdAdapter(Context context, ArrayList<AdItem> items) {
        this.context = context;
        this.items = items;
        zoomAnimation = AnimationUtils.loadAnimation(context, R.anim.zoomout);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ad, parent, false);
        return new AdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdViewHolder adViewHolder = (AdViewHolder) holder;
        AdItem item = items.get(position);

        Glide.with(context)
                .load(item.icon)
                .apply(new RequestOptions().error(R.drawable.sticker_error))
                .into(adViewHolder.image);

        adViewHolder.title.setText(item.name);
        // Only a value of exactly 1 schedules the animation; any other value leaves the row
        // static.
        if (item.animated == 1) {
            Handler handler = new Handler();
            // Binding runs on the main thread, so this Handler posts to the main looper, and the
            // animation starts there after 500 ms.
            handler.postDelayed(new AdAnimator(this, adViewHolder), 500);
        }
    }

    @Override
    public int getItemCount() {
        Log.e("LLL_Size: ",items.size()+"");
        return items.size();
    }


    public class AdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView image;
        public TextView title;
        public RelativeLayout layout;

        public AdViewHolder(View itemView) {
            super(itemView);
            itemView.setTag(itemView);
            itemView.setOnClickListener(this);
            image = itemView.findViewById(R.id.app_img);
            layout = itemView.findViewById(R.id.ll_mainlay);
            title = itemView.findViewById(R.id.tv_package_name);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return NO_POSITION (-1) while a row is being removed, and the
            // listener receives that value as is.
            if (listener != null)
                listener.onItemClick(itemView, getAdapterPosition());
        }
    }

    /**
     * The owner assigns this after construction; while it is null, clicks are ignored.
     */
    public AdItemClickListener listener;

    public interface AdItemClickListener {
        void onItemClick(View v, int position);
    }
}
