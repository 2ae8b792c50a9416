/*
 * Runtime-visible type annotation listing strings in containerOf. Because it is @Inherited,
 * reflection on a subclass also finds it on an annotated superclass.
 */
package app.annotation6;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Container {
    String[] containerOf() default {};
}
