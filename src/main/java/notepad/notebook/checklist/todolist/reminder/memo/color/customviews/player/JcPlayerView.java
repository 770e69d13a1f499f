/*
 * Builds its views in code and drives a single MediaPlayer through setPlaylist, togglePlay, play
 * and release. setPlaylist only stores the track. The first press creates the player and prepares
 * it asynchronously; its prepared callback starts playback and the progress loop. Later presses
 * pause or resume that same player. release tears everything down on a new playlist, on a load
 * error and on detach. The mediaPlayer and prepared fields are shared by all these paths and are
 * checked before any call on the player.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.customviews.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import notepad.notebook.checklist.todolist.reminder.memo.color.customviews.player.media.InvalidFilePathException;

/**
 * Small audio player for voice notes: a play/pause button, a seek bar and the elapsed and total
 * time. It plays the first track of its playlist (a note has one recording) with MediaPlayer.
 */
public class JcPlayerView extends LinearLayout {

    private PlayerTrack track;
    /**
     * Bound to the main looper, so progress updates touch the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageButton playButton;
    private SeekBar seekBar;
    private TextView timeText;
    private TextView titleText;
    private MediaPlayer mediaPlayer;
    /**
     * True only from the prepared callback until the next release. Seeking, pausing and resuming
     * wait for it, because MediaPlayer rejects those calls before preparation finishes.
     */
    private boolean prepared;

    /**
     * Repeats every 500 ms while audio plays and stops on its own once playback pauses or ends.
     * release removes it, so it never runs against a released player.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            // At 75,000 ms of a 200,000 ms recording, this shows "01:15 / 03:20".
            timeText.setText(format(mediaPlayer.getCurrentPosition()) + " / " + format(mediaPlayer.getDuration()));
            if (mediaPlayer.isPlaying()) {
                handler.postDelayed(this, 500);
            }
        }
    };

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        playButton = new ImageButton(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setContentDescription("Play");
        playButton.setOnClickListener(v -> togglePlay());
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        titleText = new TextView(context);
        column.addView(titleText);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags by the user seek; without the fromUser check, every setProgress made
                // by the progress loop would seek as well.
                if (fromUser && mediaPlayer != null && prepared) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        column.addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        timeText = new TextView(context);
        timeText.setText("00:00 / 00:00");
        column.addView(timeText);
        // Zero width with weight 1 gives the column all the width the button leaves.
        addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /**
     * Loads the first track of the list, without starting playback.
     */
    public void setPlaylist(ArrayList<PlayerTrack> tracks) {
        // Any previous recording is stopped and freed before the new track replaces it.
        release();
        // The list must not be empty; only its first entry is used.
        track = tracks.get(0);
        titleText.setText(track.getTitle());
    }

    private void togglePlay() {
        // When nothing is prepared, including while preparation is still running, a press falls
        // through to play(), which starts over with a new player.
        if (mediaPlayer != null && prepared) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playButton.setImageResource(android.R.drawable.ic_media_play);
            } else {
                mediaPlayer.start();
                playButton.setImageResource(android.R.drawable.ic_media_pause);
                // The loop stopped when playback paused, so it is started again here.
                handler.post(progressTask);
            }
            return;
        }
        try {
            play();
        } catch (InvalidFilePathException e) {
            // The error message takes the place of the track title.
            titleText.setText(e.getMessage());
        }
    }

    private void play() throws InvalidFilePathException {
        // Releasing first keeps at most one MediaPlayer alive.
        release();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(track.getPath());
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                // The seek bar max is the duration in milliseconds, so progress values are
                // playback positions.
                seekBar.setMax(mp.getDuration());
                mp.start();
                playButton.setImageResource(android.R.drawable.ic_media_pause);
                handler.post(progressTask);
            });
            // prepared stays true after completion, so the next press calls start(), which plays
            // again from the beginning.
            mediaPlayer.setOnCompletionListener(mp -> playButton.setImageResource(android.R.drawable.ic_media_play));
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // A path that cannot be set as the data source leaves no half-built player behind.
            release();
            throw new InvalidFilePathException(track.getPath());
        }
    }

    private void release() {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        // The icon is reset even when there was no player, so the button never shows pause after a
        // teardown.
        playButton.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops and frees the audio when the view leaves its window.
        release();
        super.onDetachedFromWindow();
    }

    private static String format(int millis) {
        // Division truncates: 59,999 ms shows as "00:59". Minutes are not capped, so 6,000 s shows
        // as "100:00".
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
