/*
 * Static holder that the splash fills with each channel's link list and the score link, together
 * with the connectivity check and its notice. Screens check isAvailable before opening a link and
 * call showUnavailable when it returns false.
 */
package app.live.cricket.score.shared.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * The live links of the three channels and the score page link, as the feed gave them, and the
 * network check that every channel and link tap makes first.
 */
public class ChannelLinks {

    public static ArrayList<String> channel1Links = new ArrayList<>();
    public static ArrayList<String> channel2Links = new ArrayList<>();
    public static ArrayList<String> channel3Links = new ArrayList<>();
    /**
     * Empty until a feed sets it, so a score tap before any successful feed passes "" as the link.
     */
    public static String scoreLink = "";

    /**
     * True when the device has a connected network.
     */
    public static boolean isAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A null result means there is no active network at all; the tests force this case by
        // setting it to null.
        return network != null && network.isConnected();
    }

    public static void showUnavailable(Context context) {
        Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
    }
}
