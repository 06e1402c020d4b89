/*
 * Presents a local File as an f80 node: the file's name, a file-scheme Uri, and its length in
 * bytes, read from the file system on each call.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public class FileAttachment extends f80 {
    public File file;

    public FileAttachment(f80 parent, File file) {
        super(parent);
        this.file = file;
    }

    @Override
    public String a() {
        return file.getName();
    }

    @Override
    public Uri b() {
        return Uri.fromFile(file);
    }

    @Override
    public long c() {
        return file.length();
    }
}
