package com.mobile.gro247;

import java.util.HashMap;
import java.util.Map;

public final class BuildConfig {

  public static final Map<String, String> qaConfig = new HashMap<String, String>() {
    {
      this.put("ids",
          "[APP_ID_PLACEHOLDER, APP_KEY_PLACEHOLDER, msdk.in.freshchat.com, msdk.in.freshchat.com, KEY_1_PLACEHOLDER, KEY_2_PLACEHOLDER, KEY_3_PLACEHOLDER, SITE_KEY_PLACEHOLDER, API_KEY_PLACEHOLDER, SITE_KEY_PLACEHOLDER, API_KEY_PLACEHOLDER]");
      this.put("magentoendPoint", "https://sit-vn.shop.retailnext.example/");
      this.put("mulesoftendpoint", "https://apiqa.partnerapi.example/wrapper-sys-v1/api/");
      this.put("mulesoftendpointSmartList", "https://apiqa.partnerapi.example/master-pub-v1/api/");
      this.put("muleEndPoint", "https://apiqa.partnerapi.example/");
      this.put("unboxsearchpoint", "https://search.belvaren.io/");
      this.put("unboxitempoint", "https://apac-recommendations.belvaren.io/");
      this.put("loyaltypoint", "https://apiqa.partnerapi.example/");
      this.put("unboxAnalytics", "https://tracker.unbxdapi.com/v2/");
      this.put("webEngage", "WEBENGAGE_LICENSE_CODE");
      this.put("dataandanalyticslink", "");
      this.put("gtm_container", "VI-UP-QA");
      this.put("my_reports_url",
          "https://reports-test.example/apps/HawkeyeLite/#identity_provider=magento&token=");
      this.put("default_category_id", "4");
      this.put("capillaryBrandName", "DEMOBRANDVN");
      this.put("loyaltyLanguage", "vi");
      this.put("localLoyaltyLanguage", "vi");
      this.put("isSmartListEnabled", "true");
      this.put("fileProvider", "com.shopmart.mobileapp.vn.qa.provider");
      this.put("appName", "VN QA");
      this.put("loyaltyTargetGroup", "MonthlySales");
      this.put("isPayLaterEnabled", "true");
      this.put("isManageInvoiceEnabled", "true");
      this.put("isOfferPersonalizationEnabled", "false");
      this.put("showAllLoyaltyCoupons", "false");
      this.put("fosImageEndPoint", "https://static-d-vn.retailtools.example/");
    }
  };

  public static final Map<String, String> uatConfig = new HashMap<String, String>() {
    {
      this.put("ids",
          "[APP_ID_PLACEHOLDER, APP_KEY_PLACEHOLDER, msdk.in.freshchat.com, msdk.in.freshchat.com, KEY_1_PLACEHOLDER, KEY_2_PLACEHOLDER, KEY_3_PLACEHOLDER, SITE_KEY_PLACEHOLDER, API_KEY_PLACEHOLDER, SITE_KEY_PLACEHOLDER, API_KEY_PLACEHOLDER]");
      this.put("magentoendPoint", "https://uat-vn.shop.retailnext.example/");
      this.put("mulesoftendpoint", "https://apiuat.partnerapi.example/wrapper-sys-v1/api/");
      this.put("mulesoftendpointSmartList", "https://apiuat.partnerapi.example/master-pub-v1/api/");
      this.put("muleEndPoint", "https://apiuat.partnerapi.example/");
      this.put("unboxsearchpoint", "https://search.belvaren.io/");
      this.put("unboxitempoint", "https://apac-recommendations.belvaren.io/");
      this.put("loyaltypoint", "https://apiuat.partnerapi.example/");
      this.put("unboxAnalytics", "https://tracker.unbxdapi.com/v2/");
      this.put("webEngage", "WEBENGAGE_LICENSE_CODE");
      this.put("dataandanalyticslink", "");
      this.put("gtm_container", "VI-UP-SIT");
      this.put("my_reports_url",
          "https://reports-test.example/apps/HawkeyeLite/#identity_provider=magento&token=");
      this.put("default_category_id", "9");
      this.put("capillaryBrandName", "SHOPMARTUAT1");
      this.put("loyaltyLanguage", "vi");
      this.put("localLoyaltyLanguage", "vi");
      this.put("isSmartListEnabled", "true");
      this.put("fileProvider", "com.shopmart.mobileapp.vn.sit.provider");
      this.put("appName", "VN UAT");
      this.put("loyaltyTargetGroup", "UMPMONTHLYTARGET");
      this.put("isPayLaterEnabled", "true");
      this.put("isManageInvoiceEnabled", "true");
      this.put("isOfferPersonalizationEnabled", "true");
      this.put("showAllLoyaltyCoupons", "false");
      this.put("fosImageEndPoint", "https://static-d-vn.retailtools.example/");
    }
  };

