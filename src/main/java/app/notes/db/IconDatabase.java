/*
 * Stores reminders in one SQLite table and serves a fixed catalogue of platform icons. toValues
 * turns each ConfigBuilder into a row and fromCursor turns a row back. insert, update, delete,
 * exists and get address a row by its ID. listActive reads every row and splits the rows with
 * isActive, which is computed rather than stored. The icon catalogue lives in the parallel arrays
 * ICON_NAMES and ICON_IDS, shared by getIcons and getIconImageId. Callers get a helper from open()
 * and close it when done.
 */
package app.notes.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.options.ConfigBuilder;

/**
 * Reminder database: one row per reminder, keyed by the notification id (ConfigBuilder.columns),
 * and the icon catalogue offered by IconsDialog.
 * <p>
 * ConfigBuilder fields as stored: columns = ID, text = title, label = content, tag = icon file
 * name, hint = colour, key = next time (CalendarUtils.KEY_FORMAT), count = repeat type (0 none,
 * 1 hourly, 2 daily, 3 weekly, 4 monthly, 5 yearly, 6 on the flagged days), limit = repeat
 * interval, offset = times shown, depth = times to show, extra = "true" to repeat forever,
 * flags = the seven days, Monday first.
 */
public class IconDatabase extends SQLiteOpenHelper {

    /**
     * Only selectors for listActive; no status column is stored.
     */
    public static final int STATUS_INACTIVE = 0;
    public static final int STATUS_ACTIVE = 1;

    private static final String DATABASE_NAME = "ReminderDB.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_REMINDERS = "notifications";

    /**
     * Kept in step with ICON_IDS, so entry i of each array describes the same icon; a reminder's
     * ICON column holds one of these names.
     */
    private static final String[] ICON_NAMES = {
            "ic_popup_reminder", "ic_lock_idle_alarm", "ic_menu_my_calendar", "ic_menu_today",
            "ic_menu_agenda", "ic_menu_call", "ic_dialog_email", "ic_menu_camera", "ic_menu_edit",
            "ic_menu_mylocation", "ic_dialog_info", "star_big_on"
    };
    private static final int[] ICON_IDS = {
            android.R.drawable.ic_popup_reminder, android.R.drawable.ic_lock_idle_alarm,
            android.R.drawable.ic_menu_my_calendar, android.R.drawable.ic_menu_today,
            android.R.drawable.ic_menu_agenda, android.R.drawable.ic_menu_call,
            android.R.drawable.ic_dialog_email, android.R.drawable.ic_menu_camera,
            android.R.drawable.ic_menu_edit, android.R.drawable.ic_menu_mylocation,
            android.R.drawable.ic_dialog_info, android.R.drawable.star_big_on
    };

