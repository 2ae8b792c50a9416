/*
 * Class-retained meta-annotation for annotation types. It lists ModifierKind values in modifier,
 * while the deprecated value element takes javax.lang.model Modifier values instead.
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
public @interface AnnotationModifiers {
    ModifierKind[] modifier() default {};

    @Deprecated
    Modifier[] value() default {};
}
