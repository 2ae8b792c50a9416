/*
 * Callback that receives the PartyGiftComboView involved in a party gift combo.
 */
package app.live.listener;

import com.syrabex.applive.component.live.party.PartyGiftComboView;

public interface PartyGiftComboListener {

    /**
     * 礼物连击
     */
    void onPartyGiftCombo(PartyGiftComboView view);
}
