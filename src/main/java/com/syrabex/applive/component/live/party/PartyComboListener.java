/*
 * Declares three no-argument hooks for combo reset, combo start and combo stop.
 */
package com.syrabex.applive.component.live.party;

public interface PartyComboListener {
    void comboReset();

    void comboStart();

    void comboStop();
}
