/*
 * Shows a bottom sheet where operating days and a from/to time are chosen, with the host activity
 * cast to TimingListener as soon as the fragment attaches. onCreateView inflates the binding, and
 * onViewCreated then fills it: it reads the day list from the arguments, sorts it, shows it in a
 * horizontal list, and prefills both time fields from stored working hours or from fixed defaults.
 * The view model comes from the activity's ViewModelProvider, so fragments of the same activity
 * share one DeliveryPaymentViewModel.
 */
package com.mobile.gro247.newux.view.delivery_payment.fragment

import adapters.OperationDaysAdapter
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseVieModelBottomSheetDialogFragment
import com.mobile.gro247.model.operation_days.OperationDays
import com.mobile.gro247.newux.view.ViewClickDispatcher3
import com.mobile.gro247.newux.view.cart.CartActionClickListener
import com.mobile.gro247.newux.viewmodel.delivery_payment.DeliveryPaymentViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import app.binding.FilterFormBinding
import java.util.Locale
import javax.inject.Inject
import app.navigation.DeliveryPaymentCoordinator

class TimingFragment : BaseVieModelBottomSheetDialogFragment(){
    lateinit var timingListener: TimingListener
    @Inject
    lateinit var deliveryPaymentCoordinator: DeliveryPaymentCoordinator

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Built on first use, so it must not be read before the fragment is attached, because
     * requireActivity throws while it is detached.
     */
    private val _viewModel: DeliveryPaymentViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[DeliveryPaymentViewModel::class.java]
    }
    /**
     * Replaced in onViewCreated by a sorted copy of the argument list, and the same list instance
     * is handed to the adapter.
     */
    var operationDays = ArrayList<OperationDays>()
    lateinit var binding: FilterFormBinding
    @Inject
    lateinit var preferences: Preferences

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that is not a TimingListener fails right at attach, with a new
        // ClassCastException carrying a message, rather than later at first use.
        try {
            timingListener = context as TimingListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement onViewSelected")
        }
    }

    companion object {
        const val NO_DAY_INDEX = 0

        @JvmStatic
        fun getDayIndex(fragment: TimingFragment, days: OperationDays): Int {
            return when (days.title) {
                fragment.getString(R.string.mon),
                fragment.getString(R.string.mon).uppercase(Locale.getDefault()) -> 0

                fragment.getString(R.string.tue),
                fragment.getString(R.string.tue).uppercase(Locale.getDefault()) -> 1

                fragment.getString(R.string.wed),
                fragment.getString(R.string.wed).uppercase(Locale.getDefault()) -> 2

                fragment.getString(R.string.thu),
                fragment.getString(R.string.thu).uppercase(Locale.getDefault()) -> 3

                fragment.getString(R.string.fri),
                fragment.getString(R.string.fri).uppercase(Locale.getDefault()) -> 4

                fragment.getString(R.string.sat),
                fragment.getString(R.string.sat).uppercase(Locale.getDefault()) -> 5

                fragment.getString(R.string.sun),
                fragment.getString(R.string.sun).uppercase(Locale.getDefault()) -> 6

                else -> NO_DAY_INDEX
            }
        }
    }

    interface TimingListener {
        fun onTimingSelected(
            workingDays: String,
            fromTime: String,
            toTime: String,
            timeFormat: String
        )
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arg = arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterFormBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds a new Preferences from the context, replacing the injected instance before any
        // reads below.
        preferences = Preferences(requireContext())

        // The arguments must hold an ArrayList of OperationDays under this key, because the
        // non-null cast fails if it is missing.
        val operationDayList = arguments?.getSerializable("work_timing_list") as ArrayList<OperationDays>
        val workTiming = operationDayList
            .sortedWith(OperationDaysComparator(this))
            .toList()

        operationDays = ArrayList(workTiming)

        // Both dropdowns are hidden here, yet they still get the time-format adapter further down.
        AppUtils2.setGoneAll(binding.categoryDropdown)
        AppUtils2.setGoneAll(binding.unitDropdown)

        val workingDaysAdapter = OperationDaysAdapter(requireActivity(), operationDays)
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.itemList.layoutManager = layoutManager
        binding.itemList.adapter = workingDaysAdapter
        // The stored value can be the literal text "null" as well as null or empty, and each of
        // these falls back to the defaults.
        if (preferences.getWorkingHours() != "null" && !preferences.getWorkingHours().isNullOrEmpty()) {
            // The value is split on dashes, so it needs at least one dash: "08:00 - 19:00" gives
            // "08:00 " and " 19:00", and with spaces removed these become the from time and the to
            // time.
            val workingTime = preferences.getWorkingHours()!!.split("-") as ArrayList<String>
            binding.nameInput.setText(workingTime[0].replace(" ",""))
            binding.quantityInput.setText(workingTime[1].replace(" ",""))
        } else {
            // default hours depend on the build flavor
            if("viup".equals("tr", ignoreCase = true)){
                binding.quantityInput.setText("22:00")
                binding.nameInput.setText("07:00")
            }
            else{
                binding.quantityInput.setText("19:00")
                binding.nameInput.setText("08:00")
            }

        }

        // The same adapter instance backs both dropdowns, so both offer the same
        // R.array.timeFormat entries.
        val spinnerData = resources.getStringArray(R.array.timeFormat)
        val adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_list_item_1, spinnerData)
        binding.categoryDropdown.setAdapter(adapter)
        binding.unitDropdown.setAdapter(adapter)
        // The from field (nameInput) and the to field (quantityInput) each get their own watcher
        // and focus listener, both given this fragment.
        binding.nameInput.addTextChangedListener(TimingTextWatcher(this))
        binding.nameInput.onFocusChangeListener = FragmentFocusListener(this,0)


        binding.quantityInput.addTextChangedListener(TimingFormatWatcher(this))
        binding.quantityInput.onFocusChangeListener =
            MultiFocusListener(this,0)

        binding.iconImage.setOnClickListener(ViewClickDispatcher3(this, 8))
        binding.submitButton.setOnClickListener(CartActionClickListener(this,
            binding, 1
        ))

        if("viup".equals("tr", ignoreCase = true)){
            binding.panel.background = AppCompatResources.getDrawable(requireActivity(),R.drawable.text_round_border_newux)
            binding.emptyState.background = AppCompatResources.getDrawable(requireActivity(),R.drawable.text_round_border_newux)
            var d = 40*Resources.getSystem().displayMetrics.density
            val params = binding.titleText.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 20, 0, d.toInt())
            binding.titleText.layoutParams = params
            d = 20*Resources.getSystem().displayMetrics.density
            val params1 = binding.footerText.layoutParams as ViewGroup.MarginLayoutParams
            params1.setMargins(0, 20, 0, d.toInt())
            binding.footerText.layoutParams = params1
        }
    }
}
