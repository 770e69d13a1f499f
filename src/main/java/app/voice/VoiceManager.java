/*
 * Holds one shared SpeechRecognizer, plus the listening flag and package name that the start and
 * stop runnables read and write. startListening and stopListening only post those runnables, so
 * the flag changes when they run, not when the call returns. destroy releases the recognizer and
 * clears the shared instance, so the next getInstance builds a new one.
 */
package app.voice;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.io.File;

// Singleton around SpeechRecognizer; start and stop are posted to a Handler.
public class VoiceManager {

	private final String tag = "VoiceManager";
	String packageName;

	boolean listening = false;

	SpeechRecognizer recognizer;

	public static final String colorNoteDir = Environment.getExternalStorageDirectory() + File.separator + "ColorNote";
	private static VoiceManager instance = null;

	/**
	 * The context is used only on first creation; later calls return the existing instance and
	 * ignore their argument.
	 */
	public static VoiceManager getInstance(Context context) {
		if (instance == null) {
			instance = new VoiceManager(context);
		}

		return instance;
	}

	protected VoiceManager(Context context) {
		this.recognizer = SpeechRecognizer.createSpeechRecognizer(context);
		this.packageName = context.getPackageName();
	}

	public String getErrorMessage(int errorCode) {
		String errorMsg;
		switch (errorCode) {
		case 1:
			errorMsg = "Network timeout";
			break;
		case 2:
			errorMsg = "Network error";
			break;
		case 3:
			errorMsg = "Audio recording error";
			break;
		case 4:
			errorMsg = "error from server";
			break;
		case 5:
			errorMsg = "Client side error";
			break;
		case 6:
			errorMsg = "No speech input";
			break;
		case 7:
			errorMsg = "No match";
			break;
		case 8:
			errorMsg = "RecognitionService busy";
			break;
		case 9:
			errorMsg = "Insufficient permissions";
			break;
		// Any code outside 1 to 9, such as 0, falls here.
		default:
			errorMsg = "Didn't understand, please try again.";
		}

		return errorMsg;
	}

	public void setRecognitionListener(RecognitionListener listener) {
		this.recognizer.setRecognitionListener(listener);
	}

	public boolean isListening() {
		return this.listening;
	}

	public void destroy() {
		if (this.recognizer != null) {
			// This stop is only posted; by the time it runs the recognizer is already null, so it
			// just clears listening.
			this.stopListening();
			this.recognizer.destroy();
			this.recognizer = null;
		}

		this.listening = false;
		instance = null;
	}

	public void startListening() {
		new Handler().post(new StartListeningRunnable(this));
	}

	public void stopListening() {
		new Handler().post(new StopListeningRunnable(this));
	}
}
