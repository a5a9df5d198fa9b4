/*
 * Wraps the view tree of the activity_ordered_product_details layout in one object whose final
 * fields give direct, typed access to its child views. The static inflate method inflates the
 * layout, then finds each required child by its resource ID, in a fixed order. If every lookup
 * succeeds, inflate passes the views in one long positional call to the constructor, which only
 * stores them. If any lookup fails, inflate throws a NullPointerException naming the resource ID
 * of the first view it could not find. The fields never change after construction, and getRoot
 * hands out the inflated root for the caller to attach or display.
 */
package app.binding;

import android.widget.Button;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/**
 * View binding for the activity_ordered_product_details layout.
 */
public final class OrderedProductDetailsBinding implements ViewBinding {

  // Root view of activity_ordered_product_details.
  @NonNull
  public final ConstraintLayout root;

  /** The root again, as the error handler hides it. */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from the view under R.id.arriving_date_info_tv. Like every field here it is final and
   * set once by the constructor, so pointing it at a different view means building a new binding.
   */
  @NonNull
  public final TextView arrivingDateInfoTv;

  /**
   * Found under R.id.btn_cancelorder as an AppCompatButton. btnCancelorder is looked up by that
   * same ID, so both fields refer to one view object and any change through either shows on the
   * same button.
   */
  @NonNull
  public final AppCompatButton btnCancelOrder;

  /**
   * Found under R.id.btn_deliveryDetails. The resource name is used exactly as written, so a
   * missing view is reported with that mixed-case name.
   */
  @NonNull
  public final AppCompatButton btnDeliveryDetails;

  /**
   * Found under R.id.btn_invoice. It is typed as AppCompatButton, so the view in the layout must
   * be that class or a subclass, or the assignment inside inflate fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnInvoice;

  /**
   * Found under R.id.btn_modify, an ID separate from the one btnModifyOrder uses, so the two
   * fields are distinct views.
   */
  @NonNull
  public final AppCompatButton btnModify;

  /**
   * Found under R.id.btn_modify_order; see btnModify for the separate ID.
   */
  @NonNull
  public final AppCompatButton btnModifyOrder;

  /**
   * Found under R.id.btn_reorder. tvReorderErrorMessage comes from its own ID and is not tied to
   * this button by anything in the binding.
   */
  @NonNull
  public final AppCompatButton btnReorder;

  /**
   * Found under R.id.btn_returnorder.
   */
  @NonNull
  public final AppCompatButton btnReturnOrder;

  /**
   * TextView under R.id.circle_delivered. Each circle field and each txtOrder field has its own
   * ID, so the binding keeps them as independent views.
   */
  @NonNull
  public final TextView circleDelivered;

  /**
   * TextView under R.id.circle_placed.
   */
  @NonNull
  public final TextView circlePlaced;

  /**
   * TextView under R.id.circle_processed.
   */
  @NonNull
  public final TextView circleProcessed;

  /**
   * TextView under R.id.circle_return, paired by name with txtReturnStatus from
   * R.id.txt_return_status.
   */
  @NonNull
  public final TextView circleReturn;

  /**
   * TextView under R.id.circle_shipped.
   */
  @NonNull
  public final TextView circleShipped;

  /**
   * ConstraintLayout under R.id.cv_modify_disabled. findChildViewById returns a generic type, so
   * the cast to ConstraintLayout happens at the assignment in inflate. A view of another class
   * there therefore throws ClassCastException, not the missing-view NullPointerException.
   */
  @NonNull
  public final ConstraintLayout cvModifyDisabled;

  /**
   * NestedScrollView under R.id.delivered_products_scroll_view.
   */
  @NonNull
  public final NestedScrollView deliveredProductsScrollView;

  /**
   * TextView under R.id.final_amount_label. tvFinalAmount comes from the separate ID
   * R.id.tv_final_amount.
   */
  @NonNull
  public final TextView finalAmountLabel;

  /**
   * Typed only as View, so any view class placed under R.id.horizontal_confirm_details passes the
   * lookup, and callers get only View methods without a cast.
   */
  @NonNull
  public final View horizontalConfirmDetails;

  /**
   * Plain View under R.id.horizontal_invoice_details. Like the other horizontal fields, it only
   * has to exist; its class is not checked.
   */
  @NonNull
  public final View horizontalInvoiceDetails;

  /**
   * Plain View under R.id.horizontal_order_status.
   */
  @NonNull
  public final View horizontalOrderStatus;

  /**
   * Plain View under R.id.horizontal_payment_details.
   */
  @NonNull
  public final View horizontalPaymentDetails;

  /**
   * Plain View under R.id.horizontal_shipment_details.
   */
  @NonNull
  public final View horizontalShipmentDetails;

  /**
   * Plain View under R.id.horizontal_shipping_address.
   */
  @NonNull
  public final View horizontalShippingAddress;

  /**
   * ConstraintLayout under R.id.layout_invoice_details.
   */
  @NonNull
  public final ConstraintLayout layoutInvoiceDetails;

  /**
   * ConstraintLayout under R.id.layout_track_details.
   */
  @NonNull
  public final ConstraintLayout layoutTrackDetails;

  /**
   * Plain View under R.id.line1. line1 to line4 each have their own ID, and each is required.
   */
  @NonNull
  public final View line1;

  /**
   * Plain View under R.id.line2.
   */
  @NonNull
  public final View line2;

  /**
   * Plain View under R.id.line3.
   */
  @NonNull
  public final View line3;

  /**
   * Plain View under R.id.line4.
   */
  @NonNull
  public final View line4;

  /**
   * TextView under R.id.order_detail_info.
   */
  @NonNull
  public final TextView orderDetailInfo;

  /**
   * TextView under R.id.order_price_off, paired with orderPriceOffValue from
   * R.id.order_price_off_value.
   */
  @NonNull
  public final TextView orderPriceOff;

  /**
   * TextView under R.id.order_price_off_value.
   */
  @NonNull
  public final TextView orderPriceOffValue;

  /**
   * TextView under R.id.order_status. horizontalOrderStatus is a different view with its own ID.
   */
  @NonNull
  public final TextView orderStatus;

  /**
   * TextView under R.id.price_after_vat. This is not the same view as tvPriceAfterVat, which comes
   * from R.id.tv_price_after_vat, so setting text on one leaves the other unchanged.
   */
  @NonNull
  public final TextView priceAfterVat;

  /**
   * TextView under R.id.price_after_vat_value. It is distinct from tvPriceAfterVatValue under
   * R.id.tv_price_after_vat_value.
   */
  @NonNull
  public final TextView priceAfterVatValue;

  /**
   * RecyclerView under R.id.products_recyclerview. The binding only holds the view and sets
   * neither an adapter nor a layout manager. recordItemList is a second, separate RecyclerView.
   */
  @NonNull
  public final RecyclerView productsRecyclerview;

