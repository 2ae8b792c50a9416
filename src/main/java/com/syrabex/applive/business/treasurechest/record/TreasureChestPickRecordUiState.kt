/*
 * Models the four states of loading one pick record: idle before any request, loading, loaded
 * content whose data may be null, or failure carrying its throwable.
 */
package com.syrabex.applive.business.treasurechest.record

import com.syrabex.applive.server.result.TreasureChestPickRecordBean

sealed class TreasureChestPickRecordUiState {

    object Idle : TreasureChestPickRecordUiState()

    object Loading : TreasureChestPickRecordUiState()

    data class Content(val data: TreasureChestPickRecordBean?) : TreasureChestPickRecordUiState()

    data class Error(val throwable: Throwable) : TreasureChestPickRecordUiState()
}
