/*
 * Constants for a release build of the com.syrabex.webgame module; DEBUG is false, and the FLAVOR_
 * strings give four flavor names that code can compare against.
 */
package com.syrabex.webgame;

public final class WebGameBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.syrabex.webgame";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR_MASTER_PROD = "masterProd";

  public static final String FLAVOR_MASTER = "master";

  public static final String FLAVOR_PROD = "prod";

  public static final String FLAVOR_SERVER_PROD = "serverProd";
}
