/*
 * Single-method contract for objects that can be told to start.
 */
package app.lifecycle2;

public interface Startable {

    void start();
}
