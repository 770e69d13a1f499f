// Stand-in for the AndroidX DialogFragment under its obfuscated name b.k.a.d_2, built on the
// framework android.app.DialogFragment. The framework's onAttach / onCreateDialog call the app's
// a(Context) / n(Bundle); l(), s(), C(), a(int, Object...) and a(n, String) hand on to
// getActivity, getContext, getResources, getString and show. (It does not extend b.k.a.h, which
// is a plain framework Fragment; the app never uses one as the other.)
package b.k.a;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

public class d_2 extends DialogFragment {

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        a(context);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return n(savedInstanceState);
    }

    /** onAttach(Context). */
    public void a(Context context) {
    }

    /** onCreateDialog. */
    public Dialog n(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /** show(FragmentManager, String). */
    public void a(n manager, String tag) {
        show(manager.manager, tag);
    }

    /** getActivity. */
    public final AppCompatActivity l() {
        return (AppCompatActivity) getActivity();
    }

    /** getContext. */
    public final Context s() {
        return getContext();
    }

    /** getResources. */
    public final Resources C() {
        return getResources();
    }

    /** getString(int, Object...). */
    public final String a(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }
}
