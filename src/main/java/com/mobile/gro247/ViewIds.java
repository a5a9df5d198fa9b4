/*
 * Gives view identifiers names: one final class holding only public static final int fields, so
 * other code can write ViewIds.NAME instead of a bare number. There are no methods, no shared
 * mutable state and no required call order. Every field is set from a literal, which makes it a
 * compile-time constant: javac copies the value into each class that reads it, so a changed number
 * only takes effect once those readers are recompiled. Decimal and hex literals are mixed freely;
 * 2131361792 and 0x7f0a0000 are the same int. In the main run, values mostly rise by one in ASCII
 * order of the names, and the trailing blocks use values above that run's last entry, 0x7f0a109c.
 */
package com.mobile.gro247;

/**
 * The class is final, so no subclass can add ids or hide these ones. No constructor is written, so
 * Java supplies a public no-argument one, but an instance would carry nothing because all the
 * members are static fields. Because each field is a compile-time constant, it can also serve as a
 * case label in a switch on an int.
 */
public final class ViewIds {
    /**
     * ALT starts the main run at 2131361792, which is 0x7f0a0000. A later hex entry reads as this
     * base plus its low part, for example 0x7f0a01c3 = 2131361792 + 451 = 2131362243.
     */
    public static final int ALT = 2131361792;
    /**
     * ALWAYS (0x7f0a0001) and always, further down at 2131361941 (0x7f0a0095), are separate fields
     * because Java names are case-sensitive. Using the wrong case compiles without complaint but
     * yields a number 148 higher or lower.
     */
    public static final int ALWAYS = 2131361793;
    public static final int BOTTOM_END = 2131361794;
    public static final int BOTTOM_START = 2131361795;
    /**
     * CENTER is 0x7f0a0004, while lowercase center is 2131362220 (0x7f0a01ac). The capitalised
     * names sort first because every uppercase ASCII letter comes before every lowercase one.
     */
    public static final int CENTER = 2131361796;
    public static final int CTRL = 2131361797;
    public static final int FUNCTION = 2131361798;
    /**
     * LEFT is 0x7f0a0007. The lowercase left is 2131363592 (0x7f0a0708), 1793 higher, so the two
     * values cannot stand in for each other.
     */
    public static final int LEFT = 2131361799;
    public static final int META = 2131361800;
    /**
     * This capitalised name sorts among the uppercase entries at 0x7f0a0009.
     * monthly_reward_banner_layout is a different field at 2131363772 (0x7f0a07bc), 1971 higher,
     * so a reference to one never reaches the other's value.
     */
    public static final int Monthly_reward_banner_layout = 2131361801;
    /**
     * NEVER is 0x7f0a000a and never is 2131363864 (0x7f0a0818); only the letter case tells them
     * apart.
     */
    public static final int NEVER = 2131361802;
    public static final int NO_DEBUG = 2131361803;
    public static final int OOSCartLayout = 2131361804;
    public static final int OVER = 2131361805;
    /**
     * Overview sorts among the capitals because 'O' (0x4f) is below every lowercase letter. It
     * holds 0x7f0a000e and has no numeric tie to agentOverview, overviewSection, task_overview or
     * tvOverview.
     */
    public static final int Overview = 2131361806;
    /**
     * RIGHT is 0x7f0a000f. The lowercase right is 2131364399 (0x7f0a0a2f).
     */
    public static final int RIGHT = 2131361807;
    public static final int SHIFT = 2131361808;
    public static final int SHOW_ALL = 2131361809;
    public static final int SHOW_PATH = 2131361810;
    public static final int SHOW_PROGRESS = 2131361811;
    public static final int SYM = 2131361812;
    /**
     * SYM sorts before this name because its second letter 'Y' (0x59) is below 't' (0x74). That
     * places StrikedtvLandedPrice at 0x7f0a0015.
     */
    public static final int StrikedtvLandedPrice = 2131361813;
    public static final int TOP_END = 2131361814;
    public static final int TOP_START = 2131361815;
    /**
     * TOP_END and TOP_START come first because 'O' (0x4f) is below 'e' (0x65). That puts this name
     * at 0x7f0a0018.
     */
    public static final int Text_title_billing_address = 2131361816;
    public static final int Text_title_delivery_address = 2131361817;
    /**
     * UNDER, at 2131361818 (0x7f0a001a), is the last capitalised name. acSearchOutlet follows at
     * 0x7f0a001b, since the run switches to names beginning with a lowercase letter.
     */
    public static final int UNDER = 2131361818;
    public static final int acSearchOutlet = 2131361819;
    /**
     * The missing spaces around '=' do not change the constant; 2131361820 is 0x7f0a001c. '_'
     * (0x5f) falls between 'S' (0x53) and 'c' (0x63), which is why ac_search sits between
     * acSearchOutlet and accelerate.
     */
    public static final int ac_search=2131361820;
    public static final int ac_search_collapse=2131361821;
    public static final int accelerate = 2131361822;
    public static final int accessibility_action_clickable_span = 2131361823;
    /**
     * The 32 accessibility actions run from 0x7f0a0020 to 0x7f0a003f. Their suffixes sort as text,
     * not as numbers, so 10 through 19 directly follow 1 and come before 2.
     */
    public static final int accessibility_custom_action_0 = 2131361824;
    public static final int accessibility_custom_action_1 = 2131361825;
    /**
     * custom_action_10 is 2131361826 (0x7f0a0022), only two above _0. A value therefore cannot be
     * computed as _0's value plus the suffix.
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
    /**
     * custom_action_2 is 2131361836 (0x7f0a002c), twelve above _0, because the ten two-digit
     * suffixes 10 to 19 sort between 1 and 2.
     */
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
    /**
     * custom_action_3 lands at 2131361847 (0x7f0a0037), after 2 and the ten suffixes 20 to 29 plus
     * 30 and 31.
     */
    public static final int accessibility_custom_action_3 = 2131361847;
    public static final int accessibility_custom_action_30 = 2131361848;
    public static final int accessibility_custom_action_31 = 2131361849;
    public static final int accessibility_custom_action_4 = 2131361850;
    public static final int accessibility_custom_action_5 = 2131361851;
    public static final int accessibility_custom_action_6 = 2131361852;
    public static final int accessibility_custom_action_7 = 2131361853;
    public static final int accessibility_custom_action_8 = 2131361854;
    /**
     * custom_action_9 ends the group at 2131361855 (0x7f0a003f). It has the highest value even
     * though 31 is the largest suffix.
     */
    public static final int accessibility_custom_action_9 = 2131361855;
    /**
     * The capital 'M' (0x4d) sorts before '_' (0x5f). So accountManagementLayout, at 0x7f0a0040,
     * comes ahead of account_blocked_message.
     */
    public static final int accountManagementLayout = 2131361856;
    public static final int account_blocked_message = 2131361857;
    public static final int account_item_label = 2131361858;
    public static final int account_locked_message = 2131361859;
    public static final int account_locked_title = 2131361860;
    public static final int account_locked_ui = 2131361861;
    public static final int account_management_list = 2131361862;
    public static final int acsearchorderhistory = 2131361863;
    /**
     * action0 is 2131361864 (0x7f0a0048). The action1_native to action3_native entries follow it
     * one apart.
     */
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
    /**
     * activity_root_vw is 2131361890 (0x7f0a0062). The camel-case activityRootVw near the end is
     * 0x7f0a10df, so the same words map to two numbers.
     */
    public static final int activity_root_vw = 2131361890;
    public static final int add = 2131361891;
    public static final int addToCartLayout = 2131361892;
    /**
     * addToRedeemLayout is 2131361893 (0x7f0a0065). The capital 'T' in addTo sorts before '_',
     * which places both addTo entries ahead of add_address.
     */
    public static final int addToRedeemLayout=2131361893;
    /**
     * The add_address group starts at 0x7f0a0066. Its entries sort by the next word, so the city
     * input comes before the line inputs and labels.
     */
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
    /**
     * add_to_cart_btn is 2131361911 (0x7f0a0077). btnAddToCart, btnAddTocart, ux_add_to_cart_btn
     * and tvAddToCart are all separate numbers.
     */
    public static final int add_to_cart_btn = 2131361911;
    public static final int added_text = 2131361912;
    public static final int addressLayout = 2131361913;
    /**
     * addressLine1 to addressLine5 take 0x7f0a007a to 0x7f0a007e in suffix order. Here the
     * single-digit suffixes keep text order and numeric order the same.
     */
    public static final int addressLine1=2131361914;
    public static final int addressLine2=2131361915;
    public static final int addressLine3=2131361916;
    public static final int addressLine4=2131361917;
    public static final int addressLine5=2131361918;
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
     * Lowercase always is 2131361941 (0x7f0a0095), 148 above ALWAYS.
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
    /**
     * 2131361953 is 0x7f0a00a1. The prefix sorts after "and" because 'r' (0x72) is above ' ' and
     * shorter prefixes of the same word.
     */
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
    /**
     * back is 2131361989 (0x7f0a00c5). back_arrow and back_button_layout follow because a name
     * that is a prefix of another sorts first.
     */
    public static final int back = 2131361989;
    public static final int back_arrow = 2131361990;
    public static final int back_button_layout = 2131361991;
    public static final int back_to_grorewards = 2131361992;
    public static final int banner_layout = 2131361993;
    public static final int barcode_searchtv = 2131361994;
    /**
     * barrier sits at 0x7f0a00cb, and barrier1 to barrier3 follow. The capitalised suffixes such
     * as barrierMinMax sort after the digits, because digits (0x30–0x39) come below letters.
     */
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
    /**
     * blackout_consent_header is 2131362043 (0x7f0a00fb). It is written without spaces, which has
     * no effect on the value.
     */
    public static final int blackout_consent_header=2131362043;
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
    /**
     * body is 2131362056 (0x7f0a0108). The document switches between spaced and unspaced
     * initialisers with no change in meaning.
     */
    public static final int body=2131362056;
    public static final int bot_invalid_input_alert_layout = 2131362057;
    public static final int bot_invalid_input_alert_text = 2131362058;
    /**
     * bottom is 2131362059 (0x7f0a010b). bottomSheet follows at 0x7f0a010c because "bottom" is a
     * prefix of it.
     */
    public static final int bottom = 2131362059;
    /**
     * bottomSheet (0x7f0a010c) and bottomSheetLayout (0x7f0a010d) are adjacent.
     * design_bottom_sheet and layout_bottom_sheet are elsewhere with unrelated values.
     */
    public static final int bottomSheet=2131362060;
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
    /**
     * btApply is 2131362075 (0x7f0a011b). btnApply (2131362082) and btn_apply (2131362094) are two
     * further fields for the same words.
     */
    public static final int btApply=2131362075;
    public static final int btCross = 2131362076;
    public static final int btDone = 2131362077;
    public static final int btnAddAlltoCart = 2131362078;
    /**
     * btnAddToCart (2131362079, 0x7f0a011f) and btnAddTocart on the next line (2131362080,
     * 0x7f0a0120) differ only in the case of one 'c'. Picking the wrong one gives a number one
     * off.
     */
    public static final int btnAddToCart = 2131362079;
    public static final int btnAddTocart = 2131362080;
    public static final int btnAddTocart_Layout = 2131362081;
    public static final int btnApply = 2131362082;
    public static final int btnClose = 2131362083;
    public static final int btnFinish = 2131362084;
    /**
     * btnLogin is 2131362085. btn_login (2131362116), loginBtn (2131363648), login_btn
     * (2131363652) and login_button (2131363653) are all distinct ints.
     */
    public static final int btnLogin=2131362085;
    public static final int btnNewProspect = 2131362086;
    public static final int btnNext = 2131362087;
    public static final int btnNo = 2131362088;
    public static final int btnRedeem = 2131362089;
    public static final int btnSkip = 2131362090;
    public static final int btnUplaodAgain = 2131362091;
    public static final int btnUplaodDocument = 2131362092;
    public static final int btnYes = 2131362093;
    /**
     * btn_apply is 2131362094 (0x7f0a012e), twelve above btnApply, because '_' sorts after the
     * capital 'A'.
     */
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
    /**
     * btn_no is 2131362120. btnNo is 2131362088, 32 lower, because every capital-letter btn name
     * sorts before every btn_ name.
     */
    public static final int btn_no=2131362120;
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
    /**
     * btn_yes is 2131362141, while btnYes is 2131362093. btn_yes_end_visit follows at 2131362142
     * and yes_end_visit is a different number again.
     */
    public static final int btn_yes=2131362141;
    public static final int btn_yes_end_visit = 2131362142;
    public static final int business_lbl = 2131362143;
    /**
     * buttonCancel is 2131362144. cancel, cancel_btn, cancel_button and btn_cancel are four more
     * separate values.
     */
    public static final int buttonCancel=2131362144;
    public static final int buttonCheckout = 2131362145;
    public static final int buttonCopy=2131362146;
    public static final int buttonPanel = 2131362147;
    public static final int buttonPositive = 2131362148;
    public static final int buttonProceed = 2131362149;
    public static final int buttonRight = 2131362150;
    public static final int buttonSave=2131362151;
    public static final int buttonSubmit = 2131362152;
    public static final int buttonSubmitRating = 2131362153;
    public static final int buttonVerify = 2131362154;
    public static final int button_exp = 2131362155;
    public static final int button_outstanding = 2131362156;
    public static final int button_proceed=2131362157;
    public static final int button_reset_password = 2131362158;
    public static final int button_save_changes = 2131362159;
    public static final int button_select_address=2131362160;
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
    /**
     * cancel through cancel_button hold four consecutive values, 2131362174 to 2131362177. Each
     * needs its own field.
     */
    public static final int cancel = 2131362174;
    public static final int cancel_action=2131362175;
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
    /**
     * cart is 2131362207 (0x7f0a019f). Names that extend it, such as cartLevelDiscountPrice,
     * follow because a prefix sorts before its extensions.
     */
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
     * Lowercase center is 2131362220 (0x7f0a01ac), 424 above CENTER. The next two entries differ
     * only by their suffixes.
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
     * checkBox is 2131362229 (0x7f0a01b5). check_box (0x7f0a01bc) and checkbox (0x7f0a01c0) are
     * two more fields, so the spelling decides the number.
     */
    public static final int checkBox=2131362229;
    public static final int checkBoxCart = 2131362230;
    public static final int checkBoxSelect = 2131362231;
    public static final int checkBoxSelectAll = 2131362232;
    public static final int checkBoxSubCategory = 2131362233;
    public static final int checkBox_next = 2131362234;
    public static final int checkProduct = 2131362235;
    /**
     * check_box is 0x7f0a01bc. The '_' sorts between "checkProduct" ('P') and "check_icon", which
     * keeps it apart from checkBox and checkbox.
     */
    public static final int check_box = 2131362236;
    public static final int check_box_other_categories = 2131362237;
    public static final int check_icon = 2131362238;
    public static final int check_text = 2131362239;
    /**
     * checkbox is 2131362240 (0x7f0a01c0), eleven above checkBox, because lowercase 'b' (0x62)
     * sorts after capital 'B' (0x42) and '_'.
     */
    public static final int checkbox = 2131362240;
    public static final int checkboxAge = 2131362241;
    /**
     * checkboxIceCream is 2131362242 (0x7f0a01c2). The hex entries that start next continue
     * straight on at 0x7f0a01c3, so the switch of notation does not break the run.
     */
    public static final int checkboxIceCream = 2131362242;
// View identifier constants.
  public static final int checkboxTermsAndCondition=0x7f0a01c3;

  /**
   * 0x7f0a01c4 equals 2131362244, two above checkboxIceCream. Hex here is only another way to
   * write the same kind of int.
   */
  public static final int checkboxTobaccoAlcohol=0x7f0a01c4;

  public static final int checkbox_distint=0x7f0a01c5;

  public static final int checkbox_parent=0x7f0a01c6;

  /**
   * checked is 0x7f0a01c7 (2131362247). unchecked is 2131365807 (0x7f0a0faf), far from it, since
   * the value follows the spelling rather than the meaning.
   */
  public static final int checked=0x7f0a01c7;

  public static final int checkoutBottomSheet=0x7f0a01c8;

  public static final int checkout_btn=0x7f0a01c9;

  public static final int checkout_promos=0x7f0a01ca;

  /**
   * chip is 0x7f0a01cb, and chip1 to chip3 follow at 0x7f0a01cc to 0x7f0a01ce. chipGroup comes
   * after the digits because letters sort above digits.
   */
  public static final int chip=0x7f0a01cb;

  public static final int chip1=0x7f0a01cc;

  public static final int chip2=0x7f0a01cd;

  public static final int chip3=0x7f0a01ce;

  /**
   * chipGroup (0x7f0a01cf) and chip_group (0x7f0a01d0) are adjacent but distinct, because 'G'
   * (0x47) sorts before '_' (0x5f).
   */
  public static final int chipGroup=0x7f0a01cf;

  public static final int chip_group=0x7f0a01d0;

  public static final int chooseFromGallery=0x7f0a01d1;

  public static final int choose_string=0x7f0a01d2;

  public static final int choose_task_response=0x7f0a01d3;

  public static final int chronometer=0x7f0a01d4;

  public static final int circle1=0x7f0a01d5;

  public static final int circle2=0x7f0a01d6;

  public static final int circle3=0x7f0a01d7;

  public static final int circle_approved=0x7f0a01d8;

  public static final int circle_black_icon=0x7f0a01d9;

  public static final int circle_center=0x7f0a01da;

  public static final int circle_complete_payment=0x7f0a01db;

  public static final int circle_delivered=0x7f0a01dc;

  public static final int circle_order_review=0x7f0a01dd;

  public static final int circle_payment_method=0x7f0a01de;

  public static final int circle_picked_up=0x7f0a01df;

  public static final int circle_placed=0x7f0a01e0;

  public static final int circle_processed=0x7f0a01e1;

  public static final int circle_return=0x7f0a01e2;

  public static final int circle_select_delivery=0x7f0a01e3;

  public static final int circle_shipped=0x7f0a01e4;

  public static final int circle_under_approval=0x7f0a01e5;

  /**
   * city is 0x7f0a01e6, which equals 2131362278.
   */
  public static final int city=0x7f0a01e6;

  public static final int cityError=0x7f0a01e7;

  public static final int cityLayout=0x7f0a01e8;

  public static final int cityName=0x7f0a01e9;

  /**
   * city_spinner is 0x7f0a01ea (2131362282). citySpinner (0x7f0a13f5), spinnerCity (0x7f0a0b30),
   * billing_city_spinner (0x7f0a00e6) and shipping_city_spinner (0x7f0a0ae8) are five separate
   * numbers.
   */
  public static final int city_spinner=0x7f0a01ea;

  public static final int clAddressPin=0x7f0a01eb;

  public static final int clAnswerImages=0x7f0a01ec;

  public static final int clCardView=0x7f0a01ed;

  /**
   * A decimal literal among the hex ones: 2131362286 = 0x7f0a01ee, which slots exactly between
   * clCardView (0x7f0a01ed) and clCoupons (0x7f0a01ef).
   */
  public static final int clCart=2131362286;

  public static final int clCoupons=0x7f0a01ef;

  public static final int clLabel=0x7f0a01f0;

  public static final int clNameHeader=0x7f0a01f1;

  public static final int clNavLanguage=0x7f0a01f2;

  public static final int clNavMenu=0x7f0a01f3;

  public static final int clNotes=0x7f0a01f4;

  public static final int clOthercategories=0x7f0a01f5;

  public static final int clOutletImages=0x7f0a01f6;

  /**
   * clParent is 0x7f0a01f7. cl_parent (0x7f0a0216) and cl_parent_layout (0x7f0a0217) are different
   * fields.
   */
  public static final int clParent=0x7f0a01f7;

  public static final int clPerformance=0x7f0a01f8;

  public static final int clQuantityUnit=0x7f0a01f9;

  public static final int clRecentSearchItem=0x7f0a01fa;

  public static final int clSalesInfo=0x7f0a01fb;

  public static final int clSearchBar=0x7f0a01fc;

  public static final int clSearchResult=0x7f0a01fd;

  public static final int clTaskImages=0x7f0a01fe;

  public static final int clTitle=0x7f0a01ff;

  public static final int clToolBar=0x7f0a0200;

  public static final int cl_Totalprice=0x7f0a0201;

  public static final int cl_add_document=0x7f0a0202;

  public static final int cl_appbar_main=0x7f0a0203;

  public static final int cl_bottom=0x7f0a0204;

  public static final int cl_bottom_half=0x7f0a0205;

  public static final int cl_button=0x7f0a0206;

  public static final int cl_check_box=0x7f0a0207;

  public static final int cl_collapse=0x7f0a0208;

  public static final int cl_collapse_smartlist=0x7f0a0209;

  public static final int cl_coupon=0x7f0a020a;

  public static final int cl_coupon_layout=0x7f0a020b;

  public static final int cl_documents=0x7f0a020c;

  public static final int cl_high_demand=0x7f0a020d;

  public static final int cl_hours=0x7f0a020e;

  public static final int cl_ivlist=0x7f0a020f;

  public static final int cl_main=0x7f0a0210;

  public static final int cl_most_prominent_category=0x7f0a0211;

  public static final int cl_offers=0x7f0a0212;

  public static final int cl_operational_days=0x7f0a0213;

  public static final int cl_other_principle=0x7f0a0214;

  public static final int cl_out_of_stock=0x7f0a0215;

  /**
   * cl_parent is 0x7f0a0216, 31 above clParent, because all the camel-case cl names sort before
   * the cl_ names.
   */
  public static final int cl_parent=0x7f0a0216;

  public static final int cl_parent_layout=0x7f0a0217;

  public static final int cl_password=0x7f0a0218;

  public static final int cl_payment_error=0x7f0a0219;

  public static final int cl_product_details=0x7f0a021a;

  public static final int cl_quantity=0x7f0a021b;

  public static final int cl_radio=0x7f0a021c;

  public static final int cl_radio_four=0x7f0a021d;

  public static final int cl_radio_one=0x7f0a021e;

  public static final int cl_radio_three=0x7f0a021f;

  public static final int cl_radio_two=0x7f0a0220;

  public static final int cl_recyclerview=0x7f0a0221;

  public static final int cl_reward_points=0x7f0a0222;

  public static final int cl_slider=0x7f0a0223;

  public static final int cl_social=0x7f0a0224;

  public static final int cl_tag=0x7f0a0225;

  public static final int cl_textview=0x7f0a0226;

  /**
   * cl_tier_1 to cl_tier_5 take 0x7f0a0227 to 0x7f0a022b. cl_tier_layout follows because letters
   * sort above digits.
   */
  public static final int cl_tier_1=0x7f0a0227;

  public static final int cl_tier_2=0x7f0a0228;

  public static final int cl_tier_3=0x7f0a0229;

  public static final int cl_tier_4=0x7f0a022a;

  public static final int cl_tier_5=0x7f0a022b;

  public static final int cl_tier_layout=0x7f0a022c;

  public static final int cl_title=0x7f0a022d;

  public static final int cl_top_banners=0x7f0a022e;

  public static final int cl_upload_document=0x7f0a022f;

  public static final int cl_visits_principle=0x7f0a0230;

  /**
   * clear is 0x7f0a0231. clear_btn (0x7f0a0234) and the later clearButton (0x7f0a2e52) are
   * different numbers for similar words.
   */
  public static final int clear=0x7f0a0231;

  public static final int clearAll=0x7f0a0232;

  public static final int clearCartBtn=0x7f0a0233;

  public static final int clear_btn=0x7f0a0234;

  public static final int clear_cart_text=0x7f0a0235;

  public static final int clear_filter_clearalltext=0x7f0a0236;

  public static final int clear_text=0x7f0a0237;

  public static final int click_here=0x7f0a0238;

  public static final int clip_horizontal=0x7f0a0239;

  public static final int clip_vertical=0x7f0a023a;

  public static final int clockwise=0x7f0a023b;

  /**
   * close is 0x7f0a023c. closeIcon (0x7f0a023d), close_icon (0x7f0a0241) and close_icon1
   * (0x7f0a0242) follow as separate fields.
   */
  public static final int close=0x7f0a023c;

  public static final int closeIcon=0x7f0a023d;

  public static final int closeImage=0x7f0a023e;

  public static final int close_button=0x7f0a023f;

  public static final int close_filter=0x7f0a0240;

  /**
   * 2131362369 is 0x7f0a0241. It sits between close_filter (0x7f0a0240) and close_icon1
   * (0x7f0a0242), so the decimal form keeps the hex run intact.
   */
  public static final int close_icon=2131362369;

  public static final int close_icon1=0x7f0a0242;

  public static final int close_icon_s=0x7f0a0243;

  public static final int close_image=0x7f0a0244;

  public static final int clspinner=0x7f0a0245;

  public static final int coil_request_manager=0x7f0a0246;

  public static final int collapseActionView=0x7f0a0247;

  public static final int collapsingToolbar=0x7f0a0248;

  public static final int colorbanner=0x7f0a0249;

  public static final int column=0x7f0a024a;

  public static final int column_reverse=0x7f0a024b;

  public static final int commonLayout=0x7f0a024c;

  public static final int companyDetails=0x7f0a024d;

  public static final int companyName=0x7f0a024e;

  public static final int complete_layout=0x7f0a024f;

  public static final int complete_registration_btn=0x7f0a0250;

  public static final int complete_registration_label=0x7f0a0251;

  public static final int completed_layout=0x7f0a0252;

  public static final int completed_tasks=0x7f0a0253;

  public static final int config_variants=0x7f0a0254;

  /**
   * confirmDetails is written in decimal: 2131362389 = 0x7f0a0255, between config_variants
   * (0x7f0a0254) and confirm_btn (0x7f0a0256).
   */
  public static final int confirmDetails=2131362389;

  public static final int confirm_btn=0x7f0a0256;

  public static final int confirm_button=0x7f0a0257;

  public static final int confirm_et_password=0x7f0a0258;

  public static final int confirm_password_error=0x7f0a0259;

  public static final int confirm_password_field=0x7f0a025a;

  public static final int confirm_password_input=0x7f0a025b;

  public static final int confirm_password_input_layout=0x7f0a025c;

  public static final int confirm_password_input_text=0x7f0a025d;

  public static final int confirm_password_label=0x7f0a025e;

  public static final int confirm_password_mismatch_error=0x7f0a025f;

  public static final int confirm_password_text=0x7f0a0260;

  public static final int confirm_pwdLbl=0x7f0a0261;

  public static final int confirm_textinput_password=0x7f0a0262;

  public static final int confirmation_t_vw=0x7f0a0263;

  public static final int constaintLayoutEmptyView=0x7f0a0264;

  public static final int constraint=0x7f0a0265;

  public static final int constraintContentLayout=0x7f0a0266;

  public static final int constraintDetails=0x7f0a0267;

  public static final int constraintFree=0x7f0a0268;

  /**
   * constraintLayout is 0x7f0a0269. constraint_layout (0x7f0a0284) is a different field 27 higher.
   */
  public static final int constraintLayout=0x7f0a0269;

  public static final int constraintLayout2=0x7f0a026a;

  public static final int constraintLayout3=0x7f0a026b;

  public static final int constraintLayout4=0x7f0a026c;

  public static final int constraintLayout5=0x7f0a026d;

  public static final int constraintLayoutDrawerMenuRow=0x7f0a026e;

  public static final int constraintLayoutImage=0x7f0a026f;

  public static final int constraintLayoutLoader=0x7f0a0270;

  public static final int constraintMain=0x7f0a0271;

  public static final int constraintNewArrival=0x7f0a0272;

  public static final int constraintRatingLayout=0x7f0a0273;

  public static final int constraintRatingLayoutTR=0x7f0a0274;

  public static final int constraintRecommended=0x7f0a0275;

  public static final int constraintShopping=0x7f0a0276;

  public static final int constraintText=0x7f0a0277;

  public static final int constraintTextUsed=0x7f0a0278;

  public static final int constraintTitle=0x7f0a0279;

  public static final int constraintTrending=0x7f0a027a;

  public static final int constraintViewNewArrival=0x7f0a027b;

  public static final int constraintViewRecommendations=0x7f0a027c;

  public static final int constraintViewShopping=0x7f0a027d;

  public static final int constraintViewTrending=0x7f0a027e;

  public static final int constraint_document=0x7f0a027f;

  public static final int constraint_error=0x7f0a0280;

  public static final int constraint_help_community=0x7f0a0281;

  public static final int constraint_info=0x7f0a0282;

  public static final int constraint_inner=0x7f0a0283;

  /**
   * constraint_layout is 0x7f0a0284. The '_' sorts after every capitalised constraint name, which
   * explains the gap from constraintLayout.
   */
  public static final int constraint_layout=0x7f0a0284;

  public static final int constraint_layout_title=0x7f0a0285;

  public static final int constraint_mainlayout=0x7f0a0286;

  public static final int constraint_mobile=0x7f0a0287;

  public static final int constraint_orderStatus=0x7f0a0288;

  public static final int constraint_order_details=0x7f0a0289;

  public static final int constraint_success=0x7f0a028a;

  public static final int constraint_trackorder=0x7f0a028b;

  public static final int constraint_ux_add_to_cart_btn=0x7f0a028c;

  public static final int constraint_verify_onboard=0x7f0a028d;

  public static final int constraint_vw=0x7f0a028e;

  public static final int constraintmain=0x7f0a028f;

  public static final int contact_header_title=0x7f0a0290;

  /**
   * container is 0x7f0a0291, and container1 follows at 0x7f0a0292. custom_container and
   * mapContainer are separate.
   */
  public static final int container=0x7f0a0291;

  public static final int container1=0x7f0a0292;

  public static final int container_for_bottom_arrow=0x7f0a0293;

  public static final int container_for_outstanding_gro_point=0x7f0a0294;

  public static final int content=0x7f0a0295;

  public static final int contentPanel=0x7f0a0296;

  public static final int content_constraintLayout=0x7f0a0297;

  /**
   * 2131362456 = 0x7f0a0298, directly between content_constraintLayout (0x7f0a0297) and
   * content_footer_next (0x7f0a0299).
   */
  public static final int content_footer=2131362456;

  public static final int content_footer_next=0x7f0a0299;

  public static final int contiguous=0x7f0a029a;

  public static final int continueVisit=0x7f0a029b;

  public static final int continue_shopping_t_vw=0x7f0a029c;

  public static final int continue_shopping_text=0x7f0a029d;

  public static final int controls_shadow=0x7f0a029e;

  public static final int controls_wrapper=0x7f0a029f;

  public static final int coordinator=0x7f0a02a0;

  /**
   * 2131362465 = 0x7f0a02a1, between coordinator (0x7f0a02a0) and cordinator_layout (0x7f0a02a2).
   */
  public static final int copy_label=2131362465;

  public static final int cordinator_layout=0x7f0a02a2;

  public static final int cos=0x7f0a02a3;

  public static final int countText=0x7f0a02a4;

  public static final int count_down_timer_layout=0x7f0a02a5;

  public static final int counterclockwise=0x7f0a02a6;

  public static final int couponTv=0x7f0a02a7;

  public static final int coupon_forward_image=0x7f0a02a8;

  public static final int coupon_image=0x7f0a02a9;

  public static final int coupon_layout=0x7f0a02aa;

  public static final int coupon_name=0x7f0a02ab;

  public static final int coupon_sub_title=0x7f0a02ac;

  public static final int coupon_t_2=0x7f0a02ad;

  public static final int coupon_t_3=0x7f0a02ae;

  public static final int coupon_t_4=0x7f0a02af;

  public static final int coupon_t_5=0x7f0a02b0;

  public static final int coupon_text=0x7f0a02b1;

  public static final int coupon_title=0x7f0a02b2;

  public static final int coupons_layout=0x7f0a02b3;

  public static final int coupons_layout1=0x7f0a02b4;

  public static final int coupons_text=0x7f0a02b5;

  public static final int covid_msg_vw=0x7f0a02b6;

  public static final int creditNoteBalanceLabel=0x7f0a02b7;

  public static final int creditNoteBalanceValue=0x7f0a02b8;

  public static final int creditNoteLabel=0x7f0a02b9;

  public static final int creditNoteValue=0x7f0a02ba;

  public static final int credit_balance_message=0x7f0a02bb;

  public static final int credit_desc_layout=0x7f0a02bc;

  public static final int credit_duration_days=0x7f0a02bd;

  public static final int credit_duration_t_vw=0x7f0a02be;

  public static final int credit_duration_t_vw_desc=0x7f0a02bf;

  public static final int credit_duration_t_vw_error=0x7f0a02c0;

  public static final int cross=0x7f0a02c1;

  public static final int current_email_input=0x7f0a02c2;

  public static final int current_email_label=0x7f0a02c3;

  public static final int current_month=0x7f0a02c4;

