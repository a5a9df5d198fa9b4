/*
 * Runs a loyalty screen made of a points header, a tab row over a ViewPager2 of reward pages, and
 * routing for banner taps. onCreate only inflates the layout. onPostCreate wires navigation, text,
 * observers and click listeners, then calls initloyaltyJsonObeject, which requests the customer
 * record and fills the header when it arrives. It also builds either a one-tab or a three-tab
 * pager, depending on the stored opt-in status. onResume asks the view model to refresh on every
 * return to the foreground. Banner taps enter onBannerSelected, which either emits a coordinator
 * destination or hands the banner bundle to openFallbackScreen. Preferences carry the points, the
 * selected tab position and the expiry date between these steps and other screens.
 */
package com.mobile.gro247.newux.view.loyalty.shoppingVoucher

import com.mobile.gro247.base.BottomSheetClickListener
import com.mobile.gro247.base.ClickActionListener
import com.mobile.gro247.newux.view.ClickActionListener2
import com.mobile.gro247.newux.view.ClickDispatcher3
import com.mobile.gro247.newux.view.DispatchingClickListener
import com.mobile.gro247.newux.view.ViewClickDispatcher
import listeners.ClickDispatcher
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.VoucherPointsLoyaltyCoordinatorDestinations
import com.mobile.gro247.model.loyalty.ExpirySchedule
import com.mobile.gro247.model.loyalty.Schedule
import com.mobile.gro247.newux.view.loyalty.optOut.LoyaltyBottomSheetDialogFragment
import com.mobile.gro247.newux.view.loyalty.statement.Statement
import com.mobile.gro247.newux.view.loyalty.wallet.Rewards
import com.mobile.gro247.newux.view.loyalty.wallet.Wallet
import com.mobile.gro247.newux.view.loyalty.wallet.adapter.OnboardPagerAdapter
import com.mobile.gro247.newux.viewmodel.loyalty.shoppingVoucher.VoucherPointsViewModelLoyalty
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import app.cart.ui.LoyaltyBannerAdapter
import app.navigation.VoucherPointsLoyaltyDestinationHandler
import app.binding.MixedContentBinding
import app.binding.TitleItemBinding
import java.util.Locale
import java.util.Timer
import javax.inject.Inject

/**
 * Implements the banner adapter's listener, so a tapped banner arrives in onBannerSelected as a
 * Bundle.
 */
class VoucherPointsLoyaltyActivity : BaseActivity(),LoyaltyBannerAdapter.BannerListener {

    private var onClose: (() -> Unit)? = null

    /**
     * Set in onCreate; every view access below depends on it, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MixedContentBinding

    @Inject
    lateinit var navigator: Navigator

    /**
     * onPause cancels and clears whatever timer is held here.
     */
    var timer: Timer? = null
    /**
     * Read from the intent extras only when the opt-in status leads to the three-tab layout; if
     * both flags are true, the wallet flag wins.
     */
    var showWallet: Boolean = false
    var showStatement: Boolean = false

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var voucherPointsCoordinator : VoucherPointsLoyaltyDestinationHandler

    /**
     * The JvmName makes Java callers see this getter as voucherPointsViewModel instead of
     * getViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("voucherPointsViewModel")
    fun getViewModel() = viewModel

    /**
     * Created on first access with the injected factory, so it must not be touched before
     * injection has filled factory. ViewModelProvider scoped to this activity returns the same
     * instance on later calls.
     */
    val viewModel: VoucherPointsViewModelLoyalty by lazy {
        ViewModelProvider(this, factory).get(
            VoucherPointsViewModelLoyalty::class.java
        )
    }

    /**
     * Assigned in onPostCreate in both branches. Its order and size must match fragments, because
     * the tab mediator labels tab N with titles[N].
     */
    lateinit var titles: ArrayList<String>
    var fragments: ArrayList<Fragment> = arrayListOf()

    /**
     * Holds only the binding inflated last by setTabCustomViews; earlier tab bindings stay
     * reachable only through their tabs' custom views.
     */
    private var tabBinding: TitleItemBinding? = null

