/*
 * Compile-time constants for a release, non-debug build of this module: its application id and
 * build type, plus four server environment name strings.
 */
package com.syrabex.baishungame;

public final class BaiShunGameBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.syrabex.baishungame";

  public static final String BUILD_TYPE = "release";

  public static final String SERVER_ENV_MASTER_PROD = "masterProd";

  public static final String SERVER_ENV_MASTER = "master";

  public static final String SERVER_ENV_PROD = "prod";

  public static final String SERVER_ENV_SERVER_PROD = "serverProd";
}
