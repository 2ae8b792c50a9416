/*
 * Final class whose only constructor is private, so outside code cannot instantiate it.
 */
package app.sdk.token;

public final class ConstantsHolder {

    private ConstantsHolder() {
    }
}
