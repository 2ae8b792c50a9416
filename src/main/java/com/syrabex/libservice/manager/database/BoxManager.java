/*
 * Holds one process-wide ObjectBox store and hands it out. get() lazily creates the single
 * BoxManager with double-checked locking; the volatile field makes a fully built instance visible
 * to other threads. init(Context) must run before getBoxStore or startBrowser is used, because
 * mBoxStore stays null until then.
 */
package com.syrabex.libservice.manager.database;

import android.content.Context;

import com.syrabex.libservice.manager.database.entity.MyObjectBox;

import io.objectbox.BoxStore;
import io.objectbox.android.AndroidObjectBrowser;

import app.objectbox.RxBoxSupport;

public class BoxManager extends RxBoxSupport {
    private volatile static BoxManager instance;
    private BoxStore mBoxStore;

    /**
     * Checks once without the lock, then again under the class lock, so only the first caller pays
     * for synchronization and two racing callers still share one instance.
     */
    public static BoxManager get() {
        if (instance == null) {
            synchronized (BoxManager.class) {
                if (instance == null) {
                    instance = new BoxManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the store from the MyObjectBox model only on the first call; later calls return early
     * and keep the existing store, even if they pass a different context.
     */
    public void init(Context context) {
        if (mBoxStore != null) {
            return;
        }
        mBoxStore = MyObjectBox.builder().androidContext(context).build();
    }

    private BoxManager() {
    }

    /**
     * Hands the base class the store built by init; this is null until init has run.
     */
    @Override
    public BoxStore getBoxStore() {
        return mBoxStore;
    }

    /**
     * Starts ObjectBox's Android data browser on the current store, so init must come first.
     */
    public void startBrowser(Context context) {
        new AndroidObjectBrowser(mBoxStore).start(context);
    }
}
