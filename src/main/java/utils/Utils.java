/*
 * Final class with a private constructor, so it can be neither subclassed nor instantiated from
 * outside.
 */
package utils;

public final class Utils {
  private Utils() {
  }
}
