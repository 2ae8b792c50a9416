package com.syrabex.applive.data.cache;

import com.syrabex.applive.server.entiey.LiveUserBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The users of one live room by user id, in the order they came in.
 */
public class LiveUserCache {

    private final Map<Long, LiveUserBean> users = new LinkedHashMap<>();

    public synchronized void put(long userId, LiveUserBean user) {
        users.put(userId, user);
    }

    public synchronized LiveUserBean get(long userId) {
        return users.get(userId);
    }

    public synchronized LiveUserBean remove(long userId) {
        return users.remove(userId);
    }

    public synchronized List<LiveUserBean> getAll() {
        return new ArrayList<>(users.values());
    }

    public synchronized void clear() {
        users.clear();
    }

    /**
     * Order of the room's user heads: more coins spent in the room first, then the richer user,
     * then the earlier comer; the user id breaks ties, so two users never compare equal.
     */
    public static class RankComparator implements Comparator<LiveUserBean> {
        @Override
        public int compare(LiveUserBean o1, LiveUserBean o2) {
            int result = Long.compare(o2.getTotalCoin(), o1.getTotalCoin());
            if (result == 0) {
                result = Long.compare(o2.getRichs(), o1.getRichs());
            }
            if (result == 0) {
                result = Long.compare(o1.getJoinTime(), o2.getJoinTime());
            }
            if (result == 0) {
                result = Long.compare(o1.getUserId(), o2.getUserId());
            }
            return result;
        }
    }
}
