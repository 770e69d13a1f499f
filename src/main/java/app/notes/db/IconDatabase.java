package app.notes.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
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

    public static final int STATUS_INACTIVE = 0;
    public static final int STATUS_ACTIVE = 1;

    private static final String DATABASE_NAME = "ReminderDB.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_REMINDERS = "notifications";
    private static final String TABLE_ICONS = "icons";

    private static final String[][] DEFAULT_ICONS = {
            {"ic_popup_reminder", String.valueOf(android.R.drawable.ic_popup_reminder)},
            {"ic_lock_idle_alarm", String.valueOf(android.R.drawable.ic_lock_idle_alarm)},
            {"ic_menu_my_calendar", String.valueOf(android.R.drawable.ic_menu_my_calendar)},
            {"ic_menu_today", String.valueOf(android.R.drawable.ic_menu_today)},
            {"ic_menu_agenda", String.valueOf(android.R.drawable.ic_menu_agenda)},
            {"ic_menu_call", String.valueOf(android.R.drawable.ic_menu_call)},
            {"ic_dialog_email", String.valueOf(android.R.drawable.ic_dialog_email)},
            {"ic_menu_camera", String.valueOf(android.R.drawable.ic_menu_camera)},
            {"ic_menu_edit", String.valueOf(android.R.drawable.ic_menu_edit)},
            {"ic_menu_mylocation", String.valueOf(android.R.drawable.ic_menu_mylocation)},
            {"ic_dialog_info", String.valueOf(android.R.drawable.ic_dialog_info)},
            {"star_big_on", String.valueOf(android.R.drawable.star_big_on)}
    };

    private IconDatabase(Context context) {
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static IconDatabase open(Context context) {
        return new IconDatabase(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_REMINDERS + " ("
                + "ID INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "TITLE TEXT, CONTENT TEXT, DATE_TIME TEXT, ICON TEXT, COLOUR TEXT, "
                + "REPEAT_TYPE INTEGER DEFAULT 0, INTERVAL INTEGER DEFAULT 1, "
                + "TIMES_SHOWN INTEGER DEFAULT 0, TIMES_TO_SHOW INTEGER DEFAULT 1, "
                + "FOREVER TEXT DEFAULT 'false', DAYS TEXT DEFAULT '0000000', "
                + "STATUS INTEGER DEFAULT 1)");
        db.execSQL("CREATE TABLE " + TABLE_ICONS + " ("
                + "ID INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, PATH TEXT, IMAGE_ID INTEGER)");
        for (String[] icon : DEFAULT_ICONS) {
            ContentValues values = new ContentValues();
            values.put("NAME", icon[0]);
            values.put("PATH", "android.resource://android/drawable/" + icon[0]);
            values.put("IMAGE_ID", Integer.parseInt(icon[1]));
            db.insert(TABLE_ICONS, null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_REMINDERS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ICONS);
        onCreate(db);
    }

    /**
     * A copy in memory (_id, name, path, image_id), so it stays readable after close().
     */
    public Cursor getIcons() {
        MatrixCursor icons = new MatrixCursor(new String[]{"_id", "name", "path", "image_id"});
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT ID, NAME, PATH, IMAGE_ID FROM " + TABLE_ICONS + " ORDER BY ID", null);
        try {
            while (cursor.moveToNext()) {
                icons.addRow(new Object[]{cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3)});
            }
        } finally {
            cursor.close();
        }
        return icons;
    }

    /**
     * Image id of a stored icon name; 0 when unknown.
     */
    public int getIconImageId(String name) {
        if (name == null) {
            return 0;
        }
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT IMAGE_ID FROM " + TABLE_ICONS + " WHERE NAME = ?", new String[]{name});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Stores a new reminder and returns its id, which is also written into config.
     */
    public int insert(ConfigBuilder config) {
        long id = getWritableDatabase().insert(TABLE_REMINDERS, null, toValues(config));
        config.setColumns((int) id);
        return (int) id;
    }

    public boolean update(ConfigBuilder config) {
        return getWritableDatabase().update(TABLE_REMINDERS, toValues(config), "ID = ?",
                new String[]{String.valueOf(config.getColumns())}) > 0;
    }

    public boolean delete(int id) {
        return getWritableDatabase().delete(TABLE_REMINDERS, "ID = ?",
                new String[]{String.valueOf(id)}) > 0;
    }

    public boolean exists(int id) {
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT ID FROM " + TABLE_REMINDERS + " WHERE ID = ?", new String[]{String.valueOf(id)});
        try {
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
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT * FROM " + TABLE_REMINDERS + " WHERE STATUS = ? ORDER BY DATE_TIME",
                new String[]{String.valueOf(status)});
        try {
            while (cursor.moveToNext()) {
                list.add(fromCursor(cursor));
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
        values.put("FOREVER", config.getExtra() == null ? "false" : config.getExtra());
        values.put("DAYS", daysToString(config.getFlags()));
        values.put("STATUS", isActive(config) ? STATUS_ACTIVE : STATUS_INACTIVE);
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
            builder.append(days != null && i < days.length && days[i] ? '1' : '0');
        }
        return builder.toString();
    }

    private static boolean[] daysFromString(String text) {
        boolean[] days = new boolean[7];
        for (int i = 0; text != null && i < 7 && i < text.length(); i++) {
            days[i] = text.charAt(i) == '1';
        }
        return days;
    }
}
