package com.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "org.teadou.quanmingteadou";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tencent";
  public static final int VERSION_CODE = 76;
  public static final String VERSION_NAME = "1.1.0";
  public static final long BUILD_TIMESTAMP = 1713406295700L;
}
