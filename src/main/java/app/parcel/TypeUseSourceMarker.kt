package app.parcel

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Source retention annotation.
 */
@Retention(AnnotationRetention.SOURCE) @Target(AnnotationTarget.TYPE)
annotation class TypeUseSourceMarker
