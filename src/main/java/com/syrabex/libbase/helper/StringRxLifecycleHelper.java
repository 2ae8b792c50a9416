package com.syrabex.libbase.helper;

import com.dalrivel.rxbus.lifecycle.BaseRxLifecycleHelper;

/**
 * <p>字符串方式判断当前生命周期的操作类</p>
 */
public class StringRxLifecycleHelper extends BaseRxLifecycleHelper<String> {

}