  public static final int current_password_input_layout=0x7f0a02c5;

  public static final int current_password_input_text=0x7f0a02c6;

  public static final int current_password_text=0x7f0a02c7;

  public static final int custom=0x7f0a02c8;

  public static final int customPanel=0x7f0a02c9;

  public static final int custom_base_container=0x7f0a02ca;

  public static final int custom_container=0x7f0a02cb;

  public static final int custom_head_container=0x7f0a02cc;

  public static final int custom_icon=0x7f0a02cd;

  public static final int custom_message=0x7f0a02ce;

  public static final int custom_message_native=0x7f0a02cf;

  public static final int custom_notification_time=0x7f0a02d0;

  public static final int custom_notification_time_native=0x7f0a02d1;

  public static final int custom_small_head_container=0x7f0a02d2;

  public static final int custom_summary=0x7f0a02d3;

  public static final int custom_summary_native=0x7f0a02d4;

  public static final int custom_title=0x7f0a02d5;

  public static final int custom_title_native=0x7f0a02d6;

  public static final int cut=0x7f0a02d7;

  public static final int cvBottom=0x7f0a02d8;

  public static final int cvCoupon=0x7f0a02d9;

  /**
   * cvSearch in decimal is 2131362522 = 0x7f0a02da, fitting between cvCoupon (0x7f0a02d9) and
   * cv_modify_disabled (0x7f0a02db).
   */
  public static final int cvSearch=2131362522;

  public static final int cv_modify_disabled=0x7f0a02db;

  public static final int dar_bar=0x7f0a02dc;

  public static final int dark=0x7f0a02dd;

  /**
   * date, written in decimal as 2131362526, is 0x7f0a02de, between dark (0x7f0a02dd) and
   * date_picker_actions (0x7f0a02df).
   */
  public static final int date=2131362526;

  public static final int date_picker_actions=0x7f0a02df;

  public static final int date_t_vw=0x7f0a02e0;

  public static final int dates=0x7f0a02e1;

  public static final int dayAndWeek=0x7f0a02e2;

  public static final int daySummary=0x7f0a02e3;

  public static final int dayText=0x7f0a02e4;

  public static final int day_of_week_t_vw=0x7f0a02e5;

  public static final int days=0x7f0a02e6;

  public static final int ddelivery_discount_price=0x7f0a02e7;

  public static final int decelerate=0x7f0a02e8;

  public static final int decelerateAndComplete=0x7f0a02e9;

  public static final int decor_content_parent=0x7f0a02ea;

  public static final int default_activity_button=0x7f0a02eb;

  /**
   * default_date is 2131362540 = 0x7f0a02ec, between default_activity_button (0x7f0a02eb) and
   * deleteProduct (0x7f0a02ed).
   */
  public static final int default_date=2131362540;

  public static final int deleteProduct=0x7f0a02ed;

  /**
   * 2131362542 = 0x7f0a02ee, right after deleteProduct (0x7f0a02ed).
   */
  public static final int delete_accept_button=2131362542;

  public static final int delete_account_button=0x7f0a02ef;

  public static final int delete_confirm_title=0x7f0a02f0;

  public static final int delete_label=0x7f0a02f1;

  /**
   * delete_reject_ntn is 2131362546 = 0x7f0a02f2, between delete_label (0x7f0a02f1) and delete_vw
   * (0x7f0a02f3).
   */
  public static final int delete_reject_ntn=2131362546;

  public static final int delete_vw=0x7f0a02f3;

  public static final int deleted_message=0x7f0a02f4;

  public static final int delivered_constraint_layout=0x7f0a02f5;

  public static final int delivered_products_recyclerview=0x7f0a02f6;

  public static final int delivered_products_scroll_view=0x7f0a02f7;

  public static final int deliveryNotesSection=0x7f0a02f8;

  public static final int delivery_addresses_add_new_address_button=0x7f0a02f9;

  public static final int delivery_addresses_constraint_layout=0x7f0a02fa;

  public static final int delivery_addresses_rejected_addresses_label=0x7f0a02fb;

  public static final int delivery_addresses_rejected_addresses_recyclerview=0x7f0a02fc;

  public static final int delivery_addresses_rejected_addresses_separator=0x7f0a02fd;

  public static final int delivery_addresses_resubmit_address_button=0x7f0a02fe;

  public static final int delivery_addresses_saved_addresses_label=0x7f0a02ff;

  public static final int delivery_addresses_saved_addresses_recyclerview=0x7f0a0300;

  public static final int delivery_addresses_saved_addresses_separator=0x7f0a0301;

  public static final int delivery_addresses_scroll_view=0x7f0a0302;

  public static final int delivery_addresses_under_validation_addresses_label=0x7f0a0303;

  public static final int delivery_addresses_under_validation_addresses_recyclerview=0x7f0a0304;

  public static final int delivery_addresses_under_validation_addresses_separator=0x7f0a0305;

  public static final int delivery_addrs_t_vw=0x7f0a0306;

  public static final int delivery_adrs_card=0x7f0a0307;

  public static final int delivery_adrs_card_vw=0x7f0a0308;

  /**
   * delivery_charges_Price (0x7f0a0309) and delivery_charges_price (0x7f0a030b) differ only in the
   * case of 'P'. delivery_charges_Tv sits between them because 'T' (0x54) sorts below 'p' (0x70).
   */
  public static final int delivery_charges_Price=0x7f0a0309;

  public static final int delivery_charges_Tv=0x7f0a030a;

  public static final int delivery_charges_price=0x7f0a030b;

  public static final int delivery_charges_text=0x7f0a030c;

  public static final int delivery_date_t_vw=0x7f0a030d;

  public static final int delivery_dates_rec_vw=0x7f0a030e;

  public static final int delivery_details_order_number=0x7f0a030f;

  public static final int delivery_details_order_number_label=0x7f0a0310;

  public static final int delivery_details_products_label=0x7f0a0311;

  /**
   * The same case split applies here: delivery_discount_Price is 0x7f0a0312, while
   * delivery_discount_price is 0x7f0a0314.
   */
  public static final int delivery_discount_Price=0x7f0a0312;

  public static final int delivery_discount_Tv=0x7f0a0313;

  public static final int delivery_discount_price=0x7f0a0314;

  public static final int delivery_discount_t_vw=0x7f0a0315;

  public static final int delivery_discount_text=0x7f0a0316;

  public static final int delivery_discount_value_t_vw=0x7f0a0317;

  public static final int delivery_discount_vw=0x7f0a0318;

  public static final int delivery_discout_title=0x7f0a0319;

  public static final int delivery_duration_layout=0x7f0a031a;

  public static final int delivery_note_sub_title=0x7f0a031b;

  public static final int delivery_note_title=0x7f0a031c;

  /**
   * delivery_option in decimal is 2131362589 = 0x7f0a031d, between delivery_note_title
   * (0x7f0a031c) and delivery_partner (0x7f0a031e).
   */
  public static final int delivery_option=2131362589;

  public static final int delivery_partner=0x7f0a031e;

  public static final int delivery_promo_t_vw=0x7f0a031f;

  public static final int delivery_promo_value_t_vw=0x7f0a0320;

  public static final int delivery_speed=0x7f0a0321;

  public static final int delivery_status_delivered_label=0x7f0a0322;

  public static final int delivery_status_pending_label=0x7f0a0323;

  public static final int delivery_status_refused_label=0x7f0a0324;

  public static final int delivery_t_vw=0x7f0a0325;

  public static final int delivery_text=0x7f0a0326;

  public static final int delivery_title_t_vw=0x7f0a0327;

  public static final int delivery_type_text=0x7f0a0328;

  public static final int delivery_value_t_vw=0x7f0a0329;

  public static final int delivery_vw=0x7f0a032a;

  public static final int deltaRelative=0x7f0a032b;

  public static final int dependency_ordering=0x7f0a032c;

  public static final int description=0x7f0a032d;

  public static final int design_bottom_sheet=0x7f0a032e;

  public static final int design_menu_item_action_area=0x7f0a032f;

  public static final int design_menu_item_action_area_stub=0x7f0a0330;

  public static final int design_menu_item_text=0x7f0a0331;

  public static final int design_navigation_view=0x7f0a0332;

  public static final int detailsPromoLabel=0x7f0a0333;

  public static final int device_name=0x7f0a0334;

  public static final int dfn_progress_fragment=0x7f0a0335;

  public static final int dialogBox=0x7f0a0336;

  public static final int dialog_button=0x7f0a0337;

  /**
   * 2131362616 = 0x7f0a0338, after dialogBox (0x7f0a0336) and dialog_button (0x7f0a0337).
   */
  public static final int dialog_close_iv=2131362616;

  public static final int dialog_desc=0x7f0a0339;

  /**
   * dialog_header is 2131362618 = 0x7f0a033a. dialog_header1 and dialog_header2 follow at
   * 0x7f0a033b and 0x7f0a033c.
   */
  public static final int dialog_header=2131362618;

  public static final int dialog_header1=0x7f0a033b;

  public static final int dialog_header2=0x7f0a033c;

  /**
   * dialog_image_header is 2131362621 = 0x7f0a033d, and dialog_message on the next line is
   * 2131362622 = 0x7f0a033e.
   */
  public static final int dialog_image_header=2131362621;

  public static final int dialog_message=2131362622;

  public static final int dialog_order_cancellation_no_btn=0x7f0a033f;

  public static final int dialog_order_cancellation_yes_btn=0x7f0a0340;

  /**
   * dialog_title is 2131362625 = 0x7f0a0341, after the two cancellation buttons at 0x7f0a033f and
   * 0x7f0a0340.
   */
  public static final int dialog_title=2131362625;

  public static final int dimensions=0x7f0a0342;

  public static final int direct=0x7f0a0343;

  public static final int direction=0x7f0a0344;

  public static final int disableHome=0x7f0a0345;

  public static final int disablePostScroll=0x7f0a0346;

  public static final int disableScroll=0x7f0a0347;

  public static final int disc_saving_value_t_vw=0x7f0a0348;

  public static final int disclaimer=0x7f0a0349;

  public static final int disclaimer_layout=0x7f0a034a;

  public static final int discount=0x7f0a034b;

  public static final int discount_amount_label=0x7f0a034c;

  public static final int discount_label=0x7f0a034d;

  public static final int discount_text=0x7f0a034e;

  public static final int discount_value=0x7f0a034f;

  public static final int disjoint=0x7f0a0350;

  public static final int distint_content=0x7f0a0351;

  public static final int district=0x7f0a0352;

  public static final int districtError=0x7f0a0353;

  public static final int districtLayout=0x7f0a0354;

  public static final int districtName=0x7f0a0355;

  public static final int div=0x7f0a0356;

  /**
   * divider is 0x7f0a0357. divider_line, divider_view and their numbered forms each take their own
   * value after it.
   */
  public static final int divider=0x7f0a0357;

  public static final int divider_line=0x7f0a0358;

  public static final int divider_line2=0x7f0a0359;

  public static final int divider_line_2=0x7f0a035a;

  public static final int divider_line_3=0x7f0a035b;

  public static final int divider_order_breakdown=0x7f0a035c;

  public static final int divider_place_vw=0x7f0a035d;

  public static final int divider_place_vw1=0x7f0a035e;

  public static final int divider_view=0x7f0a035f;

  public static final int divider_view1=0x7f0a0360;

  public static final int doc_layout=0x7f0a0361;

  public static final int documentItem1_name=0x7f0a0362;

  public static final int documentItem2_name=0x7f0a0363;

  public static final int document_layout=0x7f0a0364;

  public static final int docupload_layout=0x7f0a0365;

  public static final int dot_0=0x7f0a0366;

  public static final int dot_1=0x7f0a0367;

  public static final int dot_2=0x7f0a0368;

  public static final int dot_3=0x7f0a0369;

  public static final int dot_4=0x7f0a036a;

  public static final int dot_5=0x7f0a036b;

  public static final int dot_image=0x7f0a036c;

  public static final int dot_layout=0x7f0a036d;

  public static final int dot_separator=0x7f0a036e;

  /**
   * dot_separatorTR is 2131362671 = 0x7f0a036f, right after dot_separator (0x7f0a036e), because a
   * name sorts just after its own prefix.
   */
  public static final int dot_separatorTR=2131362671;

  public static final int dottedLine=0x7f0a0370;

  public static final int dottedLine2=0x7f0a0371;

  public static final int downArrow=0x7f0a0372;

  public static final int download_title=0x7f0a0373;

  public static final int dragDown=0x7f0a0374;

  public static final int dragEnd=0x7f0a0375;

  public static final int dragLeft=0x7f0a0376;

  public static final int dragRight=0x7f0a0377;

  public static final int dragStart=0x7f0a0378;

  public static final int dragUp=0x7f0a0379;

  public static final int drawer_layout=0x7f0a037a;

  public static final int drawer_parent=0x7f0a037b;

  public static final int dropShadow=0x7f0a037c;

  public static final int drop_down_list_item_text=0x7f0a037d;

  public static final int dropdownOutlet=0x7f0a037e;

  public static final int dropdownRegistration=0x7f0a037f;

  public static final int dropdownSuboutlet=0x7f0a0380;

  public static final int dropdown_menu=0x7f0a0381;

  public static final int earn_extra_layout=0x7f0a0382;

  public static final int earn_extra_msg_txt=0x7f0a0383;

  public static final int earn_extra_title_txt=0x7f0a0384;

  public static final int earn_groPoint_msg=0x7f0a0385;

  public static final int earn_point_img=0x7f0a0386;

  public static final int earn_point_img_description=0x7f0a0387;

  public static final int earning_margin=0x7f0a0388;

  public static final int easeIn=0x7f0a0389;

  public static final int easeInOut=0x7f0a038a;

  public static final int easeOut=0x7f0a038b;

  public static final int edNumber=0x7f0a038c;

  public static final int editNotesLayout=0x7f0a038d;

  public static final int editTextComments=0x7f0a038e;

  /**
   * editTextDeliveryNotes is 0x7f0a038f (2131362703). editTextNotes below takes the next number,
   * 2131362704.
   */
  public static final int editTextDeliveryNotes=0x7f0a038f;
// Resource identifiers for views.
  public static final int editTextNotes=2131362704;

  /**
   * etTrDoor is 2131362809 (0x7f0a03f9). Its value belongs next to etTaxOfiice (0x7f0a03f8)
   * further down, since the number comes from the literal and not from where the field is
   * declared.
   */
  public static final int etTrDoor=2131362809;

  /**
   * etTrStreet is 2131362810 (0x7f0a03fa), one above etTrDoor. These two values fall inside the
   * run of "et" names that follows.
   */
  public static final int etTrStreet=2131362810;

  /**
   * edit_coupons_code resumes the run at 2131362705 (0x7f0a0391), right after editTextNotes
   * (2131362704).
   */
  public static final int edit_coupons_code = 2131362705;

  public static final int edit_items_t_vw = 2131362706;

  public static final int edit_query = 2131362707;

  public static final int edit_text_coupon_layout = 2131362708;

  /**
   * edtCouponCode is 2131362709 (0x7f0a0395). edit_coupons_code (0x7f0a0391), edt_coupons_code
   * (0x7f0a0398) and the later etCouponCode (0x7f0a3e00) are separate values.
   */
  public static final int edtCouponCode = 2131362709;

  public static final int edtOutletSubType = 2131362710;

  public static final int edtOutletType = 2131362711;

  /**
   * edt_coupons_code is 2131362712 (0x7f0a0398), three above edtCouponCode, because '_' sorts
   * after the capitalised edt names.
   */
  public static final int edt_coupons_code = 2131362712;

  public static final int edt_outlet_size = 2131362713;

  public static final int edt_outlet_size_1 = 2131362714;

  public static final int elastic = 2131362715;

  public static final int ellipse_91 = 2131362716;

  public static final int ellipse_92 = 2131362717;

  public static final int email = 2131362718;

  public static final int emailLayout = 2131362719;

  public static final int emailLbl = 2131362720;

  public static final int email_content_layout = 2131362721;

  public static final int email_error = 2131362722;

  public static final int email_input = 2131362723;

  public static final int email_label = 2131362724;

  public static final int email_radio = 2131362725;

  /**
   * empty is 2131362726 (0x7f0a03a6). emptyState (0x7f0a2e5a) and emptyView (0x7f0a850e) near the
   * end are different numbers.
   */
  public static final int empty = 2131362726;

  public static final int emptyCartLayout = 2131362727;

  public static final int emptyCartText = 2131362728;

  public static final int emptyImage = 2131362729;

  public static final int empty_cart_header_1 = 2131362730;

  public static final int empty_cart_header_2 = 2131362731;

  public static final int end = 2131362732;

  public static final int endToStart = 2131362733;

  public static final int endVisitHeader = 2131362734;

  public static final int endVisitbtn = 2131362735;

  public static final int end_padder = 2131362736;

  public static final int end_time_text = 2131362737;

  public static final int eng_layout = 2131362738;

  public static final int eng_logo = 2131362739;

  public static final int enjoy_label = 2131362740;

  public static final int enterAlways = 2131362741;

  public static final int enterAlwaysCollapsed = 2131362742;

  public static final int errorAddress = 2131362743;

  public static final int errorConfirmPassword = 2131362744;

  public static final int errorCreatePassword = 2131362745;

  public static final int errorDate = 2131362746;

  public static final int errorDistrict = 2131362747;

  public static final int errorEmployeeId = 2131362748;

  public static final int errorIcon = 2131362749;

  public static final int errorImageOutlet = 2131362750;

  public static final int errorMsg = 2131362751;

  public static final int errorName = 2131362752;

  public static final int errorNtn = 2131362753;

  public static final int errorRegistrationNumber = 2131362754;

  public static final int errorSalesTax = 2131362755;

  public static final int error_Layout = 2131362756;

  public static final int error_addressLine1 = 2131362757;

  public static final int error_city = 2131362758;

  public static final int error_console = 2131362759;

  public static final int error_credit_layout = 2131362760;

  public static final int error_icon = 2131362761;

  public static final int error_icon_s = 2131362762;

  public static final int error_img = 2131362763;

  public static final int error_invalid_otp = 2131362764;

  public static final int error_layout = 2131362765;

  public static final int error_layout_s = 2131362766;

  public static final int error_mobile_number = 2131362767;

  public static final int error_password_icon = 2131362768;

  public static final int error_pinCode = 2131362769;

  public static final int error_reg_no = 2131362770;

  public static final int error_state = 2131362771;

  public static final int error_text = 2131362772;

  public static final int error_txt = 2131362773;

  public static final int error_white_icon = 2131362774;

  public static final int etAdditonalNotes = 2131362775;

  public static final int etAddress = 2131362776;

  public static final int etAddressLine2 = 2131362777;

  public static final int etAnswerText = 2131362778;

  public static final int etBranchCode = 2131362779;

  public static final int etCategory = 2131362780;

  public static final int etCity = 2131362781;

  public static final int etConfirmPassword = 2131362782;

  public static final int etCountry = 2131362783;

  public static final int etCreatePassword = 2131362784;

  public static final int etCustomerGroup = 2131362785;

  public static final int etDateOfValidity = 2131362786;

  public static final int etDistrict = 2131362787;

  public static final int etEmployeeId = 2131362788;

  public static final int etMuncipality = 2131362789;

  public static final int etMunicipality = 2131362790;

  public static final int etName = 2131362791;

  public static final int etNextSteps = 2131362792;

  public static final int etNotes = 2131362793;

  public static final int etNtn = 2131362794;

  public static final int etOutletName = 2131362795;

  public static final int etOwnerName = 2131362796;

  public static final int etPassword = 2131362797;

  public static final int etPhoneNUmber = 2131362798;

  public static final int etPostalCode = 2131362799;

  public static final int etProvince = 2131362800;

  public static final int etRegistrationNumber = 2131362801;

  public static final int etSalesTaxNumber = 2131362802;

  public static final int etShopLocality = 2131362803;

  public static final int etStoreNote = 2131362804;

  public static final int etStreet = 2131362805;

  public static final int etStreetAddress = 2131362806;

  public static final int etTaskResponse = 2131362807;

  /**
   * etTaxOfiice is 2131362808 (0x7f0a03f8). The etTr pair declared earlier takes the next two
   * values, 0x7f0a03f9 and 0x7f0a03fa.
   */
  public static final int etTaxOfiice = 2131362808;

  /**
   * et_zipcode is 2131362845 (0x7f0a041d). Its value places it after et_whatsapp (2131362844),
   * even though it is declared at the head of the et_ group.
   */
  public static final int et_zipcode = 2131362845;

  /**
   * et_mobileNo is 2131362828 (0x7f0a040c). et_mobilenumer, declared later, is the next value,
   * 0x7f0a040d, because capital 'N' sorts before lowercase 'n'.
   */
  public static final int et_mobileNo = 2131362828;

  /**
   * et_address1 is 2131362812 (0x7f0a03fc). From here the et_ names return to ascending order
   * until et_whatsapp.
   */
  public static final int et_address1 = 2131362812;

  public static final int et_address2 = 2131362813;

  public static final int et_address3 = 2131362814;

  public static final int et_billing_StreetAddress = 2131362815;

  public static final int et_city = 2131362816;

  public static final int et_comments = 2131362817;

  public static final int et_confirm_Password = 2131362818;

  public static final int et_confirm_password = 2131362819;

  public static final int et_country = 2131362820;

  public static final int et_current_password = 2131362821;

  public static final int et_end_time = 2131362822;

  public static final int et_enter_captcha = 2131362823;

  public static final int et_facebook = 2131362824;

  public static final int et_from = 2131362825;

  public static final int et_from_format = 2131362826;

  public static final int et_line_number = 2131362827;

  /**
   * et_mobilenumer is 2131362829 (0x7f0a040d). It is a different field from et_mobileNo and from
   * et_phone_number (2131362835).
   */
  public static final int et_mobilenumer=2131362829;

  public static final int et_new_password = 2131362830;

  public static final int et_other_visible_categories = 2131362831;

  public static final int et_other_visible_principle = 2131362832;

  public static final int et_password = 2131362833;

  public static final int et_phone_code = 2131362834;

  public static final int et_phone_number = 2131362835;

  public static final int et_pincode = 2131362836;

  public static final int et_registrationNumber = 2131362837;

  public static final int et_retailer_email_or_mobile = 2131362838;

  public static final int et_start_time = 2131362839;

  public static final int et_state = 2131362840;

  public static final int et_to = 2131362841;

  public static final int et_to_format = 2131362842;

  public static final int et_username = 2131362843;

  public static final int et_whatsapp = 2131362844;

  /**
   * et_zolo is 2131362846 (0x7f0a041e), one above et_zipcode, because 'i' sorts before 'o'.
   */
  public static final int et_zolo = 2131362846;

  public static final int exitUntilCollapsed = 2131362847;

  public static final int expand_activities_button = 2131362848;

  public static final int expandableRowItem = 2131362849;

  public static final int expanded_menu = 2131362850;

  public static final int expanded_view = 2131362851;

  public static final int expiryMessageTitle = 2131362852;

  public static final int fab_chat = 2131362853;

  public static final int fade = 2131362854;

  public static final int faq_empty = 2131362855;

  public static final int faq_empty_description = 2131362856;

  public static final int faq_error = 2131362857;

  public static final int faq_loading = 2131362858;

  public static final int faq_no_internet = 2131362859;

  public static final int faq_retry = 2131362860;

  public static final int fbought_discount_constraint_layout = 2131362861;

  public static final int fbought_savings_constraint_layout = 2131362862;

  public static final int feedback_body = 2131362863;

  public static final int feedback_body_header = 2131362864;

  public static final int feedback_text = 2131362865;

  public static final int fill = 2131362866;

  public static final int fillCenter = 2131362867;

  public static final int fillEnd = 2131362868;

  public static final int fillStart = 2131362869;

  public static final int fill_horizontal = 2131362870;

  public static final int fill_vertical = 2131362871;

  public static final int filled = 2131362872;

  public static final int filter = 2131362873;

  public static final int filterCount = 2131362874;

  public static final int filterLayout = 2131362875;

  public static final int filterListRecyclerview = 2131362876;

  public static final int filterText = 2131362877;

  public static final int filter_bytv = 2131362878;

  public static final int filter_constraint = 2131362879;

  public static final int filter_progressBar = 2131362880;

  public static final int filter_recyclerview = 2131362881;

  public static final int filter_sepration_line = 2131362882;

  public static final int filter_sub_category_constraint = 2131362883;

  public static final int filter_tv = 2131362884;

  public static final int final_amount_label = 2131362885;

  public static final int final_price_text = 2131362886;

  public static final int final_total_price = 2131362887;

  public static final int first_name_error = 2131362888;

  public static final int first_screen = 2131362889;

  public static final int fitCenter = 2131362890;

  public static final int fitEnd = 2131362891;

  public static final int fitStart = 2131362892;

  public static final int fitToContents = 2131362893;

  public static final int fixed = 2131362894;

  public static final int flex_end = 2131362895;

  public static final int flex_start = 2131362896;

  public static final int flip = 2131362897;

  public static final int floating = 2131362898;

  public static final int focus_sku_layout = 2131362899;

  public static final int footerLayout = 2131362900;

  public static final int forever = 2131362901;

  public static final int forgotLbl = 2131362902;

  public static final int fos_account_emp_id_input_text = 2131362903;

  public static final int fos_account_emp_id_text = 2131362904;

  public static final int fos_account_mobile_country_code_text = 2131362905;

  public static final int fos_account_mobile_number_input_text = 2131362906;

  public static final int fos_account_mobile_number_layout = 2131362907;

  public static final int fos_account_mobile_number_text = 2131362908;

  public static final int fos_account_password_input_layout = 2131362909;

  public static final int fos_account_password_input_text = 2131362910;

  public static final int fos_account_password_text = 2131362911;

  public static final int fos_account_reset_password_button = 2131362912;

  public static final int fos_account_title = 2131362913;

  public static final int fos_drawer_layout = 2131362914;

  public static final int fos_login_btn = 2131362915;

  public static final int fos_menu_list = 2131362916;

  public static final int fos_navigation_view = 2131362917;

  public static final int fos_reset_password_title = 2131362918;

  public static final int fourt_step_sub_title = 2131362919;

  public static final int fourt_step_title = 2131362920;

  public static final int fourth_step = 2131362921;

  public static final int fragmentView = 2131362922;

  public static final int fragment_container = 2131362923;

  public static final int fragment_container_view_tag = 2131362924;

  public static final int frameLayout = 2131362925;

  public static final int frame_scanner = 2131362926;

  public static final int free_item_msg_layout = 2131362927;

  public static final int free_item_msg_tv = 2131362928;

  public static final int free_items_count = 2131362929;

  public static final int free_items_count_text = 2131362930;

  public static final int free_product_text = 2131362931;

  public static final int free_text = 2131362932;

  public static final int free_viewmore = 2131362933;

  public static final int frequently_bought_recyclerview = 2131362934;

  /**
   * freschat_ sorts before freshchat_ because 'c' (0x63) is below 'h' (0x68). That places this
   * name at 2131362935 (0x7f0a0477), ahead of the freshchat_ group.
   */
  public static final int freschat_bot_faq_item_root_layout = 2131362935;

  public static final int freschat_calendar_no_timeslots_found_view = 2131362936;

  public static final int freschat_calendar_something_went_wrong_label = 2131362937;

  /**
   * freshchat_activity_category_list_progressbar is 2131362938 (0x7f0a047a). The freshchat_ names
   * run in one block up to 2131363096.
   */
  public static final int freshchat_activity_category_list_progressbar = 2131362938;

  public static final int freshchat_activity_category_list_recycler_view = 2131362939;

  public static final int freshchat_activity_channel_list_empty_view = 2131362940;

  public static final int freshchat_activity_channel_list_listview = 2131362941;

  public static final int freshchat_activity_channel_list_progressbar = 2131362942;

  public static final int freshchat_activity_conversation_detail_content = 2131362943;

  public static final int freshchat_activity_conversation_detail_progressbar = 2131362944;

  public static final int freshchat_all_timeslots_recycler_view = 2131362945;

  public static final int freshchat_article_list_cl_progressbar = 2131362946;

  public static final int freshchat_article_listitem_title = 2131362947;

  public static final int freshchat_bot_faq_root_layout = 2131362948;

  public static final int freshchat_bot_input_alert_divider = 2131362949;

  public static final int freshchat_bot_list_view_divider = 2131362950;

  public static final int freshchat_button = 2131362951;

  public static final int freshchat_calendar_agent_avatar = 2131362952;

  public static final int freshchat_calendar_avatars_container = 2131362953;

  public static final int freshchat_calendar_bottomsheet_title_layout = 2131362954;

  public static final int freshchat_calendar_cancel_invite_button = 2131362955;

  public static final int freshchat_calendar_cancel_invite_imageview = 2131362956;

  public static final int freshchat_calendar_change_slot_button = 2131362957;

  public static final int freshchat_calendar_child_fragment_container = 2131362958;

  public static final int freshchat_calendar_confirm_button = 2131362959;

  public static final int freshchat_calendar_day_header = 2131362960;

  public static final int freshchat_calendar_day_label = 2131362961;

  public static final int freshchat_calendar_dialog_duration_textview = 2131362962;

  public static final int freshchat_calendar_dialog_title_textview = 2131362963;

  public static final int freshchat_calendar_email_edittext = 2131362964;

  public static final int freshchat_calendar_event = 2131362965;

  public static final int freshchat_calendar_event_card_confirmation = 2131362966;

  public static final int freshchat_calendar_event_card_duration = 2131362967;

  public static final int freshchat_calendar_find_slot_button = 2131362968;

  public static final int freshchat_calendar_next_button = 2131362969;

  public static final int freshchat_calendar_no_timeslots_layout = 2131362970;

  public static final int freshchat_calendar_not_interested_textview = 2131362971;

  public static final int freshchat_calendar_part_of_day_header = 2131362972;

  public static final int freshchat_calendar_retry_button = 2131362973;

  public static final int freshchat_calendar_retry_option_layout = 2131362974;

  public static final int freshchat_calendar_show_more_time_slots_button = 2131362975;

  public static final int freshchat_calendar_timeslot_button = 2131362976;

  public static final int freshchat_calendar_timeslot_confirmation_scrollbar = 2131362977;

  public static final int freshchat_calendar_timeslot_view = 2131362978;

  public static final int freshchat_calendar_timeslots_data_layout = 2131362979;

  public static final int freshchat_calendar_timeslots_grid_view = 2131362980;

  public static final int freshchat_calendar_title_bar_icon = 2131362981;

  public static final int freshchat_calendar_user_avatar = 2131362982;

  public static final int freshchat_carousel_card = 2131362983;

  public static final int freshchat_carousel_card_button_container = 2131362984;

  public static final int freshchat_carousel_card_callback_btn = 2131362985;

  public static final int freshchat_carousel_card_description = 2131362986;

  public static final int freshchat_carousel_card_hero_image = 2131362987;

  public static final int freshchat_carousel_card_message_upload_status = 2131362988;

  public static final int freshchat_carousel_card_selection_indication_container = 2131362989;

  public static final int freshchat_carousel_card_title = 2131362990;

  public static final int freshchat_carousel_card_view_btn = 2131362991;

  public static final int freshchat_categories_menu_item_contact_us = 2131362992;

  public static final int freshchat_categories_menu_item_search_solutions = 2131362993;

  public static final int freshchat_category_desc = 2131362994;

  public static final int freshchat_category_icon = 2131362995;

  public static final int freshchat_category_icon_alt_text = 2131362996;

  public static final int freshchat_category_name = 2131362997;

  public static final int freshchat_channel_desc = 2131362998;

  public static final int freshchat_channel_icon = 2131362999;

  public static final int freshchat_channel_icon_alt_text = 2131363000;

  public static final int freshchat_channel_last_updated = 2131363001;

  public static final int freshchat_channel_name = 2131363002;

  public static final int freshchat_channel_unread_count = 2131363003;

  public static final int freshchat_chat_resolution_confirmation_layout = 2131363004;

  public static final int freshchat_chat_resolution_negative_btn = 2131363005;

  public static final int freshchat_chat_resolution_positive_btn = 2131363006;

  public static final int freshchat_chat_resolution_prompt_divider = 2131363007;

  public static final int freshchat_chat_resolution_prompt_tv = 2131363008;

  public static final int freshchat_chips_flowlayout = 2131363009;

  public static final int freshchat_contact_us_btn = 2131363010;

  public static final int freshchat_contact_us_group = 2131363011;

  public static final int freshchat_contact_us_stub = 2131363012;

  public static final int freshchat_conv_bot_list = 2131363013;

  public static final int freshchat_conv_detail_attach_image = 2131363014;

  public static final int freshchat_conv_detail_bot_list = 2131363015;

  public static final int freshchat_conv_detail_divider = 2131363016;

