package com.syrabex.common.base.repository

/**
 * 既无 [IRemoteDataSource] 也无 [ILocalDataSource]
 */
open class BaseRepositoryNothing : IRepository
