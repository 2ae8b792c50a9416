package app.optional

import java.util.Optional

/**
 * Appends the value contained in this [Optional], if present, to the [destination] [MutableCollection].
 */
@SinceKotlin("1.8")
public inline fun <T, C : MutableCollection<in T>> Optional<T>.appendTo(destination: C): C {
    // Checking isPresent first keeps get() from ever running on an empty Optional, so the
    // destination is untouched when the value is absent.
    if (isPresent) {
        destination.add(get())
    }
    // Returns the same destination for chaining. The result of add() is ignored, so a set that
    // already holds the value stays as it was.
    return destination
}

/**
 * Returns a [Sequence] containing the value contained in this [Optional], if present.
 */
@SinceKotlin("1.8")
public fun <T> Optional<out T>.asSequence(): Sequence<T> =
    if (isPresent) sequenceOf(get()) else emptySequence()

/**
 * Returns the value of this [Optional] if present, or the specified [defaultValue] if absent.
 */
@SinceKotlin("1.8")
public inline infix fun <T> Optional<out T>.valueOr(defaultValue: T): T =
    if (isPresent) get() else defaultValue

/**
 * Returns the value of this [Optional] if present, or the [defaultValue] function result if absent.
 */
@SinceKotlin("1.8")
public inline fun <T> Optional<out T>.valueOrLazy(defaultValue: () -> T): T =
    if (isPresent) get() else defaultValue()

/**
 * Returns the value of this [Optional] if present, or `null` if absent.
 */
@SinceKotlin("1.8")
public inline fun <T> Optional<T>.getOrNull(): T? =
    orElse(null)

/**
 * Returns a [List] containing the value of this [Optional], if present, or an empty [List] if absent.
 */
@SinceKotlin("1.8")
public fun <T> Optional<out T>.toList(): List<T> =
    if (isPresent) listOf(get()) else emptyList()

/**
 * Returns a [Set] containing the value of this [Optional], if present, or an empty [Set] if absent.
 */
@SinceKotlin("1.8")
public fun <T> Optional<out T>.toSet(): Set<T> =
    if (isPresent) setOf(get()) else emptySet()
