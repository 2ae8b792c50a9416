// Stand-in for PlayerBase (com.kk.taurus.playerbase): not served by any registry.
package com.kk.taurus.playerbase.receiver;

/**
 * The receivers (covers) of a player, by key.
 */
public interface IReceiverGroup {

    void addReceiver(String key, IReceiver receiver);

    void clearReceivers();
}
