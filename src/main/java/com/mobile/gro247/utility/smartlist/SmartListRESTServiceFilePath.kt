/*
 * Groups the string constants for smart-list REST calls in a companion object, so callers read
 * them as compile-time constants without creating an instance.
 */
package com.mobile.gro247.utility.smartlist

class SmartListRESTServiceFilePath {
    companion object {
        const val COUNTRY_ISO = "country_iso"
        const val OUTLET_ID = "outlet_id"
        const val VARIANTS = "variants"
        const val SMART_LIST_CUSTOMER_URL_SUFFIX = "smartlist"
        const val VERSION = "version"
        const val ROWS = "rows"
        const val FILTER = "filter"
        const val FIELDS = "fields"
        const val VARIANTS_COUNT = "variants.count"
    }
}
