// Stand-in for the AndroidX Fragment, built on the framework android.app.Fragment so the framework
// runs the lifecycle and the options menus, and the app's overrides (onCreateView, onResume, ...)
// are the framework's own. Its getActivity() is the framework one, so it gives an Activity, not a
// FragmentActivity. Nothing else.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
