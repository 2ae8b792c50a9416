package app.annotation6;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Intended for: methods
 *
 */
@Documented
@Target(ElementType.METHOD)
public @interface MethodOnly {
}
