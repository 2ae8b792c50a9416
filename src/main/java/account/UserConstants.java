/*
 * Shared user constants: unnamed integer codes, three region name strings, default avatar and call
 * background paths, and a fixed list of job type labels. Several of the integer codes have the
 * same value, so callers must compare against the named constant they mean.
 */
package account;

public interface UserConstants {

    int VALUE_A = 2;
    int VALUE_B = 9;
    int VALUE_C = 1;
    int VALUE_D = 0;

    // 地区
    String REGION_1 = "台湾";
    String REGION_2 = "香港";
    String REGION_3 = "澳门";

    // 默认头像地址
    String DEFAULT_MALE_HEAD_URL = "/defaultHeadUrl/man.png";
    // 默认头像地址
    String DEFAULT_FEMALE_HEAD_URL = "/defaultHeadUrl/woman.png";

    /**
     * The two call background paths differ only in the trailing .png extension.
     */
    String DEFAULT_CALL_BG_URL = "/defaultCallUrl/user_home_default_bg";
    String DEFAULT_CALL_BG_PNG_URL = "/defaultCallUrl/user_home_default_bg.png";

    /**
     * These codes have no behaviour of their own; their meaning comes from the code that compares
     * against them.
     */
    int CONST_A = 2;
    int CONST_B = 1;
    int CONST_C = 0;
    int CONST_D = 0;
    int CONST_E = 1;
    int CONST_F = 1;
    int CONST_G = 0;
    int CONST_H = 1;
    int CONST_I = 2;
    int CONST_J = 3;
    int CONST_K = 1;
    int CONST_L = 0;
    int CONST_M = 1;
    int CONST_N = 2;
    int CONST_O = 3;
    int CONST_P = 10;
    int CONST_Q = 0;
    int CONST_R = 1;
    int CONST_S = 3;
    int CONST_T = 7;
    int CONST_U = 1;
    int CONST_V = 0;
    int CONST_W = 5;
    int CONST_X = 6;
    int CONST_Y = 0;
    int CONST_Z = 1;

    // 职业
    String[] JOB_TYPES = {"None", "Student", "Nurse", "Doctors", "Education", "Art", "Secretary", "Staff", "Housewife", "Freelancer", "Other"};

}
