package com.mobile.gro247;

/**
 * Holds view id constants as static final ints. Fields with a constant initializer are
 * compile-time constants, so Java copies their values into every class that reads them. Changing a
 * value here therefore needs those classes to be recompiled too, or they keep the old number.
 */
public final class ViewIds {
    /**
     * Each id is one more than the id on the line above it. For example, get_text2 is 0x7f0a0525
     * and get_text3 is 0x7f0a0526. Adding or removing an entry in the middle shifts every later
     * value, so all readers must be rebuilt together.
     */
    public static final int get_text2 = 0x7f0a0525;
    public static final int get_text3 = 0x7f0a0526;
    public static final int ghost_view = 0x7f0a0527;
    public static final int ghost_view_holder = 0x7f0a0528;
    public static final int gift_text = 0x7f0a0529;
    public static final int glImages = 0x7f0a052a;
    public static final int glide_custom_view_target_tag = 0x7f0a052b;
    public static final int goToWallet = 0x7f0a052c;
    /**
     * The value is just an int and carries no link to its name. gone, invisible and hideable are
     * plain ids like the rest.
     */
    public static final int gone = 0x7f0a052d;
    public static final int gpOptOut = 0x7f0a052e;
    public static final int gpSteps = 0x7f0a052f;
    public static final int gradient = 0x7f0a0530;
    public static final int graph = 0x7f0a0531;
    public static final int graph_wrap = 0x7f0a0532;
    public static final int graphic_overlay = 0x7f0a0533;
    public static final int green_right_view = 0x7f0a0534;
    public static final int grey_background_view;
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
     * group, groups and grouping are three separate constants with three different values. Mixing
     * them up still compiles, because all three are ints.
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
     * header, headerMain, header_2 and header_layout each get their own value, from 0x7f0a0561 to
     * 0x7f0a0564. Picking the wrong one looks up a different view, and the compiler will not catch
     * it.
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
    public static final int ibArrowNext;
    public static final int ibArrowPrevious;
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
    /**
     * image, imageClose and the many image* names that follow are separate constants. Here the
     * order is by character code, so camelCase names come before the underscore forms such as
     * image_bar at 0x7f0a05b9.
     */
    public static final int image = 0x7f0a0597;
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
    public static final int image_close;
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
    /**
     * The inc* ids run without a break from 0x7f0a05da to 0x7f0a05fb, which is 34 values. They are
     * not grouped apart from their neighbours, so no numeric range marks them as a set.
     */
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
    /**
     * instruction1 to instruction6 are consecutive values, from 0x7f0a061d to 0x7f0a0622. Each is
     * still its own constant, and code should name it rather than work it out by arithmetic.
     */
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
    /**
     * In this ordering ivArrow comes before ivBack. Because character codes are compared,
     * uppercase letters sort before lowercase ones and underscore, so ivlist sorts after
     * iv_yellow.
     */
    public static final int ivArrow = 0x7f0a0648;
    public static final int ivArrowProvince = 0x7f0a0649;
    public static final int ivBack = 0x7f0a064a;
    public static final int ivBottom = 0x7f0a064b;
    public static final int ivCalender = 0x7f0a064c;
    public static final int ivCart = 0x7f0a064d;
    public static final int ivCategory = 0x7f0a064e;
    public static final int ivCloseIcon = 0x7f0a064f;
    public static final int ivCross = 0x7f0a0650;
    /**
     * ivCross1 to ivCross3 follow ivCross one after another. Code that builds one of these ids by
     * adding an offset to ivCross only stays correct while nothing is inserted between them.
     */
    public static final int ivCross1 = 0x7f0a0651;
    public static final int ivCross2 = 0x7f0a0652;
    public static final int ivCross3 = 0x7f0a0653;
    /**
     * Names are case-sensitive, so ivDropDown (0x7f0a0654) and ivDropdown (0x7f0a0655) are two
     * distinct ids. The same holds for ivBack (0x7f0a064a) against iv_back (0x7f0a067c), and
     * ivCross against iv_cross.
     */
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
    public static final int ivTickDoor;
    public static final int ivTickOutletName = 0x7f0a0673;
    public static final int ivTickOwnerName = 0x7f0a0674;
    public static final int ivTickPinCode = 0x7f0a0675;
    public static final int ivTickPostalCode = 0x7f0a0676;
    public static final int ivTickStreet = 0x7f0a0677;
    public static final int ivTickTrStreet;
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
    /**
     * The five tier ids, iv_tier_1 to iv_tier_5, run from 0x7f0a06a5 to 0x7f0a06a9. The difference
     * of 4 between the first and last holds only while no other name sorts in between.
     */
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
    public static final int ivlist;
    public static final int ivlist1 = 0x7f0a06b0;
    public static final int ivlistt = 0x7f0a06b1;
    public static final int ivsummaryLineBreak = 0x7f0a06b2;
    /**
     * join_now_button and join_us_btn are separate ids with neighbouring values. Being next to
     * each other in number says nothing about how the views relate on screen.
     */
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
    /**
     * layout and layout1 are distinct from the many layout* and layout_* ids that follow. The
     * value is the only thing that tells one view apart from another at runtime.
     */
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
    public static final int layout_documentItem1;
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
     * This is the last entry and the highest value here, 0x7f0a06ea.
     */
    public static final int layout_request_otp = 0x7f0a06ea;

}
