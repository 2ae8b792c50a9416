/*
 * Enumerates the three retention levels accepted by Retention2's value.
 */
package app.annotation5

enum class AnnotationRetention {

    SOURCE,

    BINARY,

    RUNTIME
}
