package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 构造函数注解
 */
// 作用于构造函数
@Target(ElementType.CONSTRUCTOR)
// 在运行时可以获取
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ConstructorMarker {
}
