/*
 * Documented parameter annotation kept at runtime with one required string.
 */
package melreno;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Path2 {

  /**
   * Required, and named value, so it can be written positionally.
   */
  String value();
}
