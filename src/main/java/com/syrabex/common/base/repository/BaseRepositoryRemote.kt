package com.syrabex.common.base.repository

/**
 *  只含有远程数据源
 *  @param remoteDataSource 远程数据源
 */
open class BaseRepositoryRemote<T : IRemoteDataSource>(
    val remoteDataSource: T
) : IRepository
