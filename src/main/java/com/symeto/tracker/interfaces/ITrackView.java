/*
 * Single-method contract by which a view supplies its tracking name string.
 */
package com.symeto.tracker.interfaces;

public interface ITrackView {

    String getTrackName();
}
