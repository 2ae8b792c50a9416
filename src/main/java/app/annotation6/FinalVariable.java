/*
 * Runtime-visible marker for fields, parameters and local variables, itself tagged through
 * AnnotationModifiers with FINAL as its modifier kind.
 */
package app.annotation6;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE })
@AnnotationModifiers(modifier = ModifierKind.FINAL)
public @interface FinalVariable {
}
