/*
 * Holds one customer's cart as parsed from JSON, with each property filled from the key named in
 * its SerializedName annotation, and lets that cart travel between Android components as a
 * Parcelable. writeToParcel flattens the properties into a Parcel one after another, and the
 * Parcel constructor reads them back in that same order. The CREATOR companion object is the entry
 * point Android calls to rebuild the cart, which is done through that constructor. Nested cart
 * types are written and read through their own Parcelable code.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is absent from the JSON leaves its property null
 * rather than failing the parse. available_delivery_dates is the only var, so it alone can be
 * replaced after the object is built.
 */
data class CustomerCartDetails(
    @SerializedName("cart_notification")
    val cart_notification: Array<CartNotification>?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("items")
    val items: Array<CartItems>?,
    @SerializedName("available_payment_methods")
    val available_payment_methods: Array<AvailablePaymentMethods>?,
    @SerializedName("available_delivery_dates")
    var available_delivery_dates: Array<AvailableDeliveryDates>?,
    @SerializedName("selected_payment_method")
    val selected_payment_method: SelectedPaymentMethods?,
    @SerializedName("minimum_order_amount")
    val minimum_order_amount: Array<MinimumOrderAmount>?,
    @SerializedName("delivery_cut_off_time")
    val delivery_cut_off_time: String?,
    @SerializedName("billing_address")
    val billing_address: CartBillingAddress?,
    @SerializedName("shipping_addresses")
    val shipping_address: Array<Cart_ShippingAddresses>?,
    @SerializedName("coupon_list")
    val coupon_list: Array<CartBillingAddressCouponList>?,
    @SerializedName("non_applied_coupons")
    val non_applied_coupons: Array<CartBillingAddressCouponList>?,
    @SerializedName("prices")
    val prices: CartPrices?,
    @SerializedName("applied_coupons")
    val applied_coupons: Array<AppliedcCoupons>?,
    @SerializedName("loyalty_applied_coupons")
    val loyalty_applied_coupons: Array<LoyaltyAppliedCoupons>?,
    @SerializedName("promo_list")
    val promo_list: Array<AppliedPromo>?,
    @SerializedName("afptc_promo_cart_msg")
    val afptc_promo_cart_msg: String?,
    @SerializedName("cart_offers")
    val cart_offers: Array<CartOffers>?,
    @SerializedName("non_applied_promos")
    val non_applied_promos: Array<VitenamCartPromotions>?,
    @SerializedName("non_applied_afptc_promos")
    val non_applied_afptc_promos: Array<VitenamCartPromotions>?,
    @SerializedName("has_controlled_categories")
    val has_controlled_categories: Boolean?
) : Parcelable {
    // Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
    // a field must change both places or every later field is read from the wrong bytes. A
    // nullable field such as id, prices or an array that was written as null is read back as null.
    constructor(parcel: Parcel) : this(
        parcel.createTypedArray(CartNotification),
        parcel.readString(),
        parcel.createTypedArray(CartItems),
        parcel.createTypedArray(AvailablePaymentMethods),
        parcel.createTypedArray(AvailableDeliveryDates),
        parcel.readParcelable(SelectedPaymentMethods::class.java.classLoader),
        parcel.createTypedArray(MinimumOrderAmount),
        parcel.readString(),
        parcel.readParcelable(CartBillingAddress::class.java.classLoader),
        parcel.createTypedArray(Cart_ShippingAddresses),
        parcel.createTypedArray(CartBillingAddressCouponList),
        parcel.createTypedArray(CartBillingAddressCouponList),
        parcel.readParcelable(CartPrices::class.java.classLoader),
        parcel.createTypedArray(AppliedcCoupons),
        parcel.createTypedArray(LoyaltyAppliedCoupons),
        parcel.createTypedArray(AppliedPromo),
        parcel.readString(),
        parcel.createTypedArray(CartOffers),
        parcel.createTypedArray(VitenamCartPromotions),
        parcel.createTypedArray(VitenamCartPromotions),
        parcel.readByte() != 0.toByte()
    )

    // The flags are passed on unchanged to every nested array and object, so their own
    // writeToParcel methods get the same context.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeTypedArray writes a length before the elements, or a null marker instead, so
        // createTypedArray can tell an empty array apart from a null one.
        parcel.writeTypedArray(cart_notification, flags)
        parcel.writeString(id)
        parcel.writeTypedArray(items, flags)
        parcel.writeTypedArray(available_payment_methods, flags)
        parcel.writeTypedArray(available_delivery_dates, flags)
        // writeParcelable also records the object's class name, and that is why the constructor
        // must pass a class loader to readParcelable for this field, billing_address and prices.
        parcel.writeParcelable(selected_payment_method, flags)
        parcel.writeTypedArray(minimum_order_amount, flags)
        parcel.writeString(delivery_cut_off_time)
        parcel.writeParcelable(billing_address, flags)
        parcel.writeTypedArray(shipping_address, flags)
        parcel.writeTypedArray(coupon_list, flags)
        parcel.writeTypedArray(non_applied_coupons, flags)
        parcel.writeParcelable(prices, flags)
        parcel.writeTypedArray(applied_coupons, flags)
        parcel.writeTypedArray(loyalty_applied_coupons, flags)
        parcel.writeTypedArray(promo_list, flags)
        parcel.writeString(afptc_promo_cart_msg)
        parcel.writeTypedArray(cart_offers, flags)
        parcel.writeTypedArray(non_applied_promos, flags)
        parcel.writeTypedArray(non_applied_afptc_promos, flags)
        // Both null and false are written as 0, so a cart with has_controlled_categories null
        // comes back with false. Unlike the other nullable fields, it does not come back as null.
        parcel.writeByte(if (has_controlled_categories == true) 1 else 0)
    }

    // Returning 0 states that the flattened cart holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the creator through a static field named CREATOR, and naming the companion
    // object CREATOR makes Kotlin generate that field.
    companion object CREATOR : Parcelable.Creator<CustomerCartDetails> {
        override fun createFromParcel(parcel: Parcel): CustomerCartDetails {
            return CustomerCartDetails(parcel)
        }

        /**
         * Parcel uses this to size an array before filling it; every slot starts null, for example
         * size 3 gives [null, null, null].
         */
        override fun newArray(size: Int): Array<CustomerCartDetails?> {
            return arrayOfNulls(size)
        }
    }
}
