package com.syrabex.libservice.utils;

/**
 * Reads the sex value of the user beans: 1 is female, 2 is male (as UserUtil does).
 */
public class GenderUtil {

    public static final int FEMALE = 1;
    public static final int MALE = 2;

    private GenderUtil() {
    }

    public static boolean isFemale(int sex) {
        return sex == FEMALE;
    }

    public static boolean isMale(int sex) {
        return sex == MALE;
    }
}
