package annotation

/**
 * Opt-in marker whose usages are reported as warnings.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.4")
public annotation class BinaryCompatibilityWarning
