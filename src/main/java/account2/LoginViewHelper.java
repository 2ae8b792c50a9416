/*
 * A final utility class with one static entry point that takes a LoginView.
 */
package account2;

/**
 * @see LoginContract.LoginView
 */
public final class LoginViewHelper {
    public static void detachView(LoginContract.LoginView view) {
    }
}
