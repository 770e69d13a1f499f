// Stand-in for the AndroidX DialogFragment, built on the framework android.app.DialogFragment:
// the app's onAttach / onCreateDialog overrides are the framework's own, and show takes the
// stand-in FragmentManager. (It does not extend the stand-in Fragment, which is a plain framework
// Fragment; the app never uses one as the other.)
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {

    public void show(FragmentManager manager, String tag) {
        show(manager.manager, tag);
    }
}
