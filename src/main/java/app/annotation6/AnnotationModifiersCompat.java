/*
 * Same elements, targets and retention as AnnotationModifiers: a documented meta-annotation for
 * annotation types, with ModifierKind values in modifier and deprecated Modifier values in value.
 */
package app.annotation6;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.ANNOTATION_TYPE })
public @interface AnnotationModifiersCompat {
    ModifierKind[] modifier() default {};

    @Deprecated
    Modifier[] value() default {};
}
