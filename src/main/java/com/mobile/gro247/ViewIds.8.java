package com.mobile.gro247;

// View identifier constants.
public final class ViewIds {
  /**
   * Each constant is a plain int compared by value, so two names must never share a number or one
   * view lookup would return the other's view.
   */
  public static final int thank_you_layout = 0x7f0a0c4a;
  public static final int ti_comments = 0x7f0a0c4b;
  public static final int tickView = 0x7f0a0c4c;
  public static final int tilAddressLine2 = 0x7f0a0c4d;
  public static final int tilCity = 0x7f0a0c4e;
  public static final int tilCountry = 0x7f0a0c4f;
  public static final int tilCutomerGroup = 0x7f0a0c50;
  public static final int tilDistrict = 0x7f0a0c51;
  public static final int tilDoor = 0x7f0a0c52;
  public static final int tilMunicipality = 0x7f0a0c53;
  public static final int tilNextSteps = 0x7f0a0c54;
  public static final int tilNotes = 0x7f0a0c55;
  public static final int tilOutletName = 0x7f0a0c56;
  public static final int tilOutletSubType = 0x7f0a0c57;
  public static final int tilOutletType = 0x7f0a0c58;
  public static final int tilOwnerName = 0x7f0a0c59;
  public static final int tilPinCode = 0x7f0a0c5a;
  public static final int tilPostalCode = 0x7f0a0c5b;
  public static final int tilProvince = 0x7f0a0c5c;
  public static final int tilStoreNote = 0x7f0a0c5d;
  public static final int tilStreet = 0x7f0a0c5e;
  public static final int tilTrStreet = 0x7f0a0c5f;
  /**
   * The time_devide_vw entries differ only by suffix: the bare name, _c, and _tier_2 to _tier_5.
   * Callers pick one by name, so a typo in the suffix selects a different view and does not fail
   * to compile.
   */
  public static final int time = 0x7f0a0c60;
  public static final int time_devide_vw = 0x7f0a0c61;
  public static final int time_devide_vw_c = 0x7f0a0c62;
  public static final int time_devide_vw_tier_2 = 0x7f0a0c63;
  public static final int time_devide_vw_tier_3 = 0x7f0a0c64;
  public static final int time_devide_vw_tier_4 = 0x7f0a0c65;
  public static final int time_devide_vw_tier_5 = 0x7f0a0c66;
  public static final int time_img_vw = 0x7f0a0c67;
  public static final int time_t_vw = 0x7f0a0c68;
  public static final int timely_delivery = 0x7f0a0c69;
  public static final int timer = 0x7f0a0c6a;
  public static final int title = 0x7f0a0c6b;
  public static final int titleDividerNoCustom = 0x7f0a0c6c;
  public static final int titleLayout = 0x7f0a0c6d;
  public static final int titleText = 0x7f0a0c6e;
  public static final int title_image = 0x7f0a0c6f;
  public static final int title_product_card = 0x7f0a0c70;
  public static final int title_template = 0x7f0a0c71;
  /**
   * title_tier_1 to title_tier_5 take consecutive values, but nothing here guarantees that. Choose
   * among them by name, not by adding a tier offset to title_tier_1.
   */
  public static final int title_tier_1 = 0x7f0a0c72;
  public static final int title_tier_2 = 0x7f0a0c73;
  public static final int title_tier_3 = 0x7f0a0c74;
  public static final int title_tier_4 = 0x7f0a0c75;
  public static final int title_tier_5 = 0x7f0a0c76;
  public static final int tlIndicator = 0x7f0a0c77;
  public static final int tl_facebook = 0x7f0a0c78;
  public static final int tl_line_number = 0x7f0a0c79;
  public static final int tl_onboard = 0x7f0a0c7a;
  public static final int tl_whatsapp = 0x7f0a0c7b;
  public static final int tl_zolo = 0x7f0a0c7c;
  public static final int toLayout = 0x7f0a0c7d;
  public static final int to_date = 0x7f0a0c7e;
  public static final int to_date_input;
  public static final int to_guideline2 = 0x7f0a0c80;
  public static final int to_left = 0x7f0a0c81;
  public static final int to_right = 0x7f0a0c82;
  public static final int to_statement = 0x7f0a0c83;
  public static final int to_time_layout = 0x7f0a0c84;
  public static final int todayVisit = 0x7f0a0c85;
  public static final int toggle = 0x7f0a0c86;
  public static final int toolBar = 0x7f0a0c87;
  public static final int tool_tip_progress_bar = 0x7f0a0c88;
  public static final int toolbar;
  public static final int toolbar_offers = 0x7f0a0c8a;
  public static final int toolbar_smartlist = 0x7f0a0c8b;
  public static final int toolbar_title = 0x7f0a0c8c;
  public static final int top = 0x7f0a0c8d;
  public static final int topPanel = 0x7f0a0c8e;
  public static final int top_banner_layout = 0x7f0a0c8f;
  public static final int top_bar = 0x7f0a0c90;
  public static final int top_brand_label = 0x7f0a0c91;
  public static final int top_brand_list = 0x7f0a0c92;
  public static final int top_layout = 0x7f0a0c93;
  public static final int top_to_bottom = 0x7f0a0c94;
  public static final int top_tooltip_arrow = 0x7f0a0c95;
  public static final int top_tooltip_head = 0x7f0a0c96;
  public static final int top_tooltip_max = 0x7f0a0c97;
  public static final int top_up_information = 0x7f0a0c98;
  public static final int top_up_valid_till = 0x7f0a0c99;
  public static final int topup_banner = 0x7f0a0c9a;
  public static final int topup_title_card = 0x7f0a0c9b;
  public static final int topup_voucher_header = 0x7f0a0c9c;
  public static final int topup_voucher_msg = 0x7f0a0c9d;
  public static final int total = 0x7f0a0c9e;
  public static final int totalMarginPrice = 0x7f0a0c9f;
  public static final int totalMarginTv = 0x7f0a0ca0;
  public static final int totalMrpTv = 0x7f0a0ca1;
  public static final int totalTv = 0x7f0a0ca2;
  public static final int total_bill_label = 0x7f0a0ca3;
  public static final int total_bill_label_container = 0x7f0a0ca4;
  public static final int total_bill_value = 0x7f0a0ca5;
  public static final int total_completed = 0x7f0a0ca6;
  public static final int total_credit_balance = 0x7f0a0ca7;
  /**
   * The mixed case in this name is part of the identifier. Every reference must match it exactly.
   */
  public static final int total_fBought_price_constraint_layout = 0x7f0a0ca8;
  public static final int total_item_t_vw = 0x7f0a0ca9;
  public static final int total_price = 0x7f0a0caa;
  public static final int total_refund_amount = 0x7f0a0cab;
  public static final int total_refund_amount_input = 0x7f0a0cac;
  public static final int total_refund_amount_text = 0x7f0a0cad;
  public static final int total_saved_t_vw = 0x7f0a0cae;
  public static final int total_tasks = 0x7f0a0caf;
  public static final int total_title_t_vw = 0x7f0a0cb0;
  public static final int total_title_vw = 0x7f0a0cb1;
  public static final int total_value_t_vw = 0x7f0a0cb2;
  public static final int total_value_vw = 0x7f0a0cb3;
  public static final int totlMrpPrice = 0x7f0a0cb4;
  public static final int touch_outside = 0x7f0a0cb5;
  public static final int tr = 0x7f0a0cb6;
  public static final int trLayout = 0x7f0a0cb7;
  public static final int trOutletTypeLayout = 0x7f0a0cb8;
  public static final int trPinCode;
  public static final int track_order_btn = 0x7f0a0cba;
  public static final int track_package_rv = 0x7f0a0cbb;
  public static final int transitionToEnd = 0x7f0a0cbc;
  public static final int transitionToStart = 0x7f0a0cbd;
  public static final int transition_current_scene = 0x7f0a0cbe;
  public static final int transition_layout_save = 0x7f0a0cbf;
  public static final int transition_position = 0x7f0a0cc0;
  public static final int transition_scene_layoutid_cache = 0x7f0a0cc1;
  public static final int transition_transform = 0x7f0a0cc2;
  public static final int tree_items = 0x7f0a0cc3;
  public static final int trendingTvViewMore = 0x7f0a0cc4;
  public static final int trendingViewsTopMargin = 0x7f0a0cc5;
  public static final int trending_title = 0x7f0a0cc6;
  public static final int triangle = 0x7f0a0cc7;
  public static final int try_again_btn = 0x7f0a0cc8;
  public static final int tvAcceptLater = 0x7f0a0cc9;
  public static final int tvActivationMessage = 0x7f0a0cca;
  public static final int tvAdditionalNotes = 0x7f0a0ccb;
  public static final int tvAddress = 0x7f0a0ccc;
  public static final int tvAddressDetailsDays = 0x7f0a0ccd;
  public static final int tvAddressMessage = 0x7f0a0cce;
  public static final int tvAgentId = 0x7f0a0ccf;
  public static final int tvAgentName = 0x7f0a0cd0;
  public static final int tvAlert = 0x7f0a0cd1;
  public static final int tvAlertMessage = 0x7f0a0cd2;
  public static final int tvAllRight = 0x7f0a0cd3;
  public static final int tvAmount = 0x7f0a0cd4;
  public static final int tvBackToToday;
  public static final int tvBrandName = 0x7f0a0cd6;
  public static final int tvCallfrequency = 0x7f0a0cd7;
  public static final int tvCancel = 0x7f0a0cd8;
  public static final int tvCaptcha = 0x7f0a0cd9;
  public static final int tvCartCount = 0x7f0a0cda;
  public static final int tvCartNotification = 0x7f0a0cdb;
  public static final int tvCategory = 0x7f0a0cdc;
  public static final int tvCategorySubTitle = 0x7f0a0cdd;
  public static final int tvCategoryTitle = 0x7f0a0cde;
  public static final int tvChange = 0x7f0a0cdf;
  /**
   * The four tvCircle_ entries and tvPlaced, tvProcessed, tvShipped and tvDelivered are separate
   * ids. Code that updates one stage must name each id it means.
   */
  public static final int tvCircle_delivered = 0x7f0a0ce0;
  public static final int tvCircle_placed = 0x7f0a0ce1;
  public static final int tvCircle_processed = 0x7f0a0ce2;
  public static final int tvCircle_shipped = 0x7f0a0ce3;
  public static final int tvCity = 0x7f0a0ce4;
  public static final int tvCityError = 0x7f0a0ce5;
  public static final int tvCityPin = 0x7f0a0ce6;
  public static final int tvCommentHint = 0x7f0a0ce7;
  public static final int tvCompanyId = 0x7f0a0ce8;
  public static final int tvCompanyName = 0x7f0a0ce9;
  public static final int tvConfirmPassword = 0x7f0a0cea;
  public static final int tvContactDetailsDays = 0x7f0a0ceb;
  public static final int tvContinue = 0x7f0a0cec;
  public static final int tvContinueShopping = 0x7f0a0ced;
  public static final int tvCopyRight = 0x7f0a0cee;
  public static final int tvCountry = 0x7f0a0cef;
  public static final int tvCountryError = 0x7f0a0cf0;
  public static final int tvCreatePassword = 0x7f0a0cf1;
  public static final int tvCurrentDate = 0x7f0a0cf2;
  public static final int tvCustomerType = 0x7f0a0cf3;
  public static final int tvDate = 0x7f0a0cf4;
  public static final int tvDateOfValidity = 0x7f0a0cf5;
  public static final int tvDayOfWeek;
  public static final int tvDaySummary = 0x7f0a0cf7;
  public static final int tvDefault = 0x7f0a0cf8;
  public static final int tvDelete = 0x7f0a0cf9;
  public static final int tvDelivered = 0x7f0a0cfa;
  public static final int tvDelivery = 0x7f0a0cfb;
  public static final int tvDeliveryDate = 0x7f0a0cfc;
  public static final int tvDeliveryDuration = 0x7f0a0cfd;
  public static final int tvDeliveryFees = 0x7f0a0cfe;
  /**
   * tvDelivery_date and tvDeliveryDate are distinct constants with different values. Swapping one
   * for the other still compiles but targets another view.
   */
  public static final int tvDelivery_date = 0x7f0a0cff;
  public static final int tvDesc = 0x7f0a0d00;
  public static final int tvDidntGetCode = 0x7f0a0d01;
  public static final int tvDiscount = 0x7f0a0d02;
  public static final int tvDistrict = 0x7f0a0d03;
  public static final int tvDistrictError = 0x7f0a0d04;
  public static final int tvDocumentDetailsDays = 0x7f0a0d05;
  public static final int tvDocumentUpload = 0x7f0a0d06;
  public static final int tvDoorError = 0x7f0a0d07;
  public static final int tvDrawerMenu = 0x7f0a0d08;
  public static final int tvEdit = 0x7f0a0d09;
  public static final int tvEmailBusiness_content = 0x7f0a0d0a;
  public static final int tvEmployeeId = 0x7f0a0d0b;
  public static final int tvEnterPassword = 0x7f0a0d0c;
  public static final int tvErrorPhotos = 0x7f0a0d0d;
  public static final int tvFooterBusinessLegalText = 0x7f0a0d0e;
  public static final int tvFooterBusiness_content = 0x7f0a0d0f;
  public static final int tvForgotPassword = 0x7f0a0d10;
  public static final int tvFreeDeivery = 0x7f0a0d11;
  public static final int tvFreeItemMsg = 0x7f0a0d12;
  public static final int tvGroDefaultLevel = 0x7f0a0d13;
  public static final int tvHeader = 0x7f0a0d14;
  public static final int tvHeaderName = 0x7f0a0d15;
  public static final int tvHeadingBusiness_content = 0x7f0a0d16;
  public static final int tvHighDemandTitle = 0x7f0a0d17;
  public static final int tvId = 0x7f0a0d18;
  public static final int tvId_label = 0x7f0a0d19;
  public static final int tvImageBannerText = 0x7f0a0d1a;
  public static final int tvImageError = 0x7f0a0d1b;
  public static final int tvImageInstruction = 0x7f0a0d1c;
  public static final int tvImagesMessage = 0x7f0a0d1d;
  public static final int tvIndex = 0x7f0a0d1e;
  public static final int tvItem = 0x7f0a0d1f;
  public static final int tvItemCount = 0x7f0a0d20;
  public static final int tvLandedPrice = 0x7f0a0d21;
  public static final int tvLandedRate = 0x7f0a0d22;
  public static final int tvLandedValue = 0x7f0a0d23;
  public static final int tvLanguage;
  public static final int tvLanguageSelected = 0x7f0a0d25;
  public static final int tvLeftButton = 0x7f0a0d26;
  public static final int tvLevel = 0x7f0a0d27;
  public static final int tvLevelBenefits = 0x7f0a0d28;
  public static final int tvLevelClick = 0x7f0a0d29;
  public static final int tvLevelDetails = 0x7f0a0d2a;
  public static final int tvLevelOne = 0x7f0a0d2b;
  public static final int tvLevelTwo = 0x7f0a0d2c;
  public static final int tvLimitedStock = 0x7f0a0d2d;
  public static final int tvLine1 = 0x7f0a0d2e;
  public static final int tvLine2 = 0x7f0a0d2f;
  public static final int tvLine3 = 0x7f0a0d30;
  public static final int tvLinesSold = 0x7f0a0d31;
  public static final int tvLogout = 0x7f0a0d32;
  public static final int tvLoyaltyOrder = 0x7f0a0d33;
  public static final int tvLoyaltyOrderexpiry;
  public static final int tvLoyalty_earn = 0x7f0a0d35;
  public static final int tvMRPLabel = 0x7f0a0d36;
  public static final int tvMRPValue = 0x7f0a0d37;
  public static final int tvMargin = 0x7f0a0d38;
  public static final int tvMarginPercentage = 0x7f0a0d39;
  public static final int tvMarginPrice = 0x7f0a0d3a;
  public static final int tvMarginPricePercentage = 0x7f0a0d3b;
  public static final int tvMarginValue = 0x7f0a0d3c;
  public static final int tvMarginlabel = 0x7f0a0d3d;
  public static final int tvMaxPurchaseHighDemand = 0x7f0a0d3e;
  public static final int tvMaxQtylabel = 0x7f0a0d3f;
  public static final int tvMaxQuantityReached = 0x7f0a0d40;
  public static final int tvMessage = 0x7f0a0d41;
  public static final int tvMessageOrder = 0x7f0a0d42;
  public static final int tvMessageOrder2 = 0x7f0a0d43;
  public static final int tvMinOrder = 0x7f0a0d44;
  public static final int tvMinQtylabel = 0x7f0a0d45;
  public static final int tvMinimumOrder = 0x7f0a0d46;
  public static final int tvMinimum_layout = 0x7f0a0d47;
  public static final int tvMobileValidation = 0x7f0a0d48;
  public static final int tvMrp = 0x7f0a0d49;
  public static final int tvMrpPrice = 0x7f0a0d4a;
  public static final int tvMunicipality = 0x7f0a0d4b;
  public static final int tvMunicipalityError = 0x7f0a0d4c;
  public static final int tvName = 0x7f0a0d4d;
  public static final int tvNoOption = 0x7f0a0d4e;
  public static final int tvNoResult = 0x7f0a0d4f;
  public static final int tvNotes = 0x7f0a0d50;
  public static final int tvNotesMessage = 0x7f0a0d51;
  public static final int tvNotificationCount = 0x7f0a0d52;
  public static final int tvNotifyMe = 0x7f0a0d53;
  public static final int tvNtn = 0x7f0a0d54;
  public static final int tvNumofUnits = 0x7f0a0d55;
  public static final int tvOnboardingStatus = 0x7f0a0d56;
  public static final int tvOrder = 0x7f0a0d57;
  public static final int tvOrderId = 0x7f0a0d58;
  public static final int tvOrderMultiple = 0x7f0a0d59;
  public static final int tvOrderMultipleLabel = 0x7f0a0d5a;
  /**
   * tvOrder_date, tvOrder_status and tvOrderId are unrelated values despite the shared prefix.
   */
  public static final int tvOrder_date = 0x7f0a0d5b;
  public static final int tvOrder_status = 0x7f0a0d5c;
  public static final int tvOtpError = 0x7f0a0d5d;
  public static final int tvOtpMobile = 0x7f0a0d5e;
  public static final int tvOtpSent = 0x7f0a0d5f;
  public static final int tvOutOfStock = 0x7f0a0d60;
  public static final int tvOutOfStockItems = 0x7f0a0d61;
  public static final int tvOutOfStockTr = 0x7f0a0d62;
  public static final int tvOut_of_stock = 0x7f0a0d63;
  public static final int tvOutletNameError = 0x7f0a0d64;
  public static final int tvOutletType = 0x7f0a0d65;
  public static final int tvOverview = 0x7f0a0d66;
  public static final int tvOwnerName = 0x7f0a0d67;
  public static final int tvOwnerNameError = 0x7f0a0d68;
  /**
   * Names are kept with their existing spelling, such as Passoword here. Changing the spelling
   * breaks every reference to the constant.
   */
  public static final int tvPassowordHint = 0x7f0a0d69;
  public static final int tvPasswordError = 0x7f0a0d6a;
  public static final int tvPasswordMustContain = 0x7f0a0d6b;
  public static final int tvPerformance = 0x7f0a0d6c;
  public static final int tvPhoneBusiness_content = 0x7f0a0d6d;
  public static final int tvPhoneNUmber = 0x7f0a0d6e;
  public static final int tvPhoneValidationError = 0x7f0a0d6f;
  public static final int tvPhysicalVisitfrequency = 0x7f0a0d70;
  public static final int tvPinCodeError = 0x7f0a0d71;
  public static final int tvPlaced = 0x7f0a0d72;
  public static final int tvPricesChanged = 0x7f0a0d73;
  public static final int tvPrincipleTarget = 0x7f0a0d74;
  public static final int tvProcessed = 0x7f0a0d75;
  public static final int tvProductName = 0x7f0a0d76;
  public static final int tvQtySpinnerSelected = 0x7f0a0d77;
  public static final int tvQuantity = 0x7f0a0d78;
  public static final int tvQuantityType = 0x7f0a0d79;
  public static final int tvQuickLinks = 0x7f0a0d7a;
  public static final int tvRatingSubmitted = 0x7f0a0d7b;
  public static final int tvReason = 0x7f0a0d7c;
  public static final int tvReasonForRejection = 0x7f0a0d7d;
  public static final int tvRecommend = 0x7f0a0d7e;
  public static final int tvReferenceNumber = 0x7f0a0d7f;
  public static final int tvRefresh = 0x7f0a0d80;
  public static final int tvRegister = 0x7f0a0d81;
  public static final int tvReorderErrorMessage = 0x7f0a0d82;
  public static final int tvRequestCallbackTitle = 0x7f0a0d83;
  public static final int tvResend;
  public static final int tvResetPassword = 0x7f0a0d85;
  public static final int tvRestHint = 0x7f0a0d86;
  public static final int tvReview = 0x7f0a0d87;
  public static final int tvSalesCash = 0x7f0a0d88;
  public static final int tvSalesSummary = 0x7f0a0d89;
  public static final int tvSalesTarget = 0x7f0a0d8a;
  public static final int tvSalesTax = 0x7f0a0d8b;
  public static final int tvSchedule = 0x7f0a0d8c;
  public static final int tvSearchResult;
  public static final int tvSearchedText = 0x7f0a0d8e;
  public static final int tvSelectAll = 0x7f0a0d8f;
  public static final int tvSelectGroPoints = 0x7f0a0d90;
  public static final int tvSetPasswordLink = 0x7f0a0d91;
  public static final int tvShipped = 0x7f0a0d92;
  public static final int tvShopAddress = 0x7f0a0d93;
  public static final int tvShopBy = 0x7f0a0d94;
  public static final int tvShopBySellerTitle = 0x7f0a0d95;
  public static final int tvShopImage = 0x7f0a0d96;
  public static final int tvShopType = 0x7f0a0d97;
  public static final int tvShoppingList = 0x7f0a0d98;
  public static final int tvSiginOtp = 0x7f0a0d99;
  public static final int tvSiginPassword = 0x7f0a0d9a;
  public static final int tvSignin = 0x7f0a0d9b;
  public static final int tvSizeUploaded = 0x7f0a0d9c;
  public static final int tvSmartList = 0x7f0a0d9d;
  public static final int tvSmartListCount = 0x7f0a0d9e;
  public static final int tvSocialType = 0x7f0a0d9f;
  public static final int tvSource = 0x7f0a0da0;
  public static final int tvSourceName = 0x7f0a0da1;
  public static final int tvSpinnerSelected = 0x7f0a0da2;
  public static final int tvStatus = 0x7f0a0da3;
  public static final int tvStep1 = 0x7f0a0da4;
  public static final int tvStep1Title = 0x7f0a0da5;
  public static final int tvStep2 = 0x7f0a0da6;
  public static final int tvStep2Title = 0x7f0a0da7;
  public static final int tvStep3 = 0x7f0a0da8;
  public static final int tvStep3Title = 0x7f0a0da9;
  public static final int tvStepImagesTitle = 0x7f0a0daa;
  public static final int tvStoreId = 0x7f0a0dab;
  public static final int tvStoreName = 0x7f0a0dac;
  public static final int tvStoreNoteError = 0x7f0a0dad;
  public static final int tvStreetAddressError = 0x7f0a0dae;
  public static final int tvStreetError = 0x7f0a0daf;
  public static final int tvStrikedLandedValue = 0x7f0a0db0;
  public static final int tvStrikedMarginPrice = 0x7f0a0db1;
  public static final int tvStrikedMrpPrice = 0x7f0a0db2;
  public static final int tvSubHeader = 0x7f0a0db3;
  public static final int tvSubOutletType = 0x7f0a0db4;
  public static final int tvSubheadingBusiness_content = 0x7f0a0db5;
  public static final int tvSuccessMessage = 0x7f0a0db6;
  public static final int tvSuccessMessageTitle = 0x7f0a0db7;
  public static final int tvTarget = 0x7f0a0db8;
  public static final int tvTaxOffice = 0x7f0a0db9;
  public static final int tvTermsAndConditionUpdate = 0x7f0a0dba;
  public static final int tvThankYou = 0x7f0a0dbb;
  public static final int tvTimingBusiness_content = 0x7f0a0dbc;
  public static final int tvTitle = 0x7f0a0dbd;
  public static final int tvTotalAmount = 0x7f0a0dbe;
  public static final int tvTotalDiscount = 0x7f0a0dbf;
  public static final int tvTotalDiscountTxt = 0x7f0a0dc0;
  public static final int tvTotalItems = 0x7f0a0dc1;
  public static final int tvTotalLinesSold = 0x7f0a0dc2;
  /**
   * tvTotalMArgin, tvTotalMargintxt and tvTotalMrginTxt are three different ids. Picking the wrong
   * spelling silently binds a different view.
   */
  public static final int tvTotalMArgin = 0x7f0a0dc3;
  public static final int tvTotalMargintxt = 0x7f0a0dc4;
  public static final int tvTotalMrginTxt = 0x7f0a0dc5;
  public static final int tvTotalOutletMapped = 0x7f0a0dc6;
  public static final int tvTotalOverview = 0x7f0a0dc7;
  public static final int tvTotalPercentage = 0x7f0a0dc8;
  public static final int tvTotalPrice = 0x7f0a0dc9;
  public static final int tvTotalPricetxt = 0x7f0a0dca;
  public static final int tvTotalStrikedPrice = 0x7f0a0dcb;
  public static final int tvTotalTxt = 0x7f0a0dcc;
  public static final int tvTransaction = 0x7f0a0dcd;
  public static final int tvUnitsCasesAdded = 0x7f0a0dce;
  public static final int tvUnplannedVisits = 0x7f0a0dcf;
  public static final int tvUpdatedDate;
  public static final int tvUpdatedQuantity = 0x7f0a0dd1;
  public static final int tvUploading = 0x7f0a0dd2;
  public static final int tvValidity = 0x7f0a0dd3;
  public static final int tvVerificationAndAddress = 0x7f0a0dd4;
  public static final int tvVerificationCode = 0x7f0a0dd5;
  public static final int tvViewAll = 0x7f0a0dd6;
  public static final int tvVisitPlan = 0x7f0a0dd7;
  public static final int tvWeek;
  public static final int tvWelcome = 0x7f0a0dd9;
  public static final int tvXXhours = 0x7f0a0dda;
  public static final int tvXXhours1 = 0x7f0a0ddb;
  public static final int tvYouSave = 0x7f0a0ddc;
  public static final int tvYouSavePercent = 0x7f0a0ddd;
  public static final int tvYouSavePrice = 0x7f0a0dde;
  public static final int tv_PR1;
  public static final int tv_PR2;
  public static final int tv_PR3;
  public static final int tv_PR4;
  public static final int tv_PR5;
  /**
   * tv_ViewMore and trendingTvViewMore are separate constants. Each screen must use the id it was
   * built with.
   */
  public static final int tv_ViewMore = 0x7f0a0de4;
  public static final int tv_action_message;
  public static final int tv_activatestatus = 0x7f0a0de6;
  public static final int tv_active = 0x7f0a0de7;
  public static final int tv_add_document_sub_title = 0x7f0a0de8;
  public static final int tv_add_document_title = 0x7f0a0de9;
  /**
   * tv_address1 to tv_address3 follow one another in value, but lookups should still name each
   * line rather than compute it from tv_address1.
   */
  public static final int tv_address1 = 0x7f0a0dea;
  public static final int tv_address2 = 0x7f0a0deb;
  public static final int tv_address3 = 0x7f0a0dec;
  public static final int tv_alternate_product = 0x7f0a0ded;
  public static final int tv_alternate_productTxt = 0x7f0a0dee;
  public static final int tv_amount = 0x7f0a0def;
  public static final int tv_amount_discount_ttile = 0x7f0a0df0;
  public static final int tv_amount_value_t_vw = 0x7f0a0df1;
  public static final int tv_available = 0x7f0a0df2;
  public static final int tv_available_credit = 0x7f0a0df3;
  public static final int tv_available_credit_label = 0x7f0a0df4;
  public static final int tv_average = 0x7f0a0df5;
  public static final int tv_bad = 0x7f0a0df6;
  /**
   * The _label and _value pairs below, such as the basket coupon and billing address ids, are
   * independent numbers. Keep each label paired with its own value id by name.
   */
  public static final int tv_basket_coupon_label = 0x7f0a0df7;
  public static final int tv_basket_coupon_value = 0x7f0a0df8;
  public static final int tv_billing_address = 0x7f0a0df9;
  public static final int tv_billing_address_label = 0x7f0a0dfa;
  public static final int tv_billing_address_name = 0x7f0a0dfb;
  public static final int tv_brand_name = 0x7f0a0dfc;
  public static final int tv_business_document_title = 0x7f0a0dfd;
  public static final int tv_business_title = 0x7f0a0dfe;
  public static final int tv_callshedule = 0x7f0a0dff;
  public static final int tv_cart_price = 0x7f0a0e00;
  public static final int tv_category = 0x7f0a0e01;
  public static final int tv_certificateMustShow = 0x7f0a0e02;
  public static final int tv_certificateMustShow_sub = 0x7f0a0e03;
  public static final int tv_checkout_promos = 0x7f0a0e04;
  public static final int tv_city = 0x7f0a0e05;
  public static final int tv_click_to_enlarge = 0x7f0a0e06;
  public static final int tv_cnf_order_number = 0x7f0a0e07;
  public static final int tv_comment_hint_layout = 0x7f0a0e08;
  public static final int tv_confirm_PassowordHint = 0x7f0a0e09;
}
