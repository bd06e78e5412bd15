package com.talronor.clm.mobileapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talronor.clm.mobileapp.omvsk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "omvSlovensko";
  public static final int VERSION_CODE = 19;
  public static final String VERSION_NAME = "2.2.13";
  public static final boolean featureTest = false;
}
