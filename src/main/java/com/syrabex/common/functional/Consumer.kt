/*
 * Callback that takes one value of type T and returns nothing.
 */
package com.syrabex.common.functional

interface Consumer<T> {
    fun accept(t: T)
}
