// Stand-in for the Dropbox Core SDK's OkHttp3Requestor, built as
// new OkHttp3Requestor(OkHttp3Requestor.defaultOkHttpClient()). The stand-in client makes no HTTP
// calls, so the requestor holds nothing and the "client" is an empty token.
package com.dropbox.core.http;

public class OkHttp3Requestor {
    public OkHttp3Requestor(Object client) {
    }

    public static Object defaultOkHttpClient() {
        return new Object();
    }
}
