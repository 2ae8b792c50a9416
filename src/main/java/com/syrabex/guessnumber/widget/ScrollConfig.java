package com.syrabex.guessnumber.widget;

/**
 * Where a {@link RecyclerViewLoopScrollAnimation} spin starts and on which adapter position it
 * stops.
 */
public interface ScrollConfig {

    int getTargetPosition();

    int getStartPosition();
}
