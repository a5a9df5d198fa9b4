/*
 * Bottom sheet fragment for the loyalty wallet screen: it inflates the shopping voucher wallet
 * layout through view binding and holds a LoyaltyWalletViewModel taken from the activity scope
 * through the injected factory.
 */
package com.mobile.gro247.newux.view.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.ShoppingVoucherWalletBinding
import wallet.LoyaltyWalletState
import com.mobile.gro247.base.BaseViewBottomSheetDialogFragment
import com.mobile.gro247.newux.viewmodel.loyalty.wallet.LoyaltyWalletViewModel
import com.mobile.gro247.utility.ViewModelFactory

internal class TopUpGoToWalletBottomFragment : BaseViewBottomSheetDialogFragment(){

    companion object {
        const val DEFAULT_CODE = 0
    }
    lateinit var walletState: LoyaltyWalletState
    /**
     * Created lazily and shared with any other user of this ViewModel class in the same activity;
     * reading it before factory is assigned throws UninitializedPropertyAccessException.
     */
    val viewModel: LoyaltyWalletViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(LoyaltyWalletViewModel::class.java)
    }

    lateinit var factory: ViewModelFactory

    lateinit var binding: ShoppingVoucherWalletBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {
        binding = ShoppingVoucherWalletBinding.inflate(inflater,container)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // always fails with a NullPointerException
        throw NullPointerException()
    }
}
