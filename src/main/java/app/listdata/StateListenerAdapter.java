/*
 * A concrete no-op StateListener that can be subclassed to override single callbacks. Some methods
 * delegate to the interface defaults, which are also empty.
 */
package app.listdata;

public class StateListenerAdapter implements StateListener {

    @Override
    public void onSuccess() {

    }

    @Override
    public void onComplete() {
        // Delegates to the interface default, so a subclass calling super stays a no-op.
        StateListener.super.onComplete();
    }

    @Override
    public void onProgress(int percent) {
        StateListener.super.onProgress(percent);
    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public void onDataEmpty() {
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onErrorHandled(Throwable throwable) {
    }

    @Override
    public void onStart() {
        StateListener.super.onStart();
    }

}
