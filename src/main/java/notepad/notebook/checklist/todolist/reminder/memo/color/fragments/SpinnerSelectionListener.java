/*
 * Wraps a VideoFeedFragment so that each spinner selection, after a styling step, reaches the
 * fragment's own onItemSelected. VideoFeedFragment installs it as the spinner's single selection
 * listener.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.model.AppPreferences;

/**
 * Recolors the selected spinner text, then hands the selection on to the fragment's tag filter.
 */
class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final VideoFeedFragment fragment;

    SpinnerSelectionListener(VideoFeedFragment videoFeedFragment) {
        super();
        fragment = videoFeedFragment;
    }

    /**
     * Ignored, so the fragment's filters stay as they were.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        AppPreferences.getInstance(fragment.getActivity()).getTheme();
        ((TextView) adapterView.getChildAt(0)).setTextColor(-16777216);
        fragment.onItemSelected(adapterView, view, i, j);
    }


}
