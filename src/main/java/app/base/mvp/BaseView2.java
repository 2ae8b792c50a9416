/*
 * View callbacks for showing or hiding loading and showing a toast.
 */
package app.base.mvp;

public interface BaseView2 {

    void iBaseViewShowLoading();

    void iBaseViewShowToast(int resId);

    void iBaseViewShowToast(String toast);

    void iBaseViewHideLoading();

}
