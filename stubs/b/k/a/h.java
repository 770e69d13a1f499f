// Stand-in for the AndroidX Fragment under its obfuscated name b.k.a.h, built on the framework
// android.app.Fragment so the framework runs the lifecycle and the options menus. The framework's
// callbacks call the short-named methods the app overrides, and the short-named calls hand on to
// the framework. l() expects the host to be an androidx.appcompat.app.AppCompatActivity.
package b.k.a;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;

public class h extends Fragment {

    // ---- framework callbacks, handed to the short names ----

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        a(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return a(inflater, container, state);
    }

    @Override
    public final void onResume() {
        super.onResume();
        W();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Y();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        c(outState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        a(requestCode, resultCode, data);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        a(requestCode, permissions, results);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        a(menu, inflater);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        b(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return b(item);
    }

    // ---- short names the app overrides (defaults do what the framework's defaults do) ----

    /** onAttach(Context). */
    public void a(Context context) {
    }

    /** onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onResume. */
    public void W() {
    }

    /** onPause. */
    public void Y() {
    }

    /** onSaveInstanceState. */
    public void c(Bundle outState) {
    }

    /** onActivityResult. */
    public void a(int requestCode, int resultCode, Intent data) {
    }

    /** onRequestPermissionsResult. */
    public void a(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** onCreateOptionsMenu. */
    public void a(Menu menu, MenuInflater inflater) {
    }

    /** onPrepareOptionsMenu. */
    public void b(Menu menu) {
    }

    /** onOptionsItemSelected. */
    public boolean b(MenuItem item) {
        return false;
    }

    // ---- short names the app calls, handed on to the framework ----

    /** setHasOptionsMenu. */
    public void f(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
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

    /** startActivity. */
    public void a(Intent intent) {
        startActivity(intent);
    }
}
