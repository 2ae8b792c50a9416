/*
 * Callback for four lifecycle-style events, each carrying a long timestamp and an int flag.
 */
package app.relation;

public interface TimestampListener {
    void onStart(long ts, int flag);

    void onPause(long ts, int flag);

    void onResume(long ts, int flag);

    void onStop(long ts, int flag);
}
