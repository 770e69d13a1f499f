/*
 * Builds a widget on Robolectric's AppWidgetManager, binds the service its list view names, and
 * shows that service's rows in the list so tests can read and tap them. refresh must follow every
 * data change and update, because the list holds a fixed array of rows read once from the factory.
 * click and tap both report the next activity the application started.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.adapters;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsAdapter;
import android.widget.TextView;

import com.android.internal.widget.IRemoteViewsFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Plays the home screen: binds the service the widget's list names and shows its rows. */
class WidgetHost {
    final Application app = RuntimeEnvironment.getApplication();
    final View root;
    final ListView list;
    final IRemoteViewsFactory factory;

    WidgetHost(Class<? extends AppWidgetProvider> provider, int layout, int listId) throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Each update from the provider then rebuilds the widget's views.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        root = widgets.getViewFor(widgets.createWidget(provider, layout));
        list = root.findViewById(listId);
        // The widget's list names its remote views service through this intent; the service class
        // is loaded by name from the intent's component.
        Intent intent = ((RemoteViewsAdapter) list.getAdapter()).getRemoteViewsServiceIntent();
        Class<? extends Service> service = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        // The bound service's binder is the remote views factory, called directly with no process
        // boundary.
        factory = IRemoteViewsFactory.Stub.asInterface(Robolectric.buildService(service, intent).create().get().onBind(intent));
        refresh();
    }

    void refresh() throws Exception {
        factory.onDataSetChanged();
        RemoteViews[] rows = new RemoteViews[factory.getCount()];
        for (int i = 0; i < rows.length; i++) rows[i] = factory.getViewAt(i);
        // Resource 0 is never inflated because getView is overridden; each row is applied into a
        // new frame, with no view recycling.
        list.setAdapter(new ArrayAdapter<RemoteViews>(app, 0, rows) {
            public View getView(int i, View old, ViewGroup parent) {
                FrameLayout frame = new FrameLayout(app);
                frame.addView(getItem(i).apply(app, frame));
                return frame;
            }
        });
        // ListView creates child views only during layout, so measure and layout must run before
        // getChildAt; rows past 1600 pixels get no child view.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
    }

    String text(int row, int id) {
        // row is a child index, which equals the list position only while the list starts at
        // position 0.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    Intent click(int id) {
        root.findViewById(id).performClick();
        return started();
    }

    Intent tap(int i) {
        // Goes through the list's item-click handler, as a tap on row i would.
        list.performItemClick(list.getChildAt(i), i, i);
        return started();
    }

    Intent started() {
        // Idling lets the click's posted work run before the started intent is popped; null means
        // nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }
}
