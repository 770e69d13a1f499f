// Stand-in for the Dropbox Core SDK's DbxRequestConfig (com.dropbox.core) under its short name
// c.c.a.m, with its Builder as m.a_2: m.a(String) = newBuilder(clientIdentifier),
// a_2.a(c_2) = withHttpRequestor, a_2.a() = build(). It only holds the values; no network is used.
package c.c.a;

import c.c.a.a.c_2;

public class m {
    private final String clientIdentifier;
    private final c_2 httpRequestor;

    private m(String clientIdentifier, c_2 httpRequestor) {
        this.clientIdentifier = clientIdentifier;
        this.httpRequestor = httpRequestor;
    }

    public static a_2 a(String clientIdentifier) {
        if (clientIdentifier == null) {
            throw new IllegalArgumentException("'clientIdentifier' should not be null");
        }
        return new a_2(clientIdentifier);
    }

    public static class a_2 {
        private final String clientIdentifier;
        private c_2 httpRequestor;

        a_2(String clientIdentifier) {
            this.clientIdentifier = clientIdentifier;
        }

        public a_2 a(c_2 httpRequestor) {
            if (httpRequestor == null) {
                throw new NullPointerException("httpRequestor");
            }
            this.httpRequestor = httpRequestor;
            return this;
        }

        public m a() {
            return new m(clientIdentifier, httpRequestor);
        }
    }
}
