/*
 * Builds the variable sets that go with the app's GraphQL requests, covering cart and checkout,
 * orders, addresses, registration and login, banners and offers, loyalty, and field-sales visits
 * and outlets. Each public function in the companion object creates a new QueryContainer, adds
 * named variables with addVariable inside apply, and returns it. Every call therefore yields its
 * own container, and the class keeps no shared state. Several public entry points hand off to
 * private helpers when they send the same small set of variables, such as cartId, mobile, email or
 * telephone. The only outside inputs read while building are
 * AppUtils2.isOfferPersonalizationEnabled and the Preferences passed to the two VI builders. Some
 * builders turn numeric strings into Int, some with a 0 fallback for empty input and some without
 * one.
 */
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
import app.graphql.QueryContainer

/**
 * The class has no fields or instance members. Callers reach each builder through the companion as
 * GraphQLUtility.name(...), so no instance is ever needed. Each variable name passed to
 * addVariable is the key the request carries, so renaming one changes what is sent even when the
 * Kotlin parameter name stays the same.
 */
class GraphQLUtility {

    /**
     * Public builders and the private helpers they share all live here. The private ones, such as
     * cartIdQueryContainerBuilder, mobileQueryContainerBuilder, emailQueryContainerBuilder and
     * mobileOTPLoginQueryContainerBuilder, are reachable only through the public wrappers in this
     * object. A change to a helper therefore changes every wrapper that calls it.
     */
    companion object {

        /***** Adding shopping list ****/
        fun addSmartListItemsToShoppingListContainerBuilder(shopping_items: List<CartItems>): QueryContainer {
            // The whole CartItems list goes in as one variable, selectedItems, rather than one
            // variable per item. An empty list is still added as a variable. The same
            // selectedItems name is used by addRequisitionItemsToCartQueryContainerBuilder, where
            // it carries a String instead of a list.
            val mQueryContainer = QueryContainer().apply {
                addVariable("selectedItems", shopping_items)
            }
            return mQueryContainer
        }

        fun addRequisitionItemsToCartQueryContainerBuilder(listId: Int,selectedItems: String): QueryContainer {
            // The list is identified by the Int listId, sent as list_id. The selected items arrive
            // already packed into a single String, so any joining or encoding of the items happens
            // in the caller before this point.
            val mQueryContainer = QueryContainer().apply {
                addVariable("list_id", listId)
                addVariable("selectedItems", selectedItems)
            }
            return mQueryContainer
        }

        fun updateTimeQueryContainerBuilder(
            global_working_day: String,
            working_day: String,
            working_hour: String,
        ): QueryContainer {
            // The three working-time strings are sent unchanged under snake_case names that match
            // their parameters. Nothing here checks their format, so callers must supply values
            // already in the form the request reads. addCompanyQueryContainerBuilder sends
            // working_day and working_hour under the same names.
            val mQueryContainer = QueryContainer().apply {
                addVariable("global_working_day", global_working_day)
                addVariable("working_day", working_day)
                addVariable("working_hour", working_hour)

            }
            return mQueryContainer
        }

        fun getLoyaltyBanners(
            sellerId: String,
            customerGroup: String,
            show_on_section: String?,
            bannerScope: String?,
            bannerid: Array<out Int?>?
        ): QueryContainer {
            // seller_id is the only converted value. An empty sellerId becomes 0 and "15" becomes
            // 15, while a non-numeric string makes toInt throw NumberFormatException out of this
            // call. customerGroup stays a String here, unlike getOfferPageBannerR5, which converts
            // it to Int. The three nullable arguments are passed to addVariable even when they are
            // null, and bannerid is a whole array sent as one variable.
            return QueryContainer().apply {
                this.addVariable("customer_group_id" ,customerGroup)
                this.addVariable("seller_id", if (sellerId.isNotEmpty()) sellerId.toInt() else 0)
                this.addVariable("show_on_section" ,show_on_section)
                this.addVariable("banner_scope" ,bannerScope)
                this.addVariable("banner_id" ,bannerid)
            }
        }

        fun addSmartListItemsToCartContainerBuilder(cart_id: String, cart_items: List<CartItems>): QueryContainer {
            // This builder and addNewUxSmartListItemsToCartContainerBuilder carry the same kind of
            // data under different names: cart_id and cart_items here, cartId and cartItems there.
            // Each must stay paired with the request that reads it. The item list is a typed List
            // of CartItems.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cart_id", cart_id)
                addVariable("cart_items", cart_items)
            }
            return mQueryContainer
        }

