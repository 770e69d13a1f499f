/*
 * Note home-screen widget, built the same way as the checklist one. The add button opens CamNote,
 * the list button opens MainActivity, and the note list is filled by MyWidgetRemoteViewsService,
 * whose rows fill in a MainActivity template. notifyUpdate, for example after UpdateDeletep
 * deletes a note, leads onReceive to reload every instance's list.
 */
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
import notepad.notebook.checklist.todolist.reminder.memo.color.adapters.MyWidgetRemoteViewsService;

public class MyWidgetProvider extends AppWidgetProvider {

    public static void notifyUpdate(Context ctx) {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.setComponent(new ComponentName(ctx, MyWidgetProvider.class));
        ctx.sendBroadcast(intent);
    }

    private void buildWidget(Context ctx, AppWidgetManager manager, int appWidgetId) {
        RemoteViews views = new RemoteViews(ctx.getPackageName(), R.layout.widget_note_layout);

        // CamNote starts without an "open" extra here. NEW_TASK is required when starting an
        // activity from a widget.
        Intent intent1 = new Intent(ctx, CamNote.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pIntent1 = PendingIntent.getActivity(ctx, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Shares request code 0 with pIntent1 but targets a different component, so the two stay
        // distinct. Having no UPDATE_CURRENT flag, it keeps any extras already on a matching
        // PendingIntent.
        PendingIntent pIntent2 = PendingIntent.getActivity(ctx, 0, new Intent(ctx, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);

        views.setOnClickPendingIntent(R.id.widget_note_add, pIntent1);
        views.setOnClickPendingIntent(R.id.widget_note_list, pIntent2);

        Intent adapter = new Intent(ctx, MyWidgetRemoteViewsService.class);
        views.setRemoteAdapter(R.id.widget_notes, adapter);

        Intent openIntent = new Intent(ctx, MainActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(ctx);
        stackBuilder.addNextIntentWithParentStack(openIntent);
        // Mutable so each note row's fill-in intent can add its extras. The parent stack from
        // TaskStackBuilder sets what Back leads to.
        PendingIntent openPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        views.setPendingIntentTemplate(R.id.widget_notes, openPendingIntent);

        manager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // Any update broadcast, whether from notifyUpdate or the system, makes every instance
        // reload widget_notes before the base class handles the standard callbacks.
        if (intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(ctx);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(ctx, MyWidgetProvider.class));
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_notes);
        }

        super.onReceive(ctx, intent);
    }

    @Override
    public void onUpdate(Context ctx, AppWidgetManager manager, int[] appWidgetIds) {
        // Rebuilds the views, buttons and list adapter for each widget id the system passes in.
        for (int appWidgetId : appWidgetIds) {
            buildWidget(ctx, manager, appWidgetId);
        }
    }
}
