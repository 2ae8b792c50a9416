/*
 * Holds a single local data source, exposed under the property name remoteDataSource.
 */
package com.syrabex.common.base.repository

open class BaseRepositoryLocal<T : ILocalDataSource>(
    val remoteDataSource: T
) : IRepository
