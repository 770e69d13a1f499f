// Stand-in for the YouTube Android Player API's YouTubeBaseActivity: a plain android.app.Activity
// (the real one drives the players' life cycle; the stand-in player has none).
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
