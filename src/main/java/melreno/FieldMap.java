/*
 * Documented parameter annotation kept at runtime whose only attribute, an encoded flag, defaults
 * to false, so it may be written bare.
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
public @interface FieldMap {

    boolean encoded() default false;
}
