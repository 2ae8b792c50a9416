package app.parcel

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Binary retention annotation.
 */
@Retention(AnnotationRetention.BINARY) @Target(AnnotationTarget.CLASS)
annotation class ClassBinaryMarker
