// Stand-in for the Dropbox Core SDK's UploadBuilder (com.dropbox.core.v2.files) under its short
// name c.c.a.e.f.u: a(G) = withMode(WriteMode) (the code always asks to overwrite), a(InputStream)
// = uploadAndFinish(InputStream), which writes the bytes into the local folder playing Dropbox
// (see c.c.a.e.a_2).
package c.c.a.e.f;

import c.c.a.h;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class u {
    private final File file;

    u(File file) {
        this.file = file;
    }

    public u a(G mode) {
        return this;
    }

    public i a(InputStream in) throws h, IOException {
        file.getParentFile().mkdirs();
        Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return new i();
    }
}
