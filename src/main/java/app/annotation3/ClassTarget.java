package app.annotation3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import di.annotation.UnwrapValueAnnotation;

/**
 * 以类为值的注解
 */
@UnwrapValueAnnotation
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD, ElementType.FIELD, ElementType.TYPE})
public @interface ClassTarget {
    /**
     * @return 注解的类值
     */
    Class<?> value();
}
