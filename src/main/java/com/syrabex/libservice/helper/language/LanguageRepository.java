/*
 * Stores LanguageBean rows in an ObjectBox box from BoxManager, treating the (type, code) pair as
 * the row's identity. saveAllAsync runs upsertAll on the RxJava computation scheduler and ignores
 * every event it emits, including errors. The two query methods run synchronously on the caller's
 * thread.
 */
package com.syrabex.libservice.helper.language;

import com.syrabex.libservice.manager.database.BoxManager;
import com.syrabex.libservice.server.entity.LanguageBean;
import com.syrabex.libservice.server.entity.LanguageBean_;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.objectbox.RxBox;

public class LanguageRepository {
    private final static String TAG = "b";
    /**
     * The box is fetched when the repository is constructed, so BoxManager must be ready before a
     * LanguageRepository, and therefore a LanguageManager, is created.
     */
    private final RxBox<LanguageBean> box = BoxManager.get().getBoxRx(LanguageBean.class);

    public void saveAllAsync(List<LanguageBean> beans) {
        // A null or empty list returns without creating an Observable.
        if (beans != null && !beans.isEmpty()) {
            // subscribeOn moves upsertAll off the caller's thread. Because every observer callback
            // is empty, an exception thrown while storing reaches onError and is dropped without
            // any sign to the caller.
            Observable.<Boolean>create(emitter -> upsertAll(beans, emitter)).subscribeOn(Schedulers.computation())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable disposable) { }
                        @Override
                        public void onNext(Boolean success) { }
                        @Override
                        public void onError(Throwable e) { }
                        @Override
                        public void onComplete() { }
                    });
        }
    }

    // Replaces any stored entry with the same code and type, then completes the emitter
    private void upsertAll(List<LanguageBean> beans, ObservableEmitter emitter) throws Exception {
        for (LanguageBean bean : beans) {
            LanguageBean existing = box.getBox().query()
                .equal(LanguageBean_.code, bean.getCode())
                .equal(LanguageBean_.type, bean.getType())
                .build().findUnique();

            // Removing the old row before put keeps at most one row per (type, code) pair, which
            // the findUnique calls in this class depend on.
            if (existing != null) {
                box.getBox().remove(existing);
            }
            box.getBox().put(bean);
        }
        emitter.onComplete();
    }

    public List<LanguageBean> queryByType(int type) {
        // Returns every row of the given type, and an empty list when none match.
        return box.getBox().query()
                .equal(LanguageBean_.type, type)
                .build().find();
    }

    public LanguageBean queryByTypeAndCode(int type, int code) {
        return box.getBox().query()
                .equal(LanguageBean_.type, type)
                .equal(LanguageBean_.code, code)
                .build().findUnique();
    }
}