  public static final int freshchat_conv_detail_list = 2131363017;

  public static final int freshchat_conv_detail_record_voice_reply_button = 2131363018;

  public static final int freshchat_conv_detail_reply_text = 2131363019;

  public static final int freshchat_conv_detail_send_reply_button = 2131363020;

  public static final int freshchat_conv_detail_text_reply_layout = 2131363021;

  public static final int freshchat_conv_detail_upload_attachment_layout = 2131363022;

  public static final int freshchat_conv_detail_voice_reply_layout = 2131363023;

  public static final int freshchat_conv_detail_voice_reply_progressbar = 2131363024;

  public static final int freshchat_conv_detail_voice_reply_send_button = 2131363025;

  public static final int freshchat_conv_detail_voice_reply_time_elapsed_text = 2131363026;

  public static final int freshchat_conversation_banner_message_text = 2131363027;

  public static final int freshchat_conversation_meeting_banner = 2131363028;

  public static final int freshchat_custsurvey_question_text = 2131363029;

  public static final int freshchat_custsurvey_rating_bar = 2131363030;

  public static final int freshchat_custsurvey_user_comment = 2131363031;

  public static final int freshchat_downvote = 2131363032;

  public static final int freshchat_drop_down_input_frame = 2131363033;

  public static final int freshchat_drop_down_recycler_view = 2131363034;

  public static final int freshchat_drop_down_recycler_view_container = 2131363035;

  public static final int freshchat_empty_image = 2131363036;

  public static final int freshchat_error_image = 2131363037;

  public static final int freshchat_file_attachment_placeholder = 2131363038;

  public static final int freshchat_file_attachment_preview_container = 2131363039;

  public static final int freshchat_file_attachment_preview_send_btn_background = 2131363040;

  public static final int freshchat_file_attachment_preview_text = 2131363041;

  public static final int freshchat_file_attachment_send_btn = 2131363042;

  public static final int freshchat_fragment_calendar_limited_time_slots_progressbar = 2131363043;

  public static final int freshchat_image = 2131363044;

  public static final int freshchat_invalid_input_message = 2131363045;

  public static final int freshchat_label_text = 2131363046;

  public static final int freshchat_limited_time_slots_view_content = 2131363047;

  public static final int freshchat_material_toolbar = 2131363048;

  public static final int freshchat_meeting_banner_date_text = 2131363049;

  public static final int freshchat_menu_item_contact_us = 2131363050;

  public static final int freshchat_menu_item_search_faq = 2131363051;

  public static final int freshchat_menu_item_search_solutions = 2131363052;

  public static final int freshchat_menu_item_toggle_speakerphone = 2131363053;

  public static final int freshchat_message_avatar = 2131363054;

  public static final int freshchat_message_carousel_recycler_view = 2131363055;

  public static final int freshchat_message_container = 2131363056;

  public static final int freshchat_message_content_wrapper = 2131363057;

  public static final int freshchat_message_duration = 2131363058;

  public static final int freshchat_message_file_fragment_extention = 2131363059;

  public static final int freshchat_message_file_fragment_size = 2131363060;

  public static final int freshchat_message_file_fragment_text = 2131363061;

  public static final int freshchat_message_file_icon_iv = 2131363062;

  public static final int freshchat_message_fragment_wrapper = 2131363063;

  public static final int freshchat_message_image = 2131363064;

  public static final int freshchat_message_play = 2131363065;

  public static final int freshchat_message_root = 2131363066;

  public static final int freshchat_message_seekbar = 2131363067;

  public static final int freshchat_message_time = 2131363068;

  public static final int freshchat_message_upload_status = 2131363069;

  public static final int freshchat_message_user_name = 2131363070;

  public static final int freshchat_message_voice_container = 2131363071;

  public static final int freshchat_no_internet_image = 2131363072;

  public static final int freshchat_original_message_container = 2131363073;

  public static final int freshchat_picture_attachment_imageview = 2131363074;

  public static final int freshchat_picture_attachment_progress_bar = 2131363075;

  public static final int freshchat_quick_action_button = 2131363076;

  public static final int freshchat_quick_action_button_parent_view = 2131363077;

  public static final int freshchat_quick_action_button_scroll = 2131363078;

  public static final int freshchat_quick_action_divider = 2131363079;

  public static final int freshchat_quick_action_menu = 2131363080;

  public static final int freshchat_quick_actions_button_layout = 2131363081;

  public static final int freshchat_quick_actions_button_recycler_view = 2131363082;

  public static final int freshchat_quick_reply_container = 2131363083;

  public static final int freshchat_show_original_content_btn = 2131363084;

  public static final int freshchat_slash_command_actions = 2131363085;

  public static final int freshchat_solution_article_root_layout = 2131363086;

  public static final int freshchat_solution_progress_bar = 2131363087;

  public static final int freshchat_text = 2131363088;

  public static final int freshchat_time_status_view = 2131363089;

  public static final int freshchat_unknown_fragment_text = 2131363090;

  public static final int freshchat_upload_attachment_icon = 2131363091;

  public static final int freshchat_upload_attachment_tv = 2131363092;

  public static final int freshchat_upvote = 2131363093;

  public static final int freshchat_voting_prompt = 2131363094;

  public static final int freshchat_voting_view = 2131363095;

  /**
   * freshchat_voting_view_divider, at 2131363096 (0x7f0a0518), closes the freshchat_ block.
   * fromLayout follows at 2131363097.
   */
  public static final int freshchat_voting_view_divider = 2131363096;

  public static final int fromLayout = 2131363097;

  public static final int from_date = 2131363098;

  public static final int from_date_input=2131363099;

  public static final int from_guideline2 = 2131363100;

  public static final int from_statement = 2131363101;

  public static final int from_time_layout = 2131363102;

  public static final int front = 2131363103;

  public static final int fullscreen_custom_content = 2131363104;

  public static final int geoCompliant = 2131363105;

  public static final int getStartBtn = 2131363106;

  public static final int get_text = 2131363107;

  /**
   * get_text1 is 2131363108 = 0x7f0a0524. The hex get_text2 on the next line is 0x7f0a0525, so the
   * change of notation keeps the count.
   */
  public static final int get_text1 = 2131363108;
    /**
     * 0x7f0a0525 equals 2131363109.
     */
    public static final int get_text2 = 0x7f0a0525;
    public static final int get_text3 = 0x7f0a0526;
    public static final int ghost_view = 0x7f0a0527;
    public static final int ghost_view_holder = 0x7f0a0528;
    public static final int gift_text = 0x7f0a0529;
    public static final int glImages = 0x7f0a052a;
    public static final int glide_custom_view_target_tag = 0x7f0a052b;
    public static final int goToWallet = 0x7f0a052c;
    public static final int gone = 0x7f0a052d;
    public static final int gpOptOut = 0x7f0a052e;
    public static final int gpSteps = 0x7f0a052f;
    public static final int gradient = 0x7f0a0530;
    public static final int graph = 0x7f0a0531;
    public static final int graph_wrap = 0x7f0a0532;
    public static final int graphic_overlay = 0x7f0a0533;
    public static final int green_right_view = 0x7f0a0534;
    /**
     * 2131363125 = 0x7f0a0535, between green_right_view (0x7f0a0534) and grid (0x7f0a0536).
     */
    public static final int grey_background_view=2131363125;
    public static final int grid = 0x7f0a0536;
    public static final int gro_24_7_logo = 0x7f0a0537;
    public static final int gro_flower = 0x7f0a0538;
    public static final int gro_flower_earn_extra = 0x7f0a0539;
    public static final int gro_off_text = 0x7f0a053a;
    public static final int gro_point_label = 0x7f0a053b;
    public static final int gro_point_list_recycle_view = 0x7f0a053c;
    public static final int gro_points_balance_label = 0x7f0a053d;
    public static final int gro_points_balance_value = 0x7f0a053e;
    public static final int gro_points_description = 0x7f0a053f;
    public static final int gro_points_description_used = 0x7f0a0540;
    public static final int gro_points_discount_text = 0x7f0a0541;
    public static final int gro_points_discount_value = 0x7f0a0542;
    public static final int gro_points_earn = 0x7f0a0543;
    public static final int gro_points_expiry_date = 0x7f0a0544;
    public static final int gro_points_insffucient_balance = 0x7f0a0545;
    public static final int gro_rewards_layout = 0x7f0a0546;
    public static final int gro_rewards_layout_used = 0x7f0a0547;
    public static final int gropoints_msg = 0x7f0a0548;
    public static final int gropoints_value = 0x7f0a0549;
    public static final int gross_amount = 0x7f0a054a;
    public static final int gross_amount_label = 0x7f0a054b;
    public static final int gross_amount_price = 0x7f0a054c;
    public static final int gross_amount_text = 0x7f0a054d;
    /**
     * group is 0x7f0a054e. groupCheckbox, group_divider and groups each take their own value after
     * it.
     */
    public static final int group = 0x7f0a054e;
    public static final int groupCheckbox = 0x7f0a054f;
    public static final int groupNumber = 0x7f0a0550;
    public static final int groupTitle = 0x7f0a0551;
    public static final int group_divider = 0x7f0a0552;
    public static final int grouping = 0x7f0a0553;
    public static final int groups = 0x7f0a0554;
    public static final int grow_rewards_header_layout = 0x7f0a0555;
    public static final int grow_rewards_heading_tv = 0x7f0a0556;
    public static final int grow_rewards_layout = 0x7f0a0557;
    public static final int grow_rewards_promo_image = 0x7f0a0558;
    public static final int grow_rewards_text_tv = 0x7f0a0559;
    public static final int guestuser_shopping_content = 0x7f0a055a;
    public static final int guideline = 0x7f0a055b;
    public static final int guideline1 = 0x7f0a055c;
    public static final int guideline2 = 0x7f0a055d;
    public static final int guideline_price = 0x7f0a055e;
    public static final int guideline_vertical = 0x7f0a055f;
    public static final int hardware = 0x7f0a0560;
    /**
     * header is 0x7f0a0561. headerMain, header_layout, header_text and header_title are separate
     * fields, as are the tvHeader variants.
     */
    public static final int header = 0x7f0a0561;
    public static final int headerMain = 0x7f0a0562;
    public static final int header_2 = 0x7f0a0563;
    public static final int header_layout = 0x7f0a0564;
    public static final int header_text = 0x7f0a0565;
    public static final int header_title = 0x7f0a0566;
    public static final int header_view = 0x7f0a0567;
    public static final int heading_view = 0x7f0a0568;
    public static final int hideable = 0x7f0a0569;
    public static final int highest_val = 0x7f0a056a;
    public static final int hintCode = 0x7f0a056b;
    public static final int hintDistrict = 0x7f0a056c;
    public static final int hintOutlet = 0x7f0a056d;
    public static final int hintProvince = 0x7f0a056e;
    public static final int hintRegistration = 0x7f0a056f;
    public static final int hintSubType = 0x7f0a0570;
    public static final int home = 0x7f0a0571;
    public static final int homeAsUp = 0x7f0a0572;
    public static final int home_banner_btn = 0x7f0a0573;
    public static final int home_cart = 0x7f0a0574;
    public static final int home_offer_msg = 0x7f0a0575;
    public static final int home_offer_title = 0x7f0a0576;
    public static final int honorRequest = 0x7f0a0577;
    public static final int horizantalLine = 0x7f0a0578;
    public static final int horizontal_confirm_details = 0x7f0a0579;
    public static final int horizontal_divider = 0x7f0a057a;
    public static final int horizontal_guide = 0x7f0a057b;
    public static final int horizontal_guide2 = 0x7f0a057c;
    public static final int horizontal_guidebottom = 0x7f0a057d;
    public static final int horizontal_invoice_details = 0x7f0a057e;
    public static final int horizontal_line = 0x7f0a057f;
    public static final int horizontal_order_status = 0x7f0a0580;
    public static final int horizontal_payment_details = 0x7f0a0581;
    public static final int horizontal_shipment_details = 0x7f0a0582;
    public static final int horizontal_shipping_address = 0x7f0a0583;
    public static final int horizontal_view = 0x7f0a0584;
    public static final int horizontal_view_navigation = 0x7f0a0585;
    public static final int horizontal_view_navigation2 = 0x7f0a0586;
    public static final int hours = 0x7f0a0587;
    public static final int hybrid = 0x7f0a0588;
    public static final int ibAddImage = 0x7f0a0589;
    /**
     * ibArrowNext in decimal is 2131363210 = 0x7f0a058a. ibArrowPrevious on the next line is
     * 0x7f0a058b.
     */
    public static final int ibArrowNext=2131363210;
    public static final int ibArrowPrevious=2131363211;
    public static final int ibStoreImage1 = 0x7f0a058c;
    public static final int ibStoreImage2 = 0x7f0a058d;
    public static final int ibStoreImage3 = 0x7f0a058e;
    public static final int ic_bottom_arrow = 0x7f0a058f;
    public static final int icon = 0x7f0a0590;
    public static final int icon_group = 0x7f0a0591;
    public static final int icon_only = 0x7f0a0592;
    public static final int ids = 0x7f0a0593;
    public static final int ifRoom = 0x7f0a0594;
    public static final int ignore = 0x7f0a0595;
    public static final int ignoreRequest = 0x7f0a0596;
    public static final int image = 0x7f0a0597;
    /**
     * imageClose is 0x7f0a0598. image_close (0x7f0a05bb) and close_image (0x7f0a0244) are
     * different numbers for the same words.
     */
    public static final int imageClose = 0x7f0a0598;
    public static final int imageContactDeatils = 0x7f0a0599;
    public static final int imageContainer = 0x7f0a059a;
    public static final int imageDocumentRejected = 0x7f0a059b;
    public static final int imageGrow = 0x7f0a059c;
    public static final int imageLayout = 0x7f0a059d;
    public static final int imageLoading = 0x7f0a059e;
    public static final int imageName = 0x7f0a059f;
    public static final int imagePerson = 0x7f0a05a0;
    public static final int imageProgress = 0x7f0a05a1;
    public static final int imageProgressAddress = 0x7f0a05a2;
    public static final int imageRejected = 0x7f0a05a3;
    public static final int imageSuccessful = 0x7f0a05a4;
    public static final int imageSuccessfullyUploaded = 0x7f0a05a5;
    public static final int imageUpload = 0x7f0a05a6;
    public static final int imageUploadOuter = 0x7f0a05a7;
    public static final int imageView = 0x7f0a05a8;
    public static final int imageView2 = 0x7f0a05a9;
    public static final int imageView3 = 0x7f0a05aa;
    public static final int imageViewArrowNewArrival = 0x7f0a05ab;
    public static final int imageViewArrowRecommendations = 0x7f0a05ac;
    public static final int imageViewArrowShopping = 0x7f0a05ad;
    public static final int imageViewArrowTrending = 0x7f0a05ae;
    public static final int imageViewMoreArrow = 0x7f0a05af;
    public static final int imageViewMoreArrowNewArrival = 0x7f0a05b0;
    public static final int imageViewMoreArrowShopping = 0x7f0a05b1;
    public static final int imageViewMoreArrowTrending = 0x7f0a05b2;
    public static final int imageViewOffer = 0x7f0a05b3;
    public static final int imageViewOfferWithIcon = 0x7f0a05b4;
    public static final int imageViewOrderTag = 0x7f0a05b5;
    public static final int imageViewProduct = 0x7f0a05b6;
    public static final int imageViewUser = 0x7f0a05b7;
    public static final int imageViewUserExpanded = 0x7f0a05b8;
    public static final int image_bar = 0x7f0a05b9;
    public static final int image_certificate = 0x7f0a05ba;
    /**
     * image_close is 2131363259 = 0x7f0a05bb, between image_certificate (0x7f0a05ba) and
     * image_location (0x7f0a05bc).
     */
    public static final int image_close=2131363259;
    public static final int image_location = 0x7f0a05bc;
    public static final int image_logo = 0x7f0a05bd;
    public static final int image_market = 0x7f0a05be;
    public static final int image_men = 0x7f0a05bf;
    public static final int image_mobile = 0x7f0a05c0;
    public static final int image_rect = 0x7f0a05c1;
    public static final int image_sl_no_1 = 0x7f0a05c2;
    public static final int image_sl_no_2 = 0x7f0a05c3;
    public static final int image_success = 0x7f0a05c4;
    public static final int image_thumbnail = 0x7f0a05c5;
    public static final int image_view_crop = 0x7f0a05c6;
    public static final int image_view_logo = 0x7f0a05c7;
    public static final int image_view_state_aspect_ratio = 0x7f0a05c8;
    public static final int image_view_state_rotate = 0x7f0a05c9;
    public static final int image_view_state_scale = 0x7f0a05ca;
    public static final int image_walk = 0x7f0a05cb;
    public static final int imgMinus = 0x7f0a05cc;
    public static final int imgPlus = 0x7f0a05cd;
    public static final int img_arrow = 0x7f0a05ce;
    public static final int img_back = 0x7f0a05cf;
    public static final int img_completed = 0x7f0a05d0;
    public static final int img_dottedline = 0x7f0a05d1;
    public static final int img_dottedline2 = 0x7f0a05d2;
    public static final int img_info = 0x7f0a05d3;
    public static final int img_not_approved = 0x7f0a05d4;
    public static final int img_outlet = 0x7f0a05d5;
    public static final int img_product = 0x7f0a05d6;
    public static final int img_search = 0x7f0a05d7;
    public static final int img_tick = 0x7f0a05d8;
    public static final int imgdateSepratorLine = 0x7f0a05d9;
    public static final int incAllOfferLayout = 0x7f0a05da;
    public static final int incAppbar = 0x7f0a05db;
    public static final int incAvailableNowLayout = 0x7f0a05dc;
    public static final int incBannerLayout = 0x7f0a05dd;
    public static final int incBestSellerProductLayout = 0x7f0a05de;
    public static final int incBestSellerProductLayoutGuest = 0x7f0a05df;
    public static final int incBrandLayout = 0x7f0a05e0;
    public static final int incCouponLayout = 0x7f0a05e1;
    public static final int incCouponsLayout = 0x7f0a05e2;
    public static final int incExpiredInvitesSection = 0x7f0a05e3;
    public static final int incFavouriteLayout = 0x7f0a05e4;
    public static final int incHeader = 0x7f0a05e5;
    public static final int incHighMarginLayout = 0x7f0a05e6;
    public static final int incLoggedInUserSection = 0x7f0a05e7;
    public static final int incMembersSection = 0x7f0a05e8;
    public static final int incNewArrivalLayout = 0x7f0a05e9;
    public static final int incOfferLayout = 0x7f0a05ea;
    public static final int incOffersEndingLayout = 0x7f0a05eb;
    public static final int incOrderStatusLayout = 0x7f0a05ec;
    public static final int incPendingInvitesSection = 0x7f0a05ed;
    public static final int incPendingRequestsSection = 0x7f0a05ee;
    public static final int incPromotionLayout = 0x7f0a05ef;
    public static final int incQuantityType = 0x7f0a05f0;
    public static final int incRecentlyPurchased = 0x7f0a05f1;
    public static final int incRecommendProductsLayout = 0x7f0a05f2;
    public static final int incRecommendedLayout = 0x7f0a05f3;
    public static final int incShopByBrandLayout = 0x7f0a05f4;
    public static final int incShopByCategoryLayout = 0x7f0a05f5;
    public static final int incShopBySellers = 0x7f0a05f6;
    public static final int incThematicOffer1Layout = 0x7f0a05f7;
    public static final int incThematicOffer2Layout = 0x7f0a05f8;
    public static final int incThematicOffer3Layout = 0x7f0a05f9;
    public static final int incTopsellerLayout = 0x7f0a05fa;
    public static final int incTrendingLayout = 0x7f0a05fb;
    public static final int inc_limited_controlled_category = 0x7f0a05fc;
    public static final int inc_tax_and_delivery = 0x7f0a05fd;
    public static final int includeCartLayout = 0x7f0a05fe;
    public static final int includeLayoutOutletProfile = 0x7f0a05ff;
    public static final int include_layout = 0x7f0a0600;
    public static final int includeproductivelayout = 0x7f0a0601;
    public static final int includesaleslayout = 0x7f0a0602;
    public static final int includeuniquecatagorylayout = 0x7f0a0603;
    public static final int includeuniqueprinciplelayout = 0x7f0a0604;
    public static final int includeuniqueskulayout = 0x7f0a0605;
    public static final int info = 0x7f0a0606;
    public static final int infoBtn = 0x7f0a0607;
    public static final int info_Text = 0x7f0a0608;
    public static final int info_Textr = 0x7f0a0609;
    public static final int info_txt = 0x7f0a060a;
    public static final int initial_credit_balance = 0x7f0a060b;
    public static final int inputReason = 0x7f0a060c;
    public static final int input_confirm_password = 0x7f0a060d;
    public static final int input_email = 0x7f0a060e;
    public static final int input_field_comments = 0x7f0a060f;
    public static final int input_layout_confirm_password = 0x7f0a0610;
    public static final int input_layout_delivery_note = 0x7f0a0611;
    public static final int input_layout_email = 0x7f0a0612;
    public static final int input_layout_legal_name = 0x7f0a0613;
    public static final int input_layout_name = 0x7f0a0614;
    public static final int input_layout_office = 0x7f0a0615;
    public static final int input_layout_password = 0x7f0a0616;
    public static final int input_layout_shop = 0x7f0a0617;
    public static final int input_name = 0x7f0a0618;
    public static final int input_password = 0x7f0a0619;
    public static final int input_shop = 0x7f0a061a;
    public static final int inspection_slot_table_set = 0x7f0a061b;
    public static final int installation_progress = 0x7f0a061c;
    public static final int instruction1 = 0x7f0a061d;
    public static final int instruction2 = 0x7f0a061e;
    public static final int instruction3 = 0x7f0a061f;
    public static final int instruction4 = 0x7f0a0620;
    public static final int instruction5 = 0x7f0a0621;
    public static final int instruction6 = 0x7f0a0622;
    public static final int instructions_header = 0x7f0a0623;
    public static final int instructions_layout = 0x7f0a0624;
    public static final int instructions_text = 0x7f0a0625;
    public static final int insufficient_credit_error_t_vw = 0x7f0a0626;
    public static final int insufficient_credit_t_vw = 0x7f0a0627;
    public static final int insufficient_credit_tv_body = 0x7f0a0628;
    public static final int insufficient_gro_points_error = 0x7f0a0629;
    public static final int insufficient_order = 0x7f0a062a;
    public static final int invalidCode = 0x7f0a062b;
    public static final int invalid_message = 0x7f0a062c;
    public static final int invalid_mobile_number_error = 0x7f0a062d;
    public static final int invisible = 0x7f0a062e;
    public static final int invite_member_cancel_button = 0x7f0a062f;
    public static final int invite_member_heading = 0x7f0a0630;
    public static final int invite_member_invite_button = 0x7f0a0631;
    public static final int invite_member_name_input = 0x7f0a0632;
    public static final int invite_member_number_input = 0x7f0a0633;
    public static final int invite_member_number_input_country_code = 0x7f0a0634;
    public static final int invite_member_number_input_layout = 0x7f0a0635;
    public static final int invite_members_button = 0x7f0a0636;
    public static final int invited_label = 0x7f0a0637;
    public static final int invoice_count_txt = 0x7f0a0638;
    public static final int invoice_details_label = 0x7f0a0639;
    public static final int inward = 0x7f0a063a;
    public static final int ip_address_content = 0x7f0a063b;
    public static final int ip_address_label = 0x7f0a063c;
    public static final int isCreditEnabled = 0x7f0a063d;
    public static final int italic = 0x7f0a063e;
    public static final int itemCheckbox = 0x7f0a063f;
    public static final int itemNumber = 0x7f0a0640;
    public static final int itemTitle = 0x7f0a0641;
    public static final int item_name = 0x7f0a0642;
    public static final int item_touch_helper_previous_elevation = 0x7f0a0643;
    public static final int item_worth_layout = 0x7f0a0644;
    public static final int itemsLayout = 0x7f0a0645;
    public static final int items_count = 0x7f0a0646;
    public static final int items_count_text = 0x7f0a0647;
    public static final int ivArrow = 0x7f0a0648;
    public static final int ivArrowProvince = 0x7f0a0649;
    public static final int ivBack = 0x7f0a064a;
    public static final int ivBottom = 0x7f0a064b;
    public static final int ivCalender = 0x7f0a064c;
    public static final int ivCart = 0x7f0a064d;
    public static final int ivCategory = 0x7f0a064e;
    public static final int ivCloseIcon = 0x7f0a064f;
    public static final int ivCross = 0x7f0a0650;
    public static final int ivCross1 = 0x7f0a0651;
    public static final int ivCross2 = 0x7f0a0652;
    public static final int ivCross3 = 0x7f0a0653;
    public static final int ivDropDown = 0x7f0a0654;
    public static final int ivDropdown = 0x7f0a0655;
    public static final int ivDropdownCity = 0x7f0a0656;
    public static final int ivDropdownCountry = 0x7f0a0657;
    public static final int ivDropdownCustomerGroup = 0x7f0a0658;
    public static final int ivDropdownDistrict = 0x7f0a0659;
    public static final int ivDropdownMunicipality = 0x7f0a065a;
    public static final int ivDropdownOutletSize = 0x7f0a065b;
    public static final int ivDropdownOutletSubType = 0x7f0a065c;
    public static final int ivDropdownOutletType = 0x7f0a065d;
    public static final int ivDropdownProvince = 0x7f0a065e;
    public static final int ivDropdownSubDistrict = 0x7f0a065f;
    public static final int ivDropdownTaskResponse = 0x7f0a0660;
    public static final int ivImageGovtApproval = 0x7f0a0661;
    public static final int ivInstructionsDropdown = 0x7f0a0662;
    public static final int ivLevelDropdown = 0x7f0a0663;
    public static final int ivLine = 0x7f0a0664;
    public static final int ivLineBreak = 0x7f0a0665;
    public static final int ivNotification = 0x7f0a0666;
    public static final int ivOffer = 0x7f0a0667;
    public static final int ivOffer_Ending = 0x7f0a0668;
    public static final int ivPin = 0x7f0a0669;
    public static final int ivProduct = 0x7f0a066a;
    public static final int ivSearch = 0x7f0a066b;
    public static final int ivSearchIcon = 0x7f0a066c;
    public static final int ivSearchIconCollapse = 0x7f0a066d;
    public static final int ivSearchIconCollapse_smartlist = 0x7f0a066e;
    public static final int ivSeller1 = 0x7f0a066f;
    public static final int ivSlider = 0x7f0a0670;
    public static final int ivTickAddressLine2 = 0x7f0a0671;
    /**
     * ivTickDoor is 2131363442 = 0x7f0a0672, between ivTickAddressLine2 (0x7f0a0671) and
     * ivTickOutletName (0x7f0a0673).
     */
    public static final int ivTickDoor=2131363442;
    public static final int ivTickOutletName = 0x7f0a0673;
    public static final int ivTickOwnerName = 0x7f0a0674;
    public static final int ivTickPinCode = 0x7f0a0675;
    public static final int ivTickPostalCode = 0x7f0a0676;
    public static final int ivTickStreet = 0x7f0a0677;
    /**
     * ivTickTrStreet is 2131363448 = 0x7f0a0678, right after ivTickStreet (0x7f0a0677).
     */
    public static final int ivTickTrStreet=2131363448;
    public static final int ivUser = 0x7f0a0679;
    public static final int ivWorkDropDown = 0x7f0a067a;
    public static final int iv_alert = 0x7f0a067b;
    public static final int iv_back = 0x7f0a067c;
    public static final int iv_back1 = 0x7f0a067d;
    public static final int iv_back_smartlist = 0x7f0a067e;
    public static final int iv_backgroung_image = 0x7f0a067f;
    public static final int iv_barcode_scanner = 0x7f0a0680;
    public static final int iv_brand = 0x7f0a0681;
    public static final int iv_call_frequency_dropdown = 0x7f0a0682;
    public static final int iv_cancel_search_txt = 0x7f0a0683;
    public static final int iv_cancel_search_txt_collapse = 0x7f0a0684;
    public static final int iv_category_image = 0x7f0a0685;
    public static final int iv_check = 0x7f0a0686;
    public static final int iv_close = 0x7f0a0687;
    public static final int iv_cross = 0x7f0a0688;
    public static final int iv_dropdown = 0x7f0a0689;
    public static final int iv_dynamic_image = 0x7f0a068a;
    public static final int iv_facebook = 0x7f0a068b;
    public static final int iv_filter = 0x7f0a068c;
    public static final int iv_filter_down = 0x7f0a068d;
    public static final int iv_fire = 0x7f0a068e;
    public static final int iv_green = 0x7f0a068f;
    public static final int iv_gro24 = 0x7f0a0690;
    public static final int iv_hide = 0x7f0a0691;
    public static final int iv_high_demand = 0x7f0a0692;
    public static final int iv_instagram = 0x7f0a0693;
    public static final int iv_itemone = 0x7f0a0694;
    public static final int iv_location = 0x7f0a0695;
    public static final int iv_logo_webview = 0x7f0a0696;
    public static final int iv_mobile_topup = 0x7f0a0697;
    public static final int iv_phisical_visit_dropdown = 0x7f0a0698;
    public static final int iv_photo = 0x7f0a0699;
    public static final int iv_pink = 0x7f0a069a;
    public static final int iv_play = 0x7f0a069b;
    public static final int iv_points = 0x7f0a069c;
    public static final int iv_product = 0x7f0a069d;
    public static final int iv_quick_link = 0x7f0a069e;
    public static final int iv_return = 0x7f0a069f;
    public static final int iv_sales = 0x7f0a06a0;
    public static final int iv_smartlist = 0x7f0a06a1;
    public static final int iv_sort = 0x7f0a06a2;
    public static final int iv_sort_down = 0x7f0a06a3;
    public static final int iv_thumbnail = 0x7f0a06a4;
    public static final int iv_tier_1 = 0x7f0a06a5;
    public static final int iv_tier_2 = 0x7f0a06a6;
    public static final int iv_tier_3 = 0x7f0a06a7;
    public static final int iv_tier_4 = 0x7f0a06a8;
    public static final int iv_tier_5 = 0x7f0a06a9;
    public static final int iv_topseller = 0x7f0a06aa;
    public static final int iv_twitter = 0x7f0a06ab;
    public static final int iv_voice_search = 0x7f0a06ac;
    public static final int iv_voice_search_collapsed = 0x7f0a06ad;
    public static final int iv_yellow = 0x7f0a06ae;
    /**
     * ivlist is 2131363503 = 0x7f0a06af. ivlist1 (0x7f0a06b0) and ivlistt (0x7f0a06b1) follow.
     */
    public static final int ivlist=2131363503;
    public static final int ivlist1 = 0x7f0a06b0;
    public static final int ivlistt = 0x7f0a06b1;
    public static final int ivsummaryLineBreak = 0x7f0a06b2;
    public static final int join_now_button = 0x7f0a06b3;
    public static final int join_us_btn = 0x7f0a06b4;
    public static final int jumpToEnd = 0x7f0a06b5;
    public static final int jumpToStart = 0x7f0a06b6;
    public static final int l3_image_view = 0x7f0a06b7;
    public static final int label = 0x7f0a06b8;
    public static final int label1 = 0x7f0a06b9;
    public static final int labeled = 0x7f0a06ba;
    public static final int languageSettingsTv = 0x7f0a06bb;
    public static final int last_activity_on_content = 0x7f0a06bc;
    public static final int last_activity_on_label = 0x7f0a06bd;
    public static final int last_order_details = 0x7f0a06be;
    public static final int layout = 0x7f0a06bf;
    public static final int layout1 = 0x7f0a06c0;
    public static final int layoutCallfrequency = 0x7f0a06c1;
    public static final int layoutCartNotification = 0x7f0a06c2;
    public static final int layoutCheckbox = 0x7f0a06c3;
    public static final int layoutGeoOrder = 0x7f0a06c4;
    public static final int layoutInfo = 0x7f0a06c5;
    public static final int layoutMarketVisit = 0x7f0a06c6;
    public static final int layoutOutletSpinner = 0x7f0a06c7;
    public static final int layoutPhysicalVisit = 0x7f0a06c8;
    public static final int layoutPrincipleTarget = 0x7f0a06c9;
    public static final int layoutProfile = 0x7f0a06ca;
    public static final int layout_agentcall = 0x7f0a06cb;
    public static final int layout_aspect_ratio = 0x7f0a06cc;
    public static final int layout_bottom_sheet = 0x7f0a06cd;
    public static final int layout_button = 0x7f0a06ce;
    public static final int layout_confirmation_details = 0x7f0a06cf;
    public static final int layout_constraint_view = 0x7f0a06d0;
    /**
     * layout_documentItem1 is 2131363537 = 0x7f0a06d1, and layout_documentItem2 is 0x7f0a06d2.
     */
    public static final int layout_documentItem1=2131363537;
    public static final int layout_documentItem2 = 0x7f0a06d2;
    public static final int layout_gro = 0x7f0a06d3;
    public static final int layout_guest_login = 0x7f0a06d4;
    public static final int layout_header = 0x7f0a06d5;
    public static final int layout_header_sort_filter = 0x7f0a06d6;
    public static final int layout_header_sort_filter_scrolled = 0x7f0a06d7;
    public static final int layout_info = 0x7f0a06d8;
    public static final int layout_invoice_details = 0x7f0a06d9;
    public static final int layout_location = 0x7f0a06da;
    public static final int layout_market_status = 0x7f0a06db;
    public static final int layout_market_type = 0x7f0a06dc;
    public static final int layout_mobile_detail = 0x7f0a06dd;
    public static final int layout_mobile_number_validation = 0x7f0a06de;
    public static final int layout_my_team = 0x7f0a06df;
    public static final int layout_off = 0x7f0a06e0;
    public static final int layout_opt_out_of_loyalty = 0x7f0a06e1;
    public static final int layout_other_tax_office = 0x7f0a06e2;
    public static final int layout_outlet_profile_tab_data = 0x7f0a06e3;
    public static final int layout_outstanding_invoice = 0x7f0a06e4;
    public static final int layout_password_requirement = 0x7f0a06e5;
    public static final int layout_payment_details = 0x7f0a06e6;
    public static final int layout_product_details = 0x7f0a06e7;
    public static final int layout_redirect = 0x7f0a06e8;
    public static final int layout_request_callback = 0x7f0a06e9;
    /**
     * layout_request_otp is 0x7f0a06ea = 2131363562. layout_result continues in decimal at
     * 2131363563.
     */
    public static final int layout_request_otp = 0x7f0a06ea;

