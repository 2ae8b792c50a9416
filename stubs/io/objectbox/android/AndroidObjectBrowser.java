// Stand-in for ObjectBox (io.objectbox:objectbox-android): no native library for Arm JVMs; an in-memory store.
package io.objectbox.android;

import android.content.Context;

import io.objectbox.BoxStore;

/** The ObjectBox data browser (a local web server over the store). The in-memory store has none: start reports false. */
public class AndroidObjectBrowser {

    public AndroidObjectBrowser(BoxStore boxStore) {
    }

    public boolean start(Context context) {
        return false;
    }
}
