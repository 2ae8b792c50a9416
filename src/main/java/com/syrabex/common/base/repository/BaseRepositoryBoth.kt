package com.syrabex.common.base.repository

/**
 * 同时含有 [IRemoteDataSource] & [ILocalDataSource]
 * @param remoteDataSource 远程数据源
 * @param localDataSource 本地数据源
 */
open class BaseRepositoryBoth<T : IRemoteDataSource, R : ILocalDataSource>(
    val remoteDataSource: T,
    val localDataSource: R
) : IRepository
