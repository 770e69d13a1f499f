/*
 * Edits one reminder held in a ConfigBuilder, plus a Calendar for its time. onCreate loads or
 * builds the reminder and fills the views. The pickers and the repeat, days, interval, icon and
 * colour dialogs change the calendar or config and refresh the matching text. save copies the
 * fields back, stores the row, and arms or re-arms the alarm. Config reaches the database only in
 * save, so leaving the screen any other way discards the changes.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

import app.alarms.AlarmScheduler;
import app.alarms.CalendarUtils;
import app.notes.db.IconDatabase;
import app.options.ConfigBuilder;
import app.reminder.dialogs.ColorPickerDialog;
import app.reminder.dialogs.DaysOfWeekDialog;
import app.reminder.dialogs.IconsDialog;
import app.reminder.dialogs.RepeatDialog;
import app.reminder.dialogs.RepeatEveryDialog;
import androidx.fragment.app.DialogFragment;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.receivers.AlarmReceiver;

/**
 * Reminder editor. Without extras it creates a reminder one hour from now; with the int extra
 * "NOTIFICATION_ID" it edits that stored reminder. Saving stores the reminder in IconDatabase and
 * arms its alarm for AlarmReceiver. It hosts the repeat, days, interval and icon dialogs.
 */
public class CreateEditActivity extends AppCompatActivity implements
        RepeatDialog.OnRepeatOptionListener,
        DaysOfWeekDialog.OnDaysSelectedListener,
        RepeatEveryDialog.OnRepeatSelectedListener,
        IconsDialog.OnIconSelectedListener {

    EditText titleEdit;
    EditText contentEdit;
    TextView dateText;
    TextView timeText;
    TextView repeatText;
    Switch foreverSwitch;
    EditText timesEdit;
    ImageView iconView;
    TextView iconText;
    View colourView;

    /**
     * The chosen time, changed in place by the date and time pickers. onCreate zeroes its seconds
     * and milliseconds so it matches the minute-precision stored key.
     */
    final Calendar calendar = Calendar.getInstance();
    ConfigBuilder config;
    /**
     * Decides between update and insert in save.
     */
    boolean editing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_edit);

        titleEdit = (EditText) findViewById(R.id.reminder_title);
        contentEdit = (EditText) findViewById(R.id.reminder_content);
        dateText = (TextView) findViewById(R.id.reminder_date);
        timeText = (TextView) findViewById(R.id.reminder_time);
        repeatText = (TextView) findViewById(R.id.reminder_repeat);
        foreverSwitch = (Switch) findViewById(R.id.reminder_forever_switch);
        timesEdit = (EditText) findViewById(R.id.reminder_times_edit);
        iconView = (ImageView) findViewById(R.id.reminder_icon);
        iconText = (TextView) findViewById(R.id.reminder_icon_text);
        colourView = findViewById(R.id.reminder_colour);

        // Runs after setContentView, which the binder's findViewById calls need.
        new CreateEditActivity$$ViewBinder().bind(this);

        repeatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RepeatDialog().show(getSupportFragmentManager(), "RepeatSelector");
            }
        });
        findViewById(R.id.reminder_icon_row).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new IconsDialog().show(getSupportFragmentManager(), "IconPicker");
            }
        });
        findViewById(R.id.reminder_colour_row).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPickerDialog picker = new ColorPickerDialog(CreateEditActivity.this);
                // Four swatch columns.
                picker.setMode(4);
                picker.showPicker();
                picker.setOnColorSelectedListener(new ColorPickerDialog.OnColorSelectedListener() {
                    @Override
                    public void onColorChanged(int color, int note_background_color) {
                        // The mask drops alpha, so 0xFF2196F3 becomes "#2196F3", the form that
                        // showColour and NotificationHelper parse.
                        config.setHint(String.format("#%06X", 0xFFFFFF & color));
                        showColour();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
        findViewById(R.id.reminder_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        // Without the extra the id is 0, which AUTOINCREMENT never assigns, so exists is false and
        // a new reminder is made.
        int id = getIntent().getIntExtra("NOTIFICATION_ID", 0);
        IconDatabase database = IconDatabase.open(this);
        editing = database.exists(id);
        if (editing) {
            config = database.get(id);
            calendar.setTime(CalendarUtils.parse(config.getKey()).getTime());
        } else {
            // At 14:37 this gives 15:37 and then 15:00, the next full hour.
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            calendar.set(Calendar.MINUTE, 0);
            // Defaults are no repeat with interval 1, shown once, no days flagged, the first
            // catalogue icon and a fixed colour.
            config = new ConfigBuilder().setText("").setLabel("").setCount(0).setLimit(1)
                    .setDepth(1).setOffset(0).setExtra("false").setFlags(new boolean[7])
                    .setTag("ic_popup_reminder").setHint("#2196F3");
        }
        database.close();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        titleEdit.setText(config.getText());
        contentEdit.setText(config.getLabel());
        foreverSwitch.setChecked(Boolean.parseBoolean(config.getExtra()));
        // Shows the remaining showings and never less than 1: 5 to show with 2 shown gives 3.
        timesEdit.setText(String.valueOf(Math.max(1, config.getDepth() - config.getOffset())));
        // Sets the count field's enabled state to match the switch just loaded.
        switchClicked();
        showDateTime();
        showRepeat();
        showIcon();
        showColour();
    }

    void datePicker(View view) {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                // Only the date changes; hour and minute stay.
                calendar.set(year, month, dayOfMonth);
                showDateTime();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    void timePicker() {
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                showDateTime();
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(this)).show();
    }

    /**
     * The "repeat forever" switch was clicked: the count field only matters when it is off.
     */
    void switchClicked() {
        timesEdit.setEnabled(!foreverSwitch.isChecked());
    }

    /**
     * A click on the row of the switch flips it.
     */
    void toggleSwitch() {
        foreverSwitch.setChecked(!foreverSwitch.isChecked());
        switchClicked();
    }

    @Override
    public void onRepeatOptionChosen(DialogFragment dialog, int which, String extension) {
        // The option index becomes the repeat type; resetting the interval to 1 makes showRepeat
        // use the option's name.
        config.setCount(which).setLimit(1);
        showRepeat();
    }

    @Override
    public void onDaysChosen(boolean[] states) {
        // The copy keeps later changes to the dialog's array out of config.
        config.setCount(6).setLimit(1).setFlags(states.clone());
        showRepeat();
    }

    @Override
    public void onRepeatChosen(int unit, int count, String extension) {
        // unit is a repeat type from 1 to 5, as showRepeat's units array expects.
        config.setCount(unit).setLimit(count);
        showRepeat();
    }

    @Override
    public void onIconSelected(DialogFragment dialog, String filename, String filepath, int image_id) {
        config.setTag(filename);
        iconView.setImageResource(image_id);
        iconText.setText(filename);
        dialog.dismiss();
    }

    private void showDateTime() {
        dateText.setText(DateFormat.getLongDateFormat(this).format(calendar.getTime()));
        timeText.setText(DateFormat.getTimeFormat(this).format(calendar.getTime()));
    }

    /**
     * The same text as the repeat dialogs report: the option's name, the chosen days, or
     * "Repeats every" with the interval.
     */
    private void showRepeat() {
        String text;
        if (config.getCount() == 6) {
            String[] names = CalendarUtils.getDayNames();
            StringBuilder days = new StringBuilder();
            for (int i = 0; i < 7; i++) {
                if (config.getFlags()[i]) {
                    // Joins the flagged days, Monday first, with commas: Monday and Friday give
                    // "Monday, Friday" in an English locale.
                    days.append(days.length() == 0 ? "" : ", ").append(names[i]);
                }
            }
            text = days.toString();
        } else if (config.getLimit() > 1) {
            // Indexed by repeat type minus 1, so this branch needs a type from 1 to 5. For
            // example, type 3 with interval 2 reads as repeating every 2 weeks.
            int[] units = {R.plurals.hour, R.plurals.day, R.plurals.week, R.plurals.month, R.plurals.year};
            text = getString(R.string.repeats_every, config.getLimit(),
                    getResources().getQuantityString(units[config.getCount() - 1], config.getLimit()));
        } else {
            // Repeat types 0 to 5 index the option names directly.
            text = getResources().getStringArray(R.array.repeat_array)[config.getCount()];
        }
        repeatText.setText(text);
    }

    private void showIcon() {
        iconView.setImageResource(IconDatabase.getIconImageId(config.getTag()));
        iconText.setText(config.getTag());
    }

    private void showColour() {
        colourView.setBackgroundColor(Color.parseColor(config.getHint()));
    }

    /**
     * Stores the reminder and arms its alarm; a reminder without a title is refused.
     */
    void save() {
        String title = titleEdit.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, R.string.reminder_title_missing, Toast.LENGTH_SHORT).show();
            return;
        }
        int times = 1;
        try {
            // Empty or non-numeric text keeps 1, and 0 or negatives become 1.
            times = Math.max(1, Integer.parseInt(timesEdit.getText().toString().trim()));
        } catch (NumberFormatException ignored) {
        }
        boolean forever = foreverSwitch.isChecked();
        if (config.getCount() == 0) {
            // A reminder that does not repeat is shown once.
            forever = false;
            times = 1;
        }
        // The count of showings restarts from zero on every save.
        config.setText(title)
                .setLabel(contentEdit.getText().toString())
                .setKey(CalendarUtils.format(calendar))
                .setOffset(0)
                .setDepth(times)
                .setExtra(String.valueOf(forever));

        IconDatabase database = IconDatabase.open(this);
        if (editing) {
            database.update(config);
        } else {
            // insert writes the new id into config, which the alarm calls below use.
            database.insert(config);
        }
        // Any alarm armed earlier for this id is removed first, so moving the time does not leave
        // the old alarm behind.
        AlarmScheduler.cancel(this, new Intent(this, AlarmReceiver.class), config.getColumns());
        // The chosen time is used as is only when it is in the future and, for day repeats, falls
        // on a flagged day. A Tuesday time with only Monday flagged goes to schedule instead.
        if (calendar.after(Calendar.getInstance()) && (config.getCount() != 6
                || config.getFlags()[CalendarUtils.dayIndex(calendar.get(Calendar.DAY_OF_WEEK))])) {
            AlarmScheduler.scheduleAt(this, new Intent(this, AlarmReceiver.class), config.getColumns(), calendar);
        } else if (config.getCount() != 0) {
            // A repeating reminder set in the past, or on a day not chosen, starts at its next
            // occurrence.
            AlarmScheduler.schedule(this, config, database);
        }
        // Closed only here, after schedule has written the advanced key through this helper; a
        // past reminder that does not repeat is stored with no alarm armed.
        database.close();
        finish();
    }
}
