/*
 * Declares an empty top-level init function, so calling it does nothing.
 */
package app.util

@SinceKotlin("1.6")
fun init() {}
