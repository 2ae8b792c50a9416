package app.option;

/**
 * An interface for types that have a name and an int value.
 */
public interface LabeledValue {

  /**
   * @return the name of the labeled value.
   */
  String getName();

  /**
   * @return the int value of the labeled value.
   */
  int getValue();
}
