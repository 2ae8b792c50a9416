/*
 * Supplies the current time in milliseconds through one method, so implementations can be swapped.
 */
package app.clock;

public interface Clock{
    long currentTimeMillis();
}
