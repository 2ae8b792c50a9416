package app.config4;

/**
 * The <code>AppBuildConfig</code> class provides constants of the build for reference.
 */
public final class AppBuildConfig {

    /**
     * Whether it is a debug build.
     */
    public static final boolean DEBUG = false;

    /**
     * The application id.
     */
    public static final String APPLICATION_ID = "com.example.guessnumber.api";

    /**
     * The build type.
     */
    public static final String BUILD_TYPE = "release";

    /**
     * The product flavor.
     */
    public static final String FLAVOR = "masterProd";

    /**
     * Flavor name parts; FLAVOR "masterProd" combines FLAVOR_MASTER and FLAVOR_PROD.
     */
    public final static String FLAVOR_MASTER = "master";

    public final static String FLAVOR_PROD = "prod";

    public final static String FLAVOR_SERVER_PROD = "serverProd";

}
