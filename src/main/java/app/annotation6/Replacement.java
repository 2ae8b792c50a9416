/*
 * Method and constructor annotation with a required replacement string plus optional imports and
 * static imports.
 */
package app.annotation6;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Replacement {
    String replacement();
    String[] staticImports() default {};
    String[] imports() default {};
}
