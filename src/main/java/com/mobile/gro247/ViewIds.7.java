package com.mobile.gro247;

/**
 * Holds view ids as compile-time int constants. Every value with an initializer is a constant
 * expression, so Java copies it into each class that reads it at compile time. Changing a number
 * here therefore does not reach already-compiled callers until they are rebuilt. Each number also
 * has to equal the id the resource table gives the same name, or a lookup by this constant finds
 * no view or the wrong view.
 */
public final class ViewIds {
    @androidx.annotation.IdRes
    public static final int saved_addresses_monday_label;

    @androidx.annotation.IdRes
    public static final int saved_addresses_friday_label;

    @androidx.annotation.IdRes
    public static final int saved_addresses_saturday_label;

    @androidx.annotation.IdRes
    public static final int saved_addresses_sunday_label;

    @androidx.annotation.IdRes
    public static final int saved_addresses_thursday_label;

    @androidx.annotation.IdRes
    public static final int saved_addresses_tuesday_label;

    @androidx.annotation.IdRes
    public static final int saved_addresses_wednesday_label;

    /**
     * Ids follow the standard Android packing 0xPPTTEEEE: package byte 0x7f, type byte 0x0a, then
     * a 16-bit entry index. Here the entry is 0x0a81, which is 2689. Every initialized field in
     * this class shares the 0x7f0a prefix, so only the low 16 bits tell two ids apart.
     */
    @androidx.annotation.IdRes
    public static final int saved_address_operating_days_label = 0x7f0a0a81;

    /**
     * The entry indexes run one apart in name order: operating_days_label is 0x0a81 and
     * operating_hours_label is 0x0a82. Adding or renaming an id in the resources can shift every
     * later index by one. That is why these numbers should be copied from a fresh build rather
     * than edited by hand.
     */
    @androidx.annotation.IdRes
    public static final int saved_address_operating_hours_label = 0x7f0a0a82;

    @androidx.annotation.IdRes
    public static final int saved_address_start_time_spinner;

    @androidx.annotation.IdRes
    public static final int saved_address_start_time_spinner_arrow = 0x7f0a0a84;

    @androidx.annotation.IdRes
    public static final int saved_address_start_time_spinner_layout = 0x7f0a0a85;

    /**
     * The entry jumps from 0x0a85 to 0x0a8d here. Later values are not derived by adding one to
     * the field above, and no gap in the numbering should be filled in by guesswork.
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

    @androidx.annotation.IdRes
    public static final int screen = 0x7f0a0aa1;

    @androidx.annotation.IdRes
    public static final int scroll = 0x7f0a0aa2;

    @androidx.annotation.IdRes
    public static final int scrollIndicatorDown = 0x7f0a0aa3;

    @androidx.annotation.IdRes
    public static final int scrollIndicatorUp = 0x7f0a0aa4;

    /**
     * scrollView and scroll_view are two separate ids, 0x0aa5 and 0x0aa6. Swapping one for the
     * other in a lookup compiles cleanly but targets a different view.
     */
    @androidx.annotation.IdRes
    public static final int scrollView = 0x7f0a0aa5;

    @androidx.annotation.IdRes
    public static final int scroll_view = 0x7f0a0aa6;

    @androidx.annotation.IdRes
    public static final int scrollable = 0x7f0a0aa7;

    @androidx.annotation.IdRes
    public static final int scrollerLayout = 0x7f0a0aa8;

    @androidx.annotation.IdRes
    public static final int search = 0x7f0a0aa9;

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

    /**
     * Names differ only by letter case here. service_tax_Price is 0x0ad9 and service_tax_price is
     * 0x0adb, and Java treats them as unrelated fields. The capitalized name sorts first because
     * uppercase letters come before lowercase ones in character order.
     */
    @androidx.annotation.IdRes
    public static final int service_tax_Price = 0x7f0a0ad9;

    @androidx.annotation.IdRes
    public static final int service_tax_Tv = 0x7f0a0ada;

    /**
     * This lowercase twin of service_tax_Price has its own entry, 0x0adb. Code reading one never
     * sees a view tagged with the other.
     */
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

    @androidx.annotation.IdRes
    public static final int shadow = 0x7f0a0ae7;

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

    @androidx.annotation.IdRes
    public static final int spinnerCity = 0x7f0a0b30;

    @androidx.annotation.IdRes
    public static final int spinnerCountry = 0x7f0a0b31;

    @androidx.annotation.IdRes
    public static final int spinnerCustomerGroup = 0x7f0a0b32;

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

    @androidx.annotation.IdRes
    public static final int spinnerTrCity;

    @androidx.annotation.IdRes
    public static final int spinnerTrCountry;

    @androidx.annotation.IdRes
    public static final int spinnerTrMunicipality;

    @androidx.annotation.IdRes
    public static final int spinner_auto_complete_label = 0x7f0a0b43;

    @androidx.annotation.IdRes
    public static final int spinner_return_reasons = 0x7f0a0b44;

    @androidx.annotation.IdRes
    public static final int spline = 0x7f0a0b45;

    @androidx.annotation.IdRes
    public static final int split_action_bar = 0x7f0a0b46;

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

    /**
     * success_Layout (0x0b8b) and success_layout (0x0b90) are distinct ids that differ only in
     * case. The uppercase form sorts ahead of success_close_icon because 'L' comes before 'c' in
     * character order.
     */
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

    /**
     * This is the lowercase counterpart of success_Layout, five entries later at 0x0b90. Check the
     * case carefully when choosing between the two.
     */
    @androidx.annotation.IdRes
    public static final int success_layout = 0x7f0a0b90;

    @androidx.annotation.IdRes
    public static final int success_screen_layout = 0x7f0a0b91;

    @androidx.annotation.IdRes
    public static final int success_text;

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

    /**
     * Ids in the tag_ group are plain view ids like the rest. An id passed as a key to
     * View.setTag(int, Object) must be a resource id of this form, because a bare literal is
     * rejected at run time.
     */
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
     * text, text1 through text4, textView, textView3 and textView4 are all distinct entries, from
     * 0x0bc7 up to 0x0bda. A name that looks generic still points to one specific view.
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

    @androidx.annotation.IdRes
    public static final int textView = 0x7f0a0bd8;

    /**
     * The numeric suffix is part of the name only. textView3 (0x0bd9) and textView4 (0x0bda) sit
     * next to each other in the numbering because their names sort that way, not because of the
     * digit.
     */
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

    @androidx.annotation.IdRes
    public static final int textViewSubTitle;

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

    @androidx.annotation.IdRes
    public static final int text_jp_format;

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

    @androidx.annotation.IdRes
    public static final int textviewTitle;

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

    /**
     * th and the th-prefixed names that follow are consecutive entries from 0x0c33 upward. Any
     * reordering of names in the resources would renumber this whole run.
     */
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
     * The last id here is 0x7f0a0c49, entry 3145. Entries stay within the 16-bit range of the low
     * half, so this type holds at most 65536 ids.
     */
    @androidx.annotation.IdRes
    public static final int thank_you_label = 0x7f0a0c49;
}
