/*
 * Runnable posted by ExitAdAdapter's binding that starts the adapter's shared zoom animation on
 * one exit row's layout.
 */
package app.ads.adapter;

public class ExitAdAnimator implements Runnable {

    public final ExitAdAdapter adapter;
    public final ExitAdAdapter.ExitViewHolder holder;

    public ExitAdAnimator(ExitAdAdapter adapter, ExitAdAdapter.ExitViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.layout.startAnimation(adapter.zoomAnimation);
    }
}