    /**
     * Built during field initialisation, before onCreate runs, with the activity itself passed in.
     */
    val preferences: Preferences = Preferences(this)
    /**
     * Empty until the customer response arrives; afterwards it holds the first customer's points
     * as text and is parsed as a number for the expiry comparison.
     */
    var groPoints: String = ""
    /**
     * Lowercased tier name from the customer response, or "default" when the response has none.
     */
    var currentSlab: String = ""
    var groPointsExpiryDate: String = ""
    var timezone: String? = null


    companion object{

        /**
         * Static and lateinit, so reading it before any createIntent call throws. It is shared by
         * every instance of the activity.
         */
        lateinit var mainbundle: Bundle

        /**
         * The bundle is also kept in the static mainbundle; a later createIntent call replaces
         * it for every instance.
         */
        fun createIntent(context: Context, bundle: Bundle): Intent {
            mainbundle = bundle
            return Intent(context, VoucherPointsLoyaltyActivity::class.java).putExtras(bundle)
        }

        @JvmStatic
        fun showLoyaltyInfoSheet(activity: VoucherPointsLoyaltyActivity) {
            val fragmentLoyaltyInfo = LoyaltyBottomSheetDialogFragment()
            fragmentLoyaltyInfo.onOptoutTapped = OptOutLambda(activity)
            fragmentLoyaltyInfo.show(
                activity.supportFragmentManager, "LoyaltyBottomSheetDialogFragment"
            )
        }
    }

    /**
     * For the back key the activity is finished and the event still goes to super, so the default
     * key handling runs as well. Other keys go straight to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()

        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Only the layout is set here; listeners, observers and tabs are wired in onPostCreate, which
     * runs after onStart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MixedContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The field is set to null after cancelling because a cancelled java.util.Timer cannot
     * schedule new tasks.
     */
    override fun onPause() {
        timer?.let {
            it.cancel()
            timer = null
        }
        super.onPause()
    }

