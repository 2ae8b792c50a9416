// Stand-in for PlayerBase (com.kk.taurus.playerbase): not served by any registry.
package com.kk.taurus.playerbase.receiver;

/**
 * A cover or other part that a player's receiver group holds.
 */
public interface IReceiver {
}
