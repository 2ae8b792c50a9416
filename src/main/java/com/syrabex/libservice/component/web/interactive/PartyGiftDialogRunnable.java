/*
 * Posts the party-room task's gift id on RxBus under the show-gift-dialog tag, the same tag the
 * live-room flow uses, once the delay elapses.
 */
package com.syrabex.libservice.component.web.interactive;

import com.dalrivel.rxbus.RxBus;

class PartyGiftDialogRunnable implements Runnable {

    final PartyGiftDialogAction giftDialogAction;

    PartyGiftDialogRunnable(PartyGiftDialogAction giftDialogAction) {
        this.giftDialogAction = giftDialogAction;
    }

    @Override
    public void run() {
        RxBus.get().post(Integer.valueOf(this.giftDialogAction.enterAction.enterTask.giftId),
                "tagShowGiftDialog");
    }
}
