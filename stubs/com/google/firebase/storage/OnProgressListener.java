// Stand-in for the Firebase Storage progress listener (com.google.firebase.storage): not served.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {

    void onProgress(ProgressT snapshot);
}
