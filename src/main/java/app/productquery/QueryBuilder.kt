/*
 * Turns a ProductQueryType into a QueryContainer that holds two variables, filter and sort.
 * buildQuery is the entry point. buildFilter walks the type's filteredData entries and sets the
 * matching DataFilter field for each known key. buildSort maps the type's sortType to one Sort
 * variant carrying ASC or DESC. Builder has no fields, and each call returns new objects, so the
 * single shared factory instance can be reused across queries.
 */
package app.productquery

import app.graphql.QueryContainer
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER.*
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT.*
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

class QueryBuilder {

    companion object {
        /**
         * Shared Builder instance that callers use instead of creating their own.
         */
        val factory = Builder()
    }

    class Builder {
        fun buildQuery(productQueryType: ProductQueryType, customerGroupId: String?): QueryContainer {
            return QueryContainer().apply {
                addVariable("filter", buildFilter(productQueryType, customerGroupId))
                addVariable("sort", buildSort(productQueryType))
            }
        }

        fun buildFilter(type: ProductQueryType, customerGroupId: String?): Filter {
            val dataFilter = DataFilter()
            // Each entry overwrites its target field, so a repeated key leaves the value of the
            // last entry iterated. MULTIPLE_PRODUCT and SINGLE_PRODUCT both write productIds, so
            // the same rule applies to them. Unlisted keys are ignored.
            type.filteredData.forEach { (filterKey, filterData) ->
                when (filterKey) {
                    CATEGORY_ID -> dataFilter.category_id = IdValue(filterData.idValue)
                    SKU -> dataFilter.sku = IdValue(filterData.idValue)
                    BRAND_NAME -> dataFilter.brand_name = IdValue(filterData.idValue)
                    UL_SELLER -> dataFilter.ul_seller = IdValue(filterData.idValue)
                    UL_PRODUCT_TYPE -> dataFilter.ul_product_type = IdValue(filterData.idValue)
                    // Both bounds are copied exactly as given, with no check that from is below
                    // to.
                    PRICE_FROM_TO -> dataFilter.price =  FromToValue(filterData.fromValue,filterData.toValue)
                    BEST_SELLER -> dataFilter.best_seller = EqFilter(filterData.eqValue)
                    IS_PROMOTED -> dataFilter.is_promoted = EqFilter(filterData.eqValue)
                    HIGH_MARGIN -> dataFilter.high_margin = EqFilter(filterData.eqValue)
                    NEW_ARRIVAL -> dataFilter.new_arrival = EqFilter(filterData.eqValue)
                    RECOMMENDED -> dataFilter.recommended = EqFilter(filterData.eqValue)
                    ISRECOMMENDED -> dataFilter.isrecommended = EqFilter(filterData.eqValue)
                    IS_IN_STOCK -> dataFilter.is_in_stock = EqFilter(filterData.eqValue)
                    TRENDING -> dataFilter.trending = EqFilter(filterData.eqValue)
                    AVAILABLE_NOW -> dataFilter.exclude_outofstock = EqFilter(filterData.eqValue)
                    PRINCIPLE_NAME -> dataFilter.principleName = IdValue(filterData.idValue)
                    MULTIPLE_PRODUCT -> dataFilter.productIds = IdValue(filterData.idValue)
                    SINGLE_PRODUCT -> dataFilter.productIds = IdValue(filterData.idValue)
                    else -> {}
                }
                // This runs once per entry, so with no filter entries user_group stays null. A
                // null or empty customerGroupId becomes an empty string, so null yields eq "".
                dataFilter.user_group = eqStringValue(if (customerGroupId.isNullOrEmpty()) "" else customerGroupId)
            }
            return dataFilter
        }

        /**
         * EMPTY_SORT and any unlisted sort type both yield EmptySort. RELEVANCE and
         * POSITION_BOTTOM_TO_TOP produce the same PositionSort("ASC"), while
         * POSITION_TOP_TO_BOTTOM gives DESC.
         */
        fun buildSort(type: ProductQueryType): Sort {
            return when (type.sortType) {
                PRICE_HIGH_TO_LOW -> PriceSort("DESC")
                PRICE_LOW_TO_HIGH -> PriceSort("ASC")
                NAME_ASC -> NameSort("ASC")
                NAME_DESC -> NameSort("DESC")
                RELEVANCE -> PositionSort("ASC")
                POSITION_TOP_TO_BOTTOM -> PositionSort("DESC")
                POSITION_BOTTOM_TO_TOP -> PositionSort("ASC")
                MARGIN_PERCENTAGE_LOW_TO_HIGH -> MarginPercentageSort("ASC")
                MARGIN_PERCENTAGE_HIGH_TO_LOW -> MarginPercentageSort("DESC")
                MARGIN_LOW_TO_HIGH -> MarginSort("ASC")
                MARGIN_HIGH_TO_LOW -> MarginSort("DESC")
                BEST_SELLER_SORT_ASC -> BestSellerSort("ASC")
                BEST_SELLER_SORT_DESC -> BestSellerSort("DESC")
                TRENDING_SORT_ASC -> TrendingSort("ASC")
                TRENDING_SORT_DESC -> TrendingSort("DESC")
                EMPTY_SORT -> EmptySort()
                else -> EmptySort()
            }
        }
    }
}
