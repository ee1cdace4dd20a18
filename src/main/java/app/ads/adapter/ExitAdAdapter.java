/*
 * Shows exit-screen ad entries in a RecyclerView, inflating one item_exit_ad row per AdItem, with
 * Glide loading each icon and falling back to an error drawable. Rows whose animated value is 1
 * get the shared zoomAnimation about half a second after binding, through a posted ExitAdAnimator.
 * A click is passed to the public listener field with the adapter position. The constructor takes
 * the list first and the context second.
 */
package app.ads.adapter;

import android.content.Context;
import android.os.Handler;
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

public class ExitAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<AdItem> items;
    public Context context;

    /**
     * One instance is shared by all animated rows; ExitAdAnimator reads it when it runs.
     */
    public Animation zoomAnimation;

    public ExitAdAdapter(ArrayList<AdItem> items, Context context) {
        this.items = items;
        this.context = context;
        zoomAnimation = AnimationUtils.loadAnimation(context, R.anim.zoomout);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_exit_ad, parent, false);
        return new ExitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExitViewHolder exitViewHolder = (ExitViewHolder) holder;
        AdItem item = items.get(position);

        Glide.with(context)
                .load(item.icon)
                .apply(new RequestOptions().error(R.drawable.sticker_error))
                .into(exitViewHolder.image);

        exitViewHolder.title.setText(item.name);
        // Any animated value other than 1 means the row is never animated.
        if (item.animated == 1) {
            Handler handler = new Handler();
            // The delay is 500 ms, posted to the main looper because binding runs on the main
            // thread.
            handler.postDelayed(new ExitAdAnimator(this, exitViewHolder), 500);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ExitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView image;
        public TextView title;
        public RelativeLayout layout;

        public ExitViewHolder(View itemView) {
            super(itemView);
            itemView.setTag(itemView);
            itemView.setOnClickListener(this);
            image = itemView.findViewById(R.id.app_img);
            layout = itemView.findViewById(R.id.ll_mainlay);
            title = itemView.findViewById(R.id.tv_package_name);
        }

        @Override
        public void onClick(View view) {
            // If no listener has been set, the click does nothing; the position can be NO_POSITION
            // (-1) for a row being removed.
            if (listener != null)
                listener.onItemClick(itemView, getAdapterPosition());
        }
    }

    public ExitItemClickListener listener;

    public interface ExitItemClickListener {
        void onItemClick(View v, int position);
    }
}
