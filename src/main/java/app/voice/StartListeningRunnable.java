/*
 * Runs on the Handler that VoiceManager posts it to. When the recognizer still exists, it marks
 * the manager as listening and starts one free-form recognition session that returns at most one
 * result.
 */
package app.voice;

import android.content.Intent;
import android.util.Log;

class StartListeningRunnable implements Runnable {
    final VoiceManager voiceManager;

    StartListeningRunnable(VoiceManager voiceManager) {
        this.voiceManager = voiceManager;
    }

    public void run() {
        Log.d("VoiceManager", "startListening");
        // Skipped once destroy() has nulled the recognizer, so the listening flag stays unchanged.
        if (this.voiceManager.recognizer != null) {
            this.voiceManager.listening = true;
            Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            speechIntent.putExtra("calling_package", this.voiceManager.packageName);
            speechIntent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 200);
            speechIntent.putExtra("android.speech.extras.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS", 200);
            speechIntent.putExtra("android.speech.extra.MAX_RESULTS", 1);
            this.voiceManager.recognizer.startListening(speechIntent);
        }
    }
}
