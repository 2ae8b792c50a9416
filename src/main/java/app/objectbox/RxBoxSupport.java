/*
 * Keeps one RxBox per entity class, built lazily from the Box that the subclass's BoxStore
 * provides, and exposes that store's events through EventHandlerWrapper. Subclasses supply only
 * getBoxStore, and getBox, getBoxRx and subscribeBoxStore all go through it.
 */
package app.objectbox;

import androidx.annotation.CheckResult;

import com.syrabex.libbase.helper.objectbox.original.EventHandlerWrapper;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class RxBoxSupport {

    private final Map<Class, RxBox<?>> rxBoxes = new ConcurrentHashMap<>();

    @CheckResult
    public < T > RxBox< T > getBoxRx(final Class< T > entityClass) {
        //noinspection unchecked
        RxBox<T> rxBox = (RxBox<T>) rxBoxes.get(entityClass);
        // Double-checked creation: the unlocked get serves cached classes, and the recheck inside
        // the lock ensures two threads racing on a new class create only one RxBox.
        if (rxBox == null) {
            synchronized (rxBoxes) {
                //noinspection unchecked
                rxBox = (RxBox<T>) rxBoxes.get(entityClass);
                if (rxBox == null) {
                    rxBox = new RxBox<>(getBox(entityClass));
                    rxBoxes.put(entityClass, rxBox);
                }
            }
        }
        return rxBox;
    }

    @CheckResult
    public < T > Box<T> getBox(Class<T> entityClass) {
        return getBoxStore().boxFor(entityClass);
    }

    public abstract BoxStore getBoxStore();

    @CheckResult
    public < T > Observable<Class> subscribeBoxStore() {
        return EventHandlerWrapper.observe(getBoxStore());
    }

}
