/*
 * Builds a ProductQueryType whose filteredData map holds a single MULTIPLE_PRODUCT entry carrying
 * the given product ids.
 */
package product.query

import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

class ProductQueryFactory {

    companion object ProductQueryBuilder {
        /**
         * An empty list still adds the entry, with no ids.
         */
        fun buildMultipleProductQuery(product_ids:List<String>):ProductQueryType{
            return ProductQueryType(filteredData = hashMapOf(PRODUCTFILTER.MULTIPLE_PRODUCT to FilterData(idValue = product_ids)))
        }
    }


}
