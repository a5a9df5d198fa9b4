/*
 * Lists the sort orders for product lists; each entry is built with an ASC or DESC direction
 * string.
 */
package com.mobile.gro247.coordinators

enum class PRODUCTSORT(direction: String) {
    NAME_DESC("DESC"),
    NAME_ASC("ASC"),
    POSITION_TOP_TO_BOTTOM("DESC"),
    POSITION_BOTTOM_TO_TOP("ASC"),
    PRICE_LOW_TO_HIGH("DESC"),
    PRICE_HIGH_TO_LOW("ASC"),
    MARGIN_PERCENTAGE_LOW_TO_HIGH("DESC"),
    MARGIN_PERCENTAGE_HIGH_TO_LOW("ASC"),
    MARGIN_LOW_TO_HIGH("DESC"),
    MARGIN_HIGH_TO_LOW("ASC"),
}
