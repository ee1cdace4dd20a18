package app.ads;

import com.elveria.livematch.livecricket.sports.livescore.R;

/**
 * The app's drawable ids that the ad adapters use.
 */
public class Drawables {
    public static final int sticker_error = R.drawable.sticker_error;
}
