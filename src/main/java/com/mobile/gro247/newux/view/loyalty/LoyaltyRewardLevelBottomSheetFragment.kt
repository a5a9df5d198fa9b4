/*
 * Shows one loyalty level in a bottom sheet. It takes the item at position, converts its HTML
 * content to plain text, and fills a title, an icon chosen by identifier, and one or two text
 * blocks. onSaveInstanceState writes the list, identifier and position to the bundle, and
 * onViewCreated reads them back before rendering. onCreateView must run first, because
 * onViewCreated writes into the binding it creates.
 */
package com.mobile.gro247.newux.view.loyalty

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import app.binding.LoyaltyRewardLevelBottomSheetBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseViewBottomSheetDialogFragment
import com.mobile.gro247.model.registration.Items
import com.mobile.gro247.newux.viewmodel.loyalty.shoppingVoucher.VoucherPointsViewModelLoyalty
import com.mobile.gro247.utility.ViewModelFactory
import javax.inject.Inject

/**
 * Shows one loyalty level's title, icon and description; position must be a valid index into
 * loyaltyRewardLevelItems, or get(position) throws IndexOutOfBoundsException. A sheet the framework
 * makes again reads the three back from its saved instance state.
 */
class LoyaltyRewardLevelBottomSheetFragment(
    private var loyaltyRewardLevelItems: List<Items> = emptyList(),
    private var identifier: String = "",
    private var position: Int = 0
): BaseViewBottomSheetDialogFragment() {

    /**
     * Set by injection. It must be assigned before viewModel is first read, since the lazy block
     * passes it to ViewModelProvider.
     */
    @Inject
    lateinit var daggerViewModelFactory: ViewModelFactory

    /**
     * Created on first access with the activity as owner, so fragments of the same activity asking
     * for this class get the same instance. Reading it before the fragment is attached makes
     * requireActivity throw.
     */
    private val viewModel: VoucherPointsViewModelLoyalty by lazy {
        ViewModelProvider(requireActivity(), daggerViewModelFactory)[VoucherPointsViewModelLoyalty::class.java]
    }

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoyaltyRewardLevelBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoyaltyRewardLevelBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Wrapped in an ArrayList because putSerializable takes a Serializable, and the List type
        // does not promise to be one.
        outState.putSerializable("loyalty_reward_level_items", ArrayList(loyaltyRewardLevelItems))
        outState.putString("identifier", identifier)
        outState.putInt("position", position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            // Keys match the ones written in onSaveInstanceState. Restored values replace whatever
            // the constructor received.
            loyaltyRewardLevelItems = it.getSerializable("loyalty_reward_level_items") as List<Items>
            // Falls back to an empty string, which matches no branch of the when below, so the
            // title, icon and text stay untouched.
            identifier = it.getString("identifier", "")
            // Returns 0 when the key is absent.
            position = it.getInt("position")
        }

        // Line breaks become "{#}" so they survive the HTML conversion and can split the text afterwards
        val content = Html.fromHtml(loyaltyRewardLevelItems.get(position).content.replace("\n","{#}")).toString()

        // The four branches differ only in the drawable they load. Any other identifier leaves the
        // layout as inflated.
        when (identifier) {
            "loyalty_silver" -> {
                binding.levelTitle.text = loyaltyRewardLevelItems.get(position).title
                binding.imageView.setImageDrawable(AppCompatResources.getDrawable(requireActivity(),
                    R.drawable.ic_silver_24))

                // For example, "Earn points{#}Keep points" splits into "Earn points" for
                // moreInformation1 and "Keep points" for optOutTv2. Parts after a second marker
                // are not shown.
                if (content.contains("{#}")) {
                    val splitContent = content.split("{#}")
                    binding.moreInformation1.text = splitContent.get(0)
                    binding.optOutTv2.text = splitContent.get(1)
                } else {
                    binding.moreInformation1.text = content
                    // Without a marker, the whole text goes to the first block and optOutPointTv2
                    // is hidden.
                    binding.optOutPointTv2.visibility = View.GONE
                }
            }
            "loyalty_bronze" -> {
                binding.levelTitle.text = loyaltyRewardLevelItems.get(position).title
                binding.imageView.setImageDrawable(AppCompatResources.getDrawable(requireActivity(),
                    R.drawable.ic_bronze_24))
                // Same split as the silver branch: the first part goes to the first block and the
                // second to optOutTv2.
                if (content.contains("{#}")) {
                    val splitContent = content.split("{#}")
                    binding.moreInformation1.text = splitContent.get(0)
                    binding.optOutTv2.text = splitContent.get(1)
                } else {
                    binding.moreInformation1.text = content
                    binding.optOutPointTv2.visibility = View.GONE
                }
            }
            "loyalty_gold" -> {
                binding.levelTitle.text = loyaltyRewardLevelItems.get(position).title
                binding.imageView.setImageDrawable(AppCompatResources.getDrawable(requireActivity(),
                    R.drawable.ic_gold_24))
                // Same split as the silver branch, applied to the gold text.
                if (content.contains("{#}")) {
                    val splitContent = content.split("{#}")
                    binding.moreInformation1.text = splitContent.get(0)
                    binding.optOutTv2.text = splitContent.get(1)
                } else {
                    binding.moreInformation1.text = content
                    binding.optOutPointTv2.visibility = View.GONE
                }
            }
            "loyalty_diamond" -> {
                binding.levelTitle.text = loyaltyRewardLevelItems.get(position).title
                binding.imageView.setImageDrawable(AppCompatResources.getDrawable(requireActivity(),
                    R.drawable.ic_diamond_24))
                // Same split as the silver branch, applied to the diamond text.
                if (content.contains("{#}")) {
                    val splitContent = content.split("{#}")
                    binding.moreInformation1.text = splitContent.get(0)
                    binding.optOutTv2.text = splitContent.get(1)
                } else {
                    binding.moreInformation1.text = content
                    binding.optOutPointTv2.visibility = View.GONE
                }
            }
        }
    }
}
