/*
 * Shows icons in a grid inside an alert dialog. onCreateDialog inflates a layout holding a
 * RecyclerView and gives it a grid layout whose column count comes from an integer resource. It
 * adds equal spacing around each cell and fills the grid through IconsAdapter, using this fragment
 * and a cursor from IconDatabase. The host activity must implement OnIconSelectedListener, whose
 * method receives the dialog, file name, file path and image id.
 */
package app.reminder.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.db.IconDatabase;
import androidx.fragment.app.DialogFragment;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.adapters.IconsAdapter;

public class IconsDialog extends DialogFragment {

	OnIconSelectedListener listener;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		
		// Throws ClassCastException if the host does not implement OnIconSelectedListener.
		listener = (OnIconSelectedListener) context;
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Inflated with a null parent because the AlertDialog supplies the container, so the
		// root's own layout params are not applied.
		View customDialog = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_icons, null);
		
		RecyclerView recyclerView = (RecyclerView) customDialog.findViewById(R.id.icons_recycler_view);
		GridLayoutManager layoutManager = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.grid_columns));
		
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(new SpacingDecoration(getContext(), R.dimen.item_offset));
		
		IconDatabase db = IconDatabase.open(getContext());
		Cursor cursor = db.getIcons();
		recyclerView.setAdapter(new IconsAdapter(IconsDialog.this, cursor));
		db.close();
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog);
		builder.setTitle(R.string.select_icon);
		builder.setView(customDialog);
		
		return builder.create();
	}
	
	public interface OnIconSelectedListener {
		void onIconSelected(DialogFragment dialog, String filename, String filepath, int image_id);
	}
	
	// Adds the same spacing on every side of each grid item
	public class SpacingDecoration extends RecyclerView.ItemDecoration 
	{
	    /**
	     * Pixel inset applied to each of the four sides of every item.
	     */
	    private int spacing;

	    public SpacingDecoration(int spacing)
	    {
	        this.spacing = spacing;
	    }

	    public SpacingDecoration(Context context, int dimenResId)
	    {
	        // getDimensionPixelSize converts the dimension to whole pixels; for example, 4dp at
	        // density 2.0 gives 8.
	        this(context.getResources().getDimensionPixelSize(dimenResId));
	    }

	    @Override
	    public void getItemOffsets(Rect rect, View v, RecyclerView parent, RecyclerView.State state)
	    {
	        super.getItemOffsets(rect, v, parent, state);
	        
	        // This replaces whatever the superclass set. Because neighbours each add the inset,
	        // two adjacent items sit twice as far apart as an item sits from the grid edge: with
	        // spacing 8, the gap is 16 between items and 8 at the edge.
	        rect.set(spacing, spacing, spacing, spacing);
	    }
	}

}
