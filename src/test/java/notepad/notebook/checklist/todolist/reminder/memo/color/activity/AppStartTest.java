/*
 * Checks that starting the app the way the launcher does ends on MainActivity, with a tab strip
 * showing exactly the four tab titles in order. collectTexts walks the whole tab view tree, so any
 * extra TextView inside the tabs would also break the equality.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import start.Start;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesMainScreenWithFourTabs() throws Exception {
        Activity screen = Start.launch(false);
        assertTrue(screen instanceof MainActivity);
        List<String> titles = new ArrayList<>();
        collectTexts(screen.findViewById(R.id.tabs), titles);
        assertEquals(Arrays.asList(screen.getString(R.string.Tab_1), screen.getString(R.string.Tab_2),
                screen.getString(R.string.Tab_3), screen.getString(R.string.Tab_4)), titles);
    }

    /**
     * Pre-order walk: a view's own text is added before its children's, so titles come out in
     * child order.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
