// Stand-in for Firebase Storage (com.google.firebase.storage): not served; a bucket is a local folder under java.io.tmpdir/firebase-storage.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

public class FirebaseStorage {

    private final File bucketDir;

    private FirebaseStorage(File bucketDir) {
        this.bucketDir = bucketDir;
    }

    /**
     * @param url the bucket, e.g. gs://name
     */
    public static FirebaseStorage getInstance(String url) {
        String bucket = Uri.parse(url).getAuthority();
        File root = new File(System.getProperty("java.io.tmpdir"), "firebase-storage");
        return new FirebaseStorage(new File(root, bucket == null ? "default" : bucket));
    }

    public StorageReference getReference() {
        return new StorageReference(bucketDir);
    }
}
