/*
 * Keeps recent live chat messages in memory behind one lazily created shared instance; addMessage
 * evicts the oldest entry first, and getMessages returns the stored list itself.
 */
package com.syrabex.applive.manager;

import com.syrabex.applive.server.entiey.message.LiveChatMessage;

import java.util.ArrayList;
import java.util.List;

public class LiveChatCache {
    private List<LiveChatMessage> messages;

    private static volatile LiveChatCache instance;

    private static final int MAX_MESSAGES = 200;

    public LiveChatCache() {
        messages = new ArrayList<>();
    }

    public static LiveChatCache getInstance() {
        if (instance == null) {
            synchronized (LiveChatCache.class) {
                if (instance == null) {
                    instance = new LiveChatCache();
                }
            }
        }
        return instance;
    }

    public void addMessage(LiveChatMessage message) {
        // Eviction runs before the add and only above 200, so the size settles at 201: at 201 one
        // message is removed and one added.
        if (messages.size() > MAX_MESSAGES) {
            messages.remove(0);
        }
        messages.add(message);
    }

    public void clear() {
        messages.clear();
    }

    public List<LiveChatMessage> getMessages() {
        return messages;
    }

    public boolean isEmpty() {
        return messages.isEmpty();
    }
}
