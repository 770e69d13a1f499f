package notepad.notebook.checklist.todolist.reminder.memo.color.adapters;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.reminder.dialogs.IconsDialog;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;

/**
 * Icon grid of IconsDialog. The cursor has the columns name, path and image_id (see
 * IconDatabase.getIcons); a tap reports the icon to the activity hosting the dialog.
 */
public class IconsAdapter extends RecyclerView.Adapter<IconsAdapter.IconHolder> {

    private final IconsDialog dialog;
    private final Cursor cursor;

    public IconsAdapter(IconsDialog dialog, Cursor cursor) {
        this.dialog = dialog;
        this.cursor = cursor;
    }

    @Override
    public int getItemCount() {
        return cursor.getCount();
    }

    @Override
    public IconHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_icon, viewGroup, false);
        return new IconHolder(view);
    }

    @Override
    public void onBindViewHolder(IconHolder holder, int position) {
        cursor.moveToPosition(position);
        holder.name = cursor.getString(cursor.getColumnIndex("name"));
        holder.path = cursor.getString(cursor.getColumnIndex("path"));
        holder.imageId = cursor.getInt(cursor.getColumnIndex("image_id"));
        holder.imageView.setImageResource(holder.imageId);
        holder.imageView.setContentDescription(holder.name);
    }

    class IconHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView imageView;
        String name;
        String path;
        int imageId;

        IconHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.icon_item_image);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The dialog keeps its listener package-private; it is the hosting activity.
            ((IconsDialog.OnIconSelectedListener) dialog.getActivity()).onIconSelected(dialog, name, path, imageId);
        }
    }
}
