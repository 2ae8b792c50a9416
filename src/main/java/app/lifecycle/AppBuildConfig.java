/*
 * Holds compile-time constants that describe a release build, with debug off, and its product and
 * server flavors.
 */
package app.lifecycle;

public final class AppBuildConfig {
  /**
   * As a compile-time constant, false lets the compiler drop code guarded by this flag.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syrabex.mobile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "masterProd";
  public static final String FLAVOR_SERVER = "prod";
  public static final String FLAVOR_MASTER = "master";
  public static final String SERVER_ENV = "serverProd";
}
