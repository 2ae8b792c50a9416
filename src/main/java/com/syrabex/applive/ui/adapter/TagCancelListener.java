/*
 * Integer predicate that rejects any value the adapter's game filter refuses; otherwise it posts
 * an empty event on the "tag_room_game_cancel" RxBus tag and accepts the value.
 */
package com.syrabex.applive.ui.adapter;

import com.dalrivel.rxbus.RxBus;

import kotlin.jvm.functions.Function1;

class TagCancelListener implements Function1<Integer, Boolean> {

    final PartyChatAdapter adapter;

    @Override
    public Boolean invoke(Integer integer) {
        // With no filter set, every value passes and the cancel event is posted.
        if(this.adapter.gameFilter != null && !this.adapter.gameFilter.invoke(integer).booleanValue())
        {
            return Boolean.valueOf(false);
        } else
        {
            RxBus.get().post("", "tag_room_game_cancel");
            return Boolean.valueOf(true);
        }
    }

    TagCancelListener(PartyChatAdapter adapter) {
        this.adapter = adapter;
    }
}
