/*
 * Holds compile-time constants: an application package name, the names of several build
 * environments, and a debug flag fixed to false.
 */
package app.config2;

public final class AppConfig {

    public static final String APP_PACKAGE = "com.example.apphome";

    /**
     * 构建环境名称
     */
    public static final String ENV_RELEASE = "release";
    public static final String ENV_MASTER_PROD = "masterProd";
    public static final String ENV_MASTER = "master";
    public static final String ENV_PROD = "prod";
    public static final String ENV_SERVER_PROD = "serverProd";


    public static final boolean IS_DEBUG = false;
}
