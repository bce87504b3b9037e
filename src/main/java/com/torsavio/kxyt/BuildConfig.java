package com.torsavio.kxyt;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
