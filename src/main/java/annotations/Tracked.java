/*
 * Declares a class-level annotation kept at runtime, with two nested method-level annotations, so
 * reflection can find marked classes and methods.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Tracked {
  @Target(ElementType.METHOD)
  @Retention(RetentionPolicy.RUNTIME)
  public @interface TrackedMethod {
    /**
     * Empty by default.
     */
    String name() default "";
    /**
     * False unless set explicitly.
     */
    boolean inline() default false;
  }

  @Target(ElementType.METHOD)
  @Retention(RetentionPolicy.RUNTIME)
  public @interface TrackedMarker {

  }
}
