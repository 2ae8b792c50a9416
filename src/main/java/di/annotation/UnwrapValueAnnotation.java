/*
 * Meta-annotation, placed only on other annotation types, with one boolean unwrapValue element
 * that is true unless set otherwise.
 */
package di.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface UnwrapValueAnnotation {
    boolean unwrapValue() default true;
}