  public static final Map<String, String> devConfig = new HashMap<String, String>() {
    {
      this.put("ids",
          "[APP_ID_PLACEHOLDER, APP_KEY_PLACEHOLDER, msdk.in.freshchat.com, msdk.in.freshchat.com, KEY_1_PLACEHOLDER, KEY_2_PLACEHOLDER, KEY_3_PLACEHOLDER, SITE_KEY_PLACEHOLDER, API_KEY_PLACEHOLDER, SITE_KEY_PLACEHOLDER, API_KEY_PLACEHOLDER]");
      this.put("magentoendPoint", "https://integration.shop-dev.example/");
      this.put("mulesoftendpoint", "https://apidev.partnerapi.example/wrapper-sys-v1/api/");
      this.put("mulesoftendpointSmartList", "https://apidev.partnerapi.example/master-pub-v1/api/");
      this.put("unboxsearchpoint", "https://search.belvaren.io/");
      this.put("unboxitempoint", "https://apac-recommendations.belvaren.io/");
      this.put("loyaltypoint", "https://apidev.partnerapi.example/");
      this.put("unboxAnalytics", "https://tracker.unbxdapi.com/v2/");
      this.put("muleEndPoint", "https://apidev.partnerapi.example/");
      this.put("webEngage", "WEBENGAGE_LICENSE_CODE");
      this.put("dataandanalyticslink", "");
      this.put("gtm_container", "VI-UP-DEV");
      this.put("my_reports_url",
          "https://reports-test.example/apps/HawkeyeLite/#identity_provider=magento&token=");
      this.put("default_category_id", "4");
      this.put("capillaryBrandName", "DEMOBRANDVN");
      this.put("loyaltyLanguage", "en");
      this.put("localLoyaltyLanguage", "en");
      this.put("isSmartListEnabled", "true");
      this.put("fileProvider", "com.shopmart.mobileapp.vn.dev.provider");
      this.put("appName", "VN DEV");
      this.put("loyaltyTargetGroup", "MonthlySales");
      this.put("isPayLaterEnabled", "true");
      this.put("isManageInvoiceEnabled", "true");
      this.put("isOfferPersonalizationEnabled", "false");
      this.put("showAllLoyaltyCoupons", "false");
      this.put("fosImageEndPoint", "https://static-d-vn.retailtools.example/");
    }
  };

