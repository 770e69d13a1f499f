package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.Intent;
import android.view.View;

class OpenTextNoteListener implements View.OnClickListener {

    final MainActivity activity;

    OpenTextNoteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // fabMenu.close(true) runs before the launch, as in the other fab menu listeners.
        this.activity.fabMenu.close(true);
        Intent intent = new Intent(this.activity, CamNote.class);
        // The value text is also what MainActivity.onCreate sends when launched with the Camera
        // extra.
        intent.putExtra("open", "text");
        this.activity.startActivity(intent);
    }
}
