package com.syrabex.common.base.repository

/**
 * 本地数据源
 */
interface ILocalDataSource
