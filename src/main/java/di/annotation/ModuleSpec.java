/*
 * Runtime-retained annotation for types that lists installed module classes, empty by default, and
 * declares two nested element-free marker annotations.
 */
package di.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleSpec {

    /**
     * The modules installed in this component.
     */
    Class<?>[] modules() default {};

    /**
     * Element-free type marker; as a member of an annotation type it is implicitly public and
     * static.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface ModuleScopeMarker {
    }

    /**
     * Second element-free type marker, also implicitly public and static.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface ModuleBuilderMarker {
    }
}
