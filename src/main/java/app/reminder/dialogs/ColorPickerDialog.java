/*
 * Shows the note colours as round swatches in an AlertDialog grid. showPicker builds one swatch
 * view per colour resource. A click closes the dialog held in the dialog field and then calls the
 * listener with the colour and its resource id.
 */
package app.reminder.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;

/**
 * Grid of colour swatches. A pick reports the colour value and the colour resource id that a note
 * uses as its background; the listener is read at pick time, so it may be set after showPicker().
 * Nothing is reported on cancel.
 */
public class ColorPickerDialog {

	/**
	 * Swatch order in the grid follows this array.
	 */
	private static final int[] COLOR_RES_IDS = {
			R.color.picker_note_white, R.color.picker_note_yellow, R.color.picker_note_orange,
			R.color.picker_note_red, R.color.picker_note_pink, R.color.picker_note_purple,
			R.color.picker_note_blue, R.color.picker_note_teal, R.color.picker_note_green,
			R.color.picker_note_lime, R.color.picker_note_brown, R.color.picker_note_grey
	};

	private final Activity activity;
	private OnColorSelectedListener listener;
	private int mode;
	private AlertDialog dialog;

	public ColorPickerDialog(Activity activity) {
		this.activity = activity;
	}

	/**
	 * The number of swatch columns.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setOnColorSelectedListener(OnColorSelectedListener listener) {
		this.listener = listener;
	}

	public void showPicker() {
		GridLayout grid = new GridLayout(activity);
		grid.setColumnCount(mode);
		// This is 48 dp in pixels: at density 2 the swatch is 96 px with 16 px margins and 32 px
		// grid padding.
		int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
		int margin = size / 6;
		for (final int resId : COLOR_RES_IDS) {
			// Resolved once per swatch, so the click reports exactly the colour drawn.
			final int color = activity.getResources().getColor(resId);
			View swatch = new View(activity);
			GradientDrawable shape = new GradientDrawable();
			shape.setShape(GradientDrawable.OVAL);
			shape.setColor(color);
			shape.setStroke(2, Color.DKGRAY);
			swatch.setBackground(shape);
			GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
			lp.width = size;
			lp.height = size;
			lp.setMargins(margin, margin, margin, margin);
			swatch.setLayoutParams(lp);
			swatch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// dialog is set by the show() call below, which finishes before any swatch can
					// be clicked.
					dialog.dismiss();
					listener.onColorChanged(color, resId);
				}
			});
			grid.addView(swatch);
		}
		grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);

		// The cancel button has no handler, so cancelling only closes the dialog.
		dialog = new AlertDialog.Builder(activity)
				.setTitle(R.string.pick_note_color)
				.setView(grid)
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}

	public interface OnColorSelectedListener {
		void onColorChanged(int color, int note_background_color);

		void onCancel();
	}
}
