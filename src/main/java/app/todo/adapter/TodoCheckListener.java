package app.todo.adapter;

import android.os.Vibrator;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.model.TaskGroup;

class TodoCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TodoListAdapter adapter;
    final Vibrator vibrator;
    final AppCompatCheckBox checkBox;
    final int position;
    final int subPosition;

    TodoCheckListener(TodoListAdapter adapter, Vibrator vibrator, AppCompatCheckBox checkBox, int position, int subPosition) {
        this.adapter = adapter;
        this.vibrator = vibrator;
        this.checkBox = checkBox;
        this.position = position;
        this.subPosition = subPosition;

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.vibrator.vibrate(30);
        // The checkbox's tag holds its task label; getView sets the tag before attaching this
        // listener.
        TextView textView = (TextView) this.checkBox.getTag();
        // 16 is the strike-through paint flag
        if (isChecked) {
            ((TaskGroup) this.adapter.items.get(this.position)).getTasks().get(this.subPosition).setDone(true);
            textView.setPaintFlags(textView.getPaintFlags() | 16);
        } else {
            // -17 has every bit set except 16, so the AND clears strike-through and keeps the
            // other paint flags.
            textView.setPaintFlags(textView.getPaintFlags() & -17);
            ((TaskGroup) this.adapter.items.get(this.position)).getTasks().get(this.subPosition).setDone(false);
        }
        this.adapter.removeItem(this.position);
    }
}
