// Stand-in for the Dropbox Core SDK's FileMetadata: what an upload or download returns. The code
// reads none of its getters, so it has no members.
package com.dropbox.core.v2.files;

public class FileMetadata {
}
