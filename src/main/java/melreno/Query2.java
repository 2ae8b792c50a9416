/*
 * Documented parameter annotation kept at runtime with two optional strings.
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
public @interface Query2 {

    /**
     * Empty by default.
     */
    String value() default "";


    /**
     * Defaults to binary unless another encoding string is given.
     */
    String encoding() default "binary";
}
