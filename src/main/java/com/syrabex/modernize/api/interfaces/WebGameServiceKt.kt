package com.syrabex.modernize.api.interfaces

/**
 * 当前 web 游戏打开方式
 */
var currentWebGameSourceType : WebGameSourceType = WebGameSourceType.UNKNOWN
