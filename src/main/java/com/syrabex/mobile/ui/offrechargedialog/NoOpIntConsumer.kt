package com.syrabex.mobile.ui.offrechargedialog

/** Callback that ignores the given value. */
internal object NoOpIntConsumer : (Int) -> Unit {
    /**
     * Ignores the value, for callers that need an (Int) -> Unit.
     */
    override fun invoke(value: Int) { /* no-op */ }
}
