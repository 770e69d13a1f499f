/*
 * Handles the outcome of a BackupTask for the settings screen, reaching the activity and its
 * dataManager through owner.settings. On success it merges the sections of the downloaded
 * backup.json into the local tables, then rebuilds backup.json from both tables and passes the
 * result to syncFile. On error it skips the merge and only rebuilds and syncs, so local data is
 * still pushed out.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.model.ListItem;
import app.model.Section;
import app.voice.backup.BackupTask;
import notes.app.core.common.shared.base.lib.util.FileUtils;

class BackupTaskCallback implements BackupTask.BackupCallback {
        final   BackupClickListener owner;

        BackupTaskCallback(BackupClickListener owner) {
            this.owner = owner;
        }

        @Override
        public void onStarted() {
            owner.settings.showProgress();
        }

        @Override
        public void onSuccess(File result) {
            Log.d("notesdev", result.getAbsolutePath());

            // The file is read by its fixed name rather than through result, whose path is only
            // logged.
            String json = FileUtils.readFile(owner.settings,"backup.json");
            Gson gson = new Gson();
            Section[] items = gson.fromJson(json, Section[].class);

            // Import the downloaded rows into the matching tables
            for (Section section : Arrays.asList(items)) {
                // Titles are matched ignoring case, and a section with any other title is skipped.
                // Rows from personalnote_table go through updateSettings and rows from
                // chargify_table1 go through saveSettings.
                if (section.getTitle().equalsIgnoreCase("personalnote_table")){
                    for (ListItem item : section.getItems()) {
                        owner.settings.updateSettings(item);
                    }
                }else if (section.getTitle().equalsIgnoreCase("chargify_table1")){
                    for (ListItem item : section.getItems()) {
                        owner.settings.saveSettings(item);
                    }
                }
            }

            ArrayList<ListItem> personalnote = new ArrayList<ListItem>();
            ArrayList<ListItem> chargify = new ArrayList<ListItem>();

            // Both tables are read again after the import, so the rebuilt file holds the merged
            // rows and not just the downloaded ones.
            personalnote.addAll(owner.settings.dataManager.getAllNotes("personalnote_table"));
            chargify.addAll(owner.settings.dataManager.getAllNotes("chargify_table1"));

            ArrayList<Section> data = new ArrayList<Section>();
            data.add(new Section("personalnote_table", personalnote));
            data.add(new Section("chargify_table1", chargify));

            // The value that writeFile returns replaces json, and that value is what syncFile
            // receives.
            json = FileUtils.writeFile(owner.settings, "backup.json", FileUtils.toJson(data));

            owner.settings.syncFile(json);
        }

        @Override
        public void onError(Exception e) {
           // Does the same export as the end of onSuccess, with nothing imported first.
           ArrayList<ListItem> personalnote = new ArrayList<ListItem>();
            ArrayList<ListItem> chargify = new ArrayList<ListItem>();

            personalnote.addAll(owner.settings.dataManager.getAllNotes("personalnote_table"));
            chargify.addAll(owner.settings.dataManager.getAllNotes("chargify_table1"));

            ArrayList<Section> data = new ArrayList<Section>();
            data.add(new Section("personalnote_table", personalnote));
            data.add(new Section("chargify_table1", chargify));

            String json = FileUtils.writeFile(owner.settings, "backup.json", FileUtils.toJson(data));

            owner.settings.syncFile(json);
        }

    }
