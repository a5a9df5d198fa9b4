/*
 * Lists the outlet types held by the shared registration view model and then moves on to the
 * address step. initViews starts observing the outlet list and then asks the view model to fetch
 * the types. Each list that arrives is kept in outlets and bound to the list view. Tapping an item
 * stores only its label in the view model. Tapping next turns that label back into a code by
 * scanning outlets, then replaces this fragment with the address step.
 */
package com.mobile.gro247.newux.view.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ShopTypeRegistrationBinding
import app.cart.ui.ShopTypeAdapter
import app.cart.ui.SubOutletAdapter
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.model.registration.OutletList
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel

/**
 * The shop-type step of MobileRegistrationActivityNewUx: the server's outlet types, the retail
 * type picked first; "next" opens the address step. It shares the activity's registration view model.
 */
class ShopTypeRegistrationFragmentNewUx : BaseFragment(), ShopTypeAdapter.OnItemClickListener,
    SubOutletAdapter.SubOutletClickListener {

    lateinit var binding: ShopTypeRegistrationBinding

    val viewModel: MobileRegistrationViewModel by activityViewModels()

    var outlets = ArrayList<OutletList>()

    lateinit var shopTypeAdapter: ShopTypeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShopTypeRegistrationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        binding.finishLaterText.setOnClickListener {
            val sheet = FinishLaterBottomSheetFragment().apply {
                // The step number reaches the sheet as a fragment argument under this key.
                arguments = Bundle().apply { putInt("finish_later_step_identifier", 2003) }
            }
            sheet.show(requireActivity().supportFragmentManager, sheet.tag)
        }
        // Next is never disabled, so it can be tapped before any outlet is chosen; the code lookup
        // then finds no match and the address step still opens.
        binding.btnNext.setOnClickListener { onShopTypeClick(this) }
    }

    val outletList get() = outlets

    @JvmName("registrationViewModel")
    fun getViewModel() = viewModel

    /** Lists the server's outlet types. */
    fun initViews() {
        // Every list that arrives replaces outlets and installs a fresh adapter, so the next tap
        // matches labels against the newest list.
        observe(viewModel.outletList) {
            outlets = it
            binding.rcView.layoutManager = LinearLayoutManager(requireActivity())
            shopTypeAdapter = ShopTypeAdapter(requireActivity(), it, this, this)
            binding.rcView.adapter = shopTypeAdapter
        }
        viewModel.getVIOutletType()
    }

    override fun onOutletSelected(name: OutletList, position: Int) {
        // Only the label is stored here; if no outlet in the list has this label when next is
        // tapped, shopTypeCode keeps whatever value it held before.
        viewModel.selectedShopType = name.label
    }

    /** The sub-type list shows under the picked type; the step keeps no sub-type. */
    override fun onOutletSelected(outlet: OutletList) {}

    companion object {
        fun onShopTypeClick(fragment: ShopTypeRegistrationFragmentNewUx) = with(fragment) {
            // When several outlets share the selected label, the last match sets the code.
            outlets.forEach { if (viewModel.selectedShopType == it.label) viewModel.shopTypeCode = it.code }
            val next = AddressRegistrationFragmentNewUx()
            next.arguments = Bundle().apply { putString("comingFrom", "RegistrationType") }
            (activity as MobileRegistrationActivityNewUx?)?.replaceFragment(next)
        }
    }
}

/**
 * Both aliases name this one class, so all three names lead to the same fragment and behaviour.
 */
typealias ShopTypeRegistrationFragmentTrNewUx = ShopTypeRegistrationFragmentNewUx
typealias THPHShopTypeRegistrationFragmentNewUx = ShopTypeRegistrationFragmentNewUx
