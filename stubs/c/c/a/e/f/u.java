// Stand-in for the Dropbox Core SDK's UploadBuilder (com.dropbox.core.v2.files) under its short
// name c.c.a.e.f.u: a(G) = withMode(WriteMode), a(InputStream) = uploadAndFinish(InputStream),
// which writes the bytes into the local folder playing Dropbox (see c.c.a.e.a_2).
package c.c.a.e.f;

import c.c.a.h;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class u {
    private final File file;
    private final String path;
    private G mode;

    u(File file, String path) {
        this.file = file;
        this.path = path;
    }

    public u a(G mode) {
        this.mode = mode;
        return this;
    }

    public i a(InputStream in) throws h, IOException {
        if (file.exists() && mode != G.b) {
            throw new h("Exception in 2/files/upload: {\".tag\":\"path\",\"reason\":\"conflict\"} (" + path + ")");
        }
        File parent = file.getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new h("Exception in 2/files/upload: cannot create " + parent);
        }
        File tmp = new File(parent, file.getName() + ".upload");
        Files.copy(in, tmp.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return new i(file, path);
    }
}
