/*
 * Documented parameter annotation kept at runtime, holding a required name string and an encoded
 * flag.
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
public @interface Field2 {

    /**
     * Has no default, so every use must supply it.
     */
    String value();


    /**
     * False unless set.
     */
    boolean encoded() default false;
}
