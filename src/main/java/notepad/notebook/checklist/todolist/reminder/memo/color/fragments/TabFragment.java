/*
 * Shows reminders of a single status and keeps them current. onCreateView wraps the fragment's
 * reminders list in an ArrayAdapter. refresh then clears and refills that same list from
 * IconDatabase and notifies the adapter. The view must exist before refresh runs, which holds
 * because onResume comes after onCreateView. The refresh receiver is registered only between
 * onResume and onPause. Deleting cancels the reminder's alarm and notification, removes its row
 * and reloads, all keyed by the one getColumns() value.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import app.alarms.AlarmScheduler;
import app.alarms.CalendarUtils;
import app.alarms.NotificationHelper;
import app.notes.db.IconDatabase;
import app.options.ConfigBuilder;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.activities.CreateEditActivity;
import notepad.notebook.checklist.todolist.reminder.memo.color.receivers.AlarmReceiver;

/**
 * One list of the reminder screen: the active reminders, or the ones already done. A tap edits a
 * reminder, a long press offers to delete it. It reloads on resume and on "BROADCAST_REFRESH".
 */
public class TabFragment extends Fragment {

    /**
     * Used when the fragment is built without newInstance.
     */
    int status = IconDatabase.STATUS_ACTIVE;
    /**
     * The adapter holds this very list, so it must be changed in place and never reassigned, or
     * the adapter would keep showing the old contents.
     */
    final List<ConfigBuilder> reminders = new ArrayList<>();
    ReminderListAdapter adapter;
    final RefreshReceiver receiver = new RefreshReceiver(this);

    public static TabFragment newInstance(int status) {
        TabFragment fragment = new TabFragment();
        fragment.status = status;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reminder_tab, container, false);
        ListView listView = (ListView) view.findViewById(R.id.reminder_list);
        adapter = new ReminderListAdapter(getActivity(), reminders);
        listView.setAdapter(adapter);
        listView.setEmptyView(view.findViewById(R.id.reminder_empty));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getActivity(), CreateEditActivity.class);
                // The edit screen receives the same getColumns() value that keys the alarm, the
                // notification and the database row.
                intent.putExtra("NOTIFICATION_ID", reminders.get(position).getColumns());
                startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                confirmDelete(reminders.get(position));
                // Returning true consumes the long press, so the item click does not fire as well.
                return true;
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads before listening, so changes made while the fragment was paused still show up.
        refresh();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("BROADCAST_REFRESH"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the receiver is never registered twice.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    }

    /**
     * Reloads the reminders of this tab's status from the database.
     */
    void refresh() {
        // Opened for one read and closed once the rows are copied into the list.
        IconDatabase database = IconDatabase.open(getActivity());
        reminders.clear();
        reminders.addAll(database.listActive(status));
        database.close();
        adapter.notifyDataSetChanged();
    }

    private void confirmDelete(final ConfigBuilder config) {
        new AlertDialog.Builder(getActivity())
                .setTitle(config.getText())
                .setMessage(R.string.reminder_delete_question)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Context context = getActivity();
                        // Alarm and notification are cancelled before the row is deleted, and
                        // refresh runs last so the list no longer shows the reminder.
                        AlarmScheduler.cancel(context, new Intent(context, AlarmReceiver.class), config.getColumns());
                        NotificationHelper.cancel(context, config.getColumns());
                        IconDatabase database = IconDatabase.open(context);
                        database.delete(config.getColumns());
                        database.close();
                        refresh();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    static class ReminderListAdapter extends ArrayAdapter<ConfigBuilder> {

        ReminderListAdapter(Context context, List<ConfigBuilder> items) {
            super(context, R.layout.item_reminder, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is refilled in full, because every field below is set for each
            // position.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.item_reminder, parent, false);
            ConfigBuilder config = getItem(position);
            ((TextView) view.findViewById(R.id.reminder_item_title)).setText(config.getText());
            ((TextView) view.findViewById(R.id.reminder_item_content)).setText(config.getLabel());
            // The stored key is parsed into a calendar and shown as the medium date, two spaces,
            // then the time, both in the device's formats.
            java.util.Date time = CalendarUtils.parse(config.getKey()).getTime();
            ((TextView) view.findViewById(R.id.reminder_item_time)).setText(
                    DateFormat.getMediumDateFormat(getContext()).format(time) + "  "
                            + DateFormat.getTimeFormat(getContext()).format(time));
            ((ImageView) view.findViewById(R.id.reminder_item_icon)).setImageResource(
                    IconDatabase.getIconImageId(config.getTag()));
            return view;
        }
    }
}
