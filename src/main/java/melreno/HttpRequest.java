/*
 * Documented method annotation kept at runtime with a required method string, an optional path and
 * a body flag.
 */
package melreno;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRequest {

  /**
   * No default and not named value, so every use must write method explicitly.
   */
  String method();

  /**
   * Empty by default.
   */
  String path() default "";


  /**
   * False unless set.
   */
  boolean hasBody() default false;
}
