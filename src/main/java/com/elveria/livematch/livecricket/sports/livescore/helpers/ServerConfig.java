/*
 * A mutable static feed address that the splash reads; the tests repoint it before launching.
 */
package com.elveria.livematch.livecricket.sports.livescore.helpers;

/**
 * Where the splash reads the feed. A run points it at another host before the splash starts.
 */
public class ServerConfig {

    public static String dataUrl = "https://score-feed.example/Data.json";
}
