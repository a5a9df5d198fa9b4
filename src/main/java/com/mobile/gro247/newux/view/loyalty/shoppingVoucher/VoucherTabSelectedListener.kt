/*
 * Styles loyalty tab titles and keeps the footer pager in step with the chosen tab. A deselected
 * title is given the white_opacity60 colour and a selected one plain white. Selection also creates
 * the wallet, statement or rewards page and then calls initloyaltyJsonObeject(false) on the owner.
 */
package com.mobile.gro247.newux.view.loyalty.shoppingVoucher

import com.google.android.material.tabs.TabLayout
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.newux.view.loyalty.statement.Statement
import com.mobile.gro247.newux.view.loyalty.wallet.Rewards
import com.mobile.gro247.newux.view.loyalty.wallet.Wallet
import app.binding.TitleItemBinding

class VoucherTabSelectedListener(private val owner: VoucherPointsLoyaltyActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val customView = if (tab == null) null else tab.customView
        // Both callbacks expect every tab to carry a custom title view, and a null tab or a
        // missing view throws here.
        val itemBinding = TitleItemBinding.bind(customView!!)
        itemBinding.titleText.apply {
            setTextColor(owner.getColor(R.color.white_opacity60))
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            val position = tab.position
            owner.binding.footerBinding.viewPager.currentItem = position
        }
        val itemBinding = TitleItemBinding.bind(tab?.customView!!)
        itemBinding.titleText.apply {
            setTextColor(owner.getColor(R.color.white))
        }

        when {
            owner.showWallet -> {
                Wallet.getInstance()
                owner.initloyaltyJsonObeject(false)
            }
            owner.showStatement -> {
                Statement.createStatement()
                owner.initloyaltyJsonObeject(false)
            }
            else -> {
                val noRewards = Rewards.Companion
                noRewards.newInstance(owner)
                owner.initloyaltyJsonObeject(false)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // no-op
    }
}
