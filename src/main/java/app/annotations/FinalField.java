/*
 * Runtime-visible field marker with no elements, itself tagged through AnnotationModifiers with
 * the FINAL kind so reflective code can read both.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.annotation6.AnnotationModifiers;
import app.annotation6.ModifierKind;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@AnnotationModifiers(
        modifier = ModifierKind.FINAL
)
public @interface FinalField {
}
