package com.mobile.gro247.utility.graphql

import com.mobile.gro247.model.fos.SurveyAnswers
import com.mobile.gro247.model.fos.VisitFilterQuery
import com.mobile.gro247.model.fos.request.MarketAreaListFilterRequest
import com.mobile.gro247.model.order.ReorderItemDetails
import com.mobile.gro247.model.order.uDropShippingDetails
import com.mobile.gro247.model.registration.Region
import com.mobile.gro247.model.shopping.ShoppingItems
import com.mobile.gro247.model.smartlist.CartItems
import com.mobile.gro247.model.smartlist.ShoppingData
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.preferences.Preferences
import querybuilder.QueryContainer

/**
 * Stateless factory for GraphQL variable sets. Each builder returns a new QueryContainer whose
 * parameter names must match the variable names of the query it is sent with, so renaming a key
 * here breaks that query.
 */
class GraphQLUtility {

    companion object {

        /***** Adding shopping list ****/
        fun addSmartListItemsToShoppingListContainerBuilder(shopping_items: List<CartItems>): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("selectedItems", shopping_items)
            }
            return mQueryContainer
        }

        /**
         * selectedItems is a pre-serialized string here, not a list.
         */
        fun addRequisitionItemsToCartQueryContainerBuilder(listId: Int,selectedItems: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("list_id", listId)
                addParam("selectedItems", selectedItems)
            }
            return mQueryContainer
        }

        fun updateTimeQueryContainerBuilder(
            global_working_day: String,
            working_day: String,
            working_hour: String,
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("global_working_day", global_working_day)
                addParam("working_day", working_day)
                addParam("working_hour", working_hour)

            }
            return mQueryContainer
        }

        fun getLoyaltyBanners(
            sellerId: String,
            customerGroup: String,
            show_on_section: String,
            bannerScope: String,
            bannerid: Array<Int?>
        ): QueryContainer {
            return QueryContainer().apply {
                this.addParam("customer_group_id" ,customerGroup)
                // An empty sellerId becomes 0. Any other non-numeric value throws
                // NumberFormatException to the caller.
                this.addParam("seller_id", if (sellerId.isNotEmpty()) sellerId.toInt() else 0)
                this.addParam("show_on_section" ,show_on_section)
                this.addParam("banner_scope" ,bannerScope)
                this.addParam("banner_id" ,bannerid)
            }
        }

        fun addSmartListItemsToCartContainerBuilder(cart_id: String, cart_items: List<CartItems>): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cart_id", cart_id)
                addParam("cart_items", cart_items)
            }
            return mQueryContainer
        }

        fun addNewUxSmartListItemsToCartContainerBuilder(
            cart_id: String,
            cart_items: ArrayList<HashMap<String, Any>>
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                // This builder uses camelCase keys (cartId, cartItems), unlike the snake_case
                // addSmartListItemsToCartContainerBuilder.
                addParam("cartId", cart_id)
                addParam("cartItems", cart_items)
            }
            return mQueryContainer
        }

        fun addShoppingtListItemsToCartContainerBuilder(cart_id: Int, cart_items: List<ShoppingData>): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                // The argument named cart_id is sent as list_id.
                addParam("list_id", cart_id)
                addParam("selectedItems", cart_items)
            }
            return mQueryContainer
        }

        fun getAvailableNowQueryContainerBuilder(user_group: Int?): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("userGroup", user_group)
            }
            return mQueryContainer
        }

        fun getCartInfoContainerBuilder(cartId: String, orderChannel: String , orderType: String, customerSegment:String, sellerID: String): QueryContainer {
            // This overload routes through the personalization-gated builder, so segment and
            // seller are sent only when the flag is on.
            return vnCartIdQueryContainerBuilder(cartId, orderChannel, orderType, customerSegment, sellerID)
        }

        /**
         * This single-argument overload sends only cartId.
         */
        fun getCartInfoContainerBuilder(cartId: String): QueryContainer {
            return cartIdQueryContainerBuilder(cartId)
        }

        fun confirmOrderModificationQueryContainerBuilder(orderNumber: String, otp: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("order_number", orderNumber)
                addParam("otp", otp)
            }
            return mQueryContainer
        }

        fun applyCouponsCheckoutData(cart_id: String, rule_id: Int, points: String, capillary_transaction_id: String): QueryContainer {
            return QueryContainer().apply {
                this.addParam("cart_id", cart_id)
                this.addParam("rule_id", rule_id)
                this.addParam("points", points)
                this.addParam("capillary_transaction_id", capillary_transaction_id)
            }
        }

        fun getPaymentConfirmationCheckoutData(order_id: String, is_payment_processed: Boolean, transaction_id: String): QueryContainer {
            return QueryContainer().apply {
                this.addParam("orderId", order_id)
                this.addParam("isPaymentSuccess", is_payment_processed)
                this.addParam("transactionId", transaction_id)
            }
        }

        /**
         * Banner parameters for the offer page. IDs arrive as strings and are sent as integers
         * where the code converts them.
         */
        fun getOfferBanner2R5(outletId: String,sellerId: String, customerGroup: String, userAssortmentId: String, customerSegmentID: String, cartId: String, userCity: String,): QueryContainer {
            return QueryContainer().apply {
                this.addParam("outlet_id", outletId)
                // Empty IDs map to 0 so the variable is always an Int. A non-empty, non-numeric
                // value throws NumberFormatException, because this builder has no catch.
                this.addParam("customer_group_id" ,if(customerGroup.isEmpty()) 0 else customerGroup.toInt())
                // Several banner scopes are requested at once as a single comma-separated string.
                this.addParam("banner_scope" , "offerstatic,offerbanner,slab,progressbar")
                this.addParam("seller_id", if(sellerId.isEmpty()) 0 else sellerId.toInt())
                this.addParam("user_assortment", if(userAssortmentId.isEmpty()) 0 else userAssortmentId.toInt())
                // The empty branch yields the same empty string, so these three string parameters
                // are always sent, possibly empty, and never null.
                this.addParam("customer_segments" , if(customerSegmentID.isEmpty()) "" else customerSegmentID)
                this.addParam("cart_id" , if(cartId.isEmpty()) "" else cartId)
                this.addParam("city" , if(userCity.isEmpty()) "" else userCity)
            }
        }

        private fun cartQueryContainerBuilder(cartId: String?,orderChannel : String?,orderType : String?): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cartId", cartId)
                addParam("orderChannel", orderChannel)
                addParam("orderType", orderType)
            }
            return mQueryContainer
        }

        private fun vnCartIdQueryContainerBuilder(cartId: String?,orderChannel : String?,orderType : String?,customerSegment:String?, sellerID: String?): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cartId", cartId)
                addParam("orderChannel", orderChannel)
                addParam("orderType", orderType)
                // customer_segment_ids and seller_id are sent only while offer personalization is
                // on. With it off, customerSegment and sellerID are ignored entirely.
                if (AppUtils2.isOfferPersonalizationEnabled()) {
                    addParam("customer_segment_ids", customerSegment)
                    // A null sellerID sends a null seller_id. A non-numeric or empty string throws
                    // NumberFormatException out of this builder, because nothing here catches it.
                    addParam("seller_id", sellerID?.toInt())
                }
            }

            return mQueryContainer
        }

        /**
         * Banner parameters for the offer banner slot. Numeric strings are parsed here, and any
         * parse failure is swallowed by the catch below.
         */
        fun getOfferBannerR5(sellerId: String, customerGroup: String, userAssortmentId: String, customerSegmentID: String): QueryContainer {
            return QueryContainer().apply {
                // If a toInt call throws, the catch drops that parameter and every one after it,
                // but keeps those already added. With sellerId "abc", only customer_group_id and
                // banner_scope reach the request.
                try {
                    this.addParam("customer_group_id" ,customerGroup)
                    this.addParam("banner_scope" , "offerbanner")
                    this.addParam("seller_id", if(sellerId.isEmpty()) 0 else sellerId.toInt())
                    this.addParam("customer_segment_ids" , if(customerSegmentID.isEmpty()) "" else customerSegmentID)
                    this.addParam("user_assortment", if (userAssortmentId.isEmpty()) 0 else userAssortmentId.toInt())
                }catch (e:Exception){

                }
            }
        }

        fun applyCouponToCartQueryContainerBuilder(cartId: String, couponCode: String,orderType: String,orderChannel :String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cartId", cartId)
                addParam("coupon_code", couponCode)
                addParam("orderChannel",orderChannel)
                addParam("order_type" ,orderType)
            }
            return mQueryContainer
        }

        fun addToCartQueryContainerBuilder(cartId: String, quantity: Int, sku: String, sellerID : String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cartId", cartId)
                addParam("quantity", quantity)
                addParam("sku", sku)
                addParam("udropship_vendor", sellerID)
            }
            return mQueryContainer
        }

        fun addToCartSimpleQueryContainerBuilder(cartId: String, quantity: Int, sku: String, sellerID : String, orderType : String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cartId", cartId)
                addParam("quantity", quantity)
                addParam("sku", sku)
                addParam("udropship_vendor", sellerID)
                addParam("order_type" ,orderType)
            }
            return mQueryContainer
        }

        fun addProductsToCartQueryContainerBuilder(cartId: String, parentSku: String, selectedSku: String, selectedUOM: String, selectedQuantity: Int, sellerID: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cartId", cartId)
                addParam("sku", selectedSku)
                addParam("parent_sku", parentSku)
                addParam("selected_uom", selectedUOM)
                addParam("quantity", selectedQuantity)
                addParam("udropship_vendor", sellerID)
            }
            return mQueryContainer
        }

        fun addToCartConfigQueryContainerBuilder(cartId: String, quantity: Int, sku: String,parentSku : String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cartId", cartId)
                addParam("quantity", quantity)
                addParam("sku", sku)
                addParam("parentSku",parentSku)
            }
            return mQueryContainer
        }

        /**
         * quantity is a Float, so fractional quantities pass through unchanged.
         */
        fun addCartDataQueryContainerBuilder(cartId: String, parentSku: String, quantity: Float, sku: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cartId", cartId)
                addParam("parentSku", parentSku)
                addParam("quantity", quantity)
                addParam("sku", sku)
            }
            return mQueryContainer
        }

        fun notifyTheProductQueryContainerBuilder(id: Int,sellerID : String?): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("id", id)
                // A null sellerID sends a null sellerid. A non-numeric value throws
                // NumberFormatException.
                addParam("sellerid" ,sellerID?.toInt())
            }
            return mQueryContainer
        }

        /**
         * mobile plus otp, used by mobileOtpValidationQueryContainerBuilder.
         */
        private fun mobileOTPQueryContainerBuilder(mobile: String?, otp: String?): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("mobile", mobile)
                addParam("otp", otp)
            }
            return mQueryContainer
        }

        /**
         * mobile key, shared by the availability and mobile update builders.
         */
        private fun mobileQueryContainerBuilder(mobile: String?): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("mobile", mobile)
            }
            return mQueryContainer
        }


        fun getReturnRequestQueryContainerBuilder(rmaid: String, incrementId: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("rmaid", rmaid)
                addParam("orderId", incrementId)
            }
            return mQueryContainer
        }

        fun getSmartListDataQueryContainerBuilder(listType: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("listType", listType)
            }
            return mQueryContainer
        }

        fun getServiceableArea(geo_coordinates : String, zipcode : String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("geo_coordinates", geo_coordinates)
                addParam("zipcode", zipcode)
            }
            return mQueryContainer
        }

        fun getServiceableAreaPH(geo_coordinates : String, municipality : String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("geo_coordinates", geo_coordinates)
                addParam("municipality", municipality)
            }
            return mQueryContainer
        }

        fun createReturnContainerBuilder(orderId: String, commentText: String,reason : String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("order_id", orderId)
                addParam("comment_text", commentText)
                addParam("rma_reason",reason)
            }
            return mQueryContainer
        }

        fun getInvitationArea(code: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("code", code)
            }
            return mQueryContainer
        }


        fun getCategoryListQuery(): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                // A fixed filter value is always sent. Callers cannot change it.
                addParam("eq", "3")
            }
            return mQueryContainer
        }

        fun inviteTeamMemberQueryContainerBuilder(phone: String, name: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("phone", phone)
                addParam("name", name)
            }
            return mQueryContainer
        }

        fun getMyOrderQueryContainerBuilder(pageSize: Int, currentPage: Int): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("pageSize", pageSize)
                addParam("currentPage", currentPage)
            }
            return mQueryContainer
        }

        fun getOutletDetailsInputQuery(outlet_id: String, week: Int, day: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("outlet_id", outlet_id)
                addParam("week", week)
                addParam("day", day)
            }
            return mQueryContainer
        }

        fun getSaveVisitDataQueryContainerBuilder(
            visitId: String,
            agentId: String,
            outletId: String,
            visitType: String,
            visitGeoCordinates: String,
            startForcefully: String,
            noOrderReason: String,
            reasonCode: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("visit_id", visitId)
                addParam("agent_id", agentId)
                addParam("outlet_id", outletId)
                addParam("visit_type", visitType)
                addParam("visit_geo_coordinates", visitGeoCordinates)
                addParam("force_start_visit", startForcefully)
                addParam("no_order_reason", noOrderReason)
                addParam("reason_code", reasonCode)
            }
            return mQueryContainer
        }

        fun getCompanyFilterInputQuery(
            search: String,
            filter: VisitFilterQuery,
            page_size: String,
            current_page: String
        ): QueryContainer {
            return QueryContainer().apply {
                this.addParam("search", search)
                this.addParam("filter", filter)
                this.addParam("page_size", page_size)
                this.addParam("current_page", current_page)
            }
        }

        fun getTaskListQuery(companyId: String, taskType: String): QueryContainer {
            return QueryContainer().apply {
                this.addParam("company_id", companyId)
                // A blank or whitespace-only taskType is sent as null rather than as the blank
                // string.
                this.addParam("taskType", if (taskType.isBlank()) null else taskType)
            }
        }
        /**
         * company_id is added before task_id. The keys alone identify them.
         */
        fun getTaskDetailsQuery(taskId: String, companyId : String): QueryContainer {
            return QueryContainer().apply {
                this.addParam("company_id", companyId)
                this.addParam("task_id", taskId)
            }
        }

        fun getUpdateSurveyListQuery(
            taskId: String,
            companyId: String,
            additionalNotes : String,
            userId : String,
            questionAnswers :ArrayList<SurveyAnswers>
        ): QueryContainer {
            return QueryContainer().apply {
                this.addParam("task_id", taskId)
                this.addParam("company_id", companyId)
                this.addParam("additional_notes", additionalNotes)
                this.addParam("user_id", userId)
                this.addParam("question_answers", questionAnswers)
            }
        }

        fun getUpdateTaskListQuery(
            taskId: String,
            companyId: String,
            taskResponseType: String, taskResponse: String,
            nextSteps: String, additionalNotes: String,
            userId: String, photos: String
        ): QueryContainer {
            return QueryContainer().apply {
                this.addParam("task_id", taskId)
                this.addParam("company_id", companyId)
                this.addParam("task_response_type", taskResponseType)
                this.addParam("task_response", taskResponse)
                this.addParam("next_steps", nextSteps)
                this.addParam("additional_notes", additionalNotes)
                this.addParam("user_id", userId)
                this.addParam("photos", photos)
            }
        }


        fun getOrderModificationCartIdQueryContainerBuilder(orderNumber: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("orderNumber", orderNumber)
            }
            return mQueryContainer
        }

        fun modifyPlaceOrderQueryContainerBuilder(cartId: String, order_number: String, otp: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cart_id", cartId)
                addParam("order_number", order_number)
                addParam("otp", otp)
            }
            return mQueryContainer
        }
        fun getOutletTransactionsQueryContainerBuilder(pageSize: Int, currentPage: Int, outletId : Int): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("pageSize", pageSize)
                addParam("currentPage", currentPage)
                addParam("outlet_id", outletId)
            }
            return mQueryContainer
        }
        fun agentTransactionQueryContainerBuilder(
            month: Int,
            year: Int,
            pageSize: Int,
            currentPage: Int,
            sortByDate: String,
            ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("month", month)
                addParam("year", year)
                addParam("pageSize", pageSize)
                addParam("currentPage", currentPage)
                addParam("sortByDate", sortByDate)
            }
            return mQueryContainer
        }

        fun agentTransactionQueryContainerBuilderVN(
            currentDay: String,
            week: Int,
            pageSize: Int,
            currentPage: Int,
            sortByDate: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("day", currentDay)
                addParam("week", week)
                addParam("pageSize", pageSize)
                addParam("currentPage", currentPage)
                addParam("sortByDate", sortByDate)
            }
            return mQueryContainer
        }

        fun offerPageCouponsQueryContainerBuilder(customerId: String, orderType: String,customerSegment:String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("customer_id", customerId)
                addParam("order_type", orderType)
                addParam("customer_segments", customerSegment)
            }
            return mQueryContainer
        }
        fun offerPageCouponsQueryContainerBuilder(outletId: String, orderType: String,customerSegment:String,pageSize: Int,currentPage: Int, cartId : String,sellerID : String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("outlet_id", outletId)
                addParam("order_type", orderType)
                addParam("pageSize", pageSize)
                addParam("currentPage", currentPage)
                addParam("customer_segments", customerSegment)
                addParam("cart_id", cartId)
                // sellerID must be numeric. An empty string throws NumberFormatException here,
                // unlike the banner builders, which map empty to 0.
                addParam("seller_id", sellerID.toInt())
            }
            return mQueryContainer
        }
        fun offerPagePromotionsQueryContainerBuilder(outletId: String, orderType: String,customerSegment: String,pageSize: Int,currentPage: Int,sellerID : String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("outlet_id", outletId)
                addParam("order_type", orderType)
                addParam("pageSize", pageSize)
                addParam("currentPage", currentPage)
                addParam("customer_segments", customerSegment)
                // Same rule: sellerID must parse as an Int, or this builder throws.
                addParam("seller_id", sellerID.toInt())
            }
            return mQueryContainer
        }
        fun offerPagePromotionsTNCQueryContainerBuilder(outletId: String,orderType: String,customerSegment:String, ruleId: Int,sellerID : String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("outlet_id", outletId)
                addParam("order_type", orderType)
                addParam("customer_segments", customerSegment)
                addParam("rule_id", ruleId)
                // Same rule: sellerID must parse as an Int, or this builder throws.
                addParam("seller_id", sellerID.toInt())
            }
            return mQueryContainer
        }
        fun offerPageCouponsTNCQueryContainerBuilder(outletId: String,orderType: String,customerSegment:String,cartId : String,ruleId: Int,sellerID : String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("outlet_id", outletId)
                addParam("order_type", orderType)
                addParam("rule_id", ruleId)
                addParam("customer_segments", customerSegment)
                addParam("cart_id",cartId)
                // Same rule: sellerID must parse as an Int, or this builder throws.
                addParam("seller_id", sellerID.toInt())
            }
            return mQueryContainer
        }

        fun addStoreProspectQueryContainerBuilder(
            mobile: String,
            ownerName: String,
            outletName: String,
            outletAddress: Array<String>,
            outletCity: String,
            outletDistrict: String,
            outletGeocoordinates: String,
            outletZipCode: String,
            outletType: String,
            outletSubType: String,
            outletSize: String,
            outletNotes: String,
            storeLocationNote: String,
            customerGroupId: Int,
            primaryCategory: String,
            outletPrincipals: String,
            otherPrincipals: String?,
            isOtpVerified: Boolean
        ): QueryContainer {
            return QueryContainer().apply {
                addParam("mobile", mobile)
                addParam("owner_name", ownerName)
                addParam("outlet_name", outletName)
                addParam("outlet_address", outletAddress)
                addParam("outlet_city", outletCity)
                addParam("outlet_district", outletDistrict)
                addParam("outlet_geocoordinates", outletGeocoordinates)
                addParam("outlet_zip_code", outletZipCode)
                addParam("outlet_type", outletType)
                addParam("outlet_subtype", outletSubType)
                addParam("outlet_size", outletSize)
                addParam("outlet_note", outletNotes)
                addParam("store_location_note", storeLocationNote)
                addParam("customer_group_id", customerGroupId)
                addParam("primary_category", primaryCategory)
                addParam("outlet_principals", outletPrincipals)
                addParam("other_principals", otherPrincipals)
                // otp_verified is taken as given by the caller.
                addParam("otp_verified", isOtpVerified)
            }
        }

        fun addStoreProspectPHQueryContainerBuilder(
            mobile: String,
            ownerName: String,
            outletName: String,
            outletAddress: Array<String>,
            addressLine2: String,
            outletCity: String,
            outletProvince: String,
            municipality: String,
            outletGeocoordinates: String,
            outletZipCode: String,
            outletType: String,
            outletSize: String,
            outletNotes: String,
            primaryCategory: String,
            outletPrincipals: String,
            otherPrincipals: String?,
            otherCategories: String?,
            isOtpVerified: Boolean
        ): QueryContainer {
            return QueryContainer().apply {
                addParam("mobile", mobile)
                addParam("owner_name", ownerName)
                addParam("outlet_name", outletName)
                addParam("outlet_address", outletAddress)
                addParam("outlet_address_2", addressLine2)
                addParam("outlet_city", outletCity)
                addParam("outlet_province", outletProvince)
                addParam("municipality", municipality)
                addParam("outlet_geocoordinates", outletGeocoordinates)
                addParam("outlet_zip_code", outletZipCode)
                addParam("outlet_type", outletType)
                addParam("outlet_size", outletSize)
                addParam("outlet_note", outletNotes)
                addParam("primary_category", primaryCategory)
                addParam("outlet_principals", outletPrincipals)
                addParam("other_principals", otherPrincipals)
                addParam("other_categories", otherCategories)
                addParam("otp_verified", isOtpVerified)
            }
        }

        /**
         * Prospect registration in the TR shape. Several keys are filled from two different
         * arguments, so the order of the calls below matters.
         */
        fun addStoreProspectTRQueryContainerBuilder(
            mobile: String,
            ownerName: String,
            outletName: String,
            outletAddress: Array<String>,
            door_number: String,
            outletCity: String,
            outletDistrict: String,
            country: String,
            outletZipCode: String,
            outletGeocoordinates: String,
            locationNotes: String,
            registrationType: String,
            outletType: String,
            outletSubType: String,
            outletNotes: String,
            primaryCategory: String,
            outletPrincipals: String,
            otherPrincipals: String?,
            otherCategories: String?,
            customer_group_id: Int,
            has_cabinet: Boolean,
            is_sell_ice_cream: Boolean,
            is_sell_restricted_items: Boolean,
            license_photo: String,
            outlet_county: String,
            outlet_district: String,
            outlet_size: String,
            outlet_sub_district: String,
            store_location_note: String,
            isOtpVerified: Boolean
        ): QueryContainer {
            return QueryContainer().apply {
                addParam("mobile", mobile)
                addParam("owner_name", ownerName)
                addParam("outlet_name", outletName)
                addParam("outlet_address", outletAddress)
                addParam("door_number", door_number)
                addParam("outlet_city", outletCity)
                // outlet_district is added again further down from outlet_district. Which value
                // the request carries depends on how QueryContainer treats a repeated key.
                addParam("outlet_district", outletDistrict)
                // The country argument goes into outlet_county here and into outlet_province
                // below. outlet_county is also added again later from outlet_county.
                addParam("outlet_county", country )
                addParam("outlet_zip_code", outletZipCode)
                addParam("outlet_geocoordinates", outletGeocoordinates)
                // store_location_note is added twice: here from locationNotes and below from
                // store_location_note.
                addParam("store_location_note", locationNotes)
                addParam("registration_outlet_type", registrationType)
                addParam("outlet_type", outletType)
                addParam("outlet_subtype", outletSubType)
                addParam("outlet_note", outletNotes)
                addParam("primary_category", primaryCategory)
                addParam("outlet_principals", outletPrincipals)
                addParam("other_principals", otherPrincipals)
                addParam("other_categories", otherCategories)
                addParam("customer_group_id", customer_group_id)
                addParam("has_cabinet", has_cabinet)
                addParam("is_sell_ice_cream", is_sell_ice_cream)
                addParam("is_sell_restricted_items", is_sell_restricted_items)
                addParam("license_photo", license_photo)
                addParam("outlet_county", outlet_county)
                addParam("outlet_district", outlet_district)
                addParam("outlet_size", outlet_size)
                addParam("outlet_sub_district", outlet_sub_district)
                addParam("store_location_note", store_location_note)
                // A single space, not an empty string, is always sent as the second address line
                // for this shape.
                addParam("outlet_address_2", " ")
                addParam("outlet_province", country)
                // municipality is filled from outletDistrict, so both keys carry the same district
                // value.
                addParam("municipality", outletDistrict)
                addParam("otp_verified", isOtpVerified)
            }
        }

        fun addStoreProspectTHQueryContainerBuilder(
            mobile: String,
            ownerName: String,
            outletName: String,
            outletAddress: Array<String>,
            addressLine2: String,
            outletCity: String,
            outletSubDistrict: String,
            outletDistrict: String,
            outletProvince: String,
            outletGeocoordinates: String,
            outletZipCode: String,
            registrationType: String,
            outletType: String,
            outletSubType: String,
            outletNotes: String,
            primaryCategory: String,
            outletPrincipals: String,
            otherPrincipals: String?,
            otherCategories: String?,
            isOtpVerified: Boolean
        ): QueryContainer {
            return QueryContainer().apply {
                addParam("mobile", mobile)
                addParam("owner_name", ownerName)
                addParam("outlet_name", outletName)
                addParam("outlet_address", outletAddress)
                addParam("outlet_address_2", addressLine2)
                addParam("outlet_city", outletCity)
                addParam("outlet_sub_district", outletSubDistrict)
                addParam("outlet_district", outletDistrict)
                addParam("outlet_province", outletProvince)
                addParam("outlet_geocoordinates", outletGeocoordinates)
                addParam("outlet_zip_code", outletZipCode)
                addParam("registration_outlet_type", registrationType)
                addParam("outlet_type", outletType)
                addParam("outlet_subtype", outletSubType)
                addParam("outlet_note", outletNotes)
                addParam("primary_category", primaryCategory)
                addParam("outlet_principals", outletPrincipals)
                addParam("other_principals", otherPrincipals)
                addParam("other_categories", otherCategories)
                addParam("otp_verified", isOtpVerified)
            }
        }

        fun verifyOtpQueryContainerBuilder(mobile: String, otp: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("mobile", mobile)
                addParam("otp", otp)
            }
            return mQueryContainer
        }

        fun adminMobileLoginQueryContainerBuilder(telephone: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("mobile", telephone)
            }
            return mQueryContainer
        }


        fun emailLoginQueryContainerBuilder(email: String, password: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("email", email)
                addParam("password", password)
            }
            return mQueryContainer
        }

        fun employeeLoginQueryContainerBuilder(
            employeeId: String,
            password: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("employeeId", employeeId)
                addParam("password", password)
            }
            return mQueryContainer
        }

        fun validateAdminOtpQueryContainerBuilder(
            telephone: String,
            otp: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("mobile", telephone)
                addParam("otp", otp)
            }
            return mQueryContainer
        }

        fun getFocusCategoryQuery(outletId: String,segmentIds : String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("outlet_id", outletId)
                // is_fos_agent is always true for focus categories, whatever the login type.
                addParam("is_fos_agent", true)
                // The empty branch returns the same empty string, so segment_ids is never null.
                addParam("segment_ids", if(segmentIds.isEmpty()) "" else segmentIds)
            }
            return mQueryContainer
        }

        fun getSubOutletType(regOutletId: Int?): QueryContainer {
            return QueryContainer().apply {
                this.addParam("reg_outlet_id", regOutletId)
            }
        }

        fun getSalesRepresentativeCompaniesQuery(searchString: String): QueryContainer {
            return QueryContainer().apply {
                this.addParam("filter", searchString)
            }
        }

        fun validateMobilePassword(
            telephone: String,
            password: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("telephone", telephone)
                addParam("password", password)
            }
            return mQueryContainer
        }

        fun verifyRegistrationNumberAvailabilityQueryContainerBuilder(
            registrationNumber: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("regNumber", registrationNumber)
            }
            return mQueryContainer

        }


        fun fosRegisterEmployeeQueryContainerBuilder(
            employeeID: String,
            employeeName: String,
            otp: String,
            password: String,
            mobile: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("employeeId", employeeID)
                addParam("employeeName", employeeName)
                addParam("otp", otp)
                addParam("password", password)
                addParam("mobile", mobile)
            }
            return mQueryContainer
        }

        fun validateOtpQueryContainerBuilder(
            telephone: String,
            otp: String,
            invitationId: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("telephone", telephone)
                // The otp is sent under generatedOTP.
                addParam("generatedOTP", otp)
                addParam("invitationId", invitationId)
            }
            return mQueryContainer
        }
        fun resendInviteQueryContainerBuilder(id: Int): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("invitation_id", id)
            }
            return mQueryContainer
        }

        fun getAutoSuggestQueryContainerBuilder(
            searchQuery: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("searchQuery", searchQuery)
            }
            return mQueryContainer
        }
        fun setStoreIdToCartQueryContainerBuilder(
            cart_id: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cart_id", cart_id)
            }
            return mQueryContainer
        }

        fun getFilteredOrderContainerBuilder(
            fromDate: String,
            toDate: String,
            sort: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("fromDate", fromDate)
                addParam("toDate", toDate)
                addParam("sortByDate", sort)
            }
            return mQueryContainer
        }

        fun getSortOrderContainerBuilder(
            sort: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("sortByDate", sort)
            }
            return mQueryContainer
        }


        fun postupdateRetailerslabQuery(
            capillarySlab: String,
            currentSlab: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("capillarySlab", capillarySlab)
                addParam("currentSlab", currentSlab)
            }
            return mQueryContainer
        }

        /**
         * email-only container shared by the update and verify builders.
         */
        private fun emailQueryContainerBuilder(email: String?): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("email", email)
            }
            return mQueryContainer
        }

        fun getLoyaltyCheckoutPayWithGroPoints(
            cart_id: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cart_id", cart_id)
            }
            return mQueryContainer
        }

        fun placeOrderNonTrackingQueryContainerBuilder(
            cardId: String,
            otp: String,
            orderNote: String,
            confirm_avl_limit: Boolean,
            orderType: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cartId", cardId)
                addParam("otp", otp)
                addParam("order_note", orderNote)
                addParam("confirm_avl_limit", confirm_avl_limit)
                addParam("order_type", orderType)
            }
            return mQueryContainer
        }

        fun placeOrderQueryContainerBuilder(
            cardId: String,
            otp: String,
            orderNote: String,
            confirm_avl_limit: Boolean,
            deviceDetails: String,
            geoCoordinateLatitude: String,
            geoCoordinateLongitude: String,
            orderChannel: String,
            orderType: String
        ): QueryContainer {
            // Latitude and longitude are sent as separate strings.
            val mQueryContainer = QueryContainer().apply {
                addParam("cartId", cardId)
                addParam("otp", otp)
                addParam("order_note", orderNote)
                addParam("confirm_avl_limit", confirm_avl_limit)
                addParam("device_details", deviceDetails)
                addParam("geo_coordinate_latitude", geoCoordinateLatitude)
                addParam("geo_coordinate_longitude", geoCoordinateLongitude)
                addParam("orderChannel", orderChannel)
                addParam("order_type", orderType)
            }
            return mQueryContainer
        }

        fun placeOrderQueryContainerBuilderVI(
            cardId: String,
            otp: String,
            orderNote: String,
            holdOrder: Boolean
        ): QueryContainer {
            // holdOrder is sent as a Boolean, with no device or geo fields.
            val mQueryContainer = QueryContainer().apply {
                addParam("cartId", cardId)
                addParam("otp", otp)
                addParam("order_note", orderNote)
                addParam("holdOrder", holdOrder)
            }
            return mQueryContainer
        }

        fun getSubDistrictForTh(
            searchQuery: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("searchQuery", searchQuery)
            }
            return mQueryContainer
        }

        fun pdpQueryContainerBuilder(
            sku: String,
            sellerID: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("sku", sku)
                // pdpQueryContainerBuilder sends seller_id, while the seller-specific variant
                // below sends sellerId. The keys differ.
                addParam("seller_id", sellerID)
            }
            return mQueryContainer
        }

        fun pdpQueryContainerBuilderSellerSpecific(
            sku: String,
            sellerID: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("sku", sku)
                addParam("sellerId", sellerID)
            }
            return mQueryContainer
        }

        fun getInvoiceQueryContainerBuilder(
            incrementId: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                // The argument named incrementId is sent under orderId.
                addParam("orderId", incrementId)
            }
            return mQueryContainer
        }
        fun customerInvoiceQueryContainerBuilder(
            incrementId: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("increment_id", incrementId)
            }
            return mQueryContainer
        }
        fun getOrderDetailsQueryContainerBuilder(
            incrementId: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("increment_id", incrementId)
            }
            return mQueryContainer
        }

        fun getAutoSuggestCountryList(
            query: String
         ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("query", query)
            }
            return mQueryContainer
        }
        fun getAutoSuggestMunicipalityList(
            query: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("query", query)
            }
            return mQueryContainer
        }

        fun getThDistrictQueryContainerBuilder(
            province: String
           ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("province", province)
            }
            return mQueryContainer
        }

        fun getThSubDistrictQueryContainerBuilder(
            district: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("district", district)
            }
            return mQueryContainer
        }

        fun cancelOrderQueryContainerBuilder(
            incrementId: Int,
            reason: String,
            comment: String
           ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                // The argument named incrementId is sent under the key id.
                addParam("id", incrementId)
                addParam("cancelReason", reason)
                addParam("cancelComment", comment)

            }
            return mQueryContainer
        }

        /**
         * This overload adds the otp. Otherwise it matches the three-argument cancel builder.
         */
        fun cancelOrderQueryContainerBuilder(
            incrementId: Int,
            reason: String,
            comment: String,
            otp: String
                ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("id", incrementId)
                addParam("cancelReason", reason)
                addParam("cancelComment", comment)
                addParam("otp", otp)

            }
            return mQueryContainer
        }

        fun setForgetPassWordQueryContainerBuilder(
            email: String,
            resetPasswordToken: String,
            newPassword: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("email", email)
                addParam("resetPasswordToken", resetPasswordToken)
                addParam("newPassword", newPassword)
            }
            return mQueryContainer
        }

        fun setFOSForgetPassWordQueryContainerBuilder(
            email: String,
            resetPasswordToken: String,
            newPassword: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                // The email argument is sent under the mobile key. The value is used as given,
                // with no check on its form.
                addParam("mobile", email)
                addParam("token", resetPasswordToken)
                // The token and password keys differ from the non-FOS reset builder above, which
                // uses resetPasswordToken and newPassword.
                addParam("password", newPassword)
                // newPassword fills both password and confirmation, so the two always match.
                addParam("confirmation", newPassword)
            }
            return mQueryContainer
        }

        fun getDeliveryDatesQueryContainerBuilder(cartId: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cart_id", cartId)
            }
            return mQueryContainer
        }

        fun updateDeliveryDateQueryContainerBuilder(orderId: String,deliveryDate : String,otp: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                // The argument named orderId is sent under increment_id.
                addParam("increment_id", orderId)
                addParam("delivery_date", deliveryDate)
                addParam("otp", otp)
            }

            return mQueryContainer
        }

        fun getProvinceDetail(municipalityCode: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("municipality_code",municipalityCode)
            }
            return mQueryContainer
        }
        fun getCityList(province: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("province", province)
            }
            return mQueryContainer
        }
        fun getMunicipality(cityCode: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("city_code",cityCode)
            }
            return mQueryContainer
        }

        fun setBillingAddressCart(
            cartId: String,
            firstName: String,
            lastName: String,
            company_name: String,
            street1: String,
            street2: String,
            street3: String,
            street4: String,
            city: String,
            region: String,
            postcode: String,
            countryCode: String,
            telephone: String,
            isSameAsShipping: Boolean
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cartId", cartId)
                addParam("firstName", firstName)
                addParam("lastName", lastName)
                addParam("company", company_name)
                // The four street lines are separate keys, not a list.
                addParam("street1", street1)
                addParam("street2", street2)
                addParam("street3", street3)
                addParam("street4", street4)
                addParam("city", city)
                addParam("region", region)
                addParam("postcode", postcode)
                addParam("country_code", countryCode)
                addParam("telephone", telephone)
                // isSameAsShipping is sent only by this billing builder. The PH variant omits it.
                addParam("isSameAsShipping", isSameAsShipping)
            }
            return mQueryContainer
        }

        fun PH_setBillingAddressCart(
            cartId: String,
            firstName: String,
            lastName: String,
            street1: String,
            street2: String,
            street3: String,
            street4: String,
            city: String,
            region: String,
            postcode: String,
            countryCode: String,
            telephone: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cartId", cartId)
                addParam("firstName", firstName)
                addParam("lastName", lastName)
                addParam("street1", street1)
                addParam("street2", street2)
                addParam("street3", street3)
                addParam("street4", street4)
                addParam("city", city)
                addParam("region", region)
                addParam("postcode", postcode)
                addParam("country_code", countryCode)
                addParam("telephone", telephone)
            }
            return mQueryContainer
        }
        fun updateSocialMedia(
            zalo: String,
            whatsapp: String,
            facebook: String,
            line: String

            ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("zalo", zalo)
                addParam("whatsapp", whatsapp)
                addParam("facebook", facebook)
                addParam("line", line)
            }
            return mQueryContainer
        }

        fun updateDefaultAddressQueryContainerBuilder(
            itemId: Int
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("itemId", itemId)
                // Marks the address as default shipping and always sends empty operating days and
                // working hours alongside it.
                addParam("default_shipping", true)
                addParam("ul_operating_days", "")
                addParam("ul_working_hours", "")
            }
            return mQueryContainer
        }
        fun updatePendingUserStatusQueryContainerBuilder(
            id: Int,
            status: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("id", id)
                addParam("status", status)
            }
            return mQueryContainer
        }

        fun setShippingAddressesOnCart(
            cartId: String,
            firstName: String,
            lastName: String,
            street1: String,
            street2: String,
            street3: String,
            street4: String,
            city: String,
            region: String,
            postcode: String,
            countryCode: String,
            telephone: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cartId", cartId)
                addParam("firstName", firstName)
                addParam("lastName", lastName)
                addParam("street1", street1)
                addParam("street2", street2)
                addParam("street3", street3)
                addParam("street4", street4)
                addParam("city", city)
                addParam("region", region)
                addParam("postcode", postcode)
                addParam("country_code", countryCode)
                addParam("telephone", telephone)
                // company is always an empty string for shipping addresses, unlike billing, which
                // takes company_name.
                addParam("company", "")
            }
            return mQueryContainer
        }

        fun createCustomerQueryContainerBuilder(
            ownername: String,
            phone: String,
            email: String,
            password: String,
            subscribe: Boolean,
            invitationId : String,
            companyStoreName : String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("ownername", ownername)
                addParam("phone", phone)
                addParam("email", email)
                addParam("password", password)
                addParam("subscribe", subscribe)
                addParam("invitationId", invitationId)
                addParam("company_store_name", companyStoreName)

            }
            return mQueryContainer
        }

        /**
         * Date and time window are sent as given, with no format check here.
         */
        fun setshippingMethodCart(cartId: String, date: String,starttime : String, endtime: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cart_id", cartId)
                addParam("selected_delivery_date", date)
                addParam("start_time", starttime)
                addParam("end_time", endtime)
            }
            return mQueryContainer
        }

        fun VI_setshippingMethodCart(carrier_code: String,cartId: String,endtime: String,method_code: String,date: String,starttime: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cart_id", cartId)
                addParam("selected_delivery_date", date)
                addParam("start_time", starttime)
                addParam("end_time", endtime)
                addParam("carrier_code", carrier_code)
                addParam("method_code", method_code)
            }
            return mQueryContainer
        }

        /**
         * Drop-ship details go as an array of per-vendor entries alongside the common slot fields.
         */
        fun PH_setshippingMethodCart(carrier_code: String,cartId: String,endtime: String,method_code: String,date: String,starttime: String,uDropShippingDetails: Array<uDropShippingDetails>): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("carrier_code", carrier_code)
                addParam("cart_id", cartId)
                addParam("end_time", endtime)
                addParam("method_code", method_code)
                addParam("selected_delivery_date", date)
                addParam("start_time", starttime)
                addParam("udropship_shipping_details", uDropShippingDetails)
            }
            return mQueryContainer
        }

        fun setPaymentMethodOnCartQueryContainerBuilder(cartId: String,code: String): QueryContainer {
            return QueryContainer().apply {
                this.addParam("cart_id",cartId)
                this.addParam("code",code)
            }
        }

        /**
         * Shares the cartId-only builder with getCartInfoContainerBuilder(cartId).
         */
        fun getCartDetailsQueryContainerBuilder(cartID: String): QueryContainer {
            return cartIdQueryContainerBuilder(cartID)
        }

        /**
         * countryCode is sent under currencyCode, and points as a Float.
         */
        fun payOutstandingInvoiceByPointQueryContainerBuilder(documentNumber: String, points: Float,countryCode: String,balance : String,orderId :String): QueryContainer {
            return QueryContainer().apply {
                this.addParam("documentNumber",documentNumber)
                this.addParam("pointRedeemed",points)
                // The caller supplies the currency code through this argument despite its name.
                this.addParam("currencyCode",countryCode)
                this.addParam("balanceAmount",balance)
                this.addParam("orderId" ,orderId)
            }
        }

        /**
         * status is passed on but has no effect, because the delegate ignores it.
         */
        fun storeConfigLiteQueryContainerBuilder(status: Int): QueryContainer {
            return storeConfigLiteContainerBuilder(status)
        }
        fun addConsentForRewardsQueryContainerBuilder(
            opt_in_topic: String,
            cmsBlockCode: String,
            cmsBlockVersion: String?,
            userId: Int
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                // cmsBlockCode is not put into the container. Only the topic, version and user ID
                // are sent.
                addParam("optInTopic", opt_in_topic)
                // The version may be null, and is then sent as null.
                addParam("cmsPageVersion", cmsBlockVersion)
                addParam("loyaltyUserId", userId)
            }
            return mQueryContainer
        }

        fun addPolicyConsentForRetailer(
            cmsBlockVersion: String,
            event: String,
            signature: String,
            consentType: Int
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cmsBlockVersion", cmsBlockVersion)
                addParam("event", event)
                addParam("consentType", consentType)
                addParam("digital_signature", signature)
                // consentSource is always 2 for this builder, regardless of the arguments.
                addParam("consentSource", 2)
            }
            return mQueryContainer
        }

        /**
         * The overload is picked by argument order: consentType comes before signature here, and
         * isConsent is added at the end.
         */
        fun addPolicyConsentForRetailer(
            cmsBlockVersion: String,
            event: String,
            consentType: Int,
            signature: String,
            isConsent: Int
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cmsBlockVersion", cmsBlockVersion)
                addParam("event", event)
                addParam("digital_signature", signature)
                addParam("consentType", consentType)
                // consentSource is always 2 here as well. This overload also sends isConsent.
                addParam("consentSource", 2)
                addParam("isConsent", isConsent)
            }
            return mQueryContainer
        }

        fun getCategoryQueryContainerBuilder(categoryID: Int): QueryContainer {
                val mQueryContainer = QueryContainer().apply {
                    addParam("categoryID", categoryID)
                }
            return mQueryContainer
        }
        /**
         * is_fos_agent is sent whether true or false. The one-argument overload omits it.
         */
        fun getCategoryQueryContainerBuilder(categoryID: Int,is_fos_agent : Boolean): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("categoryID", categoryID)
                addParam("is_fos_agent"  ,is_fos_agent)
            }
            return mQueryContainer
        }

        /**
         * Category query with one audience flag chosen in priority order. A FOS login wins over
         * everything else, then a minor with status "0", then status "1" or "2".
         */
        fun getVICategoryQueryContainerBuilder(categoryID: Int,preferences: Preferences): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("categoryID", categoryID)
                if(preferences.isFOSLogin){
                    addParam("is_fos_agent" ,true)
                }else if(preferences.minor && preferences.userStatus!!.equals("0",true)){
                    addParam("age_less_than_18" ,true)
                }else if(preferences.userStatus!!.equals("1",true)){
                    addParam("is_retailer",true)
                }else if(preferences.userStatus!!.equals("2",true)){
                    addParam("is_retailer",true)
                }
            }
            return mQueryContainer
        }

        fun mobileOtpValidationQueryContainerBuilder(
            mobile: String,
            otp: String
        ): QueryContainer {
            return mobileOTPQueryContainerBuilder(mobile, otp)
        }


        fun setFosChangePasswordQueryContainerBuilder(
            currentPassword: String,
            newPassword: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("currentPassword", currentPassword)
                addParam("newPassword", newPassword)
            }
            return mQueryContainer
        }
        fun resetPasswordQueryContainerBuilder(
            currentpassword: String,
            password: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("currentPassword", currentpassword)
                addParam("newPassword", password)
            }
            return mQueryContainer
        }

        fun getCouponListQueryContainerBuilder(
            store_id : String
        ) : QueryContainer{
            val mQueryContainer = QueryContainer().apply {
                addParam("storeId", store_id)
            }
            return mQueryContainer
        }
        fun getConfirmationQueryContainerBuilder(
            ruleId: Int,
            outletId: Int,
            couponCode: String,
            points: Float
        ) : QueryContainer{
            val mQueryContainer = QueryContainer().apply {
                addParam("ruleId", ruleId)
                addParam("outletId", outletId)
                addParam("couponCode", couponCode)
                addParam("points", points)
            }
            return mQueryContainer
        }

        fun isMobileAvailableQueryContainerBuilder(mobile: String): QueryContainer {
            // Sends the number under mobile. verifyMobileQueryContainerBuilder sends it under
            // mobileNumber instead.
            return mobileQueryContainerBuilder(mobile)
        }

        fun verifyMobileQueryContainerBuilder(mobile : String) : QueryContainer{
            // The key here is mobileNumber, not mobile, so the two builders cannot be swapped.
            return mobileNumberQueryContainerBuilder(mobile)
        }
        fun isMobileAvailableTRQueryContainerBuilder(mobile: String,otpNotRequired : Boolean): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("mobile", mobile)
                addParam("otpNotRequired", otpNotRequired)
            }
            return mQueryContainer
        }

        fun getOtpQueryContainerBuilder(telephone: String): QueryContainer {
            // Same container as mobileLoginQueryContainerBuilder: only telephone is sent.
            return mobileOTPLoginQueryContainerBuilder(telephone)
        }

        fun mobileLoginQueryContainerBuilder(telephone: String): QueryContainer {
            return mobileOTPLoginQueryContainerBuilder(telephone)
        }

        fun addCompanyQueryContainerBuilder(
            company_name: String,
            city: String,
            region: Region,
            postcode: String,
            street: List<String>,
            working_day: String,
            working_hour: String,
            company_logo: String,
            subDistrictID: Int?,
            district: String?,
            addressType: String ?,
            branchCode : String ?,
            registrationOutletId: Int,
            registrationSubOutletId: Int,
            geo_coordinates : String,
            outletTypeCode: Int,
            doorNumber: String,
            outletNotes : String
        ): QueryContainer
        {
            val mQueryContainer = QueryContainer().apply {
                addParam("outletName" ,company_name)
                addParam("city", city)
                // region is a Region object, not a string. Its serialization is left to
                // QueryContainer.
                addParam("region" ,region)
                addParam("pinCode",postcode)
                // street is a list of lines sent under address.
                addParam("address",street)
                addParam("working_day",working_day)
                addParam("working_hour",working_hour)
                addParam("company_logo",company_logo)
                addParam("sub_district_id" ,subDistrictID)
                addParam("district" ,district)
                addParam("branch_code",branchCode)
                addParam("address_type" ,addressType)
                addParam("registration_outlet_id" ,registrationOutletId)
                // notes is added between the two registration IDs. Order does not matter to the
                // keys, only the names do.
                addParam("notes" ,outletNotes)
                addParam("registration_sub_outlet_id",registrationSubOutletId)
                addParam("geo_coordinates",geo_coordinates)
                addParam("outlet_type_code", outletTypeCode)
                addParam("door_number", doorNumber)

            }
            return mQueryContainer
        }
        fun addCompanyTHQueryContainerBuilder(
            company_name: String,
            city: String,
            region: Region,
            postcode: String,
            street: List<String>,
            working_day: String,
            working_hour: String,
            company_logo: String,
            subDistrictID: Int?,
            district: String?,
            addressType: String ?,
            branchCode : String ?,
            registrationOutletId: Int,
            registrationSubOutletId: Int,
            geo_coordinates : String,
            outletTypeCode: Int,
            doorNumber: String
        ): QueryContainer
        {
            val mQueryContainer = QueryContainer().apply {
                addParam("outletName" ,company_name)
                addParam("city", city)
                addParam("region" ,region)
                addParam("pinCode",postcode)
                addParam("address",street)
                addParam("working_day",working_day)
                addParam("working_hour",working_hour)
                addParam("company_logo",company_logo)
                addParam("sub_district_id" ,subDistrictID)
                addParam("district" ,district)
                addParam("branch_code",branchCode)
                addParam("address_type" ,addressType)
                addParam("registration_outlet_id" ,registrationOutletId)
                addParam("registration_sub_outlet_id",registrationSubOutletId)
                addParam("geo_coordinates",geo_coordinates)
                addParam("outlet_type_code", outletTypeCode)
                addParam("door_number", doorNumber)

            }
            return mQueryContainer
        }

        fun addCompanyVIQueryContainerBuilder(
            company_name: String,
            city: String,
            region: Region,
            postcode: String,
            street: List<String>,
            working_day: String,
            working_hour: String,
            company_logo: String,
            subDistrictID: Int?,
            district: String?,
            addressType: String ?,
            branchCode : String ?,
            registrationOutletId: Int,
            registrationSubOutletId: Int,
            geo_coordinates : String,
            outletTypeCode: Int,
            doorNumber: String,
            outletNotes : String
        ): QueryContainer
        {
            val mQueryContainer = QueryContainer().apply {
                addParam("outletName" ,company_name)
                addParam("city", city)
                addParam("region" ,region)
                addParam("pinCode",postcode)
                addParam("address",street)
                addParam("working_day",working_day)
                addParam("working_hour",working_hour)
                addParam("company_logo",company_logo)
                addParam("sub_district_id" ,subDistrictID)
                addParam("district" ,district)
                addParam("branch_code",branchCode)
                addParam("address_type" ,addressType)
                addParam("registration_outlet_id" ,registrationOutletId)
                addParam("notes", outletNotes)
                addParam("registration_sub_outlet_id",registrationSubOutletId)
                addParam("geo_coordinates",geo_coordinates)
                addParam("outlet_type_code", outletTypeCode)
                addParam("door_number", doorNumber)
            }
            return mQueryContainer
        }

        fun addCompanyForThQueryContainerBuilder(
            company_name: String,
            outletId: Int,
            city: String,
            region: Region,
            postcode: String,
            street: List<String>,
            working_day: String?,
            working_hour: String?,
            company_logo: String,
            subDistrictID: Int?,
            district: String?,
            addressType: String ?,
            branchCode : String ?,
            geo_coordinates : String,
            outlet_notes : String?
        ): QueryContainer
        {
            val mQueryContainer = QueryContainer().apply {
                addParam("outletName" ,company_name)
                // The outletId argument fills registration_outlet_id. working_day and working_hour
                // may be null here.
                addParam("registration_outlet_id" ,outletId)
                addParam("city", city)
                addParam("region" ,region)
                addParam("pinCode",postcode)
                addParam("address",street)
                addParam("working_day",working_day)
                addParam("working_hour",working_hour)
                addParam("company_logo",company_logo)
                addParam("sub_district_id" ,subDistrictID)
                addParam("district" ,district)
                addParam("branch_code",branchCode)
                addParam("address_type" ,addressType)
                addParam("geo_coordinates",geo_coordinates)
                addParam("notes", outlet_notes)
            }
            return mQueryContainer
        }

        fun addCompanyForThaiQueryContainerBuilder(
            company_name: String,
            outletId: Int,
            city: String,
            region: Region,
            postcode: String,
            street: List<String>,
            working_day: String?,
            working_hour: String?,
            company_logo: String,
            subDistrictID: Int?,
            district: String?,
            addressType: String ?,
            branchCode : String ?,
            geo_coordinates : String
        ): QueryContainer
        {
            val mQueryContainer = QueryContainer().apply {
                addParam("outletName" ,company_name)
                addParam("registration_outlet_id" ,outletId)
                addParam("city", city)
                addParam("region" ,region)
                addParam("pinCode",postcode)
                addParam("address",street)
                addParam("working_day",working_day)
                addParam("working_hour",working_hour)
                addParam("company_logo",company_logo)
                addParam("sub_district_id" ,subDistrictID)
                addParam("district" ,district)
                addParam("branch_code",branchCode)
                addParam("address_type" ,addressType)
                addParam("geo_coordinates",geo_coordinates)
            }
            return mQueryContainer
        }

        fun addPhilippinesCompanyQueryContainerBuilder(
            company_name: String,
            city: String,
            region: Region,
            postcode: String,
            street: List<String>,
            working_day: String,
            working_hour: String,
            company_logo: String,
            subDistrictID: Int?,
            district: String?,
            addressType: String ?,
            branchCode : String ?,
            registrationOutletId: Int,
            registrationSubOutletId: Int,
            geo_coordinates : String,
            outletTypeCode: Int,
            doorNumber: String
        ): QueryContainer
        {
            val mQueryContainer = QueryContainer().apply {
                addParam("outletName" ,company_name)
                addParam("city", city)
                addParam("region" ,region)
                addParam("pinCode",postcode)
                addParam("address",street)
                addParam("working_day",working_day)
                addParam("working_hour",working_hour)
                addParam("company_logo",company_logo)
                addParam("sub_district_id" ,subDistrictID)
                addParam("district" ,district)
                addParam("branch_code",branchCode)
                addParam("address_type" ,addressType)
                // Zero or negative IDs are left out rather than sent, so the server sees the
                // variable as absent instead of receiving 0.
                if (registrationOutletId > 0) {
                    addParam("registration_outlet_id", registrationOutletId)
                }
                if (registrationSubOutletId > 0) {
                    addParam("registration_sub_outlet_id", registrationSubOutletId)
                }
                addParam("geo_coordinates",geo_coordinates)
                // outlet_type_code follows the same rule: it is sent only when positive.
                if (outletTypeCode > 0) {
                    addParam("outlet_type_code", outletTypeCode)
                }
                addParam("door_number", doorNumber)

            }
            return mQueryContainer
        }

        fun cmsBlockParam(identifiers: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                // cmsBlockParam takes a single string under custom_identifiers, while the loyalty
                // variants use identifiers.
                addParam("custom_identifiers", identifiers)
            }
            return mQueryContainer
        }

        fun cmsBlockParamLoyalty(identifiers: ArrayList<String>): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("identifiers", identifiers)
            }
            return mQueryContainer
        }

        fun cmsBlockParamSingleLoyalty(identifiers: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("identifiers", identifiers)
            }
            return mQueryContainer
        }


        /**
         * Parameters for the top banner. The try block behaves as in getOfferBannerR5: a parse
         * failure keeps the parameters already added and drops the rest.
         */
        fun getTopBannerR5(sellerId: String, customerGroup: String, userAssortmentId: String, isLoyaltyCorousel : Boolean, customerSegments : String,userCity: String): QueryContainer {
            return QueryContainer().apply {
                // With a non-numeric sellerId, only customer_group_id and banner_scope survive,
                // and customer_segments, user_assortment and city are not sent.
                try {
                    this.addParam("customer_group_id" ,customerGroup)
                    // The loyalty carousel widens the scope to two comma-separated banner types in
                    // one string, not a list.
                    if(isLoyaltyCorousel){
                        this.addParam("banner_scope" , "carousel,homepageloyaltycarousel")
                    }else{
                        this.addParam("banner_scope" , "carousel")
                    }
                    this.addParam("seller_id", if(sellerId.isEmpty()) 0 else sellerId.toInt())
                    this.addParam("customer_segments" ,customerSegments)
                    this.addParam("user_assortment", if(userAssortmentId.isEmpty()) 0 else userAssortmentId.toInt())
                    this.addParam("city" , if(userCity.isEmpty()) "" else userCity)
                }catch (e:Exception){

                }
            }
        }

        fun getOffersQueryContainerBuilder(
            offerType: String,
            arrayList: ArrayList<String>,
            sellerID: String,
            customerGroupId: String,
            customerSegmentIDS : String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("offerType", offerType)
                addParam("categoryFilter", arrayList)
                // An empty seller or group ID is sent as 0. A non-numeric value throws
                // NumberFormatException.
                addParam("udropship_vendor_id", if(sellerID.isEmpty()) 0 else sellerID.toInt())
                addParam("customer_group_id", if(customerGroupId.isEmpty()) 0 else customerGroupId.toInt())
                addParam("customer_segment_ids" , if(customerSegmentIDS.isEmpty()) "" else customerSegmentIDS)
            }
            return mQueryContainer
        }

        /**
         * identifiers is an array sent under custom_identifiers.
         */
        fun staticBannersQueryContainerBuilder(
            identifiers: Array<String>,
            sellerID: String,
            userAssortmentId: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("custom_identifiers", identifiers)
                // seller_id and user_assortment stay strings here, unlike the banner builders,
                // which convert them to Int.
                addParam("seller_id", sellerID)
                addParam("user_assortment", userAssortmentId)
            }
            return mQueryContainer
        }

            fun getTopBrandsQueryContainerBuilder(sku: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("sku", sku)
            }
            return mQueryContainer
        }


        fun getTopBrand(onlyTopBrands: Boolean): QueryContainer {

            val mQueryContainer = QueryContainer().apply {
                addParam("onlyTopBrand", onlyTopBrands)
            }
            return mQueryContainer
        }

        /**
         * An overload that scopes top brands by seller, customer group and product group.
         */
        fun getTopBrand(sellerId : Int,customerGroup : Int,onlyTopBrands: Boolean,product_group_id :Int): QueryContainer {
            return QueryContainer().apply {
                this.addParam("customer_group_id",customerGroup)
                this.addParam("seller_id",sellerId)
                this.addParam("onlyTopBrand",onlyTopBrands)
                this.addParam("productGroupId",product_group_id)
            }

        }

        fun getShopByBrand(sellerId : Int,customerGroup : Int,product_group_id: Int): QueryContainer {
            return QueryContainer().apply {
                this.addParam("customer_group_id",customerGroup)
                this.addParam("seller_id",sellerId)
                this.addParam("productGroupId",product_group_id)
            }
        }


        /**
         * Same audience selection as getVICategoryQueryContainerBuilder, but without the minor
         * branch. A null userStatus on a non-FOS login throws.
         */
        fun getVIAvailableNowQueryContainerBuilder(user_group: Int?,
                                                   preferences: Preferences
                                                   ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("userGroup", user_group)
                // FOS login is checked first, so userStatus is never read for FOS agents.
                if(preferences.isFOSLogin){
                    addParam("is_fos_agent" ,true)
                }else if (preferences.userStatus!!.equals("1",true)){
                    addParam("is_retailer", true)
                }else if (preferences.userStatus!!.equals("2",true)){
                    addParam("is_retailer", true)
                }
            }
            return mQueryContainer
        }


        fun addConfigProductToShoppingListQueryContainerBuilder(parentSKU: String,sku : String,quantity : Int): QueryContainer {
            return QueryContainer().apply {
                addParam("parentSKU",parentSKU)
                addParam("sku",sku)
                addParam("quantity",quantity)
            }
        }

        fun addSimpleProductToShoppingListQueryContainerBuilder(sku : String,quantity : Int): QueryContainer {
            return QueryContainer().apply {
                addParam("sku",sku)
                addParam("quantity",quantity)
            }
        }

        fun deleteProductFromShoppingListQueryContainerBuilder(list_id: Int, selected_items: Int): QueryContainer {
            return QueryContainer().apply {
                addParam("list_id",list_id)
                // Deletes a single item: selected_items is one Int despite the plural key.
                addParam("selected_items",selected_items)
            }
        }

        fun updateRequisitionListQueryContainerBuilder(
            listId: Int,
            selectedItems: ArrayList<ShoppingItems>
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                this.addParam("list_id", listId )
                // The whole item list replaces nothing by itself. It is sent as given under items.
                this.addParam("items", selectedItems)
            }
            return mQueryContainer
        }

        fun getBrandQueryContainerBuilder(
            onlyTopBrand: Boolean
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("onlyTopBrand", onlyTopBrand)
            }
            return mQueryContainer
        }

        fun termsConditionQueryContainerBuilder(
            identifier: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("identifier", identifier)
            }
            return mQueryContainer
        }

        fun termsConditionPolicyQueryContainerBuilder(
            identifier: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("identifier", identifier)
            }
            return mQueryContainer
        }

        fun removeAllItemsContainerBuilder(cartId: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cartId", cartId)
            }
            return mQueryContainer
        }

        fun removeItemContainerBuilder(cartId: String, cartItemId: String): QueryContainer {
            return QueryContainer().apply {
                addParam("cartId", cartId)
                addParam("cart_item_id", cartItemId)
            }
        }

        /**
         * quantity is an Int here, while addCartDataQueryContainerBuilder sends quantity as a
         * Float.
         */
        fun updateCartContainerBuilder(cartId: String,cart_item_id : String,quantity: Int,orderType: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cartId", cartId)
                addParam("cart_item_id", cart_item_id)
                addParam("quantity",quantity)
                addParam("order_type",orderType)
            }
            return mQueryContainer
        }



        /**
         * Public wrapper over the private cart builder.
         */
        fun getCartContainerBuilder(
            cartId: String,
            orderChannel: String,
            orderType: String
        ): QueryContainer {
            // Cart query without personalization parameters. Compare
            // vnCartIdQueryContainerBuilder.
            return cartQueryContainerBuilder(cartId, orderChannel, orderType)
        }

        fun updateCustomerNameQueryContainerBuilder(firstName: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("firstname", firstName)
            }
            return mQueryContainer
        }

        fun getMarketAreaFilterQuery(filter: MarketAreaListFilterRequest) : QueryContainer{
            val mQueryContainer = QueryContainer().apply {
                addParam("filter", filter)
            }
            return mQueryContainer
        }

        /**
         * Sends only the language code.
         */
        fun updateCustomerData(default_lang_code : String): QueryContainer {
            return QueryContainer().apply{
                addParam("default_lang_code",default_lang_code)
            }
        }

        fun removeCouponFromCartQueryContainerBuilder(cartId: String,couponCode: String): QueryContainer {
            return QueryContainer().apply {
                addParam("cartId", cartId)
                addParam("coupon_code", couponCode)
            }
        }

        fun createCustomerAddressQueryContainerBuilder(
            firstname: String,
            lastname: String,
            postcode: String,
            city: String,
            street: String,
            telephone: String,
            region : Any
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("firstname", firstname)
                addParam("lastname", lastname)
                addParam("postcode", postcode)
                addParam("city", city)
                addParam("street", street)
                addParam("telephone", telephone)
                // region is typed Any, so whatever object the caller passes is handed to
                // QueryContainer as given.
                addParam("region",region)
            }
            return mQueryContainer
        }

        fun createCustomerAddressQueryContainerBuilder(
            firstname: String,
            lastname: String,
            postcode: String,
            city: String,
            street: List<String>,
            telephone: String,
            region: Any,
            country_id : String,
            ulAddressType: String?,
            ulBranchCode: String?,
            district : String,
            default_billing : Boolean,
            default_shipping : Boolean,
        ): QueryContainer {
            return QueryContainer().apply {
                addParam("firstname", firstname)
                addParam("lastname", lastname)
                addParam("postcode", postcode)
                addParam("city", city)
                addParam("street", street)
                addParam("telephone", telephone)
                addParam("region", region)
                addParam("country_id", country_id)
                addParam("ul_address_type", ulAddressType)
                addParam("ul_branch_code", ulBranchCode)
                addParam("district",district)
                addParam("default_billing",default_billing)
                addParam("default_shipping",default_shipping)


            }
        }

        fun createPHCustomerAddressQueryContainerBuilder(
            firstname: String,
            lastname: String,
            postcode: String,
            city: String,
            street: List<String>,
            telephone: String,
            region: Any,
            country_id : String,
            ulAddressType: String?,
            ulBranchCode: String?,
            district : String,
            default_billing : Boolean,
            default_shipping : Boolean,
            geo_coordinates : String
        ): QueryContainer {
            return QueryContainer().apply {
                addParam("firstname", firstname)
                addParam("lastname", lastname)
                addParam("postcode", postcode)
                addParam("city", city)
                addParam("street", street)
                addParam("telephone", telephone)
                addParam("region", region)
                addParam("country_id", country_id)
                addParam("ul_address_type", ulAddressType)
                addParam("ul_branch_code", ulBranchCode)
                addParam("district",district)
                addParam("default_billing",default_billing)
                addParam("default_shipping",default_shipping)
                // The geo coordinates go under ul_geo_coordinates, not geo_coordinates.
                addParam("ul_geo_coordinates",geo_coordinates)
            }
        }
        fun createTHCustomerAddressQueryContainerBuilder(
            firstname: String,
            lastname: String,
            postcode: String,
            city: String,
            street: List<String>,
            telephone: String,
            region: Any,
            country_id : String,
            ulAddressType: String?,
            ulBranchCode: String?,
            default_billing : Boolean,
            default_shipping : Boolean,
            geo_coordinates : String
        ): QueryContainer {
            return QueryContainer().apply {
                addParam("firstname", firstname)
                addParam("lastname", lastname)
                addParam("postcode", postcode)
                addParam("city", city)
                addParam("street", street)
                addParam("telephone", telephone)
                addParam("region", region)
                addParam("country_id", country_id)
                addParam("ul_address_type", ulAddressType)
                addParam("ul_branch_code", ulBranchCode)
                addParam("default_billing",default_billing)
                addParam("default_shipping",default_shipping)
                addParam("ul_geo_coordinates",geo_coordinates)
            }
        }
        fun createTRCustomerAddressQueryContainerBuilder(
            firstname: String,
            lastname: String,
            postcode: String,
            city: String,
            street: List<String>,
            telephone: String,
            region: Any,
            country_id : String,
            ulAddressType: String?,
            ulBranchCode: String?,
            district : String,
            default_billing : Boolean,
            default_shipping : Boolean,
            geo_coordinates : String,
            doorNumber: String
        ): QueryContainer {
            return QueryContainer().apply {
                addParam("firstname", firstname)
                addParam("lastname", lastname)
                addParam("postcode", postcode)
                addParam("city", city)
                addParam("street", street)
                addParam("telephone", telephone)
                addParam("region", region)
                addParam("country_id", country_id)
                addParam("ul_address_type", ulAddressType)
                addParam("ul_branch_code", ulBranchCode)
                addParam("district",district)
                addParam("default_billing",default_billing)
                addParam("default_shipping",default_shipping)
                addParam("ul_geo_coordinates",geo_coordinates)
                // door_number is sent only by the TR address shape.
                addParam("door_number",doorNumber)
            }
        }
        fun updateSalesRepresentativeOutletQueryContainerBuilder(
            outletId: String,
            outletName: String,
            outletStreetAddress: String,
            outletCity: String,
            outletDistrict: String,
            outletType: String,
            outletSubType:String,
            notes: String,
            emplyeeID: String,
            ownerName: String,
            ownerEmail: String,
            mobileNumber: String,
            outletAddressTwo: String,
            outletProvince: String,
            outletSubDistrict: String,
            municipality: String,
            registrationType: String,
            postCode: String) : QueryContainer{
            return QueryContainer().apply {
                addParam("outlet_id",outletId)
                addParam("outlet_name",outletName)
                addParam("outlet_street_address",outletStreetAddress)
                addParam("outlet_city",outletCity)
                addParam("outlet_district",outletDistrict)
                addParam("outlet_type",outletType)
                addParam("outlet_subtype",outletSubType)
                addParam("notes",notes)
                addParam("employee_id",emplyeeID)
                addParam("owner_name",ownerName)
                addParam("owner_email",ownerEmail)
                addParam("mobile_no",mobileNumber)
                addParam("outlet_address_2",outletAddressTwo)
                addParam("outlet_province",outletProvince)
                addParam("outlet_sub_district",outletSubDistrict)
                addParam("municipality",municipality)
                addParam("registration_outlet_type",registrationType)
                addParam("postcode",postCode)
            }
        }

        fun updateSalesRepresentativeOutletQueryContainerBuilderVN(
            outletId: String,
            outletName: String,
            outletStreetAddress: String,
            outletCity: String,
            outletDistrict: String,
            outletType: String,
            outletSubType:String,
            notes: String,
            emplyeeID: String,
            ownerName: String,
            ownerEmail: String,
            mobileNumber: String,
            zalo: String,
            whatsapp: String,
            line: String,
            facebook: String
                ) : QueryContainer{
            return QueryContainer().apply {
                addParam("outlet_id",outletId)
                addParam("outlet_name",outletName)
                addParam("outlet_street_address",outletStreetAddress)
                addParam("outlet_city",outletCity)
                addParam("outlet_district",outletDistrict)
                addParam("outlet_type",outletType)
                addParam("outlet_subtype",outletSubType)
                addParam("notes",notes)
                addParam("employee_id",emplyeeID)
                addParam("owner_name",ownerName)
                addParam("owner_email",ownerEmail)
                addParam("mobile_no",mobileNumber)
                addParam("zalo",zalo)
                addParam("whatsapp",whatsapp)
                addParam("facebook",facebook)
                addParam("line",line)
            }
        }

        fun updateSalesRepresentativeOutletQueryContainerBuilder(
            outletId: String,
            outletName: String,
            outletStreetAddress: String,
            outletCity: String,
            outletDistrict: String,
            outletType: String,
            outletSubType: String,
            notes: String,
            emplyeeID: String,
            ownerName: String,
            ownerEmail: String,
            mobileNumber: String,
            outletAddressTwo: String,
            outletProvince: String,
            outletSubDistrict: String,
            municipality: String,
            registrationType: String,
            postCode: String,
            zalo: String,
            whatsapp: String,
            line: String,
            facebook: String
        ): QueryContainer {
            return QueryContainer().apply {
                addParam("outlet_id", outletId)
                addParam("outlet_name", outletName)
                addParam("outlet_street_address", outletStreetAddress)
                addParam("outlet_city", outletCity)
                addParam("outlet_district", outletDistrict)
                addParam("outlet_type", outletType)
                addParam("outlet_subtype", outletSubType)
                addParam("notes", notes)
                addParam("employee_id", emplyeeID)
                addParam("owner_name", ownerName)
                addParam("owner_email", ownerEmail)
                addParam("mobile_no", mobileNumber)
                addParam("outlet_address_2", outletAddressTwo)
                addParam("outlet_province", outletProvince)
                addParam("outlet_sub_district", outletSubDistrict)
                addParam("municipality", municipality)
                addParam("registration_outlet_type", registrationType)
                addParam("postcode", postCode)
                addParam("zalo", zalo)
                addParam("whatsapp", whatsapp)
                addParam("facebook", facebook)
                addParam("line", line)
            }
        }

        fun updateSalesRepresentativeOutletTHQueryContainerBuilder(
            outletId: String,
            outletName: String,
            outletStreetAddress: String,
            outletCity: String,
            outletDistrict: String,
            outletType: String,
            outletSubType:String,
            notes: String,
            emplyeeID: String,
            ownerName: String,
            ownerEmail: String,
            mobileNumber: String,
            outletAddressTwo: String,
            outletProvince: String,
            outletSubDistrict: String,
            municipality: String,
            registrationType: String,
            postCode: String) : QueryContainer{
            return QueryContainer().apply {
                addParam("outlet_id",outletId)
                addParam("outlet_name",outletName)
                addParam("outlet_street_address",outletStreetAddress)
                addParam("outlet_city",outletCity)
                addParam("outlet_district",outletDistrict)
                addParam("outlet_type",outletType)
                addParam("outlet_subtype",outletSubType)
                addParam("notes",notes)
                addParam("employee_id",emplyeeID)
                addParam("owner_name",ownerName)
                addParam("owner_email",ownerEmail)
                addParam("mobile_no",mobileNumber)
                addParam("outlet_address_2",outletAddressTwo)
                addParam("outlet_province",outletProvince)
                addParam("outlet_sub_district",outletSubDistrict)
                addParam("municipality",municipality)
                addParam("registration_outlet_type",registrationType)
                // outletType and outletSubType are repeated under ul_ keys, so both key sets carry
                // the same value.
                addParam("ul_outlet_type",outletType)
                addParam("ul_outlet_subtype",outletSubType)
                addParam("postcode",postCode)
            }
        }
        fun updateSalesRepresentativeOutletTRQueryContainerBuilder(
            outletId: String,
            outletName: String,
            outletStreetAddress: String,
            outletCity: String,
            outletDistrict: String,
            outletType: String,
            outletSubType:String,
            notes: String,
            emplyeeID: String,
            ownerName: String,
            ownerEmail: String,
            mobileNumber: String,
            outletAddressTwo: String,
            outletProvince: String,
            outletSubDistrict: String,
            municipality: String,
            postCode: String,
            doorNumber :String,
            outletCounty :String,
            isSellRestrictedItems : Boolean,
            licensePhoto  :String,
            isSellIceCream : Boolean,
            hasCabinet : Boolean,
            outletSize : String
        ) : QueryContainer{
            return QueryContainer().apply {
                addParam("outlet_id",outletId)
                addParam("outlet_name",outletName)
                addParam("outlet_street_address",outletStreetAddress)
                addParam("outlet_city",outletCity)
                addParam("outlet_district",outletDistrict)
                addParam("outlet_type",outletType)
                addParam("outlet_subtype",outletSubType)
                addParam("notes",notes)
                addParam("employee_id",emplyeeID)
                addParam("owner_name",ownerName)
                addParam("owner_email",ownerEmail)
                addParam("mobile_no",mobileNumber)
                // Empty strings for these three fields are replaced by a single space, so the
                // variables are never empty.
                addParam("outlet_address_2",if(outletAddressTwo.isEmpty()) " " else outletAddressTwo)
                addParam("outlet_province",if(outletProvince.isEmpty()) " " else outletProvince )
                addParam("outlet_sub_district",if(outletSubDistrict.isEmpty()) " " else outletSubDistrict)
                // municipality, unlike the three fields above, is sent as given even when empty.
                addParam("municipality",municipality)
                // Type and subtype are sent twice, under their plain keys and their ul_ keys, with
                // identical values.
                addParam("ul_outlet_type",outletType)
                addParam("ul_outlet_subtype",outletSubType)
                addParam("postcode",postCode)
                addParam("door_number",doorNumber)
                addParam("outlet_county",outletCounty)
                addParam("is_sell_restricted_items",isSellRestrictedItems)
                addParam("license_photo",licensePhoto)
                addParam("is_sell_ice_cream",isSellIceCream)
                addParam("has_cabinet",hasCabinet)
                addParam("outlet_size",outletSize)
            }
        }


        fun getTokenAsSalesRepMobileQueryContainerBuilder(mobile: String,company_id : String): QueryContainer {
            return QueryContainer().apply {
                addParam("customer_mobile", mobile)
                // An empty company_id is sent as the Int 0. Otherwise the raw string is sent, so
                // the variable's type depends on the input.
                if (company_id.isNotEmpty()) {
                    addParam("company_id", company_id)
                }else{
                    addParam("company_id", 0)
                }
            }
        }
        fun getTokenAsSalesRepEmailQueryContainerBuilder(email: String,company_id : String): QueryContainer {
            return QueryContainer().apply {
                addParam("customer_email", email)
                // With an empty company_id, the key is omitted entirely, unlike the mobile
                // variant, which sends 0.
                if (company_id.isNotEmpty()) {
                    addParam("company_id", company_id)
                }
            }
        }
        fun preExistingAccountQueryContainerBuilder(mobile_number: String): QueryContainer {

            val mQueryContainer = QueryContainer().apply {
                addParam("mobile_number", mobile_number)

            }
            return mQueryContainer
        }

        fun updateCustomerEmailQueryContainerBuilder(email : String): QueryContainer {
            // Email update and email verification share one builder, so both send only email.
            return emailQueryContainerBuilder(email)
        }

        fun verifyEmailQueryContainerBuilder(email : String): QueryContainer {
            return emailQueryContainerBuilder(email)
        }

        fun updateMobileNumberQueryContainerBuilder(mobile : String): QueryContainer {
            // Sends the same mobile-only container as isMobileAvailableQueryContainerBuilder.
            return mobileQueryContainerBuilder(mobile)
        }

        fun getLiveOrderQueryContainer(
            sortType : String
        ) : QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("sortType", sortType)
            }
            return mQueryContainer
        }

        /**
         * The file must already be Base64 text. No encoding happens here.
         */
        fun addUploadDocumentForTRQueryContainerBuilder(
            document_type_id: String,
            company_id: String,
            base64_encoded_file: String,
            registration_number: String,
            tax_office : String,
            legal_name : String
        ) : QueryContainer{
            val mQueryContainer = QueryContainer().apply {
                addParam("document_type_id", document_type_id)
                addParam("company_id", company_id)
                addParam("base64_encoded_file", base64_encoded_file)
                addParam("registration_number", registration_number)
                addParam("tax_office", tax_office)
                addParam("legal_name", legal_name)
            }
            return mQueryContainer
        }
        fun addUploadDocumentQueryContainerBuilder(
            document_type_id: String,
            company_id: String,
            base64_encoded_file: String,
            registration_number: String
        ) : QueryContainer{
            val mQueryContainer = QueryContainer().apply {
                addParam("document_type_id", document_type_id)
                addParam("company_id", company_id)
                addParam("base64_encoded_file", base64_encoded_file)
                addParam("registration_number", registration_number)
            }
            return mQueryContainer
        }


        fun agentDaySummaryQueryContainerBuilder(
            currentDay: String,
            week: Int
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("day", currentDay)
                addParam("week", week)
            }
            return mQueryContainer
        }

        fun deviceTrackingDetailsdContainerBuilder(
            deviceDetails: String,
            sourceDetails: String,
            state: String,
            geoCoordinateLatitude: String,
            geoCoordinateLongitude: String
        ) : QueryContainer{
            val mQueryContainer = QueryContainer().apply {
                addParam("device_details", deviceDetails)
                addParam("source_details", sourceDetails)
                addParam("state", state)
                addParam("geo_coordinate_latitude", geoCoordinateLatitude)
                addParam("geo_coordinate_longitude", geoCoordinateLongitude)
            }
            return mQueryContainer
        }

        fun searchProductQueryBuilder(
            searchName : String
        ) : QueryContainer{
            val mQueryContainer = QueryContainer().apply {
                addParam("searchName", searchName)
            }
            return mQueryContainer
        }
        /**
         * The same as validateOtpQueryContainerBuilder, but without invitationId.
         */
        fun validateOtpQueryContainerBuilderPH(
            telephone : String,
            otp : String,
        ) : QueryContainer{
            val mQueryContainer = QueryContainer().apply {
                addParam("telephone", telephone)
                addParam("generatedOTP", otp)
            }
            return mQueryContainer
        }

        /**
         * The container carries no parameters, and status has no effect on it.
         */
        private fun storeConfigLiteContainerBuilder(
            status: Int
        ) : QueryContainer{
            // Returns a fresh, empty container on every call.
            return QueryContainer()
        }


        /**
         * mobileNumber key. Only verifyMobileQueryContainerBuilder uses it.
         */
        private fun mobileNumberQueryContainerBuilder(mobile: String?): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("mobileNumber", mobile)
            }
            return mQueryContainer
        }

        /**
         * telephone key. It is shared by the OTP request and mobile login builders.
         */
        private fun mobileOTPLoginQueryContainerBuilder(telephone: String?): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("telephone", telephone)
            }
            return mQueryContainer
        }

        /***** Joinlater ****/
        fun joinLaterForRewardsQueryContainerBuilder(status: Int): QueryContainer {
            // Sends LoyaltyOptInStatus with the given status, the same shape
            // loyaltyOptoutQueryContainerBuilder produces.
            return joinLaterForRewardsContainerBuilder(status)
        }

        private fun joinLaterForRewardsContainerBuilder(status: Int): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("LoyaltyOptInStatus", status)
            }
            return mQueryContainer
        }
        /***** Joinlater ****/

        /***** Optout ****/
        fun loyaltyOptoutQueryContainerBuilder(status: Int): QueryContainer {
            // Opt-out reuses the LoyaltyOptInStatus key. The status value alone tells opt-in from
            // opt-out.
            val mQueryContainer = QueryContainer().apply {
                addParam("LoyaltyOptInStatus", status)
            }
            return mQueryContainer
        }

        fun addCustomerMobilePasswordContainerBuilder(mobileNumber : String,password : String): QueryContainer {
            return QueryContainer().apply {
                addParam("mobile_no", mobileNumber)
                addParam("new_password", password)
            }
        }
        fun addCustomerEmailContainerBuilder(emailId : String,password : String): QueryContainer {
            return QueryContainer().apply {
                addParam("emailid", emailId)
                addParam("password", password)
            }
        }

        fun addOutletImagesQueryContainerBuilder(
            companyId: Int,
            outletImages: String
        ): QueryContainer {
            // The two parameters are company_id and outlet_images. outlet_images is a single
            // string.
            val mQueryContainer = QueryContainer().apply { addParam("company_id", companyId)
                addParam("outlet_images" , outletImages)

            }
            return mQueryContainer
        }

        fun deactivateCustomerQueryContainerBuilder(subscribeForPromotion: Boolean): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("subscribeForPromotion", subscribeForPromotion)
            }
            return mQueryContainer
        }

        fun reactivateCustomerQueryContainerBuilder(customerId: Int): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("customer_id", customerId)
            }
            return mQueryContainer
        }

        /**
         * IDs are sent as strings in one array, so one request covers several members.
         */
        fun deleteOtherTeamMembersQueryContainerBuilder(ids: Array<String>): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("ids", ids)
            }
            return mQueryContainer
        }

        fun orderLimitCheckQueryContainerBuilder(hotskus: List<String>): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                // The list of SKUs is sent under the singular key sku.
                addParam("sku", hotskus)
            }
            return mQueryContainer
        }

        fun principleListQueryContainerBuilder(pageSize: Int, currentPage: Int, custmerGroupId: Array<Int>): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("pageSize", pageSize)
                addParam("currentPage", currentPage)
                // customer_group_id is sent as an array here, but as a scalar elsewhere.
                addParam("customer_group_id", custmerGroupId)
            }
            return mQueryContainer
        }

        fun refusedOrderQueryContainerBuilder(orderId: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("orderId", orderId)
            }
            return mQueryContainer
        }

        fun reorderItemsQueryContainerBuilder(orderNumber: String, items: List<ReorderItemDetails>): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("orderNumber", orderNumber)
                addParam("items", items)
            }
            return mQueryContainer
        }

        fun reorderItemsQueryContainerBuilderVI(orderNumber: String, items: List<ReorderItemDetails>, productUserGroup: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("orderNumber", orderNumber)
                addParam("items", items)
                addParam("productUserGroup", productUserGroup)
            }
            return mQueryContainer
        }

        fun setOrderRatingQueryContainerBuilder(orderNumber: String, rating: Float, comments: String, ratingType: Int): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("order_number", orderNumber)
                addParam("rating", rating)
                addParam("comments", comments)
                addParam("rating_type", ratingType)
            }
            return mQueryContainer
        }

        fun setOrderRatingTRQueryContainerBuilder(orderNumber: String, rating: Float, comments: String, extendedRating: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("order_number", orderNumber)
                addParam("rating", rating)
                addParam("comments", comments)
                addParam("extendedRating", extendedRating)
            }
            return mQueryContainer
        }

        fun updateCustomerAddressQueryContainerBuilder(
            itemId: Int,
            ul_working_hours: String,
            ul_operating_days: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("itemId", itemId)
                addParam("ul_working_hours", ul_working_hours)
                addParam("ul_operating_days", ul_operating_days)
            }
            return mQueryContainer

        }

        fun removeAddressQueryContainerBuilder(itemId: Int): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("itemId", itemId)
            }
            return mQueryContainer

        }
        /**
         * A fresh container with no variables, for queries that take none.
         */
        fun emptyQueryContainerBuilder(): QueryContainer {
            return QueryContainer()
        }


        /**
         * cartId-only container shared by several public builders.
         */
        private fun cartIdQueryContainerBuilder(cartId: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addParam("cartId", cartId)
            }
            return mQueryContainer
        }


    }

}
