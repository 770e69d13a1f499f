/*
 * Attaches click listeners to four views of CreateEditActivity's layout, each listener getting the
 * one Binding and the activity.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activities;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;

/**
 * Hand-written view binder of CreateEditActivity: it wires the date, time, switch and switch-row
 * clicks to the activity through the debounced listeners.
 */
public class CreateEditActivity$$ViewBinder {

    /**
     * Must run after setContentView, since each findViewById result is used without a null check;
     * CreateEditActivity calls it right after finding its views.
     */
    public void bind(CreateEditActivity target) {
        Binding binding = new Binding();
        target.findViewById(R.id.reminder_date).setOnClickListener(new DatePickerClickListener(binding, target));
        target.findViewById(R.id.reminder_time).setOnClickListener(new TimePickerClickListener(binding, target));
        target.findViewById(R.id.reminder_forever_switch).setOnClickListener(new SwitchClickListener(binding, target));
        target.findViewById(R.id.reminder_forever_row).setOnClickListener(new ToggleSwitchClickListener(binding, target));
    }

    /**
     * What the click listeners take as their finder; they keep it and read nothing from it.
     */
    public static class Binding {
    }
}