  /**
   * Nested binding made by ProgressLottieBinding.bind from the view under R.id.progress_layout.
   * Only this wrapper is stored, not the raw view that was looked up.
   */
  @NonNull
  public final ProgressLottieBinding progressBinding;

  /**
   * ConstraintLayout under R.id.return_disabled.
   */
  @NonNull
  public final ConstraintLayout returnDisabled;

  /**
   * TextView under R.id.tv_basket_coupon_label, paired with tvBasketCouponValue.
   */
  @NonNull
  public final TextView tvBasketCouponLabel;

  /**
   * TextView under R.id.tv_basket_coupon_value.
   */
  @NonNull
  public final TextView tvBasketCouponValue;

  /**
   * TextView under R.id.tv_billing_address. tvBillingAddressLabel, tvBillingAddressName and
   * tvRecipientBilling each come from separate IDs.
   */
  @NonNull
  public final TextView tvBillingAddress;

  /**
   * TextView under R.id.tv_billing_address_label.
   */
  @NonNull
  public final TextView tvBillingAddressLabel;

  /**
   * TextView under R.id.tv_billing_address_name.
   */
  @NonNull
  public final TextView tvBillingAddressName;

  /**
   * TextView under R.id.tv_cnf_order_number. It is separate from tvOrderNumber, orderNumberValue
   * and tvOrderNumberValue, which all have their own IDs.
   */
  @NonNull
  public final TextView tvCnfOrderNumber;

  /**
   * TextView under R.id.tv_delivary_fee_label. The field name follows the resource name as
   * written, paired with tvDelivaryFeeValue.
   */
  @NonNull
  public final TextView tvDelivaryFeeLabel;

  /**
   * TextView under R.id.tv_delivary_fee_value.
   */
  @NonNull
  public final TextView tvDelivaryFeeValue;

  /**
   * TextView under R.id.tv_delivery_charges, paired with tvDeliveryChargesValue.
   */
  @NonNull
  public final TextView tvDeliveryCharges;

  /**
   * TextView under R.id.tv_delivery_charges_value.
   */
  @NonNull
  public final TextView tvDeliveryChargesValue;

  /**
   * TextView under R.id.tv_delivery_label, paired with tvDeliveryValue.
   */
  @NonNull
  public final TextView tvDeliveryLabel;

  /**
   * TextView under R.id.tv_delivery_value.
   */
  @NonNull
  public final TextView tvDeliveryValue;

  /**
   * TextView under R.id.tv_discount_charge, paired with tvDiscountChargesValue under
   * R.id.tv_discount_charges_value.
   */
  @NonNull
  public final TextView tvDiscountCharge;

  /**
   * TextView under R.id.tv_discount_charges_value.
   */
  @NonNull
  public final TextView tvDiscountChargesValue;

  /**
   * TextView under R.id.tv_discounts. tvDiscountsIv, tvDiscountsLabel and tvDiscountsLabelIv are
   * four distinct views with four IDs.
   */
  @NonNull
  public final TextView tvDiscounts;

  /**
   * TextView under R.id.tv_discounts_iv. It is typed as TextView despite its name, so it is cast
   * to TextView at lookup.
   */
  @NonNull
  public final TextView tvDiscountsIv;

  /**
   * TextView under R.id.tv_discounts_label.
   */
  @NonNull
  public final TextView tvDiscountsLabel;

  /**
   * TextView under R.id.tv_discounts_label_iv, also typed as TextView.
   */
  @NonNull
  public final TextView tvDiscountsLabelIv;

  /**
   * TextView under R.id.tv_distint_agreement, named as that resource is.
   */
  @NonNull
  public final TextView tvDistintAgreement;

  /**
   * TextView under R.id.tv_final_amount.
   */
  @NonNull
  public final TextView tvFinalAmount;

  /**
   * TextView under R.id.tv_gross_value_after_discount_label. tvGrossValueAfterDiscount is yet
   * another view, under R.id.tvGrossValueAfterDiscount.
   */
  @NonNull
  public final TextView tvGrossValueAfterDiscountLabel;

  /**
   * TextView under R.id.tv_gross_value_after_discount_value.
   */
  @NonNull
  public final TextView tvGrossValueAfterDiscountValue;

  /**
   * TextView under R.id.tv_gross_value_label, paired with tvGrossValueNumber.
   */
  @NonNull
  public final TextView tvGrossValueLabel;

  /**
   * TextView under R.id.tv_gross_value_number.
   */
  @NonNull
  public final TextView tvGrossValueNumber;

  /**
   * TextView under R.id.tv_order_date. tvOrderPlacedDate is a different view under
   * R.id.tvOrderPlacedDate.
   */
  @NonNull
  public final TextView tvOrderDate;

  /**
   * TextView under R.id.tv_order_date_label.
   */
  @NonNull
  public final TextView tvOrderDateLabel;

  /**
   * TextView under R.id.tv_order_number.
   */
  @NonNull
  public final TextView tvOrderNumber;

  /**
   * TextView under R.id.tv_order_number_label.
   */
  @NonNull
  public final TextView tvOrderNumberLabel;

  /**
   * TextView under R.id.tv_order_total. tvTotal is a separate view under R.id.tvTotal.
   */
  @NonNull
  public final TextView tvOrderTotal;

  /**
   * TextView under R.id.tv_order_total_label.
   */
  @NonNull
  public final TextView tvOrderTotalLabel;

  /**
   * TextView under R.id.tv_order_total_label_vat.
   */
  @NonNull
  public final TextView tvOrderTotalLabelVat;

  /**
   * TextView under R.id.tv_payment_method, paired with tvPaymentMethodLabel.
   */
  @NonNull
  public final TextView tvPaymentMethod;

  /**
   * TextView under R.id.tv_payment_method_label.
   */
  @NonNull
  public final TextView tvPaymentMethodLabel;

  /**
   * TextView under R.id.tv_payment_mode_label, paired with tvPaymentModeValue.
   */
  @NonNull
  public final TextView tvPaymentModeLabel;

  /**
   * TextView under R.id.tv_payment_mode_value.
   */
  @NonNull
  public final TextView tvPaymentModeValue;

  /**
   * TextView under R.id.tv_payment_status_label, paired with tvPaymentStatusValue.
   */
  @NonNull
  public final TextView tvPaymentStatusLabel;

  /**
   * TextView under R.id.tv_payment_status_value.
   */
  @NonNull
  public final TextView tvPaymentStatusValue;

  /**
   * TextView under R.id.tv_price_after_vat; see priceAfterVat for the similarly named but separate
   * view.
   */
  @NonNull
  public final TextView tvPriceAfterVat;

  /**
   * TextView under R.id.tv_price_after_vat_value.
   */
  @NonNull
  public final TextView tvPriceAfterVatValue;

  /**
   * TextView under R.id.tv_price_inc_tax, paired with tvPriceIncTaxLabel.
   */
  @NonNull
  public final TextView tvPriceIncTax;

