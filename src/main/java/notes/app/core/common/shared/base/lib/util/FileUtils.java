/*
 * readFile and writeFile share one naming rule (a name under filesDir) and use UTF-8 in both
 * directions, so text written by one comes back unchanged through the other. toJson turns any
 * object into a JSON string with a new Gson instance.
 */
package notes.app.core.common.shared.base.lib.util;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text files in the app's files directory, and the backup JSON.
 */
public class FileUtils {

    /**
     * Returns the UTF-8 text of filesDir/name, or "" when it cannot be read.
     */
    public static String readFile(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        try (InputStream in = new FileInputStream(file)) {
            // Collects the whole file in 8 KB chunks before decoding, so a multi-byte UTF-8
            // character that spans two chunks is never split.
            byte[] buffer = new byte[8192];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Overwrites filesDir/name with content and returns the file's full path.
     */
    public static String writeFile(Context context, String name, String content) {
        File file = new File(context.getFilesDir(), name);
        // append=false truncates any earlier contents before the new bytes are written.
        try (OutputStream out = new FileOutputStream(file, false)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is returned even when the write failed and only printed its stack trace.
        return file.getAbsolutePath();
    }

    public static String toJson(Object data) {
        return new Gson().toJson(data);
    }
}
