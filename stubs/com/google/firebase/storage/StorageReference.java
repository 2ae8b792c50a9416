// Stand-in for a Firebase Storage reference (com.google.firebase.storage): not served; a path in the local bucket folder.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

public class StorageReference {

    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(new File(file, pathString));
    }

    /**
     * Copies the local file into place in the background.
     */
    public UploadTask putFile(Uri uri, StorageMetadata metadata) {
        UploadTask task = new UploadTask(new File(uri.getPath()), file);
        task.start();
        return task;
    }
}
