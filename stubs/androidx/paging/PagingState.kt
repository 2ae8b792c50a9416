// Stand-in for AndroidX Paging 3 (androidx.paging:paging-runtime): not served by any registry here.
package androidx.paging

/**
 * What a generation had loaded when it was replaced: its pages, the last accessed position in the
 * loaded items, and the config. Given to [PagingSource.getRefreshKey].
 */
class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?,
    val config: PagingConfig,
)
