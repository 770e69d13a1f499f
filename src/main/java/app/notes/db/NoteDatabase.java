/*
 * Stores notes, video feeds and video tags in a local SQLite database of four tables, which are
 * created at version 14 or migrated up from older versions. Two note tables share one schema and
 * one set of insert, update, delete and read methods. Inserts first copy attached images into a
 * MyNote folder on external storage and store the copies' paths, and reads blank any stored image
 * path whose file has gone. Video feeds map to Details objects whose number holds the row ID that
 * updates use, and video tags are rows keyed by name with a count. The data methods get the
 * database from the helper on each call and share no other state.
 */
package app.notes.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import app.model.Details;
import app.model.ListItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NoteDatabase extends SQLiteOpenHelper {

    /**
     * Log tag; only getAllNotes uses it, to log each row it reads.
     */
    private String tag = NoteDatabase.class.getSimpleName();

    public NoteDatabase(Context context) {
        // Opens NoteDB.db at version 14. When the database is first opened, a new file runs
        // onCreate and a file stored at a lower version runs onUpgrade with its old number.
        super(context, "NoteDB.db", null, 14);
    }

    /**
     * Copies src into dst in 1024-byte chunks, creating or overwriting dst. Only a failure to open
     * src reaches the caller; exceptions after that are caught inside this method, and the partial
     * dst is deleted, so its path reads as "no image".
     */
    private void copyFile(File src, File dst) throws IOException {
        FileInputStream inStream = new FileInputStream(src);
        try {
            FileOutputStream outStream = new FileOutputStream(dst);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of file, which ends the loop, and each pass writes only
                // the len bytes just read; a 2500-byte file takes passes of 1024, 1024 and 452
                // bytes.
                while ((len = inStream.read(buf)) > 0) {
                    outStream.write(buf, 0, len);
                }
            } catch (Exception e) {
                dst.delete();
            } finally {
                outStream.close();
            }
        } catch (Exception e) {
            dst.delete();
        } finally {
            // The source stream closes here whether or not the copy succeeded.
            inStream.close();
        }
    }

    /**
     * Reads the row with the given ID from the table named by dbFileName into a ListItem. With no
     * matching row, the ListItem comes back as newly constructed, with none of its setters called.
     */
    public ListItem loadNote(String dbFileName, int id) {
        ListItem notedata = new ListItem();
        SQLiteDatabase sd = this.getReadableDatabase();
        Cursor cursor = sd.rawQuery("Select * from " + dbFileName + " where ID=" + id, null);
        if (cursor.moveToFirst()) {
            do {
                // The ID is read as an int and stored as the thumbnail text, so ID 7 gives "7".
                notedata.setThumbnail("" + cursor.getInt(cursor.getColumnIndex("ID")));
                notedata.setTitle(cursor.getString(cursor.getColumnIndex("TITLE")));
                notedata.setSubtitle(cursor.getString(cursor.getColumnIndex("NOTE")));
                String image = cursor.getString(cursor.getColumnIndex("IMAGE"));
                // An empty path passes through unchanged, and a non-empty path whose file no
                // longer exists is replaced by an empty one, so callers test a single "no image"
                // value.
                if (image.isEmpty() || new File(image).exists()) {
                    notedata.setImage(image);
                } else {
                    notedata.setImage("");
                }
                String imageAt = cursor.getString(cursor.getColumnIndex("IMAGE_at"));
                if (imageAt.isEmpty() || new File(imageAt).exists()) {
                    notedata.setLargeImage(imageAt);
                } else {
                    notedata.setLargeImage("");
                }
                notedata.setTimestamp(cursor.getString(cursor.getColumnIndex("created_at")));
                notedata.setTimestampAlt(cursor.getString(cursor.getColumnIndex("created_key")));
                // Coordinates are stored as text. A NULL column leaves the ListItem field unset;
                // otherwise Double.valueOf parses the text, so "51.5" becomes 51.5.
                if (cursor.getString(cursor.getColumnIndex("latitude")) != null) {
                    notedata.setLatitude(Double.valueOf(cursor.getString(cursor.getColumnIndex("latitude"))));
                }
                if (cursor.getString(cursor.getColumnIndex("longitude")) != null) {
                    notedata.setLongitude(Double.valueOf(cursor.getString(cursor.getColumnIndex("longitude"))));
                }
                notedata.setAddress(cursor.getString(cursor.getColumnIndex("address")));
                // The background, is_lock, voice_note and SIGNATURE_IMAGE columns fill the view
                // type, status, note and tag fields, in that order; getAllNotes uses the same
                // mapping.
                notedata.setViewType(cursor.getInt(cursor.getColumnIndex("background")));
                notedata.setStatus(cursor.getInt(cursor.getColumnIndex("is_lock")));
                notedata.setNote(cursor.getString(cursor.getColumnIndex("voice_note")));
                notedata.setTag(cursor.getString(cursor.getColumnIndex("SIGNATURE_IMAGE")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return notedata;
    }

    /**
     * Deletes the video feed row with this ID and returns true if a row was removed. ID is the
     * primary key, so at most one row matches.
     */
    public boolean deleteVideoFeed(int id) {

        // Gets the data repository in write mode
        SQLiteDatabase db = this.getWritableDatabase();
        // Define 'where' part of query.
        String selection = "ID = ?";
        // Specify arguments in placeholder order.
        String[] selectionArgs = {String.valueOf(id)};
        // Issue SQL statement.
        int deletedRow = db.delete("videofeed_table", selection,
                selectionArgs);
        return deletedRow > 0;
    }

    /**
     * Inserts a feed as a new row, and SQLite assigns its ID. Description goes to NOTE, subtitle
     * to IMAGE, label to COL_VIDEO_FEED_TAG and code to COL_VIDEO_FEED_ID; updateVideoFeed writes
     * the same mapping and getVideoFeeds reads it back.
     */
    public boolean insertVideoFeed(Details _videoFeed) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("TITLE", _videoFeed.getTitle());
        contentValues.put("NOTE", _videoFeed.getDescription());
        contentValues.put("IMAGE", _videoFeed.getSubtitle());
        contentValues.put("COL_VIDEO_FEED_URL", _videoFeed.getUrl());
        contentValues.put("COL_VIDEO_FEED_TAG", _videoFeed.getLabel());
        contentValues.put("COL_VIDEO_FEED_ID", _videoFeed.getCode());
        long id = db.insert("videofeed_table", null, contentValues);
        // insert returns -1 when the row could not be written, which becomes false.
        return id != -1;
    }

    /**
     * Rewrites only the title, the note, both image paths and the two timestamps of the row whose
     * ID is indexId; the other columns keep their values. The image paths are stored as given,
     * with no copy into the MyNote folder.
     */
    public boolean updateChargifyNote(String title, String notedata, String imagePath, String imagePath_at, String createdat, String createdkey, String chargifyid, String indexId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("TITLE", title);
        contentValues.put("NOTE", notedata);
        contentValues.put("IMAGE", imagePath);
        contentValues.put("IMAGE_at", imagePath_at);
        contentValues.put("created_at", createdat);
        contentValues.put("created_key", createdkey);

        long value = db.update("chargify_table1", contentValues, "ID = ?",
                new String[]{String.valueOf(indexId)});
        // True when at least one row matched indexId.
        return value > 0;
    }


    /**
     * Unlike the update method, createdat comes before imagePath_at here, so callers must pass
     * arguments in this order; insertPersonalNote uses the same order.
     */
    public boolean insertChargifyNote(String title, String notedata, String imagePath, String createdat, String imagePath_at, String createdkey, String address, String latitude, String longitude, int background, int isLock, String voiceNote, String signatureImg) {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
                + File.separator + "MyNote");
        // mkdir creates only the final MyNote folder, not any missing parent.
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdir();
        }
        // Each copy is named with the current time in milliseconds followed by a suffix, so at
        // time 5000 the camera copy is 50001.jpg and the gallery copy is 50002.jpg.
        // insertPersonalNote uses suffixes 3 and 4, which keeps its copies apart from these.
        File imgCameraPath = new File(mediaStorageDir, System.currentTimeMillis()
                + "1.jpg");
        File imgGalleryPath = new File(mediaStorageDir, System.currentTimeMillis()
                + "2.jpg");
        // A copy is made only for a non-empty path. An IOException from opening the source is
        // printed, and the insert still goes ahead.
        try {
            if (!imagePath.isEmpty())
                copyFile(new File(imagePath), imgCameraPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if (!imagePath_at.isEmpty())
                copyFile(new File(imagePath_at), imgGalleryPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("TITLE", title);
        contentValues.put("NOTE", notedata);
        // A non-empty image path is replaced by its copy's absolute path even if the copy failed.
        // In that case the read methods later find no file and return an empty path.
        if (!imagePath.isEmpty())
            contentValues.put("IMAGE", imgCameraPath.getAbsolutePath());
        else
            contentValues.put("IMAGE", imagePath);
        if (!imagePath_at.isEmpty())
            contentValues.put("IMAGE_at", imgGalleryPath.getAbsolutePath());
        else
            contentValues.put("IMAGE_at", imagePath_at);
        contentValues.put("created_at", createdat);
        contentValues.put("created_key", createdkey);
        contentValues.put("address", address);
        contentValues.put("latitude", latitude);
        contentValues.put("longitude", longitude);
        contentValues.put("background", background);
        contentValues.put("is_lock", isLock);
        contentValues.put("voice_note", voiceNote);
        contentValues.put("SIGNATURE_IMAGE", signatureImg);
        // created_at and created_key are always supplied here, so their CURRENT_TIMESTAMP defaults
        // never apply to rows made by this method.
        long id = db.insert("chargify_table1", null, contentValues);
        return id != -1;
    }

    /**
     * Matches on getNumber(), which must hold the row ID, as getVideoFeeds sets it.
     */
    public boolean updateVideoFeed(Details _videoFeed) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("TITLE", _videoFeed.getTitle());
        contentValues.put("NOTE", _videoFeed.getDescription());
        contentValues.put("IMAGE", _videoFeed.getSubtitle());
        contentValues.put("COL_VIDEO_FEED_URL", _videoFeed.getUrl());
        contentValues.put("COL_VIDEO_FEED_TAG", _videoFeed.getLabel());
        contentValues.put("COL_VIDEO_FEED_ID", _videoFeed.getCode());

        // An ID with no row makes update return 0 and this method return false; nothing is
        // inserted.
        long value = db.update("videofeed_table", contentValues, "ID = ?",
                new String[]{String.valueOf(_videoFeed.getNumber())});
        return value > 0;
    }


    /**
     * Deletes the note row whose ID equals indexId and returns true if a row was removed.
     */
    public boolean deleteChargifyNote(String indexId) {

        // Gets the data repository in write mode
        SQLiteDatabase db = this.getWritableDatabase();
        // Define 'where' part of query.
        String selection = "ID = ?";
        // Specify arguments in placeholder order.
        String[] selectionArgs = {String.valueOf(indexId)};
        // Issue SQL statement.
        int deletedRow = db.delete("chargify_table1", selection,
                selectionArgs);
        return deletedRow > 0;
    }

    /**
     * Sets the stored count for a tag name to _tagCount outright rather than adding to it. A name
     * with no row gives false and creates nothing.
     */
    public boolean updateVideoTagCount(String _tagName, int _tagCount) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("COL_VIDEO_FEED_TAG_COUNT", _tagCount);

        long value = db.update("videotag_table", contentValues, "COL_VIDEO_FEED_TAG_NAME = ?", new String[] { _tagName });
        return value > 0;
    }


    /**
     * Takes the same steps as insertChargifyNote but writes to personalnote_table and names the
     * image copies with suffixes 3 and 4.
     */
    public boolean insertPersonalNote(String title, String notedata, String imagePath, String createdat, String imagePath_at, String createdkey, String address, String latitude, String longitude, int background, int isLock, String voiceNote, String signatureImg) {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
                + File.separator + "MyNote");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdir();
        }
        File imgCameraPath = new File(mediaStorageDir, System.currentTimeMillis()
                + "3.jpg");
        File imgGalleryPath = new File(mediaStorageDir, System.currentTimeMillis()
                + "4.jpg");
        try {
            if (!imagePath.isEmpty())
                copyFile(new File(imagePath), imgCameraPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if (!imagePath_at.isEmpty())
                copyFile(new File(imagePath_at), imgGalleryPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("TITLE", title);
        contentValues.put("NOTE", notedata);
        if (!imagePath.isEmpty())
            contentValues.put("IMAGE", imgCameraPath.getAbsolutePath());
        else
            contentValues.put("IMAGE", imagePath);
        if (!imagePath_at.isEmpty())
            contentValues.put("IMAGE_at", imgGalleryPath.getAbsolutePath());
        else
            contentValues.put("IMAGE_at", imagePath_at);
        contentValues.put("created_at", createdat);
        contentValues.put("created_key", createdkey);
        contentValues.put("address", address);
        contentValues.put("latitude", latitude);
        contentValues.put("longitude", longitude);
        contentValues.put("background", background);
        contentValues.put("is_lock", isLock);
        contentValues.put("voice_note", voiceNote);
        contentValues.put("SIGNATURE_IMAGE", signatureImg);
        long id = db.insert("personalnote_table", null, contentValues);
        return id != -1;
    }

    /**
     * Writes the same six columns as updateChargifyNote, but on personalnote_table; all other
     * columns keep their stored values.
     */
    public boolean updatePersonalNote(String title, String notedata, String imagePath, String imagePath_at, String createdat, String createdkey, String chargifyid, String voiceNote, String indexId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("TITLE", title);
        contentValues.put("NOTE", notedata);
        contentValues.put("IMAGE", imagePath);
        contentValues.put("IMAGE_at", imagePath_at);
        contentValues.put("created_at", createdat);
        contentValues.put("created_key", createdkey);

        long value = db.update("personalnote_table", contentValues, "ID = ?",
                new String[]{String.valueOf(indexId)});
        return value > 0;
    }

    public boolean deletePersonalNote(String indexId) {

        // Gets the data repository in write mode
        SQLiteDatabase db = this.getWritableDatabase();
        // Define 'where' part of query.
        String selection = "ID = ?";
        // Specify arguments in placeholder order.
        String[] selectionArgs = {String.valueOf(indexId)};
        // Issue SQL statement.
        int deletedRow = db.delete("personalnote_table", selection,
                selectionArgs);
        return deletedRow > 0;
    }


    /**
     * Removes the tag row by name only; video feeds that carry the tag are left as they are.
     */
    public boolean deleteVideoTag(String _videoFeedTag) {

        // Gets the data repository in write mode
        SQLiteDatabase db = this.getWritableDatabase();
        // Define 'where' part of query.
        String selection = "COL_VIDEO_FEED_TAG_NAME = ?";
        // Specify arguments in placeholder order.
        String[] selectionArgs = {_videoFeedTag};
        // Issue SQL statement.
        int deletedRow = db.delete("videotag_table", selection,
                selectionArgs);
        return deletedRow > 0;
    }


    /**
     * Reads every row of the named note table in the order SQLite returns them, building one
     * ListItem per row with the same column mapping and missing-image handling as loadNote. An
     * empty table gives an empty list.
     */
    public List<ListItem> getAllNotes(String _tableName) {
        List<ListItem> notes = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + _tableName, null);
        if (cursor.moveToFirst()) {
            do {
                ListItem notedata = new ListItem();
                // Here the ID is read directly as a string, which gives the same text as
                // loadNote's int conversion for integer IDs.
                notedata.setThumbnail(cursor.getString(cursor.getColumnIndex("ID")));
                notedata.setTitle(cursor.getString(cursor.getColumnIndex("TITLE")));
                notedata.setSubtitle(cursor.getString(cursor.getColumnIndex("NOTE")));
                String image = cursor.getString(cursor.getColumnIndex("IMAGE"));
                if (image.isEmpty() || new File(image).exists()) {
                    notedata.setImage(image);
                } else {
                    notedata.setImage("");
                }
                String imageAt = cursor.getString(cursor.getColumnIndex("IMAGE_at"));
                if (imageAt.isEmpty() || new File(imageAt).exists()) {
                    notedata.setLargeImage(imageAt);
                } else {
                    notedata.setLargeImage("");
                }
                notedata.setTimestamp(cursor.getString(cursor.getColumnIndex("created_at")));
                notedata.setTimestampAlt(cursor.getString(cursor.getColumnIndex("created_key")));
                if (cursor.getString(cursor.getColumnIndex("latitude")) != null) {
                    notedata.setLatitude(Double.valueOf(cursor.getString(cursor.getColumnIndex("latitude"))));
                }
                if (cursor.getString(cursor.getColumnIndex("longitude")) != null) {
                    notedata.setLongitude(Double.valueOf(cursor.getString(cursor.getColumnIndex("longitude"))));
                }
                notedata.setAddress(cursor.getString(cursor.getColumnIndex("address")));
                notedata.setViewType(cursor.getInt(cursor.getColumnIndex("background")));
                notedata.setStatus(cursor.getInt(cursor.getColumnIndex("is_lock")));
                notedata.setNote(cursor.getString(cursor.getColumnIndex("voice_note")));
                notedata.setTag(cursor.getString(cursor.getColumnIndex("SIGNATURE_IMAGE")));
                // Each row is logged at error level before it is added to the list.
                Log.e(tag, "getAllData: " + notedata.toString());
                notes.add(notedata);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return notes;

    }


    /**
     * Returns the stored count for the tag name, or 0 when no such row exists, so a result of 0
     * cannot tell a missing tag from one stored with count 0.
     */
    public int getVideoTagCount(String _videoTag) {

        int tagCount = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query("videotag_table",
                new String[]{"COL_VIDEO_FEED_TAG_COUNT"},
                "COL_VIDEO_FEED_TAG_NAME=?",
                new String[]{_videoTag}, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            tagCount = cursor.getInt(cursor.getColumnIndex("COL_VIDEO_FEED_TAG_COUNT"));
        }
        cursor.close();

        return tagCount;
    }

    @Override
    protected void finalize() throws Throwable {
        // Closes the helper's open database when the garbage collector finalizes this object, then
        // runs the superclass finalizer.
        this.close();
        super.finalize();
    }

    /**
     * Adds a tag with count 1. The name is the primary key, so inserting an existing name fails,
     * insert returns -1 and this method returns false.
     */
    public boolean insertVideoTag(String _videoTag) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("COL_VIDEO_FEED_TAG_NAME", _videoTag);
        contentValues.put("COL_VIDEO_FEED_TAG_COUNT", 1);
        long id = db.insert("videotag_table", null, contentValues);

        return id != -1;
    }

    /**
     * Lists every tag name in the order SQLite returns the rows; the column index is looked up
     * once, before the loop.
     */
    public List<String> getVideoTags() {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM videotag_table", null);
        List<String> tags = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            int index_name = cursor.getColumnIndex("COL_VIDEO_FEED_TAG_NAME");
            do {
                tags.add(cursor.getString(index_name));
            } while (cursor.moveToNext());
        }
        if (!cursor.isClosed())
            cursor.close();

        return tags;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A fresh database gets all four tables at once. personalnote_table and chargify_table1
        // share one schema, so the same column names serve both note tables.
        db.execSQL("create table personalnote_table (ID INTEGER PRIMARY KEY AUTOINCREMENT, TITLE VARCHAR, NOTE VARCHAR,IMAGE TEXT,IMAGE_at TEXT,created_at DATETIME DEFAULT CURRENT_TIMESTAMP,created_key DATETIME DEFAULT CURRENT_TIMESTAMP , address VARCHAR , latitude varchar , longitude varchar, background INTEGER, is_lock INTEGER, voice_note TEXT, SIGNATURE_IMAGE TEXT )");
        db.execSQL("create table chargify_table1 (ID INTEGER PRIMARY KEY AUTOINCREMENT, TITLE VARCHAR, NOTE VARCHAR,IMAGE TEXT,IMAGE_at TEXT,created_at DATETIME DEFAULT CURRENT_TIMESTAMP,created_key DATETIME DEFAULT CURRENT_TIMESTAMP , address VARCHAR , latitude varchar , longitude varchar, background INTEGER, is_lock INTEGER, voice_note TEXT, SIGNATURE_IMAGE TEXT )");
        db.execSQL("create table videofeed_table (ID INTEGER PRIMARY KEY AUTOINCREMENT, TITLE VARCHAR,NOTE VARCHAR,IMAGE TEXT,COL_VIDEO_FEED_URL TEXT,COL_VIDEO_FEED_TAG TEXT,COL_VIDEO_FEED_ID TEXT )");
        // The tag name is the primary key, which allows one row and one count per tag.
        db.execSQL("create table videotag_table ( COL_VIDEO_FEED_TAG_NAME VARCHAR PRIMARY KEY,COL_VIDEO_FEED_TAG_COUNT INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Migrations run in order so that any older version reaches the current schema
        if (oldVersion < 10) {
            // The blocks are separate ifs, not else-ifs, so a database at version 9 runs all
            // three, while one at version 12 runs only the last, which adds the two video tables.
            db.execSQL("ALTER TABLE personalnote_table ADD COLUMN background INTEGER;");
            db.execSQL("ALTER TABLE chargify_table1 ADD COLUMN background INTEGER;" );
            db.execSQL("ALTER TABLE personalnote_table ADD COLUMN is_lock INTEGER;");
            db.execSQL("ALTER TABLE chargify_table1 ADD COLUMN is_lock INTEGER;" );
        }
        if (oldVersion < 11) {
            db.execSQL("ALTER TABLE personalnote_table ADD COLUMN voice_note TEXT;");
            db.execSQL("ALTER TABLE chargify_table1 ADD COLUMN voice_note TEXT;" );
            db.execSQL("ALTER TABLE personalnote_table ADD COLUMN SIGNATURE_IMAGE TEXT;");
            db.execSQL("ALTER TABLE chargify_table1 ADD COLUMN SIGNATURE_IMAGE TEXT;" );
        }
        if (oldVersion < 14) {
            db.execSQL("create table videofeed_table (ID INTEGER PRIMARY KEY AUTOINCREMENT, TITLE VARCHAR,NOTE VARCHAR,IMAGE TEXT,COL_VIDEO_FEED_URL TEXT,COL_VIDEO_FEED_TAG TEXT,COL_VIDEO_FEED_ID TEXT )");
            db.execSQL("create table videotag_table ( COL_VIDEO_FEED_TAG_NAME VARCHAR PRIMARY KEY,COL_VIDEO_FEED_TAG_COUNT INTEGER)");
        }
    }

    /**
     * Reads every feed row into a Details object, resolving the column indices once before the
     * loop; an empty table gives an empty list.
     */
    public List<Details> getVideoFeeds() {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM videofeed_table", null);
        List<Details> feeds = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            int index_id = cursor.getColumnIndex("ID");
            int index_title = cursor.getColumnIndex("TITLE");
            int index_notedata = cursor.getColumnIndex("NOTE");
            int index_image = cursor.getColumnIndex("IMAGE");
            int index_videofeed_url = cursor.getColumnIndex("COL_VIDEO_FEED_URL");
            int index_videofeed_tag = cursor.getColumnIndex("COL_VIDEO_FEED_TAG");
            int index_videofeed_id = cursor.getColumnIndex("COL_VIDEO_FEED_ID");
            do {
                Details videoFeed = new Details();
                // The row ID goes into number, which updateVideoFeed uses to find the row again.
                videoFeed.setNumber(cursor.getInt(index_id));
                videoFeed.setTitle(cursor.getString(index_title));
                videoFeed.setDescription(cursor.getString(index_notedata));
                videoFeed.setSubtitle(cursor.getString(index_image));
                videoFeed.setUrl(cursor.getString(index_videofeed_url));
                videoFeed.setLabel(cursor.getString(index_videofeed_tag));
                videoFeed.setCode(cursor.getString(index_videofeed_id));
                feeds.add(videoFeed);
            } while (cursor.moveToNext());
        }
        if (!cursor.isClosed())
            cursor.close();

        return feeds;
    }
}
