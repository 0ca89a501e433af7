package com.netease.com.vqw.asmxxc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