  /**
   * TextView under R.id.tv_price_inc_tax_label.
   */
  @NonNull
  public final TextView tvPriceIncTaxLabel;

  /**
   * TextView under R.id.tv_price_offer, paired with tvPriceOfferValue.
   */
  @NonNull
  public final TextView tvPriceOffer;

  /**
   * TextView under R.id.tv_price_offer_value.
   */
  @NonNull
  public final TextView tvPriceOfferValue;

  /**
   * TextView under the camelCase ID R.id.tvReorderErrorMessage. If it is missing, the error names
   * that ID as written.
   */
  @NonNull
  public final TextView tvReorderErrorMessage;

  /**
   * TextView under R.id.tv_scheme_savings_excl_tax, paired with tvSchemeSavingsExclTaxLabel.
   */
  @NonNull
  public final TextView tvSchemeSavingsExclTax;

  /**
   * TextView under R.id.tv_scheme_savings_excl_tax_label.
   */
  @NonNull
  public final TextView tvSchemeSavingsExclTaxLabel;

  /**
   * TextView under R.id.tv_scheme_savings_label, paired with tvSchemeSavingsValue.
   */
  @NonNull
  public final TextView tvSchemeSavingsLabel;

  /**
   * TextView under R.id.tv_scheme_savings_value.
   */
  @NonNull
  public final TextView tvSchemeSavingsValue;

  /**
   * TextView under R.id.tv_service_tax_charge, paired with tvServiceTaxChargeValue.
   */
  @NonNull
  public final TextView tvServiceTaxCharge;

  /**
   * TextView under R.id.tv_service_tax_charge_value.
   */
  @NonNull
  public final TextView tvServiceTaxChargeValue;

  /**
   * TextView under R.id.tv_shipping_address. tvShippingAddressName and tvRecipientShipping each
   * have their own ID.
   */
  @NonNull
  public final TextView tvShippingAddress;

  /**
   * TextView under R.id.tv_shipping_address_name.
   */
  @NonNull
  public final TextView tvShippingAddressName;

  /**
   * TextView under R.id.tv_tax, paired with tvTaxLabel. tvVatValue and tvVatLabel are separate
   * views.
   */
  @NonNull
  public final TextView tvTax;

  /**
   * TextView under R.id.tv_tax_label.
   */
  @NonNull
  public final TextView tvTaxLabel;

  /**
   * TextView under R.id.tv_total_amount_pay_label, paired with tvTotalAmountPayable.
   */
  @NonNull
  public final TextView tvTotalAmountPayLabel;

  /**
   * TextView under R.id.tv_total_amount_payable.
   */
  @NonNull
  public final TextView tvTotalAmountPayable;

  /**
   * TextView under R.id.tv_vat_label.
   */
  @NonNull
  public final TextView tvVatLabel;

  /**
   * TextView under R.id.tv_vat_value.
   */
  @NonNull
  public final TextView tvVatValue;

  /**
   * TextView under R.id.tv_view_more.
   */
  @NonNull
  public final TextView tvViewMore;

  /**
   * TextView under R.id.txt_order_delivered, the text counterpart of circleDelivered.
   */
  @NonNull
  public final TextView txtOrderDelivered;

  /**
   * TextView under R.id.txt_order_placed.
   */
  @NonNull
  public final TextView txtOrderPlaced;

  /**
   * TextView under R.id.txt_order_processed.
   */
  @NonNull
  public final TextView txtOrderProcessed;

  /**
   * TextView under R.id.txt_order_shipped.
   */
  @NonNull
  public final TextView txtOrderShipped;

  /**
   * TextView under R.id.txt_return_status, the last view found in the first group of lookups.
   */
  @NonNull
  public final TextView txtReturnStatus;


  /**
   * Plain Button under R.id.btnEdit. It is found in the second group of lookups, which throws
   * straight away when a view is missing instead of going through the shared error path.
   */
  @NonNull
  public final Button btnEdit;

  /**
   * Found under R.id.btn_cancelorder, the same ID as btnCancelOrder, and typed as Button.
   * AppCompatButton extends Button, so the one view fits both fields.
   */
  @NonNull
  public final Button btnCancelorder;

  /**
   * TextView under R.id.orderNumberValue. It is distinct from tvOrderNumberValue under
   * R.id.tvOrderNumberValue.
   */
  @NonNull
  public final TextView orderNumberValue;

  /**
   * TextView under R.id.tvOrderNumberValue.
   */
  @NonNull
  public final TextView tvOrderNumberValue;

  /**
   * TextView under R.id.tvAddress.
   */
  @NonNull
  public final TextView tvAddress;

  /**
   * TextView under R.id.tvOrderSummaryId. tvOrderId is a separate view.
   */
  @NonNull
  public final TextView tvOrderSummaryId;

  /**
   * Typed only as View, so any view class under R.id.progressOverlay is accepted. It is separate
   * from the progressBinding wrapper.
   */
  @NonNull
  public final View progressOverlay;

  /**
   * TextView under R.id.tvRecipientShipping.
   */
  @NonNull
  public final TextView tvRecipientShipping;

  /**
   * TextView under R.id.tvOrderId.
   */
  @NonNull
  public final TextView tvOrderId;

  /**
   * TextView under R.id.tvOrderPlacedDate.
   */
  @NonNull
  public final TextView tvOrderPlacedDate;

  /**
   * Typed as TextView, so whatever sits under R.id.itemsList must be a TextView or the assignment
   * in inflate throws ClassCastException.
   */
  @NonNull
  public final TextView itemsList;

  /**
   * TextView under R.id.tvGrossValueAfterDiscount.
   */
  @NonNull
  public final TextView tvGrossValueAfterDiscount;

  /**
   * Second RecyclerView, under R.id.recordItemList. Like productsRecyclerview, it gets no adapter
   * or layout manager here.
   */
  @NonNull
  public final RecyclerView recordItemList;

  /**
   * TextView under R.id.tvTotal.
   */
  @NonNull
  public final TextView tvTotal;

  /**
   * TextView under R.id.tvsubTitle1. tvSubtittle is a different view with its own ID.
   */
  @NonNull
  public final TextView tvsubTitle1;

  /**
   * ConstraintLayout under R.id.layoutDeliveryAttempt.
   */
  @NonNull
  public final ConstraintLayout layoutDeliveryAttempt;

  /**
   * TextView under R.id.tvSubtittle, named as that resource is.
   */
  @NonNull
  public final TextView tvSubtittle;

  /**
   * ConstraintLayout under R.id.constraintProgress.
   */
  @NonNull
  public final ConstraintLayout constraintProgress;

  /**
   * TextView under R.id.tvRecipientBilling.
   */
  @NonNull
  public final TextView tvRecipientBilling;

  /**
   * HorizontalScrollView under R.id.layoutHorizontalScroll.
   */
  @NonNull
  public final HorizontalScrollView layoutHorizontalScroll;

