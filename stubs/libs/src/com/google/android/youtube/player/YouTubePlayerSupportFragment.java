// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment (the YouTube app
// that really plays videos is absent): initialize() hands a player to the listener on the main
// looper (failing only for an empty developer key); the player keeps the cued video, whether
// it plays and its settings, and the fragment's view shows them. getPlayer() reads it back.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private TextView screen;
    private Player player;

    public static YouTubePlayerSupportFragment newInstance() {
        return new YouTubePlayerSupportFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = new TextView(requireContext());
        screen.setBackgroundColor(0xff000000);
        screen.setTextColor(0xffffffff);
        screen.setPadding(24, 24, 24, 24);
        show();
        return screen;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        screen = null;
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (developerKey == null || developerKey.trim().isEmpty()) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
                return;
            }
            if (player != null) {
                player.release();
            }
            player = new Player();
            show();
            listener.onInitializationSuccess(this, player, false);
        });
    }

    /** The current player, or null before initialisation or after release. */
    public Player getPlayer() {
        return player != null && !player.released ? player : null;
    }

    private void show() {
        if (screen != null) {
            screen.setText(player == null || player.released ? "" : player.describe());
        }
    }

    public final class Player implements YouTubePlayer {

        private String videoId;
        private boolean playing;
        private boolean fullscreen;
        private boolean showFullscreenButton = true;
        private boolean manageAudioFocus = true;
        private PlayerStyle style = PlayerStyle.DEFAULT;
        private boolean released;

        private void check() {
            if (released) {
                throw new IllegalStateException("This YouTubePlayer has been released");
            }
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            check();
            this.fullscreen = fullscreen;
            show();
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
            check();
            showFullscreenButton = show;
        }

        @Override
        public void setManageAudioFocus(boolean manage) {
            check();
            manageAudioFocus = manage;
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            check();
            this.style = style;
        }

        @Override
        public void cueVideo(String videoId) {
            check();
            this.videoId = videoId;
            playing = false;
            show();
        }

        @Override
        public void play() {
            check();
            playing = videoId != null;
            show();
        }

        @Override
        public void release() {
            released = true;
            playing = false;
            show();
        }

        public String getVideoId() {
            return videoId;
        }

        public boolean isPlaying() {
            return playing;
        }

        public boolean isFullscreen() {
            return fullscreen;
        }

        String describe() {
            return (videoId == null ? "No video" : (playing ? "\u25b6 " : "\u23f8 ") + videoId)
                    + (fullscreen ? " (fullscreen)" : "") + " [" + style + (showFullscreenButton ? ", fullscreen button" : "")
                    + (manageAudioFocus ? ", audio focus" : "") + "]";
        }
    }
}
