/*
 * Maps numeric option ids to their names through a lookup array.
 */
package app.proto;

/** Named options */
@SuppressWarnings("unused")
public final class OptionNames {
  private OptionNames() {}

  public static final String[] NAMES = { "USE_NO_ARG_CONSTRUCTOR" };

  /**
   * Subtracts 1 from the id to get the array index, so id 1 yields "USE_NO_ARG_CONSTRUCTOR" and
   * any other id throws ArrayIndexOutOfBoundsException.
   */
  public static String nameOf(int id) {
    return NAMES[id - USE_NO_ARG_CONSTRUCTOR];
  }

  /** Generate no arg constructors */
  public static final int USE_NO_ARG_CONSTRUCTOR = 1;
}
