/*
 * Holds the parameter keys, path suffixes and fixed values used when building requests to the
 * product search and recommendation service. It has no state or behaviour, only compile-time
 * constants.
 */
package com.mobile.gro247.utility.unbox

class UnBoxRESTServiceFilePath {
    companion object {
        const val PAGE = "page"
        const val UID = "uid"
        const val PID = "p-id"
        const val ID = "id"
        const val WIDGET = "widget"
        const val FALLBACK = "fallback"
        const val FALLBACK_METHOD = "fallback.method"
        const val OUTLET_ID = "outlet_id"
        const val COUNTRY_ISO = "country_iso"
        /**
         * The next five values are endpoint or resource names, not query keys.
         */
        const val HOME_PRODUCTS_URL_SUFFIX = "items"
        const val AUTO_SUGGEST_URL_SUFFIX = "autosuggest"
        const val AUTO_CATEGORY_URL_SUFFIX = "category"
        const val AUTO_SEARCH_URL_SUFFIX = "search"
        const val ANALYTICS_URL_SUFFIX = "1p.jpg"
        const val EMPTY_CONSTAINER = ""
        const val FIELDS = "fields"
        const val START = "start"
        const val ROWS = "rows"
        const val SORT = "sort"
        /**
         * The leading space lets it follow a field name directly, so "priceMin" + DESC gives
         * "priceMin desc".
         */
        const val DESC = " desc"
        const val SEARCH_KEY = "q"
        const val FILTER = "filter"
        const val SELECTED_FACET = "selectedfacet"
        const val VARIANTS = "variants"
        /**
         * Keys with the f. prefix name per-field facet parameters. These seller keys mirror the
         * general ones further down.
         */
        const val SELLER_DISCOUNT = "f.sellerDiscount"
        const val SELLER_MARGIN = "f.sellerPriceMarginPercentage"
        const val SELLER_MIN_PRICE = "f.sellerPriceFinalPrice"
        const val VERSION = "version"
        const val MIN_PRICE = "f.priceMin"
        const val MARGIN= "f.priceMarginPercentage"
        const val DISCOUNT = "f.discount"
        const val FACETS_FINAL_PRICE = "f.priceFinalPrice"
        const val FACET_SELLER_STOCK_STATUS = "f.sellerStockStatus"
        const val PROMOTED_SUGGESTION_COUNT = "promotedSuggestions.count"
        const val KEYWORD_SUGGESTION_COUNT = "keywordSuggestions.count"
        const val PRODUCTS_COUNT = "popularProducts.count"
        const val PRODUCTS_FIELDS = "popularProducts.fields"
        const val PRODUCTS_FILTER = "popularProducts.filter"
        const val CURRENT_PAGE_NO = "currentPageNum"
        const val FACET_FIELD = "facet.field"
        /**
         * These start with a dot so that a field name can go in front: "f.priceMin" + FACET_GAP
         * gives "f.priceMin.facet.range.gap".
         */
        const val FACET_GAP = ".facet.range.gap"
        const val FACET_START = ".facet.range.start"
        const val FACET_END = ".facet.range.end"
        const val FACET_POSITION = ".facet.position"
        const val FACET_NAME = ".facet.display.name"
        const val FACET_CATEGORY_NAME = "f.categoryPath.displayName"
        const val FACET_CATEGORY_MAX_DEPTH = "f.categoryPath.max.depth"
        const val FACET_MULTI_SELECT = "facet.multiselect"
        const val FACET_MULTI_LEVEL = "facet.multilevel"
        const val RANGE_FILTER = "facet.range"
        const val VARIANTS_COUNT = "variants.count"
        /**
         * PAGE_TYPE and PAGE_TYPE_LOWER_CASE differ only in letter case and are distinct string
         * keys.
         */
        const val PAGE_TYPE = "pageType"
        const val PAGE_TYPE_LOWER_CASE = "pagetype"
        const val IS_NEW_STATUS = "isNewStatus"


    }
}
