package app.todo.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import androidx.core.content.ContextCompat;
import app.model.AppPreferences;
import app.model.TaskGroup;
import app.notes.db.RealmNoteHelper;


import io.realm.RealmList;

import java.util.Calendar;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;

public class TodoListAdapter extends BaseAdapter {
    Context context;
    /**
     * Shared with the click and check listeners in this package. removeItem replaces it with a
     * freshly loaded list, so positions held by listeners refer to the list at bind time.
     */
    RealmList<TaskGroup> items;

    public TodoListAdapter(Context context, RealmList<TaskGroup> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * SuppressLint is needed because setSupportButtonTintList is marked as restricted API.
     */
    @SuppressLint("RestrictedApi")
    private void applyCheckBoxTint(AppCompatCheckBox appCompatCheckBox) {
        // Themes 1 and 2 get their own tint, themes 3 and 4 share gblue, and any other value falls
        // back to dark_gray.
        switch (AppPreferences.getInstance(this.context).getTheme()) {
            case 1:
                appCompatCheckBox.setSupportButtonTintList(ContextCompat.getColorStateList(this.context, R.color.setting_heading));
                return;
            case 2:
                appCompatCheckBox.setSupportButtonTintList(ContextCompat.getColorStateList(this.context, R.color.tipsTextColor));
                return;
            case 3:
            case 4:
                appCompatCheckBox.setSupportButtonTintList(ContextCompat.getColorStateList(this.context, R.color.gblue));
                return;
            default:
                appCompatCheckBox.setSupportButtonTintList(ContextCompat.getColorStateList(this.context, R.color.dark_gray));
                return;
        }
    }

    /**
     * Saves the group at index i, then swaps in the full list read back from storage and redraws
     * every row from it.
     */
    public void removeItem(int i) {
        RealmNoteHelper.saveEntry(this.context, this.items.get(i));
        this.items = RealmNoteHelper.getAllEntries();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    @TargetApi(24)
    public View getView(int position, View convertView, ViewGroup parent) {
        TodoViewHolder holder;
        View view;
        // A null convertView means a new card: inflate it, look up the three views once and store
        // them in the tag. Otherwise reuse the holder from the tag.
        if (convertView == null) {
            holder = new TodoViewHolder();
            view = View.inflate(this.context, R.layout.card_item, null);
            holder.cardLayout = (LinearLayout) view.findViewById(R.id.lin_each_card);
            holder.deleteButton = (ImageView) view.findViewById(R.id.img_delete);
            holder.dateView = (TextView) view.findViewById(R.id.txt_date);
            view.setTag(holder);
        } else {
            holder = (TodoViewHolder) convertView.getTag();
            view = convertView;
        }

        // A recycled card still holds the previous group's task rows, so they are removed before
        // this group's rows are added.
        holder.cardLayout.removeAllViews();

        for (int taskIndex = 0; taskIndex < ((TaskGroup) this.items.get(position)).getTasks().size(); taskIndex++) {

            View todoItemView = View.inflate(this.context, R.layout.todo_item, null);
            TextView taskNameTextView = (TextView) todoItemView.findViewById(R.id.txtItem);
            AppCompatCheckBox doneCheckBox = (AppCompatCheckBox) todoItemView.findViewById(R.id.checkBox1);
            applyCheckBoxTint(doneCheckBox);
            doneCheckBox.setTag(taskNameTextView);

            Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            taskNameTextView.setText(((TaskGroup) this.items.get(position)).getTasks().get(taskIndex).getName());

            // 16 is the strike-through paint flag
            if (((TaskGroup) this.items.get(position)).getTasks().get(taskIndex).isDone()) {
                taskNameTextView.setPaintFlags(taskNameTextView.getPaintFlags() | 16);
                doneCheckBox.setChecked(true);
            } else {
                doneCheckBox.setChecked(false);
                // -17 clears only bit 16, so the label's other paint flags stay as they were.
                taskNameTextView.setPaintFlags(taskNameTextView.getPaintFlags() & -17);
            }

            // The checked state is set above before this listener is attached, so binding a row
            // does not trigger a save and reload.
            doneCheckBox.setOnCheckedChangeListener(new TodoCheckListener(this, vibrator, doneCheckBox, position, taskIndex));


            // Themes 1 to 4 all colour the label colorPrimaryDark; other themes keep the layout's
            // text colour.
            if (AppPreferences.getInstance(this.context).getTheme() == 3) {
                Context ctx = this.context;
                taskNameTextView.setTextColor(ctx.getResources().getColor(R.color.colorPrimaryDark));
            }

            if (AppPreferences.getInstance(this.context).getTheme() == 4) {
                Context ctx = this.context;
                taskNameTextView.setTextColor(ctx.getResources().getColor(R.color.colorPrimaryDark));
            }


            if (AppPreferences.getInstance(this.context).getTheme() == 1) {
                Context ctx = this.context;
                taskNameTextView.setTextColor(ctx.getResources().getColor(R.color.colorPrimaryDark));
            }
            if (AppPreferences.getInstance(this.context).getTheme() == 2) {
                Context ctx = this.context;
                taskNameTextView.setTextColor(ctx.getResources().getColor(R.color.colorPrimaryDark));
            }

            holder.cardLayout.addView(todoItemView);
        }
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(items.get(position).getLastModified());
        // Calendar fields 5, 2 and 1 are day of month, month and year. Month counts from 0, hence
        // the +1, so day 7 with month field 2 prints as 7/3/ followed by the year.
        holder.dateView.setText(instance.get(5) + "/" + (instance.get(2) + 1) + "/" + instance.get(1));
        // Listeners are replaced on every bind so they carry this row's current position, even on
        // a recycled view.
        holder.cardLayout.setOnClickListener(new EditTodoClickListener(this, position));
        holder.deleteButton.setOnClickListener(new DeleteTodoClickListener(this, position));
        FrameLayout frameLayout = (CardView) view.findViewById(R.id.card_view);
        RelativeLayout relativeLayout = (RelativeLayout) frameLayout.findViewById(R.id.cont_item_root);

        // Theme 2 gives the card a flat white look, a dark delete icon from Lollipop on, and the
        // whitedate colour for the date. Theme 4 raises the card slightly and adds a white border
        // and a black bin icon. Other themes keep the layout's styling.
        if (AppPreferences.getInstance(this.context).getTheme() == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                frameLayout.setElevation(0.0f);
                holder.deleteButton.setImageResource(R.drawable.ic_delete_black_24dp);
            }
            frameLayout.setBackground(this.context.getResources().getDrawable(R.color.white));

            TextView textView = holder.dateView;
            Context ctx = this.context;
            textView.setTextColor(ctx.getResources().getColor(R.color.whitedate));
        } else if (AppPreferences.getInstance(this.context).getTheme() == 4) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                frameLayout.setElevation(2.0f);
            }

            TextView dateText = holder.dateView;
            Context ctx = this.context;
            dateText.setTextColor(ctx.getResources().getColor(R.color.settingcolorbg));
            Drawable background = this.context.getResources().getDrawable(R.drawable.drawable_white_border);
            frameLayout.setBackground(background);
            holder.deleteButton.setImageResource(R.drawable.rubishbinblack);
        }
        return view;
    }

    class TodoViewHolder {
        LinearLayout cardLayout;
        TextView dateView;
        ImageView deleteButton;

        TodoViewHolder() {
        }
    }
}
