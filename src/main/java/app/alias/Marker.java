/*
 * Empty annotation type with no elements; with no Retention meta-annotation, it defaults to
 * class-file retention.
 */
package app.alias;

public @interface Marker {
}
