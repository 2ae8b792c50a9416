/*
 * BoundedQueue that adds five state constants, numbered zero to four, and a lookup of an index by
 * offset.
 */
package app.rx;

public interface IndexedQueue<T> extends BoundedQueue<T> {

    int STATE_IDLE = 0;

    int STATE_RUNNING = 1;

    int STATE_PAUSED = 2;

    int STATE_DONE = 3;

    int STATE_FAILED = 4;

    int findIndex(int offset);
}
