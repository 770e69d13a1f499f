// Stand-in for the Dropbox Core SDK's HTTP requestor (package com.dropbox.core.http, short name
// c.c.a.a.c_2), built as new c_2(c_2.a()) = new Requestor(Requestor.defaultClient()). The
// stand-in client makes no HTTP calls, so both are empty tokens.
package c.c.a.a;

public class c_2 {
    public c_2(Object client) {
    }

    public static Object a() {
        return new Object();
    }
}
