package app.ads;

import com.elveria.livematch.livecricket.sports.livescore.R;

/**
 * The app's view ids that the ad adapters look up.
 */
public class Ids {
    public static final int app_img = R.id.app_img;
    public static final int ll_mainlay = R.id.ll_mainlay;
    public static final int tv_package_name = R.id.tv_package_name;
}
