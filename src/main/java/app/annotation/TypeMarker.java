package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// 作用于类型
@Target(ElementType.TYPE)
// 在运行时可以获取
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeMarker {
}