    private IconDatabase(Context context) {
        // The application context keeps the helper from holding on to the calling activity.
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Each call makes a new helper, which the caller closes, as CreateEditActivity does after
     * saving.
     */
    public static IconDatabase open(Context context) {
        return new IconDatabase(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // ID is the reminder id used for notifications and alarms; DAYS holds seven '0' or '1'
        // characters and DATE_TIME the fixed-width key.
        db.execSQL("CREATE TABLE " + TABLE_REMINDERS + " ("
                + "ID INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "TITLE TEXT, CONTENT TEXT, DATE_TIME TEXT, ICON TEXT, COLOUR TEXT, "
                + "REPEAT_TYPE INTEGER, INTERVAL INTEGER, TIMES_SHOWN INTEGER, TIMES_TO_SHOW INTEGER, "
                + "FOREVER TEXT, DAYS TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The icon catalogue as a cursor with the columns name, path and image_id.
     */
    public Cursor getIcons() {
        MatrixCursor icons = new MatrixCursor(new String[]{"name", "path", "image_id"});
        for (int i = 0; i < ICON_NAMES.length; i++) {
            // Rows follow catalogue order; path is the name under the android.resource scheme for
            // the framework package.
            icons.addRow(new Object[]{ICON_NAMES[i], "android.resource://android/drawable/" + ICON_NAMES[i], ICON_IDS[i]});
        }
        return icons;
    }

    /**
     * Image id of an icon name of the catalogue.
     */
    public static int getIconImageId(String name) {
        // A name outside the catalogue gives indexOf -1, which throws
        // ArrayIndexOutOfBoundsException.
        return ICON_IDS[Arrays.asList(ICON_NAMES).indexOf(name)];
    }

    /**
     * Stores a new reminder and writes its id into config.
     */
    public void insert(ConfigBuilder config) {
        // The row id comes from SQLiteDatabase.insert, which returns -1 when the insert fails;
        // that value is written into config as well.
        config.setColumns((int) getWritableDatabase().insert(TABLE_REMINDERS, null, toValues(config)));
    }

    public void update(ConfigBuilder config) {
        // toValues leaves out ID, so the row keeps its key while every other column is
        // overwritten.
        getWritableDatabase().update(TABLE_REMINDERS, toValues(config), "ID = ?",
                new String[]{String.valueOf(config.getColumns())});
    }

    public void delete(int id) {
        getWritableDatabase().delete(TABLE_REMINDERS, "ID = ?", new String[]{String.valueOf(id)});
    }

    public boolean exists(int id) {
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT ID FROM " + TABLE_REMINDERS + " WHERE ID = ?", new String[]{String.valueOf(id)});
        try {
            // True when the query found at least one row.
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /**
     * Null for an unknown id: deleting a reminder cancels its alarm, and the snooze and nag
     * receivers ask exists() first.
     */
    public ConfigBuilder get(int id) {
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT * FROM " + TABLE_REMINDERS + " WHERE ID = ?", new String[]{String.valueOf(id)});
        try {
            if (cursor.moveToFirst()) {
                return fromCursor(cursor);
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    /**
     * Reminders with the given status (STATUS_ACTIVE or STATUS_INACTIVE), soonest first.
     */
    public List<ConfigBuilder> listActive(int status) {
        List<ConfigBuilder> list = new ArrayList<>();
        // Activity depends on three columns, so all rows are read and filtered here. DATE_TIME is
        // fixed-width digits, so text order is time order.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT * FROM " + TABLE_REMINDERS + " ORDER BY DATE_TIME", null);
        try {
            while (cursor.moveToNext()) {
                ConfigBuilder config = fromCursor(cursor);
                // Keeps a row when its activity matches the request; any status other than
                // STATUS_ACTIVE selects the inactive ones.
                if (isActive(config) == (status == STATUS_ACTIVE)) {
                    list.add(config);
                }
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * A reminder is active while it repeats forever or has been shown fewer times than asked.
     */
    private static boolean isActive(ConfigBuilder config) {
        // parseBoolean is false for null or any text but "true" in any case. A row with 2 shown of
        // 3 to show is active, while 3 of 3 is not.
        return Boolean.parseBoolean(config.getExtra()) || config.getOffset() < config.getDepth();
    }

    private static ContentValues toValues(ConfigBuilder config) {
        ContentValues values = new ContentValues();
        values.put("TITLE", config.getText());
        values.put("CONTENT", config.getLabel());
        values.put("DATE_TIME", config.getKey());
        values.put("ICON", config.getTag());
        values.put("COLOUR", config.getHint());
        values.put("REPEAT_TYPE", config.getCount());
        values.put("INTERVAL", config.getLimit());
        values.put("TIMES_SHOWN", config.getOffset());
        values.put("TIMES_TO_SHOW", config.getDepth());
        values.put("FOREVER", config.getExtra());
        // Days go in as text: Monday and Sunday flagged give "1000001".
        values.put("DAYS", daysToString(config.getFlags()));
        return values;
    }

    private static ConfigBuilder fromCursor(Cursor cursor) {
        return new ConfigBuilder()
                .setColumns(cursor.getInt(cursor.getColumnIndex("ID")))
                .setText(cursor.getString(cursor.getColumnIndex("TITLE")))
                .setLabel(cursor.getString(cursor.getColumnIndex("CONTENT")))
                .setKey(cursor.getString(cursor.getColumnIndex("DATE_TIME")))
                .setTag(cursor.getString(cursor.getColumnIndex("ICON")))
                .setHint(cursor.getString(cursor.getColumnIndex("COLOUR")))
                .setCount(cursor.getInt(cursor.getColumnIndex("REPEAT_TYPE")))
                .setLimit(cursor.getInt(cursor.getColumnIndex("INTERVAL")))
                .setOffset(cursor.getInt(cursor.getColumnIndex("TIMES_SHOWN")))
                .setDepth(cursor.getInt(cursor.getColumnIndex("TIMES_TO_SHOW")))
                .setExtra(cursor.getString(cursor.getColumnIndex("FOREVER")))
                .setFlags(daysFromString(cursor.getString(cursor.getColumnIndex("DAYS"))));
    }

    private static String daysToString(boolean[] days) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            builder.append(days[i] ? '1' : '0');
        }
        return builder.toString();
    }

    /**
     * Needs at least seven characters; position i is day i, Monday first, and any character but
     * '1' reads as false.
     */
    private static boolean[] daysFromString(String text) {
        boolean[] days = new boolean[7];
        for (int i = 0; i < 7; i++) {
            days[i] = text.charAt(i) == '1';
        }
        return days;
    }
}
