/*
 * Assembles the request parameters for a product search and recommendation service: query maps
 * keyed by parameter name, filter expressions in field:value form joined with OR, sort strings,
 * and comma-separated lists of fields to return. Most builders branch on
 * ActivityHelper.isSellerPriceEnabled(), switching between per-customer names (a field name
 * followed by the customer uid) and per-seller-and-customer names (field name, seller ID, a
 * hyphen, then the uid). The field lists, facet keys, sort strings and filters must all follow
 * that one scheme to line up. The companion holds one application Context, used for localized
 * facet labels, and one Preferences instance, read only by getPLPOffers.
 */
package com.mobile.gro247.utility.unbox

import android.content.Context
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.unbox.autosugget.AutoProducts
import com.mobile.gro247.utility.ActivityHelper
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.productlist.FilterData
import app.analytics.belvaren.VisitInfo
import java.util.Calendar
import java.util.Date

/**
 * Builds the query maps, filter strings and field lists sent to the Belvaren search and
 * recommendation endpoints. Every member lives in the companion object, so callers use it
 * statically.
 */
class UnBoxUtils {

    companion object {
       /**
        * Read once, when the companion object is first initialized, so the holder must already
        * hold a context before any member of UnBoxUtils is first touched. Every facet display name
        * below is resolved through this context's getString, so labels follow this context's
        * configuration rather than that of the calling screen.
        */
       var context: Context = UniLeverApp.contextHolder.get()
        /**
         * Built from that context at the same moment. In this file only getPLPOffers reads it, for
         * isFOSLogin and ISPlaceOrderClicked; the other helpers that need preferences take a
         * Preferences argument instead, and getProductVisibleOnVitenam's parameter shadows this
         * field.
         */
        var preferences: Preferences = Preferences(context)


        /**
         * Joins the SKUs with single spaces inside one parenthesised group: ["A1", "B2"] gives
         * sku:(A1 B2), and an empty list gives sku:() with nothing between the parentheses. The
         * SKUs are inserted unquoted and unescaped.
         */
        fun getSku(string: List<String>) = "sku:(${string.joinToString(" ")})"

        /**
         * Returns the comma-separated field list for listing requests. Customer-specific price and
         * discount fields get customerUid appended straight to the name, and stock fields get
         * sellerID appended, so customerUid 7 and sellerID S1 yield priceFinalPrice7 and
         * sellerStockQtyS1. A null sellerID is interpolated as the text null, giving names such as
         * sellerStockQtynull. With seller pricing on, names of the form field + sellerID + hyphen
         * + customerUid are added, e.g. sellerPriceFinalPriceS1-7.
         */
        fun PLPfileds(
            customerUid: String,
            sellerID: String?
        ): String {
            // The suffixed names here follow the same pattern as the facet keys, filters and sort
            // strings built further down, such as priceFinalPrice<uid>, priceIsOffer<uid> and
            // priceMin<uid>, so a change to the naming must be made in all of them together.
            var fields =
                "articleName,availability,availabilityLabel,principleName,offerDesc,priceTiers,availabilityText,brandName,categoryPath," +
                        "categoryPath1,categoryPath2,finalPrice,highMargin,imageUrl,isNew,isRecommended,marginPercentage,minPiecePerOrder," +
                        "msrp,msrpDisplayActualPriceType,multiplePiecePerOrder,onlyXLeftInStock,regularPrice,sku,title,belvarenMetaInformation," +
                        "uniqueId,discountPrd,discountPrdPerct,offerDesc,priceTiers,saleableQty,maxSaleQty,userGroup,unx_popularity_bestseller" +
                        ",tagValue,nbItemsCase," + "entityId,itemUnit,nbItemsPiece,netWeightGr,nbItemsPack,vSku,vNetContentMl,vNetWeightGr,vSaleableQty," +
                        "vOnlyXLeftInStock,vMaxSaleQty,vTitle,vThumbnail,vSmallImage,vImageUrl,isNewStatus,vEntityId,thumbnail,smallImage," +
                        "${"discountPrd$customerUid"},${"discountPrdPerct$customerUid"},${"priceRegularPrice$customerUid"}," +
                        "${"priceFinalPrice$customerUid"},${"priceMargin$customerUid"},${"priceMarginPercentage$customerUid"},${"discount$customerUid"}," +
                        "${"priceIsOffer$customerUid"},${"priceIsHighMargin$customerUid"},${"tierPrice$customerUid"},${"vPriceRegularPrice$customerUid"},${"vPriceFinalPrice$customerUid"}," +
                        "${"vDiscountPrd$customerUid"},${"vDiscountPrdPerct$customerUid"},${"priceMin$customerUid"},${"priceMax$customerUid"}," +
                        "${"sellerStockQty$sellerID"},${"sellerStockStatus$sellerID"},${"sellerOnlyXLeftInStock$sellerID"}," +
                        "${"vSellerStockQty$sellerID"}," +
                        "${"vSellerStockStatus$sellerID"},${"vSellerOnlyXLeftInStock$sellerID"}," +
                        "isHotProduct,userAssortmentGroups," + "additionalLoyaltyEnabled,additionalLoyaltyValidUpto,sellerStockStatus$sellerID"


            // Evaluated on every call, so the list reflects the seller-price switch as it stands
            // when the fields are built; a fields string built earlier and reused later keeps
            // whatever block it got then.
            if (ActivityHelper.isSellerPriceEnabled()) {
                // The leading comma joins this block onto the base list. One template here holds
                // three comma-separated names, so with seller S1 it adds
                // sellerDisplayStrikethroughS1, sellerIndicatorFieldS1 and sellerL3ValueS1 at
                // once; it also adds the promotion end date fields that offerEndingFilterValue
                // filters on, e.g. sellerPromotionEndDateTimeS1-7.
                fields += ",${"vSellerPriceRegularPrice$sellerID-$customerUid"},${"vSellerPriceFinalPrice$sellerID-$customerUid"},${"sellerPriceIsOffer$sellerID-$customerUid"},${"sellerDiscount$sellerID-$customerUid"}," + "${"sellerDiscountPrd$sellerID-$customerUid"},${"sellerDiscountPrdPerct$sellerID-$customerUid"}," + "${"sellerPriceRegularPrice$sellerID-$customerUid"},${"sellerPriceFinalPrice$sellerID-$customerUid"}," + "${"sellerPriceMargin$sellerID-$customerUid"},${"sellerPriceMarginPercentage$sellerID-$customerUid"}," + "${"sellerPriceIsHighMargin$sellerID-$customerUid"},${"sellerPriceMin$sellerID-$customerUid"}," + "${"sellerPriceMax$sellerID-$customerUid"},${"sellerPromotionEndDate$sellerID-$customerUid"}," + "${"sellerPromotionEndDateTime$sellerID-$customerUid"},${"sellerStockStatus$sellerID"},${"sellerDisplayStrikethrough$sellerID,sellerIndicatorField$sellerID,sellerL3Value${sellerID}"}," + "${"vSellerDisplayStrikethrough$sellerID"}"
            }

            // Appended after any seller block, in both branches, so these three flags are always
            // requested; getProductVisibleOnVitenam builds its filters on the same
            // isControlledProduct, isRetailerControlledProduct and isVisibleOnly18Plus fields.
            fields+=",isControlledProduct,isRetailerControlledProduct,isVisibleOnly18Plus"

            // The result has no trailing comma: the base list ends on a name and each appended
            // block starts with a comma.
            return fields;

        }




        /**
         * Field list for recommendation requests, built with the same customerUid and sellerID
         * suffix scheme as PLPfileds. It also requests sellers, and appends the three control
         * flags before the optional seller-price block rather than after it. Its seller block adds
         * the seller-and-customer price names but none of the promotion end date fields PLPfileds
         * asks for.
         */
        fun Recsfileds(
            customerUid: String,
            sellerID: String?
        ): String {
            // Same base names as PLPfileds apart from the added sellers entry and the position of
            // offerDesc and priceTiers; a customerUid of 7 still produces priceFinalPrice7,
            // discount7 and tierPrice7.
            var fields =
                "articleName,availability,availabilityLabel,principleName,availabilityText,brandName,categoryPath," +
                        "categoryPath1,categoryPath2,finalPrice,highMargin,imageUrl,isNew,isRecommended,marginPercentage,minPiecePerOrder," +
                        "msrp,msrpDisplayActualPriceType,multiplePiecePerOrder,onlyXLeftInStock,regularPrice,sku,title,belvarenMetaInformation," +
                        "uniqueId,discountPrd,discountPrdPerct,offerDesc,priceTiers,saleableQty,maxSaleQty,userGroup,unx_popularity_bestseller" +
                        ",tagValue,nbItemsCase,nbItemsPack," + "entityId,itemUnit,nbItemsPiece,netWeightGr,nbItemsPack,vSku,vNetContentMl,vNetWeightGr,vSaleableQty," +
                        "vOnlyXLeftInStock,vMaxSaleQty,vTitle,vThumbnail,vSmallImage,vImageUrl,isNewStatus,vEntityId,thumbnail,smallImage," +
                        "${"discountPrd$customerUid"},${"discountPrdPerct$customerUid"},${"priceRegularPrice$customerUid"}," +
                        "${"priceFinalPrice$customerUid"},${"priceMargin$customerUid"},${"priceMarginPercentage$customerUid"},${"discount$customerUid"}," +
                        "${"priceIsOffer$customerUid"},${"priceIsHighMargin$customerUid"},${"tierPrice$customerUid"},${"vPriceRegularPrice$customerUid"},${"vPriceFinalPrice$customerUid"}," +
                        "${"vDiscountPrd$customerUid"},${"vDiscountPrdPerct$customerUid"},${"priceMin$customerUid"},${"priceMax$customerUid"}," +
                        "${"sellerStockQty$sellerID"},${"sellerStockStatus$sellerID"},${"sellerOnlyXLeftInStock$sellerID"}," +
                        "${"vSellerStockQty$sellerID"},${"vSellerStockStatus$sellerID"}," +
                        "${"vSellerOnlyXLeftInStock$sellerID"},isHotProduct,userAssortmentGroups,sellers,"+"additionalLoyaltyEnabled,additionalLoyaltyValidUpto,sellerStockStatus$sellerID"
            // Added before the seller check, so these flags are present whether or not seller
            // pricing is on.
            fields+=",isControlledProduct,isRetailerControlledProduct,isVisibleOnly18Plus"
            // With seller S1 and uid 7 the final template here emits four names in one
            // interpolated string: sellerIndicatorFieldS1, sellerL3ValueS1,
            // vSellerDisplayStrikethroughS1 and sellerStockStatusS1.
            if (ActivityHelper.isSellerPriceEnabled()) {
                fields += ",${"vSellerPriceRegularPrice$sellerID-$customerUid"},${"vSellerPriceFinalPrice$sellerID-$customerUid"},${"sellerPriceIsOffer$sellerID-$customerUid"},${"sellerDiscount$sellerID-$customerUid"}," + "${"sellerDiscountPrd$sellerID-$customerUid"},${"sellerDiscountPrdPerct$sellerID-$customerUid"}," + "${"sellerPriceRegularPrice$sellerID-$customerUid"},${"sellerPriceFinalPrice$sellerID-$customerUid"}," + "${"sellerPriceMargin$sellerID-$customerUid"},${"sellerPriceMarginPercentage$sellerID-$customerUid"}," + "${"sellerPriceIsHighMargin$sellerID-$customerUid"},${"sellerPriceMin$sellerID-$customerUid"}," + "${"sellerPriceMax$sellerID-$customerUid"},${"sellerDisplayStrikethrough$sellerID"}," + "${"sellerIndicatorField$sellerID,sellerL3Value${sellerID},vSellerDisplayStrikethrough$sellerID,sellerStockStatus${sellerID}"}"
            }

            return fields;
        }



        /**
         * Builds an OR expression over category IDs for use as a p-id value: ["12", "34"] becomes
         * categoryPathId:12 OR categoryPathId:34, and a single ID gives categoryPathId:12 with no
         * operator. IDs go in unquoted, exactly as passed.
         */
        fun getMultiCategory(string: List<String>): String {
            val result = StringBuilder()
            val operator = " OR "
            string.forEach {
                // The separator is appended after every ID, including the last, so the trim below
                // is what keeps the expression free of a trailing OR.
                result.append("categoryPathId:$it")
                result.append(operator)

            }
            // Strips the final " OR " (4 characters). An empty list leaves the result empty.
            if (result.isNotEmpty())
                result.setLength(result.length -operator.length)

            return result.toString()
        }

        /**
         * Type-ahead query for the text typed: up to 10 popular products, 10 keyword suggestions
         * and 2 promoted suggestions, with fallback enabled using fuzzySearch. Counts are Ints and
         * fallback a Boolean here, while most other builders pass such flags as strings; the map
         * is typed Any so both kinds fit.
         */
        fun autoSearch(searchString: String, filter: String): HashMap<String, Any> {
            val queryMap: HashMap<String, Any> = HashMap()
            queryMap["q"] = searchString
            queryMap["version"] = "V2"
            // getHighlightedTitle chooses among articleName, autosuggest and sku of an
            // AutoProducts, and all three are in this list; a title field left out here would
            // leave that fallback with less to pick from.
            queryMap["popularProducts.fields"] = "sku,articleName,vCategoryPathId,smallImage,doctype,uniqueId,autosuggest,source_belvaren_fields,category_in,brandName_in"
            queryMap["popularProducts.count"] = 10
            queryMap["keywordSuggestions.count"] = 10
            queryMap["promotedSuggestions.count"] = 2
            queryMap["fallback"] = true
            // The filter is passed through unchanged and only narrows the popular products, so it
            // must already be a complete field:value expression, for instance from
            // userGroupFilterValue.
            queryMap["popularProducts.filter"] = filter
            queryMap["fallback.method"] = "fuzzySearch"
            return queryMap
        }

        /**
         * Match-all query (q is *) returning one variant per product, narrowed only by the
         * userGroup argument, which goes into filter verbatim; it therefore has to be a complete
         * expression such as the output of getUserGroup, userGroupFilterValue or offerFilterValue.
         */
        fun getHomeOffersProduct(fields: String, userID: VisitInfo,userGroup: String): HashMap<String,Any>{
            val queryMap: HashMap<String, Any> = HashMap()
            queryMap["q"] = "*"
            queryMap["version"] = "V2"
            queryMap["variants"] = "true"
            queryMap["fields"] = fields
            queryMap["filter"] = userGroup
            // Given as the string 1 here, while getNewArrivals puts the Int 1 under the same key.
            queryMap["variants.count"] = "1"
            // Every builder sends the id of the VisitInfo as uid; that is the only part of
            // VisitInfo read in this file.
            queryMap["uid"] = userID.id
            return queryMap
        }

        /**
         * Recommendation request for widget WIDGET1 of the given page type. It differs from
         * homeRecommendedProduct only in the widget name; there are no version, filter or variants
         * keys, so any narrowing must come from the service side of the widget.
         */
        fun homeBestSellersProduct(pageType: String, fields: String, userID: VisitInfo): HashMap<String,Any>{
            val queryMap: HashMap<String, Any> = HashMap()
            queryMap["pageType"] = pageType
            queryMap["uid"] = userID.id
            queryMap["widget"] = "WIDGET1"
            queryMap["id"] = ""
            queryMap["fields"] = fields
            return queryMap
        }

        /**
         * Same four keys as homeBestSellersProduct, with the widget set to WIDGET2.
         */
        fun homeRecommendedProduct(pageType: String, fields: String, userID: VisitInfo): HashMap<String,Any>{
            val queryMap: HashMap<String, Any> = HashMap()
            queryMap["pageType"] = pageType
            queryMap["uid"] = userID.id
            queryMap["widget"] = "WIDGET2"
            queryMap["id"] = ""
            queryMap["fields"] = fields
            return queryMap
        }

        /**
         * Map holding only outlet_id and country_iso, with no uid, fields or version; both values
         * are inserted unchanged.
         */
        fun homeSmartListProducts(outlet_id: String, country_iso: String): HashMap<String,Any>{
            val queryMap: HashMap<String, Any> = HashMap()
            queryMap["outlet_id"] = outlet_id
            queryMap["country_iso"] = country_iso
            return queryMap
        }

        /**
         * Returns the last entry of idValue from the last FilterData iterated; each pass
         * overwrites result, so earlier selections are dropped. An empty collection leaves result
         * at its initial value, while an element whose idValue is empty makes last() throw
         * NoSuchElementException. For a set, which element counts as last follows its iteration
         * order.
         */
        private fun getValueID(valueID:Collection<FilterData>): String{
            var result = ""
            valueID.forEach {
                result = it.idValue.last()
            }
            return result
        }

        /**
         * Quotes the selected ID so a value with spaces stays one term: an ID of Green Leaf gives
         * brandName_uFilter:"Green Leaf". Only one selection reaches the filter, through
         * getValueID, and quotes inside the ID are not escaped.
         */
        fun getFilterTopBrands(string: Collection<FilterData>) = "brandName_uFilter:\"${getValueID(string)}\""

        /**
         * Joins product IDs into uniqueId:a1 OR uniqueId:b2, with the separator only between
         * items. A null or empty list gives back the initial empty productList, and a null element
         * becomes the literal text uniqueId:null through string concatenation.
         */
        fun getMultipleProductFilter(uniqueId: List<String?>?): String {
            var productList ="";
            if (uniqueId != null) {
                // 0..size-1 is the empty range 0..-1 for an empty list, so the body never runs and
                // no index is read out of bounds.
                for(i in 0..uniqueId.size-1){
                    productList +="uniqueId:"+uniqueId.get(i)
                    // Skips the separator after the final element, so no trailing OR has to be
                    // trimmed as in getMultiCategory.
                    if (i!=uniqueId.size-1){

                        productList += " OR "
                    }
                }
            }
            return productList
        }

        /**
         * Produces the same string as getMultipleProductFilter for the same input, whether one ID
         * or many: ["a1"] gives uniqueId:a1 and ["a1", "b2"] gives uniqueId:a1 OR uniqueId:b2.
         */
        fun getSingleProductFilter(uniqueId: List<String?>?): String {
            var productList ="";
            if (uniqueId != null) {
                for(i in 0..uniqueId.size-1){
                    productList +="uniqueId:"+uniqueId.get(i)
                    if (i!=uniqueId.size-1){

                        productList += " OR "
                    }
                }
            }
            return productList
        }

        /**
         * Title shown for an autosuggest product: articleName when it is not null, otherwise
         * autosuggest, otherwise sku. An empty articleName still wins, since only null is tested.
         */
        fun getHighlightedTitle(products: AutoProducts): String {
            if (products.articleName==null){
                if(products.autosuggest==null){
                    return products.sku
                }else{
                    return products.autosuggest
                }

            }else{
                return products.articleName
            }
        }

        /**
         * Recommendation request tied to one product: id carries that product's uniqueId and
         * widget is WIDGET1, with uid and fields set as in the home widgets.
         */
        fun getAlternateProducts(pageType: String, uniqueId: String, fields: String, userID: VisitInfo): HashMap<String,Any>{
            val queryMap: HashMap<String, Any> = HashMap()
            queryMap["pageType"] = pageType
            queryMap["id"] = uniqueId
            queryMap["uid"] = userID.id
            queryMap["widget"] = "WIDGET1"
            queryMap["fields"] = fields
            return queryMap
        }

        /**
         * Like getAlternateProducts but with no id key, so only page type, visitor uid, widget
         * WIDGET1 and fields are sent.
         */
        fun getYouMayAlsoLikeQueryMap(pageType: String, fields: String, userID: VisitInfo): HashMap<String,Any>{
            val queryMap: HashMap<String, Any> = HashMap()
            queryMap["pageType"] = pageType
            queryMap["uid"] = userID.id
            queryMap["widget"] = "WIDGET1"
            queryMap["fields"] = fields
            return queryMap
        }

        /**
         * Full-text search for a listing page with facets: 18 rows, up to 10000 variants per
         * product, multiselect facets over a category tree up to 4 levels deep, a facet on seller
         * stock status, and spellcheck as the fallback method. Price and discount range facets are
         * added in the seller or customer-only form chosen below.
         */
        fun getSearchWithFallback(
            page: Int,
            searchString: String,
            fields: String,
            userID: VisitInfo,
            uniqueId: String,
            sellerID: String?
        ): HashMap<String, Any> {
            val queryMap: HashMap<String, Any> = HashMap()
            queryMap["q"] = searchString
            queryMap["version"] = "V2"
            queryMap["variants"] = "true"
            queryMap["selectedfacet"] = "true"
            queryMap["rows"] = 18
            queryMap["variants.count"] = 10000
            queryMap["facet.multiselect"] = "true"
            queryMap["facet.multilevel"]="categoryPath"
            // With a null sellerID this names the field sellerStockStatusnull, since Kotlin
            // interpolates null as text; the same applies to every seller-suffixed key and string
            // in this file.
            queryMap["facet.field"] = "sellerStockStatus$sellerID"
            // Labels come from string resources through the companion context, so changing a facet
            // label means changing the resource, not this map.
            queryMap["f.categoryPath.displayName"] = context.getString(R.string.facets_category)
            queryMap["f.categoryPath.max.depth"] = 4
            queryMap["fallback"]="true"
            queryMap["fallback.method"]="spellcheck"
            queryMap["fields"]= fields
            queryMap["uid"] = userID.id
            queryMap["page"] = 1
            // Picks which price and discount fields are faceted. With seller pricing on the names
            // carry both IDs, e.g. sellerPriceFinalPriceS1-7 for seller S1 and uniqueId 7;
            // otherwise only the uniqueId, e.g. priceFinalPrice7. Here uniqueId fills the slot
            // customerUid fills in PLPfileds, so the same value must be passed to both.
            if(ActivityHelper.isSellerPriceEnabled()){
                // Price facet from 0 to 1000000 in steps of 10000 gives 100 buckets: 0-10000,
                // 10000-20000 and so on. These range values are strings, while rows and depth
                // above are Ints.
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.start"] = "0"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.end"] = "1000000"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.gap"] = "10000"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.position"] = "1"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_price)
                // Discount facet from 0 to 100 in steps of 5, i.e. 20 buckets; both range facets
                // ask for position 1.
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.start"] = "0"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.end"] = "100"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.gap"] = "5"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.position"] = "1"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_discount)

                // margin and stock facets
                if("viup".equals("th",true)){
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.start"] = "0"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.end"] = "100"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.gap"] = "5"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.position"] = "1"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_margin)
                    queryMap["f.sellerStockStatus$sellerID.facet.display.name"] = context.getString(R.string.facets_stock)
                    queryMap["sort"] = "sellerStockStatus$sellerID desc"
                }
            }else{
                // Same ranges as the seller branch, on priceFinalPrice<uid> and discount<uid>;
                // getFacetRange returns exactly these names, so a renamed key must change there as
                // well.
                queryMap["f.priceFinalPrice$uniqueId.facet.range.start"] = "0"
                queryMap["f.priceFinalPrice$uniqueId.facet.range.end"] = "1000000"
                queryMap["f.priceFinalPrice$uniqueId.facet.range.gap"] = "10000"
                queryMap["f.priceFinalPrice$uniqueId.facet.position"] = "1"
                queryMap["f.priceFinalPrice$uniqueId.facet.display.name"] = context.getString(R.string.facets_price)
                queryMap["f.discount$uniqueId.facet.range.start"] = "0"
                queryMap["f.discount$uniqueId.facet.range.end"] = "100"
                queryMap["f.discount$uniqueId.facet.range.gap"] = "5"
                queryMap["f.discount$uniqueId.facet.position"] = "1"
                queryMap["f.discount$uniqueId.facet.display.name"] = context.getString(R.string.facets_discount)

                // margin and stock facets
                if("viup".equals("th",true)){
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.start"] = "0"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.end"] = "100"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.gap"] = "5"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.position"] = "1"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.display.name"] = context.getString(R.string.facets_margin)
                    queryMap["f.sellerStockStatus$sellerID.facet.display.name"] = context.getString(R.string.facets_stock)
                    queryMap["sort"] = "sellerStockStatus$sellerID desc"
                }
            }
            return queryMap
        }

        /**
         * Same faceted search as getSearchWithFallback, but page is sent as passed and the caller
         * chooses the sort. Everything else, including rows, variant count, category depth and
         * spellcheck fallback, matches key for key.
         */
        fun getSearchWithFilter(
            page: Int,
            searchString: String,
            sort: String,
            fields: String,
            userID: VisitInfo,
            uniqueId: String,
            sellerID: String?
        ): HashMap<String, Any> {
            val queryMap: HashMap<String, Any> = HashMap()
            queryMap["q"] = searchString
            queryMap["version"] = "V2"
            queryMap["variants"] = "true"
            queryMap["selectedfacet"] = "true"
            queryMap["rows"] = 18
            queryMap["variants.count"] = 10000
            queryMap["facet.multiselect"] = "true"
            queryMap["facet.multilevel"] = "categoryPath"
            queryMap["facet.field"] = "sellerStockStatus$sellerID"
            queryMap["f.categoryPath.displayName"] = context.getString(R.string.facets_category)
            queryMap["f.categoryPath.max.depth"] = 4
            queryMap["fallback"] = "true"
            queryMap["fallback.method"] = "spellcheck"
            queryMap["fields"] = fields
            // equals with ignoreCase true, so Principal_Navigation also counts and adds no sort
            // key; any other value goes in as is, for instance priceMin7 asc from
            // getLowtoHighPriceSort.
            if(!sort.equals("principal_navigation",true))
                queryMap["sort"] = sort
            queryMap["uid"] = userID.id
            queryMap["page"] = page
            // Same seller or customer-only switch as the sort helpers getLowtoHighPriceSort and
            // getHighToLowPriceSort, so facets and sort name the same price family as long as the
            // switch is not changed between building the two.
            if(ActivityHelper.isSellerPriceEnabled()){
                // A sellerPriceFinalPrice of 25000 for seller S1 and uid 7 is counted in the
                // bucket that starts at 20000.
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.start"] = "0"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.end"] = "1000000"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.gap"] = "10000"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.position"] = "1"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_price)
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.start"] = "0"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.end"] = "100"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.gap"] = "5"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.position"] = "1"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_discount)

                // margin and stock facets
                if("viup".equals("th",true)){
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.start"] = "0"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.end"] = "100"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.gap"] = "5"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.position"] = "1"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_margin)
                    queryMap["f.sellerStockStatus$sellerID.facet.display.name"] = context.getString(R.string.facets_stock)
                    queryMap["sort"] = "sellerStockStatus$sellerID desc"
                }
            }else{
                // Customer-only facets; a discount7 value of 12 lands in the 10-15 bucket.
                queryMap["f.priceFinalPrice$uniqueId.facet.range.start"] = "0"
                queryMap["f.priceFinalPrice$uniqueId.facet.range.end"] = "1000000"
                queryMap["f.priceFinalPrice$uniqueId.facet.range.gap"] = "10000"
                queryMap["f.priceFinalPrice$uniqueId.facet.position"] = "1"
                queryMap["f.priceFinalPrice$uniqueId.facet.display.name"] = context.getString(R.string.facets_price)
                queryMap["f.discount$uniqueId.facet.range.start"] = "0"
                queryMap["f.discount$uniqueId.facet.range.end"] = "100"
                queryMap["f.discount$uniqueId.facet.range.gap"] = "5"
                queryMap["f.discount$uniqueId.facet.position"] = "1"
                queryMap["f.discount$uniqueId.facet.display.name"] = context.getString(R.string.facets_discount)

                // margin and stock facets
                if("viup".equals("th",true)){
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.start"] = "0"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.end"] = "100"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.gap"] = "5"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.position"] = "1"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.display.name"] = context.getString(R.string.facets_margin)
                    queryMap["f.sellerStockStatus$sellerID.facet.display.name"] = context.getString(R.string.facets_stock)
                    queryMap["sort"] = "sellerStockStatus$sellerID desc"
                }
            }
            return queryMap
        }


        /**
         * Builds a principleName filter from the one value getValueID picks. Trimming and removing
         * every [ and ] turn [Fresh Farm] into Fresh Farm, which, holding a space, is wrapped in
         * quotes: principleName:"Fresh Farm". A value without spaces, e.g. [Alpha], stays
         * unquoted: principleName:Alpha.
         */
        fun getFilterShopBySellers(string: Collection<FilterData>): String {
            var idvalue = getValueID(string)


            idvalue = idvalue.replaceFirst("\\s++$", "")
            // trim removes leading and trailing whitespace, so a value like " [Alpha] " first
            // becomes [Alpha] before the brackets are stripped.
            idvalue =idvalue.trim().toString()

            // replace removes every occurrence, not only those at the ends, so brackets inside a
            // name are dropped as well.
            idvalue = idvalue.replace("[","")
            idvalue = idvalue.replace("]","")

            // Only the space character triggers quoting; quotes already inside the value are not
            // escaped.
            idvalue = if (idvalue.contains(" ")){
                "\"$idvalue\""
            }else{
                idvalue
            }

            return "principleName:$idvalue"
        }

        /**
         * Filter for promotions whose end time lies within the next 24 hours, as a range in Unix
         * seconds. If now is 1000000 s, the range is [1000000 TO 1086400]. A null customerUid or
         * sellerID shows up as the text null inside the field name.
         */
        fun offerEndingFilterValue(customerUid: String?,sellerID: String?): String {

            // Both calendars start from this one Date, so the window is exactly the added 24
            // hours, with no gap from reading the clock twice.
            val now = Date()
            val cal = Calendar.getInstance()
            cal.time = now

            val endCal = Calendar.getInstance()
            endCal.time = now


            endCal.add(Calendar.HOUR_OF_DAY, 24)  //add 24 hours

            // Integer division drops the milliseconds: 1000999 ms becomes 1000 s, for start and
            // end alike.
            val startTime = cal.timeInMillis/1000
            val endTime = endCal.timeInMillis/1000

            // Seller pricing selects sellerPromotionEndDateTime<seller>-<uid>, a field PLPfileds
            // requests in its seller block; otherwise promotionEndDateTime<uid> is used.
            return if(ActivityHelper.isSellerPriceEnabled()){
                "sellerPromotionEndDateTime$sellerID-$customerUid:[$startTime TO $endTime]"
            }else{
                "promotionEndDateTime$customerUid:[$startTime TO $endTime]"
            }
        }

        /**
         * Wraps the one given filter in a new mutable list; nothing else is added.
         */
        fun getFilterListAutoSuggetion(userType: String): ArrayList<String> {
            val filterlist = ArrayList<String>()
            filterlist.add(userType)
            return filterlist
        }

        /**
         * A null groupId yields userGroups:null rather than an error.
         */
        fun getUserGroup(groupId: String?): String {
            return "userGroups:$groupId"
        }

        /**
         * Guest form of userGroupFilterValue with the assortment group fixed to 0, quoted the same
         * way.
         */
        fun getUserGroupForGuest(): String{
            return "userAssortmentGroups:\"0\""
        }

        /**
         * Returns 0; the price-sort helpers use it in place of a missing customer group UID.
         */
        fun getUserGroupForOfferGuest(): String{
            return if ("prod" == "qa"){ "0"
            }else{
                "0"
            }
        }


        /**
         * Ascending price sort. With seller pricing on, seller S1 and customerGroupUId 7 give
         * sellerPriceFinalPriceS1-7 asc; otherwise priceMin7 asc. A null or empty customerGroupUId
         * is replaced by 0, giving e.g. priceMin0 asc, while a null sellerID still appears as
         * null.
         */
        fun getLowtoHighPriceSort(preference: Preferences): String{
             val sortingFilter: String = if (ActivityHelper.isSellerPriceEnabled()) {
                "sellerPriceFinalPrice${preference.sellerID}-${if(preference.customerGroupUId.isNullOrEmpty()){getUserGroupForOfferGuest()}else{preference.customerGroupUId}} asc"

            }else{
                "priceMin${if(preference.customerGroupUId.isNullOrEmpty()){getUserGroupForOfferGuest()}else{preference.customerGroupUId}} asc"

            }
            return sortingFilter
        }

        /**
         * Descending counterpart: seller pricing keeps the sellerPriceFinalPrice field with desc,
         * e.g. sellerPriceFinalPriceS1-7 desc, while the customer-only form switches to priceMax,
         * e.g. priceMax7 desc, instead of the priceMin used for ascending. The same fallback to 0
         * applies to an empty group UID.
         */
        fun getHighToLowPriceSort(preference: Preferences): String{
             val sortingFilter: String = if (ActivityHelper.isSellerPriceEnabled()) {
                "sellerPriceFinalPrice${preference.sellerID}-${if(preference.customerGroupUId.isNullOrEmpty()){getUserGroupForOfferGuest()}else{preference.customerGroupUId}} desc"

            }else{
                "priceMax${if(preference.customerGroupUId.isNullOrEmpty()){getUserGroupForOfferGuest()}else{preference.customerGroupUId}} desc"

            }
            return sortingFilter
        }

        /**
         * Filter for products flagged 1 in the high-margin field: sellerPriceIsHighMarginS1-7:1
         * with seller pricing, else priceIsHighMargin7:1.
         */
        fun highMarginValue(userGroupUID: String,sellerID: String?): String{
            return if (ActivityHelper.isSellerPriceEnabled()) {
                "sellerPriceIsHighMargin${sellerID}-${userGroupUID}:1"
            }else{
                "priceIsHighMargin${userGroupUID}:1"
            }
        }

        /**
         * Returns the child filters on control and age flags. A FOS login gets
         * isControlledProduct:true OR isRetailerControlledProduct:false. Otherwise a minor with
         * userStatus 0 gets isControlledProduct:false OR isRetailerControlledProduct:true plus
         * isVisibleOnly18Plus:false, and every other user gets that first clause alone. Outside
         * FOS login a null userStatus throws NullPointerException from !!, in whichever branch is
         * reached first.
         */
        fun getProductVisibleOnVitenam(preferences: Preferences): ArrayList<String> {
            val childFilter = ArrayList<String>()


            if(preferences.isFOSLogin){
                childFilter.add("isControlledProduct:true OR isRetailerControlledProduct:false")
            }else if ((preferences.minor&&preferences.userStatus!!.equals("0",true))) {
                childFilter.add("isControlledProduct:false OR isRetailerControlledProduct:true")
                // ${false} interpolates to the text false, so the clause reads
                // isVisibleOnly18Plus:false.
                childFilter.add ("isVisibleOnly18Plus:${false}")

            }
            else if((!preferences.minor&&preferences.userStatus!!.equals("0",true))){
                    // An adult with status 0, statuses 1 and 2, and any other value all receive
                    // this same single clause without the 18-plus restriction; the status
                    // comparisons ignore case.
                    childFilter.add("isControlledProduct:false OR isRetailerControlledProduct:true")
                }else if(preferences.userStatus!!.equals("1",true)){
                    childFilter.add("isControlledProduct:false OR isRetailerControlledProduct:true")
                }else if(preferences.userStatus!!.equals("2",true)){
                    childFilter.add("isControlledProduct:false OR isRetailerControlledProduct:true")
                }else{
                    childFilter.add("isControlledProduct:false OR isRetailerControlledProduct:true")
                }


            return childFilter
        }


        /**
         * Returns the user's assortment group when it is set and non-empty, else the guest group
         * from store config. A null storeConfigData makes the safe call give null, and toString()
         * turns that into the text null; isNullOrEmpty has ruled out null before the !! read.
         */
        fun getUserProductAssortmentGroupValue(sharedPreferences: Preferences): String {
            return  if (sharedPreferences.userProductAssortmentGroup.isNullOrEmpty()){
               sharedPreferences.storeConfigData?.guestProductAssortmentGroup.toString()
            }else{
               sharedPreferences.userProductAssortmentGroup!!
            }
        }

        /**
         * Filter form of the same choice, quoted: a user group G1 gives userAssortmentGroups:"G1",
         * otherwise the guest group from store config is used. A null storeConfigData gives
         * userAssortmentGroups:"null".
         */
        fun userGroupFilterValue(sharedPreferences: Preferences) = "userAssortmentGroups:\"${if (sharedPreferences.userProductAssortmentGroup.isNullOrEmpty()){
            sharedPreferences.storeConfigData?.guestProductAssortmentGroup
        }else{
            sharedPreferences.userProductAssortmentGroup
        }}\""

        /**
         * Filter for products flagged as offers: sellerPriceIsOfferS1-7:true with seller pricing,
         * else priceIsOffer7:true.
         */
        fun offerFilterValue(customerUid: String?,sellerID: String?): String {
            return if(ActivityHelper.isSellerPriceEnabled()){
                "sellerPriceIsOffer$sellerID-$customerUid:true"
            }else{
                "priceIsOffer${customerUid}:true"
            }
        }

        /**
         * Range from 1 with an open upper end, so sellers holding 0 units are left out:
         * sellerStockQtyS1:[1 TO *].
         */
        fun sellerQtyFilterValue(sellerID: String?): String {
            return "sellerStockQty$sellerID:[1 TO *]"
        }

        /**
         * Lists the price and discount range facet names the query builders configure, in the same
         * seller or customer-only form: for seller S1 and uid 7, sellerPriceFinalPriceS1-7 and
         * sellerDiscountS1-7, else priceFinalPrice7 and discount7. These must match the
         * f.<name>.facet keys exactly.
         */
        fun getFacetRange(sellerId: String, uid: String): ArrayList<String> {
            val facets_range = ArrayList<String>()
            if(ActivityHelper.isSellerPriceEnabled()){
                facets_range.clear()
                facets_range.add("sellerPriceFinalPrice$sellerId-$uid")
                facets_range.add("sellerDiscount$sellerId-$uid")
                if("viup".equals("th",true)){
                    facets_range.add("sellerPriceMarginPercentage$sellerId-$uid")
                }
            }else{
                facets_range.clear()
                facets_range.add("priceFinalPrice$uid")
                facets_range.add("discount$uid")
                if("viup".equals("th",true)){
                    facets_range.add("priceMarginPercentage$uid")
                }
            }

            return facets_range

        }

        /**
         * Listing request for one category: p-id becomes categoryPathId:<id>, e.g.
         * categoryPathId:12, with the caller's filter, fields and page and the same facet setup as
         * the search builders, but without q or fallback.
         */
        fun getCategory(page: Int, categoryPathId: Int, filter: String, fields: String, userID: VisitInfo, uniqueId: String, sellerID: String?): HashMap<String,Any>{
            val queryMap: HashMap<String, Any> = HashMap<String, Any>()
            queryMap["p-id"] = "categoryPathId:$categoryPathId"
            queryMap["version"] = "V2"
            queryMap["variants"] = "true"
            queryMap["selectedfacet"] = "true"
            queryMap["rows"] = 18
            queryMap["variants.count"] = 10000
            queryMap["facet.multiselect"] = "true"
            // Key spelled pagetype here and in getMultiCategory, getPLPNewArrivals, getPLPOffers
            // and getPlpEmptySort; getMultipleProduct, getTopBrands and getShopBySeller spell it
            // pageType, and HashMap keys are case-sensitive.
            queryMap["pagetype"] = "boolean"
            queryMap["facet.multilevel"] = "categoryPath"
            queryMap["facet.field"] = "sellerStockStatus$sellerID"
            queryMap["f.categoryPath.displayName"] = context.getString(R.string.facets_category)
            queryMap["f.categoryPath.max.depth"] = 4
            queryMap["fields"] = fields
            queryMap["filter"] = filter
            queryMap["uid"] = userID.id
            // Page is sent as passed; no bound is applied to it here.
            queryMap["page"] = page
            // Seller pricing names the facets <field><sellerID>-<uniqueId>; renaming a price
            // family here has to be matched in getFacetRange and in the field lists.
            if(ActivityHelper.isSellerPriceEnabled()){
                // Ranges are strings; with 0 to 1000000 by 10000, a price of 25000 falls in the
                // bucket starting at 20000 and the last bucket starts at 990000.
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.start"] = "0"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.end"] = "1000000"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.gap"] = "10000"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.position"] = "1"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_price)
                // Discount buckets of width 5: a discount of 12 lands in 10-15, and the 20 buckets
                // span 0 to 100.
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.start"] = "0"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.end"] = "100"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.gap"] = "5"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.position"] = "1"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_discount)

                // margin and stock facets
                if("viup".equals("th",true)){
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.start"] = "0"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.end"] = "100"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.gap"] = "5"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.position"] = "1"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_margin)
                    queryMap["f.sellerStockStatus$sellerID.facet.display.name"] = context.getString(R.string.facets_stock)
                    queryMap["sort"] = "sellerStockStatus$sellerID desc"
                }
            }else{
                // Customer-only facets keyed by uniqueId alone, e.g.
                // f.priceFinalPrice7.facet.range.start.
                queryMap["f.priceFinalPrice$uniqueId.facet.range.start"] = "0"
                queryMap["f.priceFinalPrice$uniqueId.facet.range.end"] = "1000000"
                queryMap["f.priceFinalPrice$uniqueId.facet.range.gap"] = "10000"
                queryMap["f.priceFinalPrice$uniqueId.facet.position"] = "1"
                queryMap["f.priceFinalPrice$uniqueId.facet.display.name"] = context.getString(R.string.facets_price)
                queryMap["f.discount$uniqueId.facet.range.start"] = "0"
                queryMap["f.discount$uniqueId.facet.range.end"] = "100"
                queryMap["f.discount$uniqueId.facet.range.gap"] = "5"
                queryMap["f.discount$uniqueId.facet.position"] = "1"
                queryMap["f.discount$uniqueId.facet.display.name"] = context.getString(R.string.facets_discount)

                // margin and stock facets
                if("viup".equals("th",true)){
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.start"] = "0"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.end"] = "100"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.gap"] = "5"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.position"] = "1"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.display.name"] = context.getString(R.string.facets_margin)
                    queryMap["f.sellerStockStatus$sellerID.facet.display.name"] = context.getString(R.string.facets_stock)
                    queryMap["sort"] = "sellerStockStatus$sellerID desc"
                }
            }
            return queryMap
        }

        /**
         * Category listing for several categories at once. Unlike getCategory it puts
         * categoryPathId into p-id unchanged, so the caller supplies the whole expression, such as
         * categoryPathId:12 OR categoryPathId:34 from the list overload of getMultiCategory.
         */
        fun getMultiCategory(page: Int, categoryPathId: String, filter: String, fields: String, userID: VisitInfo, uniqueId: String, sellerID: String?): HashMap<String,Any>{
            val queryMap: HashMap<String, Any> = HashMap<String, Any>()
            queryMap["p-id"] = categoryPathId
            queryMap["version"] = "V2"
            queryMap["variants"] = "true"
            queryMap["selectedfacet"] = "true"
            queryMap["rows"] = 18
            queryMap["variants.count"] = 10000
            queryMap["facet.multiselect"] = "true"
            queryMap["pagetype"] = "boolean"
            queryMap["facet.multilevel"] = "categoryPath"
            queryMap["facet.field"] = "sellerStockStatus$sellerID"
            queryMap["f.categoryPath.displayName"] = context.getString(R.string.facets_category)
            queryMap["f.categoryPath.max.depth"] = 4
            queryMap["fields"] = fields
            // Filter and p-id both restrict the result: p-id picks the categories, filter narrows
            // within them.
            queryMap["filter"] = filter
            queryMap["uid"] = userID.id
            queryMap["page"] = page
            // Same facet keys as getCategory in both branches, so the two category builders return
            // comparable facet sets.
            if(ActivityHelper.isSellerPriceEnabled()){
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.start"] = "0"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.end"] = "1000000"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.gap"] = "10000"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.position"] = "1"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_price)
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.start"] = "0"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.end"] = "100"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.gap"] = "5"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.position"] = "1"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_discount)

                // margin and stock facets
                if("viup".equals("th",true)){
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.start"] = "0"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.end"] = "100"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.gap"] = "5"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.position"] = "1"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_margin)
                    queryMap["f.sellerStockStatus$sellerID.facet.display.name"] = context.getString(R.string.facets_stock)
                    queryMap["sort"] = "sellerStockStatus$sellerID desc"
                }
            }else{
                queryMap["f.priceFinalPrice$uniqueId.facet.range.start"] = "0"
                queryMap["f.priceFinalPrice$uniqueId.facet.range.end"] = "1000000"
                queryMap["f.priceFinalPrice$uniqueId.facet.range.gap"] = "10000"
                queryMap["f.priceFinalPrice$uniqueId.facet.position"] = "1"
                queryMap["f.priceFinalPrice$uniqueId.facet.display.name"] = context.getString(R.string.facets_price)
                queryMap["f.discount$uniqueId.facet.range.start"] = "0"
                queryMap["f.discount$uniqueId.facet.range.end"] = "100"
                queryMap["f.discount$uniqueId.facet.range.gap"] = "5"
                queryMap["f.discount$uniqueId.facet.position"] = "1"
                queryMap["f.discount$uniqueId.facet.display.name"] = context.getString(R.string.facets_discount)

                // margin and stock facets
                if("viup".equals("th",true)){
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.start"] = "0"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.end"] = "100"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.gap"] = "5"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.position"] = "1"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.display.name"] = context.getString(R.string.facets_margin)
                    queryMap["f.sellerStockStatus$sellerID.facet.display.name"] = context.getString(R.string.facets_stock)
                    queryMap["sort"] = "sellerStockStatus$sellerID desc"
                }
            }
            return queryMap
        }

        /**
         * Listing over all products (p-id is *), restricted only by filter, for example the
         * uniqueId OR expression from getMultipleProductFilter, with the shared facet setup and 18
         * rows per page.
         */
        fun getMultipleProduct(
            page: Int,
            filter: String,
            fields: String,
            userId: VisitInfo,
            uniqueId: String,
            sellerID: String?
        ): HashMap<String, Any> {
            val queryMap: HashMap<String, Any> = HashMap()
            queryMap["p-id"] = "*"
            queryMap["version"] = "V2"
            queryMap["variants"] = "true"
            queryMap["selectedfacet"] = "true"
            queryMap["rows"] = 18
            queryMap["variants.count"] = 10000
            queryMap["facet.multiselect"] = "true"
            queryMap["pageType"] = "boolean"
            queryMap["facet.multilevel"] = "categoryPath"
            queryMap["facet.field"] = "sellerStockStatus$sellerID"
            queryMap["f.categoryPath.displayName"] = context.getString(R.string.facets_category)
            queryMap["f.categoryPath.max.depth"] = 4
            queryMap["fields"] = fields
            queryMap["filter"] = filter
            // uid goes through toString here and in getTopBrands and getShopBySeller; the other
            // builders put the id value in directly.
            queryMap["uid"] = userId.id.toString()
            queryMap["page"] = page
            // With uniqueId 7 and no seller pricing this adds f.priceFinalPrice7 and f.discount7
            // range keys; with seller S1 it adds f.sellerPriceFinalPriceS1-7 and
            // f.sellerDiscountS1-7 instead.
            if(ActivityHelper.isSellerPriceEnabled()){
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.start"] = "0"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.end"] = "1000000"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.gap"] = "10000"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.position"] = "1"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_price)
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.start"] = "0"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.end"] = "100"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.gap"] = "5"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.position"] = "1"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_discount)

                // margin and stock facets
                if("viup".equals("th",true)){
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.start"] = "0"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.end"] = "100"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.gap"] = "5"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.position"] = "1"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_margin)
                    queryMap["f.sellerStockStatus$sellerID.facet.display.name"] = context.getString(R.string.facets_stock)
                    queryMap["sort"] = "sellerStockStatus$sellerID desc"
                }
            }else{
                queryMap["f.priceFinalPrice$uniqueId.facet.range.start"] = "0"
                queryMap["f.priceFinalPrice$uniqueId.facet.range.end"] = "1000000"
                queryMap["f.priceFinalPrice$uniqueId.facet.range.gap"] = "10000"
                queryMap["f.priceFinalPrice$uniqueId.facet.position"] = "1"
                queryMap["f.priceFinalPrice$uniqueId.facet.display.name"] = context.getString(R.string.facets_price)
                queryMap["f.discount$uniqueId.facet.range.start"] = "0"
                queryMap["f.discount$uniqueId.facet.range.end"] = "100"
                queryMap["f.discount$uniqueId.facet.range.gap"] = "5"
                queryMap["f.discount$uniqueId.facet.position"] = "1"
                queryMap["f.discount$uniqueId.facet.display.name"] = context.getString(R.string.facets_discount)

                // margin and stock facets
                if("viup".equals("th",true)){
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.start"] = "0"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.end"] = "100"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.gap"] = "5"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.position"] = "1"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.display.name"] = context.getString(R.string.facets_margin)
                    queryMap["f.sellerStockStatus$sellerID.facet.display.name"] = context.getString(R.string.facets_stock)
                    queryMap["sort"] = "sellerStockStatus$sellerID desc"
                }
            }
            return queryMap
        }

        /**
         * Match-all query like getHomeOffersProduct with one variant per product; nothing in this
         * map itself selects new items, so any such condition has to be part of the userGroup
         * filter passed in.
         */
        fun getNewArrivals(fields: String, userID: VisitInfo,userGroup: String): HashMap<String,Any>{
            val queryMap: HashMap<String, Any> = HashMap()
            queryMap["q"] = "*"
            queryMap["version"] = "V2"
            queryMap["variants"] = "true"
            queryMap["variants.count"] = 1
            // The argument is used verbatim as the filter, so it must be a complete expression,
            // e.g. userGroups:G1.
            queryMap["filter"] = userGroup
            queryMap["fields"] = fields
            queryMap["uid"] = userID.id
            return queryMap
        }

        /**
         * Paged listing counterpart with p-id *, facets and 18 rows; as in getNewArrivals, the
         * only product restriction is the filter passed in.
         */
        fun getPLPNewArrivals(
            page: Int,
            filter: String,
            fields: String,
            userID: VisitInfo,
            uniqueId: String,
            sellerID: String?
        ): HashMap<String, Any> {
            val queryMap: HashMap<String, Any> = HashMap()
            queryMap["p-id"] = "*"
            queryMap["version"] = "V2"
            queryMap["variants"] = "true"
            queryMap["selectedfacet"] = "true"
            queryMap["rows"] = 18
            queryMap["variants.count"] = 10000
            queryMap["facet.multiselect"] = "true"
            queryMap["pagetype"] = "boolean"
            queryMap["facet.multilevel"] = "categoryPath"
            queryMap["facet.field"] = "sellerStockStatus$sellerID"
            queryMap["f.categoryPath.displayName"] = context.getString(R.string.facets_category)
            queryMap["f.categoryPath.max.depth"] = 4
            queryMap["fields"] = fields
            queryMap["filter"] = filter
            queryMap["uid"] = userID.id
            queryMap["page"] = page
            // Same seller or customer-only facet switch as the other listings; a caller mixing
            // seller-priced fields from PLPfileds with these facets needs the same sellerID and
            // uniqueId for both.
            if(ActivityHelper.isSellerPriceEnabled()){
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.start"] = "0"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.end"] = "1000000"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.gap"] = "10000"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.position"] = "1"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_price)
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.start"] = "0"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.end"] = "100"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.gap"] = "5"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.position"] = "1"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_discount)

                // margin and stock facets
                if("viup".equals("th",true)){
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.start"] = "0"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.end"] = "100"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.gap"] = "5"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.position"] = "1"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_margin)
                    queryMap["f.sellerStockStatus$sellerID.facet.display.name"] = context.getString(R.string.facets_stock)
                    queryMap["sort"] = "sellerStockStatus$sellerID desc"
                }
            }else{
                queryMap["f.priceFinalPrice$uniqueId.facet.range.start"] = "0"
                queryMap["f.priceFinalPrice$uniqueId.facet.range.end"] = "1000000"
                queryMap["f.priceFinalPrice$uniqueId.facet.range.gap"] = "10000"
                queryMap["f.priceFinalPrice$uniqueId.facet.position"] = "1"
                queryMap["f.priceFinalPrice$uniqueId.facet.display.name"] = context.getString(R.string.facets_price)
                queryMap["f.discount$uniqueId.facet.range.start"] = "0"
                queryMap["f.discount$uniqueId.facet.range.end"] = "100"
                queryMap["f.discount$uniqueId.facet.range.gap"] = "5"
                queryMap["f.discount$uniqueId.facet.position"] = "1"
                queryMap["f.discount$uniqueId.facet.display.name"] = context.getString(R.string.facets_discount)

                // margin and stock facets
                if("viup".equals("th",true)){
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.start"] = "0"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.end"] = "100"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.gap"] = "5"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.position"] = "1"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.display.name"] = context.getString(R.string.facets_margin)
                    queryMap["f.sellerStockStatus$sellerID.facet.display.name"] = context.getString(R.string.facets_stock)
                    queryMap["sort"] = "sellerStockStatus$sellerID desc"
                }
            }
            return queryMap
        }


        //OFFERS
        fun getPLPOffers(
            page: Int,
            filter: String,
            fields: String,
            userID: VisitInfo,
            uniqueId: String,
            sellerID: String?
        ): HashMap<String, Any> {
            // Offer listing with the same paged, faceted map as the other listings apart from the
            // row count; the filter can be, for example, offerFilterValue or
            // offerEndingFilterValue output.
            val queryMap: HashMap<String, Any> = HashMap()
            queryMap["p-id"] = "*"
            queryMap["version"] = "V2"
            queryMap["variants"] = "true"
            queryMap["selectedfacet"] = "true"
            // A FOS login that has not clicked place order gets 100 rows per page instead of 18;
            // any ISPlaceOrderClicked value other than false, or a non-FOS login, keeps 18. This
            // reads the companion preferences, not an argument, so the current stored state
            // decides.
            if (preferences.isFOSLogin && preferences.ISPlaceOrderClicked == false)
                queryMap["rows"]=100
            else
                queryMap["rows"] = 18
            queryMap["variants.count"] = 10000
            queryMap["facet.multiselect"] = "true"
            queryMap["pagetype"] = "boolean"
            queryMap["facet.multilevel"] = "categoryPath"
            queryMap["facet.field"] = "sellerStockStatus$sellerID"
            queryMap["f.categoryPath.displayName"] = context.getString(R.string.facets_category)
            queryMap["f.categoryPath.max.depth"] = 4
            queryMap["fields"] = fields
            queryMap["filter"] = filter
            queryMap["uid"] = userID.id
            // With 100 rows per page, page numbers cover different product ranges than with 18, so
            // the row count and page must come from the same state.
            queryMap["page"] = page
            // Offer facets use the same ranges as elsewhere: price 0-1000000 in 100 buckets and
            // discount 0-100 in 20 buckets.
            if(ActivityHelper.isSellerPriceEnabled()){
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.start"] = "0"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.end"] = "1000000"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.gap"] = "10000"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.position"] = "1"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_price)
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.start"] = "0"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.end"] = "100"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.gap"] = "5"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.position"] = "1"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_discount)
                // margin and stock facets
                if("viup".equals("th",true)){
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.start"] = "0"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.end"] = "100"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.gap"] = "5"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.position"] = "1"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_margin)
                    queryMap["f.sellerStockStatus$sellerID.facet.display.name"] = context.getString(R.string.facets_stock)
                    queryMap["sort"] = "sellerStockStatus$sellerID desc"
                }
            }else{
                queryMap["f.priceFinalPrice$uniqueId.facet.range.start"] = "0"
                queryMap["f.priceFinalPrice$uniqueId.facet.range.end"] = "1000000"
                queryMap["f.priceFinalPrice$uniqueId.facet.range.gap"] = "10000"
                queryMap["f.priceFinalPrice$uniqueId.facet.position"] = "1"
                queryMap["f.priceFinalPrice$uniqueId.facet.display.name"] = context.getString(R.string.facets_price)
                queryMap["f.discount$uniqueId.facet.range.start"] = "0"
                queryMap["f.discount$uniqueId.facet.range.end"] = "100"
                queryMap["f.discount$uniqueId.facet.range.gap"] = "5"
                queryMap["f.discount$uniqueId.facet.position"] = "1"
                queryMap["f.discount$uniqueId.facet.display.name"] = context.getString(R.string.facets_discount)

                // margin and stock facets
                if("viup".equals("th",true)){
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.start"] = "0"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.end"] = "100"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.gap"] = "5"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.position"] = "1"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.display.name"] = context.getString(R.string.facets_margin)
                    queryMap["f.sellerStockStatus$sellerID.facet.display.name"] = context.getString(R.string.facets_stock)
                    queryMap["sort"] = "sellerStockStatus$sellerID desc"
                }
            }
            return queryMap
        }


        /**
         * Brand listing: p-id * narrowed by the filter, for example brandName_uFilter:"Green Leaf"
         * from getFilterTopBrands, with the shared facet setup and 18 rows.
         */
        fun getTopBrands(
            page: Int,
            filter: String,
            fields: String,
            userId: VisitInfo,
            uniqueId: String,
            sellerID: String?
        ): HashMap<String, Any> {
            val queryMap: HashMap<String, Any> = HashMap()
            queryMap["p-id"] = "*"
            queryMap["version"] = "V2"
            queryMap["variants"] = "true"
            queryMap["selectedfacet"] = "true"
            queryMap["rows"] = 18
            queryMap["variants.count"] = 10000
            queryMap["facet.multiselect"] = "true"
            queryMap["pageType"] = "boolean"
            queryMap["facet.multilevel"] = "categoryPath"
            queryMap["facet.field"] = "sellerStockStatus$sellerID"
            queryMap["f.categoryPath.displayName"] = context.getString(R.string.facets_category)
            queryMap["f.categoryPath.max.depth"] = 4
            queryMap["fields"] = fields
            queryMap["filter"] = filter
            // Same toString conversion of the visit id as in getMultipleProduct.
            queryMap["uid"] = userId.id.toString()
            queryMap["page"] = page
            // Facets keyed as in the other listings; the brand filter does not change which facet
            // fields are requested.
            if(ActivityHelper.isSellerPriceEnabled()){
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.start"] = "0"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.end"] = "1000000"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.gap"] = "10000"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.position"] = "1"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_price)
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.start"] = "0"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.end"] = "100"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.gap"] = "5"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.position"] = "1"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_discount)

                // margin and stock facets
                if("viup".equals("th",true)){
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.start"] = "0"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.end"] = "100"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.gap"] = "5"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.position"] = "1"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_margin)
                    queryMap["f.sellerStockStatus$sellerID.facet.display.name"] = context.getString(R.string.facets_stock)
                    queryMap["sort"] = "sellerStockStatus$sellerID desc"
                }
            }else{
                queryMap["f.priceFinalPrice$uniqueId.facet.range.start"] = "0"
                queryMap["f.priceFinalPrice$uniqueId.facet.range.end"] = "1000000"
                queryMap["f.priceFinalPrice$uniqueId.facet.range.gap"] = "10000"
                queryMap["f.priceFinalPrice$uniqueId.facet.position"] = "1"
                queryMap["f.priceFinalPrice$uniqueId.facet.display.name"] = context.getString(R.string.facets_price)
                queryMap["f.discount$uniqueId.facet.range.start"] = "0"
                queryMap["f.discount$uniqueId.facet.range.end"] = "100"
                queryMap["f.discount$uniqueId.facet.range.gap"] = "5"
                queryMap["f.discount$uniqueId.facet.position"] = "1"
                queryMap["f.discount$uniqueId.facet.display.name"] = context.getString(R.string.facets_discount)

                // margin and stock facets
                if("viup".equals("th",true)){
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.start"] = "0"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.end"] = "100"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.gap"] = "5"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.position"] = "1"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.display.name"] = context.getString(R.string.facets_margin)
                    queryMap["f.sellerStockStatus$sellerID.facet.display.name"] = context.getString(R.string.facets_stock)
                    queryMap["sort"] = "sellerStockStatus$sellerID desc"
                }
            }
            return queryMap
        }


        /**
         * Seller listing built the same way as getTopBrands; the filter can be the principleName
         * expression from getFilterShopBySellers.
         */
        fun getShopBySeller(
            page: Int,
            filter: String,
            fields: String,
            userId: VisitInfo,
            uniqueId: String,
            sellerID: String?
        ): HashMap<String, Any> {
            val queryMap: HashMap<String, Any> = HashMap()
            queryMap["p-id"] = "*"
            queryMap["version"] = "V2"
            queryMap["variants"] = "true"
            queryMap["selectedfacet"] = "true"
            queryMap["rows"] = 18
            queryMap["variants.count"] = 10000
            queryMap["facet.multiselect"] = "true"
            queryMap["pageType"] = "boolean"
            queryMap["facet.multilevel"] = "categoryPath"
            // This facet and the seller-suffixed keys below use the sellerID argument, not the
            // seller named in the filter; the two are independent values.
            queryMap["facet.field"] = "sellerStockStatus$sellerID"
            queryMap["f.categoryPath.displayName"] = context.getString(R.string.facets_category)
            queryMap["f.categoryPath.max.depth"] = 4
            queryMap["fields"] = fields
            queryMap["filter"] = filter
            queryMap["uid"] = userId.id.toString()
            queryMap["page"] = page
            // With seller pricing off, only uniqueId shapes the facet keys, e.g.
            // f.discount7.facet.range.gap set to 5.
            if(ActivityHelper.isSellerPriceEnabled()){
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.start"] = "0"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.end"] = "1000000"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.gap"] = "10000"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.position"] = "1"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_price)
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.start"] = "0"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.end"] = "100"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.gap"] = "5"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.position"] = "1"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_discount)

                // margin and stock facets
                if("viup".equals("th",true)){
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.start"] = "0"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.end"] = "100"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.gap"] = "5"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.position"] = "1"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_margin)
                    queryMap["f.sellerStockStatus$sellerID.facet.display.name"] = context.getString(R.string.facets_stock)
                    queryMap["sort"] = "sellerStockStatus$sellerID desc"
                }
            }else{
                queryMap["f.priceFinalPrice$uniqueId.facet.range.start"] = "0"
                queryMap["f.priceFinalPrice$uniqueId.facet.range.end"] = "1000000"
                queryMap["f.priceFinalPrice$uniqueId.facet.range.gap"] = "10000"
                queryMap["f.priceFinalPrice$uniqueId.facet.position"] = "1"
                queryMap["f.priceFinalPrice$uniqueId.facet.display.name"] = context.getString(R.string.facets_price)
                queryMap["f.discount$uniqueId.facet.range.start"] = "0"
                queryMap["f.discount$uniqueId.facet.range.end"] = "100"
                queryMap["f.discount$uniqueId.facet.range.gap"] = "5"
                queryMap["f.discount$uniqueId.facet.position"] = "1"
                queryMap["f.discount$uniqueId.facet.display.name"] = context.getString(R.string.facets_discount)

                // margin and stock facets
                if("viup".equals("th",true)){
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.start"] = "0"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.end"] = "100"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.gap"] = "5"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.position"] = "1"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.display.name"] = context.getString(R.string.facets_margin)
                    queryMap["f.sellerStockStatus$sellerID.facet.display.name"] = context.getString(R.string.facets_stock)
                    queryMap["sort"] = "sellerStockStatus$sellerID desc"
                }
            }
            return queryMap
        }
        /**
         * Listing map with p-id *, the caller's filter and the shared facets; it carries no sort
         * key of its own and otherwise matches getPLPNewArrivals key for key, including the
         * pagetype spelling.
         */
        fun getPlpEmptySort(
            page: Int,
            filter: String,
            fields: String,
            userID: VisitInfo,
            uniqueId: String,
            sellerID: String?
        ): HashMap<String, Any> {
            val queryMap: HashMap<String, Any> = HashMap()
            queryMap["p-id"] = "*"
            queryMap["version"] = "V2"
            queryMap["variants"] = "true"
            queryMap["selectedfacet"] = "true"
            queryMap["rows"] = 18
            queryMap["variants.count"] = 10000
            queryMap["facet.multiselect"] = "true"
            queryMap["pagetype"] = "boolean"
            queryMap["facet.multilevel"] = "categoryPath"
            queryMap["facet.field"] = "sellerStockStatus$sellerID"
            queryMap["f.categoryPath.displayName"] = context.getString(R.string.facets_category)
            queryMap["f.categoryPath.max.depth"] = 4
            queryMap["fields"] = fields
            // The filter alone decides which products appear, since p-id matches everything.
            queryMap["filter"] = filter
            queryMap["uid"] = userID.id
            queryMap["page"] = page
            // Same facet switch as the other listings; getFacetRange returns the names configured
            // here for the same sellerID and uniqueId.
            if(ActivityHelper.isSellerPriceEnabled()){
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.start"] = "0"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.end"] = "1000000"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.range.gap"] = "10000"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.position"] = "1"
                queryMap["f.sellerPriceFinalPrice$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_price)
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.start"] = "0"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.end"] = "100"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.range.gap"] = "5"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.position"] = "1"
                queryMap["f.sellerDiscount$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_discount)

                // margin and stock facets
                if("viup".equals("th",true)){
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.start"] = "0"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.end"] = "100"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.range.gap"] = "5"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.position"] = "1"
                    queryMap["f.sellerPriceMarginPercentage$sellerID-$uniqueId.facet.display.name"] = context.getString(R.string.facets_margin)
                    queryMap["f.sellerStockStatus$sellerID.facet.display.name"] = context.getString(R.string.facets_stock)
                    queryMap["sort"] = "sellerStockStatus$sellerID desc"
                }
            }else{
                queryMap["f.priceFinalPrice$uniqueId.facet.range.start"] = "0"
                queryMap["f.priceFinalPrice$uniqueId.facet.range.end"] = "1000000"
                queryMap["f.priceFinalPrice$uniqueId.facet.range.gap"] = "10000"
                queryMap["f.priceFinalPrice$uniqueId.facet.position"] = "1"
                queryMap["f.priceFinalPrice$uniqueId.facet.display.name"] = context.getString(R.string.facets_price)
                queryMap["f.discount$uniqueId.facet.range.start"] = "0"
                queryMap["f.discount$uniqueId.facet.range.end"] = "100"
                queryMap["f.discount$uniqueId.facet.range.gap"] = "5"
                queryMap["f.discount$uniqueId.facet.position"] = "1"
                queryMap["f.discount$uniqueId.facet.display.name"] = context.getString(R.string.facets_discount)

                // margin and stock facets
                if("viup".equals("th",true)){
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.start"] = "0"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.end"] = "100"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.range.gap"] = "5"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.position"] = "1"
                    queryMap["f.priceMarginPercentage$uniqueId.facet.display.name"] = context.getString(R.string.facets_margin)
                    queryMap["f.sellerStockStatus$sellerID.facet.display.name"] = context.getString(R.string.facets_stock)
                    queryMap["sort"] = "sellerStockStatus$sellerID desc"
                }
            }
            return queryMap
        }


    }

}
