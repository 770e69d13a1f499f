// Stand-in for the Dropbox Core SDK's FullAccount (com.dropbox.core.v2.users) under its short
// name c.c.a.e.j.c_2. a() is the one getter the code reads (shown as "connected as ..."); the
// stand-in account's text names the local folder that plays Dropbox.
package c.c.a.e.j;

public class c_2 {
    private final String text;

    c_2(String text) {
        this.text = text;
    }

    public String a() {
        return text;
    }
}