  public static final Map<String, String> stagingConfig = new HashMap<String, String>() {
    {
      this.put("ids",
          "[APP_ID_PLACEHOLDER, APP_KEY_PLACEHOLDER, msdk.in.freshchat.com, msdk.in.freshchat.com, KEY_1_PLACEHOLDER, KEY_2_PLACEHOLDER, KEY_3_PLACEHOLDER, SITE_KEY_PLACEHOLDER, API_KEY_PLACEHOLDER, SITE_KEY_PLACEHOLDER, API_KEY_PLACEHOLDER]");
      this.put("magentoendPoint", "https://uat-vn.shop.retailnext.example/");
      this.put("mulesoftendpoint", "https://apiuat.partnerapi.example/wrapper-sys-v1/api/");
      this.put("mulesoftendpointSmartList", "https://apiuat.partnerapi.example/master-pub-v1/api/");
      this.put("muleEndPoint", "https://apiuat.partnerapi.example/");
      this.put("unboxsearchpoint", "https://search.belvaren.io/");
      this.put("unboxitempoint", "https://apac-recommendations.belvaren.io/");
      this.put("loyaltypoint", "https://apiuat.partnerapi.example/");
      this.put("unboxAnalytics", "https://tracker.unbxdapi.com/v2/");
      this.put("webEngage", "WEBENGAGE_LICENSE_CODE");
      this.put("dataandanalyticslink", "");
      this.put("gtm_container", "VI-UP-SIT");
      this.put("my_reports_url",
          "https://reports-test.example/apps/HawkeyeLite/#identity_provider=magento&token=");
      this.put("default_category_id", "9");
      this.put("capillaryBrandName", "SHOPMARTUAT1");
      this.put("loyaltyLanguage", "vi");
      this.put("localLoyaltyLanguage", "vi");
      this.put("isSmartListEnabled", "true");
      this.put("fileProvider", "com.shopmart.mobileapp.vn.sit.provider");
      this.put("appName", "VN UAT");
      this.put("loyaltyTargetGroup", "UMPMONTHLYTARGET");
      this.put("isPayLaterEnabled", "true");
      this.put("isManageInvoiceEnabled", "true");
      this.put("isOfferPersonalizationEnabled", "true");
      this.put("showAllLoyaltyCoupons", "false");
      this.put("fosImageEndPoint", "https://static-d-vn.retailtools.example/");
    }
  };

  public static final Map<String, String> prodConfig = new HashMap<String, String>() {
    {
      this.put("ids",
          "[APP_ID_PLACEHOLDER, APP_KEY_PLACEHOLDER, msdk.freshchat.com, ID_PLACEHOLDER, KEY_1_PLACEHOLDER, KEY_2_PLACEHOLDER, KEY_3_PLACEHOLDER, SITE_KEY_PLACEHOLDER, API_KEY_PLACEHOLDER, SITE_KEY_PLACEHOLDER, API_KEY_PLACEHOLDER]");
      this.put("magentoendPoint", "https://vn.shopmart.example/");
      this.put("mulesoftendpoint", "https://api.partnerapi.example/wrapper-sys-v1/api/");
      this.put("mulesoftendpointSmartList", "https://api.partnerapi.example/master-pub-v1/api/");
      this.put("muleEndPoint", "https://api.partnerapi.example/");
      this.put("unboxsearchpoint", "https://search.belvaren.io/");
      this.put("unboxitempoint", "https://apac-recommendations.belvaren.io/");
      this.put("loyaltypoint", "https://api.partnerapi.example/");
      this.put("unboxAnalytics", "https://tracker.unbxdapi.com/v2/");
      this.put("webEngage", "WEBENGAGE_LICENSE_CODE");
      this.put("dataandanalyticslink", "");
      this.put("gtm_container", "VI-UP-PROD");
      this.put("my_reports_url", "https://analytics.shopmart.example/apps/RetailerInsights/#identity_provider=magento&token=");
      this.put("default_category_id", "48");
      this.put("loyaltyLanguage", "vi");
      this.put("localLoyaltyLanguage", "vi");
      this.put("isSmartListEnabled", "true");
      this.put("fileProvider", "com.shopmart.mobileapp.vn.provider");
      this.put("appName", "shopmart Vietnam");
      this.put("loyaltyTargetGroup", "UMPMONTHLYTARGET");
      this.put("isPayLaterEnabled", "true");
      this.put("isManageInvoiceEnabled", "true");
      this.put("capillaryBrandName", "SHOPMARTPROD");
      this.put("isOfferPersonalizationEnabled", "false");
      this.put("showAllLoyaltyCoupons", "false");
      this.put("fosImageEndPoint", "https://static-p-vn.retailtools.example/");

    }
  };

}
