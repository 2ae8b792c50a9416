// Stand-in for PlayerBase (com.kk.taurus.playerbase): not served by any registry.
package com.kk.taurus.playerbase.receiver;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReceiverGroup implements IReceiverGroup {

    private final Map<String, IReceiver> receivers = new LinkedHashMap<>();

    @Override
    public void addReceiver(String key, IReceiver receiver) {
        receivers.put(key, receiver);
    }

    @Override
    public void clearReceivers() {
        receivers.clear();
    }
}
