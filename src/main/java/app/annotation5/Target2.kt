/*
 * Takes allowed AnnotationTarget values as vararg; itself marked MustBeDocumented.
 */
package app.annotation5

@MustBeDocumented
@Target2(AnnotationTarget.ANNOTATION_CLASS)
annotation class Target2(vararg val allowedTargets: AnnotationTarget)