        fun addNewUxSmartListItemsToCartContainerBuilder(
            cart_id: String,
            cart_items: ArrayList<HashMap<String, Any>>
        ): QueryContainer {
            // cart_items here are raw HashMaps from String to Any, so no model class fixes their
            // keys or value types. The caller decides which fields each item map holds, and the
            // whole ArrayList goes in as the single cartItems variable.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cartId", cart_id)
                addVariable("cartItems", cart_items)
            }
            return mQueryContainer
        }

        fun addShoppingtListItemsToCartContainerBuilder(cart_id: Int, cart_items: List<ShoppingData>): QueryContainer {
            // The parameter named cart_id is an Int and is sent as list_id. The ShoppingData list
            // is sent as selectedItems, the same names
            // addRequisitionItemsToCartQueryContainerBuilder uses, so the container is keyed by
            // list rather than by cart.
            val mQueryContainer = QueryContainer().apply {
                addVariable("list_id", cart_id)
                addVariable("selectedItems", cart_items)
            }
            return mQueryContainer
        }

        fun getAvailableNowQueryContainerBuilder(user_group: Int?): QueryContainer {
            // user_group may be null and is still passed as userGroup.
            // getVIAvailableNowQueryContainerBuilder sends the same userGroup variable and adds a
            // role flag read from Preferences.
            val mQueryContainer = QueryContainer().apply {
                addVariable("userGroup", user_group)
            }
            return mQueryContainer
        }

        fun getCartInfoContainerBuilder(cartId: String, orderChannel: String , orderType: String, customerSegment:String, sellerID: String): QueryContainer {
            // This five-argument overload delegates to vnCartIdQueryContainerBuilder.
            // customer_segment_ids and seller_id are added only when offer personalization is
            // enabled at the moment of the call. The compiler picks this form or the one-argument
            // form by argument count.
            return vnCartIdQueryContainerBuilder(cartId, orderChannel, orderType, customerSegment, sellerID)
        }

        fun getCartInfoContainerBuilder(cartId: String): QueryContainer {
            // This one-argument overload sends only cartId through cartIdQueryContainerBuilder. It
            // produces the same container as getCartDetailsQueryContainerBuilder for the same id.
            return cartIdQueryContainerBuilder(cartId)
        }

        fun confirmOrderModificationQueryContainerBuilder(orderNumber: String, otp: String): QueryContainer {
            // Pairs an order number with the otp the user entered, both in snake_case.
            // modifyPlaceOrderQueryContainerBuilder sends the same order_number and otp names plus
            // cart_id, so the two steps share their key names.
            val mQueryContainer = QueryContainer().apply {
                addVariable("order_number", orderNumber)
                addVariable("otp", otp)
            }
            return mQueryContainer
        }

        fun applyCouponsCheckoutData(cart_id: String?, rule_id: Int, points: String?, capillary_transaction_id: String?): QueryContainer {
            // rule_id is the only non-null value. cart_id, points and capillary_transaction_id are
            // passed as given, null included. points is a String here, while
            // getConfirmationQueryContainerBuilder sends its points as a Float, so the two
            // requests expect different number forms.
            return QueryContainer().apply {
                this.addVariable("cart_id", cart_id)
                this.addVariable("rule_id", rule_id)
                this.addVariable("points", points)
                this.addVariable("capillary_transaction_id", capillary_transaction_id)
            }
        }

        fun getPaymentConfirmationCheckoutData(order_id: String?, is_payment_processed: Boolean, transaction_id: String?): QueryContainer {
            // The parameter is_payment_processed goes out as isPaymentSuccess. order_id and
            // transaction_id are renamed to the camelCase orderId and transactionId, so the
            // snake_case parameter names do not match the sent keys.
            return QueryContainer().apply {
                this.addVariable("orderId", order_id)
                this.addVariable("isPaymentSuccess", is_payment_processed)
                this.addVariable("transactionId", transaction_id)
            }
        }

        fun getOfferPageBannerR5(outletId: String,sellerId: String, customerGroup: String, userAssortmentId: String, customerSegmentID: String, cartId: String, userCity: String,): QueryContainer {
            // Three ids are turned into Int with empty mapped to 0: customerGroup "" gives 0 and
            // sellerId "42" gives 42. A non-numeric value throws NumberFormatException, and with
            // no try block here the exception reaches the caller. banner_scope is fixed to four
            // comma-separated scopes in one String. The three string ternaries send an empty
            // string as an empty string and any other value unchanged.
            return QueryContainer().apply {
                this.addVariable("outlet_id", outletId)
                this.addVariable("customer_group_id" ,if(customerGroup.isEmpty()) 0 else customerGroup.toInt())
                this.addVariable("banner_scope" , "offerstatic,offerbanner,slab,progressbar")
                this.addVariable("seller_id", if(sellerId.isEmpty()) 0 else sellerId.toInt())
                this.addVariable("user_assortment", if(userAssortmentId.isEmpty()) 0 else userAssortmentId.toInt())
                this.addVariable("customer_segments" , if(customerSegmentID.isEmpty()) "" else customerSegmentID)
                this.addVariable("cart_id" , if(cartId.isEmpty()) "" else cartId)
                this.addVariable("city" , if(userCity.isEmpty()) "" else userCity)
            }
        }

        private fun cartQueryContainerBuilder(cartId: String?,orderChannel : String?,orderType : String?): QueryContainer {
            // Private helper behind getCartContainerBuilder. The three nullable values are added
            // as given, with none of the personalization variables that
            // vnCartIdQueryContainerBuilder can add.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cartId", cartId)
                addVariable("orderChannel", orderChannel)
                addVariable("orderType", orderType)
            }
            return mQueryContainer
        }

        private fun vnCartIdQueryContainerBuilder(cartId: String?,orderChannel : String?,orderType : String?,customerSegment:String?, sellerID: String?): QueryContainer {
            // Private helper for the five-argument getCartInfoContainerBuilder. The three cart
            // variables are added every time. customer_segment_ids and seller_id depend on
            // AppUtils2.isOfferPersonalizationEnabled() read at build time, so the same inputs can
            // give different containers when that setting changes between calls.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cartId", cartId)
                addVariable("orderChannel", orderChannel)
                addVariable("orderType", orderType)
                if (AppUtils2.isOfferPersonalizationEnabled()) {
                    addVariable("customer_segment_ids", customerSegment)
                    // sellerID?.toInt() yields null for a null sellerID, so seller_id is then
                    // passed as null. "9" gives 9, while "" or a non-numeric string throws
                    // NumberFormatException, because this line has no empty check like the banner
                    // builders. The throw can only happen when personalization is enabled.
                    addVariable("seller_id", sellerID?.toInt())
                }
            }

            return mQueryContainer
        }

        fun getOfferBannerR5(sellerId: String, customerGroup: String, userAssortmentId: String, customerSegmentID: String): QueryContainer {
            // The whole body sits in a try block whose catch does nothing. If a toInt call throws,
            // variables added before it stay and those after it are skipped. A non-numeric
            // sellerId keeps only customer_group_id and banner_scope. A non-numeric
            // userAssortmentId keeps everything except user_assortment. The container is returned
            // either way.
            return QueryContainer().apply {
                try {
                    this.addVariable("customer_group_id" ,customerGroup)
                    this.addVariable("banner_scope" , "offerbanner")
                    this.addVariable("seller_id", if(sellerId.isEmpty()) 0 else sellerId.toInt())
                    this.addVariable("customer_segment_ids" , if(customerSegmentID.isEmpty()) "" else customerSegmentID)
                    this.addVariable("user_assortment", if (userAssortmentId.isEmpty()) 0 else userAssortmentId.toInt())
                }catch (e:Exception){

                }
            }
        }

        fun applyCouponToCartQueryContainerBuilder(cartId: String, couponCode: String,orderType: String,orderChannel :String): QueryContainer {
            // One container mixes two naming styles: cartId and orderChannel in camelCase,
            // coupon_code and order_type in snake_case. Each key must be kept exactly. The
            // parameters take orderType before orderChannel, so a positional call must follow the
            // signature. removeCouponFromCartQueryContainerBuilder uses the same cartId and
            // coupon_code names.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cartId", cartId)
                addVariable("coupon_code", couponCode)
                addVariable("orderChannel",orderChannel)
                addVariable("order_type" ,orderType)
            }
            return mQueryContainer
        }

        fun addToCartQueryContainerBuilder(cartId: String, quantity: Int, sku: String, sellerID : String): QueryContainer {
            // sellerID is sent as udropship_vendor without any conversion, so an empty string goes
            // out as an empty string. addToCartSimpleQueryContainerBuilder below builds the same
            // four variables plus order_type.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cartId", cartId)
                addVariable("quantity", quantity)
                addVariable("sku", sku)
                addVariable("udropship_vendor", sellerID)
            }
            return mQueryContainer
        }

        fun addToCartSimpleQueryContainerBuilder(cartId: String, quantity: Int, sku: String, sellerID : String, orderType : String): QueryContainer {
            // This is the same container as addToCartQueryContainerBuilder with order_type added
            // last. Use it where the request also reads the order type.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cartId", cartId)
                addVariable("quantity", quantity)
                addVariable("sku", sku)
                addVariable("udropship_vendor", sellerID)
                addVariable("order_type" ,orderType)
            }
            return mQueryContainer
        }

        fun addProductsToCartQueryContainerBuilder(cartId: String, parentSku: String, selectedSku: String, selectedUOM: String, selectedQuantity: Int, sellerID: String): QueryContainer {
            // Sends the chosen variant's sku together with its parent_sku. The unit of measure
            // goes out as selected_uom and selectedQuantity as quantity. The seller again goes out
            // as udropship_vendor.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cartId", cartId)
                addVariable("sku", selectedSku)
                addVariable("parent_sku", parentSku)
                addVariable("selected_uom", selectedUOM)
                addVariable("quantity", selectedQuantity)
                addVariable("udropship_vendor", sellerID)
            }
            return mQueryContainer
        }

        fun addToCartConfigQueryContainerBuilder(cartId: String, quantity: Int, sku: String,parentSku : String?): QueryContainer {
            // parentSku may be null and is still passed. The key is camelCase parentSku, unlike
            // parent_sku in addProductsToCartQueryContainerBuilder, so the two builders are not
            // interchangeable.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cartId", cartId)
                addVariable("quantity", quantity)
                addVariable("sku", sku)
                addVariable("parentSku",parentSku)
            }
            return mQueryContainer
        }

        fun addCartDataQueryContainerBuilder(cartId: String, parentSku: String, quantity: Float, sku: String): QueryContainer {
            // quantity is a Float here, while the other add-to-cart builders take an Int. A
            // fractional value such as 1.5f passes through unchanged. The key parentSku matches
            // addToCartConfigQueryContainerBuilder.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cartId", cartId)
                addVariable("parentSku", parentSku)
                addVariable("quantity", quantity)
                addVariable("sku", sku)
            }
            return mQueryContainer
        }

        fun notifyTheProductQueryContainerBuilder(id: Int,sellerID : String?): QueryContainer {
            // sellerID?.toInt() sends null for a null seller and throws NumberFormatException for
            // "" or non-numeric text, while "12" gives 12. The key sellerid is all lowercase.
            val mQueryContainer = QueryContainer().apply {
                addVariable("id", id)
                addVariable("sellerid" ,sellerID?.toInt())
            }
            return mQueryContainer
        }

        private fun mobileOTPQueryContainerBuilder(mobile: String?, otp: String?): QueryContainer {
            // Private helper reached through mobileOtpValidationQueryContainerBuilder. It sends
            // mobile and otp, the same pair verifyOtpQueryContainerBuilder builds inline, so both
            // entry points produce matching containers.
            val mQueryContainer = QueryContainer().apply {
                addVariable("mobile", mobile)
                addVariable("otp", otp)
            }
            return mQueryContainer
        }

        private fun mobileQueryContainerBuilder(mobile: String?): QueryContainer {
            // Private helper shared by isMobileAvailableQueryContainerBuilder and
            // updateMobileNumberQueryContainerBuilder. Both send the number under the key mobile.
            val mQueryContainer = QueryContainer().apply {
                addVariable("mobile", mobile)
            }
            return mQueryContainer
        }


        fun getReturnRequestQueryContainerBuilder(rmaid: String, incrementId: String): QueryContainer {
            // incrementId is sent as orderId, the same key getInvoiceQueryContainerBuilder uses.
            // customerInvoiceQueryContainerBuilder and getOrderDetailsQueryContainerBuilder send
            // the same kind of id as increment_id, so the key depends on the request.
            val mQueryContainer = QueryContainer().apply {
                addVariable("rmaid", rmaid)
                addVariable("orderId", incrementId)
            }
            return mQueryContainer
        }

        fun getSmartListDataQueryContainerBuilder(listType: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("listType", listType)
            }
            return mQueryContainer
        }

        fun getServiceableArea(geo_coordinates : String?, zipcode : String?): QueryContainer {
            // Both values are nullable and added as given. getServiceableAreaPH below sends the
            // same geo_coordinates key with municipality in place of zipcode.
            val mQueryContainer = QueryContainer().apply {
                addVariable("geo_coordinates", geo_coordinates)
                addVariable("zipcode", zipcode)
            }
            return mQueryContainer
        }

        fun getServiceableAreaPH(geo_coordinates : String?, municipality : String?): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("geo_coordinates", geo_coordinates)
                addVariable("municipality", municipality)
            }
            return mQueryContainer
        }

        fun createReturnContainerBuilder(orderId: String, commentText: String,reason : String): QueryContainer {
            // orderId, commentText and reason become order_id, comment_text and rma_reason. All
            // three are non-null Strings.
            val mQueryContainer = QueryContainer().apply {
                addVariable("order_id", orderId)
                addVariable("comment_text", commentText)
                addVariable("rma_reason",reason)
            }
            return mQueryContainer
        }

        fun getInvitationArea(code: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("code", code)
            }
            return mQueryContainer
        }


        fun getCategoryListQuery(): QueryContainer {
            // Takes no input and always sends eq with the fixed String "3". It is text, not an
            // Int.
            val mQueryContainer = QueryContainer().apply {
                addVariable("eq", "3")
            }
            return mQueryContainer
        }

        fun inviteTeamMemberQueryContainerBuilder(phone: String, name: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("phone", phone)
                addVariable("name", name)
            }
            return mQueryContainer
        }

        fun getMyOrderQueryContainerBuilder(pageSize: Int, currentPage: Int): QueryContainer {
            // Paging values go through unchanged. getOutletTransactionsQueryContainerBuilder adds
            // outlet_id to the same pageSize and currentPage pair.
            val mQueryContainer = QueryContainer().apply {
                addVariable("pageSize", pageSize)
                addVariable("currentPage", currentPage)
            }
            return mQueryContainer
        }

        fun getOutletDetailsInputQuery(outlet_id: String, week: Int, day: String): QueryContainer {
            // week is an Int and day a String, the same pair agentDaySummaryQueryContainerBuilder
            // sends. Here they are scoped by outlet_id.
            val mQueryContainer = QueryContainer().apply {
                addVariable("outlet_id", outlet_id)
                addVariable("week", week)
                addVariable("day", day)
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
            // All eight visit values are Strings, including force_start_visit taken from
            // startForcefully. A flag must therefore already be text when passed in, and no
            // conversion happens here.
            val mQueryContainer = QueryContainer().apply {
                addVariable("visit_id", visitId)
                addVariable("agent_id", agentId)
                addVariable("outlet_id", outletId)
                addVariable("visit_type", visitType)
                addVariable("visit_geo_coordinates", visitGeoCordinates)
                addVariable("force_start_visit", startForcefully)
                addVariable("no_order_reason", noOrderReason)
                addVariable("reason_code", reasonCode)
            }
            return mQueryContainer
        }

        fun getCompanyFilterInputQuery(
            search: String,
            filter: VisitFilterQuery,
            page_size: String?,
            current_page: String?
        ): QueryContainer {
            return QueryContainer().apply {
                // filter is a VisitFilterQuery object placed in the container as one variable.
                // page_size and current_page are nullable Strings, not the Ints the order list
                // builders use, and are passed even when null.
                this.addVariable("search", search)
                this.addVariable("filter", filter)
                this.addVariable("page_size", page_size)
                this.addVariable("current_page", current_page)
            }
        }

        fun getTaskListQuery(companyId: String, taskType: String): QueryContainer {
            return QueryContainer().apply {
                this.addVariable("company_id", companyId)
                // A blank taskType, whether empty or only whitespace such as "  ", is sent as null
                // rather than as the string. Any other value goes through unchanged.
                this.addVariable("taskType", if (taskType.isBlank()) null else taskType)
            }
        }
        fun getTaskDetailsQuery(taskId: String, companyId : String): QueryContainer {
            // The parameters arrive as taskId then companyId, both Strings, so a positional call
            // with swapped arguments still compiles. Check the order at call sites.
            return QueryContainer().apply {
                this.addVariable("company_id", companyId)
                this.addVariable("task_id", taskId)
            }
        }

        fun getUpdateSurveyListQuery(
            taskId: String,
            companyId: String,
            additionalNotes : String,
            userId : String,
            questionAnswers :ArrayList<SurveyAnswers>
        ): QueryContainer {
            // questionAnswers, an ArrayList of SurveyAnswers, goes in as one variable beside the
            // four String fields.
            return QueryContainer().apply {
                this.addVariable("task_id", taskId)
                this.addVariable("company_id", companyId)
                this.addVariable("additional_notes", additionalNotes)
                this.addVariable("user_id", userId)
                this.addVariable("question_answers", questionAnswers)
            }
        }

        fun getUpdateTaskListQuery(
            taskId: String,
            companyId: String,
            taskResponseType: String, taskResponse: String,
            nextSteps: String, additionalNotes: String,
            userId: String, photos: String
        ): QueryContainer {
            // Eight String fields go in under snake_case names. photos is passed as a single
            // String rather than a list.
            return QueryContainer().apply {
                this.addVariable("task_id", taskId)
                this.addVariable("company_id", companyId)
                this.addVariable("task_response_type", taskResponseType)
                this.addVariable("task_response", taskResponse)
                this.addVariable("next_steps", nextSteps)
                this.addVariable("additional_notes", additionalNotes)
                this.addVariable("user_id", userId)
                this.addVariable("photos", photos)
            }
        }


        fun getOrderModificationCartIdQueryContainerBuilder(orderNumber: String): QueryContainer {
            // Sends only orderNumber in camelCase, while the later modification steps,
            // confirmOrderModificationQueryContainerBuilder and
            // modifyPlaceOrderQueryContainerBuilder, use order_number.
            val mQueryContainer = QueryContainer().apply {
                addVariable("orderNumber", orderNumber)
            }
            return mQueryContainer
        }

        fun modifyPlaceOrderQueryContainerBuilder(cartId: String, order_number: String, otp: String): QueryContainer {
            // cartId goes out as cart_id next to order_number and otp, the same two keys
            // confirmOrderModificationQueryContainerBuilder sends.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cart_id", cartId)
                addVariable("order_number", order_number)
                addVariable("otp", otp)
            }
            return mQueryContainer
        }
        fun getOutletTransactionsQueryContainerBuilder(pageSize: Int, currentPage: Int, outletId : Int): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("pageSize", pageSize)
                addVariable("currentPage", currentPage)
                addVariable("outlet_id", outletId)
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
            // Sends month and year as Ints with paging and sortByDate.
            // agentTransactionQueryContainerBuilderVN below replaces month and year with day and
            // week.
            val mQueryContainer = QueryContainer().apply {
                addVariable("month", month)
                addVariable("year", year)
                addVariable("pageSize", pageSize)
                addVariable("currentPage", currentPage)
                addVariable("sortByDate", sortByDate)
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
            // currentDay is sent as day and week as an Int, with the same paging and sort keys as
            // the monthly form above.
            val mQueryContainer = QueryContainer().apply {
                addVariable("day", currentDay)
                addVariable("week", week)
                addVariable("pageSize", pageSize)
                addVariable("currentPage", currentPage)
                addVariable("sortByDate", sortByDate)
            }
            return mQueryContainer
        }

        fun offerPageCouponsQueryContainerBuilder(customerId: String, orderType: String,customerSegment:String): QueryContainer {
            // This three-argument overload sends customer_id. The seven-argument overload below
            // sends outlet_id instead, with paging, cart and seller, and the compiler picks by
            // argument count.
            val mQueryContainer = QueryContainer().apply {
                addVariable("customer_id", customerId)
                addVariable("order_type", orderType)
                addVariable("customer_segments", customerSegment)
            }
            return mQueryContainer
        }
        fun offerPageCouponsQueryContainerBuilder(outletId: String, orderType: String,customerSegment:String,pageSize: Int,currentPage: Int, cartId : String,sellerID : String): QueryContainer {
            // sellerID.toInt() has no empty fallback here, so "" or non-numeric text throws
            // NumberFormatException while building, and "8" gives 8. The promotion and terms
            // builders that follow convert the seller the same way.
            val mQueryContainer = QueryContainer().apply {
                addVariable("outlet_id", outletId)
                addVariable("order_type", orderType)
                addVariable("pageSize", pageSize)
                addVariable("currentPage", currentPage)
                addVariable("customer_segments", customerSegment)
                addVariable("cart_id", cartId)
                addVariable("seller_id", sellerID.toInt())
            }
            return mQueryContainer
        }
        fun offerPagePromotionsQueryContainerBuilder(outletId: String, orderType: String,customerSegment: String,pageSize: Int,currentPage: Int,sellerID : String): QueryContainer {
            // Same outlet, order type, paging, segment and seller keys as the coupon overload
            // above, without cart_id.
            val mQueryContainer = QueryContainer().apply {
                addVariable("outlet_id", outletId)
                addVariable("order_type", orderType)
                addVariable("pageSize", pageSize)
                addVariable("currentPage", currentPage)
                addVariable("customer_segments", customerSegment)
                addVariable("seller_id", sellerID.toInt())
            }
            return mQueryContainer
        }
        fun offerPagePromotionsTNCQueryContainerBuilder(outletId: String,orderType: String,customerSegment:String, ruleId: Int,sellerID : String): QueryContainer {
            // Asks for the terms of one promotion by rule_id together with the outlet, order type,
            // segments and seller. offerPageCouponsTNCQueryContainerBuilder below adds cart_id to
            // the same keys.
            val mQueryContainer = QueryContainer().apply {
                addVariable("outlet_id", outletId)
                addVariable("order_type", orderType)
                addVariable("customer_segments", customerSegment)
                addVariable("rule_id", ruleId)
                addVariable("seller_id", sellerID.toInt())
            }
            return mQueryContainer
        }
        fun offerPageCouponsTNCQueryContainerBuilder(outletId: String,orderType: String,customerSegment:String,cartId : String,ruleId: Int,sellerID : String): QueryContainer {
            // The coupon terms variant adds cart_id. Its parameters take cartId before ruleId,
            // while the promotion variant has no cart.
            val mQueryContainer = QueryContainer().apply {
                addVariable("outlet_id", outletId)
                addVariable("order_type", orderType)
                addVariable("rule_id", ruleId)
                addVariable("customer_segments", customerSegment)
                addVariable("cart_id",cartId)
                addVariable("seller_id", sellerID.toInt())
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
            // outletAddress is a String array sent as one outlet_address variable. outletNotes is
            // sent as outlet_note and isOtpVerified as otp_verified. otherPrincipals is the only
            // nullable value, and customer_group_id is the only Int.
            return QueryContainer().apply {
                addVariable("mobile", mobile)
                addVariable("owner_name", ownerName)
                addVariable("outlet_name", outletName)
                addVariable("outlet_address", outletAddress)
                addVariable("outlet_city", outletCity)
                addVariable("outlet_district", outletDistrict)
                addVariable("outlet_geocoordinates", outletGeocoordinates)
                addVariable("outlet_zip_code", outletZipCode)
                addVariable("outlet_type", outletType)
                addVariable("outlet_subtype", outletSubType)
                addVariable("outlet_size", outletSize)
                addVariable("outlet_note", outletNotes)
                addVariable("store_location_note", storeLocationNote)
                addVariable("customer_group_id", customerGroupId)
                addVariable("primary_category", primaryCategory)
                addVariable("outlet_principals", outletPrincipals)
                addVariable("other_principals", otherPrincipals)
                addVariable("otp_verified", isOtpVerified)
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
            // The PH variant replaces district, subtype and customer group with outlet_address_2,
            // outlet_province and municipality. It adds otherCategories as a second nullable
            // value.
            return QueryContainer().apply {
                addVariable("mobile", mobile)
                addVariable("owner_name", ownerName)
                addVariable("outlet_name", outletName)
                addVariable("outlet_address", outletAddress)
                addVariable("outlet_address_2", addressLine2)
                addVariable("outlet_city", outletCity)
                addVariable("outlet_province", outletProvince)
                addVariable("municipality", municipality)
                addVariable("outlet_geocoordinates", outletGeocoordinates)
                addVariable("outlet_zip_code", outletZipCode)
                addVariable("outlet_type", outletType)
                addVariable("outlet_size", outletSize)
                addVariable("outlet_note", outletNotes)
                addVariable("primary_category", primaryCategory)
                addVariable("outlet_principals", outletPrincipals)
                addVariable("other_principals", otherPrincipals)
                addVariable("other_categories", otherCategories)
                addVariable("otp_verified", isOtpVerified)
            }
        }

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
            // Some variables are fed from another parameter: outlet_province takes country, and
            // municipality takes outletDistrict. The three Booleans, has_cabinet,
            // is_sell_ice_cream and is_sell_restricted_items, and the license_photo String go
            // through unchanged. registrationType is sent as registration_outlet_type.
            return QueryContainer().apply {
                addVariable("mobile", mobile)
                addVariable("owner_name", ownerName)
                addVariable("outlet_name", outletName)
                addVariable("outlet_address", outletAddress)
                addVariable("door_number", door_number)
                addVariable("outlet_city", outletCity)
                addVariable("outlet_district", outletDistrict)
                addVariable("outlet_county", country )
                addVariable("outlet_zip_code", outletZipCode)
                addVariable("outlet_geocoordinates", outletGeocoordinates)
                addVariable("store_location_note", locationNotes)
                addVariable("registration_outlet_type", registrationType)
                addVariable("outlet_type", outletType)
                addVariable("outlet_subtype", outletSubType)
                addVariable("outlet_note", outletNotes)
                addVariable("primary_category", primaryCategory)
                addVariable("outlet_principals", outletPrincipals)
                addVariable("other_principals", otherPrincipals)
                addVariable("other_categories", otherCategories)
                addVariable("customer_group_id", customer_group_id)
                addVariable("has_cabinet", has_cabinet)
                addVariable("is_sell_ice_cream", is_sell_ice_cream)
                addVariable("is_sell_restricted_items", is_sell_restricted_items)
                addVariable("license_photo", license_photo)
                addVariable("outlet_county", outlet_county)
                addVariable("outlet_district", outlet_district)
                addVariable("outlet_size", outlet_size)
                addVariable("outlet_sub_district", outlet_sub_district)
                addVariable("store_location_note", store_location_note)
                // A single space, not an empty string, is sent for outlet_address_2, and no
                // parameter feeds it.
                addVariable("outlet_address_2", " ")
                addVariable("outlet_province", country)
                addVariable("municipality", outletDistrict)
                addVariable("otp_verified", isOtpVerified)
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
            // registrationType is sent as registration_outlet_type, as in the TR variant. This
            // builder adds no customer_group_id, and outletSubDistrict goes out as
            // outlet_sub_district.
            return QueryContainer().apply {
                addVariable("mobile", mobile)
                addVariable("owner_name", ownerName)
                addVariable("outlet_name", outletName)
                addVariable("outlet_address", outletAddress)
                addVariable("outlet_address_2", addressLine2)
                addVariable("outlet_city", outletCity)
                addVariable("outlet_sub_district", outletSubDistrict)
                addVariable("outlet_district", outletDistrict)
                addVariable("outlet_province", outletProvince)
                addVariable("outlet_geocoordinates", outletGeocoordinates)
                addVariable("outlet_zip_code", outletZipCode)
                addVariable("registration_outlet_type", registrationType)
                addVariable("outlet_type", outletType)
                addVariable("outlet_subtype", outletSubType)
                addVariable("outlet_note", outletNotes)
                addVariable("primary_category", primaryCategory)
                addVariable("outlet_principals", outletPrincipals)
                addVariable("other_principals", otherPrincipals)
                addVariable("other_categories", otherCategories)
                addVariable("otp_verified", isOtpVerified)
            }
        }

        fun verifyOtpQueryContainerBuilder(mobile: String, otp: String): QueryContainer {
            // Sends mobile and otp, giving the same container as
            // mobileOtpValidationQueryContainerBuilder.
            val mQueryContainer = QueryContainer().apply {
                addVariable("mobile", mobile)
                addVariable("otp", otp)
            }
            return mQueryContainer
        }

        fun adminMobileLoginQueryContainerBuilder(telephone: String): QueryContainer {
            // The telephone parameter is sent as mobile. validateAdminOtpQueryContainerBuilder
            // uses the same key with otp for the next step.
            val mQueryContainer = QueryContainer().apply {
                addVariable("mobile", telephone)
            }
            return mQueryContainer
        }


        fun emailLoginQueryContainerBuilder(email: String?, password: String?): QueryContainer {
            // Both credentials are nullable and added as given, including null.
            val mQueryContainer = QueryContainer().apply {
                addVariable("email", email)
                addVariable("password", password)
            }
            return mQueryContainer
        }

        fun employeeLoginQueryContainerBuilder(
            employeeId: String,
            password: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                // employeeId keeps its camelCase key, the same one
                // fosRegisterEmployeeQueryContainerBuilder uses.
                addVariable("employeeId", employeeId)
                addVariable("password", password)
            }
            return mQueryContainer
        }

        fun validateAdminOtpQueryContainerBuilder(
            telephone: String,
            otp: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("mobile", telephone)
                addVariable("otp", otp)
            }
            return mQueryContainer
        }

        fun getFocusCategoryQuery(outletId: String,segmentIds : String): QueryContainer {
            // is_fos_agent is always true, whatever the caller. segmentIds is sent unchanged, and
            // an empty string stays empty.
            val mQueryContainer = QueryContainer().apply {
                addVariable("outlet_id", outletId)
                addVariable("is_fos_agent", true)
                addVariable("segment_ids", if(segmentIds.isEmpty()) "" else segmentIds)
            }
            return mQueryContainer
        }

        fun getSubOutletType(regOutletId: Int?): QueryContainer {
            return QueryContainer().apply {
                this.addVariable("reg_outlet_id", regOutletId)
            }
        }

        fun getSalesRepresentativeCompaniesQuery(searchString: String): QueryContainer {
            // searchString is sent under the key filter.
            return QueryContainer().apply {
                this.addVariable("filter", searchString)
            }
        }

        fun validateMobilePassword(
            telephone: String?,
            password: String?
        ): QueryContainer {
            // Sends telephone and password, both nullable. Other mobile builders here use the keys
            // mobile, mobileNumber or mobile_no for the same kind of value, so the key must match
            // each request.
            val mQueryContainer = QueryContainer().apply {
                addVariable("telephone", telephone)
                addVariable("password", password)
            }
            return mQueryContainer
        }

        fun verifyRegistrationNumberAvailabilityQueryContainerBuilder(
            registrationNumber: String
        ): QueryContainer {
            // registrationNumber is sent as regNumber.
            val mQueryContainer = QueryContainer().apply {
                addVariable("regNumber", registrationNumber)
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
            // Registration for field staff: employee id and name, otp, password and mobile, all in
            // camelCase or plain keys.
            val mQueryContainer = QueryContainer().apply {
                addVariable("employeeId", employeeID)
                addVariable("employeeName", employeeName)
                addVariable("otp", otp)
                addVariable("password", password)
                addVariable("mobile", mobile)
            }
            return mQueryContainer
        }

        fun validateOtpQueryContainerBuilder(
            telephone: String?,
            otp: String?,
            invitationId: String?
        ): QueryContainer {
            // otp is sent as generatedOTP, and invitationId may be null.
            // validateOtpQueryContainerBuilderPH sends the same two keys without invitationId.
            val mQueryContainer = QueryContainer().apply {
                addVariable("telephone", telephone)
                addVariable("generatedOTP", otp)
                addVariable("invitationId", invitationId)
            }
            return mQueryContainer
        }
        fun resendInviteQueryContainerBuilder(id: Int): QueryContainer {
            // The Int id is sent as invitation_id.
            val mQueryContainer = QueryContainer().apply {
                addVariable("invitation_id", id)
            }
            return mQueryContainer
        }

        fun getAutoSuggestQueryContainerBuilder(
            searchQuery: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                // Sends searchQuery, the same key getSubDistrictForTh uses.
                addVariable("searchQuery", searchQuery)
            }
            return mQueryContainer
        }
        fun setStoreIdToCartQueryContainerBuilder(
            cart_id: String
        ): QueryContainer {
            // The only variable is cart_id.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cart_id", cart_id)
            }
            return mQueryContainer
        }

        fun getFilteredOrderContainerBuilder(
            fromDate: String,
            toDate: String,
            sort: String
        ): QueryContainer {
            // sort is sent as sortByDate, the same key the sort-only builder below and the agent
            // transaction builders use.
            val mQueryContainer = QueryContainer().apply {
                addVariable("fromDate", fromDate)
                addVariable("toDate", toDate)
                addVariable("sortByDate", sort)
            }
            return mQueryContainer
        }

        fun getSortOrderContainerBuilder(
            sort: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("sortByDate", sort)
            }
            return mQueryContainer
        }


        fun postupdateRetailerslabQuery(
            capillarySlab: String?,
            currentSlab: String?
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                // Both slab values are nullable and sent under camelCase keys.
                addVariable("capillarySlab", capillarySlab)
                addVariable("currentSlab", currentSlab)
            }
            return mQueryContainer
        }

        private fun emailQueryContainerBuilder(email: String?): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                // Private helper for updateCustomerEmailQueryContainerBuilder and
                // verifyEmailQueryContainerBuilder. It sends the value as email and passes null
                // through.
                addVariable("email", email)
            }
            return mQueryContainer
        }

        fun getLoyaltyCheckoutPayWithGroPoints(
            cart_id: String?
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("cart_id", cart_id)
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
            // The parameter cardId is sent as cartId. This non-tracking form leaves out
            // device_details, both geo coordinates and orderChannel, which
            // placeOrderQueryContainerBuilder adds.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cartId", cardId)
                addVariable("otp", otp)
                addVariable("order_note", orderNote)
                addVariable("confirm_avl_limit", confirm_avl_limit)
                addVariable("order_type", orderType)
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
            // Adds device and location details to the order. Latitude and longitude are separate
            // Strings, not a single geo_coordinates value as in the address builders.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cartId", cardId)
                addVariable("otp", otp)
                addVariable("order_note", orderNote)
                addVariable("confirm_avl_limit", confirm_avl_limit)
                addVariable("device_details", deviceDetails)
                addVariable("geo_coordinate_latitude", geoCoordinateLatitude)
                addVariable("geo_coordinate_longitude", geoCoordinateLongitude)
                addVariable("orderChannel", orderChannel)
                addVariable("order_type", orderType)
            }
            return mQueryContainer
        }

        fun placeOrderQueryContainerBuilderVI(
            cardId: String,
            otp: String,
            orderNote: String,
            holdOrder: Boolean
        ): QueryContainer {
            // Sends holdOrder instead of confirm_avl_limit and order_type. cardId again goes out
            // as cartId.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cartId", cardId)
                addVariable("otp", otp)
                addVariable("order_note", orderNote)
                addVariable("holdOrder", holdOrder)
            }
            return mQueryContainer
        }

        fun getSubDistrictForTh(
            searchQuery: String
        ): QueryContainer {
            // Sends searchQuery, the same key getAutoSuggestQueryContainerBuilder uses, so the two
            // containers are identical for the same text.
            val mQueryContainer = QueryContainer().apply {
                addVariable("searchQuery", searchQuery)
            }
            return mQueryContainer
        }

        fun pdpQueryContainerBuilder(
            sku: String,
            sellerID: String?
        ): QueryContainer {
            // The key is seller_id here and sellerId in the seller-specific builder below.
            // sellerID is a nullable String passed without conversion.
            val mQueryContainer = QueryContainer().apply {
                addVariable("sku", sku)
                addVariable("seller_id", sellerID)
            }
            return mQueryContainer
        }

        fun pdpQueryContainerBuilderSellerSpecific(
            sku: String,
            sellerID: String?
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("sku", sku)
                addVariable("sellerId", sellerID)
            }
            return mQueryContainer
        }

        fun getInvoiceQueryContainerBuilder(
            incrementId: String
        ): QueryContainer {
            // incrementId is sent as orderId, matching getReturnRequestQueryContainerBuilder.
            val mQueryContainer = QueryContainer().apply {
                addVariable("orderId", incrementId)
            }
            return mQueryContainer
        }
        fun customerInvoiceQueryContainerBuilder(
            incrementId: String
        ): QueryContainer {
            // This builder and getOrderDetailsQueryContainerBuilder both send increment_id and
            // produce identical containers for the same id.
            val mQueryContainer = QueryContainer().apply {
                addVariable("increment_id", incrementId)
            }
            return mQueryContainer
        }
        fun getOrderDetailsQueryContainerBuilder(
            incrementId: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("increment_id", incrementId)
            }
            return mQueryContainer
        }

        fun getAutoSuggestCountryList(
            query: String
         ): QueryContainer {
            // The country and municipality suggestion builders each send one query variable and
            // produce identical containers.
            val mQueryContainer = QueryContainer().apply {
                addVariable("query", query)
            }
            return mQueryContainer
        }
        fun getAutoSuggestMunicipalityList(
            query: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("query", query)
            }
            return mQueryContainer
        }

        fun getThDistrictQueryContainerBuilder(
            province: String
           ): QueryContainer {
            // The district lookup sends province, and the sub-district lookup below sends
            // district. Each step takes the value picked in the previous one.
            val mQueryContainer = QueryContainer().apply {
                addVariable("province", province)
            }
            return mQueryContainer
        }

        fun getThSubDistrictQueryContainerBuilder(
            district: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("district", district)
            }
            return mQueryContainer
        }

        fun cancelOrderQueryContainerBuilder(
            incrementId: Int,
            reason: String,
            comment: String
           ): QueryContainer {
            // incrementId, an Int, is sent as id, with reason and comment as cancelReason and
            // cancelComment. The four-argument overload below adds otp.
            val mQueryContainer = QueryContainer().apply {
                addVariable("id", incrementId)
                addVariable("cancelReason", reason)
                addVariable("cancelComment", comment)

            }
            return mQueryContainer
        }

        fun cancelOrderQueryContainerBuilder(
            incrementId: Int,
            reason: String,
            comment: String,
            otp: String
                ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("id", incrementId)
                addVariable("cancelReason", reason)
                addVariable("cancelComment", comment)
                addVariable("otp", otp)

            }
            return mQueryContainer
        }

        fun setForgetPassWordQueryContainerBuilder(
            email: String,
            resetPasswordToken: String,
            newPassword: String
        ): QueryContainer {
            // Reset for customer passwords: email, resetPasswordToken and newPassword, all under
            // their own camelCase keys.
            val mQueryContainer = QueryContainer().apply {
                addVariable("email", email)
                addVariable("resetPasswordToken", resetPasswordToken)
                addVariable("newPassword", newPassword)
            }
            return mQueryContainer
        }

        fun setFOSForgetPassWordQueryContainerBuilder(
            email: String,
            resetPasswordToken: String,
            newPassword: String
        ): QueryContainer {
            // The email parameter is sent as mobile and the token as token. newPassword is sent
            // twice, as password and as confirmation, so the two always match.
            val mQueryContainer = QueryContainer().apply {
                addVariable("mobile", email)
                addVariable("token", resetPasswordToken)
                addVariable("password", newPassword)
                addVariable("confirmation", newPassword)
            }
            return mQueryContainer
        }

        fun getDeliveryDatesQueryContainerBuilder(cartId: String?): QueryContainer {
            // cartId is nullable and sent as cart_id, including null.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cart_id", cartId)
            }
            return mQueryContainer
        }

        fun updateDeliveryDateQueryContainerBuilder(orderId: String,deliveryDate : String,otp: String): QueryContainer {
            // orderId goes out as increment_id, together with delivery_date and otp.
            val mQueryContainer = QueryContainer().apply {
                addVariable("increment_id", orderId)
                addVariable("delivery_date", deliveryDate)
                addVariable("otp", otp)
            }

            return mQueryContainer
        }

        fun getProvinceDetail(municipalityCode: String): QueryContainer {
            // The province, city and municipality lookups each send one value: municipality_code,
            // province and city_code.
            val mQueryContainer = QueryContainer().apply {
                addVariable("municipality_code",municipalityCode)
            }
            return mQueryContainer
        }
        fun getCityList(province: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("province", province)
            }
            return mQueryContainer
        }
        fun getMunicipality(cityCode: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("city_code",cityCode)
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
            // Street lines go as four separate variables, street1 to street4, not as a list.
            // company_name is sent as company and countryCode as country_code. isSameAsShipping
            // appears only in this builder. PH_setBillingAddressCart below sends neither company
            // nor isSameAsShipping.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cartId", cartId)
                addVariable("firstName", firstName)
                addVariable("lastName", lastName)
                addVariable("company", company_name)
                addVariable("street1", street1)
                addVariable("street2", street2)
                addVariable("street3", street3)
                addVariable("street4", street4)
                addVariable("city", city)
                addVariable("region", region)
                addVariable("postcode", postcode)
                addVariable("country_code", countryCode)
                addVariable("telephone", telephone)
                addVariable("isSameAsShipping", isSameAsShipping)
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
            // Same street1 to street4, city, region, postcode, country_code and telephone keys as
            // setBillingAddressCart, without company and isSameAsShipping.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cartId", cartId)
                addVariable("firstName", firstName)
                addVariable("lastName", lastName)
                addVariable("street1", street1)
                addVariable("street2", street2)
                addVariable("street3", street3)
                addVariable("street4", street4)
                addVariable("city", city)
                addVariable("region", region)
                addVariable("postcode", postcode)
                addVariable("country_code", countryCode)
                addVariable("telephone", telephone)
            }
            return mQueryContainer
        }
        fun updateSocialMedia(
            zalo: String?,
            whatsapp: String?,
            facebook: String?,
            line: String?

            ): QueryContainer {
            // All four social handles are nullable and passed as given. The sales-rep outlet
            // updates that take social handles use the same four keys.
            val mQueryContainer = QueryContainer().apply {
                addVariable("zalo", zalo)
                addVariable("whatsapp", whatsapp)
                addVariable("facebook", facebook)
                addVariable("line", line)
            }
            return mQueryContainer
        }

        fun updateDefaultAddressQueryContainerBuilder(
            itemId: Int
        ): QueryContainer {
            // Marks the address as the default for shipping, with default_shipping fixed to true.
            // It sends empty strings for ul_operating_days and ul_working_hours, the two keys
            // updateCustomerAddressQueryContainerBuilder fills with caller values.
            val mQueryContainer = QueryContainer().apply {
                addVariable("itemId", itemId)
                addVariable("default_shipping", true)
                addVariable("ul_operating_days", "")
                addVariable("ul_working_hours", "")
            }
            return mQueryContainer
        }
        fun updatePendingUserStatusQueryContainerBuilder(
            id: Int,
            status: String
        ): QueryContainer {
            // The Int id and the status String are sent unchanged.
            val mQueryContainer = QueryContainer().apply {
                addVariable("id", id)
                addVariable("status", status)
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
            // company is always an empty string here. setBillingAddressCart takes it from a
            // parameter instead.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cartId", cartId)
                addVariable("firstName", firstName)
                addVariable("lastName", lastName)
                addVariable("street1", street1)
                addVariable("street2", street2)
                addVariable("street3", street3)
                addVariable("street4", street4)
                addVariable("city", city)
                addVariable("region", region)
                addVariable("postcode", postcode)
                addVariable("country_code", countryCode)
                addVariable("telephone", telephone)
                addVariable("company", "")
            }
            return mQueryContainer
        }

        fun createCustomerQueryContainerBuilder(
            ownername: String?,
            phone: String?,
            email: String?,
            password: String?,
            subscribe: Boolean,
            invitationId : String?,
            companyStoreName : String?
        ): QueryContainer {
            // Nullable inputs are added as given. companyStoreName becomes company_store_name, and
            // subscribe is a Boolean.
            val mQueryContainer = QueryContainer().apply {
                addVariable("ownername", ownername)
                addVariable("phone", phone)
                addVariable("email", email)
                addVariable("password", password)
                addVariable("subscribe", subscribe)
                addVariable("invitationId", invitationId)
                addVariable("company_store_name", companyStoreName)

            }
            return mQueryContainer
        }

        fun setshippingMethodCart(cartId: String, date: String,starttime : String, endtime: String): QueryContainer {
            // The delivery slot is the selected date with start and end times. The VI and PH
            // variants below also send carrier_code and method_code.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cart_id", cartId)
                addVariable("selected_delivery_date", date)
                addVariable("start_time", starttime)
                addVariable("end_time", endtime)
            }
            return mQueryContainer
        }

        fun VI_setshippingMethodCart(carrier_code: String?,cartId: String?,endtime: String?,method_code: String?,date: String?,starttime: String?): QueryContainer {
            // The parameters arrive in a different order from the variables: carrier_code, cartId,
            // endtime, method_code, date, starttime. Positional callers must follow the signature,
            // not the order of addVariable calls.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cart_id", cartId)
                addVariable("selected_delivery_date", date)
                addVariable("start_time", starttime)
                addVariable("end_time", endtime)
                addVariable("carrier_code", carrier_code)
                addVariable("method_code", method_code)
            }
            return mQueryContainer
        }

        fun PH_setshippingMethodCart(carrier_code: String,cartId: String,endtime: String,method_code: String,date: String,starttime: String,uDropShippingDetails: Array<uDropShippingDetails>): QueryContainer {
            // Same keys as the VI variant, but with non-null Strings and an extra
            // udropship_shipping_details array sent as one variable.
            val mQueryContainer = QueryContainer().apply {
                addVariable("carrier_code", carrier_code)
                addVariable("cart_id", cartId)
                addVariable("end_time", endtime)
                addVariable("method_code", method_code)
                addVariable("selected_delivery_date", date)
                addVariable("start_time", starttime)
                addVariable("udropship_shipping_details", uDropShippingDetails)
            }
            return mQueryContainer
        }

        fun setPaymentMethodOnCartQueryContainerBuilder(cartId: String,code: String): QueryContainer {
            // cartId goes out as cart_id and the payment code as code.
            return QueryContainer().apply {
                this.addVariable("cart_id",cartId)
                this.addVariable("code",code)
            }
        }

        fun getCartDetailsQueryContainerBuilder(cartID: String): QueryContainer {
            // Gives the same container as the one-argument getCartInfoContainerBuilder.
            return cartIdQueryContainerBuilder(cartID)
        }

        fun payOutstandingInvoiceByPointQueryContainerBuilder(documentNumber: String?, points: Float,countryCode: String?,balance: String?,orderId: String?): QueryContainer {
            // points is a Float sent as pointRedeemed. countryCode is sent as currencyCode and
            // balance as balanceAmount. documentNumber and orderId may be null.
            return QueryContainer().apply {
                this.addVariable("documentNumber",documentNumber)
                this.addVariable("pointRedeemed",points)
                this.addVariable("currencyCode",countryCode)
                this.addVariable("balanceAmount",balance)
                this.addVariable("orderId" ,orderId)
            }
        }

        fun storeConfigLiteQueryContainerBuilder(status: Int): QueryContainer {
            // Delegates to the private storeConfigLiteContainerBuilder, which returns a container
            // with no variables.
            return storeConfigLiteContainerBuilder(status)
        }
        fun addConsentForRewardsQueryContainerBuilder(
            opt_in_topic: String,
            cmsBlockCode: String,
            cmsBlockVersion: String?,
            userId: Int
        ): QueryContainer {
            // opt_in_topic goes out as optInTopic, cmsBlockVersion as cmsPageVersion and userId as
            // loyaltyUserId.
            val mQueryContainer = QueryContainer().apply {
                addVariable("optInTopic", opt_in_topic)
                addVariable("cmsPageVersion", cmsBlockVersion)
                addVariable("loyaltyUserId", userId)
            }
            return mQueryContainer
        }

        fun addPolicyConsentForRetailer(
            cmsBlockVersion: String,
            event: String,
            signature: String,
            consentType: Int
        ): QueryContainer {
            // In this first overload the parameter order is cmsBlockVersion, event, signature,
            // consentType. consentSource is the constant 2, and signature goes out as
            // digital_signature.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cmsBlockVersion", cmsBlockVersion)
                addVariable("event", event)
                addVariable("consentType", consentType)
                addVariable("digital_signature", signature)
                addVariable("consentSource", 2)
            }
            return mQueryContainer
        }

        fun addPolicyConsentForRetailer(
            cmsBlockVersion: String,
            event: String,
            consentType: Int,
            signature: String,
            isConsent: Int
        ): QueryContainer {
            // This second overload takes consentType before signature and adds an isConsent Int. A
            // four-argument call that swaps the String and the Int matches neither overload and
            // fails to compile, rather than sending the values under the wrong keys.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cmsBlockVersion", cmsBlockVersion)
                addVariable("event", event)
                addVariable("digital_signature", signature)
                addVariable("consentType", consentType)
                addVariable("consentSource", 2)
                addVariable("isConsent", isConsent)
            }
            return mQueryContainer
        }

        fun getCategoryQueryContainerBuilder(categoryID: Int): QueryContainer {
                // Sends categoryID only. The overload below adds is_fos_agent as given.
                val mQueryContainer = QueryContainer().apply {
                    addVariable("categoryID", categoryID)
                }
            return mQueryContainer
        }
        fun getCategoryQueryContainerBuilder(categoryID: Int,is_fos_agent : Boolean): QueryContainer {
            // Sends is_fos_agent exactly as the caller gives it.
            // getVICategoryQueryContainerBuilder below works the flag out from Preferences
            // instead.
            val mQueryContainer = QueryContainer().apply {
                addVariable("categoryID", categoryID)
                addVariable("is_fos_agent"  ,is_fos_agent)
            }
            return mQueryContainer
        }

        fun getVICategoryQueryContainerBuilder(categoryID: Int,preferences: Preferences): QueryContainer {
            // The branches are tried in order and at most one flag is added. FOS login comes
            // first, then minor with userStatus "0", then userStatus "1" or "2", each compared
            // ignoring case. A status that matches nothing sends categoryID alone.
            val mQueryContainer = QueryContainer().apply {
                addVariable("categoryID", categoryID)
                if(preferences.isFOSLogin){
                    addVariable("is_fos_agent" ,true)
                }else if(preferences.minor && preferences.userStatus!!.equals("0",true)){
                    addVariable("age_less_than_18" ,true)
                }else if(preferences.userStatus!!.equals("1",true)){
                    addVariable("is_retailer",true)
                }else if(preferences.userStatus!!.equals("2",true)){
                    addVariable("is_retailer",true)
                }
            }
            return mQueryContainer
        }

        fun mobileOtpValidationQueryContainerBuilder(
            mobile: String,
            otp: String
        ): QueryContainer {
            // Delegates to mobileOTPQueryContainerBuilder, so the keys are mobile and otp.
            return mobileOTPQueryContainerBuilder(mobile, otp)
        }


        fun setFosChangePasswordQueryContainerBuilder(
            currentPassword: String,
            newPassword: String
        ): QueryContainer {
            // This builder and resetPasswordQueryContainerBuilder below both send currentPassword
            // and newPassword, so their containers are identical for the same inputs.
            val mQueryContainer = QueryContainer().apply {
                addVariable("currentPassword", currentPassword)
                addVariable("newPassword", newPassword)
            }
            return mQueryContainer
        }
        fun resetPasswordQueryContainerBuilder(
            currentpassword: String,
            password: String
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("currentPassword", currentpassword)
                addVariable("newPassword", password)
            }
            return mQueryContainer
        }

        fun getCouponListQueryContainerBuilder(
            store_id: String?
        ) : QueryContainer{
            val mQueryContainer = QueryContainer().apply {
                // store_id may be null and is sent as storeId.
                addVariable("storeId", store_id)
            }
            return mQueryContainer
        }
        fun getConfirmationQueryContainerBuilder(
            ruleId: Int,
            outletId: Int,
            couponCode: String?,
            points: Float
        ) : QueryContainer{
            // ruleId and outletId are Ints and points a Float. couponCode may be null and is still
            // passed.
            val mQueryContainer = QueryContainer().apply {
                addVariable("ruleId", ruleId)
                addVariable("outletId", outletId)
                addVariable("couponCode", couponCode)
                addVariable("points", points)
            }
            return mQueryContainer
        }

        fun isMobileAvailableQueryContainerBuilder(mobile: String): QueryContainer {
            // Sends the key mobile via mobileQueryContainerBuilder.
            // verifyMobileQueryContainerBuilder below sends the same value as mobileNumber.
            return mobileQueryContainerBuilder(mobile)
        }

        fun verifyMobileQueryContainerBuilder(mobile : String) : QueryContainer{
            return mobileNumberQueryContainerBuilder(mobile)
        }
        fun isMobileAvailableTRQueryContainerBuilder(mobile: String,otpNotRequired : Boolean): QueryContainer {
            // The TR check adds otpNotRequired next to mobile. The Boolean goes through unchanged.
            val mQueryContainer = QueryContainer().apply {
                addVariable("mobile", mobile)
                addVariable("otpNotRequired", otpNotRequired)
            }
            return mQueryContainer
        }

        fun getOtpQueryContainerBuilder(telephone: String): QueryContainer {
            // getOtpQueryContainerBuilder and mobileLoginQueryContainerBuilder both send telephone
            // through mobileOTPLoginQueryContainerBuilder. The only difference is that mobileLogin
            // accepts null.
            return mobileOTPLoginQueryContainerBuilder(telephone)
        }

        fun mobileLoginQueryContainerBuilder(telephone: String?): QueryContainer {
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
            // Fields are renamed on the way: company_name becomes outletName, postcode becomes
            // pinCode, the street list becomes address and outletNotes becomes notes. region is a
            // Region object and goes in whole. Every parameter is added, the nullable ones even
            // when null.
            val mQueryContainer = QueryContainer().apply {
                addVariable("outletName" ,company_name)
                addVariable("city", city)
                addVariable("region" ,region)
                addVariable("pinCode",postcode)
                addVariable("address",street)
                addVariable("working_day",working_day)
                addVariable("working_hour",working_hour)
                addVariable("company_logo",company_logo)
                addVariable("sub_district_id" ,subDistrictID)
                addVariable("district" ,district)
                addVariable("branch_code",branchCode)
                addVariable("address_type" ,addressType)
                addVariable("registration_outlet_id" ,registrationOutletId)
                addVariable("notes" ,outletNotes)
                addVariable("registration_sub_outlet_id",registrationSubOutletId)
                addVariable("geo_coordinates",geo_coordinates)
                addVariable("outlet_type_code", outletTypeCode)
                addVariable("door_number", doorNumber)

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
            // Same keys as addCompanyQueryContainerBuilder except notes, which this variant does
            // not send.
            val mQueryContainer = QueryContainer().apply {
                addVariable("outletName" ,company_name)
                addVariable("city", city)
                addVariable("region" ,region)
                addVariable("pinCode",postcode)
                addVariable("address",street)
                addVariable("working_day",working_day)
                addVariable("working_hour",working_hour)
                addVariable("company_logo",company_logo)
                addVariable("sub_district_id" ,subDistrictID)
                addVariable("district" ,district)
                addVariable("branch_code",branchCode)
                addVariable("address_type" ,addressType)
                addVariable("registration_outlet_id" ,registrationOutletId)
                addVariable("registration_sub_outlet_id",registrationSubOutletId)
                addVariable("geo_coordinates",geo_coordinates)
                addVariable("outlet_type_code", outletTypeCode)
                addVariable("door_number", doorNumber)

            }
            return mQueryContainer
        }

        fun addCompanyVIQueryContainerBuilder(
            company_name: String?,
            city: String?,
            region: Region?,
            postcode: String?,
            street: List<String?>?,
            working_day: String?,
            working_hour: String?,
            company_logo: String?,
            subDistrictID: Int?,
            district: String?,
            addressType: String ?,
            branchCode : String ?,
            registrationOutletId: Int,
            registrationSubOutletId: Int,
            geo_coordinates : String?,
            outletTypeCode: Int,
            doorNumber: String?,
            outletNotes : String?
        ): QueryContainer
        {
            // Same set of keys as addCompanyQueryContainerBuilder, but nearly every value is
            // nullable, including the street list and its entries, and null values are still
            // passed.
            val mQueryContainer = QueryContainer().apply {
                addVariable("outletName" ,company_name)
                addVariable("city", city)
                addVariable("region" ,region)
                addVariable("pinCode",postcode)
                addVariable("address",street)
                addVariable("working_day",working_day)
                addVariable("working_hour",working_hour)
                addVariable("company_logo",company_logo)
                addVariable("sub_district_id" ,subDistrictID)
                addVariable("district" ,district)
                addVariable("branch_code",branchCode)
                addVariable("address_type" ,addressType)
                addVariable("registration_outlet_id" ,registrationOutletId)
                addVariable("notes", outletNotes)
                addVariable("registration_sub_outlet_id",registrationSubOutletId)
                addVariable("geo_coordinates",geo_coordinates)
                addVariable("outlet_type_code", outletTypeCode)
                addVariable("door_number", doorNumber)
            }
            return mQueryContainer
        }

        fun addCompanyForThQueryContainerBuilder(
            company_name: String?,
            outletId: Int,
            city: String?,
            region: Region?,
            postcode: String?,
            street: List<String?>?,
            working_day: String?,
            working_hour: String?,
            company_logo: String?,
            subDistrictID: Int?,
            district: String?,
            addressType: String ?,
            branchCode : String ?,
            geo_coordinates : String?,
            outlet_notes : String?
        ): QueryContainer
        {
            // outletId is sent as registration_outlet_id, and outlet_notes goes out as notes.
            // There is no sub-outlet id, outlet_type_code or door_number.
            val mQueryContainer = QueryContainer().apply {
                addVariable("outletName" ,company_name)
                addVariable("registration_outlet_id" ,outletId)
                addVariable("city", city)
                addVariable("region" ,region)
                addVariable("pinCode",postcode)
                addVariable("address",street)
                addVariable("working_day",working_day)
                addVariable("working_hour",working_hour)
                addVariable("company_logo",company_logo)
                addVariable("sub_district_id" ,subDistrictID)
                addVariable("district" ,district)
                addVariable("branch_code",branchCode)
                addVariable("address_type" ,addressType)
                addVariable("geo_coordinates",geo_coordinates)
                addVariable("notes", outlet_notes)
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
            // Like addCompanyForThQueryContainerBuilder without notes. The company fields are
            // non-null, while working day and hour are nullable.
            val mQueryContainer = QueryContainer().apply {
                addVariable("outletName" ,company_name)
                addVariable("registration_outlet_id" ,outletId)
                addVariable("city", city)
                addVariable("region" ,region)
                addVariable("pinCode",postcode)
                addVariable("address",street)
                addVariable("working_day",working_day)
                addVariable("working_hour",working_hour)
                addVariable("company_logo",company_logo)
                addVariable("sub_district_id" ,subDistrictID)
                addVariable("district" ,district)
                addVariable("branch_code",branchCode)
                addVariable("address_type" ,addressType)
                addVariable("geo_coordinates",geo_coordinates)
            }
            return mQueryContainer
        }

        fun addPhilippinesCompanyQueryContainerBuilder(
            company_name: String?,
            city: String?,
            region: Region?,
            postcode: String?,
            street: List<String?>?,
            working_day: String?,
            working_hour: String?,
            company_logo: String?,
            subDistrictID: Int?,
            district: String?,
            addressType: String ?,
            branchCode : String ?,
            registrationOutletId: Int,
            registrationSubOutletId: Int,
            geo_coordinates : String?,
            outletTypeCode: Int,
            doorNumber: String?
        ): QueryContainer
        {
            // Unlike the other company builders, three Int ids are added only when greater than 0.
            // A registrationOutletId of 5 is sent, while 0 leaves registration_outlet_id out of
            // the container entirely instead of sending 0.
            val mQueryContainer = QueryContainer().apply {
                addVariable("outletName" ,company_name)
                addVariable("city", city)
                addVariable("region" ,region)
                addVariable("pinCode",postcode)
                addVariable("address",street)
                addVariable("working_day",working_day)
                addVariable("working_hour",working_hour)
                addVariable("company_logo",company_logo)
                addVariable("sub_district_id" ,subDistrictID)
                addVariable("district" ,district)
                addVariable("branch_code",branchCode)
                addVariable("address_type" ,addressType)
                // A value of 0 or below counts as not chosen and the variable is left out.
                // registration_sub_outlet_id and outlet_type_code follow the same rule.
                if (registrationOutletId > 0) {
                    addVariable("registration_outlet_id", registrationOutletId)
                }
                if (registrationSubOutletId > 0) {
                    addVariable("registration_sub_outlet_id", registrationSubOutletId)
                }
                addVariable("geo_coordinates",geo_coordinates)
                if (outletTypeCode > 0) {
                    addVariable("outlet_type_code", outletTypeCode)
                }
                addVariable("door_number", doorNumber)

            }
            return mQueryContainer
        }

        fun cmsBlockParam(identifiers: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                // The three CMS builders differ in key and type: custom_identifiers from one
                // String here, identifiers from a list in cmsBlockParamLoyalty, and identifiers
                // from one String in cmsBlockParamSingleLoyalty.
                addVariable("custom_identifiers", identifiers)
            }
            return mQueryContainer
        }

        fun cmsBlockParamLoyalty(identifiers: ArrayList<String>): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("identifiers", identifiers)
            }
            return mQueryContainer
        }

        fun cmsBlockParamSingleLoyalty(identifiers: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("identifiers", identifiers)
            }
            return mQueryContainer
        }


        fun getTopBannerR5(sellerId: String, customerGroup: String, userAssortmentId: String, isLoyaltyCorousel : Boolean, customerSegments : String,userCity: String): QueryContainer {
            return QueryContainer().apply {
                // As in getOfferBannerR5, a NumberFormatException from toInt is swallowed. A
                // non-numeric sellerId leaves only customer_group_id and banner_scope. A
                // non-numeric userAssortmentId also drops city, which is added after it.
                try {
                    this.addVariable("customer_group_id" ,customerGroup)
                    // isLoyaltyCorousel widens banner_scope from carousel alone to carousel and
                    // homepageloyaltycarousel, sent as one comma-separated String.
                    if(isLoyaltyCorousel){
                        this.addVariable("banner_scope" , "carousel,homepageloyaltycarousel")
                    }else{
                        this.addVariable("banner_scope" , "carousel")
                    }
                    this.addVariable("seller_id", if(sellerId.isEmpty()) 0 else sellerId.toInt())
                    this.addVariable("customer_segments" ,customerSegments)
                    this.addVariable("user_assortment", if(userAssortmentId.isEmpty()) 0 else userAssortmentId.toInt())
                    this.addVariable("city" , if(userCity.isEmpty()) "" else userCity)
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
            // sellerID becomes udropship_vendor_id and customerGroupId becomes customer_group_id,
            // each an Int with 0 for empty, so "" gives 0 and "3" gives 3. Non-numeric text
            // throws, with no catch here. arrayList goes in whole as categoryFilter.
            val mQueryContainer = QueryContainer().apply {
                addVariable("offerType", offerType)
                addVariable("categoryFilter", arrayList)
                addVariable("udropship_vendor_id", if(sellerID.isEmpty()) 0 else sellerID.toInt())
                addVariable("customer_group_id", if(customerGroupId.isEmpty()) 0 else customerGroupId.toInt())
                addVariable("customer_segment_ids" , if(customerSegmentIDS.isEmpty()) "" else customerSegmentIDS)
            }
            return mQueryContainer
        }

        fun staticBannersQueryContainerBuilder(
            identifiers: Array<String>,
            sellerID: String,
            userAssortmentId: String
        ): QueryContainer {
            // sellerID and userAssortmentId are sent as Strings here, not converted to Int as in
            // the R5 banner builders. The identifiers array goes out as custom_identifiers.
            val mQueryContainer = QueryContainer().apply {
                addVariable("custom_identifiers", identifiers)
                addVariable("seller_id", sellerID)
                addVariable("user_assortment", userAssortmentId)
            }
            return mQueryContainer
        }

            fun getTopBrandsQueryContainerBuilder(sku: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("sku", sku)
            }
            return mQueryContainer
        }


        fun getTopBrand(onlyTopBrands: Boolean): QueryContainer {

            val mQueryContainer = QueryContainer().apply {
                // This single-flag overload matches getBrandQueryContainerBuilder. The
                // four-argument overload below adds customer group, seller and product group.
                addVariable("onlyTopBrand", onlyTopBrands)
            }
            return mQueryContainer
        }

        fun getTopBrand(sellerId : Int,customerGroup : Int,onlyTopBrands: Boolean,product_group_id :Int): QueryContainer {
            return QueryContainer().apply {
                // All ids arrive as Ints, so nothing is converted and there is no fallback.
                // product_group_id goes out as productGroupId.
                this.addVariable("customer_group_id",customerGroup)
                this.addVariable("seller_id",sellerId)
                this.addVariable("onlyTopBrand",onlyTopBrands)
                this.addVariable("productGroupId",product_group_id)
            }

        }

        fun getShopByBrand(sellerId : Int,customerGroup : Int,product_group_id: Int): QueryContainer {
            // Same as the four-argument getTopBrand without onlyTopBrand.
            return QueryContainer().apply {
                this.addVariable("customer_group_id",customerGroup)
                this.addVariable("seller_id",sellerId)
                this.addVariable("productGroupId",product_group_id)
            }
        }


        fun getVIAvailableNowQueryContainerBuilder(user_group: Int?,
                                                   preferences: Preferences
                                                   ): QueryContainer {
            // Same role logic as getVICategoryQueryContainerBuilder without the minor branch. FOS
            // login adds is_fos_agent, and status "1" or "2" adds is_retailer. Any other status
            // adds nothing beyond userGroup. A null userStatus throws NullPointerException unless
            // isFOSLogin is true.
            val mQueryContainer = QueryContainer().apply {
                addVariable("userGroup", user_group)
                if(preferences.isFOSLogin){
                    addVariable("is_fos_agent" ,true)
                }else if (preferences.userStatus!!.equals("1",true)){
                    addVariable("is_retailer", true)
                }else if (preferences.userStatus!!.equals("2",true)){
                    addVariable("is_retailer", true)
                }
            }
            return mQueryContainer
        }


        fun addConfigProductToShoppingListQueryContainerBuilder(parentSKU: String,sku : String,quantity : Int): QueryContainer {
            // Configurable products send parentSKU with the chosen sku. The simple-product builder
            // below sends only sku and quantity.
            return QueryContainer().apply {
                addVariable("parentSKU",parentSKU)
                addVariable("sku",sku)
                addVariable("quantity",quantity)
            }
        }

        fun addSimpleProductToShoppingListQueryContainerBuilder(sku : String,quantity : Int): QueryContainer {
            return QueryContainer().apply {
                addVariable("sku",sku)
                addVariable("quantity",quantity)
            }
        }

        fun deleteProductFromShoppingListQueryContainerBuilder(list_id: Int, selected_items: Int): QueryContainer {
            // Both values are Ints, and selected_items carries one item id, not a list.
            return QueryContainer().apply {
                addVariable("list_id",list_id)
                addVariable("selected_items",selected_items)
            }
        }

        fun updateRequisitionListQueryContainerBuilder(
            listId: Int,
            selectedItems: ArrayList<ShoppingItems>
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                // items is an ArrayList of ShoppingItems, sent as one variable for the whole list.
                this.addVariable("list_id", listId )
                this.addVariable("items", selectedItems)
            }
            return mQueryContainer
        }

        fun getBrandQueryContainerBuilder(
            onlyTopBrand: Boolean
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                // Builds the same container as the single-flag getTopBrand.
                addVariable("onlyTopBrand", onlyTopBrand)
            }
            return mQueryContainer
        }

        fun termsConditionQueryContainerBuilder(
            identifier: String?
        ): QueryContainer {
            // This builder and termsConditionPolicyQueryContainerBuilder below send the same
            // nullable identifier and give identical containers.
            val mQueryContainer = QueryContainer().apply {
                addVariable("identifier", identifier)
            }
            return mQueryContainer
        }

        fun termsConditionPolicyQueryContainerBuilder(
            identifier: String?
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("identifier", identifier)
            }
            return mQueryContainer
        }

        fun removeAllItemsContainerBuilder(cartId: String): QueryContainer {
            // Only cartId is sent. removeItemContainerBuilder below adds cart_item_id to remove a
            // single line.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cartId", cartId)
            }
            return mQueryContainer
        }

        fun removeItemContainerBuilder(cartId: String, cartItemId: String): QueryContainer {
            return QueryContainer().apply {
                addVariable("cartId", cartId)
                addVariable("cart_item_id", cartItemId)
            }
        }

        fun updateCartContainerBuilder(cartId: String,cart_item_id : String,quantity: Int,orderType: String): QueryContainer {
            // cart_item_id is a String and quantity an Int, and order_type is sent with the
            // change.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cartId", cartId)
                addVariable("cart_item_id", cart_item_id)
                addVariable("quantity",quantity)
                addVariable("order_type",orderType)
            }
            return mQueryContainer
        }



        fun getCartContainerBuilder(
            cartId: String,
            orderChannel: String,
            orderType: String
        ): QueryContainer {
            // Delegates to the private cartQueryContainerBuilder and passes the three values as
            // they are.
            return cartQueryContainerBuilder(cartId, orderChannel, orderType)
        }

        fun updateCustomerNameQueryContainerBuilder(firstName: String): QueryContainer {
            // firstName is sent under the lowercase key firstname.
            val mQueryContainer = QueryContainer().apply {
                addVariable("firstname", firstName)
            }
            return mQueryContainer
        }

        fun getMarketAreaFilterQuery(filter: MarketAreaListFilterRequest) : QueryContainer{
            val mQueryContainer = QueryContainer().apply {
                // The request object goes in whole under the key filter.
                addVariable("filter", filter)
            }
            return mQueryContainer
        }

        fun updateCustomerData(default_lang_code : String): QueryContainer {
            return QueryContainer().apply{
                addVariable("default_lang_code",default_lang_code)
            }
        }

        fun removeCouponFromCartQueryContainerBuilder(cartId: String,couponCode: String): QueryContainer {
            // Uses the same cartId and coupon_code keys as applyCouponToCartQueryContainerBuilder.
            return QueryContainer().apply {
                addVariable("cartId", cartId)
                addVariable("coupon_code", couponCode)
            }
        }

        fun createCustomerAddressQueryContainerBuilder(
            firstname: String?,
            lastname: String?,
            postcode: String?,
            city: String?,
            street: String?,
            telephone: String?,
            region : Any?
        ): QueryContainer {
            // This first overload takes street as one String. The second takes a list of nullable
            // strings and adds country, address type, branch code, district and the two default
            // flags. region is typed Any?, so the compiler accepts any value here.
            val mQueryContainer = QueryContainer().apply {
                addVariable("firstname", firstname)
                addVariable("lastname", lastname)
                addVariable("postcode", postcode)
                addVariable("city", city)
                addVariable("street", street)
                addVariable("telephone", telephone)
                addVariable("region",region)
            }
            return mQueryContainer
        }

        fun createCustomerAddressQueryContainerBuilder(
            firstname: String?,
            lastname: String?,
            postcode: String?,
            city: String?,
            street: List<String?>?,
            telephone: String?,
            region: Any?,
            country_id : String?,
            ulAddressType: String?,
            ulBranchCode: String?,
            district : String?,
            default_billing : Boolean,
            default_shipping : Boolean,
        ): QueryContainer {
            // The ul_ prefix appears only on the address type and branch code keys.
            // default_billing and default_shipping are plain Booleans sent as given.
            return QueryContainer().apply {
                addVariable("firstname", firstname)
                addVariable("lastname", lastname)
                addVariable("postcode", postcode)
                addVariable("city", city)
                addVariable("street", street)
                addVariable("telephone", telephone)
                addVariable("region", region)
                addVariable("country_id", country_id)
                addVariable("ul_address_type", ulAddressType)
                addVariable("ul_branch_code", ulBranchCode)
                addVariable("district",district)
                addVariable("default_billing",default_billing)
                addVariable("default_shipping",default_shipping)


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
            // Adds ul_geo_coordinates to the keys of the second general overload. Every value is
            // non-null except address type and branch code.
            return QueryContainer().apply {
                addVariable("firstname", firstname)
                addVariable("lastname", lastname)
                addVariable("postcode", postcode)
                addVariable("city", city)
                addVariable("street", street)
                addVariable("telephone", telephone)
                addVariable("region", region)
                addVariable("country_id", country_id)
                addVariable("ul_address_type", ulAddressType)
                addVariable("ul_branch_code", ulBranchCode)
                addVariable("district",district)
                addVariable("default_billing",default_billing)
                addVariable("default_shipping",default_shipping)
                addVariable("ul_geo_coordinates",geo_coordinates)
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
            // Same as the PH address builder without district.
            return QueryContainer().apply {
                addVariable("firstname", firstname)
                addVariable("lastname", lastname)
                addVariable("postcode", postcode)
                addVariable("city", city)
                addVariable("street", street)
                addVariable("telephone", telephone)
                addVariable("region", region)
                addVariable("country_id", country_id)
                addVariable("ul_address_type", ulAddressType)
                addVariable("ul_branch_code", ulBranchCode)
                addVariable("default_billing",default_billing)
                addVariable("default_shipping",default_shipping)
                addVariable("ul_geo_coordinates",geo_coordinates)
            }
        }
        fun createTRCustomerAddressQueryContainerBuilder(
            firstname: String?,
            lastname: String?,
            postcode: String?,
            city: String?,
            street: List<String?>?,
            telephone: String?,
            region: Any?,
            country_id : String?,
            ulAddressType: String?,
            ulBranchCode: String?,
            district : String?,
            default_billing : Boolean,
            default_shipping : Boolean,
            geo_coordinates : String?,
            doorNumber: String?
        ): QueryContainer {
            // Adds door_number to the PH set of keys, with nearly all values nullable.
            return QueryContainer().apply {
                addVariable("firstname", firstname)
                addVariable("lastname", lastname)
                addVariable("postcode", postcode)
                addVariable("city", city)
                addVariable("street", street)
                addVariable("telephone", telephone)
                addVariable("region", region)
                addVariable("country_id", country_id)
                addVariable("ul_address_type", ulAddressType)
                addVariable("ul_branch_code", ulBranchCode)
                addVariable("district",district)
                addVariable("default_billing",default_billing)
                addVariable("default_shipping",default_shipping)
                addVariable("ul_geo_coordinates",geo_coordinates)
                addVariable("door_number",doorNumber)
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
            // Two overloads share this name: this 18-parameter form and a 22-parameter form that
            // adds zalo, whatsapp, line and facebook. The compiler picks one by argument count.
            return QueryContainer().apply {
                addVariable("outlet_id",outletId)
                addVariable("outlet_name",outletName)
                addVariable("outlet_street_address",outletStreetAddress)
                addVariable("outlet_city",outletCity)
                addVariable("outlet_district",outletDistrict)
                addVariable("outlet_type",outletType)
                addVariable("outlet_subtype",outletSubType)
                addVariable("notes",notes)
                addVariable("employee_id",emplyeeID)
                addVariable("owner_name",ownerName)
                addVariable("owner_email",ownerEmail)
                addVariable("mobile_no",mobileNumber)
                addVariable("outlet_address_2",outletAddressTwo)
                addVariable("outlet_province",outletProvince)
                addVariable("outlet_sub_district",outletSubDistrict)
                addVariable("municipality",municipality)
                addVariable("registration_outlet_type",registrationType)
                addVariable("postcode",postCode)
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
            // The parameters come as zalo, whatsapp, line, facebook, while the variables are added
            // with facebook before line. Names, not positions, link them. This VN form has no
            // second address line, province or postcode.
            return QueryContainer().apply {
                addVariable("outlet_id",outletId)
                addVariable("outlet_name",outletName)
                addVariable("outlet_street_address",outletStreetAddress)
                addVariable("outlet_city",outletCity)
                addVariable("outlet_district",outletDistrict)
                addVariable("outlet_type",outletType)
                addVariable("outlet_subtype",outletSubType)
                addVariable("notes",notes)
                addVariable("employee_id",emplyeeID)
                addVariable("owner_name",ownerName)
                addVariable("owner_email",ownerEmail)
                addVariable("mobile_no",mobileNumber)
                addVariable("zalo",zalo)
                addVariable("whatsapp",whatsapp)
                addVariable("facebook",facebook)
                addVariable("line",line)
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
            notes: String?,
            emplyeeID: String?,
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
            // notes and emplyeeID may be null here, unlike in the 18-parameter form.
            return QueryContainer().apply {
                addVariable("outlet_id", outletId)
                addVariable("outlet_name", outletName)
                addVariable("outlet_street_address", outletStreetAddress)
                addVariable("outlet_city", outletCity)
                addVariable("outlet_district", outletDistrict)
                addVariable("outlet_type", outletType)
                addVariable("outlet_subtype", outletSubType)
                addVariable("notes", notes)
                addVariable("employee_id", emplyeeID)
                addVariable("owner_name", ownerName)
                addVariable("owner_email", ownerEmail)
                addVariable("mobile_no", mobileNumber)
                addVariable("outlet_address_2", outletAddressTwo)
                addVariable("outlet_province", outletProvince)
                addVariable("outlet_sub_district", outletSubDistrict)
                addVariable("municipality", municipality)
                addVariable("registration_outlet_type", registrationType)
                addVariable("postcode", postCode)
                addVariable("zalo", zalo)
                addVariable("whatsapp", whatsapp)
                addVariable("facebook", facebook)
                addVariable("line", line)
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
            // outletType and outletSubType are each sent under two different keys, outlet_type and
            // ul_outlet_type, outlet_subtype and ul_outlet_subtype.
            return QueryContainer().apply {
                addVariable("outlet_id",outletId)
                addVariable("outlet_name",outletName)
                addVariable("outlet_street_address",outletStreetAddress)
                addVariable("outlet_city",outletCity)
                addVariable("outlet_district",outletDistrict)
                addVariable("outlet_type",outletType)
                addVariable("outlet_subtype",outletSubType)
                addVariable("notes",notes)
                addVariable("employee_id",emplyeeID)
                addVariable("owner_name",ownerName)
                addVariable("owner_email",ownerEmail)
                addVariable("mobile_no",mobileNumber)
                addVariable("outlet_address_2",outletAddressTwo)
                addVariable("outlet_province",outletProvince)
                addVariable("outlet_sub_district",outletSubDistrict)
                addVariable("municipality",municipality)
                addVariable("registration_outlet_type",registrationType)
                addVariable("ul_outlet_type",outletType)
                addVariable("ul_outlet_subtype",outletSubType)
                addVariable("postcode",postCode)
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
            // Three address parts are never sent empty. An empty outletAddressTwo, outletProvince
            // or outletSubDistrict becomes a single space, so "" gives " " and "North" stays
            // "North". municipality and the other fields go through unchanged.
            return QueryContainer().apply {
                addVariable("outlet_id",outletId)
                addVariable("outlet_name",outletName)
                addVariable("outlet_street_address",outletStreetAddress)
                addVariable("outlet_city",outletCity)
                addVariable("outlet_district",outletDistrict)
                addVariable("outlet_type",outletType)
                addVariable("outlet_subtype",outletSubType)
                addVariable("notes",notes)
                addVariable("employee_id",emplyeeID)
                addVariable("owner_name",ownerName)
                addVariable("owner_email",ownerEmail)
                addVariable("mobile_no",mobileNumber)
                addVariable("outlet_address_2",if(outletAddressTwo.isEmpty()) " " else outletAddressTwo)
                addVariable("outlet_province",if(outletProvince.isEmpty()) " " else outletProvince )
                addVariable("outlet_sub_district",if(outletSubDistrict.isEmpty()) " " else outletSubDistrict)
                addVariable("municipality",municipality)
                addVariable("ul_outlet_type",outletType)
                addVariable("ul_outlet_subtype",outletSubType)
                addVariable("postcode",postCode)
                addVariable("door_number",doorNumber)
                addVariable("outlet_county",outletCounty)
                addVariable("is_sell_restricted_items",isSellRestrictedItems)
                addVariable("license_photo",licensePhoto)
                addVariable("is_sell_ice_cream",isSellIceCream)
                addVariable("has_cabinet",hasCabinet)
                addVariable("outlet_size",outletSize)
            }
        }


        fun getTokenAsSalesRepMobileQueryContainerBuilder(mobile: String,company_id : String): QueryContainer {
            // An empty company_id is sent as the Int 0, while a non-empty one is sent as the
            // String itself, so the value's type depends on the input.
            return QueryContainer().apply {
                addVariable("customer_mobile", mobile)
                if (company_id.isNotEmpty()) {
                    addVariable("company_id", company_id)
                }else{
                    addVariable("company_id", 0)
                }
            }
        }
        fun getTokenAsSalesRepEmailQueryContainerBuilder(email: String,company_id : String): QueryContainer {
            // Unlike the mobile variant, an empty company_id leaves the variable out instead of
            // sending 0.
            return QueryContainer().apply {
                addVariable("customer_email", email)
                if (company_id.isNotEmpty()) {
                    addVariable("company_id", company_id)
                }
            }
        }
        fun preExistingAccountQueryContainerBuilder(mobile_number: String?): QueryContainer {

            val mQueryContainer = QueryContainer().apply {
                // mobile_number may be null and is still passed.
                addVariable("mobile_number", mobile_number)

            }
            return mQueryContainer
        }

        fun updateCustomerEmailQueryContainerBuilder(email : String): QueryContainer {
            // updateCustomerEmailQueryContainerBuilder and verifyEmailQueryContainerBuilder both
            // build a single email variable through the same helper.
            return emailQueryContainerBuilder(email)
        }

        fun verifyEmailQueryContainerBuilder(email : String?): QueryContainer {
            return emailQueryContainerBuilder(email)
        }

        fun updateMobileNumberQueryContainerBuilder(mobile : String): QueryContainer {
            // Sends the number as mobile, like isMobileAvailableQueryContainerBuilder.
            return mobileQueryContainerBuilder(mobile)
        }

        fun getLiveOrderQueryContainer(
            sortType : String
        ) : QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("sortType", sortType)
            }
            return mQueryContainer
        }

        fun addUploadDocumentForTRQueryContainerBuilder(
            document_type_id: String?,
            company_id: String?,
            base64_encoded_file: String?,
            registration_number: String?,
            tax_office : String?,
            legal_name : String?
        ) : QueryContainer{
            // Adds tax_office and legal_name to the four variables
            // addUploadDocumentQueryContainerBuilder sends. The file arrives already
            // base64-encoded as a String, and every value may be null.
            val mQueryContainer = QueryContainer().apply {
                addVariable("document_type_id", document_type_id)
                addVariable("company_id", company_id)
                addVariable("base64_encoded_file", base64_encoded_file)
                addVariable("registration_number", registration_number)
                addVariable("tax_office", tax_office)
                addVariable("legal_name", legal_name)
            }
            return mQueryContainer
        }
        fun addUploadDocumentQueryContainerBuilder(
            document_type_id: String?,
            company_id: String?,
            base64_encoded_file: String?,
            registration_number: String?
        ) : QueryContainer{
            val mQueryContainer = QueryContainer().apply {
                addVariable("document_type_id", document_type_id)
                addVariable("company_id", company_id)
                addVariable("base64_encoded_file", base64_encoded_file)
                addVariable("registration_number", registration_number)
            }
            return mQueryContainer
        }


        fun agentDaySummaryQueryContainerBuilder(
            currentDay: String,
            week: Int
        ): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("day", currentDay)
                addVariable("week", week)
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
            // Latitude and longitude are separate Strings under the same geo_coordinate_latitude
            // and geo_coordinate_longitude keys as placeOrderQueryContainerBuilder.
            val mQueryContainer = QueryContainer().apply {
                addVariable("device_details", deviceDetails)
                addVariable("source_details", sourceDetails)
                addVariable("state", state)
                addVariable("geo_coordinate_latitude", geoCoordinateLatitude)
                addVariable("geo_coordinate_longitude", geoCoordinateLongitude)
            }
            return mQueryContainer
        }

        fun searchProductQueryBuilder(
            searchName : String?
        ) : QueryContainer{
            // searchName may be null and is still passed.
            val mQueryContainer = QueryContainer().apply {
                addVariable("searchName", searchName)
            }
            return mQueryContainer
        }
        fun validateOtpQueryContainerBuilderPH(
            telephone : String?,
            otp : String?,
        ) : QueryContainer{
            // Same telephone and generatedOTP keys as validateOtpQueryContainerBuilder, without
            // invitationId.
            val mQueryContainer = QueryContainer().apply {
                addVariable("telephone", telephone)
                addVariable("generatedOTP", otp)
            }
            return mQueryContainer
        }

        private fun storeConfigLiteContainerBuilder(
            status: Int
        ) : QueryContainer{
            return QueryContainer()
        }


        private fun mobileNumberQueryContainerBuilder(mobile: String?): QueryContainer {
            // Private helper for verifyMobileQueryContainerBuilder. The key is mobileNumber.
            val mQueryContainer = QueryContainer().apply {
                addVariable("mobileNumber", mobile)
            }
            return mQueryContainer
        }

        private fun mobileOTPLoginQueryContainerBuilder(telephone: String?): QueryContainer {
            // Private helper for getOtpQueryContainerBuilder and mobileLoginQueryContainerBuilder.
            // The key is telephone.
            val mQueryContainer = QueryContainer().apply {
                addVariable("telephone", telephone)
            }
            return mQueryContainer
        }

        /***** Joinlater ****/
        fun joinLaterForRewardsQueryContainerBuilder(status: Int): QueryContainer {
            // Join-later and opt-out both send status as LoyaltyOptInStatus. Join-later goes
            // through the private helper below, while opt-out builds the container inline, so the
            // containers match for the same status.
            return joinLaterForRewardsContainerBuilder(status)
        }

        private fun joinLaterForRewardsContainerBuilder(status: Int): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("LoyaltyOptInStatus", status)
            }
            return mQueryContainer
        }
        /***** Joinlater ****/

        /***** Optout ****/
        fun loyaltyOptoutQueryContainerBuilder(status: Int): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("LoyaltyOptInStatus", status)
            }
            return mQueryContainer
        }

        fun addCustomerMobilePasswordContainerBuilder(mobileNumber : String?,password : String?): QueryContainer {
            // mobileNumber goes out as mobile_no and password as new_password. Both may be null.
            return QueryContainer().apply {
                addVariable("mobile_no", mobileNumber)
                addVariable("new_password", password)
            }
        }
        fun addCustomerEmailContainerBuilder(emailId : String,password : String): QueryContainer {
            // emailId goes out under the lowercase key emailid.
            return QueryContainer().apply {
                addVariable("emailid", emailId)
                addVariable("password", password)
            }
        }

        fun addOutletImagesQueryContainerBuilder(
            companyId: Int,
            outletImages: String
        ): QueryContainer {
            // companyId is an Int, and outletImages is one String sent as outlet_images.
            val mQueryContainer = QueryContainer().apply { addVariable("company_id", companyId)
                addVariable("outlet_images" , outletImages)

            }
            return mQueryContainer
        }

        fun deactivateCustomerQueryContainerBuilder(subscribeForPromotion: Boolean): QueryContainer {
            // The Boolean is sent as subscribeForPromotion.
            val mQueryContainer = QueryContainer().apply {
                addVariable("subscribeForPromotion", subscribeForPromotion)
            }
            return mQueryContainer
        }

        fun reactivateCustomerQueryContainerBuilder(customerId: Int): QueryContainer {
            // The Int customerId is sent as customer_id.
            val mQueryContainer = QueryContainer().apply {
                addVariable("customer_id", customerId)
            }
            return mQueryContainer
        }

        fun deleteOtherTeamMembersQueryContainerBuilder(ids: Array<String>): QueryContainer {
            // ids is an array of Strings sent as one variable.
            val mQueryContainer = QueryContainer().apply {
                addVariable("ids", ids)
            }
            return mQueryContainer
        }

        fun orderLimitCheckQueryContainerBuilder(hotskus: List<String>): QueryContainer {
            // The hotskus list is sent under the singular key sku.
            val mQueryContainer = QueryContainer().apply {
                addVariable("sku", hotskus)
            }
            return mQueryContainer
        }

        fun principleListQueryContainerBuilder(pageSize: Int, currentPage: Int, custmerGroupId: Array<Int>): QueryContainer {
            // custmerGroupId is an array of Ints sent as customer_group_id, while the banner
            // builders send a single value under that key.
            val mQueryContainer = QueryContainer().apply {
                addVariable("pageSize", pageSize)
                addVariable("currentPage", currentPage)
                addVariable("customer_group_id", custmerGroupId)
            }
            return mQueryContainer
        }

        fun refusedOrderQueryContainerBuilder(orderId: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("orderId", orderId)
            }
            return mQueryContainer
        }

        fun reorderItemsQueryContainerBuilder(orderNumber: String, items: List<ReorderItemDetails>): QueryContainer {
            // Sends the order number and the whole item list. The VI variant below adds
            // productUserGroup.
            val mQueryContainer = QueryContainer().apply {
                addVariable("orderNumber", orderNumber)
                addVariable("items", items)
            }
            return mQueryContainer
        }

        fun reorderItemsQueryContainerBuilderVI(orderNumber: String, items: List<ReorderItemDetails>, productUserGroup: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("orderNumber", orderNumber)
                addVariable("items", items)
                addVariable("productUserGroup", productUserGroup)
            }
            return mQueryContainer
        }

        fun setOrderRatingQueryContainerBuilder(orderNumber: String?, rating: Float, comments: String, ratingType: Int): QueryContainer {
            // orderNumber may be null. rating is a Float and rating_type an Int. The TR variant
            // below replaces rating_type with an extendedRating String.
            val mQueryContainer = QueryContainer().apply {
                addVariable("order_number", orderNumber)
                addVariable("rating", rating)
                addVariable("comments", comments)
                addVariable("rating_type", ratingType)
            }
            return mQueryContainer
        }

        fun setOrderRatingTRQueryContainerBuilder(orderNumber: String, rating: Float, comments: String, extendedRating: String): QueryContainer {
            val mQueryContainer = QueryContainer().apply {
                addVariable("order_number", orderNumber)
                addVariable("rating", rating)
                addVariable("comments", comments)
                addVariable("extendedRating", extendedRating)
            }
            return mQueryContainer
        }

        fun updateCustomerAddressQueryContainerBuilder(
            itemId: Int,
            ul_working_hours: String,
            ul_operating_days: String
        ): QueryContainer {
            // Fills ul_working_hours and ul_operating_days with caller values.
            // updateDefaultAddressQueryContainerBuilder sends empty strings under the same two
            // keys.
            val mQueryContainer = QueryContainer().apply {
                addVariable("itemId", itemId)
                addVariable("ul_working_hours", ul_working_hours)
                addVariable("ul_operating_days", ul_operating_days)
            }
            return mQueryContainer

        }

        fun removeAddressQueryContainerBuilder(itemId: Int): QueryContainer {
            // The Int itemId is the only variable.
            val mQueryContainer = QueryContainer().apply {
                addVariable("itemId", itemId)
            }
            return mQueryContainer

        }
        fun emptyQueryContainerBuilder(): QueryContainer {
            // Returns a container with no variables, for requests that take none.
            return QueryContainer()
        }


        private fun cartIdQueryContainerBuilder(cartId: String): QueryContainer {
            // Private helper used by getCartDetailsQueryContainerBuilder and the one-argument
            // getCartInfoContainerBuilder. cartId is the only variable.
            val mQueryContainer = QueryContainer().apply {
                addVariable("cartId", cartId)
            }
            return mQueryContainer
        }


    }

}
