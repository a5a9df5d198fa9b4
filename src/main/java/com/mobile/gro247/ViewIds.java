package com.mobile.gro247;

/**
 * Each constant is a view id, and the values rise by exactly one per line in declaration order;
 * for example ALT is 2131361792, ALWAYS is 2131361793 and BOTTOM_END is 2131361794. The order is
 * ASCII order of the names, so every name beginning with an uppercase letter comes before every
 * lowercase one. Initialized static final int fields are compile-time constants that Java copies
 * into every class reading them, so a changed value only takes effect in callers once they are
 * recompiled. Keep ids unique: two views looked up by the same number cannot be told apart.
 */
public final class ViewIds {
    /**
     * The first constant sets the base. Each later value equals this base plus its position in the
     * list, so inserting or removing a line shifts every value after it.
     */
    public static final int ALT = 2131361792;
    public static final int ALWAYS = 2131361793;
    public static final int BOTTOM_END = 2131361794;
    public static final int BOTTOM_START = 2131361795;
    public static final int CENTER = 2131361796;
    public static final int CTRL = 2131361797;
    public static final int FUNCTION = 2131361798;
    public static final int LEFT = 2131361799;
    public static final int META = 2131361800;
    /**
     * Mixed-case names keep their uppercase first letter, so this one sorts with the uppercase
     * group, ahead of all lowercase names.
     */
    public static final int Monthly_reward_banner_layout = 2131361801;
    /**
     * NEVER and the lowercase names are separate constants with different values, so the two
     * spellings cannot be used in place of each other.
     */
    public static final int NEVER = 2131361802;
    public static final int NO_DEBUG = 2131361803;
    public static final int OOSCartLayout = 2131361804;
    public static final int OVER = 2131361805;
    public static final int Overview = 2131361806;
    public static final int RIGHT = 2131361807;
    public static final int SHIFT = 2131361808;
    public static final int SHOW_ALL = 2131361809;
    public static final int SHOW_PATH = 2131361810;
    public static final int SHOW_PROGRESS = 2131361811;
    public static final int SYM = 2131361812;
    public static final int StrikedtvLandedPrice = 2131361813;
    public static final int TOP_END = 2131361814;
    public static final int TOP_START = 2131361815;
    public static final int Text_title_billing_address = 2131361816;
    public static final int Text_title_delivery_address = 2131361817;
    /**
     * UNDER is the last uppercase name. The lowercase block begins on the next line, and the
     * numbering carries on from here without restarting.
     */
    public static final int UNDER = 2131361818;
    public static final int acSearchOutlet = 2131361819;
    public static final int ac_search;
    public static final int ac_search_collapse;
    public static final int accelerate = 2131361822;
    public static final int accessibility_action_clickable_span = 2131361823;
    /**
     * The numbered action names sort as text, not by number, so 10 through 19 come between 1 and
     * 2, and a name's position cannot be worked out from its suffix.
     */
    public static final int accessibility_custom_action_0 = 2131361824;
    public static final int accessibility_custom_action_1 = 2131361825;
    /**
     * Under text ordering accessibility_custom_action_10 comes right after _1, so its value is one
     * higher than _1's (2131361826 against 2131361825).
     */
    public static final int accessibility_custom_action_10 = 2131361826;
    public static final int accessibility_custom_action_11 = 2131361827;
    public static final int accessibility_custom_action_12 = 2131361828;
    public static final int accessibility_custom_action_13 = 2131361829;
    public static final int accessibility_custom_action_14 = 2131361830;
    public static final int accessibility_custom_action_15 = 2131361831;
    public static final int accessibility_custom_action_16 = 2131361832;
    public static final int accessibility_custom_action_17 = 2131361833;
    public static final int accessibility_custom_action_18 = 2131361834;
    public static final int accessibility_custom_action_19 = 2131361835;
    public static final int accessibility_custom_action_2 = 2131361836;
    public static final int accessibility_custom_action_20 = 2131361837;
    public static final int accessibility_custom_action_21 = 2131361838;
    public static final int accessibility_custom_action_22 = 2131361839;
    public static final int accessibility_custom_action_23 = 2131361840;
    public static final int accessibility_custom_action_24 = 2131361841;
    public static final int accessibility_custom_action_25 = 2131361842;
    public static final int accessibility_custom_action_26 = 2131361843;
    public static final int accessibility_custom_action_27 = 2131361844;
    public static final int accessibility_custom_action_28 = 2131361845;
    public static final int accessibility_custom_action_29 = 2131361846;
    public static final int accessibility_custom_action_3 = 2131361847;
    public static final int accessibility_custom_action_30 = 2131361848;
    public static final int accessibility_custom_action_31 = 2131361849;
    public static final int accessibility_custom_action_4 = 2131361850;
    public static final int accessibility_custom_action_5 = 2131361851;
    public static final int accessibility_custom_action_6 = 2131361852;
    public static final int accessibility_custom_action_7 = 2131361853;
    public static final int accessibility_custom_action_8 = 2131361854;
    public static final int accessibility_custom_action_9 = 2131361855;
    public static final int accountManagementLayout = 2131361856;
    public static final int account_blocked_message = 2131361857;
    public static final int account_item_label = 2131361858;
    public static final int account_locked_message = 2131361859;
    public static final int account_locked_title = 2131361860;
    public static final int account_locked_ui = 2131361861;
    public static final int account_management_list = 2131361862;
    public static final int acsearchorderhistory = 2131361863;
    public static final int action0 = 2131361864;
    public static final int action1_native = 2131361865;
    public static final int action2_native = 2131361866;
    public static final int action3_native = 2131361867;
    public static final int action_bar = 2131361868;
    public static final int action_bar_activity_content = 2131361869;
    public static final int action_bar_container = 2131361870;
    public static final int action_bar_root = 2131361871;
    public static final int action_bar_spinner = 2131361872;
    public static final int action_bar_subtitle = 2131361873;
    public static final int action_bar_title = 2131361874;
    public static final int action_container = 2131361875;
    public static final int action_context_bar = 2131361876;
    public static final int action_divider = 2131361877;
    public static final int action_image = 2131361878;
    public static final int action_list = 2131361879;
    public static final int action_menu_divider = 2131361880;
    public static final int action_menu_presenter = 2131361881;
    public static final int action_mode_bar = 2131361882;
    public static final int action_mode_bar_stub = 2131361883;
    public static final int action_mode_close_button = 2131361884;
    public static final int action_text = 2131361885;
    public static final int actions = 2131361886;
    public static final int actions_container = 2131361887;
    public static final int activeStatus = 2131361888;
    public static final int activity_chooser_view_content = 2131361889;
    public static final int activity_root_vw = 2131361890;
    public static final int add = 2131361891;
    public static final int addToCartLayout = 2131361892;
    public static final int addToRedeemLayout;
    public static final int add_address_address_city_input = 2131361894;
    public static final int add_address_address_line_1_error = 2131361895;
    public static final int add_address_address_line_1_input = 2131361896;
    public static final int add_address_address_line_1_label = 2131361897;
    public static final int add_address_address_line_2_input = 2131361898;
    public static final int add_address_address_line_2_label = 2131361899;
    public static final int add_address_address_line_3_input = 2131361900;
    public static final int add_address_address_line_3_label = 2131361901;
    public static final int add_address_address_pin_code_error = 2131361902;
    public static final int add_address_address_pin_code_input = 2131361903;
    public static final int add_address_address_state_input = 2131361904;
    public static final int add_address_city_label = 2131361905;
    public static final int add_address_default_address_checkbox = 2131361906;
    public static final int add_address_layout = 2131361907;
    public static final int add_address_pin_code_label = 2131361908;
    public static final int add_address_state_label = 2131361909;
    public static final int add_address_submit_address_button = 2131361910;
    public static final int add_to_cart_btn = 2131361911;
    public static final int added_text = 2131361912;
    public static final int addressLayout = 2131361913;
    public static final int addressLine1;
    public static final int addressLine2;
    public static final int addressLine3;
    public static final int addressLine4;
    public static final int addressLine5;
    public static final int addressLineOneLayout = 2131361919;
    public static final int addressLineTwoLayout = 2131361920;
    public static final int address_details_layout = 2131361921;
    public static final int address_type = 2131361922;
    public static final int address_type_value = 2131361923;
    public static final int adjust_height = 2131361924;
    public static final int adjust_width = 2131361925;
    public static final int adrs_sub_title_t_vw = 2131361926;
    public static final int adrs_sub_title_t_vw_billing = 2131361927;
    public static final int adrs_title_t_vw = 2131361928;
    public static final int adrs_title_t_vw_billing = 2131361929;
    public static final int ageContent = 2131361930;
    public static final int agentDetails = 2131361931;
    public static final int agentOverview = 2131361932;
    public static final int alertTitle = 2131361933;
    public static final int alert_img_vw = 2131361934;
    public static final int align = 2131361935;
    public static final int aligned = 2131361936;
    public static final int all = 2131361937;
    public static final int alt_product_recycler_view = 2131361938;
    public static final int alternateProduct = 2131361939;
    public static final int alternateProducts = 2131361940;
    /**
     * Lowercase always has a different value from ALWAYS (2131361941 against 2131361793), so code
     * choosing between them must use the exact case.
     */
    public static final int always = 2131361941;
    public static final int amountPayable = 2131361942;
    public static final int amountPayableLabel = 2131361943;
    public static final int amountPayableLabel1 = 2131361944;
    public static final int amount_after_discount_price = 2131361945;
    public static final int amount_after_discount_t_vw = 2131361946;
    public static final int amount_after_discount_text = 2131361947;
    public static final int amount_after_discount_value_t_vw = 2131361948;
    public static final int amount_constraint_layout = 2131361949;
    public static final int amount_discount_title_vw = 2131361950;
    public static final int amount_discount_value_vw = 2131361951;
    public static final int amount_paid_t_vw = 2131361952;
    public static final int androidx_compose_ui_view_composition_reference = 2131361953;
    public static final int animateToEnd = 2131361954;
    public static final int animateToStart = 2131361955;
    public static final int answerText = 2131361956;
    public static final int app_bar = 2131361957;
    public static final int app_bar_layout = 2131361958;
    public static final int app_bar_smartlist = 2131361959;
    public static final int app_icon = 2131361960;
    public static final int app_logo = 2131361961;
    public static final int app_name = 2131361962;
    public static final int app_name_native = 2131361963;
    public static final int appiledOffers = 2131361964;
    public static final int applied_promo = 2131361965;
    public static final int apply = 2131361966;
    public static final int applyCouponTv = 2131361967;
    public static final int applyTv = 2131361968;
    public static final int apply_btn = 2131361969;
    public static final int aquisitionPercentage = 2131361970;
    public static final int arc = 2131361971;
    public static final int are_you_sure__title_tv = 2131361972;
    public static final int arriving_date_info_tv = 2131361973;
    public static final int arrow = 2131361974;
    public static final int arrow1 = 2131361975;
    public static final int arrow2 = 2131361976;
    public static final int asConfigured = 2131361977;
    public static final int associated_email_number_text = 2131361978;
    public static final int async = 2131361979;
    public static final int attachment_alert_dialog_list_item_tv = 2131361980;
    public static final int auto = 2131361981;
    public static final int autoComplete = 2131361982;
    public static final int autoCompleteToEnd = 2131361983;
    public static final int autoCompleteToStart = 2131361984;
    public static final int autofill_label = 2131361985;
    public static final int automatic = 2131361986;
    public static final int available_bal_t_vw = 2131361987;
    public static final int available_bal_t_vw_error = 2131361988;
    public static final int back = 2131361989;
    public static final int back_arrow = 2131361990;
    public static final int back_button_layout = 2131361991;
    public static final int back_to_grorewards = 2131361992;
    public static final int banner_layout = 2131361993;
    public static final int barcode_searchtv = 2131361994;
    public static final int barrier = 2131361995;
    public static final int barrier1 = 2131361996;
    public static final int barrier2 = 2131361997;
    public static final int barrier3 = 2131361998;
    public static final int barrierMinMax = 2131361999;
    public static final int barrierNewArrival = 2131362000;
    public static final int barrierOrders = 2131362001;
    public static final int barrierRecommendations = 2131362002;
    public static final int barrierShopping = 2131362003;
    public static final int barrierTrending = 2131362004;
    public static final int barrier_address_content = 2131362005;
    public static final int barrier_registered_store_content = 2131362006;
    public static final int baseline = 2131362007;
    public static final int basket_coupon_discount_discount_value_t_vw = 2131362008;
    public static final int basket_coupon_discount_discount_value_t_vw1 = 2131362009;
    public static final int basket_coupon_discount_price = 2131362010;
    public static final int basket_coupon_discount_t_vw = 2131362011;
    public static final int basket_coupon_discount_t_vw1 = 2131362012;
    public static final int basket_coupon_discount_text = 2131362013;
    public static final int basket_discount_title_vw = 2131362014;
    public static final int basket_discount_value_vw = 2131362015;
    public static final int beginOnFirstDraw = 2131362016;
    public static final int beginning = 2131362017;
    public static final int big_picture_container = 2131362018;
    public static final int big_picture_image = 2131362019;
    public static final int billing_adrs_card_vw = 2131362020;
    public static final int billing_cityError = 2131362021;
    public static final int billing_city_spinner = 2131362022;
    public static final int billing_country_spinner = 2131362023;
    public static final int billing_districtError = 2131362024;
    public static final int billing_etShopLocality = 2131362025;
    public static final int billing_etZipCode = 2131362026;
    public static final int billing_municipalityError = 2131362027;
    public static final int billing_municipality_spinner = 2131362028;
    public static final int billing_shopAddressError = 2131362029;
    public static final int billing_shopLocalityError = 2131362030;
    public static final int billing_spinnerCity = 2131362031;
    public static final int billing_spinnerCountry = 2131362032;
    public static final int billing_spinnerDistrict = 2131362033;
    public static final int billing_tvCity = 2131362034;
    public static final int billing_tvCountry = 2131362035;
    public static final int billing_tvDistrict = 2131362036;
    public static final int billing_viewCity = 2131362037;
    public static final int billing_viewCountry = 2131362038;
    public static final int billing_viewDistrict = 2131362039;
    public static final int billing_viewShopLocality = 2131362040;
    public static final int billing_viewZipCode = 2131362041;
    public static final int billing_zipCodeError = 2131362042;
    public static final int blackout_consent_header;
    public static final int blackout_error = 2131362044;
    public static final int blackout_layout_msg = 2131362045;
    public static final int blackout_license_message = 2131362046;
    public static final int blackout_license_title = 2131362047;
    public static final int blackout_message = 2131362048;
    public static final int blackout_non_consent_layout = 2131362049;
    public static final int blackout_phone_number = 2131362050;
    public static final int blackout_support_email = 2131362051;
    public static final int blackout_title = 2131362052;
    public static final int blocking = 2131362053;
    public static final int blue_img = 2131362054;
    public static final int blue_right_view = 2131362055;
    public static final int body;
    public static final int bot_invalid_input_alert_layout = 2131362057;
    public static final int bot_invalid_input_alert_text = 2131362058;
    public static final int bottom = 2131362059;
    public static final int bottomSheet;
    public static final int bottomSheetLayout = 2131362061;
    public static final int bottom_join_us = 2131362062;
    public static final int bottom_layout = 2131362063;
    public static final int bottom_navigation_view = 2131362064;
    public static final int bottom_to_top = 2131362065;
    public static final int bottom_view = 2131362066;
    public static final int bounce = 2131362067;
    public static final int branchCodeError = 2131362068;
    public static final int breakdown_layout = 2131362069;
    public static final int browser_actions_header_text = 2131362070;
    public static final int browser_actions_menu_item_icon = 2131362071;
    public static final int browser_actions_menu_item_text = 2131362072;
    public static final int browser_actions_menu_items = 2131362073;
    public static final int browser_actions_menu_view = 2131362074;
    public static final int btApply;
    public static final int btCross = 2131362076;
    public static final int btDone = 2131362077;
    public static final int btnAddAlltoCart = 2131362078;
    /**
     * btnAddToCart and btnAddTocart differ only in the case of one letter, yet they are separate
     * ids one apart (2131362079 and 2131362080). Using the wrong spelling still compiles and
     * quietly points at a different view.
     */
    public static final int btnAddToCart = 2131362079;
    /**
     * The capital T sorts before the lowercase t, which is why btnAddToCart comes first and
     * receives the lower value.
     */
    public static final int btnAddTocart = 2131362080;
    public static final int btnAddTocart_Layout = 2131362081;
    public static final int btnApply = 2131362082;
    public static final int btnClose = 2131362083;
    public static final int btnFinish = 2131362084;
    public static final int btnLogin;
    public static final int btnNewProspect = 2131362086;
    public static final int btnNext = 2131362087;
    public static final int btnNo = 2131362088;
    public static final int btnRedeem = 2131362089;
    public static final int btnSkip = 2131362090;
    public static final int btnUplaodAgain = 2131362091;
    public static final int btnUplaodDocument = 2131362092;
    public static final int btnYes = 2131362093;
    public static final int btn_apply = 2131362094;
    public static final int btn_apply_filter = 2131362095;
    public static final int btn_cancel = 2131362096;
    public static final int btn_cancel_filter = 2131362097;
    public static final int btn_cancel_order = 2131362098;
    public static final int btn_cancelorder = 2131362099;
    public static final int btn_change_location = 2131362100;
    public static final int btn_clear_filter = 2131362101;
    public static final int btn_clear_filter_crossicon = 2131362102;
    public static final int btn_confirm = 2131362103;
    public static final int btn_continue = 2131362104;
    public static final int btn_continue_shopping = 2131362105;
    public static final int btn_convert_to_cash = 2131362106;
    public static final int btn_convert_to_cash_new = 2131362107;
    public static final int btn_deliveryDetails = 2131362108;
    public static final int btn_download = 2131362109;
    public static final int btn_explore = 2131362110;
    public static final int btn_get_started = 2131362111;
    public static final int btn_info = 2131362112;
    public static final int btn_invoice = 2131362113;
    public static final int btn_know_more = 2131362114;
    public static final int btn_location = 2131362115;
    public static final int btn_login = 2131362116;
    public static final int btn_modify = 2131362117;
    public static final int btn_modify_order = 2131362118;
    public static final int btn_next = 2131362119;
    public static final int btn_no;
    public static final int btn_offers = 2131362121;
    public static final int btn_onboard = 2131362122;
    public static final int btn_placeorder = 2131362123;
    public static final int btn_proceed = 2131362124;
    public static final int btn_refresh = 2131362125;
    public static final int btn_rejection_view_details = 2131362126;
    public static final int btn_remove = 2131362127;
    public static final int btn_reorder = 2131362128;
    public static final int btn_requestOTP = 2131362129;
    public static final int btn_return = 2131362130;
    public static final int btn_returndisabled = 2131362131;
    public static final int btn_returnorder = 2131362132;
    public static final int btn_shop_now = 2131362133;
    public static final int btn_signin = 2131362134;
    public static final int btn_start = 2131362135;
    public static final int btn_submit = 2131362136;
    public static final int btn_undo_close = 2131362137;
    public static final int btn_undo_deleted = 2131362138;
    public static final int btn_upload = 2131362139;
    public static final int btn_validate_otp = 2131362140;
    public static final int btn_yes;
    public static final int btn_yes_end_visit = 2131362142;
    public static final int business_lbl = 2131362143;
    public static final int buttonCancel;
    public static final int buttonCheckout = 2131362145;
    public static final int buttonCopy;
    public static final int buttonPanel = 2131362147;
    public static final int buttonPositive = 2131362148;
    public static final int buttonProceed = 2131362149;
    public static final int buttonRight = 2131362150;
    public static final int buttonSave;
    public static final int buttonSubmit = 2131362152;
    public static final int buttonSubmitRating = 2131362153;
    public static final int buttonVerify = 2131362154;
    public static final int button_exp = 2131362155;
    public static final int button_outstanding = 2131362156;
    public static final int button_proceed;
    public static final int button_reset_password = 2131362158;
    public static final int button_save_changes = 2131362159;
    public static final int button_select_address;
    public static final int button_submit_return = 2131362161;
    public static final int button_update = 2131362162;
    public static final int buy_product_text = 2131362163;
    public static final int buy_text = 2131362164;
    public static final int buy_text1 = 2131362165;
    public static final int buy_text2 = 2131362166;
    public static final int buy_text3 = 2131362167;
    public static final int buymore_text = 2131362168;
    public static final int cache_measures = 2131362169;
    public static final int calender = 2131362170;
    public static final int calenderView = 2131362171;
    public static final int call = 2131362172;
    public static final int callback_button = 2131362173;
    public static final int cancel = 2131362174;
    public static final int cancel_action;
    public static final int cancel_btn = 2131362176;
    public static final int cancel_button = 2131362177;
    public static final int captcha_constraint_view = 2131362178;
    public static final int captcha_contraint = 2131362179;
    public static final int cardProduct = 2131362180;
    public static final int cardViewCustomerType = 2131362181;
    public static final int card_griditem = 2131362182;
    public static final int card_view = 2131362183;
    public static final int cardprogress = 2131362184;
    public static final int cardview_activation_request_not_approved = 2131362185;
    public static final int cardview_banner = 2131362186;
    public static final int cardview_help = 2131362187;
    public static final int cardview_location_detail = 2131362188;
    public static final int cardview_verify_onboard = 2131362189;
    public static final int carousel_body_landscape = 2131362190;
    public static final int carousel_body_portrait = 2131362191;
    public static final int carousel_landscape_container = 2131362192;
    public static final int carousel_landscape_desc = 2131362193;
    public static final int carousel_landscape_image = 2131362194;
    public static final int carousel_portrait_0_container = 2131362195;
    public static final int carousel_portrait_0_desc = 2131362196;
    public static final int carousel_portrait_0_image = 2131362197;
    public static final int carousel_portrait_1_container = 2131362198;
    public static final int carousel_portrait_1_desc = 2131362199;
    public static final int carousel_portrait_1_image = 2131362200;
    public static final int carousel_portrait_2_container = 2131362201;
    public static final int carousel_portrait_2_desc = 2131362202;
    public static final int carousel_portrait_2_image = 2131362203;
    public static final int carousel_v1_body = 2131362204;
    public static final int carousel_v1_viewflipper = 2131362205;
    public static final int carousel_v1_viewflipper_container = 2131362206;
    public static final int cart = 2131362207;
    public static final int cartLevelDiscountPrice = 2131362208;
    public static final int cartLevelDiscountTv = 2131362209;
    public static final int cartText = 2131362210;
    public static final int cart_disc_t_vw = 2131362211;
    public static final int cart_level_discounts_price = 2131362212;
    public static final int cart_level_discounts_text = 2131362213;
    public static final int cart_saving_price = 2131362214;
    public static final int cart_saving_text = 2131362215;
    public static final int cartframeLayout = 2131362216;
    public static final int categoryList = 2131362217;
    public static final int category_List = 2131362218;
    public static final int category_selection = 2131362219;
    /**
     * Lowercase center is a separate id from CENTER (2131362220 against 2131361796), so the two
     * are not interchangeable.
     */
    public static final int center = 2131362220;
    public static final int center_horizontal = 2131362221;
    public static final int center_vertical = 2131362222;
    public static final int certificateImage = 2131362223;
    public static final int certificateView = 2131362224;
    public static final int chain = 2131362225;
    public static final int chains = 2131362226;
    public static final int changeFragment = 2131362227;
    public static final int change_t_vw = 2131362228;
    /**
     * checkBox, check_box and checkbox are three separate constants, and each resolves to its own
     * view.
     */
    public static final int checkBox;
    public static final int checkBoxCart = 2131362230;
    public static final int checkBoxSelect = 2131362231;
    public static final int checkBoxSelectAll = 2131362232;
    public static final int checkBoxSubCategory = 2131362233;
    public static final int checkBox_next = 2131362234;
    public static final int checkProduct = 2131362235;
    /**
     * The underscore sorts after the uppercase letters and before the lowercase ones, so check_box
     * comes after checkBox… and check… names but before checkbox.
     */
    public static final int check_box = 2131362236;
    public static final int check_box_other_categories = 2131362237;
    public static final int check_icon = 2131362238;
    public static final int check_text = 2131362239;
    /**
     * Here lowercase checkbox has a higher value than checkBox and check_box because it sorts last
     * among the three spellings.
     */
    public static final int checkbox = 2131362240;
    public static final int checkboxAge = 2131362241;
    public static final int checkboxIceCream = 2131362242;
}
