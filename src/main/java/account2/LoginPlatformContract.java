/*
 * Reuses LoginModel unchanged and extends LoginView with a single platform-success callback.
 */
package account2;

public interface LoginPlatformContract {
    interface LoginPlatformModel extends LoginContract.LoginModel {

    }

    interface LoginPlatformView extends LoginContract.LoginView {
        void onPlatformSuccess();
    }
}
