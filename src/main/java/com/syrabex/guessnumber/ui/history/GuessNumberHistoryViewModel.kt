/*
 * Exposes the repository's pager as a flow of paged history, cached in viewModelScope so later
 * collectors, such as a recreated view, reuse loaded pages instead of starting a fresh load.
 */
package com.syrabex.guessnumber.ui.history

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.syrabex.common.base.viewmodel.BaseViewModel
import com.syrabex.guessnumber.entity.HistoryEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class GuessNumberHistoryViewModel @Inject constructor(
    repository: HistoryRepository,
) : BaseViewModel() {
    val pagingData: Flow<PagingData<HistoryEntity>> = repository.createPager(viewModelScope)
        .flow
        .cachedIn(viewModelScope)
}
