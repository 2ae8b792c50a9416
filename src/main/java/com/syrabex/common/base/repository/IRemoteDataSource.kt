package com.syrabex.common.base.repository

/**
 * 远程数据源
 */
interface IRemoteDataSource
