/*
 * Forwards each click on the bound view to the activity's toggleSwitch, ignoring the view; the
 * Butter Knife debouncing base drops a click that closely follows another.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToggleSwitchClickListener extends DebouncingOnClickListener {
  final CreateEditActivity$$ViewBinder.Binding binding;
  final CreateEditActivity activity;

  ToggleSwitchClickListener(CreateEditActivity$$ViewBinder.Binding finder, CreateEditActivity activity) {
    this.binding = finder;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    this.activity.toggleSwitch();
  }

}
