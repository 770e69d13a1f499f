// Stand-in for the YouTube Android Player API's YouTubePlayerView: a view (inflatable from XML)
// that is its own Provider. initialize(key, listener) reports success on the main thread with a
// player that plays nothing: it keeps the cued video id (shown as text on the view and as its
// content description, "YouTube video <id>") and the fullscreen flag, and tells its fullscreen
// listener when the flag changes. Like the real view, it must sit in a YouTubeBaseActivity.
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
        public void a(String id) {
            videoId = id;
            setContentDescription("YouTube video " + id);
            invalidate();
        }

        @Override
        public void a(boolean on) {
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

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!(context instanceof YouTubeBaseActivity)) {
            throw new IllegalStateException("A YouTubePlayerView can only be created with an Activity which extends YouTubeBaseActivity as its context.");
        }
        setBackgroundColor(Color.BLACK);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (developerKey == null || developerKey.isEmpty()) {
            throw new IllegalArgumentException("Developer key cannot be null or empty");
        }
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
