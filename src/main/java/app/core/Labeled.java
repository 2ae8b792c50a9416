/*
 * Contract for any type that can report a text label through a single getter.
 */
package app.core;

public interface Labeled {

    String getLabel();

}
