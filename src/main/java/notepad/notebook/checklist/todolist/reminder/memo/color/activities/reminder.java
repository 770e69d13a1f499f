package notepad.notebook.checklist.todolist.reminder.memo.color.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.notes.db.IconDatabase;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.fragments.TabFragment;

/**
 * Reminder list screen: an "active" and a "done" tab, each a TabFragment, and a button that opens
 * the editor for a new reminder.
 */
public class reminder extends AppCompatActivity {

    Button activeTab;
    Button inactiveTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);
        setTitle(R.string.reminder_screen_title);

        activeTab = (Button) findViewById(R.id.reminder_tab_active);
        inactiveTab = (Button) findViewById(R.id.reminder_tab_inactive);
        activeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(IconDatabase.STATUS_ACTIVE);
            }
        });
        inactiveTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(IconDatabase.STATUS_INACTIVE);
            }
        });
        findViewById(R.id.reminder_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(reminder.this, CreateEditActivity.class));
            }
        });
        showTab(IconDatabase.STATUS_ACTIVE);
    }

    /**
     * The shown tab's button is disabled, so it cannot open the same tab again.
     */
    void showTab(int status) {
        activeTab.setEnabled(status != IconDatabase.STATUS_ACTIVE);
        inactiveTab.setEnabled(status != IconDatabase.STATUS_INACTIVE);
        getFragmentManager().beginTransaction()
                .replace(R.id.reminder_container, TabFragment.newInstance(status))
                .commit();
    }
}
