/*
 * Holder with a private constructor and no members, so it cannot be instantiated.
 */
package app.util2;

public final class UtilityHolder {
    private UtilityHolder() {
    }
}
