/*
 * Two integer sex codes: MALE is 1 and FEMALE_CODE is 16.
 */
package account;

public interface SexConstants {
    int MALE = 1;
    int FEMALE_CODE = 16;
}
