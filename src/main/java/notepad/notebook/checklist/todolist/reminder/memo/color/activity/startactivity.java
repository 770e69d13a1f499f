/*
 * Routes each app launch: the first launch goes to SplashScreen and every later one goes to
 * MainActivity. A firstRun flag in the private "prefs" file tracks which case applies.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class startactivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // A missing key reads as false, so a fresh install counts as the first run.
        boolean firstRun = prefs.getBoolean("firstRun", false);
        Intent i;
        if (firstRun == false) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("firstRun", true);
            // The flag is set before the splash starts, so the splash is shown only once even if
            // the user leaves it early.
            editor.apply();

            i = new Intent(this, SplashScreen.class);}
        else {
            i = new Intent(this, MainActivity.class);
        }
        startActivity(i);
        // finish removes this routing screen from the back stack.
        finish();
    }

}
