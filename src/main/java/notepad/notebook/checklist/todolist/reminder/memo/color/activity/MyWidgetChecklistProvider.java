package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.core.app.TaskStackBuilder;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.adapters.MyWidgeChecklistViewService;

public class MyWidgetChecklistProvider extends AppWidgetProvider {

    /**
     * The explicit component means only this provider receives the broadcast. It carries no widget
     * ids, so onReceive looks them up itself.
     */
    public static void notifyUpdate(Context ctx) {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.setComponent(new ComponentName(ctx, MyWidgetChecklistProvider.class));
        ctx.sendBroadcast(intent);
    }

    private void buildWidget(Context ctx, AppWidgetManager manager, int appWidgetId) {
        RemoteViews views = new RemoteViews(ctx.getPackageName(), R.layout.widget_checklist_layout);

        Intent intent1 = new Intent(ctx, ActivityAddNewToDo.class);
        // NEW_TASK is required to start an activity from a widget's context. CLEAR_TOP reuses an
        // existing ActivityAddNewToDo in that task instead of stacking another one.
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Both button intents use request code 0 but target different components, so they stay
        // separate PendingIntents.
        PendingIntent pIntent1 = PendingIntent.getActivity(ctx, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent intent2 = new Intent(ctx, MainActivity.class);
        // MainActivity.onCreate matches this action to open page index 2.
        intent2.setAction("myapp://widget/id/widget_checklist");
        PendingIntent pIntent2 = PendingIntent.getActivity(ctx, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        views.setOnClickPendingIntent(R.id.widget_checklist_add, pIntent1);
        views.setOnClickPendingIntent(R.id.widget_checklist_list, pIntent2);

        Intent adapter = new Intent(ctx, MyWidgeChecklistViewService.class);
        views.setRemoteAdapter(R.id.widget_listview, adapter);

        Intent openIntent = new Intent(ctx, ActivityAddNewToDo.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(ctx);
        stackBuilder.addNextIntentWithParentStack(openIntent);
        // Must be mutable so that each row's fill-in intent can be merged into the template. The
        // TaskStackBuilder gives the opened screen its declared parent stack for Back.
        PendingIntent openPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        views.setPendingIntentTemplate(R.id.widget_listview, openPendingIntent);

        manager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        String action = intent.getAction();
        // The null check lets broadcasts without an action go straight to the base class.
        if (action != null && action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(ctx);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(ctx, MyWidgetChecklistProvider.class));
            // Makes the remote views factory of every instance reload widget_listview's data.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_listview);
        }

        super.onReceive(ctx, intent);
    }

    @Override
    public void onUpdate(Context ctx, AppWidgetManager manager, int[] appWidgetIds) {
        super.onUpdate(ctx, manager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            buildWidget(ctx, manager, appWidgetId);
        }
    }
}
