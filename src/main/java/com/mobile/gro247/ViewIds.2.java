package com.mobile.gro247;

// View identifier constants.
public final class ViewIds {
  /**
   * Each initialized constant here is a compile-time constant, so the compiler copies its value
   * into every class that reads it. Changing a value here has no effect on callers that were not
   * recompiled. The values rise by one in declaration order, and no two initialized names share a
   * value, so any view lookup resolves to exactly one name.
   */
  public static final int checkboxTermsAndCondition=0x7f0a01c3;

  public static final int checkboxTobaccoAlcohol=0x7f0a01c4;

  public static final int checkbox_distint=0x7f0a01c5;

  public static final int checkbox_parent=0x7f0a01c6;

  public static final int checked=0x7f0a01c7;

  public static final int checkoutBottomSheet=0x7f0a01c8;

  public static final int checkout_btn=0x7f0a01c9;

  public static final int checkout_promos=0x7f0a01ca;

  public static final int chip=0x7f0a01cb;

  public static final int chip1=0x7f0a01cc;

  public static final int chip2=0x7f0a01cd;

  public static final int chip3=0x7f0a01ce;

  public static final int chipGroup=0x7f0a01cf;

  /**
   * This is a different constant from chipGroup on line 30, with its own value. Swapping the two
   * would address a different view with no compile error.
   */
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

  public static final int city=0x7f0a01e6;

  public static final int cityError=0x7f0a01e7;

  public static final int cityLayout=0x7f0a01e8;

  public static final int cityName=0x7f0a01e9;

  public static final int city_spinner=0x7f0a01ea;

  public static final int clAddressPin=0x7f0a01eb;

  public static final int clAnswerImages=0x7f0a01ec;

  public static final int clCardView=0x7f0a01ed;

  /**
   * Unlike its neighbours, this field has no initializer in this declaration. Its value is not a
   * compile-time constant here, so it is not inlined into callers the way the others are.
   */
  public static final int clCart;

  public static final int clCoupons=0x7f0a01ef;

  public static final int clLabel=0x7f0a01f0;

  public static final int clNameHeader=0x7f0a01f1;

  public static final int clNavLanguage=0x7f0a01f2;

  public static final int clNavMenu=0x7f0a01f3;

  public static final int clNotes=0x7f0a01f4;

  public static final int clOthercategories=0x7f0a01f5;

  public static final int clOutletImages=0x7f0a01f6;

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

  public static final int close=0x7f0a023c;

  public static final int closeIcon=0x7f0a023d;

  public static final int closeImage=0x7f0a023e;

  public static final int close_button=0x7f0a023f;

  public static final int close_filter=0x7f0a0240;

  /**
   * This is declared without an initializer, like clCart. It is separate from closeIcon,
   * close_icon1 and close_icon_s, which each have their own value.
   */
  public static final int close_icon;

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
   * This is declared without an initializer, so it is not inlined into callers as a constant.
   */
  public static final int confirmDetails;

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

  public static final int container=0x7f0a0291;

  public static final int container1=0x7f0a0292;

  public static final int container_for_bottom_arrow=0x7f0a0293;

  public static final int container_for_outstanding_gro_point=0x7f0a0294;

  public static final int content=0x7f0a0295;

  public static final int contentPanel=0x7f0a0296;

  public static final int content_constraintLayout=0x7f0a0297;

  public static final int content_footer;

  public static final int content_footer_next=0x7f0a0299;

  public static final int contiguous=0x7f0a029a;

  public static final int continueVisit=0x7f0a029b;

  public static final int continue_shopping_t_vw=0x7f0a029c;

  public static final int continue_shopping_text=0x7f0a029d;

  public static final int controls_shadow=0x7f0a029e;

  public static final int controls_wrapper=0x7f0a029f;

  public static final int coordinator=0x7f0a02a0;

  /**
   * This is declared without an initializer, like the other bare declarations in this class.
   */
  public static final int copy_label;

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
   * This is declared without an initializer, unlike cvBottom and cvCoupon just above it.
   */
  public static final int cvSearch;

  public static final int cv_modify_disabled=0x7f0a02db;

  public static final int dar_bar=0x7f0a02dc;

  public static final int dark=0x7f0a02dd;

  /**
   * This is declared without an initializer. It is distinct from date_t_vw and dates, which have
   * their own values.
   */
  public static final int date;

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
   * This is declared without an initializer, like date on line 572.
   */
  public static final int default_date;

  public static final int deleteProduct=0x7f0a02ed;

  /**
   * This and delete_reject_ntn on line 612 are declared without initializers, while the delete
   * constants between them have values.
   */
  public static final int delete_accept_button;

  public static final int delete_account_button=0x7f0a02ef;

  public static final int delete_confirm_title=0x7f0a02f0;

  public static final int delete_label=0x7f0a02f1;

  public static final int delete_reject_ntn;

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
   * Java names are case-sensitive, so delivery_charges_Price and delivery_charges_price on line
   * 662 are two constants with different values. Mixing them up targets a different view.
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
   * delivery_discount_Price and delivery_discount_price on line 680 differ only in case, and each
   * has its own value.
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
   * This is declared without an initializer, unlike the other delivery constants.
   */
  public static final int delivery_option;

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
   * The dialog constants without initializers here are dialog_close_iv, dialog_header,
   * dialog_image_header, dialog_message and dialog_title. dialog_header1 and dialog_header2 each
   * keep their own values.
   */
  public static final int dialog_close_iv;

  public static final int dialog_desc=0x7f0a0339;

  public static final int dialog_header;

  public static final int dialog_header1=0x7f0a033b;

  public static final int dialog_header2=0x7f0a033c;

  public static final int dialog_image_header;

  public static final int dialog_message;

  public static final int dialog_order_cancellation_no_btn=0x7f0a033f;

  public static final int dialog_order_cancellation_yes_btn=0x7f0a0340;

  public static final int dialog_title;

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
   * This is declared without an initializer. dot_separator on line 860 has its own value and is a
   * separate constant.
   */
  public static final int dot_separatorTR;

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

  public static final int editTextDeliveryNotes=0x7f0a038f;
}