    /**
     * 2131363563 is 0x7f0a06eb, one above layout_request_otp.
     */
    public static final int layout_result = 2131363563;
    public static final int layout_return_reason = 2131363564;
    public static final int layout_root = 2131363565;
    public static final int layout_rotate_wheel = 2131363566;
    public static final int layout_sanctioned_amount = 2131363567;
    public static final int layout_scale_wheel = 2131363568;
    public static final int layout_scroll_view = 2131363569;
    public static final int layout_shipping_address = 2131363570;
    public static final int layout_spinner = 2131363571;
    public static final int layout_spinnerCity = 2131363572;
    public static final int layout_spinnerDistrict = 2131363573;
    public static final int layout_spinnerMunicipality = 2131363574;
    public static final int layout_spinnerProvince = 2131363575;
    public static final int layout_tab_data = 2131363576;
    public static final int layout_term = 2131363577;
    public static final int layout_track_details = 2131363578;
    public static final int layout_view = 2131363579;
    public static final int layout_view_order = 2131363580;
    public static final int layout_walk_weeks = 2131363581;
    public static final int layoutcall_shedule = 2131363582;
    public static final int layoutclearanceNotification = 2131363583;
    public static final int layoutcontact = 2131363584;
    public static final int layoutdelivereddate = 2131363585;
    public static final int layoutdirection = 2131363586;
    public static final int layoutoutlet_type = 2131363587;
    public static final int layoutvisit_shedule = 2131363588;
    public static final int learn_more_btn = 2131363589;
    public static final int least_val = 2131363590;
    public static final int leave_loyalty_program_msg_tv = 2131363591;
    /**
     * Lowercase left is 2131363592 (0x7f0a0708). LEFT, left_guideline, leftToRight and
     * left_to_right are all separate fields.
     */
    public static final int left = 2131363592;
    public static final int leftToRight = 2131363593;
    public static final int left_arrow_container = 2131363594;
    public static final int left_guideline = 2131363595;
    public static final int left_to_right = 2131363596;
    public static final int leftarrow = 2131363597;
    public static final int legal_name = 2131363598;
    public static final int legal_name_error = 2131363599;
    public static final int legal_name_message = 2131363600;
    public static final int levelSectionView = 2131363601;
    public static final int levelTitle = 2131363602;
    public static final int lifetimeValuelayout = 2131363603;
    public static final int lifetime_burnt = 2131363604;
    public static final int lifetime_burnt_expire = 2131363605;
    public static final int lifetime_burnt_value = 2131363606;
    public static final int lifetime_earned = 2131363607;
    public static final int lifetime_earned_value = 2131363608;
    public static final int light = 2131363609;
    public static final int limited_payment_text = 2131363610;
    public static final int limited_stock = 2131363611;
    public static final int limited_stock_layout = 2131363612;
    public static final int limited_stock_title = 2131363613;
    public static final int limited_stock_view = 2131363614;
    public static final int line = 2131363615;
    public static final int line1 = 2131363616;
    public static final int line2 = 2131363617;
    public static final int line3 = 2131363618;
    public static final int line4 = 2131363619;
    public static final int line5 = 2131363620;
    public static final int line6 = 2131363621;
    public static final int line7 = 2131363622;
    public static final int lineBreak = 2131363623;
    public static final int line_vertical = 2131363624;
    public static final int linear = 2131363625;
    public static final int linearLayout2 = 2131363626;
    public static final int linearLayoutDotIndicator = 2131363627;
    public static final int linear_horizontal = 2131363628;
    public static final int linear_vertical = 2131363629;
    public static final int list = 2131363630;
    public static final int listMode = 2131363631;
    public static final int list_item = 2131363632;
    public static final int list_price = 2131363633;
    public static final int list_price_text = 2131363634;
    public static final int listview_background_shape = 2131363635;
    /**
     * ll_Indicator is 2131363636 (0x7f0a0734). The camel-case llIndicator near the end is
     * 0x7f0a10da.
     */
    public static final int ll_Indicator = 2131363636;
    public static final int ll_check_box = 2131363637;
    public static final int ll_contraint = 2131363638;
    public static final int ll_delete_address=2131363639;
    public static final int ll_main = 2131363640;
    public static final int ll_time_slot = 2131363641;
    public static final int location = 2131363642;
    public static final int log_out_label = 2131363643;
    public static final int logged_in_content = 2131363644;
    public static final int logged_in_label = 2131363645;
    public static final int logged_in_user_mobilenumber = 2131363646;
    public static final int logged_in_user_name = 2131363647;
    public static final int loginBtn = 2131363648;
    public static final int loginLbl = 2131363649;
    public static final int loginType = 2131363650;
    public static final int login_as_retailer = 2131363651;
    public static final int login_btn = 2131363652;
    public static final int login_button = 2131363653;
    public static final int login_content_footer = 2131363654;
    public static final int login_content_layout = 2131363655;
    public static final int login_error_text = 2131363656;
    public static final int login_error_text_s = 2131363657;
    /**
     * logout_title is 2131363658 (0x7f0a074a), after login_error_text_s (2131363657).
     */
    public static final int logout_title=2131363658;
    public static final int lottie_layer_name = 2131363659;
    /**
     * loyal_code is 2131363660. It sorts before the loyalty_ names because '_' (0x5f) is below 't'
     * (0x74).
     */
    public static final int loyal_code=2131363660;
    public static final int loyalty_agreement_title = 2131363661;
    public static final int loyalty_banner = 2131363662;
    public static final int loyalty_main = 2131363663;
    public static final int loyalty_monthly_rewards_subtitle = 2131363664;
    public static final int loyalty_monthly_rewards_title = 2131363665;
    public static final int loyalty_opted_out_warning_tv = 2131363666;
    public static final int loyalty_sub_title = 2131363667;
    public static final int loyalty_tag_icon = 2131363668;
    public static final int loyalty_title = 2131363669;
    public static final int lytCameraPick = 2131363670;
    public static final int lytGalleryPick = 2131363671;
    public static final int mail = 2131363672;
    public static final int mail_acknowledgement_label = 2131363673;
    public static final int mainLayout = 2131363674;
    public static final int main_content = 2131363675;
    public static final int main_layout = 2131363676;
    public static final int main_ll_constraint = 2131363677;
    public static final int main_ll_constraintnew = 2131363678;
    public static final int maintenance_screen_header = 2131363679;
    public static final int maintenance_screen_inconvenience = 2131363680;
    public static final int maintenance_screen_message = 2131363681;
    public static final int maintenance_screen_support_header = 2131363682;
    public static final int maintenance_screen_thank_message = 2131363683;
    public static final int maintenance_screen_timings = 2131363684;
    public static final int map = 2131363685;
    public static final int mapContainer = 2131363686;
    public static final int mapView = 2131363687;
    public static final int marginPercentTR = 2131363688;
    public static final int margin_label = 2131363689;
    public static final int margin_price_view = 2131363690;
    /**
     * margin_price_viewTR is 2131363691, one above margin_price_view, because a name sorts right
     * after its own prefix.
     */
    public static final int margin_price_viewTR=2131363691;
    public static final int margin_text = 2131363692;
    public static final int margin_value = 2131363693;
    public static final int mark_as_complete = 2131363694;
    public static final int marker = 2131363695;
    public static final int marketArea = 2131363696;
    public static final int marketAreaCheckbox = 2131363697;
    public static final int masked = 2131363698;
    public static final int materialProgressBar = 2131363699;
    public static final int material_clock_display = 2131363700;
    public static final int material_clock_face = 2131363701;
    public static final int material_clock_hand = 2131363702;
    public static final int material_clock_period_am_button = 2131363703;
    public static final int material_clock_period_pm_button = 2131363704;
    public static final int material_clock_period_toggle = 2131363705;
    public static final int material_hour_text_input = 2131363706;
    public static final int material_hour_tv = 2131363707;
    public static final int material_label = 2131363708;
    public static final int material_minute_text_input = 2131363709;
    public static final int material_minute_tv = 2131363710;
    public static final int material_textinput_timepicker = 2131363711;
    public static final int material_timepicker_cancel_button = 2131363712;
    public static final int material_timepicker_container = 2131363713;
    public static final int material_timepicker_edit_text = 2131363714;
    public static final int material_timepicker_mode_button = 2131363715;
    public static final int material_timepicker_ok_button = 2131363716;
    public static final int material_timepicker_view = 2131363717;
    public static final int material_value_index = 2131363718;
    public static final int maxQuantityCheck = 2131363719;
    public static final int max_qty = 2131363720;
    public static final int max_qty_title = 2131363721;
    public static final int max_qty_view = 2131363722;
    public static final int media_actions = 2131363723;
    public static final int members_checkbox = 2131363724;
    public static final int members_checkbox_text = 2131363725;
    public static final int members_item_checkbox = 2131363726;
    public static final int members_item_mobilenumber = 2131363727;
    public static final int members_item_name = 2131363728;
    public static final int members_label_checked = 2131363729;
    public static final int members_label_unchecked = 2131363730;
    public static final int members_layout_checked = 2131363731;
    public static final int members_layout_unchecked = 2131363732;
    public static final int menuCart = 2131363733;
    public static final int menuCategories = 2131363734;
    public static final int menuHome = 2131363735;
    public static final int menuNotification = 2131363736;
    public static final int menuOffer = 2131363737;
    public static final int menuYourGro = 2131363738;
    public static final int menu_crop = 2131363739;
    public static final int menu_layout = 2131363740;
    public static final int menu_loader = 2131363741;
    public static final int message = 2131363742;
    public static final int message_body = 2131363743;
    public static final int message_header = 2131363744;
    public static final int message_icon = 2131363745;
    public static final int message_label = 2131363746;
    public static final int message_sub_header = 2131363747;
    public static final int message_sub_header2 = 2131363748;
    public static final int message_text = 2131363749;
    public static final int midView = 2131363750;
    public static final int middle = 2131363751;
    public static final int mini = 2131363752;
    public static final int minutes = 2131363753;
    public static final int mixed = 2131363754;
    public static final int mobileLbl = 2131363755;
    public static final int mobile_content_layout = 2131363756;
    public static final int mobile_radio = 2131363757;
    public static final int modify_address_header = 2131363758;
    public static final int modify_dates = 2131363759;
    public static final int modify_dates_header = 2131363760;
    public static final int modify_order_header = 2131363761;
    public static final int modify_quantity = 2131363762;
    /**
     * month_calender_from (2131363763) and month_calender_to (2131363764) are adjacent.
     * month_year_text near the end is far away at 0x7f0a7200.
     */
    public static final int month_calender_from=2131363763;
    public static final int month_calender_to=2131363764;
    public static final int month_grid = 2131363765;
    public static final int month_group = 2131363766;
    public static final int month_navigation_bar = 2131363767;
    public static final int month_navigation_fragment_toggle = 2131363768;
    public static final int month_navigation_next = 2131363769;
    public static final int month_navigation_previous = 2131363770;
    public static final int month_title = 2131363771;
    /**
     * monthly_reward_banner_layout is 2131363772 (0x7f0a07bc). It is separate from
     * Monthly_reward_banner_layout (0x7f0a0009).
     */
    public static final int monthly_reward_banner_layout = 2131363772;
    public static final int monthly_reward_points_layout = 2131363773;
    public static final int more = 2131363774;
    public static final int more_information = 2131363775;
    public static final int more_information1 = 2131363776;
    public static final int more_text = 2131363777;
    public static final int most_prominent_category_title = 2131363778;
    public static final int motion_base = 2131363779;
    public static final int mr_tv_sub_title = 2131363780;
    public static final int mrp_label = 2131363781;
    public static final int mrp_value = 2131363782;
    public static final int mtrl_anchor_parent = 2131363783;
    public static final int mtrl_calendar_day_selector_frame = 2131363784;
    public static final int mtrl_calendar_days_of_week = 2131363785;
    public static final int mtrl_calendar_frame = 2131363786;
    public static final int mtrl_calendar_main_pane = 2131363787;
    public static final int mtrl_calendar_months = 2131363788;
    public static final int mtrl_calendar_selection_frame = 2131363789;
    public static final int mtrl_calendar_text_input_frame = 2131363790;
    public static final int mtrl_calendar_year_selector_frame = 2131363791;
    public static final int mtrl_card_checked_layer_id = 2131363792;
    public static final int mtrl_child_content_container = 2131363793;
    public static final int mtrl_internal_children_alpha_tag = 2131363794;
    public static final int mtrl_motion_snapshot_view = 2131363795;
    public static final int mtrl_picker_fullscreen = 2131363796;
    public static final int mtrl_picker_header = 2131363797;
    public static final int mtrl_picker_header_selection_text = 2131363798;
    public static final int mtrl_picker_header_title_and_selection = 2131363799;
    public static final int mtrl_picker_header_toggle = 2131363800;
    public static final int mtrl_picker_text_input_date = 2131363801;
    public static final int mtrl_picker_text_input_range_end = 2131363802;
    public static final int mtrl_picker_text_input_range_start = 2131363803;
    public static final int mtrl_picker_title_text = 2131363804;
    public static final int mtrl_view_tag_bottom_padding = 2131363805;
    public static final int multiply = 2131363806;
    public static final int municipalityError = 2131363807;
    public static final int municipality_spinner = 2131363808;
    public static final int my_account_label = 2131363809;
    public static final int my_business_profile_end_guideline = 2131363810;
    public static final int my_business_profile_manage_addresses_label = 2131363811;
    public static final int my_business_profile_outlet_name_content = 2131363812;
    public static final int my_business_profile_outlet_name_label = 2131363813;
    public static final int my_business_profile_primary_address_content = 2131363814;
    public static final int my_business_profile_primary_address_label = 2131363815;
    public static final int my_business_profile_registered_store_address_content = 2131363816;
    public static final int my_business_profile_registered_store_address_label = 2131363817;
    public static final int my_business_profile_start_guideline = 2131363818;
    public static final int my_business_profile_type_of_outlet_content = 2131363819;
    public static final int my_business_profile_type_of_outlet_label = 2131363820;
    public static final int my_profile_change_password_label = 2131363821;
    public static final int my_profile_country_code = 2131363822;
    public static final int my_profile_edit_name_label = 2131363823;
    public static final int my_profile_email_id_input = 2131363824;
    public static final int my_profile_email_id_label = 2131363825;
    public static final int my_profile_mobile_number_input = 2131363826;
    public static final int my_profile_mobile_number_label = 2131363827;
    public static final int my_profile_mobile_number_layout = 2131363828;
    public static final int my_profile_name_input = 2131363829;
    public static final int my_profile_name_label = 2131363830;
    public static final int my_profile_password_input = 2131363831;
    public static final int my_profile_password_label = 2131363832;
    public static final int my_profile_update_email_id_label = 2131363833;
    public static final int my_profile_update_mobile_number_label = 2131363834;
    public static final int name = 2131363835;
    public static final int nameLayout = 2131363836;
    public static final int name_header_parent = 2131363837;
    public static final int name_of_category = 2131363838;
    public static final int name_of_tax_office = 2131363839;
    /**
     * nav1 (2131363840) and nav2 (2131363841) sort before nav_controller_view_tag because digits
     * (0x30–0x39) are below '_'.
     */
    public static final int nav1=2131363840;
    public static final int nav2=2131363841;
    public static final int nav_controller_view_tag = 2131363842;
    public static final int nav_host_fragment = 2131363843;
    public static final int nav_host_fragment_container = 2131363844;
    /**
     * nav_menu_lagout is 2131363845 (0x7f0a0805). navMenuLagout near the end is 0x7f0a10e0,
     * spelled the same apart from case and underscores.
     */
    public static final int nav_menu_lagout = 2131363845;
    public static final int nav_menu_parent = 2131363846;
    public static final int nav_parent = 2131363847;
    public static final int navigateaction = 2131363848;
    public static final int navigationTabs = 2131363849;
    public static final int navigationView = 2131363850;
    public static final int navigation_bar_item_icon_view = 2131363851;
    public static final int navigation_bar_item_labels_group = 2131363852;
    public static final int navigation_bar_item_large_label_view = 2131363853;
    public static final int navigation_bar_item_small_label_view = 2131363854;
    public static final int navigation_header_container = 2131363855;
    public static final int need_support = 2131363856;
    /**
     * negative_button is 2131363857 (0x7f0a0811). positive_button is 2131364121, since each takes
     * its place by spelling.
     */
    public static final int negative_button=2131363857;
    public static final int nested = 2131363858;
    public static final int nested_layout = 2131363859;
    public static final int nested_scroll = 2131363860;
    public static final int nested_scroll_visible = 2131363861;
    public static final int net_refund = 2131363862;
    public static final int net_refund_text = 2131363863;
    /**
     * Lowercase never is 2131363864 (0x7f0a0818), 2062 above NEVER.
     */
    public static final int never = 2131363864;
    public static final int newArrivalTopMargin = 2131363865;
    public static final int newArrivalTvViewMore = 2131363866;
    public static final int new_arrival_title = 2131363867;
    public static final int new_coupon_layout = 2131363868;
    public static final int new_email_input = 2131363869;
    public static final int new_email_label = 2131363870;
    public static final int new_et_password = 2131363871;
    public static final int new_password_input_layout = 2131363872;
    public static final int new_password_input_text = 2131363873;
    public static final int new_password_text = 2131363874;
    public static final int new_pwdLbl = 2131363875;
    public static final int next = 2131363876;
    public static final int nextDetails = 2131363877;
    /**
     * next_attempt_message is 2131363878. next_steps (2131363880) and the later tvNextSteps
     * (0x7f0a1f0f) are separate values.
     */
    public static final int next_attempt_message=2131363878;
    public static final int next_btn = 2131363879;
    public static final int next_steps = 2131363880;
    public static final int no = 2131363881;
    public static final int noMarketFound = 2131363882;
    public static final int noOutlet = 2131363883;
    public static final int noScroll = 2131363884;
    public static final int noSearchResult = 2131363885;
    public static final int noSearchResults = 2131363886;
    public static final int no_available = 2131363887;
    public static final int no_available_description = 2131363888;
    public static final int no_internet_layout = 2131363889;
    public static final int no_internet_lbl = 2131363890;
    public static final int no_of_tasks = 2131363891;
    public static final int no_offer_applied_txt = 2131363892;
    public static final int no_retialer_found_text = 2131363893;
    public static final int no_used = 2131363894;
    public static final int no_used_description = 2131363895;
    public static final int node_header = 2131363896;
    public static final int node_items = 2131363897;
    public static final int non_opted_header_layout = 2131363898;
    public static final int none = 2131363899;
    public static final int normal = 2131363900;
    public static final int notesLayout = 2131363901;
    public static final int notification = 2131363902;
    public static final int notification_background = 2131363903;
    public static final int notification_count = 2131363904;
    public static final int notification_details_container = 2131363905;
    public static final int notification_filter = 2131363906;
    public static final int notification_icon = 2131363907;
    public static final int notification_main_column = 2131363908;
    public static final int notification_main_column_container = 2131363909;
    public static final int notification_message = 2131363910;
    public static final int notification_msg = 2131363911;
    public static final int notification_title = 2131363912;
    public static final int nowrap = 2131363913;
    public static final int nsMain = 2131363914;
    public static final int ns_main = 2131363915;
    public static final int number_edit_constraint = 2131363916;
    public static final int oamount_paid_t_vw = 2131363917;
    public static final int off = 2131363918;
    public static final int offer = 2131363919;
    public static final int offerDetailTv = 2131363920;
    public static final int offerHeader = 2131363921;
    public static final int offerLayout = 2131363922;
    public static final int offerTitleLayout = 2131363923;
    public static final int offerTv = 2131363924;
    public static final int offer_image_user = 2131363925;
    public static final int offer_layout = 2131363926;
    public static final int offer_list = 2131363927;
    public static final int offer_message = 2131363928;
    public static final int offer_price = 2131363929;
    public static final int offer_price_completed = 2131363930;
    public static final int offer_radiogrp = 2131363931;
    public static final int offer_spiral = 2131363932;
    public static final int offer_symbol = 2131363933;
    public static final int offersRV = 2131363934;
    public static final int offers_product_txt = 2131363935;
    public static final int office_name = 2131363936;
    public static final int office_name_error = 2131363937;
    public static final int office_type = 2131363938;
    public static final int on = 2131363939;
    public static final int onBoardingStatus = 2131363940;
    public static final int oos_layout = 2131363941;
    public static final int opt_later = 2131363942;
    public static final int opt_out_button = 2131363943;
    public static final int opt_out_note_layout = 2131363944;
    public static final int opt_out_of_loyalty_header = 2131363945;
    public static final int opt_out_point_tv1 = 2131363946;
    public static final int opt_out_point_tv2 = 2131363947;
    public static final int opt_out_point_tv3 = 2131363948;
    public static final int opt_out_points_layout = 2131363949;
    public static final int opt_out_summary_layout = 2131363950;
    public static final int opt_out_tv = 2131363951;
    public static final int opt_out_tv1 = 2131363952;
    public static final int opt_out_tv2 = 2131363953;
    public static final int opt_out_tv3 = 2131363954;
    public static final int opt_out_txt_tv = 2131363955;
    public static final int opted_out_msg_layout = 2131363956;
    public static final int option_progress_bar = 2131363957;
    public static final int orderDetails = 2131363958;
    public static final int orderId = 2131363959;
    public static final int orderStatus = 2131363960;
    public static final int order_break_down_layout = 2131363961;
    public static final int order_break_down_vw = 2131363962;
    public static final int order_breakdown_t_vw = 2131363963;
    public static final int order_breakdown_t_vw1 = 2131363964;
    /**
     * order_breakdown_text is 2131363965. order_break_down_layout (2131363961) is spelled with an
     * extra underscore and sorts first, since '_' is below 'd'.
     */
    public static final int order_breakdown_text=2131363965;
    public static final int order_detail_info = 2131363966;
    public static final int order_details_layout = 2131363967;
    public static final int order_id = 2131363968;
    public static final int order_id_text = 2131363969;
    public static final int order_info = 2131363970;
    public static final int order_info_t_vw = 2131363971;
    public static final int order_information = 2131363972;
    public static final int order_layout = 2131363973;
    public static final int order_number = 2131363974;
    public static final int order_number_input = 2131363975;
    public static final int order_number_label = 2131363976;
    public static final int order_number_t_vw = 2131363977;
    public static final int order_placed_icon = 2131363978;
    public static final int order_price_off = 2131363979;
    public static final int order_price_off_value = 2131363980;
    public static final int order_status = 2131363981;
    public static final int order_status_text = 2131363982;
    public static final int order_status_text_old = 2131363983;
    public static final int order_sumry_layout = 2131363984;
    public static final int order_time_t_vw = 2131363985;
    /**
     * ordered_products is 2131363986. ordered_products_constraint_layout follows at 2131363987
     * because it extends the name.
     */
    public static final int ordered_products=2131363986;
    public static final int ordered_products_constraint_layout = 2131363987;
    public static final int otherReasonLayout = 2131363988;
    public static final int otherReasonText = 2131363989;
    public static final int other_logo_layout = 2131363990;
    public static final int other_office_name_error = 2131363991;
    public static final int other_tasks = 2131363992;
    public static final int other_tax_office_name = 2131363993;
    public static final int otpLbl = 2131363994;
    /**
     * otpMinLbl (2131363995) and otpResend (2131363996) are written without spaces. otpResendView
     * follows at 2131363997.
     */
    public static final int otpMinLbl=2131363995;
    public static final int otpResend=2131363996;
    public static final int otpResendView = 2131363997;
    public static final int otp_content_layout = 2131363998;
    public static final int our_team_will_verify_your_documents = 2131363999;
    public static final int out_of_stock_layout = 2131364000;
    public static final int out_stock_msg = 2131364001;
    public static final int out_stock_text = 2131364002;
    public static final int out_stock_text_msg = 2131364003;
    public static final int outletCategory = 2131364004;
    public static final int outletError = 2131364005;
    public static final int outletId = 2131364006;
    public static final int outletLayout = 2131364007;
    public static final int outletListLayout = 2131364008;
    public static final int outletType = 2131364009;
    public static final int outletTypeLayout = 2131364010;
    public static final int outletTypeName = 2131364011;
    public static final int outlet_address_t_vw = 2131364012;
    public static final int outlet_name_t_vw = 2131364013;
    public static final int outlet_rc_view = 2131364014;
    public static final int outlet_status_layout = 2131364015;
    public static final int outletsMapped = 2131364016;
    public static final int outletstatus = 2131364017;
    /**
     * outline is 2131364018 (0x7f0a08b2). The outstanding_ group that starts next continues at
     * 2131364019.
     */
    public static final int outline = 2131364018;
/*
 * View identifier constants, running from the outstanding amount labels
 * through to the saved address fields.
 */
    public static final int outstanding_amount_label = 2131364019;
    /**
     * outstanding_amount_t_vw is 2131364020 (0x7f0a08b4), one above outstanding_amount_label.
     */
    public static final int outstanding_amount_t_vw = 2131364020;
    public static final int outstanding_amount_t_vw_error = 2131364021;
    public static final int outstanding_due_amt_description = 2131364022;
    public static final int outstanding_due_date = 2131364023;
    public static final int outstanding_gro_point_label = 2131364024;
    public static final int outstanding_label = 2131364025;
    public static final int outstanding_pay_option_label = 2131364026;
    public static final int outstanding_recycle_view = 2131364027;
    public static final int outstanding_t_vw = 2131364028;
    public static final int outward = 2131364029;
    public static final int overall_experience = 2131364030;
    public static final int overviewSection = 2131364031;
    public static final int ownerName = 2131364032;
    public static final int owner_lbl = 2131364033;
    public static final int packed = 2131364034;
    public static final int pager = 2131364035;
    public static final int paginationWithRetry = 2131364036;
    public static final int paid_details_layout = 2131364037;
    public static final int paid_img_vw = 2131364038;
    public static final int paid_img_vw1 = 2131364039;
    public static final int paid_layout = 2131364040;
    public static final int parallax = 2131364041;
    /**
     * parent is 2131364042. parentLayout, parent_layout and parentlayout are three further fields,
     * because case and underscores both change the name.
     */
    public static final int parent = 2131364042;
    public static final int parentLayout = 2131364043;
    public static final int parentPanel = 2131364044;
    public static final int parentRelative = 2131364045;
    public static final int parent_layout = 2131364046;
    public static final int parent_matrix = 2131364047;
    public static final int parentlay = 2131364048;
    public static final int parentlayout = 2131364049;
    public static final int password_edit_text = 2131364050;
    public static final int password_error = 2131364051;
    public static final int password_field = 2131364052;
    public static final int password_group = 2131364053;
    public static final int password_toggle = 2131364054;
    public static final int password_validation_message1 = 2131364055;
    public static final int password_validation_message2 = 2131364056;
    public static final int password_validation_message3 = 2131364057;
    public static final int password_validation_message4 = 2131364058;
    public static final int password_validation_message5 = 2131364059;
    public static final int path = 2131364060;
    public static final int pathRelative = 2131364061;
    /**
     * pay_gro_points is 2131364062. pay_gro_points_remove (2131364063) follows because it extends
     * the name.
     */
    public static final int pay_gro_points=2131364062;
    public static final int pay_gro_points_remove = 2131364063;
    public static final int pay_with_gro_points = 2131364064;
    public static final int pay_with_gro_points_tv = 2131364065;
    public static final int pay_with_gro_points_used = 2131364066;
    public static final int payment_card_vw = 2131364067;
    public static final int payment_container = 2131364068;
    public static final int payment_error_overdue_amount = 2131364069;
    public static final int payment_error_sub_title = 2131364070;
    public static final int payment_error_title = 2131364071;
    public static final int payment_icon_one = 2131364072;
    public static final int payment_icon_two = 2131364073;
    public static final int payment_methods_t_vw = 2131364074;
    public static final int payment_sub_title_t_vw = 2131364075;
    public static final int payment_title_t_vw = 2131364076;
    public static final int payment_type_t_vw = 2131364077;
    public static final int payment_type_t_vw1 = 2131364078;
    public static final int pcParentLayout = 2131364079;
    public static final int pdpScrollView = 2131364080;
    public static final int peekHeight = 2131364081;
    public static final int pending_constraint_layout = 2131364082;
    public static final int pending_invites_label_checked = 2131364083;
    public static final int pending_invites_label_unchecked = 2131364084;
    public static final int pending_invites_layout_checked = 2131364085;
    public static final int pending_invites_layout_unchecked = 2131364086;
    public static final int pending_layout = 2131364087;
    public static final int pending_requests_label_checked = 2131364088;
    public static final int pending_requests_label_unchecked = 2131364089;
    public static final int pending_requests_layout_checked = 2131364090;
    public static final int pending_requests_layout_unchecked = 2131364091;
    public static final int pending_tasks = 2131364092;
    public static final int pending_tasks_text = 2131364093;
    public static final int perUnitTxt = 2131364094;
    public static final int percent = 2131364095;
    public static final int performance_progress = 2131364096;
    public static final int ph = 2131364097;
    public static final int phAddressOne = 2131364098;
    public static final int phAddressTwo = 2131364099;
    public static final int phCity = 2131364100;
    public static final int phCodeLayout = 2131364101;
    public static final int phHintOne = 2131364102;
    public static final int phHintTwo = 2131364103;
    public static final int phLayout = 2131364104;
    public static final int phMunicipality = 2131364105;
    public static final int phProvince = 2131364106;
    /**
     * phThBtn (2131364107) and phThButtonUpdate (2131364108) have counterparts vnBtn and
     * vnButtonUpdate near the end, with their own values.
     */
    public static final int phThBtn=2131364107;
    public static final int phThButtonUpdate=2131364108;
    public static final int phZipCode = 2131364109;
    public static final int ph_button_outstanding = 2131364110;
    public static final int ph_outstanding_layout = 2131364111;
    public static final int ph_outstanding_t_vw = 2131364112;
    public static final int pin = 2131364113;
    /**
     * pinView is 2131364114, one above pin (2131364113).
     */
    public static final int pinView=2131364114;
    public static final int place_img_vw = 2131364115;
    public static final int place_order_btn = 2131364116;
    public static final int plpQuantityUpdateView = 2131364117;
    public static final int pointExpireSoonView = 2131364118;
    public static final int points = 2131364119;
    public static final int position = 2131364120;
    /**
     * positive_button is 2131364121 (0x7f0a0919), and positive_button2 is 2131364122.
     */
    public static final int positive_button=2131364121;
    public static final int positive_button2 = 2131364122;
    public static final int postLayout = 2131364123;
    public static final int postalCode = 2131364124;
    public static final int prev = 2131364125;
    public static final int preview_view = 2131364126;
    public static final int previou_topreviousMonth = 2131364127;
    public static final int previous_month = 2131364128;
    public static final int priceLayout = 2131364129;
    public static final int price_after_vat = 2131364130;
    public static final int price_after_vat_value = 2131364131;
    public static final int price_details = 2131364132;
    /**
     * price_off is 2131364133. price_off_review (2131364134) sorts before price_off_value
     * (2131364135) because 'r' is below 'v'.
     */
    public static final int price_off=2131364133;
    public static final int price_off_review = 2131364134;
    public static final int price_off_value=2131364135;
    public static final int price_off_value_review = 2131364136;
    public static final int price_red_text = 2131364137;
    public static final int price_text = 2131364138;
    public static final int prices_changed_layout = 2131364139;
    public static final int principleTarget = 2131364140;
    public static final int principleTargetProgress = 2131364141;
    public static final int principleTargetView = 2131364142;
    public static final int print_order_details = 2131364143;
    public static final int productDescriptionImage = 2131364144;
    public static final int productZoomViewPager = 2131364145;
    /**
     * product_Image (2131364146) sorts before product_card_* because capital 'I' (0x49) is below
     * 'c'. product_image further down is 2131364154.
     */
    public static final int product_Image = 2131364146;
    public static final int product_card_cross = 2131364147;
    public static final int product_card_offer_view = 2131364148;
    public static final int product_card_offers_view = 2131364149;
    public static final int product_card_price_view = 2131364150;
    public static final int product_card_price_view_TR = 2131364151;
    public static final int product_card_promotions_view = 2131364152;
    public static final int product_card_title = 2131364153;
    /**
     * product_image is 2131364154, eight above product_Image, so the case of one letter decides
     * which number a reference gets.
     */
    public static final int product_image=2131364154;
    public static final int product_image_view=2131364155;
    public static final int product_list = 2131364156;
    public static final int product_name=2131364157;
    public static final int product_out_stock_view = 2131364158;
    public static final int product_promo_discount_price = 2131364159;
    public static final int product_promo_discount_t_vw = 2131364160;
    public static final int product_promo_discount_text = 2131364161;
    public static final int product_promo_discount_title_vw = 2131364162;
    public static final int product_promo_discount_value_t_vw = 2131364163;
    public static final int product_promo_discount_value_vw = 2131364164;
    public static final int product_recycler_view = 2131364165;
    public static final int product_total = 2131364166;
    public static final int product_total_striked = 2131364167;
    public static final int product_total_title = 2131364168;
    public static final int product_total_units = 2131364169;
    public static final int product_total_view = 2131364170;
    public static final int productlist_complete = 2131364171;
    public static final int products_rec_vw = 2131364172;
    public static final int products_recyclerview = 2131364173;
    public static final int profile = 2131364174;
    public static final int profile_details_layout = 2131364175;
    public static final int progressBar = 2131364176;
    public static final int progressBarSearch = 2131364177;
    public static final int progressBarTextSearch = 2131364178;
    public static final int progressBar_text = 2131364179;
    public static final int progressLayout = 2131364180;
    public static final int progress_action = 2131364181;
    public static final int progress_circular = 2131364182;
    public static final int progress_horizontal = 2131364183;
    public static final int progress_icon = 2131364184;
    public static final int progress_indicator = 2131364185;
    public static final int progress_layout = 2131364186;
    public static final int progress_layout_bottom = 2131364187;
    public static final int progress_layout_complete = 2131364188;
    public static final int progress_layout_rejected_addresses = 2131364189;
    public static final int progress_layout_saved_addresses = 2131364190;
    public static final int progress_layout_under_validation = 2131364191;
    public static final int progress_title = 2131364192;
    public static final int progress_view = 2131364193;
    public static final int promotion = 2131364194;
    public static final int promotionTv = 2131364195;
    public static final int promotion_forward_image = 2131364196;
    public static final int promotion_imageView = 2131364197;
    public static final int promotion_layout = 2131364198;
    public static final int promotion_sub_title = 2131364199;
    public static final int promotion_text = 2131364200;
    public static final int promotion_title = 2131364201;
    public static final int promtion_image = 2131364202;
    public static final int provinceDropdown = 2131364203;
    public static final int province_spinner = 2131364204;
    public static final int purchase_one = 2131364205;
    public static final int purchase_one_circle = 2131364206;
    public static final int purchase_tag = 2131364207;
    public static final int purchase_two = 2131364208;
    public static final int purchase_two_circle = 2131364209;
    public static final int push_base_container = 2131364210;
    public static final int push_base_margin_view = 2131364211;
    public static final int pwdLbl = 2131364212;
    public static final int quantity = 2131364213;
    public static final int quantityUpdateLayout = 2131364214;
    public static final int quantity_editor = 2131364215;
    public static final int quantity_editor_vn = 2131364216;
    /**
     * quantity_error_message_label is 2131364217. quantity_label (2131364218) and quantity_value
     * (2131364219) follow in order.
     */
    public static final int quantity_error_message_label=2131364217;
    public static final int quantity_label = 2131364218;
    public static final int quantity_value=2131364219;
    public static final int question_header = 2131364220;
    public static final int quick_action_title_textView = 2131364221;
    public static final int radio = 2131364222;
    public static final int radioBtn = 2131364223;
    public static final int radioBtnsLayout = 2131364224;
    /**
     * radioButton is 2131364225. radio_button (2131364254) and radioBtn (2131364223) are separate
     * fields.
     */
    public static final int radioButton=2131364225;
    public static final int radioButton1 = 2131364226;
    public static final int radioButton2 = 2131364227;
    public static final int radioButton3 = 2131364228;
    public static final int radioButton4 = 2131364229;
    public static final int radioButton5 = 2131364230;
    public static final int radioButtonItem = 2131364231;
    /**
     * radioButton_default_delivery is 2131364232. It sorts after radioButtonItem (2131364231)
     * because '_' is above every capital letter.
     */
    public static final int radioButton_default_delivery=2131364232;
    public static final int radioCancelled = 2131364233;
    public static final int radioComplete = 2131364234;
    public static final int radioDeliveredUnsuccessful = 2131364235;
    /**
     * radioGroupLanguageSelection is 2131364236, written without spaces like several of its
     * neighbours.
     */
    public static final int radioGroupLanguageSelection=2131364236;
    public static final int radioOfferBtn = 2131364237;
    public static final int radioOutForDelivery = 2131364238;
    public static final int radioPending = 2131364239;
    public static final int radioProcessing = 2131364240;
    /**
     * radioReasonText is 2131364241. The radio_ names start after it because '_' sorts above
     * capital letters.
     */
    public static final int radioReasonText=2131364241;
    public static final int radio_alphabetical = 2131364242;
    public static final int radio_best_seller = 2131364243;
    public static final int radio_btn1 = 2131364244;
    public static final int radio_btn2 = 2131364245;
    public static final int radio_btn3 = 2131364246;
    public static final int radio_btn4 = 2131364247;
    public static final int radio_btn_sub_title_text1 = 2131364248;
    public static final int radio_btn_sub_title_text2 = 2131364249;
    public static final int radio_btn_sub_title_text3 = 2131364250;
    public static final int radio_btn_title_text1 = 2131364251;
    public static final int radio_btn_title_text2 = 2131364252;
    public static final int radio_btn_title_text3 = 2131364253;
    public static final int radio_button = 2131364254;
    public static final int radio_discount = 2131364255;
    public static final int radio_group_for_filter = 2131364256;
    public static final int radio_high_to_low = 2131364257;
    public static final int radio_high_to_low_percent = 2131364258;
    public static final int radio_high_to_low_valueOff = 2131364259;
    public static final int radio_low_to_high = 2131364260;
    public static final int radio_margin_percentage = 2131364261;
    public static final int radio_parent = 2131364262;
    public static final int radio_sort_latest = 2131364263;
    public static final int radio_sort_oldest = 2131364264;
    public static final int radiobtn_sub_title_text = 2131364265;
    public static final int radiobtn_title_text = 2131364266;
    public static final int radiobutton_category = 2131364267;
    public static final int radiobutton_distributor_credit = 2131364268;
    public static final int radiobutton_payment = 2131364269;
    public static final int radiobutton_payment_credit = 2131364270;
    public static final int range_slider = 2131364271;
    public static final int rate_the_order = 2131364272;
    public static final int ratingBar = 2131364273;
    public static final int ratingBarTr = 2131364274;
    public static final int rating_bar = 2131364275;
    public static final int rating_header = 2131364276;
    public static final int rating_submit_msg = 2131364277;
    public static final int rating_text = 2131364278;
    public static final int rating_text_layout = 2131364279;
    public static final int rating_text_rv = 2131364280;
    public static final int rating_v1_body = 2131364281;
    public static final int rating_v1_frame = 2131364282;
    public static final int rating_v1_icon = 2131364283;
    public static final int rating_v1_image = 2131364284;
    public static final int rating_v1_message = 2131364285;
    /**
     * rating_v1_star1 is 2131364286, and rating_v1_star10 is 2131364287. star2 comes only at
     * 2131364288, because the suffixes sort as text.
     */
    public static final int rating_v1_star1 = 2131364286;
    public static final int rating_v1_star10 = 2131364287;
    public static final int rating_v1_star2 = 2131364288;
    public static final int rating_v1_star3 = 2131364289;
    public static final int rating_v1_star4 = 2131364290;
    public static final int rating_v1_star5 = 2131364291;
    public static final int rating_v1_star6 = 2131364292;
    public static final int rating_v1_star7 = 2131364293;
    public static final int rating_v1_star8 = 2131364294;
    public static final int rating_v1_star9 = 2131364295;
    public static final int rating_v1_star_body = 2131364296;
    public static final int rating_v1_submit = 2131364297;
    public static final int rating_v1_submit_margin = 2131364298;
    public static final int rating_v1_submit_native = 2131364299;
    public static final int rating_v1_title = 2131364300;
    public static final int ratio = 2131364301;
    public static final int rcview = 2131364302;
    public static final int rcview_Document = 2131364303;
    public static final int reasonRecyclerView = 2131364304;
    public static final int reasonText = 2131364305;
    public static final int reason_for_rejection = 2131364306;
    public static final int reason_for_rejection_sub_title = 2131364307;
    public static final int reason_for_rejection_title = 2131364308;
    public static final int receive_promotion_checkbox = 2131364309;
    public static final int recommendedShelfPrice = 2131364310;
    public static final int recommendedTvViewMore = 2131364311;
    public static final int recommendedViewsTopMargin = 2131364312;
    public static final int recommended_title = 2131364313;
    public static final int rectBackground = 2131364314;
    public static final int rectangle = 2131364315;
    public static final int rectangle_btn = 2131364316;
    public static final int rectangle_price = 2131364317;
    public static final int rectangles = 2131364318;
    public static final int recyclerViewNewArrival = 2131364319;
    public static final int recyclerViewRecommendations = 2131364320;
    public static final int recyclerViewShopping = 2131364321;
    public static final int recyclerViewTrending = 2131364322;
    public static final int recycler_store = 2131364323;
    public static final int recycler_unlock_coupons = 2131364324;
    /**
     * recycler_view is 2131364325 (0x7f0a09e5). recyclerView near the end is 0x7f0a10d9.
     */
    public static final int recycler_view = 2131364325;
    public static final int recycler_view_cart_products = 2131364326;
    public static final int recycler_view_coupons_available = 2131364327;
    public static final int recycler_view_free_cart_products = 2131364328;
    public static final int recycler_view_offers = 2131364329;
    public static final int recycler_view_out_of_stock = 2131364330;
    public static final int recyclerview_invoice = 2131364331;
    public static final int recyclerview_payment = 2131364332;
    public static final int red_right_view = 2131364333;
    public static final int redeem_gro_point_description = 2131364334;
    public static final int redeem_gro_points = 2131364335;
    public static final int redirecting_text = 2131364336;
    public static final int refund_details = 2131364337;
    public static final int refund_details_header = 2131364338;
    public static final int refused_constraint_layout = 2131364339;
    /**
     * refused_products_title is 2131364340, right after refused_constraint_layout (2131364339).
     */
    public static final int refused_products_title=2131364340;
    public static final int register_btn = 2131364341;
    public static final int register_content_footer = 2131364342;
    public static final int register_number = 2131364343;
    public static final int register_number_digits = 2131364344;
    public static final int register_number_error = 2131364345;
    public static final int registrationBillingFields = 2131364346;
    public static final int registrationFields = 2131364347;
    public static final int registrationLayout = 2131364348;
    public static final int registrationSpinner = 2131364349;
    public static final int registrationType = 2131364350;
    /**
     * The rejected_ names run 2131364351 to 2131364357. rejected_tag is last because 't' sorts
     * after 'o' and 'n'.
     */
    public static final int rejected_address=2131364351;
    public static final int rejected_address_operating_days=2131364352;
    public static final int rejected_layout = 2131364353;
    public static final int rejected_name = 2131364354;
    public static final int rejected_operating_days_label=2131364355;
    public static final int rejected_operating_hours=2131364356;
    public static final int rejected_tag=2131364357;
    public static final int relative_vw=2131364358;
    public static final int relevance_alphabetical = 2131364359;
    public static final int remember_check = 2131364360;
    public static final int requestCallback = 2131364361;
    public static final int requestCaptcha = 2131364362;
    public static final int resend_invite_label = 2131364363;
    public static final int resetLayout = 2131364364;
    public static final int resetTitle = 2131364365;
    public static final int restart = 2131364366;
    public static final int retailerAddress = 2131364367;
    public static final int retailerId = 2131364368;
    public static final int retailerMarginPrice = 2131364369;
    public static final int retailerMarginTv = 2131364370;
    public static final int retailerName = 2131364371;
    /**
     * retailer_address (2131364372) and retailer_name (2131364375) differ from retailerAddress
     * (2131364367) and retailerName (2131364371).
     */
    public static final int retailer_address=2131364372;
    public static final int retailer_email_or_mobile_lbl = 2131364373;
    public static final int retailer_login_title = 2131364374;
    public static final int retailer_name=2131364375;
    public static final int retailers_list_recyclerview = 2131364376;
    public static final int retun_products_scroll_view = 2131364377;
    /**
     * return_amount is 2131364378. return_disabled (2131364379) follows it.
     */
    public static final int return_amount=2131364378;
    public static final int return_disabled = 2131364379;
    public static final int return_id = 2131364380;
    public static final int return_id_text = 2131364381;
    public static final int return_label = 2131364382;
    public static final int return_placed_date = 2131364383;
    public static final int return_placed_date_text = 2131364384;
    public static final int return_request_number = 2131364385;
    public static final int return_status = 2131364386;
    public static final int return_text = 2131364387;
    public static final int reverse = 2131364388;
    public static final int reverseSawtooth = 2131364389;
    public static final int review_order_btn = 2131364390;
    public static final int review_t_vw = 2131364391;
    public static final int reward_level_layout = 2131364392;
    public static final int rewarded_mesg = 2131364393;
    public static final int rewards_image_user = 2131364394;
    public static final int rewards_msg = 2131364395;
    public static final int rewards_offer_msg = 2131364396;
    public static final int rgNotes = 2131364397;
    public static final int rgRegistrationType = 2131364398;
    public static final int right = 2131364399;
    public static final int rightToLeft = 2131364400;
    public static final int right_guideline = 2131364401;
    public static final int right_icon = 2131364402;
    public static final int right_side = 2131364403;
    public static final int right_to_left = 2131364404;
    /**
     * rootConstraintLayout is 2131364405. rootLayout (2131364406) follows because 'C' sorts before
     * 'L'.
     */
    public static final int rootConstraintLayout=2131364405;
    public static final int rootLayout = 2131364406;
    public static final int rotate_scroll_wheel = 2131364407;
    public static final int roundIcon = 2131364408;
    public static final int rounded = 2131364409;
    public static final int row = 2131364410;
    public static final int row_index_key = 2131364411;
    public static final int row_reverse = 2131364412;
    public static final int rvCategory = 2131364413;
    public static final int rvCategoryList = 2131364414;
    public static final int rvCategorylogin = 2131364415;
    public static final int rvCommonProductList = 2131364416;
    public static final int rvItems = 2131364417;
    public static final int rvLastOrders = 2131364418;
    public static final int rvOffers = 2131364419;
    public static final int rvOrderHistory = 2131364420;
    public static final int rvOrderItems = 2131364421;
    public static final int rvOutletList = 2131364422;
    public static final int rvOutletSearch = 2131364423;
    public static final int rvOutletType = 2131364424;
    /**
     * rvPrincipleTarget is 2131364425. rvPrincipleTarget is separate from layoutPrincipleTarget
     * and principleTarget.
     */
    public static final int rvPrincipleTarget=2131364425;
    public static final int rvRecentSearch = 2131364426;
    public static final int rvRewardLevel = 2131364427;
    public static final int rvSearchResult = 2131364428;
    public static final int rvTasks = 2131364429;
    public static final int rvTasksProgressBar = 2131364430;
    public static final int rvTransaction = 2131364431;
    /**
     * rvUserMenu is 2131364432, and rvWeek on 3516 is 2131364434, with rvVisitPlan between them.
     */
    public static final int rvUserMenu=2131364432;
    public static final int rvVisitPlan = 2131364433;
    public static final int rvWeek=2131364434;
    public static final int rv_address_list = 2131364435;
    public static final int rv_available = 2131364436;
    public static final int rv_category_List = 2131364437;
    public static final int rv_coupons = 2131364438;
    public static final int rv_coupons_list = 2131364439;
    public static final int rv_dates = 2131364440;
    /**
     * rv_delivered_products is 2131364441. rv_partial_delivered_products and rv_refused_products
     * follow later in sort order.
     */
    public static final int rv_delivered_products=2131364441;
    public static final int rv_high_demand_quantity = 2131364442;
    public static final int rv_image_thumbnail = 2131364443;
    public static final int rv_items = 2131364444;
    public static final int rv_loction = 2131364445;
    public static final int rv_marketPlacePolicy = 2131364446;
    public static final int rv_messages = 2131364447;
    public static final int rv_notification_filter = 2131364448;
    public static final int rv_operational_days = 2131364449;
    public static final int rv_partial_delivered_products=2131364450;
    public static final int rv_promotion_list = 2131364451;
    public static final int rv_quick_links = 2131364452;
    public static final int rv_refused_products=2131364453;
    public static final int rv_thumbnail = 2131364454;
    public static final int rv_used = 2131364455;
    public static final int rv_visits_principle = 2131364456;
    public static final int sale_price_view = 2131364457;
    public static final int sale_price_view_TR = 2131364458;
    public static final int salesPercentage = 2131364459;
    public static final int sales_layout = 2131364460;
    public static final int sales_progress_bar = 2131364461;
    /**
     * sales_representative_layout is 2131364462. It sits after sales_progress_bar (2131364461).
     */
    public static final int sales_representative_layout=2131364462;
    public static final int sameAsShippingAddres_check = 2131364463;
    public static final int sanctioned_amount_constraint_layout = 2131364464;
    public static final int sanctioned_amount_t_vw = 2131364465;
    public static final int sanctioned_amount_t_vw_error = 2131364466;
    public static final int satellite = 2131364467;
    public static final int saveButton = 2131364468;
    public static final int save_btn_sign = 2131364469;
    public static final int save_button = 2131364470;
    public static final int save_non_transition_alpha = 2131364471;
    public static final int save_overlay_view = 2131364472;
    /**
     * The saved_address_ names start at 2131364473. Their day-of-week entries use a plural prefix,
     * saved_addresses_.
     */
    public static final int saved_address_address=2131364473;
    public static final int saved_address_default_address_checkbox=2131364474;
    public static final int saved_address_delete_label = 2131364475;
    public static final int saved_address_edit_label=2131364476;
    public static final int saved_address_end_time_spinner=2131364477;
    public static final int saved_address_end_time_spinner_arrow = 2131364478;
    public static final int saved_address_end_time_spinner_layout = 2131364479;
    /**
     * saved_address_name is 2131364480 (0x7f0a0a80). The annotated entries below continue from
     * 0x7f0a0a81.
     */
    public static final int saved_address_name = 2131364480;
    @androidx.annotation.IdRes
    public static final int saved_addresses_monday_label=2131364487;

