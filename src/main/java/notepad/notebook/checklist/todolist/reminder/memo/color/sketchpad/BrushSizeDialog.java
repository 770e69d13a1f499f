/*
 * Dialog fragment that asks for a brush width. newInstance stores the start width and max in
 * fields, and onCreateDialog builds a label and a seek bar from them. Its OK and Cancel handlers,
 * and the show listener, each receive this fragment.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Brush width chooser: a SeekBar from 1 to max. The positive button is replaced once shown
 * (DialogShowListener), so the dialog only closes after the listener got the width.
 */
public class BrushSizeDialog extends DialogFragment {

    /**
     * Package-visible, so the helper listeners that receive this fragment can reach the listener,
     * the seek bar and the dialog.
     */
    OnBrushSizeChangedListener listener;
    SeekBar seekBar;
    AlertDialog dialog;
    int currentWidth;
    int max;

    public static BrushSizeDialog newInstance(int currentWidth, int max) {
        BrushSizeDialog dialog = new BrushSizeDialog();
        dialog.currentWidth = currentWidth;
        dialog.max = max;
        return dialog;
    }

    public void setListener(OnBrushSizeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Padding is in raw pixels, not dp.
        layout.setPadding(48, 24, 48, 0);
        final TextView label = new TextView(getActivity());
        label.setText(String.valueOf(currentWidth));
        layout.addView(label);
        seekBar = new SeekBar(getActivity());
        seekBar.setMax(max);
        // Set before the change listener is attached, so a start width of 0 appears as 0 until the
        // bar moves.
        seekBar.setProgress(currentWidth);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // The bar allows 0, but a width below 1 is pushed back to 1; that setProgress
                // re-enters this method with 1, which updates the label.
                if (progress < 1) {
                    bar.setProgress(1);
                    return;
                }
                label.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        layout.addView(seekBar);

        dialog = new AlertDialog.Builder(getActivity())
                .setTitle("Brush size:")
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new NoOpClickListener(this))
                .setNegativeButton(android.R.string.cancel, new DismissClickListener(this))
                .create();
        // Installed before show, so the show listener always runs when the dialog appears.
        dialog.setOnShowListener(new DialogShowListener(this));
        return dialog;
    }

    public interface OnBrushSizeChangedListener {
        void onBrushSizeChanged(int strokeWidth);
    }
}
