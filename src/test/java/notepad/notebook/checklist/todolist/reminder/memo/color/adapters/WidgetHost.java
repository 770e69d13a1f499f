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

import com.android.internal.widget.IRemoteViewsFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Plays the home screen's part for a list widget: creates the widget through its provider, binds
 * the RemoteViewsService that the list names and, like the host, calls onDataSetChanged on the
 * first bind and on each refresh, then shows the rows in the list, each wrapped in a frame.
 */
class WidgetHost {
    final Application app = RuntimeEnvironment.getApplication();
    final View root;
    final ListView list;
    final IRemoteViewsFactory factory;

    WidgetHost(Class<? extends AppWidgetProvider> provider, int layout, int listId) throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        root = widgets.getViewFor(widgets.createWidget(provider, layout));
        list = root.findViewById(listId);
        Intent intent = ((RemoteViewsAdapter) list.getAdapter()).getRemoteViewsServiceIntent();
        Class<? extends Service> service = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        factory = IRemoteViewsFactory.Stub.asInterface(Robolectric.buildService(service, intent).create().get().onBind(intent));
        refresh();
    }

    void refresh() throws Exception {
        factory.onDataSetChanged();
        RemoteViews[] rows = new RemoteViews[factory.getCount()];
        for (int i = 0; i < rows.length; i++) rows[i] = factory.getViewAt(i);
        list.setAdapter(new ArrayAdapter<RemoteViews>(app, 0, rows) {
            public View getView(int i, View old, ViewGroup parent) {
                FrameLayout frame = new FrameLayout(app);
                frame.addView(getItem(i).apply(app, frame));
                return frame;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }

    /** Clicks a widget button, or taps row i, and gives the activity intent that is sent. */
    Intent click(int id) {
        root.findViewById(id).performClick();
        return started();
    }

    Intent tap(int i) {
        list.performItemClick(list.getChildAt(i), i, i);
        return started();
    }

    Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }
}
