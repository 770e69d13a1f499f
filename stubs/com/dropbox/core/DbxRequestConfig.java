// Stand-in for the Dropbox Core SDK's DbxRequestConfig, with its Builder (newBuilder,
// withHttpRequestor, build). No network is used, so it holds nothing.
package com.dropbox.core;

import com.dropbox.core.http.OkHttp3Requestor;

public class DbxRequestConfig {
    /**
     * clientIdentifier is ignored, null included, while the library keeps it and rejects null.
     */
    public static Builder newBuilder(String clientIdentifier) {
        return new Builder();
    }

    public static class Builder {
        public Builder withHttpRequestor(OkHttp3Requestor httpRequestor) {
            return this;
        }

        public DbxRequestConfig build() {
            return new DbxRequestConfig();
        }
    }
}
