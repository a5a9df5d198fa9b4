package com.mobile.gro247;

import kotlin.text.StringsKt;

public final class AppSettings {

  public static String appFlavorName = "";
  public static final int defaultLevel;
  public static String appVersionName = "";
  public static String appBuildName = "";
  // The SKU and unit of measure last tapped in a product list, read by the product page and its lists.
  public static String selectedSku = "";
  public static String selectedUom = "";
  public static final int themeLevel =
      StringsKt.equals("viup", "th", true) ? 8 : 5;

  /**
   * Always null; no instance is ever created.
   */
  public static final AppSettings instance = null;

  static {
    // The final field is assigned once, here, when the class initializes.
    defaultLevel = 2;
  }
}
