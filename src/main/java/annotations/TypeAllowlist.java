/*
 * Declares a runtime meta-annotation that fits only other annotation types and carries a list of
 * classes.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface TypeAllowlist {
  /**
   * Defaults to an empty array.
   */
  public Class<?>[] allowedTypes() default {};
}
