// Stand-in for the Dropbox Android SDK's com.dropbox.core.android.Auth: sign-in without network.
// startOAuth2Authentication(Context, appKey) hands back at once a token made from the app key
// ("local-<appKey>") and user id "local", kept in AuthActivity.d as the real SDK keeps its result;
// it also starts AuthActivity (which just closes) when the manifest declares it, so the caller is
// paused and resumed as after a real sign-in. a() = getOAuth2Token(), b() = getUid(): null until a
// sign-in, and again after AuthActivity.d is cleared.
package com.dropbox.core.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Auth {
    static final String EXTRA_ACCESS_TOKEN = "ACCESS_TOKEN";
    static final String EXTRA_UID = "UID";

    public static void startOAuth2Authentication(Context context, String appKey) {
        if (appKey == null || appKey.isEmpty()) {
            throw new IllegalArgumentException("'appKey' can't be null");
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_ACCESS_TOKEN, "local-" + appKey);
        result.putExtra(EXTRA_UID, "local");
        AuthActivity.d = result;

        Intent intent = new Intent(context, AuthActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static String a() {
        Intent result = AuthActivity.d;
        return result == null ? null : result.getStringExtra(EXTRA_ACCESS_TOKEN);
    }

    public static String b() {
        Intent result = AuthActivity.d;
        return result == null ? null : result.getStringExtra(EXTRA_UID);
    }
}
