/*
 * Parameterless marker annotation, declared through Target2 for annotation classes only.
 */
package app.annotation5

@Target2(AnnotationTarget.ANNOTATION_CLASS)
annotation class Repeatable2
