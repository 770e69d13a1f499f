// Stand-in for the Dropbox Core SDK's WriteMode. Only the value the code names.
package com.dropbox.core.v2.files;

public final class WriteMode {
    public static final WriteMode OVERWRITE = new WriteMode();
}
