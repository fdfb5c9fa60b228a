package com.cn.milezo.doctor;

public final class BuildConfig {
  public static final boolean Debug_API=false;
  public static final boolean Debug_DATA=false;
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.cn.milezo.doctor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "生产环境";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "1.5.5";
  public static final boolean SHOW_LOG = false;
}
