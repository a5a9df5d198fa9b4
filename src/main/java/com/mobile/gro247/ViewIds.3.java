package com.mobile.gro247;

// Resource identifiers for views.
public final class ViewIds {
  public static final int editTextNotes;

  public static final int etTrDoor;

  public static final int etTrStreet;

  /**
   * Android packs a resource id as 0xPPTTEEEE: package byte, type byte, then entry index. For
   * example, 2131362705 is 0x7F0A0391, which is package 0x7F, type 0x0A and entry 0x0391. Every id
   * in this class shares the 0x7F0A prefix.
   */
  public static final int edit_coupons_code = 2131362705;

  public static final int edit_items_t_vw = 2131362706;

  public static final int edit_query = 2131362707;

  public static final int edit_text_coupon_layout = 2131362708;

  public static final int edtCouponCode = 2131362709;

  public static final int edtOutletSubType = 2131362710;

  public static final int edtOutletType = 2131362711;

  /**
   * edt_coupons_code, edtCouponCode and edit_coupons_code are three separate ids. Code that finds
   * a view by one of them gets only the view declared with that exact name.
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

  /**
   * error_Layout and error_layout are distinct ids, 2131362756 and 2131362765, and differ only in
   * case.
   */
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

  /**
   * etMuncipality and etMunicipality are distinct ids, 2131362789 and 2131362790. Keep both names
   * as they stand, because renaming one would not merge the views.
   */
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

  public static final int etTaxOfiice = 2131362808;

  /**
   * This field and et_mobileNo sit out of numeric order. The value is what matters, not the
   * position, so the value 2131362845 belongs with the et_ entries just before et_zolo.
   */
  public static final int et_zipcode = 2131362845;

  /**
   * The value 2131362828 falls between et_line_number and et_new_password in numeric order,
   * whatever its position in the file.
   */
  public static final int et_mobileNo = 2131362828;

  public static final int et_address1 = 2131362812;

  public static final int et_address2 = 2131362813;

  public static final int et_address3 = 2131362814;

  public static final int et_billing_StreetAddress = 2131362815;

  public static final int et_city = 2131362816;

  public static final int et_comments = 2131362817;

  /**
   * et_confirm_Password and et_confirm_password differ only in case and are separate ids,
   * 2131362818 and 2131362819. Java names are case-sensitive, so a caller using one does not reach
   * the view bound to the other.
   */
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

  public static final int et_mobilenumer;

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

  /**
   * Ids such as this one and fill, fitCenter, enterAlways or exitUntilCollapsed share the same id
   * space as the app's own views. Their values must stay unique across the whole table, just like
   * any other view id.
   */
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
   * The freschat_ spelling here is part of the resource name. The id resolves only under this
   * exact spelling, so it must not be normalized to the freshchat_ prefix used by the neighboring
   * fields.
   */
  public static final int freschat_bot_faq_item_root_layout = 2131362935;

  public static final int freschat_calendar_no_timeslots_found_view = 2131362936;

  public static final int freschat_calendar_something_went_wrong_label = 2131362937;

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

  public static final int freshchat_voting_view_divider = 2131363096;

  public static final int fromLayout = 2131363097;

  public static final int from_date = 2131363098;

  public static final int from_date_input;

  public static final int from_guideline2 = 2131363100;

  public static final int from_statement = 2131363101;

  public static final int from_time_layout = 2131363102;

  public static final int front = 2131363103;

  public static final int fullscreen_custom_content = 2131363104;

  public static final int geoCompliant = 2131363105;

  public static final int getStartBtn = 2131363106;

  public static final int get_text = 2131363107;

  public static final int get_text1 = 2131363108;
}
