// Stand-in for the Agora marker annotation (io.agora.base.internal): the served full-sdk loads native libraries.
package io.agora.base.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface CalledByNative {
}
