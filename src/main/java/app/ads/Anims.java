package app.ads;

import com.elveria.livematch.livecricket.sports.livescore.R;

/**
 * The app's animation ids that the ad adapters use.
 */
public class Anims {
    public static final int zoomout = R.anim.zoomout;
}
