/*
 * Holds the whole market configuration as one object that Gson fills from JSON. Each property
 * reads the JSON key named in its SerializedName annotation, and each section has its own class.
 * The annotations keep the keys fixed if a property is renamed, and they let key D_A_DASHBOARD
 * fill property d_A_DASHBOARD.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

/**
 * All twenty-three properties are non-null with no defaults, so Kotlin code must supply every
 * section. When Gson builds this class from JSON that lacks a key, that property can hold null
 * despite its type, and the failure appears only when it is read.
 */
data class Config(
    @SerializedName("currency") val currency: Currency,
    @SerializedName("registration") val registration: Registration,
    @SerializedName("D_A_DASHBOARD") val d_A_DASHBOARD: D_A_DASHBOARD,
    @SerializedName("productMetrics") val productMetrics: ProductMetrics,
    @SerializedName("orders") val orders: Orders,
    @SerializedName("orderConfirmationDetails") val orderConfirmationDetails: OrderConfirmationDetails,
    @SerializedName("printOrderSummary") val printOrderSummary: PrintOrderSummary,
    @SerializedName("cartAmountDetailMetrics") val cartAmountDetailMetrics: CartAmountDetailMetrics,
    @SerializedName("images") val images: Images,
    @SerializedName("pageRedirections") val pageRedirections: PageRedirections,
    @SerializedName("shippingAndBillingAddress") val shippingAndBillingAddress: ShippingAndBillingAddress,
    @SerializedName("orderSummary") val orderSummary: OrderSummary,
    @SerializedName("homePage") val homePage: HomePage,
    @SerializedName("header") val header: Header,
    @SerializedName("footer") val footer: Footer,
    @SerializedName("orderStatusBar") val orderStatusBar: OrderStatusBar,
    @SerializedName("offers") val offers: Offers,
    @SerializedName("productGrids") val productGrids: ProductGrids,
    @SerializedName("checkout") val checkout: Checkout,
    @SerializedName("accounts") val accounts: Accounts,
    @SerializedName("deliveryCharges") val deliveryCharges: DeliveryCharges,
    @SerializedName("smartList") val smartList: SmartList,
    @SerializedName("loyalty") val loyalty: Loyalty
)
