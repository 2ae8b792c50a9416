/*
 * Pooled allocation over AndroidX SimplePool: acquire hands back a released instance if the pool
 * holds one, and otherwise asks the subclass's create for a new one.
 */
package com.syrabex.libbase.utils.pool;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

/**
 * 简易对象池
 */
public abstract class ObjectPool<T> implements Pools.Pool<T> {

    private Pools.SimplePool<T> mPool;

    public ObjectPool(int poolSize) {
        mPool = new Pools.SimplePool<>(poolSize);
    }

    @NonNull
    @Override
    public T acquire() {
        T t = mPool.acquire();

        if (t == null) {
            t = create();
        }
        return t;
    }

    protected abstract T create();

    @Override
    public boolean release(@NonNull T instance) {
        // Returns false without storing the instance when the pool already holds poolSize objects.
        return mPool.release(instance);
    }
}
