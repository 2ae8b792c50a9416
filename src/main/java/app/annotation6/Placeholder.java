/*
 * Documented marker for constructors and methods; without @Retention it gets CLASS retention.
 */
package app.annotation6;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ ElementType.CONSTRUCTOR, ElementType.METHOD })
public @interface Placeholder {

}
