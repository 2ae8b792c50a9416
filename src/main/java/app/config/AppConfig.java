/*
 * Compile-time build constants: a debug flag, the application id, the build type and the flavor
 * names.
 */
package app.config;

/**
 * 项目打包配置
 */
public final class AppConfig {

  /**
   * A compile-time false constant, so code guarded by it can be dropped when compiled.
   */
  public static final boolean debug = false;
  public static final String applicationId = "com.syrabex.appuser";
  public static final String buildType = "release";
  public static final String flavorMasterProd = "masterProd";
  public static final String flavorMaster = "master";
  public static final String flavorProd = "prod";
  public static final String flavorServerProd = "serverProd";

}