  /**
   * TextView under R.id.tvTag.
   */
  @NonNull
  public final TextView tvTag;

  /**
   * TextView under R.id.tvReturnCancelled, the last view that inflate looks up.
   */
  @NonNull
  public final TextView tvReturnCancelled;

  public OrderedProductDetailsBinding(@NonNull ConstraintLayout root,
      @NonNull TextView arrivingDateInfoTv, @NonNull AppCompatButton btnCancelOrder,
      @NonNull AppCompatButton btnDeliveryDetails, @NonNull AppCompatButton btnInvoice,
      @NonNull AppCompatButton btnModify, @NonNull AppCompatButton btnModifyOrder,
      @NonNull AppCompatButton btnReorder, @NonNull AppCompatButton btnReturnOrder,
      @NonNull TextView circleDelivered, @NonNull TextView circlePlaced,
      @NonNull TextView circleProcessed, @NonNull TextView circleReturn,
      @NonNull TextView circleShipped, @NonNull ConstraintLayout cvModifyDisabled,
      @NonNull NestedScrollView deliveredProductsScrollView, @NonNull TextView finalAmountLabel,
      @NonNull View horizontalConfirmDetails, @NonNull View horizontalInvoiceDetails,
      @NonNull View horizontalOrderStatus, @NonNull View horizontalPaymentDetails,
      @NonNull View horizontalShipmentDetails, @NonNull View horizontalShippingAddress,
      @NonNull ConstraintLayout layoutConfirmationDetails,
      @NonNull ConstraintLayout layoutInvoiceDetails, @NonNull ConstraintLayout layoutTrackDetails,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull TextView orderDetailInfo, @NonNull TextView orderPriceOff,
      @NonNull TextView orderPriceOffValue, @NonNull TextView orderStatus,
      @NonNull TextView priceAfterVat, @NonNull TextView priceAfterVatValue,
      @NonNull RecyclerView productsRecyclerview, @NonNull ProgressLottieBinding progressBinding,
      @NonNull ConstraintLayout returnDisabled, @NonNull TextView tvBasketCouponLabel,
      @NonNull TextView tvBasketCouponValue, @NonNull TextView tvBillingAddress,
      @NonNull TextView tvBillingAddressLabel, @NonNull TextView tvBillingAddressName,
      @NonNull TextView tvCnfOrderNumber, @NonNull TextView tvDelivaryFeeLabel,
      @NonNull TextView tvDelivaryFeeValue, @NonNull TextView tvDeliveryCharges,
      @NonNull TextView tvDeliveryChargesValue, @NonNull TextView tvDeliveryLabel,
      @NonNull TextView tvDeliveryValue, @NonNull TextView tvDiscountCharge,
      @NonNull TextView tvDiscountChargesValue, @NonNull TextView tvDiscounts,
      @NonNull TextView tvDiscountsIv, @NonNull TextView tvDiscountsLabel,
      @NonNull TextView tvDiscountsLabelIv, @NonNull TextView tvDistintAgreement,
      @NonNull TextView tvFinalAmount, @NonNull TextView tvGrossValueAfterDiscountLabel,
      @NonNull TextView tvGrossValueAfterDiscountValue, @NonNull TextView tvGrossValueLabel,
      @NonNull TextView tvGrossValueNumber, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderDateLabel, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberLabel, @NonNull TextView tvOrderTotal,
      @NonNull TextView tvOrderTotalLabel, @NonNull TextView tvOrderTotalLabelVat,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentMethodLabel,
      @NonNull TextView tvPaymentModeLabel, @NonNull TextView tvPaymentModeValue,
      @NonNull TextView tvPaymentStatusLabel, @NonNull TextView tvPaymentStatusValue,
      @NonNull TextView tvPriceAfterVat, @NonNull TextView tvPriceAfterVatValue,
      @NonNull TextView tvPriceIncTax, @NonNull TextView tvPriceIncTaxLabel,
      @NonNull TextView tvPriceOffer, @NonNull TextView tvPriceOfferValue,
      @NonNull TextView tvReorderErrorMessage, @NonNull TextView tvSchemeSavingsExclTax,
      @NonNull TextView tvSchemeSavingsExclTaxLabel, @NonNull TextView tvSchemeSavingsLabel,
      @NonNull TextView tvSchemeSavingsValue, @NonNull TextView tvServiceTaxCharge,
      @NonNull TextView tvServiceTaxChargeValue, @NonNull TextView tvShippingAddress,
      @NonNull TextView tvShippingAddressName, @NonNull TextView tvTax, @NonNull TextView tvTaxLabel,
      @NonNull TextView tvTotalAmountPayLabel, @NonNull TextView tvTotalAmountPayable,
      @NonNull TextView tvVatLabel, @NonNull TextView tvVatValue, @NonNull TextView tvViewMore,
      @NonNull TextView txtOrderDelivered, @NonNull TextView txtOrderPlaced,
      @NonNull TextView txtOrderProcessed, @NonNull TextView txtOrderShipped,
      @NonNull TextView txtReturnStatus,
      @NonNull Button btnEdit,
      @NonNull Button btnCancelorder,
      @NonNull TextView orderNumberValue,
      @NonNull TextView tvOrderNumberValue,
      @NonNull TextView tvAddress,
      @NonNull TextView tvOrderSummaryId,
      @NonNull View progressOverlay,
      @NonNull TextView tvRecipientShipping,
      @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderPlacedDate,
      @NonNull TextView itemsList,
      @NonNull TextView tvGrossValueAfterDiscount,
      @NonNull RecyclerView recordItemList,
      @NonNull TextView tvTotal,
      @NonNull TextView tvsubTitle1,
      @NonNull ConstraintLayout layoutDeliveryAttempt,
      @NonNull TextView tvSubtittle,
      @NonNull ConstraintLayout constraintProgress,
      @NonNull TextView tvRecipientBilling,
      @NonNull HorizontalScrollView layoutHorizontalScroll,
      @NonNull TextView tvTag,
      @NonNull TextView tvReturnCancelled) {
    // Each assignment is an independent store into a final field, so the order of these statements
    // has no effect. Every final field must still be assigned exactly once, or the class does not
    // compile.
    this.layoutHorizontalScroll = layoutHorizontalScroll;
    this.tvTag = tvTag;
    this.tvReturnCancelled = tvReturnCancelled;
    this.btnEdit = btnEdit;
    this.btnCancelorder = btnCancelorder;
    this.orderNumberValue = orderNumberValue;
    this.tvOrderNumberValue = tvOrderNumberValue;
    this.tvAddress = tvAddress;
    this.tvOrderSummaryId = tvOrderSummaryId;
    this.progressOverlay = progressOverlay;
    this.tvRecipientShipping = tvRecipientShipping;
    this.tvOrderId = tvOrderId;
    this.tvOrderPlacedDate = tvOrderPlacedDate;
    this.itemsList = itemsList;
    this.tvGrossValueAfterDiscount = tvGrossValueAfterDiscount;
    this.recordItemList = recordItemList;
    this.tvTotal = tvTotal;
    this.tvsubTitle1 = tvsubTitle1;
    this.layoutDeliveryAttempt = layoutDeliveryAttempt;
    this.tvSubtittle = tvSubtittle;
    this.constraintProgress = constraintProgress;
    this.tvRecipientBilling = tvRecipientBilling;
    // layoutConfirmationDetails is accepted but not stored.
    this.root = root;
    // Because contentLayout and getRoot both end up with this one object, hiding contentLayout
    // hides the whole inflated tree.
    this.contentLayout = root;
    // The remaining stores follow the parameter order, one field per argument with the same name.
    this.arrivingDateInfoTv = arrivingDateInfoTv;
    this.btnCancelOrder = btnCancelOrder;
    this.btnDeliveryDetails = btnDeliveryDetails;
    this.btnInvoice = btnInvoice;
    this.btnModify = btnModify;
    this.btnModifyOrder = btnModifyOrder;
    this.btnReorder = btnReorder;
    this.btnReturnOrder = btnReturnOrder;
    this.circleDelivered = circleDelivered;
    this.circlePlaced = circlePlaced;
    this.circleProcessed = circleProcessed;
    this.circleReturn = circleReturn;
    this.circleShipped = circleShipped;
    this.cvModifyDisabled = cvModifyDisabled;
    this.deliveredProductsScrollView = deliveredProductsScrollView;
    this.finalAmountLabel = finalAmountLabel;
    this.horizontalConfirmDetails = horizontalConfirmDetails;
    this.horizontalInvoiceDetails = horizontalInvoiceDetails;
    this.horizontalOrderStatus = horizontalOrderStatus;
    this.horizontalPaymentDetails = horizontalPaymentDetails;
    this.horizontalShipmentDetails = horizontalShipmentDetails;
    this.horizontalShippingAddress = horizontalShippingAddress;
    this.layoutInvoiceDetails = layoutInvoiceDetails;
    this.layoutTrackDetails = layoutTrackDetails;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.orderDetailInfo = orderDetailInfo;
    this.orderPriceOff = orderPriceOff;
    this.orderPriceOffValue = orderPriceOffValue;
    this.orderStatus = orderStatus;
    this.priceAfterVat = priceAfterVat;
    this.priceAfterVatValue = priceAfterVatValue;
    this.productsRecyclerview = productsRecyclerview;
    this.progressBinding = progressBinding;
    this.returnDisabled = returnDisabled;
    this.tvBasketCouponLabel = tvBasketCouponLabel;
    this.tvBasketCouponValue = tvBasketCouponValue;
    this.tvBillingAddress = tvBillingAddress;
    this.tvBillingAddressLabel = tvBillingAddressLabel;
    this.tvBillingAddressName = tvBillingAddressName;
    this.tvCnfOrderNumber = tvCnfOrderNumber;
    this.tvDelivaryFeeLabel = tvDelivaryFeeLabel;
    this.tvDelivaryFeeValue = tvDelivaryFeeValue;
    this.tvDeliveryCharges = tvDeliveryCharges;
    this.tvDeliveryChargesValue = tvDeliveryChargesValue;
    this.tvDeliveryLabel = tvDeliveryLabel;
    this.tvDeliveryValue = tvDeliveryValue;
    this.tvDiscountCharge = tvDiscountCharge;
    this.tvDiscountChargesValue = tvDiscountChargesValue;
    this.tvDiscounts = tvDiscounts;
    this.tvDiscountsIv = tvDiscountsIv;
    this.tvDiscountsLabel = tvDiscountsLabel;
    this.tvDiscountsLabelIv = tvDiscountsLabelIv;
    this.tvDistintAgreement = tvDistintAgreement;
    this.tvFinalAmount = tvFinalAmount;
    this.tvGrossValueAfterDiscountLabel = tvGrossValueAfterDiscountLabel;
    this.tvGrossValueAfterDiscountValue = tvGrossValueAfterDiscountValue;
    this.tvGrossValueLabel = tvGrossValueLabel;
    this.tvGrossValueNumber = tvGrossValueNumber;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDateLabel = tvOrderDateLabel;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberLabel = tvOrderNumberLabel;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderTotalLabel = tvOrderTotalLabel;
    this.tvOrderTotalLabelVat = tvOrderTotalLabelVat;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
    this.tvPaymentModeLabel = tvPaymentModeLabel;
    this.tvPaymentModeValue = tvPaymentModeValue;
    this.tvPaymentStatusLabel = tvPaymentStatusLabel;
    this.tvPaymentStatusValue = tvPaymentStatusValue;
    this.tvPriceAfterVat = tvPriceAfterVat;
    this.tvPriceAfterVatValue = tvPriceAfterVatValue;
    this.tvPriceIncTax = tvPriceIncTax;
    this.tvPriceIncTaxLabel = tvPriceIncTaxLabel;
    this.tvPriceOffer = tvPriceOffer;
    this.tvPriceOfferValue = tvPriceOfferValue;
    this.tvReorderErrorMessage = tvReorderErrorMessage;
    this.tvSchemeSavingsExclTax = tvSchemeSavingsExclTax;
    this.tvSchemeSavingsExclTaxLabel = tvSchemeSavingsExclTaxLabel;
    this.tvSchemeSavingsLabel = tvSchemeSavingsLabel;
    this.tvSchemeSavingsValue = tvSchemeSavingsValue;
    this.tvServiceTaxCharge = tvServiceTaxCharge;
    this.tvServiceTaxChargeValue = tvServiceTaxChargeValue;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingAddressName = tvShippingAddressName;
    this.tvTax = tvTax;
    this.tvTaxLabel = tvTaxLabel;
    this.tvTotalAmountPayLabel = tvTotalAmountPayLabel;
    this.tvTotalAmountPayable = tvTotalAmountPayable;
    this.tvVatLabel = tvVatLabel;
    this.tvVatValue = tvVatValue;
    this.tvViewMore = tvViewMore;
    this.txtOrderDelivered = txtOrderDelivered;
    this.txtOrderPlaced = txtOrderPlaced;
    this.txtOrderProcessed = txtOrderProcessed;
    this.txtOrderShipped = txtOrderShipped;
    this.txtReturnStatus = txtReturnStatus;
  }

