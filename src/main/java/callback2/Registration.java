/*
 * Handle with one method, unregister, which callers invoke to end a registration.
 */
package callback2;

public interface Registration {
    void unregister();
}
