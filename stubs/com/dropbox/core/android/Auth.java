// Stand-in for the Dropbox Android SDK's com.dropbox.core.android.Auth: sign-in without network.
// startOAuth2Authentication(Context, appKey) hands back at once a token made from the app key
// ("local-<appKey>") and user id "local", kept in AuthActivity.result as the real SDK keeps its result;
// it also starts AuthActivity (which just closes), so the caller is paused and resumed as after a
// real sign-in. getOAuth2Token() and getUid() are null until a sign-in, and again after
// AuthActivity.result is cleared.
package com.dropbox.core.android;

import android.content.Context;
import android.content.Intent;

public class Auth {
    static final String EXTRA_ACCESS_TOKEN = "ACCESS_TOKEN";
    static final String EXTRA_UID = "UID";

    public static void startOAuth2Authentication(Context context, String appKey) {
        Intent result = new Intent();
        result.putExtra(EXTRA_ACCESS_TOKEN, "local-" + appKey);
        result.putExtra(EXTRA_UID, "local");
        AuthActivity.result = result;

        context.startActivity(new Intent(context, AuthActivity.class));
    }

    public static String getOAuth2Token() {
        Intent result = AuthActivity.result;
        return result == null ? null : result.getStringExtra(EXTRA_ACCESS_TOKEN);
    }

    public static String getUid() {
        Intent result = AuthActivity.result;
        return result == null ? null : result.getStringExtra(EXTRA_UID);
    }
}
