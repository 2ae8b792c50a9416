package annotation

/**
 * Marker on a data bean class; nothing reads it at run time.
 */
annotation class DataBean
