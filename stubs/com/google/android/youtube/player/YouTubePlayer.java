// Stand-in for the YouTube Android Player API's YouTubePlayer and the nested Provider,
// OnInitializedListener and OnFullscreenListener, as called: cueVideo, setFullscreen,
// setOnFullscreenListener. The only player is the one that
// YouTubePlayerView hands out.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void cueVideo(String videoId);

    void setFullscreen(boolean fullscreen);

    void setOnFullscreenListener(OnFullscreenListener listener);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface OnFullscreenListener {
        void onFullscreen(boolean fullscreen);
    }
}
