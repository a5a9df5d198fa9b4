/*
 * Extension on VoucherPointsLoyaltyActivity that handles fetched customer details. It stores the
 * first outlet's loyalty opt-in status and opt-out dates in preferences, then reads the status
 * back and chooses which header layout is shown. Status "3" restarts a repeating timer task.
 * Status "4" compares the locale and loyalty opt-out dates and, when they differ, checks whether
 * now falls inside a cool-off window to choose between a join button and a cool-off message. The
 * show-disclaimer preference is set to true only when that status "4" check leaves the timer
 * enabled flag false.
 */
package com.mobile.gro247.newux.view.loyalty.shoppingVoucher

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.Timer

fun VoucherPointsLoyaltyActivity.handleCustomerDetails(loyaltyDetails: CustomerDetails) {
        showProgress(false)
        // Only index 0 is read, so outletLoyaltyDetails must be non-empty or this throws; null
        // opt-out dates are stored as empty strings.
        preferences.storeLoyaltyOptIn(loyaltyDetails.outletLoyaltyDetails[0].opt_in)
        preferences.saveLastOptoutDate(loyaltyDetails.outletLoyaltyDetails[0].lastOptOutDate ?: "")
        preferences.saveLocaleOptoutDate(loyaltyDetails.outletLoyaltyDetails[0].localeOptOutDate ?: "")

        // The branch goes by the value read back from preferences, not by loyaltyDetails directly.
        when (preferences.getLoyaltyOptInStatus()) {
            "0" -> {
                binding.headerLayout.headerMain.setGone()
                binding.growRewardsHeaderLayout.headerMain.setGone()
                binding.nonOptedHeaderLayout.headerMain.setVisible()
                preferences.saveShowDisclaimer(false)
            }
            "2" -> {
                binding.headerLayout.headerMain.setGone()
                binding.growRewardsHeaderLayout.headerMain.setGone()
                binding.nonOptedHeaderLayout.headerMain.setVisible()
                // Status "2" matches "0" except that the tab layout is also hidden.
                binding.viewpager.tabLayout.setGone()
                preferences.saveShowDisclaimer(false)
            }
            "3" -> {
                binding.headerLayout.loyaltyOptedOutWarningTv.setVisible()
                binding.headerLayout.menuLayout.setGone()
                binding.headerLayout.headerMain.setVisible()
                binding.growRewardsHeaderLayout.headerMain.setGone()
                binding.nonOptedHeaderLayout.headerMain.setGone()
                binding.viewpager.tabLayout.setVisible()
                val currentTime = Calendar.getInstance().time
                val startOfDay = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(currentTime) + " " + "23:59:59"
                val dateStr = DateUtils.input_format.parse(startOfDay)!!

                // Cancelling the old timer before replacing it keeps only one OptoutDateCheckTask
                // repeating; without this, each call would add another timer.
                timer?.cancel()
                timer = null
                timer = Timer()//at this line a new Thread will be created
                // The first run is after 1000 ms, then it repeats every 60000 ms.
                timer?.schedule(OptoutDateCheckTask(this), 1000, 60000) // delay

                preferences.saveShowDisclaimer(false)
            }
            "4" -> {
                // Both dates must be non-null here or the !! throws; the cool-off check runs only
                // when they differ.
                if (preferences.localeOptoutDate!! != preferences.loyaltyOptoutDate!!) {
                    // Starts true and is cleared either inside the cool-off window or on any
                    // exception, so a failure shows the cool-off message.
                    var disableTimer = true
                    val timeZoneOut = preferences.loyaltyOptoutDate!!
                    val timeZone = pendingMessage
                    try {
                        val value =
                            preferences.optOutCoolOffTime.toString().toInt() // convert string to int
                        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val date = dateFormat.parse(timeZoneOut)
                        val c = Calendar.getInstance()
                        c.time = date
                        // Example: opt-out at 10:00:00 with a value of 48 gives an end two days
                        // later at 10:00:00.
                        c.add(Calendar.HOUR, value)
                        val dateChangeStr = dateFormat.format(c.time)

                        val dateFormat2: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        // pendingMessage is used as a time zone ID; when it is empty, the
                        // formatter keeps the device default zone.
                        if (timeZone.isNotEmpty()) {
                            dateFormat2.timeZone = TimeZone.getTimeZone(timeZone)
                        }

                        // Now is formatted in that zone and parsed back, and the start and end
                        // strings are parsed in the same zone, so all three compare as the same
                        // wall-clock times.
                        val currentDate = dateFormat2.format(Calendar.getInstance().time)

                        val fromDate = dateFormat2.parse(timeZoneOut)
                        val toDate = dateFormat2.parse(dateChangeStr)
                        val currentTimeStamp = dateFormat2.parse(currentDate)

                        // still inside the cool-off period after the last opt-out
                        if (currentTimeStamp.after(fromDate) && currentTimeStamp.before(toDate)) {
                            disableTimer = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        disableTimer = false
                    }

                    // Outside the window, the join button and rewards text are shown.
                    if (disableTimer) {
                        binding.growRewardsHeaderLayout.joinNowButton.setVisible()
                        binding.growRewardsHeaderLayout.descriptionTv.text = getString(R.string.grow_rewards_txt)
                        preferences.saveShowDisclaimer(false)
                    } else {
                        binding.growRewardsHeaderLayout.joinNowButton.setGone()
                        binding.growRewardsHeaderLayout.descriptionTv.text = getString(R.string.opted_out_cool_off_text)
                        preferences.saveShowDisclaimer(true)
                    }
                    binding.growRewardsHeaderLayout.loyaltyOptedOutWarningTv.setVisible()
                    binding.headerLayout.headerMain.setGone()
                    binding.growRewardsHeaderLayout.headerMain.setVisible()
                    binding.nonOptedHeaderLayout.headerMain.setGone()
                    binding.viewpager.viewPagerTop.setVisible()
                    binding.viewpager.tabLayout.setVisible()
                    // Runs in the differing-dates path whether or not the window is active, and
                    // only if logoutAction is non-null.
                    logoutAction?.invoke()

                } else {
                    binding.growRewardsHeaderLayout.loyaltyOptedOutWarningTv.setVisible()
                    binding.headerLayout.menuLayout.setGone()
                    binding.headerLayout.headerMain.setVisible()
                    binding.growRewardsHeaderLayout.headerMain.setGone()
                    binding.nonOptedHeaderLayout.headerMain.setGone()
                    binding.viewpager.tabLayout.setVisible()
                    preferences.saveShowDisclaimer(false)
                }

            }
            else -> {
                binding.headerLayout.loyaltyOptedOutWarningTv.setGone()
                binding.viewpager.tabLayout.setVisible()
                binding.headerLayout.headerMain.setVisible()
                binding.growRewardsHeaderLayout.headerMain.setGone()
                binding.nonOptedHeaderLayout.headerMain.setGone()
                // The menu shows only when store config exists and has opt-out enabled; a null
                // config hides it.
                preferences.storeConfigData?.let {
                    if (it.isLoyaltyOptOutEnabled) {
                        binding.headerLayout.menuLayout.setVisible()
                    } else {
                        binding.headerLayout.menuLayout.setGone()
                    }
                } ?: kotlin.run {
                    binding.headerLayout.menuLayout.setGone()
                }
                preferences.saveShowDisclaimer(false)
            }
        }
    }
