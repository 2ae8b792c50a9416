// Stand-in for AndroidX Paging 3 (androidx.paging:paging-runtime): not served by any registry here.
package androidx.paging

/**
 * How a [Pager] loads: page size, the size of the first load, and how close to either end of the
 * loaded items an access has to come before the next page is asked for.
 */
class PagingConfig(
    val pageSize: Int,
    val prefetchDistance: Int = pageSize,
    val enablePlaceholders: Boolean = true,
    val initialLoadSize: Int = pageSize * 3,
) {
    init {
        require(pageSize > 0) { "pageSize must be > 0" }
    }
}
