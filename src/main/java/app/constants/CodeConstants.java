/*
 * Integer families TYPE, GROUP and MODE with overlapping values, and a parameter marker
 * annotation.
 */
package app.constants;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

public interface CodeConstants {

    int TYPE_1 = 1;
    int TYPE_2 = 2;
    int TYPE_3 = 3;
    int TYPE_4 = 4;
    int TYPE_5 = 5;
    int TYPE_6 = 6;
    int TYPE_11 = 11;

    int GROUP_0 = 0;
    int GROUP_1 = 1;
    int GROUP_2 = 2;
    int GROUP_3 = 3;
    int GROUP_5 = 5;
    int GROUP_6 = 6;

    int MODE_0 = 0;
    int MODE_1 = 1;
    int MODE_2 = 2;
    int MODE_3 = 3;

    /**
     * Restricted to method and constructor parameters; kept in class files but not visible at run
     * time.
     */
    @Target(ElementType.PARAMETER)
    @interface ParameterMarker {

    }

}
