/*
 * Marks a type with one required class value; the marker is kept in class files but is not visible
 * to runtime reflection.
 */
package app.annotation4;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface TypeRegistration {
    Class<?> value();
}
