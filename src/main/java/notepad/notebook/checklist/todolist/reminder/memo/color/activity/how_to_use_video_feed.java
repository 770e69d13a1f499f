/*
 * Shows the how-to-use screen from the activity_htuvf layout and installs its toolbar as the
 * action bar.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;

public class how_to_use_video_feed extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_htuvf);

        Toolbar toolbar=findViewById(R.id.toolbar);
        // setSupportActionBar fails if the activity's theme already provides an action bar, so
        // this screen needs a theme without one.
        setSupportActionBar(toolbar);

    }

    }
