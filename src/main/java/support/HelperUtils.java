/*
 * Final class with a private constructor, so it can't be instantiated, and no members.
 */
package support;

public final class HelperUtils {
    private HelperUtils() {
    }
}
