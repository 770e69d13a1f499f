// Stand-in for the Dropbox Core SDK's UploadBuilder: withMode(WriteMode) (the code always asks to
// overwrite) and uploadAndFinish(InputStream), which writes the bytes into the local folder playing
// Dropbox (see DbxClientV2).
package com.dropbox.core.v2.files;

import com.dropbox.core.DbxException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class UploadBuilder {
    private final File file;

    UploadBuilder(File file) {
        this.file = file;
    }

    /**
     * mode is ignored and every upload overwrites, while the library's ADD mode would keep the
     * existing file.
     */
    public UploadBuilder withMode(WriteMode mode) {
        return this;
    }

    public FileMetadata uploadAndFinish(InputStream in) throws DbxException, IOException {
        file.getParentFile().mkdirs();
        Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return new FileMetadata();
    }
}
