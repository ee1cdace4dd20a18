/*
 * Runnable posted by AdAdapter that starts that adapter's shared zoom animation on one row's
 * layout.
 */
package app.ads.adapter;

public class AdAnimator implements Runnable {

    public final AdAdapter adapter;
    public final AdAdapter.AdViewHolder holder;

    public AdAnimator(AdAdapter adapter, AdAdapter.AdViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.layout.startAnimation(adapter.zoomAnimation);
    }
}
