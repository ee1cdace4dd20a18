/*
 * Click listener bound to one grid cell. Both adapter constructors copy the adapter's context and
 * item list, and a tap parses the chosen item's appLink and starts a view intent for it.
 */
package app.live.cricket.score.shared.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.model.AdItem;

import com.elveria.livematch.livecricket.sports.livescore.Exit_Activity;
import com.elveria.livematch.livecricket.sports.livescore.MoreApp_Activity;

import java.util.ArrayList;

/**
 * Opens the link of the promoted app at position in the grid's list.
 */
public class PromoClickListener implements View.OnClickListener {

    public final Context context;
    public final ArrayList<AdItem> apps;
    public final int position;

    /**
     * Reads the adapter's fields once: the list instance stays shared with the adapter, while the
     * position is fixed when the listener is built.
     */
    public PromoClickListener(Exit_Activity.PromoAdapter adapter, int position) {
        this(adapter.context, adapter.apps, position);
    }

    public PromoClickListener(MoreApp_Activity.PromotionAdapter adapter, int position) {
        this(adapter.context, adapter.apps, position);
    }

    PromoClickListener(Context context, ArrayList<AdItem> apps, int position) {
        this.context = context;
        this.apps = apps;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any failure is printed and the tap does nothing, whether it is a position past the end
        // of the list, a null appLink or no app to handle the intent.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).appLink)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
