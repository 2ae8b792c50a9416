/*
 * A thin repository that hands the code request to its remote data source, which is a new
 * BaiShunRemoteDataSource by default.
 */
package com.syrabex.baishungame.business

import com.syrabex.common.base.repository.BaseRepositoryRemote

class BaiShunRepository(remoteDataSource: BaiShunRemoteDataSource = BaiShunRemoteDataSource()) :
    BaseRepositoryRemote<BaiShunRemoteDataSource>(remoteDataSource) {

    suspend fun getBaiShunCode() = remoteDataSource.getBaiShunCode()
}
