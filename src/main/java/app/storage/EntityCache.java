/*
 * Caches entities in memory by primary key in an LRU map of at most 200 entries, evicting the
 * least recently used one when full. Adding ignores null lists, null entities and keys of zero or
 * below, and a lookup returns null on a miss.
 */
package app.storage;

import android.util.LruCache;

import java.util.List;

import app.util.LogUtils;

public class EntityCache<T extends EntityCache.Keyed> {
    private static final String TAG = "UserRepository";
    private static final Object LOCK = new Object();
    /**
     * LruCache's default sizeOf counts each entry as 1, so this limit is an entry count.
     */
    private static final int CACHE_CAPACITY = 200;
    private LruCache<Long, T> cache = new LruCache(CACHE_CAPACITY);


    public void addMemoryCache(List<T> users) {
        if (users != null) {
            for (T user : users) {
                addMemoryCache(user);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public T getMemoryCache(long id) {
        Keyed user = cache.get(id);
        if (user != null) {
            LogUtils.d(TAG, "getMemoryCache:" + id);
            return (T)user;
        }
        return null;
    }

    public void addMemoryCache(T user) {
        if (user != null && user.getPrimaryKey() > 0) {
            LogUtils.d(TAG, "addMemoryCache:" + user.getPrimaryKey());
            cache.put(user.getPrimaryKey(), user);
        }
    }


    public interface Keyed {
        long getPrimaryKey();
    }
}
