/*
 * Builds an HTML agreement document from the current cart and shows it in a
 * DistinitAgreementFragment over the review-order screen. As an extension on
 * ReviewOrderActivityNewUxTr, it reads that activity's cartDetailsResponse, text fields and string
 * resources directly. It first sums price totals from the cart's price, discount and tax lists. It
 * then assembles the HTML as a header, one table row per cart item and a summary block, and passes
 * it to the fragment with the first banner item. Nothing is shown when the banner list is null or
 * empty.
 */
package com.mobile.gro247.newux.view.revieworder

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.promotion.banner.StaticBannerItems
import com.mobile.gro247.utility.AddressUtils
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.view.components.DistinitAgreementFragment

/**
 * When the list is non-empty, cartDetailsResponse must already be loaded, because the address step
 * and the grand-total step assert that the cart is non-null and throw otherwise.
 */
internal fun ReviewOrderActivityNewUxTr.showTrAgreement(list: List<StaticBannerItems>?) {
        // Progress is hidden before anything else, so it is cleared even when the list is null or
        // empty and no fragment follows.
        setProgressVisible(false)
        var str1 = ""
        var sellingPrice: Float = 0F
        // Totals are kept as Float and only widened to Double when formatted, so the summary
        // carries Float precision.
        var totalSellingPrice: Float = 0F
        var totalPriceAfterDiscount: Float = 0F
        // Each entry of cart_total_prices adds its gross amount to totalSellingPrice and its
        // after-discount amount to totalPriceAfterDiscount, and a missing field counts as 0. For
        // example, entries with gross amounts 100 and 50.5 give a totalSellingPrice of 150.5.
        cartDetailsResponse?.data?.customerCart?.prices?.cart_total_prices?.forEach {
            totalSellingPrice += it.gross_amount?.toFloat() ?: 0F
            sellingPrice = it.scheme_saving?.toFloat() ?: 0F
            val priceAfterDiscount = it.gross_amt_after_discount?.toFloat() ?: 0F
            totalPriceAfterDiscount += priceAfterDiscount
        }
        var totalCartDiscount: Float = 0F
        // Discount amounts are summed across all cart discounts. A missing amount or value adds 0,
        // and a null cart or discount list leaves the total at 0.
        cartDetailsResponse?.data?.customerCart?.prices?.discounts?.forEach {
            val discount = it.amount
            totalCartDiscount += discount?.value?.toFloat() ?: 0F
        }
        var totalVatAmount: Float = 0F
        var vatPercent: Float = 0F
        // Applied tax amounts are summed the same way to give the VAT line of the summary.
        cartDetailsResponse?.data?.customerCart?.prices?.applied_taxes?.forEach {
            val vat = it.amount
            totalVatAmount += vat?.value?.toFloat() ?: 0F
        }
        cartDetailsResponse?.data?.customerCart?.prices?.cart_total_prices?.forEach {
            vatPercent = it?.total_discount?.toFloat() ?: 0F
        }
        // The agreement HTML is built only for a non-empty banner list.
        list?.let { line ->
            if (line.isNotEmpty()) {
                // Agreement HTML shown in DistinitAgreementFragment
                str1 =
                    "<head><style>div.b {line-height: 1.5;}table, th, td {border: 1px solid black;border-collapse: " +
                            "collapse;}th, td {padding: 10px;}</style></head>" +
                            "<div class=b><p><div>${getString(R.string.market_tr_customer_name)}</div><div> " +
                            "<b>${firstWordOf(countText)}</b></div><div>${getString(R.string.market_tr_distinct_title)}" +
                            "</div><p>${getString(R.string.market_tr_customer_name)}</p>" +
                            "<div><b>${getString(R.string.market_tr_title_name)}</b> " +
                            "${firstWordOf(countText)}</div><div> <b>${getString(R.string.market_tr_distint_address)}</b> " +
                            "${AddressUtils.formatter.format(cartDetailsResponse?.data?.customerCart!!)}" +
                            "</div><div> <b>${getString(R.string.market_tr_distint_phone)}</b> " +
                            "${separatorTextAlt}</div><div> <b>${getString(R.string.market_tr_distint_mail)}</b> " +
                            "${separatorText}</div>" +
                            "<p><div> ${getString(R.string.market_tr_distint_header1)}</div>" +
                            "<div> ${getString(R.string.market_tr_distint_header2)}</div>" +
                            "</p>" +
                            "<table style=width:100% >  <tr>\n" +
                            "    <th>${getString(R.string.market_tr_distint_name_product)}</th>" +
                            "    <th>${getString(R.string.market_tr_distint_no_piece)}</th>" +
                            "    <th>${getString(R.string.market_tr_distint_unit_price)}</th>" +
                            "    <th>${getString(R.string.market_tr_distint_total_amount_vat)}</th>" +
                            "  </tr>  <tr>\n"

                // Item rows are collected separately and appended after the table header once the
                // loop ends.
                var strList1: String = ""
                // A null cart or item list produces a table with no item rows.
                cartDetailsResponse?.data?.customerCart?.items?.toList()?.forEach {

                    // Quantity is truncated to Int for display, so 2.7 shows as 2. The unit price
                    // column uses final_price when the regular total from CartUtils.cartHelper is
                    // greater than the minimum total, and regular_price otherwise. With totals of
                    // 120 and 100 it shows final_price, and with equal totals it shows
                    // regular_price. The last column is regular_price times quantity, where a
                    // missing quantity counts as 0.
                    strList1 += "  <tr>" +
                            "    <td>${it.product?.name}.</td>" +
                            "    <td>${it.quantity?.toInt() ?: 0}</td>" +
                            "    <td>${
                                MarketConstants.formatCurrency(
                                    if (CartUtils.cartHelper.getRegularPriceTotal(it)
                                            .toDouble() > CartUtils.cartHelper.getMinimumPriceTotal(
                                            it
                                        ).toDouble()
                                    ) it.product?.price_range?.minimum_price?.final_price?.value
                                        ?: 0.0
                                    else it.product?.price_range?.minimum_price?.regular_price?.value
                                        ?: 0.0
                                )
                            }</td>" +
                            "    <td>${
                                MarketConstants.formatCurrency((it.product?.price_range?.minimum_price?.regular_price?.value
                                    ?.times(it.quantity ?: 0.0))!!)
                            }</td>" +
                            "  </tr>"
                }
                // cartDetailsResponse must be non-null here because of the assertions below. The
                // "including discount" line shows the summed amounts after discount, and the grand
                // total fills the "including VAT" line.
                str1 += strList1 +
                        "</table>" +
                        "<p><div>${getString(R.string.market_tr_distint_header3)}</div><div>${getString(R.string.market_tr_distint_header4)}</div></p>" +
                        "<div><b>${getString(R.string.market_tr_distint_total_selling_price_exculding_vat)}</b> " +
                        "${MarketConstants.formatPriceWithSymbol(totalSellingPrice.toDouble())}</div>" +
                        "<div><b>${getString(R.string.market_tr_distint_total_cart_discount)}</b> " +
                        "${
                            MarketConstants.formatPriceWithSymbol(
                                totalCartDiscount.toDouble()
                            )
                        }</div>" +
                        "<div><b>${getString(R.string.market_tr_distint_total_selling_price_including_discount)}</b> " +
                        "${MarketConstants.formatPriceWithSymbol(totalPriceAfterDiscount.toDouble())}</div>" +
                        "<div><b>${getString(R.string.market_tr_distint_total_vat_amount)}</b> " +
                        "${MarketConstants.formatPriceWithSymbol(totalVatAmount.toDouble())}</div>" +
                        "<div><b>${getString(R.string.market_tr_distint_total_sales_amount_including_vat)}</b> " +
                        "${
                            CartUtils.cartHelper.formatGrandTotalPrice(
                                cartDetailsResponse!!
                            )
                        }</div>" +
                        "<div><b>${getString(R.string.market_tr_distint_total_cost_including_cargo)}</b> " +
                        "</div><div><b>${getString(R.string.market_tr_distint_payment_method_plan)} </b> " +
                        "Kapıda Ödeme " +
                        "</div><div><b>${getString(R.string.market_tr_distint_maturity_taken)}</b> " +
                        "0</div><div><b>${getString(R.string.market_tr_distint_interest_rate)}</b> " +
                        "0</div>" +
                        "<div><b>${getString(R.string.market_tr_distint_delivery_terms)}</b> " +
                        "</div><div>${getString(R.string.market_tr_distint_shippment_products)} " +
                        "</div><div><b>${getString(R.string.market_tr_distint_delivery_address)}</b> " +
                        "</div><div><b>${getString(R.string.market_tr_distint_delivery_person)}</b> " +
                        "</div>" +
                        "<div>${getString(R.string.market_tr_distint_subject_product)} " +
                        "</div><div>SATICI</div>" +
                        "<div>Example Trade Co.</div>" +
                        "<p><div>${getString(R.string.market_tr_customer_name)}</div><div> " +
                        "<b>${firstWordOf(countText)}</b></div></p><p style=color:#FFFFFF;>" +
                        "${placeholderText}</p></p></div>"
                // Only the first banner item is passed on, together with the finished HTML.
                val item = line.first()
                item.content = item.content
                val fragment = DistinitAgreementFragment(item, str1)
                // The fragment is shown through the activity's supportFragmentManager.
                fragment.show(supportFragmentManager, fragment.tag)
            }
        }
    }
