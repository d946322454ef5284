// Stand-in for the YouTube Android Player API's YouTubeInitializationResult: the outcome of
// initialising a player.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult { SUCCESS, DEVELOPER_KEY_INVALID }
