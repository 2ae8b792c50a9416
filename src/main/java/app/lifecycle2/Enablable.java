/*
 * Exposes whether an object is currently enabled through one boolean query.
 */
package app.lifecycle2;

public interface Enablable {

    boolean isEnabled();
}
