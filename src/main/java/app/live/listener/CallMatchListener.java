/*
 * Callbacks for the call matching flow: start, found match, cancel, retry, timeout and load
 * completion.
 */
package app.live.listener;

import com.syrabex.libservice.server.result.CallMatchBean;

public interface CallMatchListener {

    void onMatchFound(CallMatchBean match);

    void onMatchStart();

    void onMatchCancel();

    void onMatchRetry();

    void onLoadComplete();

    void onTimeout();
}
