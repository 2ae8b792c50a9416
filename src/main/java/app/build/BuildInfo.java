/*
 * Compile-time constants for the release build: application id, build type, four flavor names and
 * a debug flag fixed at false.
 */
package app.build;

public final class BuildInfo {
    public static final String APPLICATION_ID = "com.syrabex.guessnumber";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR_MASTER_PROD = "masterProd";
    public static final String FLAVOR_MASTER = "master";
    public static final String FLAVOR_PROD = "prod";
    public static final String FLAVOR_SERVER_PROD = "serverProd";
    public static final boolean DEBUG = false;

}
