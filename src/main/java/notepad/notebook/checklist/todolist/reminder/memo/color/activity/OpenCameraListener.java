package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.Intent;
import android.view.View;

class OpenCameraListener implements View.OnClickListener {

    final MainActivity activity;

    OpenCameraListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // fabMenu.close(true) runs before the launch, as in the other fab menu listeners.
        this.activity.fabMenu.close(true);
        Intent intent = new Intent(this.activity, CamNote.class);
        // The value cam sets this apart from the gallery and text buttons, which send gal and
        // text.
        intent.putExtra("open", "cam");
        this.activity.startActivity(intent);
    }
}
