/*
 * Build-wide constants: a debug flag fixed to false, a report package name, and the channel and
 * environment name strings.
 */
package build.config;

public final class EnvConfig {

    /**
     * 是否是Debug包
     */
    public static final boolean IS_DEBUG = false;

    /**
     * 数据上报 包名
     */
    public static final String REPORT_PACKAGE = "com.sampleapp.report";

    /**
     * Being compile-time constants, these values are copied into the classes that read them, so
     * those classes must be rebuilt whenever one changes.
     */
    public static final String RELEASE_CHANNEL = "release";

    public static final String MASTER_PROD_ENV = "masterProd";

    public static final String MASTER_ENV = "master";

    public static final String PROD_ENV = "prod";

    public static final String SERVER_PROD_ENV = "serverProd";

}
