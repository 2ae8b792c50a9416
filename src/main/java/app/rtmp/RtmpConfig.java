/*
 * Compile-time build constants: a debug flag, the application id and the build type.
 */
package app.rtmp;

/**
 * 项目打包配置
 */
public final class RtmpConfig {

  public static final boolean debug = false;
  public static final String applicationId = "io.antmedia.rtmp_client";
  public static final String buildType = "release";

}
