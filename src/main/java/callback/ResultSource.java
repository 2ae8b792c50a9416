/*
 * Pushes Result values to listeners registered through subscribe, which takes a non-null listener.
 */
package callback;

import androidx.annotation.NonNull;

public interface ResultSource<T> {

    interface ResultListener<T> {
        @annotation.Callback
        void onResult(Result<T> result);
    }

    void subscribe(@NonNull ResultListener<T> l);
}
