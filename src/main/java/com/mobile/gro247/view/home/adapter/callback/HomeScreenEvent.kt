/*
 * Lists the home screen event kinds as plain constants with no data or behaviour; values() and
 * ordinal follow this declaration order, so reordering the constants changes their ordinals.
 */
package com.mobile.gro247.view.home.adapter.callback

enum class HomeScreenEvent {
    RECOMMENDED,
    TOPSELLER,
    TRENDING,
    NEW_ARRIVAL,
    HIGH_MARGIN,
    TOPBRANDS,
    BESTSELLER,
    SHOPBYSELLER,
    MY_SHOPPING_LIST,
    SHOPBYBRAND,
    AVAILABLENOW,
    SHOPBYCATEGORY,
    ORDER_STATUS,
    LIVE_ORDERS,
    NO_EVENT_DEFAULT,
    IMAGE_CLICKED,
    RECENTLY_PURCHASED,
    OFFERS,
    YOU_MAY_ALSO_LIKE,
    ALTERNATE_PRODUCTS,
    SMART_LIST,
    FAVOURITE,
    THEMATIC1,
    THEMATIC2,
    THEMATIC3,
    OFFER_ENDING,
    ALL_OFFERS,
    CART_OFFERS,
    CART_RECOMMENDED,
    L3_POP_UP,
    HOT_PRODUCTS

}