  /**
   * Satisfies the ViewBinding contract. The ConstraintLayout returned is the top of the inflated
   * tree, which callers attach to the screen; every other field is a view somewhere beneath it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * The only factory shown. It inflates with no parent and builds the binding, or throws a
   * NullPointerException naming the first required ID it could not find, so a successful return
   * always has every field set to a view.
   */
  @NonNull
  public static OrderedProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the result is the layout's own root, detached.
    // The root's layout_ attributes are not turned into parent layout params here, so the caller
    // decides where the tree goes, using getRoot.
    View rootView = inflater.inflate(R.layout.activity_ordered_product_details, null, false);
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block: a successful run leaves it through the return at its end, and any break
    // skips that return and falls to the error lines after it. For example, if R.id.btn_invoice is
    // absent, the breaks stop there with id equal to R.id.btn_invoice, and the exception names
    // that resource.
    missingId: {
      // The lookups run in this order. When several views are absent, only the first one in this
      // order is reported, so reordering them changes which ID appears in the error.
      id = R.id.arriving_date_info_tv;
      // findChildViewById searches the children of rootView and returns null when no view carries
      // the ID. That null is what triggers the break just below.
      TextView arrivingDateInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (arrivingDateInfoTv == null) {
        break missingId;
      }

      // This is the first of two lookups of R.id.btn_cancelorder; the second, later on, is cast to
      // Button for btnCancelorder.
      id = R.id.btn_cancelorder;
      AppCompatButton btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btn_deliveryDetails;
      AppCompatButton btnDeliveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliveryDetails == null) {
        break missingId;
      }