    /**
     * Friday is 2131364486 = 0x7f0a0a86. The weekday labels follow alphabetical order (friday,
     * monday, saturday, sunday, thursday, tuesday, wednesday), not the order of the week.
     */
    @androidx.annotation.IdRes
    public static final int saved_addresses_friday_label=2131364486;

    /**
     * saturday is 2131364488, one above monday. Declaration order among these fields has no effect
     * on any value.
     */
    @androidx.annotation.IdRes
    public static final int saved_addresses_saturday_label=2131364488;

    /**
     * sunday is 2131364489 (0x7f0a0a89).
     */
    @androidx.annotation.IdRes
    public static final int saved_addresses_sunday_label=2131364489;

    /**
     * thursday is 2131364490. It sorts before tuesday because 'h' is below 'u'.
     */
    @androidx.annotation.IdRes
    public static final int saved_addresses_thursday_label=2131364490;

    /**
     * tuesday is 2131364491 (0x7f0a0a8b).
     */
    @androidx.annotation.IdRes
    public static final int saved_addresses_tuesday_label=2131364491;

    /**
     * wednesday is 2131364492 (0x7f0a0a8c), the last weekday label. saving_text resumes at
     * 0x7f0a0a8d.
     */
    @androidx.annotation.IdRes
    public static final int saved_addresses_wednesday_label=2131364492;

    /**
     * 0x7f0a0a81 equals 2131364481, one above saved_address_name. The singular saved_address_
     * prefix sorts before saved_addresses_ because '_' (0x5f) is below 'e' (0x65).
     */
    @androidx.annotation.IdRes
    public static final int saved_address_operating_days_label = 0x7f0a0a81;

    /**
     * 0x7f0a0a82 is 2131364482.
     */
    @androidx.annotation.IdRes
    public static final int saved_address_operating_hours_label = 0x7f0a0a82;

    /**
     * Written in decimal, 2131364483 = 0x7f0a0a83. It sits between operating_hours_label
     * (0x7f0a0a82) and start_time_spinner_arrow (0x7f0a0a84).
     */
    @androidx.annotation.IdRes
    public static final int saved_address_start_time_spinner=2131364483;

    /**
     * 0x7f0a0a84 = 2131364484. The spinner_layout entry on the next field is 0x7f0a0a85.
     */
    @androidx.annotation.IdRes
    public static final int saved_address_start_time_spinner_arrow = 0x7f0a0a84;

    @androidx.annotation.IdRes
    public static final int saved_address_start_time_spinner_layout = 0x7f0a0a85;

    /**
     * saving_text is 0x7f0a0a8d = 2131364493, one above the wednesday label (2131364492). The
     * seven weekday labels fill 0x7f0a0a86 to 0x7f0a0a8c.
     */
    @androidx.annotation.IdRes
    public static final int saving_text = 0x7f0a0a8d;

    @androidx.annotation.IdRes
    public static final int saving_text_value = 0x7f0a0a8e;

    @androidx.annotation.IdRes
    public static final int saving_title_t_vw = 0x7f0a0a8f;

    @androidx.annotation.IdRes
    public static final int saving_title_vw = 0x7f0a0a90;

    @androidx.annotation.IdRes
    public static final int saving_value_t_vw = 0x7f0a0a91;

    @androidx.annotation.IdRes
    public static final int saving_value_vw = 0x7f0a0a92;

    @androidx.annotation.IdRes
    public static final int sawtooth = 0x7f0a0a93;

    @androidx.annotation.IdRes
    public static final int scale = 0x7f0a0a94;

    @androidx.annotation.IdRes
    public static final int scale_scroll_wheel = 0x7f0a0a95;

    @androidx.annotation.IdRes
    public static final int scheduleHeader = 0x7f0a0a96;

    @androidx.annotation.IdRes
    public static final int scheduleLayout = 0x7f0a0a97;

    @androidx.annotation.IdRes
    public static final int scheduleRecyclerview = 0x7f0a0a98;

    @androidx.annotation.IdRes
    public static final int schemeSavingsPrice = 0x7f0a0a99;

    @androidx.annotation.IdRes
    public static final int schemeSavingsTv = 0x7f0a0a9a;

    @androidx.annotation.IdRes
    public static final int scheme_saving_price = 0x7f0a0a9b;

    @androidx.annotation.IdRes
    public static final int scheme_saving_text = 0x7f0a0a9c;

    @androidx.annotation.IdRes
    public static final int scheme_saving_value_t_vw = 0x7f0a0a9d;

    @androidx.annotation.IdRes
    public static final int scheme_savings_price = 0x7f0a0a9e;

    @androidx.annotation.IdRes
    public static final int scheme_savings_text = 0x7f0a0a9f;

    @androidx.annotation.IdRes
    public static final int scheme_svng_t_vw = 0x7f0a0aa0;

    /**
     * screen is 0x7f0a0aa1. scroll, scrollView, scroll_view and scrollable follow as separate
     * fields.
     */
    @androidx.annotation.IdRes
    public static final int screen = 0x7f0a0aa1;

    @androidx.annotation.IdRes
    public static final int scroll = 0x7f0a0aa2;

    @androidx.annotation.IdRes
    public static final int scrollIndicatorDown = 0x7f0a0aa3;

    @androidx.annotation.IdRes
    public static final int scrollIndicatorUp = 0x7f0a0aa4;

    /**
     * scrollView (0x7f0a0aa5) and scroll_view (0x7f0a0aa6) differ only in case and an underscore.
     */
    @androidx.annotation.IdRes
    public static final int scrollView = 0x7f0a0aa5;

    @androidx.annotation.IdRes
    public static final int scroll_view = 0x7f0a0aa6;

    @androidx.annotation.IdRes
    public static final int scrollable = 0x7f0a0aa7;

    @androidx.annotation.IdRes
    public static final int scrollerLayout = 0x7f0a0aa8;

    /**
     * search is 0x7f0a0aa9. searchInput, search_bar and the later search_input and search_layout
     * all hold different numbers.
     */
    @androidx.annotation.IdRes
    public static final int search = 0x7f0a0aa9;

    /**
     * searchInput is 0x7f0a0aaa. search_input near the end is 0x7f0a2e82, so the two spellings are
     * not interchangeable.
     */
    @androidx.annotation.IdRes
    public static final int searchInput = 0x7f0a0aaa;

    @androidx.annotation.IdRes
    public static final int searchText = 0x7f0a0aab;

    @androidx.annotation.IdRes
    public static final int search_badge = 0x7f0a0aac;

    @androidx.annotation.IdRes
    public static final int search_bar = 0x7f0a0aad;

    @androidx.annotation.IdRes
    public static final int search_button = 0x7f0a0aae;

    @androidx.annotation.IdRes
    public static final int search_close_btn = 0x7f0a0aaf;

    @androidx.annotation.IdRes
    public static final int search_description = 0x7f0a0ab0;

    @androidx.annotation.IdRes
    public static final int search_description_view = 0x7f0a0ab1;

    @androidx.annotation.IdRes
    public static final int search_div = 0x7f0a0ab2;

    @androidx.annotation.IdRes
    public static final int search_divider = 0x7f0a0ab3;

    @androidx.annotation.IdRes
    public static final int search_edit_frame = 0x7f0a0ab4;

    @androidx.annotation.IdRes
    public static final int search_edit_text = 0x7f0a0ab5;

    @androidx.annotation.IdRes
    public static final int search_faq_recycler_view = 0x7f0a0ab6;

    @androidx.annotation.IdRes
    public static final int search_go_btn = 0x7f0a0ab7;

    @androidx.annotation.IdRes
    public static final int search_mag_icon = 0x7f0a0ab8;

    @androidx.annotation.IdRes
    public static final int search_page_toolbar = 0x7f0a0ab9;

    @androidx.annotation.IdRes
    public static final int search_plate = 0x7f0a0aba;

    @androidx.annotation.IdRes
    public static final int search_result_layout = 0x7f0a0abb;

    @androidx.annotation.IdRes
    public static final int search_retailer = 0x7f0a0abc;

    @androidx.annotation.IdRes
    public static final int search_src_text = 0x7f0a0abd;

    @androidx.annotation.IdRes
    public static final int search_voice_btn = 0x7f0a0abe;

    @androidx.annotation.IdRes
    public static final int second_screen = 0x7f0a0abf;

    @androidx.annotation.IdRes
    public static final int seconds = 0x7f0a0ac0;

    @androidx.annotation.IdRes
    public static final int selectQuantity = 0x7f0a0ac1;

    @androidx.annotation.IdRes
    public static final int select_any_of_the_document = 0x7f0a0ac2;

    @androidx.annotation.IdRes
    public static final int select_dialog_listview = 0x7f0a0ac3;

    @androidx.annotation.IdRes
    public static final int select_retailer_title = 0x7f0a0ac4;

    @androidx.annotation.IdRes
    public static final int select_your_gro_points = 0x7f0a0ac5;

    @androidx.annotation.IdRes
    public static final int select_your_gro_points_spinner = 0x7f0a0ac6;

    @androidx.annotation.IdRes
    public static final int selected = 0x7f0a0ac7;

    @androidx.annotation.IdRes
    public static final int selection_type = 0x7f0a0ac8;

    @androidx.annotation.IdRes
    public static final int sellerNameValue = 0x7f0a0ac9;

    @androidx.annotation.IdRes
    public static final int seller_name = 0x7f0a0aca;

    @androidx.annotation.IdRes
    public static final int selling_price = 0x7f0a0acb;

    @androidx.annotation.IdRes
    public static final int semicolon1 = 0x7f0a0acc;

    @androidx.annotation.IdRes
    public static final int semicolon2 = 0x7f0a0acd;

    @androidx.annotation.IdRes
    public static final int semicolon3 = 0x7f0a0ace;

    @androidx.annotation.IdRes
    public static final int separator = 0x7f0a0acf;

    @androidx.annotation.IdRes
    public static final int separatorLine = 0x7f0a0ad0;

    @androidx.annotation.IdRes
    public static final int separatorMinMax = 0x7f0a0ad1;

    @androidx.annotation.IdRes
    public static final int separator_discount_vw = 0x7f0a0ad2;

    @androidx.annotation.IdRes
    public static final int separator_points_layout = 0x7f0a0ad3;

    @androidx.annotation.IdRes
    public static final int separator_total_vw = 0x7f0a0ad4;

    @androidx.annotation.IdRes
    public static final int separator_total_vw1 = 0x7f0a0ad5;

    @androidx.annotation.IdRes
    public static final int separator_view = 0x7f0a0ad6;

    @androidx.annotation.IdRes
    public static final int separator_yoursavings_vw = 0x7f0a0ad7;

    @androidx.annotation.IdRes
    public static final int service_quality = 0x7f0a0ad8;

    @androidx.annotation.IdRes
    public static final int service_tax_Price = 0x7f0a0ad9;

    @androidx.annotation.IdRes
    public static final int service_tax_Tv = 0x7f0a0ada;

    @androidx.annotation.IdRes
    public static final int service_tax_price = 0x7f0a0adb;

    @androidx.annotation.IdRes
    public static final int service_tax_text = 0x7f0a0adc;

    @androidx.annotation.IdRes
    public static final int setPasswordCTA = 0x7f0a0add;

    @androidx.annotation.IdRes
    public static final int set_email_id_button = 0x7f0a0ade;

    @androidx.annotation.IdRes
    public static final int set_email_input_error = 0x7f0a0adf;

    @androidx.annotation.IdRes
    public static final int set_layout_confirm_password = 0x7f0a0ae0;

    @androidx.annotation.IdRes
    public static final int set_layout_password = 0x7f0a0ae1;

    @androidx.annotation.IdRes
    public static final int set_password_empty_error = 0x7f0a0ae2;

    @androidx.annotation.IdRes
    public static final int set_password_group = 0x7f0a0ae3;

    @androidx.annotation.IdRes
    public static final int set_password_input = 0x7f0a0ae4;

    @androidx.annotation.IdRes
    public static final int set_password_input_layout = 0x7f0a0ae5;

    @androidx.annotation.IdRes
    public static final int set_password_label = 0x7f0a0ae6;

    /**
     * shadow is 0x7f0a0ae7 (2131364583). shipping_city_spinner follows at 0x7f0a0ae8.
     */
    @androidx.annotation.IdRes
    public static final int shadow = 0x7f0a0ae7;

    /**
     * shipping_city_spinner is 0x7f0a0ae8 = 2131364584.
     */
    @androidx.annotation.IdRes
    public static final int shipping_city_spinner = 0x7f0a0ae8;

    @androidx.annotation.IdRes
    public static final int shipping_country_spinner = 0x7f0a0ae9;

    @androidx.annotation.IdRes
    public static final int shipping_municipality_spinner = 0x7f0a0aea;

    @androidx.annotation.IdRes
    public static final int shopAddressError = 0x7f0a0aeb;

    @androidx.annotation.IdRes
    public static final int shopLocalityError = 0x7f0a0aec;

    @androidx.annotation.IdRes
    public static final int shop_by_brand_label = 0x7f0a0aed;

