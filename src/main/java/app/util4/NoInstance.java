/*
 * Final class whose only constructor is private, so outside code cannot instantiate it.
 */
package app.util4;

public final class NoInstance {

    private NoInstance() {
        // avoid instantiation
    }

}
