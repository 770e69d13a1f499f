/*
 * Drives VoiceManager through one listening cycle under Robolectric. It checks that getInstance
 * hands out one shared object and that startListening sends a free-form recognizer intent asking
 * for a single result. It also checks that recognizer errors reach the set RecognitionListener and
 * that destroy releases the recognizer and drops the shared instance. The main looper is idled
 * after each call so that work posted to the main thread has run before the asserts.
 */
package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;

@RunWith(RobolectricTestRunner.class)
public class VoiceManagerTest {

    @Test
    public void callerStartsAndStopsListeningOnTheOneRecognizer() {
        Context app = RuntimeEnvironment.getApplication();
        VoiceManager voice = VoiceManager.getInstance(app);
        assertSame(voice, VoiceManager.getInstance(app));
        List<String> heard = new ArrayList<>();
        // A dynamic proxy records every listener callback as its method name followed by its first
        // argument, so onError(7) is stored as "onError7".
        voice.setRecognitionListener((RecognitionListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RecognitionListener.class}, (p, m, a) -> heard.add(m.getName() + a[0])));

        voice.startListening();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(voice.isListening());
        // The shadow of the most recently created SpeechRecognizer is taken as the one the manager
        // uses, and the intent and error checks go through it.
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        Intent speech = recognizer.getLastRecognizerIntent();
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, speech.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        assertEquals(app.getPackageName(), speech.getStringExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE));
        assertEquals(1, speech.getIntExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 0));
        // Error code 7 is fired through the shadow; the test expects it to reach the listener
        // unchanged and expects getErrorMessage to map it to "No match".
        recognizer.triggerOnError(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[onError7]", heard.toString());
        assertEquals("No match", voice.getErrorMessage(7));

        voice.stopListening();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(voice.isListening());
        voice.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recognizer.isDestroyed());
        // After destroy, getInstance must build a fresh object rather than return the destroyed
        // one.
        assertNotSame(voice, VoiceManager.getInstance(app));
    }
}
