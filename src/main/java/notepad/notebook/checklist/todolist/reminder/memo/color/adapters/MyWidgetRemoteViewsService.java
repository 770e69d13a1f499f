/*
 * Feeds the notes widget, merging two tables into one list. onDataSetChanged reloads both tables
 * in a fixed order and records where the first table ends. getViewAt uses that boundary to tell
 * the opening screen which table the tapped row came from. Item ids are bare positions and are not
 * stable, because any reload can shift them.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.adapters;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.List;

import app.model.ListItem;
import app.notes.db.NoteDatabase;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;

/**
 * Rows of the notes widget: the personal notes, then the work notes. A row's fill-in intent
 * carries what MainActivity needs to open that note: WidgetImageClick, note_type (the table) and
 * notepad_intent_data (the row id).
 */
public class MyWidgetRemoteViewsService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new NotesFactory(getApplicationContext());
    }

    static class NotesFactory implements RemoteViewsFactory {
        final Context context;
        final List<ListItem> notes = new ArrayList<>();
        /**
         * Number of leading entries that came from personalnote_table; positions from here on are
         * work notes. With 3 personal and 2 work notes, positions 0–2 are personal and 3–4 come
         * from chargify_table1.
         */
        int personalCount;

        NotesFactory(Context context) {
            this.context = context;
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onDataSetChanged() {
            // The list is final and reused between reloads, so it is emptied before it is
            // refilled.
            notes.clear();
            // A fresh database handle is opened for each reload and closed once both tables are
            // read.
            NoteDatabase database = new NoteDatabase(context);
            notes.addAll(database.getAllNotes("personalnote_table"));
            // Taken between the two loads, so it counts only the personal notes.
            personalCount = notes.size();
            notes.addAll(database.getAllNotes("chargify_table1"));
            database.close();
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public int getCount() {
            return notes.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            ListItem item = notes.get(position);
            RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_note_row);
            row.setTextViewText(R.id.widget_row_title, item.getTitle());
            // A locked note shows no text, as on the note cards.
            row.setTextViewText(R.id.widget_row_text, item.getStatus() == 1 ? "***" : item.getSubtitle());
            Intent fillIn = new Intent();
            fillIn.putExtra("WidgetImageClick", "WidgetImageClick");
            fillIn.putExtra("note_type", position < personalCount ? "personalnote_table" : "chargify_table1");
            // Sent as a string, because the extra is read as text on the other side.
            fillIn.putExtra("notepad_intent_data", String.valueOf(item.getThumbnail()));
            row.setOnClickFillInIntent(R.id.widget_row, fillIn);
            return row;
        }

        @Override
        public RemoteViews getLoadingView() {
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // The position is the only key here, so a reload that inserts a note moves the ids of
            // every later row.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            // Must stay false while ids are positions, or the host could attach a row's state to a
            // different note.
            return false;
        }
    }
}
