package com.mobile.gro247;

/** View resource ids. */
public final class ViewIds {
            /**
             * Each value is a compile-time constant, so Java copies it into every class that reads
             * it. After a value changes here, every caller must be recompiled, or it keeps using
             * the old number.
             */
            public static final int tv_confirm_age=2131365386;
        public static final int tv_confirmation_details_label=2131365387;
        public static final int tv_congrats_header_label=2131365388;
        public static final int tv_congrats_sub_header_label=2131365389;
        public static final int tv_contact=2131365390;
        public static final int tv_contact_details=2131365391;
        public static final int tv_count_timer=2131365392;
        public static final int tv_current_status=2131365393;
        public static final int tv_datetime=2131365394;
        public static final int tv_days=2131365395;
        public static final int tv_default_delivery;
        public static final int tv_delivary_fee_label=2131365397;
        public static final int tv_delivary_fee_value=2131365398;
        public static final int tv_deliver_title=2131365399;
        public static final int tv_deliverdate=2131365400;
        public static final int tv_delivery_charges=2131365401;
        public static final int tv_delivery_charges_value=2131365402;
        public static final int tv_delivery_date;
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
        public static final int tv_empty_view=2131365426;
        public static final int tv_end_time=2131365427;
        public static final int tv_error_barcode_not_redable=2131365428;
        public static final int tv_extreme_likely=2131365429;
        public static final int tv_extremely_likely=2131365430;
        public static final int tv_final_amount=2131365431;
        public static final int tv_from=2131365432;
        public static final int tv_get=2131365433;
        /**
         * The names are ordered by character code, not by dictionary case. Uppercase 'S' sorts
         * before lowercase 'o', so tv_getSocial (2131365434) comes before tv_good (2131365435).
         */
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
        /**
         * tv_headerTitle sorts before tv_highly_unlikely because uppercase 'T' ranks below
         * lowercase 'i'. That gives 2131365445 against 2131365446.
         */
        public static final int tv_headerTitle=2131365445;
        public static final int tv_highly_unlikely=2131365446;
        public static final int tv_hint=2131365447;
        public static final int tv_home_page=2131365448;
        /**
         * Names are used exactly as they appear in the layouts, spelling and mixed case included.
         * Renaming one here without renaming its layout entry breaks the link between them.
         */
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
        public static final int tv_no_of_item;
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
        /**
         * A trailing digit is simply part of the name. tv_return_request_label2 is a separate view
         * from tv_return_request_label, one value higher.
         */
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
        /**
         * tv_text1 to tv_text4 hold consecutive values, 2131365610 to 2131365613, because their
         * names sort in that order.
         */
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
        public static final int tv_zero=2131365646;
        public static final int tv_zipcode=2131365647;
        /**
         * The tvxxx names with no underscore sort after every tv_ name, because '_' (95) ranks
         * below lowercase letters. The run restarts after tv_zipcode at 2131365647, with
         * tvcallagent at 2131365648.
         */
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
        /**
         * txt names with an uppercase letter after the prefix come before txt_ names. This is
         * because uppercase letters rank below '_'.
         */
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
        /**
         * txtView_validity_msg sorts after txtViewStrikedMarginPrice because '_' ranks above
         * uppercase letters. That gives 2131365701 against 2131365700.
         */
        public static final int txtView_validity_msg=2131365701;
        /**
         * txt_Step comes first among the txt_ names because uppercase 'S' ranks below every
         * lowercase letter.
         */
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
        public static final int txt_continue_visit;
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
        /**
         * txt_order_palced and txt_order_placed are two distinct ids, 2131365745 and 2131365746.
         * Code that uses one name does not reach the view registered under the other.
         */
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
        public static final int txt_outlet_directed;
        public static final int txt_outlet_size_label=2131365756;
        public static final int txt_outlet_type=2131365757;
        public static final int txt_outlet_type_label=2131365758;
        public static final int txt_payment_method=2131365759;
        /**
         * The points names sort as text, not as numbers. txt_points_1000 (2131365760) comes before
         * txt_points_200 (2131365761), and txt_points_zero comes last at 2131365765.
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
        /**
         * txtf names come after all txt_ names because lowercase 'f' ranks above '_'.
         * txtfboughtTotalDiscount is 2131365790, right after txt_walk_week at 2131365789.
         */
        public static final int txtfboughtTotalDiscount=2131365790;
        public static final int txtfboughtTotalDiscountValue=2131365791;
        public static final int txtfboughtTotalSavings=2131365792;
        public static final int txtfboughtTotalSavingsValue=2131365793;
        /**
         * txtvwcurrent is the last txt name, because lowercase 'v' sorts after 'f'.
         */
        public static final int txtvwcurrent=2131365794;
        public static final int typeSubtypeLayout=2131365795;
        public static final int type_body=2131365796;
        public static final int type_header=2131365797;
        public static final int type_label=2131365798;
        public static final int type_value=2131365799;
        public static final int type_view=2131365800;
        /**
         * The ucrop names hold adjacent values, 2131365801 to 2131365803. Their order follows the
         * same text sort as the rest of the list.
         */
        public static final int ucrop=2131365801;
        public static final int ucrop_frame=2131365802;
        public static final int ucrop_photobox=2131365803;
        public static final int un_imageName=2131365804;
        public static final int un_tvChange=2131365805;
        public static final int un_tvSize=2131365806;
        public static final int unchecked=2131365807;
        public static final int under_validation_address;
        public static final int under_validation_address_operating_days;
        public static final int under_validation_operating_days_label;
        public static final int under_validation_operating_hours;
        public static final int under_validation_tag;
        /**
         * After the names above, the values continue at 2131365813 for
         * undo_deleted_product_layout.
         */
        public static final int undo_deleted_product_layout=2131365813;
        public static final int uniform=2131365814;
        public static final int unit_txt=2131365815;
        public static final int unlabeled=2131365816;
        /**
         * unlock_more_coupons_text is the last field, at 2131365817. Any name that sorts after it
         * would take the next value.
         */
        public static final int unlock_more_coupons_text=2131365817;
}
