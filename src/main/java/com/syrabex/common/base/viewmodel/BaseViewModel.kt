package com.syrabex.common.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * ViewModel 基类
 */
open class BaseViewModel : ViewModel() {
}
