/*
 * Documented parameter annotation kept at runtime carrying just an encoding string.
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
public @interface QueryName {
    /**
     * Defaults to binary.
     */
    String encoding() default "binary";
}
