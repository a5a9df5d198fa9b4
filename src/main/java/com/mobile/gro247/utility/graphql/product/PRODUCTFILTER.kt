/*
 * Names the kinds of product filter as plain enum constants with no fields or behaviour, so
 * callers can only compare them or use their name and ordinal.
 */
package com.mobile.gro247.utility.graphql.product

enum class PRODUCTFILTER {
    CATEGORY_ID,
    PRICE_FROM_TO,
    BEST_SELLER,
    HIGH_MARGIN,
    IS_PROMOTED,
    NEW_ARRIVAL,
    RECOMMENDED,
    /**
     * Distinct from RECOMMENDED despite the similar name, so each constant is matched separately.
     */
    ISRECOMMENDED,
    UL_PRODUCT_TYPE,
    IS_IN_STOCK,
    UL_BRAND,
    BRAND_NAME,
    UL_SELLER,
    TRENDING,
    EMPTY_FILTER,
    AVAILABLE_NOW,
    SEARCH,
    UNBOX_OFFERS,
    SKU,
    PRINCIPLE_NAME,
    MULTIPLE_PRODUCT,
    SINGLE_PRODUCT,
    PRINCIPLE_FOS,
    THEMATIC,
    OFFERS_ENDING,
    All_OFFERS,
    MULTI_CATEGORY_ID
}
