/*
 * Wraps one private SharedPreferences file behind a lazily created shared instance, storing a
 * theme code and a pincode.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    SharedPreferences prefs;

    SharedPreferences.Editor editor;

    public static AppPreferences instance;

    private AppPreferences( Context ctx ) {
        prefs = ctx.getSharedPreferences( "MY_PREF", Context.MODE_PRIVATE );
        editor = prefs.edit();
    }

    /**
     * The first caller's context builds the instance; later calls return it and ignore their own
     * context.
     */
    public static AppPreferences getInstance( Context ctx ) {
        if ( instance == null )
            instance = new AppPreferences( ctx );
        return instance;
    }

    public String getPincode() {
        return prefs.getString( "pincode", "" );
    }

    public void setTheme( int code ) {
        // commit writes synchronously on the calling thread, and its success result is not checked
        // here.
        editor.putInt( "theme", code ).commit();
    }

    public void setPincode( String pincode ) {
        editor.putString( "pincode", pincode ).commit();
    }

    public int getTheme() {
        return prefs.getInt( "theme", 4 );
    }
}
