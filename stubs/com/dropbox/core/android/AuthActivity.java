// Stand-in for the Dropbox Android SDK's com.dropbox.core.android.AuthActivity. result is the SDK's
// static sign-in result (an Intent holding token and user id; the code clears it on sign-out).
// The activity itself has nothing to show: the stand-in Auth has already stored the result, so it
// closes at once, which resumes the screen that started the sign-in.
package com.dropbox.core.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AuthActivity extends Activity {
    public static Intent result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
