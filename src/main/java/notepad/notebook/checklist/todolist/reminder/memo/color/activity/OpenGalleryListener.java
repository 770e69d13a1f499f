package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.Intent;
import android.view.View;

class OpenGalleryListener implements View.OnClickListener {

    final MainActivity activity;

    OpenGalleryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // fabMenu.close(true) runs before the launch, as in the other fab menu listeners.
        this.activity.fabMenu.close(true);
        Intent intent = new Intent(this.activity, CamNote.class);
        // The value gal sets this apart from the camera and text buttons, which send cam and text.
        intent.putExtra("open", "gal");
        this.activity.startActivity(intent);
    }
}
