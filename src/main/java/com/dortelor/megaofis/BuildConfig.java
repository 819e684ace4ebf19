package com.dortelor.megaofis;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
