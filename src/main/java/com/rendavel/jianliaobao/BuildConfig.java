package com.rendavel.jianliaobao;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rendavel.jianliaobao";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 26;
  public static final String VERSION_NAME = "1.3.16";
  public static final String OAK = "YOUR_OAK_HERE";
  public static final String UTSVersion = "32463346353236";
}