    /**
     * onResume also runs after the first onPostCreate, so the refresh happens on the first start
     * and on every return to the screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshLoyaltyData()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Navigation events from the view model go to the coordinator. This must be wired before
        // any click handler below emits a destination.
        observeWith(viewModel.navigationEvents, voucherPointsCoordinator)

        navigator.registerActivityObserver(this)


        if("viup".equals("ph", ignoreCase = true)) {
            val newTitleOnlyVoucherText = getString(R.string.loyalty_agreement_title)
            val spannableNewTitleVoucher = SpannableString(newTitleOnlyVoucherText)
            val foregroundColorSpanGrey =  ForegroundColorSpan(ContextCompat.getColor(this, R.color.white))
            spannableNewTitleVoucher.setSpan(
                foregroundColorSpanGrey,
                0,
                getString(R.string.loyalty_agreement_title).indexOf(" "),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.detailBinding.titleText.setText(spannableNewTitleVoucher)

        }
        else{
            // The first title string is coloured white across its full length, then joined by a
            // space to the second string, which keeps the view's own colour.
            val originalTitleText_1 = getString(R.string.loyalty_title_1)
            val spannableTitle_1 = SpannableString(originalTitleText_1)
            val foregroundColorSpanWhite_1 =  ForegroundColorSpan(ContextCompat.getColor(this, R.color.white))
            spannableTitle_1.setSpan(foregroundColorSpanWhite_1, 0, spannableTitle_1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val finalString = TextUtils.concat(
                spannableTitle_1,
                " ",
                getString(R.string.loyalty_title_2))
            binding.detailBinding.titleText.setText(finalString)
        }


        // The stored store config must already exist; a null value throws here and stops the rest
        // of onPostCreate.
        val sConfig = preferences.getStoreConfigData()!!
        val loyaltyPoints = sConfig.initialLoyaltyPoints
        val miSpoints =  loyaltyPoints

        // The configured initial points are formatted into the points sentence, which is then set
        // in bold.
        val strQuestion = getString(R.string.loyalty_signup_msg_points ,miSpoints)

        // Create a SpannableString for the points text
        val boldSpannableStringPoints = SpannableString(strQuestion)

        // Create a custom typeface for the bold part
        val boldTypefacePoints = Typeface.create(
            ResourcesCompat.getFont(
                this,
                R.font.noto_sans_bold
            ),
            Typeface.BOLD
        )

        // Apply the bold typeface to the bold part
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // TypefaceSpan with a Typeface argument exists only from API 28, so on older devices
            // the points sentence keeps the regular font.
            boldSpannableStringPoints.setSpan(
                TypefaceSpan(boldTypefacePoints),
                0,
                boldSpannableStringPoints.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Combine the plain text and the bold part
        val combinedText = TextUtils.concat(
            getString(R.string.loyalty_signup_msg),
            boldSpannableStringPoints,
            getString(R.string.loyalty_signup_msg_instantly)
        )

        binding.detailBinding.subtitleText.setText(combinedText)
        // Progress, customer details and store config are observed through helper objects that
        // each receive this activity.
        observe(viewModel.loadingState, ProgressObserverCoroutine(this))
        observe(viewModel.customerDetails, CustomerDetailsObserver(this))
        observe(viewModel.storeConfig, StoreConfigTimezoneCollector(this))
        binding.headerLayout.backButton.setOnClickListener(ClickActionListener(this, 14))
        binding.headerLayout.menuLayout.setOnClickListener(
            BottomSheetClickListener(
                this, 12
            )
        )
        // The AGREEMENT destination is emitted before finish(), so the coordinator observer
        // registered above can still react to it.
        binding.headerBinding.joinNowButton.setOnClickListener {
            viewModel.setEventValue(viewModel.navigationEvents, VoucherPointsLoyaltyCoordinatorDestinations.AGREEMENT)
            finish()
        }
        binding.detailBinding.actionButton.setOnClickListener(
            ClickDispatcher3(
                this, 10
            )
        )
        binding.detailBinding.imageView.setOnClickListener(
            DispatchingClickListener(
                this, 10
            )

        )
        binding.headerBinding.ivBack.setOnClickListener(
            ClickActionListener2(
                this, 9
            )

        )
        // Passing true shows the progress overlay until a customer response or an error message
        // hides it.
        initloyaltyJsonObeject(true)

        // Opt-in status "2" or "0" gives a single Rewards page. Any other value, including null,
        // gives the three pages Rewards, Wallet and Statement.
        if (preferences.getLoyaltyOptInStatus() == "2"||preferences.getLoyaltyOptInStatus() == "0") {

            titles = arrayListOf()
            titles.add(getString(R.string.rewards))

            fragments = arrayListOf()

            fragments.add(Rewards.newInstance(this))


            binding.footerBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            val adapter = OnboardPagerAdapter(this, fragments)
            binding.footerBinding.viewPager.adapter = adapter
            // A limit equal to the page count keeps every page alive once created, so switching
            // tabs does not recreate fragments.
            binding.footerBinding.viewPager.offscreenPageLimit = titles.size
            binding.footerBinding.viewPager.isUserInputEnabled = false

            // The mediator creates one tab per adapter item and labels it by position from titles.
            // A titles list shorter than fragments would throw IndexOutOfBoundsException.
            TabLayoutMediator(binding.footerBinding.tabLayout, binding.footerBinding.viewPager)
            { tab, position ->
                tab.text = titles[position]
            }.attach()

            // This must run after attach(), because the tabs exist only once the mediator has
            // populated the TabLayout; before that, getTabAt returns null and the !! throws.
            setTabCustomViews(titles)


            if (binding.footerBinding.viewPager.adapter != null) {
                binding.footerBinding.viewPager.adapter = null
            }

            binding.footerBinding.viewPager.adapter = adapter
            binding.footerBinding.viewPager.offscreenPageLimit = titles.size
            binding.footerBinding.viewPager.isUserInputEnabled = false

            // Hide the first tab
            val tabStrip = binding.footerBinding.tabLayout.getChildAt(0)
            tabStrip.visibility = View.GONE

        } else {
            // This branch shows the tab row, while the single-page branch hides its strip.
            binding.footerBinding.tabLayout.visibility = View.VISIBLE
            titles = arrayListOf()
            titles.add(getString(R.string.rewards))
            titles.add(getString(R.string.wallet))
            titles.add(getString(R.string.statement))

            fragments = arrayListOf()
            try {
                // The flags are read from this intent's extras; without extras both stay false.
                val bundle = intent.extras
                bundle?.let {
                    showWallet = it.getBoolean("show_wallet", false)
                    showStatement = it.getBoolean("show_statement", false)
                }
            } catch (e: Exception) {
            }

            // The fragments are added in the same order as titles, so positions 0, 1 and 2 mean
            // Rewards, Wallet and Statement in the selection code below.
            fragments.add(Rewards.newInstance(this))
            fragments.add(Wallet.getInstance())
            fragments.add(Statement.createStatement())


            binding.footerBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            val adapter = OnboardPagerAdapter(this, fragments)
            binding.footerBinding.viewPager.adapter = adapter
            binding.footerBinding.viewPager.offscreenPageLimit = titles.size
            binding.footerBinding.viewPager.isUserInputEnabled = false

            TabLayoutMediator(binding.footerBinding.tabLayout, binding.footerBinding.viewPager)
            { tab, position ->
                tab.text = titles[position]
            }.attach()

            setTabCustomViews(titles)


            if (binding.footerBinding.viewPager.adapter != null) {
                binding.footerBinding.viewPager.adapter = null
            }

            binding.footerBinding.viewPager.adapter = adapter

            // The chosen index is saved before the page is set, and it is read back from
            // preferences after the tab listener is added. The false argument jumps to the page
            // without a scroll animation.
            if (showWallet) {
                preferences.saveLoyaltyPos(1)
                binding.footerBinding.viewPager.setCurrentItem(1, false)
                // getChildAt on the TabLayout returns null when no child exists at that index, and
                // the safe call then skips the selection.
                val tabView = binding.footerBinding.tabLayout.getChildAt(1)
                tabView?.isSelected = true
                Wallet.getInstance()
            }
            else if (showStatement) {
                preferences.saveLoyaltyPos(2)
                binding.footerBinding.viewPager.setCurrentItem(2, false)
                val tabView = binding.footerBinding.tabLayout.getChildAt(2)
                tabView?.isSelected = true
                Statement.createStatement()
            }
            else {
                preferences.saveLoyaltyPos(0)
                binding.footerBinding.viewPager.setCurrentItem(0, false)
                val tabView = binding.footerBinding.tabLayout.getChildAt(0)
                tabView?.isSelected = true
                Rewards.newInstance(this)
            }


            // Tab text colour follows selection: yellow when selected, white when unselected. The
            // !! needs the custom views that setTabCustomViews installed earlier.
            binding.footerBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val textView = TitleItemBinding.bind(tab?.customView!!).textVal
                    textView.setTextColor(resources.getColor(R.color.yellow_text, null)) // Change text color to yellow
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val textView = TitleItemBinding.bind(tab?.customView!!).textVal
                    textView.setTextColor(resources.getColor(R.color.white, null)) // Reset text color to white
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // NOOP
                }
            })
            // The saved position is read again. A value of 0 selects page 0 and keeps the stored
            // value; a value of 1 or 2 selects that page and then clears the stored value. For
            // example, showStatement saves 2, so page 2 is selected once more here and the
            // position is removed.
            if (preferences.getLoyaltyPos() != null && preferences.getLoyaltyPos() == 0) {
                binding.footerBinding.viewPager.currentItem = 0
                val tabView = binding.footerBinding.tabLayout.getChildAt(0)
                tabView?.isSelected = true
            } else if (preferences.getLoyaltyPos() != null && preferences.getLoyaltyPos() == 1) {
                binding.footerBinding.viewPager.currentItem = 1
                val tabView = binding.footerBinding.tabLayout.getChildAt(1)
                tabView?.isSelected = true
                preferences.clearLoyaltyPos()
            } else if (preferences.getLoyaltyPos() != null) {
                if (preferences.getLoyaltyPos() == 2) {
                    binding.footerBinding.viewPager.currentItem = 2
                    val tabView = binding.footerBinding.tabLayout.getChildAt(2)
                    tabView?.isSelected = true
                    preferences.clearLoyaltyPos()
                }
            }

       }
       // The validity text and the down arrow use numeric action codes passed to their dispatchers
       // together with this activity.
       binding.headerLayout.validityText.setOnClickListener( ClickDispatcher(this, 9))
        binding.headerLayout.downArrow.setOnClickListener(ViewClickDispatcher(this, 7))
       // Requested after all observers are in place, including the store config collector
       // registered above.
       viewModel.storeConfigLite()
    }


    /**
     * Starts the customer request and registers the response and error observers. Each call
     * registers another pair of observers on the same view model streams.
     */
    fun initloyaltyJsonObeject(showProgress:Boolean=true){

        //Show Rewards & gro points
        if (showProgress) {
            showProgress(true)
        }
        viewModel.getLoyalCustomer()

        // observe data from API call
        observe(viewModel.customerResponse) {
            showProgress(false)
            if (it != null) {
                // Only the first customer in the list is used; a missing list, customer or points
                // value all become null here.
                val point = it.customerResponseData.response?.customers?.customer?.firstOrNull()?.loyaltyPoints
                // A missing customer or missing points gives empty text, so the banner is not shown.
                groPoints = point?.toString() ?: ""
                // The text is saved even when empty, so a later reader of the saved points can
                // receive an empty string.
                preferences.saveYourGroPoints(groPoints)
                if (groPoints.isNotEmpty()) {

                        binding.headerLayout.topBannerLayout.visibility = View.VISIBLE
                        binding.footerBinding.tabLayout.visibility = View.VISIBLE
                        binding.footerBinding.viewPager.visibility = View.VISIBLE

                        val text = "$groPoints ${getString(R.string.gro_points_mesg)}"
                        val spannableString = SpannableString(text)
                        // Only the number is enlarged. For "1250", the span covers characters 0 to
                        // 4 of "1250 <message>" and scales them to 1.8 times the base size.
                        spannableString.setSpan(RelativeSizeSpan(1.8f), 0, groPoints.length, 0)
                        binding.headerLayout.gropointsValue.text = spannableString

                        val title =
                            it.customerResponseData.response?.customers?.customer?.firstOrNull()?.currentSlab?.lowercase(Locale.getDefault())

                        // Tier text decides label, colour and icon. "GOLD" becomes "gold" and
                        // shows the gold colour; a missing tier becomes "default" and, like any
                        // unknown value, shows the bronze label, colour and icon.
                        currentSlab = title ?: "default"

                        when(currentSlab){
                            "bronze" -> {
                                binding.headerLayout.tvGroDefaultLevel.setText( getString(R.string.bronze))
                                binding.headerLayout.tvGroDefaultLevel.setTextColor( ContextCompat.getColor(
                                    applicationContext,
                                    R.color.bronze
                                ))
                                binding.headerLayout.tvGroDefaultLevel.setDrawableStart(R.drawable.ic_bronze_14)
                            }
                            "silver" -> {
                                binding.headerLayout.tvGroDefaultLevel.setText( getString(R.string.silver))
                                binding.headerLayout.tvGroDefaultLevel.setTextColor( ContextCompat.getColor(
                                    applicationContext,
                                    R.color.white
                                ))
                                binding.headerLayout.tvGroDefaultLevel.setDrawableStart(R.drawable.ic_silver_14)
                            }
                            "gold" -> {
                                binding.headerLayout.tvGroDefaultLevel.setText(  getString(R.string.gold))
                                binding.headerLayout.tvGroDefaultLevel.setTextColor( ContextCompat.getColor(
                                    applicationContext,
                                    R.color.gold
                                ))
                                binding.headerLayout.tvGroDefaultLevel.setDrawableStart(R.drawable.ic_gold_14)
                            }

                            "default" -> {
                                binding.headerLayout.tvGroDefaultLevel.setText(  getString(R.string.bronze))
                                binding.headerLayout.tvGroDefaultLevel.setTextColor( ContextCompat.getColor(
                                    applicationContext,
                                    R.color.bronze
                                ))
                                binding.headerLayout.tvGroDefaultLevel.setDrawableStart(R.drawable.ic_bronze_14)
                            }

                            "diamond" -> {
                                binding.headerLayout.tvGroDefaultLevel.setText( getString(R.string.diamond))
                                binding.headerLayout.tvGroDefaultLevel.setTextColor( ContextCompat.getColor(
                                    applicationContext,
                                    R.color.white
                                ))

                                binding.headerLayout.tvGroDefaultLevel.setDrawableStart(R.drawable.ic_diamond_14)
                            }
                            else -> {
                                binding.headerLayout.tvGroDefaultLevel.setText( getString(R.string.bronze))
                                binding.headerLayout.tvGroDefaultLevel.setTextColor( ContextCompat.getColor(
                                    applicationContext,
                                    R.color.bronze
                                ))
                                binding.headerLayout.tvGroDefaultLevel.setDrawableStart(R.drawable.ic_bronze_14)
                            }
                        }
                }

                //expiryPoints
                val expiryPointsData =
                    it.customerResponseData.response?.customers?.customer?.firstOrNull()?.expirySchedule
                // Only a JSON object is parsed into a schedule. Any other value, including null,
                // falls to the else branch, which shows the zero-points text.
                if (expiryPointsData is JsonObject) {
                    val gson = Gson()

                    // The object is turned back into a JSON string and parsed by Gson into
                    // ExpirySchedule.
                    val expirySchedule = gson.fromJson(
                        it.customerResponseData.response?.customers?.customer?.firstOrNull()?.expirySchedule.toString(),
                        ExpirySchedule::class.java
                    )

                    val activeSchedules = expirySchedule.schedule

                    // Schedule with the earliest expiry date
                    val nearestExpiryPoints: Schedule? =
                        activeSchedules.minByOrNull { DateUtils.isoDateFormat.parse(it.expiryDate!!.split("T")[0]) }

                    if (nearestExpiryPoints?.expiryDate != null) {


                        // The expiry text is cut at the first ".", dropping any fractional-seconds
                        // suffix before it is passed to the day calculation and the date
                        // formatting.
                        val dd = nearestExpiryPoints?.expiryDate!!.split(".")[0]
                        val exPoints = nearestExpiryPoints.points!!.toString()


                        try {
                            // The value starts in milliseconds and is divided by 1000 to give
                            // seconds before the day count.
                            var distFromNowInSeconds: Long = DateUtils.getMillisUntilDate(dd)
                            distFromNowInSeconds /= 1000
                            // Integer division rounds toward zero before 1 is added. For 36 hours
                            // left, 129600 s gives 1 day, plus 1 makes 2. For 36 hours past, the
                            // result is -1 + 1 = 0.
                            val days_from_today_date =
                                distFromNowInSeconds / 60 / 60 / 24 + 1
                            // Values are parsed as doubles and truncated, so "1250.0" becomes
                            // 1250. An empty or non-numeric string throws NumberFormatException,
                            // which the empty catch absorbs, leaving the validity text unchanged.
                            val exPointsInt = exPoints.toDouble().toInt()
                            val expiryPointsInt = groPoints.toDouble().toInt()


                            binding.headerLayout.validityText.visibility = View.VISIBLE

                            // The alert threshold comes from store config and defaults to 0 when
                            // missing, in which case only negative day counts warn. With a
                            // threshold of 7 and 2 days left, the warning icon and colour are
                            // shown.
                            if (days_from_today_date < (preferences.getStoreConfigData()?.pointsExpiryAlertInDays?.toInt() ?: 0)) {
                                binding.headerLayout.errorIcon.visibility = View.VISIBLE
                                binding.headerLayout.downArrow.visibility = View.VISIBLE
                                // When the expiring points equal the whole balance, the all-points
                                // message shows only the day count. Otherwise the message also
                                // carries the expiring points and the total.
                                if (exPointsInt == expiryPointsInt) {

                                    binding.headerLayout.validityText.setText(
                                        getString(
                                            R.string.all_point_expire_message,
                                            days_from_today_date.toString()
                                        )
                                    )

                                } else {
                                    binding.headerLayout.validityText.setText(
                                        getString(
                                            if ("viup".equals(
                                                    "ph",
                                                    ignoreCase = true
                                                )
                                            )
                                                R.string.points_expire_in_days
                                            else
                                                R.string.expire_message_days,
                                            days_from_today_date.toString(),
                                            exPointsInt,
                                            expiryPointsInt
                                        )
                                    )
                                }

                                binding.headerLayout.validityText.setTextColor(
                                    getColor(
                                        R.color.warning_icon_color
                                    )
                                )
                            } else {
                                // Outside the alert window the warning icon is hidden but the down
                                // arrow stays visible. The message shows the expiry date converted
                                // from yyyy-MM-dd to dd MMMM yyyy.
                                binding.headerLayout.errorIcon.visibility = View.GONE
                                binding.headerLayout.downArrow.visibility = View.VISIBLE
                                if (exPointsInt == expiryPointsInt) {
                                    binding.headerLayout.validityText.setText(
                                        String.format(
                                            getString(R.string.all_expiry_mesg),
                                            DateUtils.convertDateFormat(
                                                "yyyy-MM-dd", "dd MMMM yyyy", dd.split(
                                                    "T"
                                                )[0]
                                            )
                                        )
                                    )
                                } else {
                                    binding.headerLayout.validityText.setText(
                                        String.format(
                                            getString(R.string.expire_message),

                                            DateUtils.convertDateFormat(
                                                "yyyy-MM-dd",
                                                "dd MMMM yyyy",
                                                dd.split("T")[0]
                                            ),
                                            exPointsInt,
                                            expiryPointsInt
                                        )
                                    )
                                }


                            }

                        } catch (e: Exception) {

                        }


                        // This sits outside the try, so the formatted expiry date is saved even
                        // when the day calculation above failed.
                        val validUntilexpiryDate = DateUtils.convertDateFormat(
                            "yyyy-MM-dd",
                            "dd MMMM yyyy",
                            nearestExpiryPoints.expiryDate!!.split("T")[0]
                        )

                        preferences.saveGroPointsExpiryDate(validUntilexpiryDate)
                    }
                }
                else{
                    binding.headerLayout.validityText.setText(getString(R.string.zero_points_text))
                    binding.headerLayout.validityText.visibility = View.VISIBLE
                }
            }

            else {
                // With no response at all, the header and tabs are still shown, with a "0" balance
                // enlarged over its single character.
                binding.headerLayout.topBannerLayout.visibility = View.VISIBLE
                binding.footerBinding.tabLayout.visibility = View.VISIBLE
                binding.footerBinding.viewPager.visibility = View.VISIBLE

                val text = "0 ${getString(R.string.gro_points_mesg)}"
                val spannableString = SpannableString(text)
                spannableString.setSpan(RelativeSizeSpan(1.8f), 0, 1, 0)
                binding.headerLayout.gropointsValue.text = spannableString
            }


        }


        // Any error hides the overlay and shows the message as a long toast.
        observe(viewModel.errorMessage) {
            showProgress(false)
            AppUtils2.showLongToast(this, it.toString())
        }


        // The rewards request uses the points value currently stored in preferences, passed as
        // text.
        viewModel.getRewards(preferences.getYourGroPoints().toString(),this)

    }


