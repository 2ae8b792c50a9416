package app.alias;

import dagger.hilt.GeneratesRootInput;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Placed on an annotation type to declare it as an alias of the listed annotation types.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@GeneratesRootInput
public @interface AliasOf {
    /**
     * Each listed type must be an annotation class; CLASS retention keeps the alias in class files
     * but hides it from runtime reflection.
     */
    Class<? extends Annotation>[] value();
}
