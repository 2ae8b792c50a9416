/*
 * Countdown callbacks: seconds remaining, step number and finish.
 */
package app.live.listener;

public interface CountdownListener {

    void onTick(long secondsRemaining);

    void onStep(int step);

    void onFinish();
}
