package com.selrolio.gemsempire;

/** Atuomatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public final static boolean DEBUG = true;
}
