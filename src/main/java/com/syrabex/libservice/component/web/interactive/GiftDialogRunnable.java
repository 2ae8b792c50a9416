/*
 * Posts the live-room task's gift id on RxBus under the show-gift-dialog tag; it runs on the main
 * handler after the delay that GiftDialogAction sets.
 */
package com.syrabex.libservice.component.web.interactive;

import com.dalrivel.rxbus.RxBus;

class GiftDialogRunnable implements Runnable {

    final GiftDialogAction giftDialogAction;

    GiftDialogRunnable(GiftDialogAction giftDialogAction) {
        this.giftDialogAction = giftDialogAction;
    }

    @Override
    public void run() {
        RxBus.get().post(Integer.valueOf(giftDialogAction.enterAction.enterTask.giftId),
                "tagShowGiftDialog");
    }
}
