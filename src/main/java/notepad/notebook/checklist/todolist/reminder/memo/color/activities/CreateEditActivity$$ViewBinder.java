package notepad.notebook.checklist.todolist.reminder.memo.color.activities;

import android.view.View;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;

/**
 * Hand-written view binder of CreateEditActivity: it wires the date, time, switch and switch-row
 * clicks to the activity through the debounced listeners.
 */
public class CreateEditActivity$$ViewBinder {

    public Binding bind(CreateEditActivity target) {
        Binding binding = new Binding();
        binding.dateView = target.findViewById(R.id.reminder_date);
        binding.timeView = target.findViewById(R.id.reminder_time);
        binding.foreverSwitch = target.findViewById(R.id.reminder_forever_switch);
        binding.foreverRow = target.findViewById(R.id.reminder_forever_row);
        binding.dateView.setOnClickListener(new DatePickerClickListener(binding, target));
        binding.timeView.setOnClickListener(new TimePickerClickListener(binding, target));
        binding.foreverSwitch.setOnClickListener(new SwitchClickListener(binding, target));
        binding.foreverRow.setOnClickListener(new ToggleSwitchClickListener(binding, target));
        return binding;
    }

    /**
     * The bound views; unbind() removes the click listeners again.
     */
    public static class Binding {
        View dateView;
        View timeView;
        View foreverSwitch;
        View foreverRow;

        public void unbind() {
            dateView.setOnClickListener(null);
            timeView.setOnClickListener(null);
            foreverSwitch.setOnClickListener(null);
            foreverRow.setOnClickListener(null);
        }
    }
}
