package app.ads;

import com.elveria.livematch.livecricket.sports.livescore.R;

/**
 * The app's layout ids that the ad adapters inflate.
 */
public class Layouts {
    public static final int item_ad = R.layout.item_ad;
    public static final int item_exit_ad = R.layout.item_exit_ad;
}
