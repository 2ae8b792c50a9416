/*
 * Attaches an optional string label to a parameter, kept at runtime so reflection can read it.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 参数标签
 */
// 作用于参数
@Target(ElementType.PARAMETER)
// 在运行时可以获取
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ParamLabel {

  /**
   * Optional; a parameter annotated without a value gets the default.
   */
  String value() default "";

}
