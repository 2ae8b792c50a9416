// Stand-in for PlayerBase (com.kk.taurus.playerbase): not served by any registry.
package com.kk.taurus.playerbase.assist;

import android.os.Bundle;

/**
 * Carries out requests that covers make of the player they belong to.
 */
public class OnAssistPlayEventHandler {

    /**
     * Retry after an error: play the source again from the start.
     */
    public void requestRetry(AssistPlay assist, Bundle bundle) {
        if (assist != null) {
            assist.rePlay(0);
        }
    }
}
