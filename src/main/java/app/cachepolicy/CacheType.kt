/*
 * Lists the cache strategies; getDefault returns HASH_MAP, which is also CacheConfig's default.
 */
package app.cachepolicy

/**
 * 缓存类型
 */
enum class CacheType {
    /**
     * SparseArray缓存
     */
    SPARSE_ARRAY,

    /**
     * HashMap缓存
     */
    HASH_MAP,

    /**
     * 不缓存
     */
    NO_CACHE;

    companion object {
        private val DEFAULT_TYPE = HASH_MAP
        fun getDefault(): CacheType {
            return DEFAULT_TYPE
        }
    }
}
