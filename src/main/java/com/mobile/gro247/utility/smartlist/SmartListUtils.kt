/*
 * Helpers for smart-list requests. They find a cart line's id by SKU and build the query parameter
 * map for a recommendations request. They also build a comma-separated field list of the kind
 * placed under the fields key, and wrap outlet and country into a small Gson object. Every member
 * is a stateless companion function, so each result depends only on its arguments.
 */
package com.mobile.gro247.utility.smartlist

import com.google.gson.JsonObject
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import java.util.HashMap

class SmartListUtils {

    companion object {
        const val SKU = "sku"
        const val UDROPSHIP_VENDOR = "udropship_vendor"
        const val QUANTITY = "quantity"
        const val ITEM_ID = "item_id"

        /*
         * Get the cart item id of the last cart item whose sku matches itemName.
         */
        fun getCartAddedItemID(
            products: CartDetailsResponse,
            itemName: String
        ): Int? {
            // Starts at 0, so a cart with no matching SKU returns 0 rather than null. The final
            // elvis also keeps null from ever escaping, despite the nullable return type.
            var cartitem: Int? = 0
            // If data, cart or items is missing, an empty array is used instead, so the loop is
            // skipped and 0 comes back.
            val items = products.data?.customerCart?.items ?: arrayOf()
            for (temp: CartItems? in items) {
                // There is no break, so each match overwrites the previous one. With two lines of
                // the same SKU, ids 5 then 9, the result is 9.
                if (itemName == temp?.product?.sku) {
                    // A matching line with a null id yields 0.
                    cartitem = temp?.id?.toInt() ?: 0
                }
            }
            return cartitem ?: 0
        }


        /**
         * Builds the query map for one user assortment group. Its literal keys equal the FILTER,
         * VERSION, VARIANTS, FIELDS, VARIANTS_COUNT and ROWS constants of
         * UnBoxRESTServiceFilePath.
         */
        fun getSmartListData(rowCount: Int?, userGroupsId: String, fields: String): HashMap<String, Any>{

            val params = HashMap<String,Any>()

            params["filter"] = "userAssortmentGroups:$userGroupsId"
            params["version"] = "V2"
            params["variants"] = true
            params["fields"] = fields
            params["variants.count"] = 1
            // A null rowCount asks for 100 rows, while 20 passes through as 20.
            params["rows"] = rowCount ?: 100

            return params
        }

        /**
         * Per-customer fields are named by appending customerUid to a base name. For uid 42 the
         * output holds discountPrd42, priceFinalPrice42 and vTierPrice42; the fixed list's last
         * entry, discountPrd, gets the suffix too.
         */
        fun recsFileds(customerUid: String, sellerID: String?): String{
            val fields = StringBuilder()
            fields.append("articleNameEn,articleNameLo,availability,availabilityLabel,availabilityText,brandName,categoryPath1,categoryPath2,finalPrice,highMargin,thumbnail,smallImage,imageUrl,isNew,isRecommended,marginPercentage,minPiecePerOrder,msrp,msrpDisplayActualPriceType,multiplePiecePerOrder,onlyXLeftInStock,regularPrice,sku,title,belvarenMetaInformation,uniqueId,discountPrd,discountPrdPerct,offerDesc,priceTiers,saleableQty,maxSaleQty,userGroup,unx_popularity_bestseller,tagValue,discount,entityId,itemUnit,nbItemsPiece,netWeightGr,principleName,nbItemsCase,nbItemsPack,offerDesc,vEntityId,vSku,netContentMl,vNetContentMl,vNetWeightGr,vSaleableQty,vOnlyXLeftInStock,vMaxSaleQty,vTitle,vThumbnail,vSmallImage,vImageUrl,isNewStatus,vOfferDesc,discountPrd")
                .append(customerUid).append(",").append("discountPrdPerct").append(customerUid)
                .append(",").append("priceRegularPrice").append(customerUid)
                .append(",").append("priceFinalPrice").append(customerUid)
                .append(",").append("priceMargin").append(customerUid)
                .append(",").append("priceMarginPercentage").append(customerUid)
                .append(",").append("discount").append(customerUid)
                .append(",").append("priceIsOffer").append(customerUid)
                .append(",").append("priceIsHighMargin").append(customerUid)
                .append(",").append("tierPrice").append(customerUid)
                .append(",").append("priceMin").append(customerUid)
                .append(",").append("priceMax").append(customerUid)
                .append(",").append("vPriceRegularPrice").append(customerUid)
                .append(",").append("vPriceFinalPrice").append(customerUid)
                .append(",").append("vDiscountPrd").append(customerUid)
                .append(",").append("vDiscountPrdPerct").append(customerUid)
                .append(",").append("vTierPrice").append(customerUid)
            // Seller stock fields are added only when a seller id is given. Each group starts with
            // a comma because the list so far has no trailing one.
            if (sellerID != null) {
                fields.append(",").append("sellerStockQty").append(sellerID)
                    .append(",").append("sellerStockStatus").append(sellerID)
                    .append(",").append("sellerOnlyXLeftInStock").append(sellerID)
                    .append(",").append("vSellerStockQty").append(sellerID)
                    .append(",").append("vSellerStockStatus").append(sellerID)
                    .append(",").append("vSellerOnlyXLeftInStock").append(sellerID)
            }

            return fields.toString()
        }

        /**
         * Gson stores a null outlet_id as a JSON null property instead of leaving it out.
         */
        fun subObject(outlet_id: String?, country_iso: String): JsonObject{
            val json = JsonObject()
            json.addProperty("outlet_id",outlet_id)
            json.addProperty("country_iso",country_iso)
            return json
        }

    }
}
