/*
 * Presenter contract that exposes its view and model and receives lifecycle callbacks.
 */
package app.base.mvp;

public interface MvpPresenter<V extends BaseView2, M extends ModelContract>
    extends LifecycleListener {

    V getView();

    M getModel();

}
