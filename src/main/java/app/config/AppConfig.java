/*
 * Compile-time build constants: debug off, release build type, distribution channel, and the
 * numeric and display app version.
 */
package app.config;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.example.clawgame";
  public static final String BUILD_TYPE = "release";
  public static final String CHANNEL = "yingyongbao";
  public static final int VERSION_CODE = 1006030;
  public static final String VERSION_NAME = "1.6.3";
}