    /**
     * Requests banners at once and again one second later on the main thread, then acts on the
     * banner type in the bundle. External and internal types pass their action string to
     * IE2EIntentHandler, and the !! requires that string to be present. A grots type is split
     * further by task type.
     */
    fun openFallbackScreen(bundle: Bundle) {
        viewModel.getLoyaltyBanners()
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            viewModel.getLoyaltyBanners()
                    when (Key(bundle.getString(BANNER_TYPE))) {

                        Key(BANNER_TYPE_EXTERNAL) -> {
                            IE2EIntentHandler.process(bundle.getString(BANNER_ACTION_EXT)!!, this)
                        }
                        Key(BANNER_TYPE_INTERNAL) -> {
                            IE2EIntentHandler.process(bundle.getString(BANNER_INTERNAL_ACTION)!!, this)
                        }
                        Key(BANNER_TYPE_GROTS) -> {

                            when (bundle.getString(BANNER_TASK_TYPE)) {
                                BANNER_PRODUCT_LIST -> {
                                    // The list type goes through toIntOrNull and back to text, so
                                    // "12" stays "12" while "abc" or a missing value becomes an
                                    // empty string.
                                    val listType = bundle.getString(BANNER_PRODUCT_LIST_TYPE)?.toIntOrNull()
                                    val listValue = bundle.getString(BANNER_PRODUCT_LIST_VALUE)

                                    // The raw list value is also passed as the second argument in
                                    // string form, so a missing value becomes the text "null".
                                    viewModel.navigateToProductList(
                                        ProductQueryType(
                                            listType = listType?.toString() ?: "",
                                            searchString = listValue ?: ""
                                        ),
                                        "$listValue"
                                    )
                                }
                                BANNER_DEEP_LINKING -> {
                                    // Failures here, such as a missing URL or no app able to
                                    // handle the link, are caught and nothing is opened.
                                    try {
                                        val deepLink = Uri.parse(bundle.getString(BANNER_DEEPLINK_URL))
                                        val intent = Intent(Intent.ACTION_VIEW, deepLink)
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        e.stackTrace
                                    }

                                }
                            }
                        }
                    }
        }, 1000)
    }


    /**
     * Routes a tapped banner by its parsed URL, testing in a fixed order. No default part goes to
     * the fallback, then "id=", then "offers", then a search term, then "loyalty-home", then the
     * fallback. A default containing both "id=" and "offers" therefore takes the fallback, and an
     * empty default with a search term also takes the fallback.
     */
    override fun onBannerSelected(banner:Bundle) {

        showProgress(true)
        val bannerUrl = banner.getString("url_banner")
       // A missing url_banner leaves this null, and the null-or-empty check below then sends the
       // banner to the fallback.
       val hasUrl=bannerUrl?.let { h->viewModel.parseBannerUrl(h) }
        if (hasUrl?.default.isNullOrEmpty()) {
            // On this path, and on the "id=" path, the progress overlay stays visible, because
            // nothing in this method hides it before the fallback runs.
            openFallbackScreen(banner)}
        else{


                if (hasUrl?.default?.contains("id=", true) == true) {

                    openFallbackScreen(banner)

                } else if (hasUrl?.default?.contains("offers", true) == true) {

                    // User status "1" or "2" opens the offers destination; any other status goes
                    // to guest login with code "8".
                    if (preferences.getUserStatus() == "1" || preferences.getUserStatus() == "2")
                       with(viewModel) { navigationEvents.setEventValue( VoucherPointsLoyaltyCoordinatorDestinations.OFFERS) }
                    else {
                        viewModel.navigateToGuestLogin("8")
                    }

                    showProgress(false)

                } else if (!hasUrl?.search.isNullOrEmpty()) {

                    viewModel.navigateToProductList(
                        ProductQueryType(
                            searchString = hasUrl?.search ?: ""
                        ),
                        "imageUrl"
                    )
                    showProgress(false)

                } else if (hasUrl?.default?.contains("loyalty-home", true) == true) {

                    if (preferences.getUserStatus() == "1" || preferences.getUserStatus() == "2") {
                        // Signed-in users with opt-in status "1" get the loyalty voucher screen;
                        // every other opt-in value gets the rewards destination.
                        if (preferences.getLoyaltyOptInStatus() == "1") {
                            with(viewModel) { navigationEvents.setEventValue(VoucherPointsLoyaltyCoordinatorDestinations.LOYALTY_VOUCHER_SCREEN) }
                        } else {
                            with(viewModel) { navigationEvents.setEventValue(VoucherPointsLoyaltyCoordinatorDestinations.GRO_REWARDS) }
                        }
                    } else {
                        viewModel.navigateToGuestLogin("8")
                    }
                    showProgress(false)

                } else {
                    showProgress(false)
                    openFallbackScreen(banner)

                }

            }


    }

    /**
     * Places the drawable in the left slot at its intrinsic size and clears the top, right and
     * bottom drawables.
     */
    fun TextView.setDrawableStart(drawableResId: Int) {
        val drawable = ContextCompat.getDrawable(context, drawableResId)
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * bringToFront makes the overlay draw above its siblings while it is shown; hiding it only
     * changes visibility.
     */
    fun showProgress(show:Boolean){

        if(show) {
            binding.toolbarBinding.container.bringToFront()
            binding.toolbarBinding.container.visibility = View.VISIBLE
        }else {
            binding.toolbarBinding.container.visibility = View.GONE
        }
    }

    /**
     * Gives each existing tab a custom title view with white text. indexOf returns the first
     * match, so with duplicate titles every duplicate rewrites the first matching tab and later
     * tabs keep their default view.
     */
    fun setTabCustomViews(titles: ArrayList<String>) {
        titles.forEach {
            val position = titles.indexOf(it)
            val tab = binding.footerBinding.tabLayout.getTabAt(position)!!
            tabBinding = TitleItemBinding.inflate(layoutInflater)
            tabBinding!!.textVal.text = it
            tabBinding!!.textVal.setTextColor(getColor(R.color.white))
            tab.customView = tabBinding!!.root
        }
    }
}
