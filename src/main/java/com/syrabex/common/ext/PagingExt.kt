/*
 * Builds the default PagingConfig: pages of 20 items, a first load of 30 (20 + 10), a prefetch
 * distance of 20, and no placeholders.
 */
package com.syrabex.common.ext

import androidx.annotation.AnyThread
import androidx.paging.PagingConfig

/**
 * 默认的 [PagingConfig] 配置对象
 */
@AnyThread
fun getGlobalPagingConfig(): PagingConfig {
        // Each call builds a new config object, and with placeholders off, the list holds only
        // loaded items.
        return PagingConfig(
            pageSize = PAGING_DEFAULT_PAGE_SIZE,
            enablePlaceholders = false,
            initialLoadSize = PAGING_DEFAULT_INITIAL_LOAD_SIZE_HINT,
            prefetchDistance = PAGING_DEFAULT_PREFETCH_DISTANCE
        )
}

/**
 * 默认分页大小
 */
private const val PAGING_DEFAULT_PAGE_SIZE = 20

/**
 * 默认首次加载加载条数
 */
private const val PAGING_DEFAULT_INITIAL_LOAD_SIZE_HINT = PAGING_DEFAULT_PAGE_SIZE + 10

/**
 * 默认提前加载数据的距离
 */
private const val PAGING_DEFAULT_PREFETCH_DISTANCE = PAGING_DEFAULT_PAGE_SIZE
