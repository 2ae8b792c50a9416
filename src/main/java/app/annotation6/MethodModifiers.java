/*
 * Class-retained, documented method marker whose AnnotationModifiers meta-annotation lists PUBLIC,
 * PRIVATE, STATIC and FINAL as its modifier kinds.
 */
package app.annotation6;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.METHOD })
@AnnotationModifiers(modifier = { ModifierKind.PUBLIC, ModifierKind.PRIVATE, ModifierKind.STATIC,
        ModifierKind.FINAL }) public @interface MethodModifiers {
}