    @androidx.annotation.IdRes
    public static final int shop_by_brand_list = 0x7f0a0aee;

    @androidx.annotation.IdRes
    public static final int shop_by_category_label = 0x7f0a0aef;

    @androidx.annotation.IdRes
    public static final int shop_by_category_list = 0x7f0a0af0;

    @androidx.annotation.IdRes
    public static final int shop_by_category_title = 0x7f0a0af1;

    @androidx.annotation.IdRes
    public static final int shop_by_seller_label = 0x7f0a0af2;

    @androidx.annotation.IdRes
    public static final int shop_by_seller_list = 0x7f0a0af3;

    @androidx.annotation.IdRes
    public static final int shop_error = 0x7f0a0af4;

    @androidx.annotation.IdRes
    public static final int shop_more_layout = 0x7f0a0af5;

    @androidx.annotation.IdRes
    public static final int shop_more_tv = 0x7f0a0af6;

    @androidx.annotation.IdRes
    public static final int shop_now_btn = 0x7f0a0af7;

    @androidx.annotation.IdRes
    public static final int shop_now_button = 0x7f0a0af8;

    @androidx.annotation.IdRes
    public static final int shopnow_button = 0x7f0a0af9;

    @androidx.annotation.IdRes
    public static final int shoppingTvViewMore = 0x7f0a0afa;

    @androidx.annotation.IdRes
    public static final int shoppingViewsTopMargin = 0x7f0a0afb;

    @androidx.annotation.IdRes
    public static final int shopping_voucher_header = 0x7f0a0afc;

    @androidx.annotation.IdRes
    public static final int shopping_voucher_layout = 0x7f0a0afd;

    @androidx.annotation.IdRes
    public static final int shopping_voucher_msg = 0x7f0a0afe;

    @androidx.annotation.IdRes
    public static final int shortcut = 0x7f0a0aff;

    @androidx.annotation.IdRes
    public static final int showCustom = 0x7f0a0b00;

    @androidx.annotation.IdRes
    public static final int showHome = 0x7f0a0b01;

    @androidx.annotation.IdRes
    public static final int showProgress = 0x7f0a0b02;

    @androidx.annotation.IdRes
    public static final int showTitle = 0x7f0a0b03;

    @androidx.annotation.IdRes
    public static final int show_all_items_textview = 0x7f0a0b04;

    @androidx.annotation.IdRes
    public static final int show_all_recycler_view = 0x7f0a0b05;

    @androidx.annotation.IdRes
    public static final int show_all_text_recycler_view = 0x7f0a0b06;

    @androidx.annotation.IdRes
    public static final int sign_in_icon = 0x7f0a0b07;

    @androidx.annotation.IdRes
    public static final int sign_title = 0x7f0a0b08;

    @androidx.annotation.IdRes
    public static final int signature_pad = 0x7f0a0b09;

    @androidx.annotation.IdRes
    public static final int signin_icon = 0x7f0a0b0a;

    @androidx.annotation.IdRes
    public static final int sin = 0x7f0a0b0b;

    @androidx.annotation.IdRes
    public static final int siv_topbrands = 0x7f0a0b0c;

    @androidx.annotation.IdRes
    public static final int skip = 0x7f0a0b0d;

    @androidx.annotation.IdRes
    public static final int skipAndContCTA = 0x7f0a0b0e;

    @androidx.annotation.IdRes
    public static final int skipCollapsed = 0x7f0a0b0f;

    @androidx.annotation.IdRes
    public static final int sl_main = 0x7f0a0b10;

    @androidx.annotation.IdRes
    public static final int slide = 0x7f0a0b11;

    @androidx.annotation.IdRes
    public static final int slider = 0x7f0a0b12;

    @androidx.annotation.IdRes
    public static final int slider_view_pager = 0x7f0a0b13;

    @androidx.annotation.IdRes
    public static final int small_icon = 0x7f0a0b14;

    @androidx.annotation.IdRes
    public static final int smartListItemsLayout = 0x7f0a0b15;

    @androidx.annotation.IdRes
    public static final int smartlist_error = 0x7f0a0b16;

    @androidx.annotation.IdRes
    public static final int smartlist_guestuser_content_layout = 0x7f0a0b17;

    @androidx.annotation.IdRes
    public static final int smartlist_guestuser_content_tittle = 0x7f0a0b18;

    @androidx.annotation.IdRes
    public static final int smartlist_guestuser_login_content = 0x7f0a0b19;

    @androidx.annotation.IdRes
    public static final int smartlist_guestuser_register_content = 0x7f0a0b1a;

    @androidx.annotation.IdRes
    public static final int snackbar_action = 0x7f0a0b1b;

    @androidx.annotation.IdRes
    public static final int snackbar_text = 0x7f0a0b1c;

    @androidx.annotation.IdRes
    public static final int snap = 0x7f0a0b1d;

    @androidx.annotation.IdRes
    public static final int snapMargins = 0x7f0a0b1e;

    @androidx.annotation.IdRes
    public static final int software = 0x7f0a0b1f;

    @androidx.annotation.IdRes
    public static final int sortBy_radio_group = 0x7f0a0b20;

    @androidx.annotation.IdRes
    public static final int sort_bytv = 0x7f0a0b21;

    @androidx.annotation.IdRes
    public static final int sort_constraint = 0x7f0a0b22;

    @androidx.annotation.IdRes
    public static final int sort_progressBar = 0x7f0a0b23;

    @androidx.annotation.IdRes
    public static final int sort_tv = 0x7f0a0b24;

    @androidx.annotation.IdRes
    public static final int sp_cancellation_reasons = 0x7f0a0b25;

    @androidx.annotation.IdRes
    public static final int sp_quantity = 0x7f0a0b26;

    @androidx.annotation.IdRes
    public static final int sp_unit = 0x7f0a0b27;

    @androidx.annotation.IdRes
    public static final int space_around = 0x7f0a0b28;

    @androidx.annotation.IdRes
    public static final int space_between = 0x7f0a0b29;

    @androidx.annotation.IdRes
    public static final int space_evenly = 0x7f0a0b2a;

    @androidx.annotation.IdRes
    public static final int spacer = 0x7f0a0b2b;

    @androidx.annotation.IdRes
    public static final int speak_text = 0x7f0a0b2c;

    @androidx.annotation.IdRes
    public static final int special_category = 0x7f0a0b2d;

    @androidx.annotation.IdRes
    public static final int special_effects_controller_view_tag = 0x7f0a0b2e;

    @androidx.annotation.IdRes
    public static final int spinnerCategory = 0x7f0a0b2f;

    /**
     * spinnerCity is 0x7f0a0b30 = 2131364656, distinct from city_spinner and citySpinner.
     */
    @androidx.annotation.IdRes
    public static final int spinnerCity = 0x7f0a0b30;

    @androidx.annotation.IdRes
    public static final int spinnerCountry = 0x7f0a0b31;

    @androidx.annotation.IdRes
    public static final int spinnerCustomerGroup = 0x7f0a0b32;

    /**
     * spinnerCustomerType is 0x7f0a0b33. customerTypeSpinner near the end is 0x7f0a1f91.
     */
    @androidx.annotation.IdRes
    public static final int spinnerCustomerType = 0x7f0a0b33;

    @androidx.annotation.IdRes
    public static final int spinnerDistrict = 0x7f0a0b34;

    @androidx.annotation.IdRes
    public static final int spinnerMunicipality = 0x7f0a0b35;

    @androidx.annotation.IdRes
    public static final int spinnerOutlet = 0x7f0a0b36;

    @androidx.annotation.IdRes
    public static final int spinnerOutletSize = 0x7f0a0b37;

    @androidx.annotation.IdRes
    public static final int spinnerOutletSubType = 0x7f0a0b38;

    @androidx.annotation.IdRes
    public static final int spinnerOutletType = 0x7f0a0b39;

    @androidx.annotation.IdRes
    public static final int spinnerProvince = 0x7f0a0b3a;

    @androidx.annotation.IdRes
    public static final int spinnerSubDistrict = 0x7f0a0b3b;

    @androidx.annotation.IdRes
    public static final int spinnerSubOutlet = 0x7f0a0b3c;

    @androidx.annotation.IdRes
    public static final int spinnerSubOutletType = 0x7f0a0b3d;

    @androidx.annotation.IdRes
    public static final int spinnerTaskResponse = 0x7f0a0b3e;

    @androidx.annotation.IdRes
    public static final int spinnerTextView = 0x7f0a0b3f;

    /**
     * spinnerTrCity is decimal 2131364672 = 0x7f0a0b40, directly after spinnerTextView
     * (0x7f0a0b3f).
     */
    @androidx.annotation.IdRes
    public static final int spinnerTrCity=2131364672;

    /**
     * spinnerTrCountry is 2131364673 = 0x7f0a0b41.
     */
    @androidx.annotation.IdRes
    public static final int spinnerTrCountry=2131364673;

    /**
     * spinnerTrMunicipality is 2131364674 = 0x7f0a0b42. spinner_auto_complete_label resumes in hex
     * at 0x7f0a0b43.
     */
    @androidx.annotation.IdRes
    public static final int spinnerTrMunicipality=2131364674;

    @androidx.annotation.IdRes
    public static final int spinner_auto_complete_label = 0x7f0a0b43;

    @androidx.annotation.IdRes
    public static final int spinner_return_reasons = 0x7f0a0b44;

    @androidx.annotation.IdRes
    public static final int spline = 0x7f0a0b45;

    @androidx.annotation.IdRes
    public static final int split_action_bar = 0x7f0a0b46;

    /**
     * spread (0x7f0a0b47) and spread_inside (0x7f0a0b48) are adjacent because one extends the
     * other.
     */
    @androidx.annotation.IdRes
    public static final int spread = 0x7f0a0b47;

    @androidx.annotation.IdRes
    public static final int spread_inside = 0x7f0a0b48;

    @androidx.annotation.IdRes
    public static final int square = 0x7f0a0b49;

    @androidx.annotation.IdRes
    public static final int src_atop = 0x7f0a0b4a;

    @androidx.annotation.IdRes
    public static final int src_in = 0x7f0a0b4b;

    @androidx.annotation.IdRes
    public static final int src_over = 0x7f0a0b4c;

    @androidx.annotation.IdRes
    public static final int standard = 0x7f0a0b4d;

    /**
     * start is 0x7f0a0b4e. startHorizontal and startToEnd follow, and start_divider_line comes
     * after the capitalised forms.
     */
    @androidx.annotation.IdRes
    public static final int start = 0x7f0a0b4e;

    @androidx.annotation.IdRes
    public static final int startHorizontal = 0x7f0a0b4f;

    @androidx.annotation.IdRes
    public static final int startToEnd = 0x7f0a0b50;

    @androidx.annotation.IdRes
    public static final int startVertical = 0x7f0a0b51;

    @androidx.annotation.IdRes
    public static final int start_divider_line = 0x7f0a0b52;

    @androidx.annotation.IdRes
    public static final int start_time_text = 0x7f0a0b53;

    @androidx.annotation.IdRes
    public static final int startvisit = 0x7f0a0b54;

    @androidx.annotation.IdRes
    public static final int startvisitAction = 0x7f0a0b55;

    @androidx.annotation.IdRes
    public static final int startvisit_layout = 0x7f0a0b56;

    @androidx.annotation.IdRes
    public static final int state_aspect_ratio = 0x7f0a0b57;

    @androidx.annotation.IdRes
    public static final int state_rotate = 0x7f0a0b58;

    @androidx.annotation.IdRes
    public static final int state_scale = 0x7f0a0b59;

    @androidx.annotation.IdRes
    public static final int statement_calender = 0x7f0a0b5a;

    @androidx.annotation.IdRes
    public static final int statement_points = 0x7f0a0b5b;

    @androidx.annotation.IdRes
    public static final int statement_rec_vw = 0x7f0a0b5c;

    @androidx.annotation.IdRes
    public static final int statement_sub_title = 0x7f0a0b5d;

    @androidx.annotation.IdRes
    public static final int statement_t_vw = 0x7f0a0b5e;

    @androidx.annotation.IdRes
    public static final int statement_title = 0x7f0a0b5f;

    @androidx.annotation.IdRes
    public static final int staticCheckbox = 0x7f0a0b60;

    @androidx.annotation.IdRes
    public static final int staticLayout = 0x7f0a0b61;

    @androidx.annotation.IdRes
    public static final int staticPostLayout = 0x7f0a0b62;

    @androidx.annotation.IdRes
    public static final int staticRecyclerView = 0x7f0a0b63;

    @androidx.annotation.IdRes
    public static final int status_bar_latest_event_content = 0x7f0a0b64;

    @androidx.annotation.IdRes
    public static final int status_document = 0x7f0a0b65;

    @androidx.annotation.IdRes
    public static final int stay_button = 0x7f0a0b66;

    @androidx.annotation.IdRes
    public static final int stepFour = 0x7f0a0b67;

    @androidx.annotation.IdRes
    public static final int stepOne = 0x7f0a0b68;

    @androidx.annotation.IdRes
    public static final int stepThreeA = 0x7f0a0b69;

    @androidx.annotation.IdRes
    public static final int stepTwo = 0x7f0a0b6a;

    @androidx.annotation.IdRes
    public static final int stock_left = 0x7f0a0b6b;

    @androidx.annotation.IdRes
    public static final int stop = 0x7f0a0b6c;

    @androidx.annotation.IdRes
    public static final int store_hours_update = 0x7f0a0b6d;

    @androidx.annotation.IdRes
    public static final int store_layout = 0x7f0a0b6e;

    @androidx.annotation.IdRes
    public static final int street = 0x7f0a0b6f;

    @androidx.annotation.IdRes
    public static final int streetLayout = 0x7f0a0b70;

    @androidx.annotation.IdRes
    public static final int stretch = 0x7f0a0b71;

    @androidx.annotation.IdRes
    public static final int striked_mrp_value = 0x7f0a0b72;

    @androidx.annotation.IdRes
    public static final int subOutletName = 0x7f0a0b73;

    @androidx.annotation.IdRes
    public static final int subTypeLayout = 0x7f0a0b74;

    @androidx.annotation.IdRes
    public static final int sub_category_filter_recyclerview = 0x7f0a0b75;

    @androidx.annotation.IdRes
    public static final int subheader_title = 0x7f0a0b76;

    @androidx.annotation.IdRes
    public static final int submenuarrow = 0x7f0a0b77;

    @androidx.annotation.IdRes
    public static final int submit = 0x7f0a0b78;

    @androidx.annotation.IdRes
    public static final int submit_area = 0x7f0a0b79;

    @androidx.annotation.IdRes
    public static final int submit_rating = 0x7f0a0b7a;

    /**
     * subtitle_tier_1 (0x7f0a0b7b) is followed by subtitle_tier_1_part2 (0x7f0a0b7c). Each tier
     * uses two values before the next tier starts.
     */
    @androidx.annotation.IdRes
    public static final int subtitle_tier_1 = 0x7f0a0b7b;

    @androidx.annotation.IdRes
    public static final int subtitle_tier_1_part2 = 0x7f0a0b7c;

    @androidx.annotation.IdRes
    public static final int subtitle_tier_2 = 0x7f0a0b7d;

    @androidx.annotation.IdRes
    public static final int subtitle_tier_2_part2 = 0x7f0a0b7e;

    @androidx.annotation.IdRes
    public static final int subtitle_tier_3 = 0x7f0a0b7f;

    @androidx.annotation.IdRes
    public static final int subtitle_tier_3_part2 = 0x7f0a0b80;

    @androidx.annotation.IdRes
    public static final int subtitle_tier_4 = 0x7f0a0b81;

    @androidx.annotation.IdRes
    public static final int subtitle_tier_4_part2 = 0x7f0a0b82;

    @androidx.annotation.IdRes
    public static final int subtitle_tier_5 = 0x7f0a0b83;

    @androidx.annotation.IdRes
    public static final int subtitle_tier_5_part2 = 0x7f0a0b84;

    @androidx.annotation.IdRes
    public static final int subtotal_price = 0x7f0a0b85;

    @androidx.annotation.IdRes
    public static final int subtotal_text = 0x7f0a0b86;

    @androidx.annotation.IdRes
    public static final int subtotal_title_t_vw = 0x7f0a0b87;

    @androidx.annotation.IdRes
    public static final int subtotal_title_vw = 0x7f0a0b88;

    @androidx.annotation.IdRes
    public static final int subtotal_value_t_vw = 0x7f0a0b89;

    @androidx.annotation.IdRes
    public static final int subtotal_value_vw = 0x7f0a0b8a;

    @androidx.annotation.IdRes
    public static final int success_Layout = 0x7f0a0b8b;

    @androidx.annotation.IdRes
    public static final int success_close_icon = 0x7f0a0b8c;

    @androidx.annotation.IdRes
    public static final int success_credit_layout = 0x7f0a0b8d;

    @androidx.annotation.IdRes
    public static final int success_icon = 0x7f0a0b8e;

    @androidx.annotation.IdRes
    public static final int success_image = 0x7f0a0b8f;

    @androidx.annotation.IdRes
    public static final int success_layout = 0x7f0a0b90;

    @androidx.annotation.IdRes
    public static final int success_screen_layout = 0x7f0a0b91;

    /**
     * success_text in decimal is 2131364754 = 0x7f0a0b92, between success_screen_layout
     * (0x7f0a0b91) and success_white_icon (0x7f0a0b93).
     */
    @androidx.annotation.IdRes
    public static final int success_text=2131364754;

    @androidx.annotation.IdRes
    public static final int success_white_icon = 0x7f0a0b93;

    @androidx.annotation.IdRes
    public static final int surveyTaskOverview = 0x7f0a0b94;

    @androidx.annotation.IdRes
    public static final int survey_question_rv = 0x7f0a0b95;

    @androidx.annotation.IdRes
    public static final int tabLayout = 0x7f0a0b96;

    @androidx.annotation.IdRes
    public static final int tabMode = 0x7f0a0b97;

    @androidx.annotation.IdRes
    public static final int tab_layout = 0x7f0a0b98;

    @androidx.annotation.IdRes
    public static final int tabsInformation = 0x7f0a0b99;

    @androidx.annotation.IdRes
    public static final int tag_accessibility_actions = 0x7f0a0b9a;

    @androidx.annotation.IdRes
    public static final int tag_accessibility_clickable_spans = 0x7f0a0b9b;

    @androidx.annotation.IdRes
    public static final int tag_accessibility_heading = 0x7f0a0b9c;

    @androidx.annotation.IdRes
    public static final int tag_accessibility_pane_title = 0x7f0a0b9d;

    @androidx.annotation.IdRes
    public static final int tag_on_apply_window_listener = 0x7f0a0b9e;

    @androidx.annotation.IdRes
    public static final int tag_on_receive_content_listener = 0x7f0a0b9f;

    @androidx.annotation.IdRes
    public static final int tag_on_receive_content_mime_types = 0x7f0a0ba0;

    @androidx.annotation.IdRes
    public static final int tag_screen_reader_focusable = 0x7f0a0ba1;

    @androidx.annotation.IdRes
    public static final int tag_state_description = 0x7f0a0ba2;

    @androidx.annotation.IdRes
    public static final int tag_transition_group = 0x7f0a0ba3;

    @androidx.annotation.IdRes
    public static final int tag_unhandled_key_event_manager = 0x7f0a0ba4;

    @androidx.annotation.IdRes
    public static final int tag_unhandled_key_listeners = 0x7f0a0ba5;

    @androidx.annotation.IdRes
    public static final int tag_window_insets_animation_callback = 0x7f0a0ba6;

    @androidx.annotation.IdRes
    public static final int takePhoto = 0x7f0a0ba7;

    @androidx.annotation.IdRes
    public static final int taskConstraintLayout = 0x7f0a0ba8;

    @androidx.annotation.IdRes
    public static final int taskResponse = 0x7f0a0ba9;

    @androidx.annotation.IdRes
    public static final int task_completed = 0x7f0a0baa;

    @androidx.annotation.IdRes
    public static final int task_completion_progressbar = 0x7f0a0bab;

    @androidx.annotation.IdRes
    public static final int task_dashboard_layout = 0x7f0a0bac;

    @androidx.annotation.IdRes
    public static final int task_header = 0x7f0a0bad;

    /**
     * task_id is 0x7f0a0bae. tvTaskId near the end is 0x7f0a1f05.
     */
    @androidx.annotation.IdRes
    public static final int task_id = 0x7f0a0bae;

    @androidx.annotation.IdRes
    public static final int task_layout = 0x7f0a0baf;

    @androidx.annotation.IdRes
    public static final int task_notes = 0x7f0a0bb0;

    @androidx.annotation.IdRes
    public static final int task_overview = 0x7f0a0bb1;

    @androidx.annotation.IdRes
    public static final int task_response_multichoice = 0x7f0a0bb2;

    /**
     * task_state is 0x7f0a0bb3. taskState near the end is 0x7f0a1f07.
     */
    @androidx.annotation.IdRes
    public static final int task_state = 0x7f0a0bb3;

    @androidx.annotation.IdRes
    public static final int tax = 0x7f0a0bb4;

    @androidx.annotation.IdRes
    public static final int taxPrice = 0x7f0a0bb5;

    @androidx.annotation.IdRes
    public static final int taxTv = 0x7f0a0bb6;

    @androidx.annotation.IdRes
    public static final int tax_amount = 0x7f0a0bb7;

    @androidx.annotation.IdRes
    public static final int tax_amount_text = 0x7f0a0bb8;

    @androidx.annotation.IdRes
    public static final int tax_office_title = 0x7f0a0bb9;

    @androidx.annotation.IdRes
    public static final int tax_registration_number = 0x7f0a0bba;

    @androidx.annotation.IdRes
    public static final int tax_text = 0x7f0a0bbb;

    @androidx.annotation.IdRes
    public static final int team_members_recycler_view = 0x7f0a0bbc;

    @androidx.annotation.IdRes
    public static final int telephone = 0x7f0a0bbd;

    @androidx.annotation.IdRes
    public static final int tell_us_more = 0x7f0a0bbe;

    @androidx.annotation.IdRes
    public static final int termsAndConditionsUpdate = 0x7f0a0bbf;

    @androidx.annotation.IdRes
    public static final int terms_and_conditions = 0x7f0a0bc0;

    @androidx.annotation.IdRes
    public static final int terms_and_conditions_description = 0x7f0a0bc1;

    @androidx.annotation.IdRes
    public static final int terrain = 0x7f0a0bc2;

    @androidx.annotation.IdRes
    public static final int test_checkbox_android_button_tint = 0x7f0a0bc3;

    @androidx.annotation.IdRes
    public static final int test_checkbox_app_button_tint = 0x7f0a0bc4;

    @androidx.annotation.IdRes
    public static final int test_radiobutton_android_button_tint = 0x7f0a0bc5;

    @androidx.annotation.IdRes
    public static final int test_radiobutton_app_button_tint = 0x7f0a0bc6;

    /**
     * text is 0x7f0a0bc7. text1 to text4 follow, with text3_error between text3 and text4 because
     * '_' sorts after nothing in "text3" and before '4'.
     */
    @androidx.annotation.IdRes
    public static final int text = 0x7f0a0bc7;

    @androidx.annotation.IdRes
    public static final int text1 = 0x7f0a0bc8;

    @androidx.annotation.IdRes
    public static final int text2 = 0x7f0a0bc9;

    @androidx.annotation.IdRes
    public static final int text3 = 0x7f0a0bca;

    @androidx.annotation.IdRes
    public static final int text3_error = 0x7f0a0bcb;

    @androidx.annotation.IdRes
    public static final int text4 = 0x7f0a0bcc;

    @androidx.annotation.IdRes
    public static final int textApply = 0x7f0a0bcd;

    @androidx.annotation.IdRes
    public static final int textEnd = 0x7f0a0bce;

    @androidx.annotation.IdRes
    public static final int textInput_confirm_password = 0x7f0a0bcf;

    @androidx.annotation.IdRes
    public static final int textInput_new_password = 0x7f0a0bd0;

    @androidx.annotation.IdRes
    public static final int textLayout = 0x7f0a0bd1;

    @androidx.annotation.IdRes
    public static final int textProgress = 0x7f0a0bd2;

    @androidx.annotation.IdRes
    public static final int textProgressAddress = 0x7f0a0bd3;

    @androidx.annotation.IdRes
    public static final int textSpacerNoButtons = 0x7f0a0bd4;

    @androidx.annotation.IdRes
    public static final int textSpacerNoTitle = 0x7f0a0bd5;

    @androidx.annotation.IdRes
    public static final int textStart = 0x7f0a0bd6;

    @androidx.annotation.IdRes
    public static final int textTop = 0x7f0a0bd7;

    /**
     * textView is 0x7f0a0bd8. textView3 and textView4 follow, and textViewActivationRequestSent
     * comes after them because digits sort below letters.
     */
    @androidx.annotation.IdRes
    public static final int textView = 0x7f0a0bd8;

    @androidx.annotation.IdRes
    public static final int textView3 = 0x7f0a0bd9;

    @androidx.annotation.IdRes
    public static final int textView4 = 0x7f0a0bda;

    @androidx.annotation.IdRes
    public static final int textViewActivationRequestSent = 0x7f0a0bdb;

    @androidx.annotation.IdRes
    public static final int textViewDelivaryDuration = 0x7f0a0bdc;

    @androidx.annotation.IdRes
    public static final int textViewDeliveryInstructions = 0x7f0a0bdd;

    @androidx.annotation.IdRes
    public static final int textViewDeliveryInstructionsVn = 0x7f0a0bde;

    @androidx.annotation.IdRes
    public static final int textViewHeader = 0x7f0a0bdf;

    @androidx.annotation.IdRes
    public static final int textViewItemWorth = 0x7f0a0be0;

    @androidx.annotation.IdRes
    public static final int textViewLandedRate = 0x7f0a0be1;

    @androidx.annotation.IdRes
    public static final int textViewMargin = 0x7f0a0be2;

    @androidx.annotation.IdRes
    public static final int textViewMarketArea = 0x7f0a0be3;

    @androidx.annotation.IdRes
    public static final int textViewMrp = 0x7f0a0be4;

    @androidx.annotation.IdRes
    public static final int textViewNewArrival = 0x7f0a0be5;

    @androidx.annotation.IdRes
    public static final int textViewNote = 0x7f0a0be6;

    @androidx.annotation.IdRes
    public static final int textViewNoteVn = 0x7f0a0be7;

    @androidx.annotation.IdRes
    public static final int textViewProduct = 0x7f0a0be8;

    @androidx.annotation.IdRes
    public static final int textViewRecommendation = 0x7f0a0be9;

    @androidx.annotation.IdRes
    public static final int textViewShopping = 0x7f0a0bea;

    @androidx.annotation.IdRes
    public static final int textViewSubHeader = 0x7f0a0beb;

    /**
     * textViewSubTitle is 2131364844 = 0x7f0a0bec, between textViewSubHeader (0x7f0a0beb) and
     * textViewTrending (0x7f0a0bed).
     */
    @androidx.annotation.IdRes
    public static final int textViewSubTitle=2131364844;

    @androidx.annotation.IdRes
    public static final int textViewTrending = 0x7f0a0bed;

    @androidx.annotation.IdRes
    public static final int textViewUoM = 0x7f0a0bee;

    @androidx.annotation.IdRes
    public static final int text_certificate_must_show = 0x7f0a0bef;

    @androidx.annotation.IdRes
    public static final int text_check_your_registration_status = 0x7f0a0bf0;

    @androidx.annotation.IdRes
    public static final int text_click_here = 0x7f0a0bf1;

    @androidx.annotation.IdRes
    public static final int text_click_here_for_homepage = 0x7f0a0bf2;

    @androidx.annotation.IdRes
    public static final int text_click_here_for_status = 0x7f0a0bf3;

    @androidx.annotation.IdRes
    public static final int text_continue_to_homepage = 0x7f0a0bf4;

    @androidx.annotation.IdRes
    public static final int text_days_text = 0x7f0a0bf5;

    @androidx.annotation.IdRes
    public static final int text_days_value = 0x7f0a0bf6;

    @androidx.annotation.IdRes
    public static final int text_dialog_message = 0x7f0a0bf7;

    @androidx.annotation.IdRes
    public static final int text_dialog_title = 0x7f0a0bf8;

    @androidx.annotation.IdRes
    public static final int text_documentName = 0x7f0a0bf9;

    @androidx.annotation.IdRes
    public static final int text_expired_documents = 0x7f0a0bfa;

    @androidx.annotation.IdRes
    public static final int text_hrs_text = 0x7f0a0bfb;

    @androidx.annotation.IdRes
    public static final int text_hrs_value = 0x7f0a0bfc;

    @androidx.annotation.IdRes
    public static final int text_image_conditions = 0x7f0a0bfd;

    @androidx.annotation.IdRes
    public static final int text_input_end_icon = 0x7f0a0bfe;

    @androidx.annotation.IdRes
    public static final int text_input_error_icon = 0x7f0a0bff;

    @androidx.annotation.IdRes
    public static final int text_input_start_icon = 0x7f0a0c00;

    /**
     * text_jp_format is 2131364865 = 0x7f0a0c01, between text_input_start_icon (0x7f0a0c00) and
     * text_message (0x7f0a0c02).
     */
    @androidx.annotation.IdRes
    public static final int text_jp_format=2131364865;

    @androidx.annotation.IdRes
    public static final int text_message = 0x7f0a0c02;

    @androidx.annotation.IdRes
    public static final int text_min_text = 0x7f0a0c03;

    @androidx.annotation.IdRes
    public static final int text_min_value = 0x7f0a0c04;

    @androidx.annotation.IdRes
    public static final int text_mobile_number = 0x7f0a0c05;

    @androidx.annotation.IdRes
    public static final int text_sec_text = 0x7f0a0c06;

    @androidx.annotation.IdRes
    public static final int text_sec_value = 0x7f0a0c07;

    @androidx.annotation.IdRes
    public static final int text_storehours_new = 0x7f0a0c08;

    @androidx.annotation.IdRes
    public static final int text_storehours_timings = 0x7f0a0c09;

    @androidx.annotation.IdRes
    public static final int text_success = 0x7f0a0c0a;

    @androidx.annotation.IdRes
    public static final int text_thanks_for_submitting_your_details = 0x7f0a0c0b;

    @androidx.annotation.IdRes
    public static final int text_to_go_to_homepage = 0x7f0a0c0c;

    @androidx.annotation.IdRes
    public static final int text_view_crop = 0x7f0a0c0d;

    @androidx.annotation.IdRes
    public static final int text_view_offers_expiry = 0x7f0a0c0e;

    @androidx.annotation.IdRes
    public static final int text_view_plp = 0x7f0a0c0f;

    @androidx.annotation.IdRes
    public static final int text_view_rotate = 0x7f0a0c10;

    @androidx.annotation.IdRes
    public static final int text_view_scale = 0x7f0a0c11;

    @androidx.annotation.IdRes
    public static final int text_you_will_be_able_to_signin = 0x7f0a0c12;

    @androidx.annotation.IdRes
    public static final int text_you_will_be_taken_back = 0x7f0a0c13;

    @androidx.annotation.IdRes
    public static final int textconfirminput_password = 0x7f0a0c14;

    @androidx.annotation.IdRes
    public static final int textcurrentinput_password = 0x7f0a0c15;

    @androidx.annotation.IdRes
    public static final int textdoc_notapprove = 0x7f0a0c16;

    @androidx.annotation.IdRes
    public static final int textinput = 0x7f0a0c17;

    @androidx.annotation.IdRes
    public static final int textinputMuncipality = 0x7f0a0c18;

    @androidx.annotation.IdRes
    public static final int textinput_confirm_password = 0x7f0a0c19;

    @androidx.annotation.IdRes
    public static final int textinput_counter = 0x7f0a0c1a;

    @androidx.annotation.IdRes
    public static final int textinput_country = 0x7f0a0c1b;

    @androidx.annotation.IdRes
    public static final int textinput_error = 0x7f0a0c1c;

    @androidx.annotation.IdRes
    public static final int textinput_helper_text = 0x7f0a0c1d;

    @androidx.annotation.IdRes
    public static final int textinput_password = 0x7f0a0c1e;

    @androidx.annotation.IdRes
    public static final int textinput_placeholder = 0x7f0a0c1f;

    @androidx.annotation.IdRes
    public static final int textinput_prefix_text = 0x7f0a0c20;

    @androidx.annotation.IdRes
    public static final int textinput_suffix_text = 0x7f0a0c21;

    @androidx.annotation.IdRes
    public static final int textinput_zipcode = 0x7f0a0c22;

    @androidx.annotation.IdRes
    public static final int textnewinput_password = 0x7f0a0c23;

    @androidx.annotation.IdRes
    public static final int textviewExperience = 0x7f0a0c24;

