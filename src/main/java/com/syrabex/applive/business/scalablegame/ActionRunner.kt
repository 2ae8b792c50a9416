/*
 * Adapts a lambda into a function object that runs it on each invoke.
 */
package com.syrabex.applive.business.scalablegame

internal class ActionRunner(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
