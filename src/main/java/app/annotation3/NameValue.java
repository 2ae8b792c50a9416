/*
 * Runtime-retained annotation that carries a single String name and can be placed on methods,
 * fields and types.
 */
package app.annotation3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import di.annotation.UnwrapValueAnnotation;

/**
 * 名称注解
 */
@UnwrapValueAnnotation
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD, ElementType.FIELD, ElementType.TYPE})
public @interface NameValue {
    // Required element with no default, so every use must give a string.
    String value();
}
