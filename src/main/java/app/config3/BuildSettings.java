/*
 * Holds compile-time build constants: a debug flag fixed to false, the application id, the build
 * type, and four environment name strings that other code can compare against.
 */
package app.config3;

public final class BuildSettings {

    /**
     * 是否是调试模式
     */
    public static final boolean DEBUG = false;
    /**
     * 包名
     */
    public static final String APPLICATION_ID = "com.syrabex.style";

    /**
     * 编译类型
     */
    public static final String BUILD_TYPE = "release";

    public static final String ENV_MASTER = "master";

    public static final String ENV_PROD = "prod";

    public static final String ENV_MASTER_PROD = "masterProd";

    public static final String ENV_SERVER_PROD = "serverProd";

}
