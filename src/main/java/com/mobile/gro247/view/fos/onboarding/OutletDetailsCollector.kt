/*
 * Applies an outlet-details response to the outlet landing activity. It saves profile values to
 * the activity and its preferences, builds the physical-visit and call-frequency schedule texts,
 * and renders the last-visited line. It then writes the legal address into the activity's intent
 * and reads the intent extras back to fill the header and profile views. All state lives on the
 * activity passed in; the collector keeps nothing of its own. The progress layout is hidden once
 * preferences are saved and shown again just before the task list and focused category are
 * requested for the intent's outlet id.
 */
package com.mobile.gro247.view.fos.onboarding

import com.mobile.gro247.utility.AppUtils2
import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.fos.OutletDetailsResponse
import com.mobile.gro247.utility.DateUtils
import helpers.ListUtils
import java.util.Calendar

/**
 * Works only through the activity reference, which exposes its binding, preferences, view model,
 * flags and schedule buffers to this class.
 */
class OutletDetailsCollector(private val outlet: OutletLandingScreenActivity) {


    /**
     * Needs the activity's binding, preferences, view model and intent to be ready, since each
     * step writes straight into them from the single getOutletDetails object.
     */
    suspend fun collect(gqlQueryResponse: OutletDetailsResponse) {
        // Remember whether ordering is enabled for this outlet
        outlet.orderPlaceEnabled = (gqlQueryResponse.data.getOutletDetails.isOrderPlaceEnabled)

        val userAssortmentGroup = gqlQueryResponse.data.getOutletDetails.userAssortment
        // A null or empty assortment group is stored as "0".
        outlet.preferences.saveUserProductAssortmentGroup(if (userAssortmentGroup.isNullOrEmpty()) "0" else userAssortmentGroup)
        outlet.preferences.saveCustomerGroupId(gqlQueryResponse.data.getOutletDetails.customerGroupId)
        outlet.preferences.saveCustomerSegments(gqlQueryResponse.data.getOutletDetails.customerSegments)
        outlet.preferences.saveSellerID(gqlQueryResponse.data.getOutletDetails.sellerId)
        // Store focus SKU in ViewModel so it's available on dashboard
        outlet.viewModel.setEventValue(outlet.viewModel.focusedSkuFlow, gqlQueryResponse.data.getOutletDetails.focusSku)

        outlet.progressHelper.setProgressVisible(false, outlet.binding.progressLayout)
        outlet.outletHasOrders = gqlQueryResponse.data.getOutletDetails.outlet_has_orders
        //handling physical visit
        if (outlet.preferences.fosUserType == "2") {
            AppUtils2.setGone(outlet.binding.includeLayoutOutletProfile.layoutPhysicalVisit)
        } else {
            if (gqlQueryResponse.data.getOutletDetails.physicalVisitFrequency.isNotEmpty()) {
                val daysWithWeeks = mutableMapOf<String, Set<String>>()
                val dayList = mutableSetOf<String>()
                // Each entry's day field is a comma-separated list, so flattening the split lists
                // into a set yields every distinct day named by any entry.
                dayList.addAll((gqlQueryResponse.data.getOutletDetails.physicalVisitFrequency.flatMap {
                    it.day.split(
                        ","
                    )
                }).toSet())

                dayList.forEach { day ->
                    val weekList = mutableListOf<String>()
                    for (mList in gqlQueryResponse.data.getOutletDetails.physicalVisitFrequency){
                        // A day collects the week of every entry whose day text contains it;
                        // entries (Monday,Wednesday; week 1) and (Monday; week 3) give Monday →
                        // {1,3} and Wednesday → {1}.
                        if (mList.day.contains(day)) {
                            weekList.add(mList.week)
                        }
                        daysWithWeeks[day] = weekList.toSet()
                    }
                }

                var counter = 0
                val text = StringBuilder()
                // Each day becomes one line made of the week label, each week followed by a comma,
                // then the translated day, so Monday → {1,3} reads "<week> 1,3, <Monday>".
                daysWithWeeks.forEach { entry ->
                    text.append(outlet.getString(R.string.week) + " ")
                    entry.value.forEach { week ->
                        text.append("$week,")
                    }
                    text.append(" ${ListUtils().translateDay(entry.key)}")

                    for (week in entry.value) {
                        // The current marker is added when today's name matches the day key,
                        // ignoring case, and the activity's week of month equals one of that day's
                        // weeks.
                        if (outlet.getTodayDate().equals(
                                entry.key,
                                true
                            ) && outlet.getWeekOfMonth() == week.toInt()
                        ) {
                            text.append(" (" + outlet.resources.getString(R.string.current) + ") ")
                        }
                    }
                    counter++
                    if (outlet.physicalVisitSummary.isEmpty()) {
                        outlet.physicalVisitSummary.append(text)
                    }
                    // Lines are separated by newlines, with none after the last one.
                    if (counter != daysWithWeeks.size) {
                        text.append("\n")
                    }
                    outlet.physicalVisitFull.append(text)
                    text.clear()
                }
                // With one day or none, the summary already shows everything, so the dropdown is
                // hidden.
                if (counter <= 1) {
                    AppUtils2.setGone(outlet.binding.includeLayoutOutletProfile.ivPhisicalVisitDropdown)
                }

                outlet.binding.includeLayoutOutletProfile.physicalVisitText.text = outlet.physicalVisitSummary
                AppUtils2.setVisible(outlet.binding.includeLayoutOutletProfile.layoutPhysicalVisit)
                outlet.physicalVisitShown = true
            } else {
                // With no schedule, the row still shows a "no visits" text carrying the current
                // week of month.
                AppUtils2.setGone(outlet.binding.includeLayoutOutletProfile.ivPhisicalVisitDropdown)
                AppUtils2.setVisible(outlet.binding.includeLayoutOutletProfile.layoutPhysicalVisit)
                outlet.binding.includeLayoutOutletProfile.physicalVisitText.text =
                    String.format(outlet.resources.getString(R.string.week_no_visits), outlet.getWeekOfMonth())
            }
        }

        val dateUtils = DateUtils
        val formatter = DateUtils.dateTimeSql
        val formattedDate = formatter.format(Calendar.getInstance().time)
        // Formatting and parsing back through dateTimeSql reduces "now" to that pattern's
        // precision before the day difference is taken.
        val today = formatter.parse(formattedDate)

        if (!gqlQueryResponse.data.getOutletDetails.last_visited_date.isNullOrEmpty()) {
            val diffInDays = dateUtils!!.daysBetween(today, gqlQueryResponse.data.getOutletDetails.last_visited_date)
            // A difference of 0 shows today with the time in "h:mm a", and -1 shows yesterday with
            // the time. Any other value shows the date as "dd MMMM, yyyy". The stored value is
            // read as "yyyy-MM-dd HH:mm:ss".
            if (diffInDays == 0){
                outlet.binding.lastVisitedText.text = String.format(outlet.getString(R.string.last_visited_today_at), dateUtils.convertDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    "h:mm a", gqlQueryResponse.data.getOutletDetails.last_visited_date
                ))
            } else if (diffInDays == -1){
                outlet.binding.lastVisitedText.text = String.format(outlet.getString(R.string.last_visited_yesterday_at), dateUtils.convertDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    "h:mm a", gqlQueryResponse.data.getOutletDetails.last_visited_date
                ))
            } else {
                outlet.binding.lastVisitedText.text = String.format(outlet.getString(R.string.last_visited_on), dateUtils.convertDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMMM, yyyy", gqlQueryResponse.data.getOutletDetails.last_visited_date
                ))
            }
        }

        // handling call frequency
        if (gqlQueryResponse.data.getOutletDetails.callFrequency.isNotEmpty()) {
            // Uses the same day-to-weeks grouping and line building as the physical-visit block,
            // but over callFrequency and without the user-type "2" skip.
            val daysWithWeeks = mutableMapOf<String, Set<String>>()
            val dayList = mutableSetOf<String>()
            dayList.addAll((gqlQueryResponse.data.getOutletDetails.callFrequency.flatMap {
                it.day.split(
                    ","
                )
            }).toSet())

            dayList.forEach { day ->
                val weekList = mutableListOf<String>()
                for (mList in gqlQueryResponse.data.getOutletDetails.callFrequency){
                    if (mList.day.contains(day)) {
                        weekList.add(mList.week)
                    }
                    daysWithWeeks[day] = weekList.toSet()
                }

            }

            var counter = 0
            val text = StringBuilder()
            daysWithWeeks.forEach { entry ->
                text.append(outlet.getString(R.string.week) + " ")
                entry.value.forEach { week ->
                    text.append("$week,")
                    // Handling telerep call related stuff
                    val day = ListUtils().translateDay(entry.key)
                    val weekNumber = week.toInt()

                    // outletVisitType is assigned only later from the intent extras, so this check
                    // sees whatever value the activity held before this call.
                    if (outlet.outletVisitType == 2 &&
                        outlet.preferences.fosUserType != "2"
                    ) {
                        val calendar = Calendar.getInstance()

                        val todayWithDate = DateUtils.dayFormat.format(calendar.time)
                        // get current week of month
                        var weekOfMonth = Calendar.getInstance().get(Calendar.WEEK_OF_MONTH)

                        // Calendar weeks 5 and 6 are folded into the 1–4 cycle: week 5 becomes 1
                        // and week 6 becomes 2.
                        if (weekOfMonth > 4) {
                            weekOfMonth -= 4
                        }
                        // Here today's day name is compared with the translated day, while the
                        // current marker below compares against the untranslated key.
                        if (todayWithDate.equals(day, true) && weekOfMonth == weekNumber
                        ) {
                            AppUtils2.setVisible(outlet.binding.layoutAgentcall)
                            outlet.binding.callTeleagentText.text =
                                String.format(
                                    outlet.resources.getString(R.string.call_teleagent),
                                    gqlQueryResponse.data.getOutletDetails.teleagent_firstname,
                                    gqlQueryResponse.data.getOutletDetails.teleagent_lastname,
                                    gqlQueryResponse.data.getOutletDetails.teleagent_mobile
                                )
                        }
                    }
                }
                text.append(" ${ListUtils().translateDay(entry.key)}")
                for (week in entry.value) {
                    if (outlet.getTodayDate().equals(
                            entry.key,
                            true
                        ) && outlet.getWeekOfMonth() == week.toInt()
                    ) {
                        text.append(" (" + outlet.resources.getString(R.string.current) + ") ")
                    }
                }
                counter++
                if (outlet.callFrequencySummary.isEmpty()) {
                    outlet.callFrequencySummary.append(text)
                }
                if (counter != daysWithWeeks.size) {
                    text.append("\n")
                }
                outlet.callFrequencyFull.append(text)
                text.clear()
            }
            if (counter <= 1) {
                AppUtils2.setGone(outlet.binding.includeLayoutOutletProfile.ivCallFrequencyDropdown)
            }

            outlet.binding.includeLayoutOutletProfile.callFrequencyText.text = outlet.callFrequencySummary
            AppUtils2.setVisible(outlet.binding.includeLayoutOutletProfile.layoutCallfrequency)
            outlet.callFrequencyShown = true
        } else {
            // An empty call schedule hides the dropdown and shows a "no calls" text with the
            // current week of month.
            AppUtils2.setGone(outlet.binding.includeLayoutOutletProfile.ivCallFrequencyDropdown)
            AppUtils2.setVisible(outlet.binding.includeLayoutOutletProfile.layoutCallfrequency)
            outlet.binding.includeLayoutOutletProfile.callFrequencyText.text =
                String.format(outlet.resources.getString(R.string.week_no_calls), outlet.getWeekOfMonth())
        }

        // Null statuses become empty strings so later status logic never receives null.
        outlet.companyAcquisitionStatus =
            gqlQueryResponse.data.getOutletDetails.company_acquisition_status ?: ""
        outlet.companyApprovalStatus = gqlQueryResponse.data.getOutletDetails.companyApprovalStatus ?: ""

        // These writes go straight to the intent, which creates its extras if it has none.
        // "address" and "street" both receive the street value.
        outlet.intent.putExtra(
            "telephone",
            gqlQueryResponse.data.getOutletDetails.legalAddress.telephone
        )
        outlet.intent.putExtra(
            "address",
            gqlQueryResponse.data.getOutletDetails.legalAddress.street
        )
        outlet.intent.putExtra(
            "street",
            gqlQueryResponse.data.getOutletDetails.legalAddress.street
        )
        outlet.intent.putExtra(
            "city",
            gqlQueryResponse.data.getOutletDetails.legalAddress.city
        )
        outlet.intent.putExtra(
            "region",
            gqlQueryResponse.data.getOutletDetails.legalAddress.region
        )
        outlet.intent.putExtra(
            "district",
            gqlQueryResponse.data.getOutletDetails.legalAddress.district
        )
        // A null telephone is saved as an empty string.
        outlet.preferences.saveRetailerMobileFOS(gqlQueryResponse.data.getOutletDetails.legalAddress.telephone.orEmpty())

        outlet.intent.extras?.let {

            // The whole header block runs only when a "name" extra is present.
            if (outlet.intent.extras?.get("name") != null) {
                // Display Retailer Name
                outlet.binding.titleText.text = outlet.intent.extras?.get("name").toString()

                // Display market area
                if (outlet.intent.extras?.get("market_name").toString().isNotEmpty()) {
                    // Calling toString on a missing extra yields the text "null", so both the
                    // empty check and the "null" check are needed before the market area is shown.
                    if (outlet.intent.extras?.get("market_name").toString() != "null") {
                        outlet.binding.textViewMarketArea.text = outlet.intent.extras?.get("market_name").toString()
                        AppUtils2.setVisible(outlet.binding.textViewMarketArea)
                    } else {
                        AppUtils2.setGone(outlet.binding.textViewMarketArea)
                    }
                } else {
                    AppUtils2.setGone(outlet.binding.textViewMarketArea)
                }

                // Display Navigation icon based on location availability
                if (outlet.intent.extras?.get("geo_coordinates").toString().isNotEmpty()) {
                    // The icon is hidden when coordinates are missing or the user type is "2";
                    // otherwise its visibility is left as it was.
                    if (outlet.intent.extras?.get("geo_coordinates").toString() == "null" || outlet.preferences.fosUserType == "2") {
                        AppUtils2.setGone(outlet.binding.includeLayoutOutletProfile.direction)
                    }
                } else {
                    AppUtils2.setGone(outlet.binding.includeLayoutOutletProfile.direction)
                }
                // Both operands of the equals call are literals, so the label is fixed at compile
                // time, and here resolves to outletId.
                outlet.binding.outletIdText.text = "${outlet.getString(
                    if ("viup".equals("tr", true)) {
                        R.string.string_id
                    } else {
                        R.string.outletId
                    }
                )} ${outlet.intent.extras?.get("id")}"

                // The same kind of literal comparison selects which pair of type extras is shown,
                // here outlet_type and outlet_subtype.
                outlet.binding.includeLayoutOutletProfile.outletType.text =
                    if ("viup".equals("th", true)) {
                        "${outlet.intent.extras?.get("outlet_thai_type")}, ${outlet.intent.extras?.get("outlet_thai_subtype")}"
                    } else {
                        "${outlet.intent.extras?.get("outlet_type")}, ${outlet.intent.extras?.get("outlet_subtype")}"
                    }
                // Reads back the street, district and city extras just written above, so the
                // address reflects this response.
                outlet.binding.includeLayoutOutletProfile.address.text =
                    "${outlet.intent.extras?.get("street")}, ${outlet.intent.extras?.get("district")}, " +
                            "${outlet.intent.extras?.get("city")}"
                outlet.outletId = outlet.intent.extras?.get("id").toString()
                // Visit type and consent are cast directly to Int when present, with defaults of 3
                // and 0 when absent. The consent value and approvalStatus then decide the blackout
                // message.
                outlet.outletVisitType =
                    if (outlet.intent.extras?.get("outlet_visit_type_key") != null) outlet.intent.extras?.get("outlet_visit_type_key") as Int else 3
                outlet.consentAccepted = if (outlet.intent.extras?.get("is_consent_accepted") != null) outlet.intent.extras?.get("is_consent_accepted") as Int else 0
                outlet.showBlackoutMessage(outlet.consentAccepted, outlet.approvalStatus)
            }
        }

        // Runs after the acquisition and approval statuses are set above, so it sees this
        // response's values.
        outlet.updateStatusFromDetails()
        // Without an "id" extra this becomes the text "null", and that text is passed to both
        // loads.
        val outletId = outlet.intent.extras?.get("id").toString()

        outlet.progressHelper.setProgressVisible(true, outlet.binding.progressLayout)
        // Resets the poll counter before the task-list load begins.
        outlet.pollCount = 0
        outlet.viewModel.loadTaskList(outletId, "")
        outlet.viewModel.fetchFocusedCategory(outletId)
        // Check if outlet has credit eligibility from GraphQL response
        val creditEnabledFromResponse = gqlQueryResponse.data.getOutletDetails.creditEnabled
        // The subtitle shows only when the literal check passes and creditEnabled is exactly true;
        // a null value hides it.
        if (("viup".equals("ph", true) || "viup".equals("th", true)) &&  creditEnabledFromResponse == true) {
            outlet.binding.subtitleText.visibility = View.VISIBLE
        } else {
            outlet.binding.subtitleText.visibility = View.GONE
        }
    }

}
