// Stand-in for the Dropbox Core SDK's DbxDownloader: what files().download(path) returns;
// download(OutputStream) copies the file of the local folder playing Dropbox (see DbxClientV2)
// into the stream.
package com.dropbox.core;

import com.dropbox.core.v2.files.FileMetadata;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class DbxDownloader {
    private final File file;
    private final String path;

    public DbxDownloader(File file, String path) {
        this.file = file;
        this.path = path;
    }

    public FileMetadata download(OutputStream out) throws DbxException, IOException {
        if (!file.isFile()) {
            throw new DbxException("Exception in 2/files/download: {\".tag\":\"path\",\"path\":\"not_found\"} (" + path + ")");
        }
        Files.copy(file.toPath(), out);
        return new FileMetadata();
    }
}
