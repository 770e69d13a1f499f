// Stand-in for the Dropbox Core SDK's DbxRequestConfig (com.dropbox.core) under its short name
// c.c.a.m, with its Builder as m.a_2: m.a(String) = newBuilder(clientIdentifier),
// a_2.a(c_2) = withHttpRequestor, a_2.a() = build(). No network is used, so it holds nothing.
package c.c.a;

import c.c.a.a.c_2;

public class m {
    public static a_2 a(String clientIdentifier) {
        return new a_2();
    }

    public static class a_2 {
        public a_2 a(c_2 httpRequestor) {
            return this;
        }

        public m a() {
            return new m();
        }
    }
}
