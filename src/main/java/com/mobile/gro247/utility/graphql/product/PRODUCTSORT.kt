/*
 * Lists the product sort orders as plain enum constants; most come in ascending and descending
 * pairs, and RELEVANCE and EMPTY_SORT stand alone.
 */
package com.mobile.gro247.utility.graphql.product

enum class PRODUCTSORT {
    NAME_DESC,
    NAME_ASC,
    RELEVANCE,
    POSITION_TOP_TO_BOTTOM,
    POSITION_BOTTOM_TO_TOP,
    PRICE_LOW_TO_HIGH,
    PRICE_HIGH_TO_LOW,
    MARGIN_PERCENTAGE_LOW_TO_HIGH,
    MARGIN_PERCENTAGE_HIGH_TO_LOW,
    MARGIN_LOW_TO_HIGH,
    MARGIN_HIGH_TO_LOW,
    BEST_SELLER_SORT_ASC,
    BEST_SELLER_SORT_DESC,
    TRENDING_SORT_ASC,
    TRENDING_SORT_DESC,
    EMPTY_SORT,
}
