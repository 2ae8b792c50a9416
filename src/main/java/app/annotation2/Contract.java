/*
 * Documented annotation for methods and constructors with three optional elements: a value string,
 * a pure flag and a mutates string. It is kept in class files only, and its defaults are empty
 * strings and false.
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.CLASS)
public @interface Contract {
    String value() default "";

    boolean pure() default false;
    String mutates() default "";
}