    @androidx.annotation.IdRes
    public static final int textviewHelpUsGroTogether = 0x7f0a0c25;

    @androidx.annotation.IdRes
    public static final int textviewReviewOptional = 0x7f0a0c26;

    /**
     * textviewTitle is 2131364903 = 0x7f0a0c27, after textviewReviewOptional (0x7f0a0c26).
     */
    @androidx.annotation.IdRes
    public static final int textviewTitle=2131364903;

    @androidx.annotation.IdRes
    public static final int textview_distributor_credit = 0x7f0a0c28;

    @androidx.annotation.IdRes
    public static final int textview_payment_label = 0x7f0a0c29;

    @androidx.annotation.IdRes
    public static final int textview_payment_label_credit = 0x7f0a0c2a;

    @androidx.annotation.IdRes
    public static final int textvw_approved = 0x7f0a0c2b;

    @androidx.annotation.IdRes
    public static final int textvw_delivered = 0x7f0a0c2c;

    @androidx.annotation.IdRes
    public static final int textvw_picked_up = 0x7f0a0c2d;

    @androidx.annotation.IdRes
    public static final int textvw_placed = 0x7f0a0c2e;

    @androidx.annotation.IdRes
    public static final int textvw_processed = 0x7f0a0c2f;

    @androidx.annotation.IdRes
    public static final int textvw_return = 0x7f0a0c30;

    @androidx.annotation.IdRes
    public static final int textvw_shipped = 0x7f0a0c31;

    @androidx.annotation.IdRes
    public static final int textvw_under_approval = 0x7f0a0c32;

    @androidx.annotation.IdRes
    public static final int th = 0x7f0a0c33;

    @androidx.annotation.IdRes
    public static final int thAddressLayout = 0x7f0a0c34;

    @androidx.annotation.IdRes
    public static final int thAddressOne = 0x7f0a0c35;

    @androidx.annotation.IdRes
    public static final int thAddressTwo = 0x7f0a0c36;

    @androidx.annotation.IdRes
    public static final int thCodeLayout = 0x7f0a0c37;

    @androidx.annotation.IdRes
    public static final int thDistrict = 0x7f0a0c38;

    @androidx.annotation.IdRes
    public static final int thDistrictLayout = 0x7f0a0c39;

    @androidx.annotation.IdRes
    public static final int thHintOne = 0x7f0a0c3a;

    @androidx.annotation.IdRes
    public static final int thHintTwo = 0x7f0a0c3b;

    @androidx.annotation.IdRes
    public static final int thLayout = 0x7f0a0c3c;

    @androidx.annotation.IdRes
    public static final int thOutletType = 0x7f0a0c3d;

    @androidx.annotation.IdRes
    public static final int thOutletTypeLayout = 0x7f0a0c3e;

    @androidx.annotation.IdRes
    public static final int thProvince = 0x7f0a0c3f;

    @androidx.annotation.IdRes
    public static final int thProvinceLayout = 0x7f0a0c40;

    @androidx.annotation.IdRes
    public static final int thStepFour = 0x7f0a0c41;

    @androidx.annotation.IdRes
    public static final int thStepThree = 0x7f0a0c42;

    @androidx.annotation.IdRes
    public static final int thSubDistrict = 0x7f0a0c43;

    @androidx.annotation.IdRes
    public static final int thSubDistrictLayout = 0x7f0a0c44;

    @androidx.annotation.IdRes
    public static final int thSubOutlet = 0x7f0a0c45;

    @androidx.annotation.IdRes
    public static final int th_logo_layout = 0x7f0a0c46;

    @androidx.annotation.IdRes
    public static final int th_no_outlet_view = 0x7f0a0c47;

    @androidx.annotation.IdRes
    public static final int thank_you_header = 0x7f0a0c48;

    /**
     * thank_you_label is 0x7f0a0c49 = 2131364937. thank_you_layout below is 0x7f0a0c4a.
     */
    @androidx.annotation.IdRes
    public static final int thank_you_label = 0x7f0a0c49;
// View identifier constants.
  public static final int thank_you_layout = 0x7f0a0c4a;
  /**
   * ti_comments is 0x7f0a0c4b. It sorts before tickView because '_' (0x5f) is below 'c' (0x63).
   */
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
  /**
   * tilTrStreet (0x7f0a0c5f) follows tilStreet (0x7f0a0c5e).
   */
  public static final int tilTrStreet = 0x7f0a0c5f;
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
  /**
   * title is 0x7f0a0c6b. titleLayout, titleText and title_* follow, and tvTitle and tv_title are
   * separate values.
   */
  public static final int title = 0x7f0a0c6b;
  public static final int titleDividerNoCustom = 0x7f0a0c6c;
  public static final int titleLayout = 0x7f0a0c6d;
  public static final int titleText = 0x7f0a0c6e;
  public static final int title_image = 0x7f0a0c6f;
  public static final int title_product_card = 0x7f0a0c70;
  public static final int title_template = 0x7f0a0c71;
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
  /**
   * to_date_input is 2131364991 = 0x7f0a0c7f, right after to_date (0x7f0a0c7e).
   */
  public static final int to_date_input=2131364991;
  public static final int to_guideline2 = 0x7f0a0c80;
  public static final int to_left = 0x7f0a0c81;
  public static final int to_right = 0x7f0a0c82;
  public static final int to_statement = 0x7f0a0c83;
  public static final int to_time_layout = 0x7f0a0c84;
  public static final int todayVisit = 0x7f0a0c85;
  public static final int toggle = 0x7f0a0c86;
  /**
   * toolBar is 0x7f0a0c87. The capital 'B' (0x42) sorts before '_' and 'b', which puts
   * tool_tip_progress_bar between toolBar and toolbar.
   */
  public static final int toolBar = 0x7f0a0c87;
  public static final int tool_tip_progress_bar = 0x7f0a0c88;
  /**
   * toolbar is 2131365001 = 0x7f0a0c89, two above toolBar; the two differ only in the case of one
   * letter.
   */
  public static final int toolbar=2131365001;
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
  /**
   * trPinCode is 2131365049 = 0x7f0a0cb9, between trOutletTypeLayout (0x7f0a0cb8) and
   * track_order_btn (0x7f0a0cba).
   */
  public static final int trPinCode=2131365049;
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
  /**
   * tvBackToToday is 2131365077 = 0x7f0a0cd5, between tvAmount (0x7f0a0cd4) and tvBrandName
   * (0x7f0a0cd6).
   */
  public static final int tvBackToToday=2131365077;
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
  /**
   * tvDayOfWeek is 2131365110 = 0x7f0a0cf6, between tvDateOfValidity (0x7f0a0cf5) and tvDaySummary
   * (0x7f0a0cf7).
   */
  public static final int tvDayOfWeek=2131365110;
  public static final int tvDaySummary = 0x7f0a0cf7;
  public static final int tvDefault = 0x7f0a0cf8;
  public static final int tvDelete = 0x7f0a0cf9;
  public static final int tvDelivered = 0x7f0a0cfa;
  public static final int tvDelivery = 0x7f0a0cfb;
  public static final int tvDeliveryDate = 0x7f0a0cfc;
  public static final int tvDeliveryDuration = 0x7f0a0cfd;
  public static final int tvDeliveryFees = 0x7f0a0cfe;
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
  /**
   * tvLanguage is 2131365156 = 0x7f0a0d24, before tvLanguageSelected (0x7f0a0d25).
   */
  public static final int tvLanguage=2131365156;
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
  /**
   * tvLoyaltyOrderexpiry is 2131365172 = 0x7f0a0d34, right after tvLoyaltyOrder (0x7f0a0d33).
   */
  public static final int tvLoyaltyOrderexpiry=2131365172;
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
  /**
   * tvName is 0x7f0a0d4d. It is separate from name, nameInput and the other name-related fields.
   */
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
  /**
   * tvResend is 2131365252 = 0x7f0a0d84. tv_resend_otp and otpResend are separate numbers.
   */
  public static final int tvResend=2131365252;
  public static final int tvResetPassword = 0x7f0a0d85;
  public static final int tvRestHint = 0x7f0a0d86;
  public static final int tvReview = 0x7f0a0d87;
  public static final int tvSalesCash = 0x7f0a0d88;
  public static final int tvSalesSummary = 0x7f0a0d89;
  public static final int tvSalesTarget = 0x7f0a0d8a;
  public static final int tvSalesTax = 0x7f0a0d8b;
  public static final int tvSchedule = 0x7f0a0d8c;
  /**
   * tvSearchResult is 2131365261 = 0x7f0a0d8d, between tvSchedule (0x7f0a0d8c) and tvSearchedText
   * (0x7f0a0d8e).
   */
  public static final int tvSearchResult=2131365261;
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
  /**
   * tvUpdatedDate is 2131365328 = 0x7f0a0dd0. tvUpdatedAt near the end is 0x7f0a1f0b.
   */
  public static final int tvUpdatedDate=2131365328;
  public static final int tvUpdatedQuantity = 0x7f0a0dd1;
  public static final int tvUploading = 0x7f0a0dd2;
  public static final int tvValidity = 0x7f0a0dd3;
  public static final int tvVerificationAndAddress = 0x7f0a0dd4;
  public static final int tvVerificationCode = 0x7f0a0dd5;
  public static final int tvViewAll = 0x7f0a0dd6;
  public static final int tvVisitPlan = 0x7f0a0dd7;
  /**
   * tvWeek is 2131365336 = 0x7f0a0dd8, between tvVisitPlan (0x7f0a0dd7) and tvWelcome
   * (0x7f0a0dd9).
   */
  public static final int tvWeek=2131365336;
  public static final int tvWelcome = 0x7f0a0dd9;
  public static final int tvXXhours = 0x7f0a0dda;
  public static final int tvXXhours1 = 0x7f0a0ddb;
  public static final int tvYouSave = 0x7f0a0ddc;
  public static final int tvYouSavePercent = 0x7f0a0ddd;
  public static final int tvYouSavePrice = 0x7f0a0dde;
  /**
   * tv_PR1 is 2131365343 = 0x7f0a0ddf, and tv_PR2 to tv_PR5 follow up to 0x7f0a0de3. Capital 'P'
   * sorts before 'V', which puts tv_ViewMore (0x7f0a0de4) next.
   */
  public static final int tv_PR1=2131365343;
  public static final int tv_PR2=2131365344;
  public static final int tv_PR3=2131365345;
  public static final int tv_PR4=2131365346;
  public static final int tv_PR5=2131365347;
  /**
   * tv_ViewMore is 0x7f0a0de4. tv_view_more (2131365637) and viewMore are different values.
   */
  public static final int tv_ViewMore = 0x7f0a0de4;
  /**
   * tv_action_message is 2131365349 = 0x7f0a0de5, where the lowercase tv_ names begin.
   */
  public static final int tv_action_message=2131365349;
  public static final int tv_activatestatus = 0x7f0a0de6;
  public static final int tv_active = 0x7f0a0de7;
  public static final int tv_add_document_sub_title = 0x7f0a0de8;
  public static final int tv_add_document_title = 0x7f0a0de9;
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
  /**
   * tv_confirm_PassowordHint is 0x7f0a0e09 = 2131365385. tv_confirm_age below continues in decimal
   * at 2131365386.
   */
  public static final int tv_confirm_PassowordHint = 0x7f0a0e09;
/** View resource ids. */
            public static final int tv_confirm_age=2131365386;
        /**
         * tv_confirmation_details_label is 2131365387 (0x7f0a0e0b). It follows tv_confirm_age
         * because '_' sorts below 'a'.
         */
        public static final int tv_confirmation_details_label=2131365387;
        public static final int tv_congrats_header_label=2131365388;
        public static final int tv_congrats_sub_header_label=2131365389;
        public static final int tv_contact=2131365390;
        public static final int tv_contact_details=2131365391;
        public static final int tv_count_timer=2131365392;
        public static final int tv_current_status=2131365393;
        public static final int tv_datetime=2131365394;
        public static final int tv_days=2131365395;
        public static final int tv_default_delivery=2131365396;
        public static final int tv_delivary_fee_label=2131365397;
        public static final int tv_delivary_fee_value=2131365398;
        public static final int tv_deliver_title=2131365399;
        public static final int tv_deliverdate=2131365400;
        public static final int tv_delivery_charges=2131365401;
        public static final int tv_delivery_charges_value=2131365402;
        public static final int tv_delivery_date=2131365403;
        public static final int tv_delivery_date_id=2131365404;
        public static final int tv_delivery_date_label=2131365405;
        public static final int tv_delivery_label=2131365406;
        public static final int tv_delivery_time_slot=2131365407;
        public static final int tv_delivery_value=2131365408;
        public static final int tv_description=2131365409;
        public static final int tv_dial_in=2131365410;
        public static final int tv_discount_charge=2131365411;
        public static final int tv_discount_charges_value=2131365412;
        public static final int tv_discount_label=2131365413;
        public static final int tv_discounts=2131365414;
        public static final int tv_discounts_iv=2131365415;
        public static final int tv_discounts_label=2131365416;
        public static final int tv_discounts_label_iv=2131365417;
        public static final int tv_distint_agreement=2131365418;
        public static final int tv_distint_confirm_msg=2131365419;
        public static final int tv_district=2131365420;
        public static final int tv_docInvalid=2131365421;
        public static final int tv_docupload=2131365422;
        public static final int tv_donot_deliver=2131365423;
        public static final int tv_due_date_id=2131365424;
        public static final int tv_due_date_label=2131365425;
        /**
         * tv_empty_view is 2131365426. It is separate from empty, emptyState and emptyView.
         */
        public static final int tv_empty_view=2131365426;
        public static final int tv_end_time=2131365427;
        public static final int tv_error_barcode_not_redable=2131365428;
        public static final int tv_extreme_likely=2131365429;
        public static final int tv_extremely_likely=2131365430;
        public static final int tv_final_amount=2131365431;
        public static final int tv_from=2131365432;
        public static final int tv_get=2131365433;
        public static final int tv_getSocial=2131365434;
        public static final int tv_good=2131365435;
        public static final int tv_great=2131365436;
        public static final int tv_gro_points=2131365437;
        public static final int tv_gro_points_used=2131365438;
        public static final int tv_gross_value_after_discount_label=2131365439;
        public static final int tv_gross_value_after_discount_value=2131365440;
        public static final int tv_gross_value_label=2131365441;
        public static final int tv_gross_value_number=2131365442;
        public static final int tv_guide=2131365443;
        public static final int tv_header=2131365444;
        public static final int tv_headerTitle=2131365445;
        public static final int tv_highly_unlikely=2131365446;
        public static final int tv_hint=2131365447;
        public static final int tv_home_page=2131365448;
        public static final int tv_iWantToFinishLater=2131365449;
        public static final int tv_invoice_number=2131365450;
        public static final int tv_invoice_number_label=2131365451;
        public static final int tv_invoice_value_id=2131365452;
        public static final int tv_invoice_value_label=2131365453;
        public static final int tv_itemcount=2131365454;
        public static final int tv_itemcountslist=2131365455;
        public static final int tv_itemname=2131365456;
        public static final int tv_itemonename=2131365457;
        public static final int tv_joinOurCommunity=2131365458;
        public static final int tv_joinOurCommunity_logo=2131365459;
        public static final int tv_joinOurCommunity_other=2131365460;
        public static final int tv_joinOurCommunity_th=2131365461;
        public static final int tv_joinOurCommunity_th_text=2131365462;
        public static final int tv_label=2131365463;
        public static final int tv_labelorder_history=2131365464;
        public static final int tv_linessold=2131365465;
        public static final int tv_list_price=2131365466;
        public static final int tv_list_price_label=2131365467;
        public static final int tv_location=2131365468;
        public static final int tv_location_title=2131365469;
        public static final int tv_login_text=2131365470;
        public static final int tv_loyalty_bottom_dialog=2131365471;
        public static final int tv_loyalty_points_sub_title=2131365472;
        public static final int tv_loyalty_points_title=2131365473;
        public static final int tv_max_discount=2131365474;
        public static final int tv_max_quantity=2131365475;
        public static final int tv_maximumQuantity=2131365476;
        public static final int tv_may_be_later=2131365477;
        public static final int tv_message=2131365478;
        public static final int tv_mobileNo=2131365479;
        public static final int tv_more=2131365480;
        public static final int tv_next_steps_message=2131365481;
        public static final int tv_no_item=2131365482;
        public static final int tv_no_of_item=2131365483;
        public static final int tv_not_available=2131365484;
        public static final int tv_not_likely=2131365485;
        public static final int tv_notself=2131365486;
        public static final int tv_nps_slider_hint=2131365487;
        public static final int tv_offer_timer=2131365488;
        public static final int tv_offers=2131365489;
        public static final int tv_open_order=2131365490;
        public static final int tv_open_order_label=2131365491;
        public static final int tv_operating_hour=2131365492;
        public static final int tv_order_date=2131365493;
        public static final int tv_order_date_label=2131365494;
        public static final int tv_order_id=2131365495;
        public static final int tv_order_id_label=2131365496;
        public static final int tv_order_ids=2131365497;
        public static final int tv_order_modification_disabled=2131365498;
        public static final int tv_order_num=2131365499;
        public static final int tv_order_number=2131365500;
        public static final int tv_order_number_label=2131365501;
        public static final int tv_order_number_title=2131365502;
        public static final int tv_order_price=2131365503;
        public static final int tv_order_total=2131365504;
        public static final int tv_order_total_label=2131365505;
        public static final int tv_order_total_label_vat=2131365506;
        public static final int tv_order_value_label=2131365507;
        public static final int tv_other_visible_categories_select_msg=2131365508;
        public static final int tv_other_visible_principle_select_msg=2131365509;
        public static final int tv_otp=2131365510;
        public static final int tv_out_of_stock=2131365511;
        /**
         * tv_outletName is 2131365512 (0x7f0a0e88). tvOutletName in the FOS block is 0x7f0a1e51,
         * so one underscore changes the number.
         */
        public static final int tv_outletName=2131365512;
        public static final int tv_outlet_type=2131365513;
        public static final int tv_outstanding_amount_id=2131365514;
        public static final int tv_outstanding_amount_label=2131365515;
        public static final int tv_paid_amount_id=2131365516;
        public static final int tv_paid_amount_label=2131365517;
        public static final int tv_password_hint=2131365518;
        public static final int tv_payment_label=2131365519;
        public static final int tv_payment_method=2131365520;
        public static final int tv_payment_method_label=2131365521;
        public static final int tv_payment_mode_label=2131365522;
        public static final int tv_payment_mode_value=2131365523;
        public static final int tv_payment_status_label=2131365524;
        public static final int tv_payment_status_value=2131365525;
        public static final int tv_percen=2131365526;
        public static final int tv_pincode=2131365527;
        public static final int tv_plp_count=2131365528;
        public static final int tv_plp_count_label=2131365529;
        public static final int tv_plp_count_label_smartlist=2131365530;
        public static final int tv_plp_count_smartlist=2131365531;
        public static final int tv_plp_header=2131365532;
        public static final int tv_plp_header_offers=2131365533;
        public static final int tv_plp_header_smartlist=2131365534;
        public static final int tv_popular=2131365535;
        public static final int tv_price_after_vat=2131365536;
        public static final int tv_price_after_vat_value=2131365537;
        public static final int tv_price_end=2131365538;
        public static final int tv_price_inc_tax=2131365539;
        public static final int tv_price_inc_tax_label=2131365540;
        public static final int tv_price_offer=2131365541;
        public static final int tv_price_offer_value=2131365542;
        public static final int tv_price_start=2131365543;
        public static final int tv_product_availabe=2131365544;
        public static final int tv_product_barcode=2131365545;
        public static final int tv_product_details=2131365546;
        public static final int tv_product_dimension=2131365547;
        public static final int tv_product_expiry=2131365548;
        public static final int tv_product_incredients=2131365549;
        public static final int tv_product_instruction=2131365550;
        public static final int tv_product_name=2131365551;
        public static final int tv_product_name_label=2131365552;
        public static final int tv_product_netweight=2131365553;
        public static final int tv_product_origin=2131365554;
        public static final int tv_product_quantity=2131365555;
        public static final int tv_product_quantity_label=2131365556;
        public static final int tv_product_seller_name=2131365557;
        public static final int tv_product_warning_information=2131365558;
        public static final int tv_reason=2131365559;
        public static final int tv_reason_return=2131365560;
        public static final int tv_redeem_date=2131365561;
        public static final int tv_redirect_error=2131365562;
        public static final int tv_redirect_message=2131365563;
        public static final int tv_register_status=2131365564;
        public static final int tv_registration=2131365565;
        public static final int tv_registration_number=2131365566;
        public static final int tv_resend_otp=2131365567;
        public static final int tv_results_found=2131365568;
        public static final int tv_return_details=2131365569;
        public static final int tv_return_id=2131365570;
        public static final int tv_return_reason_label=2131365571;
        public static final int tv_return_request_label=2131365572;
        public static final int tv_return_request_label2=2131365573;
        public static final int tv_return_to=2131365574;
        public static final int tv_reupload_document_link=2131365575;
        public static final int tv_scheme_savings_excl_tax=2131365576;
        public static final int tv_scheme_savings_excl_tax_label=2131365577;
        public static final int tv_scheme_savings_label=2131365578;
        public static final int tv_scheme_savings_value=2131365579;
        public static final int tv_see_all=2131365580;
        public static final int tv_service_tax_charge=2131365581;
        public static final int tv_service_tax_charge_value=2131365582;
        public static final int tv_setpassword=2131365583;
        public static final int tv_setpassword_hint=2131365584;
        public static final int tv_shipment_details_label=2131365585;
        public static final int tv_shipping_address=2131365586;
        public static final int tv_shipping_address_label=2131365587;
        public static final int tv_shipping_address_name=2131365588;
        public static final int tv_shop=2131365589;
        public static final int tv_shop_for=2131365590;
        public static final int tv_social_subtitle=2131365591;
        public static final int tv_start_time=2131365592;
        public static final int tv_state=2131365593;
        public static final int tv_store_stock_title=2131365594;
        public static final int tv_subHeader=2131365595;
        public static final int tv_subHeader1=2131365596;
        public static final int tv_subHeader_contact=2131365597;
        public static final int tv_subHeader_other=2131365598;
        public static final int tv_subHeader_th=2131365599;
        public static final int tv_sub_title=2131365600;
        public static final int tv_subtitle_coachmark=2131365601;
        public static final int tv_subtotal_count=2131365602;
        public static final int tv_success=2131365603;
        public static final int tv_target=2131365604;
        public static final int tv_tax=2131365605;
        public static final int tv_tax_label=2131365606;
        public static final int tv_ten=2131365607;
        public static final int tv_terms=2131365608;
        public static final int tv_terms_title=2131365609;
        public static final int tv_text1=2131365610;
        public static final int tv_text2=2131365611;
        public static final int tv_text3=2131365612;
        public static final int tv_text4=2131365613;
        public static final int tv_time=2131365614;
        public static final int tv_title=2131365615;
        public static final int tv_title2=2131365616;
        public static final int tv_title_new=2131365617;
        public static final int tv_title_white=2131365618;
        public static final int tv_to=2131365619;
        public static final int tv_total_amount_pay_label=2131365620;
        public static final int tv_total_amount_payable=2131365621;
        public static final int tv_trackOrders=2131365622;
        public static final int tv_typeOfStoreYouAreRunning=2131365623;
        public static final int tv_under_age=2131365624;
        public static final int tv_update_message=2131365625;
        public static final int tv_upload_document_link=2131365626;
        public static final int tv_upload_document_name=2131365627;
        public static final int tv_upload_document_size=2131365628;
        public static final int tv_upload_document_sub_title=2131365629;
        public static final int tv_used=2131365630;
        public static final int tv_vat_label=2131365631;
        public static final int tv_vat_ttile=2131365632;
        public static final int tv_vat_value=2131365633;
        public static final int tv_vat_value_t_vw=2131365634;
        public static final int tv_view_cart=2131365635;
        public static final int tv_view_code=2131365636;
        public static final int tv_view_more=2131365637;
        public static final int tv_visible_title=2131365638;
        public static final int tv_visit_shedule=2131365639;
        public static final int tv_visitidlabel=2131365640;
        public static final int tv_voucher_amount=2131365641;
        public static final int tv_working_days=2131365642;
        public static final int tv_working_days_hints=2131365643;
        public static final int tv_working_hour=2131365644;
        public static final int tv_working_hours_hints=2131365645;
        /**
         * tv_zero is 2131365646. It sorts after tv_working_* because 'z' is above 'w'.
         */
        public static final int tv_zero=2131365646;
        public static final int tv_zipcode=2131365647;
        public static final int tvcallagent=2131365648;
        public static final int tvcalltoday=2131365649;
        public static final int tvdocumentmsg=2131365650;
        public static final int tvdocumentnotaprove=2131365651;
        public static final int tvfirst=2131365652;
        public static final int tvheader=2131365653;
        public static final int tvlineSold=2131365654;
        public static final int tvlineSoldNumber=2131365655;
        public static final int tvorderMsg=2131365656;
        public static final int tvorderMsg_layout=2131365657;
        public static final int tvoutletsMappedKey=2131365658;
        public static final int tvsecond=2131365659;
        public static final int tvshippingaddress=2131365660;
        public static final int tvsubHeader=2131365661;
        public static final int txtAvailableAmountPrice=2131365662;
        public static final int txtAvailableBalance=2131365663;
        public static final int txtClearAll=2131365664;
        public static final int txtClearAll_New=2131365665;
        public static final int txtFBoughtPriceValue=2131365666;
        public static final int txtFilter=2131365667;
        public static final int txtFilterResults=2131365668;
        public static final int txtFrequentlyBoughtHeader=2131365669;
        public static final int txtLimiteStock=2131365670;
        public static final int txtNoOfItems=2131365671;
        public static final int txtNumbers=2131365672;
        public static final int txtOfferName=2131365673;
        public static final int txtOutletId=2131365674;
        public static final int txtOutletName=2131365675;
        public static final int txtOutstandingAmount=2131365676;
        public static final int txtOutstandingPrice=2131365677;
        public static final int txtPolictCreditLabel=2131365678;
        public static final int txtRemove=2131365679;
        public static final int txtSanctioned=2131365680;
        public static final int txtSanctionedValue=2131365681;
        public static final int txtSortBy=2131365682;
        public static final int txtStrikedMrpPrice=2131365683;
        public static final int txtSubCategoryLabel=2131365684;
        public static final int txtTotalFBoughtPrice=2131365685;
        public static final int txtViewCategory=2131365686;
        public static final int txtViewImportantMessage=2131365687;
        public static final int txtViewLandedPrice=2131365688;
        public static final int txtViewListPriceLabel=2131365689;
        public static final int txtViewListPrices=2131365690;
        public static final int txtViewMainSearch=2131365691;
        public static final int txtViewMarginPrice=2131365692;
        public static final int txtViewMore=2131365693;
        public static final int txtViewMrpPrice=2131365694;
        public static final int txtViewNoRecordFount=2131365695;
        public static final int txtViewProductName=2131365696;
        public static final int txtViewSearchCategory=2131365697;
        public static final int txtViewSignInRegister=2131365698;
        public static final int txtViewStrikedLandedPrice=2131365699;
        public static final int txtViewStrikedMarginPrice=2131365700;
        public static final int txtView_validity_msg=2131365701;
        public static final int txt_Step=2131365702;
        public static final int txt_Step1=2131365703;
        public static final int txt_Step2=2131365704;
        public static final int txt_Step3=2131365705;
        public static final int txt_activation_request_not_approved=2131365706;
        public static final int txt_add_mobile_label=2131365707;
        public static final int txt_approve=2131365708;
        public static final int txt_call_label=2131365709;
        public static final int txt_cancel=2131365710;
        public static final int txt_complete_payment=2131365711;
        public static final int txt_confirm_end_visit=2131365712;
        public static final int txt_continue_visit=2131365713;
        public static final int txt_count_number_bar=2131365714;
        public static final int txt_countnumber_label=2131365715;
        public static final int txt_credit_duration=2131365716;
        public static final int txt_customer_group=2131365717;
        public static final int txt_days_remaining=2131365718;
        public static final int txt_deiverydate=2131365719;
        public static final int txt_description=2131365720;
        public static final int txt_detail_onboard_label=2131365721;
        public static final int txt_earn_extra=2131365722;
        public static final int txt_earn_extra_subtitle=2131365723;
        public static final int txt_end_label=2131365724;
        public static final int txt_expiry=2131365725;
        public static final int txt_heading_activation_request_not_approved=2131365726;
        public static final int txt_heading_label=2131365727;
        public static final int txt_heading_label2=2131365728;
        public static final int txt_heading_label3=2131365729;
        public static final int txt_heading_label_join=2131365730;
        public static final int txt_heading_onboard_label=2131365731;
        public static final int txt_homepage_label=2131365732;
        public static final int txt_know_more=2131365733;
        public static final int txt_labels=2131365734;
        public static final int txt_layout_name=2131365735;
        public static final int txt_location=2131365736;
        public static final int txt_month=2131365737;
        public static final int txt_monthly_reward=2131365738;
        public static final int txt_more_info=2131365739;
        public static final int txt_offers_expire=2131365740;
        public static final int txt_onboarding_status=2131365741;
        public static final int txt_order_delivered=2131365742;
        public static final int txt_order_id=2131365743;
        public static final int txt_order_name=2131365744;
        public static final int txt_order_palced=2131365745;
        public static final int txt_order_placed=2131365746;
        public static final int txt_order_processed=2131365747;
        public static final int txt_order_review=2131365748;
        public static final int txt_order_shipped=2131365749;
        public static final int txt_orderdate=2131365750;
        public static final int txt_orderid=2131365751;
        public static final int txt_other_categories=2131365752;
        public static final int txt_other_principle=2131365753;
        public static final int txt_outlet=2131365754;
        public static final int txt_outlet_directed=2131365755;
        public static final int txt_outlet_size_label=2131365756;
        public static final int txt_outlet_type=2131365757;
        public static final int txt_outlet_type_label=2131365758;
        public static final int txt_payment_method=2131365759;
        /**
         * The txt_points_ values sort as text, not by amount: 1000 is 2131365760, 200 is
         * 2131365761, 2000 is 2131365762, 3000 is 2131365763, 500 is 2131365764 and zero is
         * 2131365765.
         */
        public static final int txt_points_1000=2131365760;
        public static final int txt_points_200=2131365761;
        public static final int txt_points_2000=2131365762;
        public static final int txt_points_3000=2131365763;
        public static final int txt_points_500=2131365764;
        public static final int txt_points_zero=2131365765;
        public static final int txt_price=2131365766;
        public static final int txt_reject=2131365767;
        public static final int txt_return_status=2131365768;
        public static final int txt_sales=2131365769;
        public static final int txt_sales_cash=2131365770;
        public static final int txt_sales_target=2131365771;
        public static final int txt_savings=2131365772;
        public static final int txt_search_result=2131365773;
        public static final int txt_search_result_count=2131365774;
        public static final int txt_select_delivery=2131365775;
        public static final int txt_shop_type=2131365776;
        public static final int txt_shopping_voucher=2131365777;
        public static final int txt_source=2131365778;
        public static final int txt_sourceName=2131365779;
        public static final int txt_start_shopping=2131365780;
        public static final int txt_start_visit_detail=2131365781;
        public static final int txt_storeName=2131365782;
        public static final int txt_sub_mobile_label=2131365783;
        public static final int txt_topup_message=2131365784;
        public static final int txt_topup_validity=2131365785;
        public static final int txt_topup_value=2131365786;
        public static final int txt_unique_name=2131365787;
        public static final int txt_validity_msg=2131365788;
        public static final int txt_walk_week=2131365789;
        public static final int txtfboughtTotalDiscount=2131365790;
        public static final int txtfboughtTotalDiscountValue=2131365791;
        public static final int txtfboughtTotalSavings=2131365792;
        public static final int txtfboughtTotalSavingsValue=2131365793;
        public static final int txtvwcurrent=2131365794;
        public static final int typeSubtypeLayout=2131365795;
        public static final int type_body=2131365796;
        public static final int type_header=2131365797;
        public static final int type_label=2131365798;
        public static final int type_value=2131365799;
        public static final int type_view=2131365800;
        public static final int ucrop=2131365801;
        public static final int ucrop_frame=2131365802;
        public static final int ucrop_photobox=2131365803;
        public static final int un_imageName=2131365804;
        public static final int un_tvChange=2131365805;
        public static final int un_tvSize=2131365806;
        /**
         * unchecked is 2131365807 (0x7f0a0faf), 3560 above checked. The two have no fixed distance
         * that code could rely on.
         */
        public static final int unchecked=2131365807;
        public static final int under_validation_address=2131365808;
        public static final int under_validation_address_operating_days=2131365809;
        public static final int under_validation_operating_days_label=2131365810;
        public static final int under_validation_operating_hours=2131365811;
        public static final int under_validation_tag=2131365812;
        public static final int undo_deleted_product_layout=2131365813;
        public static final int uniform=2131365814;
        public static final int unit_txt=2131365815;
        public static final int unlabeled=2131365816;
        /**
         * unlock_more_coupons_text is 2131365817 (0x7f0a0fb9). up below continues at 2131365818.
         */
        public static final int unlock_more_coupons_text=2131365817;
/** View resource ids. */
    public static final int up=2131365818;
    /**
     * update_email_btn is 2131365819, one above up, because "up" is a prefix of "update".
     */
    public static final int update_email_btn=2131365819;
    public static final int update_email_error=2131365820;
    public static final int update_mobile_invalid_number_error_label=2131365821;
    public static final int update_mobile_invalid_otp_error_label=2131365822;
    public static final int update_mobile_number_already_exists_error_label=2131365823;
    public static final int update_mobile_number_countdown=2131365824;
    public static final int update_mobile_number_new_number_country_code=2131365825;
    public static final int update_mobile_number_new_number_input=2131365826;
    public static final int update_mobile_number_new_number_label=2131365827;
    public static final int update_mobile_number_new_number_layout=2131365828;
    public static final int update_mobile_number_old_number_country_code=2131365829;
    public static final int update_mobile_number_old_number_input=2131365830;
    public static final int update_mobile_number_old_number_label=2131365831;
    public static final int update_mobile_number_old_number_layout=2131365832;
    /**
     * update_mobile_number_otp_input1 to input6 take consecutive values 2131365833 to 2131365838.
     * Here single-digit suffixes keep text and numeric order equal.
     */
    public static final int update_mobile_number_otp_input1=2131365833;
    public static final int update_mobile_number_otp_input2=2131365834;
    public static final int update_mobile_number_otp_input3=2131365835;
    public static final int update_mobile_number_otp_input4=2131365836;
    public static final int update_mobile_number_otp_input5=2131365837;
    public static final int update_mobile_number_otp_input6=2131365838;
    public static final int update_mobile_number_otp_label=2131365839;
    public static final int update_mobile_number_request_otp_label=2131365840;
    public static final int update_mobile_number_resend_otp_label=2131365841;
    public static final int update_mobile_number_update_button=2131365842;
    public static final int update_timing_t_vw=2131365843;
    public static final int updated_at=2131365844;
    public static final int updated_date_layout=2131365845;
    public static final int useLogo=2131365846;
    public static final int user_icon=2131365847;
    public static final int user_name=2131365848;
    /**
     * ux_add_to_cart_btn is 2131365849. It is separate from add_to_cart_btn and the btnAddToCart
     * variants.
     */
    public static final int ux_add_to_cart_btn=2131365849;
    public static final int ux_high_marign=2131365850;
    public static final int ux_imgMinus=2131365851;
    public static final int ux_imgPlus=2131365852;
    public static final int ux_margin_text=2131365853;
    public static final int ux_margin_textTR=2131365854;
    public static final int ux_margin_text_percentage=2131365855;
    public static final int ux_margin_text_percentageTR=2131365856;
    public static final int ux_max_qty_text=2131365857;
    public static final int ux_no_of_count=2131365858;
    public static final int ux_notify_me_btn=2131365859;
    public static final int ux_product_card_case_conversion=2131365860;
    public static final int ux_product_card_image=2131365861;
    public static final int ux_product_card_image_layout=2131365862;
    public static final int ux_product_card_title=2131365863;
    public static final int ux_product_card_units_count=2131365864;
    public static final int ux_product_card_units_price=2131365865;
    public static final int ux_product_card_units_striked_price=2131365866;
    public static final int ux_product_card_units_title=2131365867;
    public static final int ux_product_card_uom_recycler_view=2131365868;
    public static final int ux_product_card_variant_recycler_view=2131365869;
    public static final int ux_product_name=2131365870;
    public static final int ux_product_sku=2131365871;
    public static final int ux_promotions_days=2131365872;
    public static final int ux_promotions_desc=2131365873;
    public static final int ux_quantityTv=2131365874;
    public static final int ux_sales_price=2131365875;
    public static final int ux_sales_priceTR=2131365876;
    public static final int ux_sales_price_value=2131365877;
    public static final int ux_sales_price_valueTR=2131365878;
    public static final int ux_static_banner=2131365879;
    public static final int valid_email_number_text=2131365880;
    public static final int validitiy_text=2131365881;
    public static final int variant_value=2131365882;
    public static final int vat_price=2131365883;
    public static final int vat_price_t_vw=2131365884;
    public static final int vat_price_text=2131365885;
    public static final int vat_text=2131365886;
    public static final int vat_title_t_vw=2131365887;
    public static final int vat_value_t_vw=2131365888;
    public static final int vat_value_vw=2131365889;
    public static final int verify_number=2131365890;
    public static final int verify_retailer_popup_content1_lbl=2131365891;
    public static final int verify_retailer_popup_content2_lbl=2131365892;
    public static final int verify_without_otp=2131365893;
    public static final int versionInfo=2131365894;
    public static final int verticalLine=2131365895;
    public static final int vertical_guideline=2131365896;
    public static final int vertical_guideline1=2131365897;
    public static final int vertical_guideline2=2131365898;
    public static final int vertical_guideline_right=2131365899;
    public static final int vertical_line=2131365900;
    public static final int vertical_line1=2131365901;
    public static final int vertical_view=2131365902;
    public static final int video=2131365903;
    /**
     * view is 2131365904. viewAll, view_all and viewAllLayout are distinct fields, with case and
     * underscores deciding the order.
     */
    public static final int view=2131365904;
    public static final int viewAddressDetails=2131365905;
    public static final int viewAll=2131365906;
    public static final int viewAllLayout=2131365907;
    public static final int viewBottom=2131365908;
    public static final int viewBranchCode=2131365909;
    public static final int viewButton=2131365910;
    public static final int viewCartLayout=2131365911;
    public static final int viewCity=2131365912;
    public static final int viewContactDetails=2131365913;
    public static final int viewCountry=2131365914;
    public static final int viewCustomerType=2131365915;
    public static final int viewDistrict=2131365916;
    public static final int viewDocumentDetails=2131365917;
    public static final int viewDocumentItem1=2131365918;
    public static final int viewDocumentItem2=2131365919;
    public static final int viewEnableEditText=2131365920;
    public static final int viewFragment=2131365921;
    public static final int viewGuide=2131365922;
    public static final int viewHeader=2131365923;
    public static final int viewImageIns=2131365924;
    public static final int viewImageUpload=2131365925;
    public static final int viewImageUploadBanner=2131365926;
    public static final int viewImageUploadProgress=2131365927;
    public static final int viewImageUploadSuccessful=2131365928;
    public static final int viewImageUploadUnSuccessful=2131365929;
    public static final int viewIndicator=2131365930;
    public static final int viewLicenseUpload=2131365931;
    public static final int viewLine=2131365932;
    public static final int viewMunicipality=2131365933;
    public static final int viewNotes=2131365934;
    public static final int viewOnMap=2131365935;
    public static final int viewOtpValidationInProgress=2131365936;
    public static final int viewOtpValidationSuccessful=2131365937;
    public static final int viewPager=2131365938;
    public static final int viewPagerTop=2131365939;
    public static final int viewPasswordRequirements=2131365940;
    public static final int viewRegisrationNumber=2131365941;
    public static final int viewRejected=2131365942;
    public static final int viewShopAddress=2131365943;
    public static final int viewShopLocality=2131365944;
    public static final int viewStatus=2131365945;
    public static final int viewSubHeader=2131365946;
    public static final int viewTop=2131365947;
    public static final int viewTransparent=2131365948;
    public static final int viewTransparentCollapse=2131365949;
    public static final int viewUploadSuccessful=2131365950;
    public static final int viewUploadUnSuccessful=2131365951;
    public static final int viewZipCode=2131365952;
    public static final int view_Pager_items=2131365953;
    public static final int view_all=2131365954;
    public static final int view_all_offers=2131365955;
    public static final int view_alternateProducts=2131365956;
    public static final int view_billing_ShopAddress=2131365957;
    public static final int view_divider=2131365958;
    public static final int view_line=2131365959;
    public static final int view_line1=2131365960;
    public static final int view_line2=2131365961;
    public static final int view_margin=2131365962;
    public static final int view_more_constraint=2131365963;
    public static final int view_offset_helper=2131365964;
    public static final int view_opod_label=2131365965;
    public static final int view_order_details=2131365966;
    public static final int view_order_summary_button=2131365967;
    public static final int view_overlay=2131365968;
    public static final int view_pager=2131365969;
    public static final int view_product=2131365970;
    public static final int view_separator=2131365971;
    public static final int view_text=2131365972;
    public static final int view_tree_lifecycle_owner=2131365973;
    public static final int view_tree_saved_state_registry_owner=2131365974;
    public static final int view_tree_view_model_store_owner=2131365975;
    public static final int view_tv=2131365976;
    public static final int view_tv_terms=2131365977;
    public static final int view_upload=2131365978;
    /**
     * viewmore is 2131365979 (0x7f0a105b). viewMore near the end is 0x7f0a10d6.
     */
    public static final int viewmore=2131365979;
    public static final int viewpager=2131365980;
    public static final int viewseparator_new=2131365981;
    public static final int visible=2131365982;
    public static final int visible_principle_header=2131365983;
    public static final int visible_removing_fragment_view_tag=2131365984;
    public static final int visitArea=2131365985;
    public static final int visitFrequency=2131365986;
    public static final int visitPlan=2131365987;
    public static final int visitRecyclerview=2131365988;
    public static final int visitStatus=2131365989;
    public static final int visitsRecyclerView=2131365990;
    /**
     * vn is 2131365991 (0x7f0a1067). The next three values, 2131365992 and 2131365993 (vnBtn,
     * vnButtonUpdate) are declared near the end.
     */
    public static final int vn=2131365991;
    /**
     * vnLayout is 2131365994, three above vn. The two between them belong to vnBtn and
     * vnButtonUpdate.
     */
    public static final int vnLayout=2131365994;
    public static final int voice_image=2131365995;
    public static final int voucherCode=2131365996;
    public static final int voucher_amt=2131365997;
    /**
     * voucher_parent_layout is 2131365999. voucher_code_usage_message, declared near the end,
     * holds 2131365998 between voucher_amt and this one.
     */
    public static final int voucher_parent_layout=2131365999;
    public static final int voucher_points=2131366000;
    public static final int voucher_rec_vw=2131366001;
    public static final int voucher_valid_date=2131366002;
    public static final int vpImageStepper=2131366003;
    public static final int vpSellerCategory=2131366004;
    public static final int vp_onboard=2131366005;
    public static final int vv_slider=2131366006;
    public static final int vwLanded=2131366007;
    public static final int vwMrp=2131366008;
    public static final int vwline=2131366009;
    public static final int vwline1=2131366010;
    public static final int wVBanner=2131366011;
    public static final int webview_container=2131366012;
    public static final int webview_progress=2131366013;
    public static final int wide=2131366014;
    public static final int widget_title_icon=2131366015;
    public static final int withText=2131366016;
    public static final int withinBounds=2131366017;
    public static final int work_timing_t_vw=2131366018;
    public static final int wrap=2131366019;
    public static final int wrap_content=2131366020;
    public static final int wrap_reverse=2131366021;
    public static final int wrapped_composition_tag=2131366022;
    public static final int wrapper_controls=2131366023;
    public static final int wrapper_reset_rotate=2131366024;
    public static final int wrapper_rotate_by_angle=2131366025;
    public static final int wrapper_states=2131366026;
    public static final int write_a_review=2131366027;
    public static final int wvBanner1=2131366028;
    public static final int wvBanner2=2131366029;
    public static final int wvBanner3=2131366030;
    public static final int wvBanner4=2131366031;
    public static final int wvBanner5=2131366032;
    public static final int wvBanner6=2131366033;
    public static final int wvBanner7=2131366034;
    /**
     * yes is 2131366035 (0x7f0a1093). yes_end_visit (2131366036) is declared later, so
     * yes_opt_out_button on the next line is 2131366037.
     */
    public static final int yes=2131366035;
    /**
     * yes_opt_out_button is 2131366037. It sits two above yes because yes_end_visit, declared
     * further down, takes 2131366036.
     */
    public static final int yes_opt_out_button=2131366037;
    public static final int you_are_saving_value=2131366038;
    public static final int you_will_be_notified=2131366039;
    public static final int your_cart_text=2131366040;
    public static final int your_savings_price=2131366041;
    public static final int your_savings_text=2131366042;
    public static final int zero_corner_chip=2131366043;
    /**
     * zipCodeError is 2131366044 = 0x7f0a109c, the highest value in the main run. Every later
     * entry uses a larger value.
     */
    public static final int zipCodeError=2131366044;
    /**
     * vnBtn is 2131365992. Its value belongs between vn and vnLayout, regardless of where it is
     * declared.
     */
    public static final int vnBtn=2131365992;
    /**
     * vnButtonUpdate is 2131365993, completing vn (991), vnBtn (992), vnButtonUpdate (993) and
     * vnLayout (994).
     */
    public static final int vnButtonUpdate=2131365993;
    /**
     * 2131365998 falls between voucher_amt (2131365997) and voucher_parent_layout (2131365999).
     */
    public static final int voucher_code_usage_message=2131365998;
    /**
     * yes_end_visit is 2131366036, between yes and yes_opt_out_button. txt_confirm_end_visit and
     * btn_yes_end_visit are other numbers.
     */
    public static final int yes_end_visit=2131366036;
    /** The FOS part's new ids (the outlet type rows of the new-prospect form). */
    public static final int outletRcView=2131369552;
    /**
     * tvOutletName is 2131369553 = 0x7f0a1e51, one above outletRcView (0x7f0a1e50). tv_outletName
     * and txtOutletName elsewhere are different ints.
     */
    public static final int tvOutletName=2131369553;
    /**
     * recyclerList is 2131369554 = 0x7f0a1e52. It is distinct from recyclerView, recycler_view and
     * rvItems.
     */
    public static final int recyclerList=2131369554;
    // The product list page's frame (BaseHomeScreenBinding, BaseHomeAppbarBinding); values from 0x7f0a1200.
    public static final int count_label=0x7f0a1200;
    /**
     * cart_badge is 0x7f0a1201 = 2131366401. tv_cart_badge in the same block is a separate field
     * at 0x7f0a120d.
     */
    public static final int cart_badge=0x7f0a1201;
    /**
     * sort_button (0x7f0a1202) and dropdown_sort_button (0x7f0a1207) are separate fields in this
     * block.
     */
    public static final int sort_button=0x7f0a1202;
    /**
     * filter_button is 0x7f0a1203. dropdown_filter_button at 0x7f0a1208 is a second number for a
     * filter button.
     */
    public static final int filter_button=0x7f0a1203;
    /**
     * category_spinner is 0x7f0a1204. dropdown_spinner (0x7f0a1209) and spinnerCategory
     * (0x7f0a0b2f) are different numbers.
     */
    public static final int category_spinner=0x7f0a1204;
    public static final int filter_anchor=0x7f0a1205;
    public static final int dropdown_layout=0x7f0a1206;
    public static final int dropdown_sort_button=0x7f0a1207;
    public static final int dropdown_filter_button=0x7f0a1208;
    public static final int dropdown_spinner=0x7f0a1209;
    /**
     * tv_plp_title is 0x7f0a120a. tv_plp_header (2131365532) in the main run is a different field.
     */
    public static final int tv_plp_title=0x7f0a120a;
    /**
     * tv_plp_search_count is 0x7f0a120b, separate from tv_plp_count (2131365528).
     */
    public static final int tv_plp_search_count=0x7f0a120b;
    public static final int inc_cart_view=0x7f0a120c;
    /**
     * tv_cart_badge is 0x7f0a120d, twelve above cart_badge.
     */
    public static final int tv_cart_badge=0x7f0a120d;
    public static final int sub_category_layout=0x7f0a120e;
    public static final int sub_category_container=0x7f0a120f;
    public static final int sort_filter_layout=0x7f0a1210;
    public static final int sort_filter_view=0x7f0a1211;
    /**
     * button_sort_by is 0x7f0a1212, and button_sort_by_cross is 0x7f0a1213.
     */
    public static final int button_sort_by=0x7f0a1212;
    public static final int button_sort_by_cross=0x7f0a1213;
    public static final int cart_container=0x7f0a1214;
    public static final int cart_fab_layout=0x7f0a1215;
    public static final int cart_total_text=0x7f0a1216;
    /**
     * cart_item_count_text is 0x7f0a1217 = 2131366423, the last value of this block.
     */
    public static final int cart_item_count_text=0x7f0a1217;
    /**
     * background is 2131366101 = 0x7f0a10d5. This block runs to button at 0x7f0a10ed and sits
     * below the 0x7f0a1200 block even though it is declared after it.
     */
    public static final int background=2131366101;
    /**
     * viewMore is 0x7f0a10d6, distinct from viewmore (0x7f0a105b) and tv_ViewMore.
     */
    public static final int viewMore=2131366102;
    /**
     * action is 0x7f0a10d7. The main run's action0 and action_bar names use other values.
     */
    public static final int action=2131366103;
    public static final int shimmer=2131366104;
    /**
     * recyclerView is 0x7f0a10d9. recycler_view in the main run is 0x7f0a09e5, so only the
     * spelling selects which one a reference gets.
     */
    public static final int recyclerView=2131366105;
    /**
     * llIndicator is 0x7f0a10da. ll_Indicator in the main run is 0x7f0a0734.
     */
    public static final int llIndicator=2131366106;
    public static final int fabCart=2131366107;
    public static final int fabCartTotal=2131366108;
    public static final int fabCheckoutText=2131366109;
    public static final int fabCartItems=2131366110;
    /**
     * activityRootVw is 0x7f0a10df. activity_root_vw in the main run is 0x7f0a0062.
     */
    public static final int activityRootVw=2131366111;
    /**
     * navMenuLagout is 0x7f0a10e0. nav_menu_lagout in the main run is 0x7f0a0805.
     */
    public static final int navMenuLagout=2131366112;
    /**
     * fosMenuList is 0x7f0a10e1. fos_menu_list in the main run is 0x7f0a0464.
     */
    public static final int fosMenuList=2131366113;
    /**
     * userName is 0x7f0a10e2. user_name in the main run is 0x7f0a0fd8.
     */
    public static final int userName=2131366114;
    public static final int drawer=2131366115;
    public static final int submitButton=2131366116;
    public static final int contentLayout=2131366117;
    public static final int inputField=2131366118;
    public static final int labelText=2131366119;
    public static final int errorText=2131366120;
    public static final int formLayout=2131366121;
    public static final int subtitleText=2131366122;
    public static final int iconImage=2131366123;
    public static final int includedHeader=2131366124;
    /**
     * button is 2131366125 = 0x7f0a10ed, the end of the block that began at background.
     */
    public static final int button=2131366125;
    // FOS task sheet
    public static final int removeImage1 = 0x7f0a1f00;
    /**
     * removeImage2 is 0x7f0a1f01, and removeImage3 is 0x7f0a1f02. The three remove ids are
     * consecutive from 0x7f0a1f00.
     */
    public static final int removeImage2 = 0x7f0a1f01;
    public static final int removeImage3 = 0x7f0a1f02;
    public static final int selectionText = 0x7f0a1f03;
    public static final int dropdownArrow = 0x7f0a1f04;
    /**
     * tvTaskId is 0x7f0a1f05. task_id in the main run is 0x7f0a0bae.
     */
    public static final int tvTaskId = 0x7f0a1f05;
    public static final int tvTaskTitle = 0x7f0a1f06;
    /**
     * taskState is 0x7f0a1f07. task_state in the main run is 0x7f0a0bb3.
     */
    public static final int taskState = 0x7f0a1f07;
    /**
     * markAsComplete is 0x7f0a1f08. mark_as_complete in the main run is 0x7f0a076e.
     */
    public static final int markAsComplete = 0x7f0a1f08;
    public static final int tvRejectionReason = 0x7f0a1f09;
    /**
     * reasonForRejection is 0x7f0a1f0a. reason_for_rejection in the main run is 0x7f0a09d2.
     */
    public static final int reasonForRejection = 0x7f0a1f0a;
    /**
     * tvUpdatedAt is 0x7f0a1f0b. updated_at (0x7f0a0fd4) and tvUpdatedDate (0x7f0a0dd0) are
     * separate values.
     */
    public static final int tvUpdatedAt = 0x7f0a1f0b;
    public static final int tvTaskDetails = 0x7f0a1f0c;
    /**
     * surveyQuestionRv is 0x7f0a1f0d. survey_question_rv in the main run is 0x7f0a0b95.
     */
    public static final int surveyQuestionRv = 0x7f0a1f0d;
    /**
     * taskResponseMultichoice is 0x7f0a1f0e. task_response_multichoice in the main run is
     * 0x7f0a0bb2.
     */
    public static final int taskResponseMultichoice = 0x7f0a1f0e;
    /**
     * tvNextSteps is 0x7f0a1f0f. next_steps (0x7f0a0828) and etNextSteps are separate fields.
     */
    public static final int tvNextSteps = 0x7f0a1f0f;
    public static final int photosLayout = 0x7f0a1f10;
    public static final int checkboxContainer = 0x7f0a1f11;
    public static final int actionButton = 0x7f0a1f12;
    /**
     * itemList is 0x7f0a1f13, the last of the task sheet ids that begin at 0x7f0a1f00.
     */
    public static final int itemList = 0x7f0a1f13;
    /**
     * citySpinner is decimal 2131366901 = 0x7f0a13f5. It is separate from city_spinner
     * (0x7f0a01ea) and spinnerCity (0x7f0a0b30).
     */
    public static final int citySpinner=2131366901;
    /**
     * municipalitySpinner is 2131366902 = 0x7f0a13f6. municipality_spinner in the main run is
     * 2131363808 (0x7f0a07e0).
     */
    public static final int municipalitySpinner=2131366902;
    // The generic cart fragment's checkout bar, order sheet and price details.
    public static final int cartCheckoutLayout = 0x7f0a2c10;
    /**
     * checkoutContainer is 0x7f0a2c11, one above cartCheckoutLayout.
     */
    public static final int checkoutContainer = 0x7f0a2c11;
    /**
     * checkoutButton is 0x7f0a2c12. checkout_btn in the main run is 0x7f0a01c9.
     */
    public static final int checkoutButton = 0x7f0a2c12;
    public static final int priceDetailsText = 0x7f0a2c13;
    /**
     * priceDetails is 0x7f0a2c14. price_details in the main run is 2131364132 (0x7f0a0924).
     */
    public static final int priceDetails = 0x7f0a2c14;
    public static final int loyaltyDiscountLabel = 0x7f0a2c15;
    public static final int loyaltyDiscountAmount = 0x7f0a2c16;
    /**
     * orderBreakdownHeader is 0x7f0a2c17, the last of the eight ids from 0x7f0a2c10.
     */
    public static final int orderBreakdownHeader = 0x7f0a2c17;
    // Rewards tab expiry alert
    public static final int expiry_alert_layout = 0x7f0a1f40;
    /**
     * expiry_alert_text is 0x7f0a1f41, one above expiry_alert_layout.
     */
    public static final int expiry_alert_text = 0x7f0a1f41;
    /**
     * errorView in decimal is 2131367313 = 0x7f0a1591, which falls outside the hex blocks around
     * it.
     */
    public static final int errorView=2131367313;
    /**
     * companyLogo is 0x7f0a1f90, and customerTypeSpinner is 0x7f0a1f91.
     */
    public static final int companyLogo = 0x7f0a1f90;
    /**
     * customerTypeSpinner (0x7f0a1f91) is separate from spinnerCustomerType (0x7f0a0b33).
     */
    public static final int customerTypeSpinner = 0x7f0a1f91;
    // checkout
    public static final int etOrderNote = 0x7f0a2e50;
    /**
     * descriptionText is 0x7f0a2e51. description in the main run is 0x7f0a032d.
     */
    public static final int descriptionText = 0x7f0a2e51;
    /**
     * clearButton is 0x7f0a2e52. clear_btn in the main run is 0x7f0a0234.
     */
    public static final int clearButton = 0x7f0a2e52;
    public static final int footerText = 0x7f0a2e53;
    public static final int includedLayout = 0x7f0a2e54;
    /**
     * nameInput is 0x7f0a2e55. It is separate from name, input_name and my_profile_name_input.
     */
    public static final int nameInput = 0x7f0a2e55;
    public static final int categoryDropdown = 0x7f0a2e56;
    public static final int quantityInput = 0x7f0a2e57;
    public static final int unitDropdown = 0x7f0a2e58;
    public static final int panel = 0x7f0a2e59;
    /**
     * emptyState is 0x7f0a2e5a. empty (0x7f0a03a6) and emptyView (0x7f0a850e) are other numbers.
     */
    public static final int emptyState = 0x7f0a2e5a;
    /**
     * remaining_limit_t_vw is 0x7f0a2e5b, and remaining_limit_t_vw_error is 0x7f0a2e5c.
     */
    public static final int remaining_limit_t_vw = 0x7f0a2e5b;
    public static final int remaining_limit_t_vw_error = 0x7f0a2e5c;
    /**
     * inputEditText is 0x7f0a2e5d, the last of the fourteen values from 0x7f0a2e50 to 0x7f0a2e5d.
     */
    public static final int inputEditText = 0x7f0a2e5d;
    // end checkout
    // the home frame's cart overlay, header search field and language panel's back arrow.
    public static final int cart_overlay = 0x7f0a2e80;
    /**
     * search_layout is 0x7f0a2e81. It is separate from search_result_layout and search_bar.
     */
    public static final int search_layout = 0x7f0a2e81;
    /**
     * search_input is 0x7f0a2e82. searchInput in the main run is 0x7f0a0aaa.
     */
    public static final int search_input = 0x7f0a2e82;
    /**
     * nav_back is 0x7f0a2e83. back, back_arrow and img_back are separate numbers.
     */
    public static final int nav_back = 0x7f0a2e83;
    // the coupons sheet's code field
    public static final int etCouponCode = 0x7f0a3e00;
    // the blackout intro's footer button and status overlay
    public static final int includedStatus = 0x7f0a3e02;
    /**
     * webView is 0x7f0a3e03. webview_container (0x7f0a107c) and webview_progress are different
     * fields.
     */
    public static final int webView = 0x7f0a3e03;
    // the loyalty navigation's destinations the wallet sheet goes back to and opens
    public static final int homeLoyaltyFragment = 0x7f0a3e04;
    /**
     * loyaltyMyWalletFragment is 0x7f0a3e05, one above homeLoyaltyFragment.
     */
    public static final int loyaltyMyWalletFragment = 0x7f0a3e05;
    // the exclusive discounts card's images
    public static final int firstImage = 0x7f0a3e06;
    /**
     * secondImage is 0x7f0a3e07, and secondDivider is 0x7f0a3e08. The card's ids run from
     * firstImage at 0x7f0a3e06.
     */
    public static final int secondImage = 0x7f0a3e07;
    public static final int secondDivider = 0x7f0a3e08;
    // FOS: the new prospect's map step.
    public static final int primaryButton = 0x7f0a2d00;
    /**
     * secondaryButton is 0x7f0a2d01, one above primaryButton.
     */
    public static final int secondaryButton = 0x7f0a2d01;
    // FOS: the agent's outlet filter sheet.
    // the TR basic info step's role choice, privacy box and mobile field.
    public static final int rbOwner = 0x7f0a3f00;
    /**
     * rbManager is 0x7f0a3f01, one above rbOwner.
     */
    public static final int rbManager = 0x7f0a3f01;
    public static final int privacyCheckBox = 0x7f0a3f02;
    /**
     * inputMobile is 0x7f0a3f03. It is separate from et_mobileNo, et_mobilenumer and
     * my_profile_mobile_number_input.
     */
    public static final int inputMobile = 0x7f0a3f03;
    // the offers banner slide's caption and play button.
    public static final int caption_text = 0x7f0a7800;
    /**
     * play_button is 0x7f0a7801, one above caption_text.
     */
    public static final int play_button = 0x7f0a7801;

