package service

import kotlin.reflect.KClass

/**
 * Marks an implementation of the given bridge interface, to be listed for ServiceLoader under
 * META-INF/services/<interface name>.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class BridgeService(val value: KClass<*>)
