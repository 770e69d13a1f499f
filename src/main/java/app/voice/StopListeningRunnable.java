/*
 * Cancels any running recognition if the recognizer still exists, and clears the listening flag in
 * either case.
 */
package app.voice;

import android.util.Log;

class StopListeningRunnable implements Runnable {
    final VoiceManager voiceManager;

    StopListeningRunnable(VoiceManager voiceManager) {
        this.voiceManager = voiceManager;
    }

    public void run() {
        if (this.voiceManager.recognizer != null) {
            this.voiceManager.recognizer.cancel();
        }
        Log.d("VoiceManager", "stopListening");
        this.voiceManager.listening = false;
    }
}
