/*
 * Declares two no-argument callback hooks, one for combo start and one for combo stop.
 */
package com.syrabex.applive.component.live.party;

public interface PartyComboCallback {
    void onComboStart();
    void onComboStop();
}
