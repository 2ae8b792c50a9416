package com.syrabex.guessnumber.widget;

/**
 * Visible range a {@link RecyclerViewLoopScrollAnimation} spin works from: it starts at the first
 * visible position and stops when the reported last visible position is the last item in view.
 */
public interface VisibleRangeProvider {

    int lastVisiblePosition();

    int firstVisiblePosition();
}
