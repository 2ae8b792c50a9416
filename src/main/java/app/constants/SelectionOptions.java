/*
 * Integer choices 1 to 5 recording which option was picked, counted from one.
 */
package app.constants;

/**
 * @Description: 选择了第几个
 **/
public interface SelectionOptions {
    int CHOICE_1 = 1;
    int CHOICE_2 = 2;
    int CHOICE_3 = 3;
    int CHOICE_4 = 4;
    int CHOICE_5 = 5;
}
