package com.mobile.gro247;

/*
 * View identifier constants, running from the outstanding amount labels
 * through to the saved address fields.
 */
public final class ViewIds {
    /**
     * The numbers rise by exactly one from entry to entry. This first value, 2131364019, is
     * 0x7F0A08B3 in hex. That follows the Android resource identifier layout: package byte 0x7F,
     * type byte 0x0A, entry index 0x08B3. A value outside that type byte would not point to an
     * entry of the same kind.
     */
    public static final int outstanding_amount_label = 2131364019;
    public static final int outstanding_amount_t_vw = 2131364020;
    public static final int outstanding_amount_t_vw_error = 2131364021;
    public static final int outstanding_due_amt_description = 2131364022;
    public static final int outstanding_due_date = 2131364023;
    public static final int outstanding_gro_point_label = 2131364024;
    public static final int outstanding_label = 2131364025;
    public static final int outstanding_pay_option_label = 2131364026;
    public static final int outstanding_recycle_view = 2131364027;
    public static final int outstanding_t_vw = 2131364028;
    /**
     * Entries are in plain character-code order, not dictionary order. This is why "outward" comes
     * right after every "outstanding_" name.
     */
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
    public static final int parent = 2131364042;
    /**
     * Upper-case letters sort before '_', and '_' sorts before lower-case letters. So
     * parentLayout, parentPanel and parentRelative come before parent_layout, which in turn comes
     * before parentlay. A new entry has to follow the same rule to keep the one-step numbering in
     * line with the names.
     */
    public static final int parentLayout = 2131364043;
    public static final int parentPanel = 2131364044;
    public static final int parentRelative = 2131364045;
    /**
     * The names parentLayout, parent_layout and parentlayout differ only in case or underscore,
     * yet each has its own number (2131364043, 2131364046, 2131364049). Picking the wrong one
     * refers to a different view, not the same one.
     */
    public static final int parent_layout = 2131364046;
    public static final int parent_matrix = 2131364047;
    public static final int parentlay = 2131364048;
    public static final int parentlayout = 2131364049;
    public static final int password_edit_text = 2131364050;
    public static final int password_error = 2131364051;
    public static final int password_field = 2131364052;
    public static final int password_group = 2131364053;
    public static final int password_toggle = 2131364054;
    /**
     * The five password validation message constants run from 2131364055 to 2131364059. Code that
     * steps through them by adding an offset to the first one depends on their staying consecutive
     * and in this order.
     */
    public static final int password_validation_message1 = 2131364055;
    public static final int password_validation_message2 = 2131364056;
    public static final int password_validation_message3 = 2131364057;
    public static final int password_validation_message4 = 2131364058;
    public static final int password_validation_message5 = 2131364059;
    public static final int path = 2131364060;
    public static final int pathRelative = 2131364061;
    public static final int pay_gro_points;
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
    public static final int phThBtn;
    public static final int phThButtonUpdate;
    public static final int phZipCode = 2131364109;
    public static final int ph_button_outstanding = 2131364110;
    public static final int ph_outstanding_layout = 2131364111;
    public static final int ph_outstanding_t_vw = 2131364112;
    public static final int pin = 2131364113;
    public static final int pinView;
    public static final int place_img_vw = 2131364115;
    public static final int place_order_btn = 2131364116;
    public static final int plpQuantityUpdateView = 2131364117;
    public static final int pointExpireSoonView = 2131364118;
    public static final int points = 2131364119;
    public static final int position = 2131364120;
    public static final int positive_button;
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
    public static final int price_off;
    public static final int price_off_review = 2131364134;
    public static final int price_off_value;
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
    public static final int product_Image = 2131364146;
    public static final int product_card_cross = 2131364147;
    public static final int product_card_offer_view = 2131364148;
    public static final int product_card_offers_view = 2131364149;
    public static final int product_card_price_view = 2131364150;
    public static final int product_card_price_view_TR = 2131364151;
    public static final int product_card_promotions_view = 2131364152;
    public static final int product_card_title = 2131364153;
    public static final int product_image;
    public static final int product_image_view;
    public static final int product_list = 2131364156;
    public static final int product_name;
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
    /**
     * The misspelled "promtion_image" sits at 2131364202, after every "promotion" name. That is
     * because 't' comes after 'o' in character order. Its position follows the name as written.
     */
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
    public static final int quantity_error_message_label;
    public static final int quantity_label = 2131364218;
    public static final int quantity_value;
    public static final int question_header = 2131364220;
    public static final int quick_action_title_textView = 2131364221;
    public static final int radio = 2131364222;
    public static final int radioBtn = 2131364223;
    public static final int radioBtnsLayout = 2131364224;
    public static final int radioButton;
    public static final int radioButton1 = 2131364226;
    public static final int radioButton2 = 2131364227;
    public static final int radioButton3 = 2131364228;
    public static final int radioButton4 = 2131364229;
    public static final int radioButton5 = 2131364230;
    public static final int radioButtonItem = 2131364231;
    public static final int radioButton_default_delivery;
    public static final int radioCancelled = 2131364233;
    public static final int radioComplete = 2131364234;
    public static final int radioDeliveredUnsuccessful = 2131364235;
    public static final int radioGroupLanguageSelection;
    public static final int radioOfferBtn = 2131364237;
    public static final int radioOutForDelivery = 2131364238;
    public static final int radioPending = 2131364239;
    public static final int radioProcessing = 2131364240;
    public static final int radioReasonText;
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
     * The star entries are ordered as star1, star10, star2 ... star9, because digits compare one
     * character at a time. So star10 is 2131364287 and star2 is 2131364288. Code that computes a
     * star's constant as star1 plus an index gets the wrong view from index one onward.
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
    public static final int refused_products_title;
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
    public static final int rejected_address;
    public static final int rejected_address_operating_days;
    public static final int rejected_layout = 2131364353;
    public static final int rejected_name = 2131364354;
    public static final int rejected_operating_days_label;
    public static final int rejected_operating_hours;
    public static final int rejected_tag;
    public static final int relative_vw;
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
    public static final int retailer_address;
    public static final int retailer_email_or_mobile_lbl = 2131364373;
    public static final int retailer_login_title = 2131364374;
    public static final int retailer_name;
    public static final int retailers_list_recyclerview = 2131364376;
    public static final int retun_products_scroll_view = 2131364377;
    public static final int return_amount;
    public static final int return_disabled = 2131364379;
    public static final int return_id = 2131364380;
    public static final int return_id_text = 2131364381;
    public static final int return_label = 2131364382;
    public static final int return_placed_date = 2131364383;
    public static final int return_placed_date_text = 2131364384;
    public static final int return_request_number = 2131364385;
    public static final int return_status = 2131364386;
    public static final int return_text = 2131364387;
    /**
     * "reverse" and "reverseSawtooth", like "right" and "rightToLeft" below, look like option
     * names rather than view names. They still share this single numbering with the view
     * identifiers, so every number here must be unique across the whole class.
     */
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
    /**
     * "right_to_left" and "rightToLeft" are separate entries, 2131364404 and 2131364400. The
     * spelling picks which number a caller gets.
     */
    public static final int right = 2131364399;
    public static final int rightToLeft = 2131364400;
    public static final int right_guideline = 2131364401;
    public static final int right_icon = 2131364402;
    public static final int right_side = 2131364403;
    public static final int right_to_left = 2131364404;
    public static final int rootConstraintLayout;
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
    public static final int rvPrincipleTarget;
    public static final int rvRecentSearch = 2131364426;
    public static final int rvRewardLevel = 2131364427;
    public static final int rvSearchResult = 2131364428;
    public static final int rvTasks = 2131364429;
    public static final int rvTasksProgressBar = 2131364430;
    public static final int rvTransaction = 2131364431;
    public static final int rvUserMenu;
    public static final int rvVisitPlan = 2131364433;
    public static final int rvWeek;
    public static final int rv_address_list = 2131364435;
    public static final int rv_available = 2131364436;
    public static final int rv_category_List = 2131364437;
    public static final int rv_coupons = 2131364438;
    public static final int rv_coupons_list = 2131364439;
    public static final int rv_dates = 2131364440;
    public static final int rv_delivered_products;
    public static final int rv_high_demand_quantity = 2131364442;
    public static final int rv_image_thumbnail = 2131364443;
    /**
     * The constant rv_items (2131364444) is separate from rvItems (2131364417). They are spelled
     * differently and their numbers are 27 apart.
     */
    public static final int rv_items = 2131364444;
    public static final int rv_loction = 2131364445;
    public static final int rv_marketPlacePolicy = 2131364446;
    public static final int rv_messages = 2131364447;
    public static final int rv_notification_filter = 2131364448;
    public static final int rv_operational_days = 2131364449;
    public static final int rv_partial_delivered_products;
    public static final int rv_promotion_list = 2131364451;
    public static final int rv_quick_links = 2131364452;
    public static final int rv_refused_products;
    public static final int rv_thumbnail = 2131364454;
    public static final int rv_used = 2131364455;
    public static final int rv_visits_principle = 2131364456;
    public static final int sale_price_view = 2131364457;
    public static final int sale_price_view_TR = 2131364458;
    public static final int salesPercentage = 2131364459;
    public static final int sales_layout = 2131364460;
    public static final int sales_progress_bar = 2131364461;
    public static final int sales_representative_layout;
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
    public static final int saved_address_address;
    public static final int saved_address_default_address_checkbox;
    public static final int saved_address_delete_label = 2131364475;
    public static final int saved_address_edit_label;
    public static final int saved_address_end_time_spinner;
    public static final int saved_address_end_time_spinner_arrow = 2131364478;
    public static final int saved_address_end_time_spinner_layout = 2131364479;
    /**
     * This last entry, 2131364480, ends a run of 462 numbers starting at 2131364019. Any new
     * identifier placed past it continues the count from here.
     */
    public static final int saved_address_name = 2131364480;
}
