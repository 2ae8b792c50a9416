package app.cachepolicy

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 缓存策略配置
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CacheConfig(
    /**
     * 缓存策略，默认采用HashMap
     */
    val cache: CacheType = CacheType.HASH_MAP
)
