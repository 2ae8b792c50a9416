/*
 * Runtime-retained annotation for types that lists a component's dependency classes and module
 * classes, both empty by default; RUNTIME retention lets reflection read them.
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
public @interface ComponentDef {

    /**
     * Components that this component depends on.
     */
    Class<?>[] dependencies() default {};

    /**
     * The modules installed in this component.
     */
    Class<?>[] modules() default {};

    /**
     * Element-free marker for types; as a member of an annotation type it is implicitly public and
     * static.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface ComponentScopeMarker {
    }


    /**
     * Another element-free type marker, also implicitly public and static.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface ComponentBuilderMarker {
    }
}
