/*
 * Runtime marker for Retrofit service methods whose requests NetInterceptor rewrites and encrypts.
 */
package com.syrabex.common.network

@Retention(AnnotationRetention.RUNTIME)  //注解会在class字节码文件中存在，在运行时可以通过反射获取到
@Target(
    AnnotationTarget.FUNCTION
)  //定义注解的作用目标：方法
annotation class RefactorNet
