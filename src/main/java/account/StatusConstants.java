/*
 * Two integer status codes, STATUS_ONE and STATUS_TWO, with values 1 and 2.
 */
package account;

public interface StatusConstants {
    int STATUS_ONE = 1;
    int STATUS_TWO = 2;
}
