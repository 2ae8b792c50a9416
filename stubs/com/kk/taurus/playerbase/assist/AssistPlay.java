// Stand-in for PlayerBase (com.kk.taurus.playerbase): not served by any registry.
package com.kk.taurus.playerbase.assist;

/**
 * The player operations an {@link OnAssistPlayEventHandler} may ask for.
 */
public interface AssistPlay {

    /**
     * Plays the current data source again from msc milliseconds.
     */
    void rePlay(int msc);
}
