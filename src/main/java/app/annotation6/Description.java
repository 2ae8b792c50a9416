/*
 * Holds a required string for methods and constructors, with default CLASS retention.
 */
package app.annotation6;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Description {
    String value();
}
