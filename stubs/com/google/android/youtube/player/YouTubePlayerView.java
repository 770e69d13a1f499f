// Stand-in for the YouTube Android Player API's YouTubePlayerView: a view (inflatable from XML)
// that is its own Provider. initialize(key, listener) reports success on the main thread with a
// player that plays nothing: it keeps the cued video id (shown as text on the view and as its
// content description, "YouTube video <id>") and the fullscreen flag, and tells its fullscreen
// listener when the flag changes.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class YouTubePlayerView extends View implements YouTubePlayer.Provider {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String videoId;
    private boolean fullscreen;
    private YouTubePlayer.OnFullscreenListener fullscreenListener;

    private final YouTubePlayer player = new YouTubePlayer() {
        @Override
        public void cueVideo(String id) {
            videoId = id;
            setContentDescription("YouTube video " + id);
            invalidate();
        }

        @Override
        public void setFullscreen(boolean on) {
            if (fullscreen != on) {
                fullscreen = on;
                if (fullscreenListener != null) {
                    fullscreenListener.onFullscreen(on);
                }
            }
        }

        @Override
        public void setOnFullscreenListener(YouTubePlayer.OnFullscreenListener listener) {
            fullscreenListener = listener;
        }
    };

    /**
     * The context is not checked, whereas the library's view requires an Activity that extends
     * YouTubeBaseActivity.
     */
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // The developer key is ignored, and success is always reported with wasRestored false. The
        // library can report failure, for instance when the YouTube service is missing.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, player, false));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (videoId != null) {
            canvas.drawText("YouTube video " + videoId, getPaddingLeft() + 8, getHeight() / 2f, paint);
        }
    }
}
