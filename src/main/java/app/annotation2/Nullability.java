/*
 * Groups two element-less annotations for methods, constructors and parameters, both kept in class
 * files only. As interface members they are implicitly public and static, so they are written
 * Nullability.NonNull2 and Nullability.Nullable2.
 */
package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface Nullability {

    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.PARAMETER})
    @Retention(RetentionPolicy.CLASS)
    @interface NonNull2 {
    }

    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.PARAMETER})
    @Retention(RetentionPolicy.CLASS)
    @interface Nullable2 {
    }
}
