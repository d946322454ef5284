// Stand-in for the YouTube Android Player API's YouTubePlayer: the player controls the app
// uses. The stand-in player (YouTubePlayerSupportFragment.Player) keeps the cued video, the
// play state and the display settings, and shows them in the fragment's view.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    enum PlayerStyle { DEFAULT, MINIMAL, CHROMELESS }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    void setFullscreen(boolean fullscreen);

    void setShowFullscreenButton(boolean show);

    void setManageAudioFocus(boolean manage);

    void setPlayerStyle(PlayerStyle style);

    void cueVideo(String videoId);

    void play();

    void release();
}