      id = R.id.btn_invoice;
      AppCompatButton btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      AppCompatButton btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_modify_order;
      AppCompatButton btnModifyOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyOrder == null) {
        break missingId;
      }

      id = R.id.btn_reorder;
      AppCompatButton btnReorder = ViewBindings.findChildViewById(rootView, id);
      if (btnReorder == null) {
        break missingId;
      }

      id = R.id.btn_returndisabled;
      AppCompatButton btnReturndisabled = ViewBindings.findChildViewById(rootView, id);
      if (btnReturndisabled == null) {
        break missingId;
      }

      id = R.id.btn_returnorder;
      AppCompatButton btnReturnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnOrder == null) {
        break missingId;
      }

      id = R.id.circle_delivered;
      TextView circleDelivered = ViewBindings.findChildViewById(rootView, id);
      if (circleDelivered == null) {
        break missingId;
      }

      id = R.id.circle_placed;
      TextView circlePlaced = ViewBindings.findChildViewById(rootView, id);
      if (circlePlaced == null) {
        break missingId;
      }

      id = R.id.circle_processed;
      TextView circleProcessed = ViewBindings.findChildViewById(rootView, id);
      if (circleProcessed == null) {
        break missingId;
      }

      id = R.id.circle_return;
      TextView circleReturn = ViewBindings.findChildViewById(rootView, id);
      if (circleReturn == null) {
        break missingId;
      }

      id = R.id.circle_shipped;
      TextView circleShipped = ViewBindings.findChildViewById(rootView, id);
      if (circleShipped == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraint_order_details;
      ConstraintLayout constraintOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintOrderDetails == null) {
        break missingId;
      }

      id = R.id.cv_modify_disabled;
      ConstraintLayout cvModifyDisabled = ViewBindings.findChildViewById(rootView, id);
      if (cvModifyDisabled == null) {
        break missingId;
      }

      id = R.id.delivered_products_scroll_view;
      NestedScrollView deliveredProductsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (deliveredProductsScrollView == null) {
        break missingId;
      }

      id = R.id.final_amount_label;
      TextView finalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (finalAmountLabel == null) {
        break missingId;
      }

      id = R.id.horizontal_confirm_details;
      View horizontalConfirmDetails = ViewBindings.findChildViewById(rootView, id);
      if (horizontalConfirmDetails == null) {
        break missingId;
      }

      id = R.id.horizontal_invoice_details;
      View horizontalInvoiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (horizontalInvoiceDetails == null) {
        break missingId;
      }

      id = R.id.horizontal_order_status;
      View horizontalOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (horizontalOrderStatus == null) {
        break missingId;
      }

      id = R.id.horizontal_payment_details;
      View horizontalPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPaymentDetails == null) {
        break missingId;
      }

      id = R.id.horizontal_shipment_details;
      View horizontalShipmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (horizontalShipmentDetails == null) {
        break missingId;
      }

      id = R.id.horizontal_shipping_address;
      View horizontalShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (horizontalShippingAddress == null) {
        break missingId;
      }

      id = R.id.invoice_details_label;
      TextView invoiceDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDetailsLabel == null) {
        break missingId;
      }

      // A missing view here fails inflate the same way as the views that become fields.
      id = R.id.layout_confirmation_details;
      ConstraintLayout layoutConfirmationDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmationDetails == null) {
        break missingId;
      }

      id = R.id.layout_invoice_details;
      ConstraintLayout layoutInvoiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoiceDetails == null) {
        break missingId;
      }

      id = R.id.layout_payment_details;
      ConstraintLayout layoutPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentDetails == null) {
        break missingId;
      }

      id = R.id.layout_product_details;
      ConstraintLayout layoutProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductDetails == null) {
        break missingId;
      }

      id = R.id.layout_shipping_address;
      ConstraintLayout layoutShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingAddress == null) {
        break missingId;
      }

      id = R.id.layout_track_details;
      ConstraintLayout layoutTrackDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrackDetails == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.next_attempt_message;
      TextView nextAttemptMessage = ViewBindings.findChildViewById(rootView, id);
      if (nextAttemptMessage == null) {
        break missingId;
      }

      id = R.id.order_detail_info;
      TextView orderDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailInfo == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_price_off;
      TextView orderPriceOff = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceOff == null) {
        break missingId;
      }

      id = R.id.order_price_off_value;
      TextView orderPriceOffValue = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceOffValue == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.price_after_vat;
      TextView priceAfterVat = ViewBindings.findChildViewById(rootView, id);
      if (priceAfterVat == null) {
        break missingId;
      }

      id = R.id.price_after_vat_value;
      TextView priceAfterVatValue = ViewBindings.findChildViewById(rootView, id);
      if (priceAfterVatValue == null) {
        break missingId;
      }

      id = R.id.products_recyclerview;
      RecyclerView productsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerview == null) {
        break missingId;
      }

      // The included progress layout is first found as a plain View so that it can be null-checked
      // like the others before it is wrapped.
      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so bind always receives a non-null view. What bind checks
      // inside that view is decided by ProgressLottieBinding.
      ProgressLottieBinding progressBinding = ProgressLottieBinding.bind(progressLayout);

      id = R.id.return_disabled;
      ConstraintLayout returnDisabled = ViewBindings.findChildViewById(rootView, id);
      if (returnDisabled == null) {
        break missingId;
      }

      id = R.id.return_text;
      TextView returnText = ViewBindings.findChildViewById(rootView, id);
      if (returnText == null) {
        break missingId;
      }

      id = R.id.tv_basket_coupon_label;
      TextView tvBasketCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketCouponLabel == null) {
        break missingId;
      }

      id = R.id.tv_basket_coupon_value;
      TextView tvBasketCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_billing_address;
      TextView tvBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddress == null) {
        break missingId;
      }

      id = R.id.tv_billing_address_label;
      TextView tvBillingAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_billing_address_name;
      TextView tvBillingAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddressName == null) {
        break missingId;
      }

      id = R.id.tv_cnf_order_number;
      TextView tvCnfOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCnfOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_details_label;
      TextView tvConfirmationDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tv_delivary_fee_label;
      TextView tvDelivaryFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivaryFeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_delivary_fee_value;
      TextView tvDelivaryFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivaryFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_delivery_charges;
      TextView tvDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.tv_delivery_charges_value;
      TextView tvDeliveryChargesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryChargesValue == null) {
        break missingId;
      }

      id = R.id.tv_delivery_label;
      TextView tvDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.tv_delivery_value;
      TextView tvDeliveryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryValue == null) {
        break missingId;
      }

      id = R.id.tv_discount_charge;
      TextView tvDiscountCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCharge == null) {
        break missingId;
      }

      id = R.id.tv_discount_charges_value;
      TextView tvDiscountChargesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountChargesValue == null) {
        break missingId;
      }

      id = R.id.tv_discounts;
      TextView tvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_discounts_iv;
      TextView tvDiscountsIv = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsIv == null) {
        break missingId;
      }

      id = R.id.tv_discounts_label;
      TextView tvDiscountsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsLabel == null) {
        break missingId;
      }

      id = R.id.tv_discounts_label_iv;
      TextView tvDiscountsLabelIv = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsLabelIv == null) {
        break missingId;
      }

      id = R.id.tv_distint_agreement;
      TextView tvDistintAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvDistintAgreement == null) {
        break missingId;
      }

      id = R.id.tv_final_amount;
      TextView tvFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAmount == null) {
        break missingId;
      }

      id = R.id.tv_gross_value_after_discount_label;
      TextView tvGrossValueAfterDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossValueAfterDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_gross_value_after_discount_value;
      TextView tvGrossValueAfterDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossValueAfterDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_gross_value_label;
      TextView tvGrossValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossValueLabel == null) {
        break missingId;
      }

      id = R.id.tv_gross_value_number;
      TextView tvGrossValueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossValueNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_date_label;
      TextView tvOrderDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_modification_disabled;
      TextView tvOrderModificationDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderModificationDisabled == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_label;
      TextView tvOrderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_total;
      TextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tv_order_total_label;
      TextView tvOrderTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_total_label_vat;
      TextView tvOrderTotalLabelVat = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalLabelVat == null) {
        break missingId;
      }

      id = R.id.tv_payment_label;
      TextView tvPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_label;
      TextView tvPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode_label;
      TextView tvPaymentModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentModeLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode_value;
      TextView tvPaymentModeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentModeValue == null) {
        break missingId;
      }

      id = R.id.tv_payment_status_label;
      TextView tvPaymentStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_status_value;
      TextView tvPaymentStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_price_after_vat;
      TextView tvPriceAfterVat = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAfterVat == null) {
        break missingId;
      }

      id = R.id.tv_price_after_vat_value;
      TextView tvPriceAfterVatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAfterVatValue == null) {
        break missingId;
      }

      id = R.id.tv_price_inc_tax;
      TextView tvPriceIncTax = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceIncTax == null) {
        break missingId;
      }

      id = R.id.tv_price_inc_tax_label;
      TextView tvPriceIncTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceIncTaxLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_offer;
      TextView tvPriceOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOffer == null) {
        break missingId;
      }

      id = R.id.tv_price_offer_value;
      TextView tvPriceOfferValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOfferValue == null) {
        break missingId;
      }

      // The resource name here is camelCase, unlike its neighbours. It is looked up and reported
      // exactly as written.
      id = R.id.tvReorderErrorMessage;
      TextView tvReorderErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReorderErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_scheme_savings_excl_tax;
      TextView tvSchemeSavingsExclTax = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeSavingsExclTax == null) {
        break missingId;
      }

      id = R.id.tv_scheme_savings_excl_tax_label;
      TextView tvSchemeSavingsExclTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeSavingsExclTaxLabel == null) {
        break missingId;
      }

      id = R.id.tv_scheme_savings_label;
      TextView tvSchemeSavingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeSavingsLabel == null) {
        break missingId;
      }

      id = R.id.tv_scheme_savings_value;
      TextView tvSchemeSavingsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeSavingsValue == null) {
        break missingId;
      }

      id = R.id.tv_service_tax_charge;
      TextView tvServiceTaxCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTaxCharge == null) {
        break missingId;
      }

      id = R.id.tv_service_tax_charge_value;
      TextView tvServiceTaxChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTaxChargeValue == null) {
        break missingId;
      }

      id = R.id.tv_shipment_details_label;
      TextView tvShipmentDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tv_shipping_address;
      TextView tvShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_shipping_address_label;
      TextView tvShippingAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_shipping_address_name;
      TextView tvShippingAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddressName == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_label;
      TextView tvTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_pay_label;
      TextView tvTotalAmountPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountPayLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_payable;
      TextView tvTotalAmountPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountPayable == null) {
        break missingId;
      }

      id = R.id.tv_vat_label;
      TextView tvVatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVatLabel == null) {
        break missingId;
      }

      id = R.id.tv_vat_value;
      TextView tvVatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVatValue == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.txt_order_delivered;
      TextView txtOrderDelivered = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDelivered == null) {
        break missingId;
      }

      id = R.id.txt_order_placed;
      TextView txtOrderPlaced = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderPlaced == null) {
        break missingId;
      }

      id = R.id.txt_order_processed;
      TextView txtOrderProcessed = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderProcessed == null) {
        break missingId;
      }

      id = R.id.txt_order_shipped;
      TextView txtOrderShipped = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderShipped == null) {
        break missingId;
      }

      id = R.id.txt_return_status;
      TextView txtReturnStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnStatus == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_right;
      Guideline verticalGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineRight == null) {
        break missingId;
      }

      // From here on, each lookup throws at once instead of breaking out, and id is no longer
      // updated. The message has the same form as the shared error path, so callers see one kind
      // of failure either way.
      Button btnEdit = ViewBindings.findChildViewById(rootView, R.id.btnEdit);
      if (btnEdit == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnEdit)));
      }
      // Looks up the same ID as the earlier btnCancelOrder lookup, on the same root, so it reaches
      // the same view, this time cast to Button.
      Button btnCancelorder = ViewBindings.findChildViewById(rootView, R.id.btn_cancelorder);
      if (btnCancelorder == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_cancelorder)));
      }
      TextView orderNumberValue = ViewBindings.findChildViewById(rootView, R.id.orderNumberValue);
      if (orderNumberValue == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.orderNumberValue)));
      }
      TextView tvOrderNumberValue = ViewBindings.findChildViewById(rootView, R.id.tvOrderNumberValue);
      if (tvOrderNumberValue == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvOrderNumberValue)));
      }
      TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tvAddress);
      if (tvAddress == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvAddress)));
      }
      TextView tvOrderSummaryId = ViewBindings.findChildViewById(rootView, R.id.tvOrderSummaryId);
      if (tvOrderSummaryId == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvOrderSummaryId)));
      }
      // Fetched as a plain View, so only the presence of the ID is required, not a particular view
      // class.
      View progressOverlay = ViewBindings.findChildViewById(rootView, R.id.progressOverlay);
      if (progressOverlay == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progressOverlay)));
      }
      TextView tvRecipientShipping = ViewBindings.findChildViewById(rootView, R.id.tvRecipientShipping);
      if (tvRecipientShipping == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvRecipientShipping)));
      }
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, R.id.tvOrderId);
      if (tvOrderId == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvOrderId)));
      }
      TextView tvOrderPlacedDate = ViewBindings.findChildViewById(rootView, R.id.tvOrderPlacedDate);
      if (tvOrderPlacedDate == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvOrderPlacedDate)));
      }
      TextView itemsList = ViewBindings.findChildViewById(rootView, R.id.itemsList);
      if (itemsList == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.itemsList)));
      }
      TextView tvGrossValueAfterDiscount = ViewBindings.findChildViewById(rootView, R.id.tvGrossValueAfterDiscount);
      if (tvGrossValueAfterDiscount == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvGrossValueAfterDiscount)));
      }
      // A RecyclerView lookup. A view of another class under this ID fails with ClassCastException
      // at the assignment, not with the missing-view message.
      RecyclerView recordItemList = ViewBindings.findChildViewById(rootView, R.id.recordItemList);
      if (recordItemList == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recordItemList)));
      }
      TextView tvTotal = ViewBindings.findChildViewById(rootView, R.id.tvTotal);
      if (tvTotal == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvTotal)));
      }
      TextView tvsubTitle1 = ViewBindings.findChildViewById(rootView, R.id.tvsubTitle1);
      if (tvsubTitle1 == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvsubTitle1)));
      }
      ConstraintLayout layoutDeliveryAttempt = ViewBindings.findChildViewById(rootView, R.id.layoutDeliveryAttempt);
      if (layoutDeliveryAttempt == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layoutDeliveryAttempt)));
      }
      TextView tvSubtittle = ViewBindings.findChildViewById(rootView, R.id.tvSubtittle);
      if (tvSubtittle == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvSubtittle)));
      }
      ConstraintLayout constraintProgress = ViewBindings.findChildViewById(rootView, R.id.constraintProgress);
      if (constraintProgress == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.constraintProgress)));
      }
      TextView tvRecipientBilling = ViewBindings.findChildViewById(rootView, R.id.tvRecipientBilling);
      if (tvRecipientBilling == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvRecipientBilling)));
      }
      HorizontalScrollView layoutHorizontalScroll = ViewBindings.findChildViewById(rootView, R.id.layoutHorizontalScroll);
      if (layoutHorizontalScroll == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layoutHorizontalScroll)));
      }
      TextView tvTag = ViewBindings.findChildViewById(rootView, R.id.tvTag);
      if (tvTag == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvTag)));
      }
      TextView tvReturnCancelled = ViewBindings.findChildViewById(rootView, R.id.tvReturnCancelled);
      if (tvReturnCancelled == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvReturnCancelled)));
      }
      // The cast to ConstraintLayout throws ClassCastException if the layout's root element is
      // another class. The long argument list must match the constructor's parameter order
      // exactly, as noted there.
      return new OrderedProductDetailsBinding((ConstraintLayout) rootView, arrivingDateInfoTv,
          btnCancelOrder, btnDeliveryDetails, btnInvoice, btnModify, btnModifyOrder, btnReorder,
          btnReturnOrder, circleDelivered, circlePlaced, circleProcessed, circleReturn,
          circleShipped, cvModifyDisabled, deliveredProductsScrollView, finalAmountLabel,
          horizontalConfirmDetails, horizontalInvoiceDetails, horizontalOrderStatus,
          horizontalPaymentDetails, horizontalShipmentDetails, horizontalShippingAddress,
          layoutConfirmationDetails, layoutInvoiceDetails, layoutTrackDetails, line1, line2, line3,
          line4, orderDetailInfo, orderPriceOff, orderPriceOffValue, orderStatus, priceAfterVat,
          priceAfterVatValue, productsRecyclerview, progressBinding, returnDisabled,
          tvBasketCouponLabel, tvBasketCouponValue, tvBillingAddress, tvBillingAddressLabel,
          tvBillingAddressName, tvCnfOrderNumber, tvDelivaryFeeLabel, tvDelivaryFeeValue,
          tvDeliveryCharges, tvDeliveryChargesValue, tvDeliveryLabel, tvDeliveryValue,
          tvDiscountCharge, tvDiscountChargesValue, tvDiscounts, tvDiscountsIv, tvDiscountsLabel,
          tvDiscountsLabelIv, tvDistintAgreement, tvFinalAmount, tvGrossValueAfterDiscountLabel,
          tvGrossValueAfterDiscountValue, tvGrossValueLabel, tvGrossValueNumber, tvOrderDate,
          tvOrderDateLabel, tvOrderNumber, tvOrderNumberLabel, tvOrderTotal, tvOrderTotalLabel,
          tvOrderTotalLabelVat, tvPaymentMethod, tvPaymentMethodLabel, tvPaymentModeLabel,
          tvPaymentModeValue, tvPaymentStatusLabel, tvPaymentStatusValue, tvPriceAfterVat,
          tvPriceAfterVatValue, tvPriceIncTax, tvPriceIncTaxLabel, tvPriceOffer, tvPriceOfferValue,
          tvReorderErrorMessage, tvSchemeSavingsExclTax, tvSchemeSavingsExclTaxLabel,
          tvSchemeSavingsLabel, tvSchemeSavingsValue, tvServiceTaxCharge, tvServiceTaxChargeValue,
          tvShippingAddress, tvShippingAddressName, tvTax, tvTaxLabel, tvTotalAmountPayLabel,
          tvTotalAmountPayable, tvVatLabel, tvVatValue, tvViewMore, txtOrderDelivered, txtOrderPlaced, txtOrderProcessed, txtOrderShipped, txtReturnStatus, btnEdit, btnCancelorder, orderNumberValue, tvOrderNumberValue, tvAddress, tvOrderSummaryId, progressOverlay, tvRecipientShipping, tvOrderId, tvOrderPlacedDate, itemsList, tvGrossValueAfterDiscount, recordItemList, tvTotal, tvsubTitle1, layoutDeliveryAttempt, tvSubtittle, constraintProgress, tvRecipientBilling,
          layoutHorizontalScroll, tvTag, tvReturnCancelled);
    }
    // Reached only through a break in the first group of lookups. getResourceName turns the
    // numeric ID into its full resource name, in the package:type/entry form, so the message names
    // the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException, so callers that want to survive a layout
    // without one of these views must catch that type around inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
