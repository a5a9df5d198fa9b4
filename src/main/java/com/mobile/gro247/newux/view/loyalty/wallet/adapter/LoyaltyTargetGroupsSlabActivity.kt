/*
 * Shows a monthly loyalty-rewards screen with four tiers, each with a title, an extra-points line,
 * a spend threshold and a shared progress bar. Tier rewards come from the CMS block
 * "loyalty_slabs", whose plain text is split into slabs by "~" and into fields by "|". When the
 * companion bundle says an order was placed, the user's target groups are also loaded, and the
 * matching group's targets supply thresholds, the validity date, progress and achieved-tier icons.
 * Otherwise thresholds come from the CMS text and the date is the end of the current month.
 */
package com.mobile.gro247.newux.view.loyalty.wallet.adapter

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.newux.view.ClickDispatcher3
import com.mobile.gro247.newux.viewmodel.loyalty.wallet.RewardsViewModel
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.resetProgressMin
import com.mobile.gro247.utility.setVisible
import app.binding.LoyaltyMonthlyRewardsBinding
import base.ListUtils
import app.navigation.RewardsLoyaltyDestinationHandler
import org.jsoup.parser.Parser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class LoyaltyTargetGroupsSlabActivity : BaseActivity() {

  @Inject
  lateinit var factory: ViewModelFactory

  @Inject
  lateinit var rewardsLoyaltyCoordinator: RewardsLoyaltyDestinationHandler

  @Inject
  lateinit var navigator: Navigator

  @Inject
  lateinit var preferences: Preferences


  /**
   * Created on first access through the injected factory, so factory must be set before viewModel
   * is read; ViewModelProvider returns the same instance across configuration changes of this
   * activity.
   */
  private val _viewModel: RewardsViewModel by lazy {
    ViewModelProvider(this, factory).get(RewardsViewModel::class.java)
  }

  val viewModel: RewardsViewModel
    get() = _viewModel
  val rewardsViewModel get() = viewModel

  lateinit var binding: LoyaltyMonthlyRewardsBinding

  /**
   * Stays false unless the companion bundle holds "orderPlacedBoolean" as true; it picks which of
   * the two branches in onPostCreate fills the screen.
   */
  var orderPlaced: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = LoyaltyMonthlyRewardsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Loading is turned off only inside the data observers, so the indicator stays on until a
    // response arrives.
    viewModel.setLoading(true)

  }

  @RequiresApi(Build.VERSION_CODES.O)
  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    // Registered before the click listeners, so navigation requested through the view model has a
    // handler.
    viewModel.navigationEvents.observeWith(rewardsLoyaltyCoordinator)
    navigator.registerActivityObserver(this)
    // mainbundle is static and shared by every instance, so a value stored for one launch is still
    // read by later launches until replaced; with no bundle, orderPlaced stays false.
    if (hasMainBundle()) {
      orderPlaced = mainbundle.getBoolean("orderPlacedBoolean", false)
    }
    viewModel.setLoading(true)
    if (orderPlaced) {

      // Both requests start before observers attach; results arrive through targetGroupEvents and
      // cmsBlockEvents.
      viewModel.getTargetGroups(preferences.getLoyaltyUserID())
      viewModel.getCmcBlock("loyalty_slabs")

      viewModel.targetGroupEvents.observe {
        viewModel.setLoading(false)

        if (it?.responsedata?.data != null) {
          // Matches the configured loyaltyTargetGroup name exactly, because ignoreCase is false.
          // Only the first matching group's targets are used, and with no match the observer
          // returns, leaving tier views at their layout defaults.
          val target = it?.responsedata?.data?.targetGroups?.filter {
            it.name.equals(BuildConfigConstants.configValues["loyaltyTargetGroup"]!!, false)
          }
          val targets1 = target?.firstOrNull()?.targets ?: return@observe
          with(binding) {

            // Registered inside the target-group observer, so the CMS content is combined with
            // targets1 from that emission.
            viewModel.cmsBlockEvents.observe {
              viewModel.setLoading(false)
              it?.let {
                val fullResponse = it.data

                // Only the first CMS item is read; Jsoup strips the markup so the split works on
                // plain text.
                val fullContent = fullResponse?.cmsBlocks?.items!!.first().content

                val content = Parser.parse(fullContent, "").text()

                // CMS content lists slabs separated by "~", each slab's fields separated by "|"
                val fixedSlab = content?.replace("<div>"," ").toString().split("~")
                // Fields used are index 0 for the slab name, 2 for the spend threshold and 3 for
                // the extra points. Four slabs with at least four fields each are required, or the
                // indexing throws.
                val slab1 = fixedSlab[0].split("|")
                val slab2 = fixedSlab[1].split("|")
                val slab3 = fixedSlab[2].split("|")
                val slab4 = fixedSlab[3].split("|")

                val dateFormatter = SimpleDateFormat("dd MMMM, yyyy")

                // The validity date is the first target's periodEndDate, reformatted from
                // yyyy-MM-dd to dd MMMM yyyy.
                loyaltyMonthlyRewardsSubtitle.text = String.format(

                  getString(
                    R.string.monthly_reward_validity
                  ),targets1?.get(0)?.periodEndDate?.let {
                    DateUtils.convertDateFormat(
                      "yyyy-MM-dd",
                      "dd MMMM yyyy", it
                    )
                  })

                // The headline shows the fourth slab's points as an Int, so that field must hold
                // an integer string.
                loyaltyMonthlyRewardsTitle.text = String.format(
                  getString(
                    R.string.earn_extra_gro_points
                  ),

                  slab4[3].toInt()
                )

                // Names are lowercased and matched against the numeric or spelled form; any other
                // name keeps the layout's title. Targets are read by position 0 to 3, so list
                // order sets tier order.
                if (targets1?.get(0)?.targetName!!.lowercase() == "slab1") {
                  titleTier1.text = getString(R.string.slab_1)
                } else if (targets1?.get(0)?.targetName!!.lowercase() == "slabone") {
                  titleTier1.text = getString(R.string.slab_1)
                }

                if (targets1?.get(1)?.targetName!!.lowercase() == "slab2") {
                  titleTier2.text = getString(R.string.slab_2)
                } else if (targets1?.get(1)?.targetName!!.lowercase() == "slabtwo") {
                  titleTier2.text = getString(R.string.slab_2)
                }

                if (targets1?.get(2)?.targetName!!.lowercase() == "slab3") {
                  titleTier3.text = getString(R.string.slab_3)
                } else if (targets1?.get(2)?.targetName!!.lowercase() == "slabthree") {
                  titleTier3.text = getString(R.string.slab_3)
                }

                // toString turns a null name into "null", which matches neither form, so no
                // exception is thrown.
                if (targets1?.get(3)?.targetName.toString().lowercase() == "slab4") {
                  titleTier4.text = getString(R.string.slab_4)
                } else if (targets1?.get(3)?.targetName.toString().lowercase() == "slabfour") {
                  titleTier4.text = getString(R.string.slab_4)
                }

                subtitleTier1.text = String.format(
                  getString(
                    R.string.earn_n_extra_points
                  ), slab1[3]
                )

                subtitleTier2.text = String.format(
                  getString(
                    R.string.earn_n_extra_points
                  ),

                  slab2[3]
                )

                subtitleTier3.text = String.format(
                  getString(
                    R.string.earn_n_extra_points
                  ),
                  slab3[3]

                )

                subtitleTier4.text = String.format(
                  getString(
                    R.string.earn_n_extra_points
                  ), slab4[3]
                )


                // In this branch, thresholds come from each target's targetValue rather than from
                // the CMS slab fields.
                subtitleTier1Part2.text = String.format(
                  getString(
                    R.string.shop_for_n_
                  ),
                  MarketConstants.formatPriceWithSymbol(targets1?.get(0)?.targetValue!!)

                )
                subtitleTier2Part2.text = String.format(
                  getString(
                    R.string.shop_for_n_
                  ),
                  MarketConstants.formatPriceWithSymbol(targets1?.get(1)?.targetValue!!)
                )
                subtitleTier3Part2.text = String.format(
                  getString(
                    R.string.shop_for_n_
                  ),
                  MarketConstants.formatPriceWithSymbol(targets1?.get(2)?.targetValue!!)
                )
                subtitleTier4Part2.text = String.format(
                  getString(
                    R.string.shop_for_n_
                  ),
                  MarketConstants.formatPriceWithSymbol(targets1?.get(3)?.targetValue!!)
                )


                resetProgressMin(ratingBar)
                // A max of 100 gives each of the four tiers a quarter. The expression 100 / 4 uses
                // integer division, so each step is exactly 25.
                ratingBar.max = 100

                // The bar uses only the first target's achieved value against every tier's
                // threshold.
                val achievedValue = targets1!![0].targetAchievedValue!!

                var progressValue = 0.0

                // Each target tier takes an equal quarter of the progress bar
                if (targets1.size > 0) {
                  // Passed tiers each add 25, and the first unreached tier adds its fractional
                  // share and stops. Example: with thresholds 1000, 2000, 3000, 4000 and achieved
                  // 2500, i=0 and i=1 give 25 then 50, and i=2 gives (2500−2000)/(3000−2000)·25 +
                  // 50 = 62.5. An achieved value of 400 gives 400/1000·25 = 10, using
                  // previousValue 0. Passing all four tiers gives 100.
                  for (i in 0..targets1.size - 1) {
                    if (achievedValue < targets1[i].targetValue!!) {
                      var previousValue = 0.0
                      if (ListUtils.indicesOf(targets1).contains(i - 1)) {
                        previousValue =
                          targets1[i - 1].targetValue!!
                      }
                      val nextLevelValue = targets1[i].targetValue!!
                      val valueDiff = nextLevelValue - previousValue
                      val achievedValueDiff =
                        (achievedValue - previousValue)
                      val progressWithinValue = (100 / 4)
                      progressValue =
                        (achievedValueDiff / valueDiff) * progressWithinValue + (100 / 4) * i
                      break
                    } else {
                      progressValue = ((100 / 4) * (i + 1)).toDouble()
                    }
                  }
                }

                // The fraction is dropped, so 62.5 shows as 62.
                ratingBar.setProgress(progressValue.toFloat().toInt())


                // Each icon compares that target's own achieved value with its threshold,
                // independent of the bar.
                if (targets1[0].targetAchievedValue!! >= targets1[0].targetValue!!) {
                  ivTier1.setVisible()
                }

                if (targets1[1].targetAchievedValue!! >= targets1[1].targetValue!!) {
                  ivTier2.setVisible()
                }

                if (targets1[2].targetAchievedValue!! >= targets1[2].targetValue!!) {
                  ivTier3.setVisible()
                }

                if (targets1[3].targetAchievedValue!! >= targets1[3].targetValue!!) {
                  ivTier4.setVisible()
                }


              }

            }

          }
        }
      }
    } else {
      // Only the CMS block is requested here; thresholds come from the CMS text and the bar shows
      // no progress.
      viewModel.getCmcBlock("loyalty_slabs")

      viewModel.cmsBlockEvents.observe {
        viewModel.setLoading(false)
        it?.let {
          val fullResponse = it.data

          val fullContent = fullResponse?.cmsBlocks?.items!!.first().content

          val content = Parser.parse(fullContent, "").text()

          val fixedSlab = content?.replace("<div>", " ").toString().split("~")
          val slab1 = fixedSlab[0].split("|")
          val slab2 = fixedSlab[1].split("|")
          val slab3 = fixedSlab[2].split("|")
          val slab4 = fixedSlab[3].split("|")

          val slab5 = if (fixedSlab.size > 4){
            val fixedSlab5= fixedSlab[4].split("|")
            fixedSlab5
          } else{

          }

          with(binding) {

            // Last day of the current month
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.add(Calendar.MONTH, 1)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.add(Calendar.DATE, -1)
            val lastDayOfMonth = calendar.time
            val dateFormatter = SimpleDateFormat("dd MMMM yyyy")
            val lastDay = dateFormatter.format(lastDayOfMonth)

            loyaltyMonthlyRewardsSubtitle.text = String.format(

              getString(
                R.string.monthly_reward_validity
              ), lastDay
            )

            loyaltyMonthlyRewardsTitle.text = String.format(
              getString(
                R.string.earn_extra_gro_points
              ),
              slab4[3].toInt()
            )

            // Titles are set only for exact, case-sensitive names such as "Slab1"; otherwise the
            // layout's title stays.
            if (slab1.get(0) == "Slab1") {
              titleTier1.text = getString(R.string.slab_1)
            }

            if (slab2.get(0) == "Slab2") {
              titleTier2.text = getString(R.string.slab_2)
            }
            if (slab3.get(0) == "Slab3") {
              titleTier3.text = getString(R.string.slab_3)
            }
            if (slab4.get(0) == "Slab4") {
              titleTier4.text = getString(R.string.slab_4)
            }

            subtitleTier1.text = String.format(
              getString(
                R.string.earn_n_extra_points
              ), slab1[3]
            )

            subtitleTier2.text = String.format(
              getString(
                R.string.earn_n_extra_points
              ), slab2[3]
            )

            subtitleTier3.text = String.format(
              getString(
                R.string.earn_n_extra_points
              ), slab3[3]
            )

            subtitleTier4.text = String.format(
              getString(
                R.string.earn_n_extra_points
              ), slab4[3]
            )

            subtitleTier1Part2.text = String.format(
              getString(
                R.string.shop_for_n_
              ),
              MarketConstants.formatPriceWithSymbol(slab1[2].toDouble())
            )
            subtitleTier2Part2.text = String.format(
              getString(
                R.string.shop_for_n_
              ),
              MarketConstants.formatPriceWithSymbol(slab2[2].toDouble())
            )
            subtitleTier3Part2.text = String.format(
              getString(
                R.string.shop_for_n_
              ),
              MarketConstants.formatPriceWithSymbol(slab3[2].toDouble())
            )
            subtitleTier4Part2.text = String.format(
              getString(
                R.string.shop_for_n_
              ),
              MarketConstants.formatPriceWithSymbol(slab4[2].toDouble())
            )
            // The min property exists only from API 26. With max set to the fourth slab's points
            // and progress set to 0, the bar renders empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ratingBar.min = 0
            ratingBar.max = slab4[3].toInt()
            ratingBar.progress = 0
          }


        }
      }
    }

    binding.closeIcon.setOnClickListener(ClickDispatcher3(this, 11))

    // The click is passed to the view model instead of starting an activity here.
    binding.txtStartShopping.setOnClickListener {
      viewModel.navigateToProductsPage()
    }

  }

  companion object {
    /**
     * Static across all instances, and nothing in this class assigns it. isInitialized lets
     * hasMainBundle avoid the exception that reading an unset lateinit throws.
     */
    lateinit var mainbundle: Bundle

    fun hasMainBundle() = ::mainbundle.isInitialized
  }

}
