/*
 * Final class with a private constructor, so it can't be instantiated, and no members.
 */
package melririo;

public final class GuideUtils {
    private GuideUtils() {
    }
}