    // the TR basic info step's role choice, privacy box and mobile field; the TR document step's tax fields and upload views.
    public static final int officeNameError = 0x7f0a2d04;
    /**
     * legalNameError is 0x7f0a2d05. legal_name_error in the main run is 0x7f0a070f.
     */
    public static final int legalNameError = 0x7f0a2d05;
    /**
     * otherOfficeNameError is 0x7f0a2d06. other_office_name_error in the main run is 0x7f0a0897.
     */
    public static final int otherOfficeNameError = 0x7f0a2d06;
    /**
     * otherTaxOfficeName is 0x7f0a2d07. other_tax_office_name in the main run is 0x7f0a0899.
     */
    public static final int otherTaxOfficeName = 0x7f0a2d07;
    public static final int taxNumber = 0x7f0a2d08;
    /**
     * layoutOtherTaxOffice is 0x7f0a2d09. layout_other_tax_office in the main run is 0x7f0a06e2.
     */
    public static final int layoutOtherTaxOffice = 0x7f0a2d09;
    /**
     * tvCertificateMustShow is 0x7f0a2d0a. tv_certificateMustShow in the main run is 0x7f0a0e02.
     */
    public static final int tvCertificateMustShow = 0x7f0a2d0a;
    public static final int tvCertificateMustShowSub = 0x7f0a2d0b;
    /**
     * unTvSize is 0x7f0a2d0c. un_tvSize in the main run is 0x7f0a0fae.
     */
    public static final int unTvSize = 0x7f0a2d0c;
    public static final int imgDocument = 0x7f0a2d0d;
    public static final int btnRetry = 0x7f0a2d0e;
    /**
     * btnRemove is 0x7f0a2d0f. btn_remove in the main run is 0x7f0a014f.
     */
    public static final int btnRemove = 0x7f0a2d0f;
    public static final int tvUploadProgressSize = 0x7f0a2d10;
    public static final int tvFileName = 0x7f0a2d11;
    public static final int tvUploadErrorMessage = 0x7f0a2d12;
    public static final int tvFileSize = 0x7f0a2d13;
    // the product card's add-to-cart label; the TR login's captcha error.
    public static final int tvAddToCart = 0x7f0a7700;
    /**
     * captcha_error is 0x7f0a7701, one above tvAddToCart.
     */
    public static final int captcha_error = 0x7f0a7701;
    // the agent performance tab's month label; the visible principals step's principal details title.
    public static final int month_year_text = 0x7f0a7200;
    /**
     * principal_details_title is 0x7f0a7201, one above month_year_text.
     */
    public static final int principal_details_title = 0x7f0a7201;
    // the product list page's info banner.
    public static final int infoLayout = 0x7f0a7600;

    // the PH/TH outlet details step's registration label; the visible categories step's remarks box.
    public static final int tvRegistrationText = 0x7f0a7100;
    /**
     * remarks_container is 0x7f0a7101, one above tvRegistrationText.
     */
    public static final int remarks_container = 0x7f0a7101;
    // the agent's confirm-details step's outlet subtype.
    public static final int outletSubtypeName = 0x7f0a7900;
    // The rewards tab's monthly target banner.
    public static final int monthlyOfferSubText = 0x7f0a8500;
    /**
     * optInGroup is 0x7f0a8501, and optOutGroup is 0x7f0a8502. The banner's fifteen ids run from
     * 0x7f0a8500 to 0x7f0a850e.
     */
    public static final int optInGroup = 0x7f0a8501;
    public static final int optOutGroup = 0x7f0a8502;
    public static final int subscribeButton = 0x7f0a8503;
    public static final int daysRemainingText = 0x7f0a8504;
    public static final int pointsText1 = 0x7f0a8505;
    public static final int pointsText2 = 0x7f0a8506;
    public static final int pointsText3 = 0x7f0a8507;
    public static final int pointsText4 = 0x7f0a8508;
    /**
     * afterOrderTitle is 0x7f0a8509, and afterOrderSubTitle is 0x7f0a850a.
     */
    public static final int afterOrderTitle = 0x7f0a8509;
    public static final int afterOrderSubTitle = 0x7f0a850a;
    public static final int orderPlacedButton = 0x7f0a850b;
    public static final int noTargetView = 0x7f0a850c;
    public static final int targetView = 0x7f0a850d;
    /**
     * emptyView is 0x7f0a850e = 2131395854, the largest literal here. It is still below
     * Integer.MAX_VALUE (2147483647), so every value is a positive int; a literal at 0x80000000 or
     * above would be negative.
     */
    public static final int emptyView = 0x7f0a850e;
}
