package com.mobile.gro247.newux.view

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.NavigationViewBinding
import app.binding.ProductListPageBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.ViewClickDispatcher
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.unboxProductList.UnboxProductListPageViewModel

/**
 * Base of the product list page (PLP). The page sits in the signed-in screens' frame: it inflates
 * its own content, hands it to [addView] after the frame is set up, calls [init] once created and
 * reads the frame's views through [baseBinding] (the frame's binding, [app.binding.BaseHomeScreenBinding]:
 * app bar, loader, greeting, sign-in text), so the frame is [BaseHomeScreen]'s. The base's handlers are
 * extension functions in this package.
 */
abstract class PLPBaseActivityNewUx : BaseHomeScreen() {

    abstract override val viewModel: UnboxProductListPageViewModel
    abstract var preferences: Preferences
    /** The page's own views. */
    abstract val binding: ProductListPageBinding
    var sessionExpiryDialog: AlertDialog? = null
    /** The voice search dialog. */
    var dialog: Dialog? = null

    @JvmName("pageViewModel")
    fun getViewModel() = viewModel

    /**
     * The product list shows the app bar's title, result count and sort and filter row, which the other
     * screens' frame keeps hidden (the page hides the row again when offline).
     */
    override fun init() {
        super.init()
        baseBinding.incAppbar.tvTitle.visibility = View.VISIBLE
        baseBinding.incAppbar.tvPlpSearchCount.visibility = View.VISIBLE
        baseBinding.incAppbar.filterLayout.root.visibility = View.VISIBLE
    }

    fun saveCityPreferences() = viewModel.restoreSelectedCity()

    fun stopVoiceSearch() {
        dialog?.dismiss()
        showBaseLoader(false)
    }

    /** With the info banner closed, the list drops the padding it kept for it. */
    fun onInfoLayoutClosed() = binding.productList.setPadding(0, 0, 0, 0)

    /** The voice search dialog's close. */
    fun handleClick() = stopVoiceSearch()

    /** A tap on the overlay over the open search closes the search. */
    fun handleViewClick() = onTransparentViewClick()

    /** "ok" logs out (base ViewClickDispatcher case 1), "cancel" closes. */
    fun onActionClick() {
        val logoutDialog = AlertDialog.Builder(this).setMessage(R.string.logout_question)
            .setPositiveButton(R.string.yes, null).setNegativeButton(R.string.no, null).show()
        sessionExpiryDialog = logoutDialog
        logoutDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(ViewClickDispatcher(this, 1))
    }

    companion object {
        /** A tap on the overlay over the open search closes the search. */
        @JvmStatic
        fun handleViewTap(screen: PLPBaseActivityNewUx) = screen.onTransparentViewClick()

        @JvmStatic
        fun handleViewClick(screen: PLPBaseActivityNewUx) = screen.handleViewClick()

        /** The search bar's rotating hint opens the search. */
        @JvmStatic
        fun onFlipperClick(screen: PLPBaseActivityNewUx) = screen.showSearchBar()

        /** The drawer's first panel (the menu) replaces its second. */
        @JvmStatic
        fun handlePlpAction(screen: PLPBaseActivityNewUx) {
            screen.baseBinding.nav2.visibility = View.GONE
            screen.baseBinding.nav1.visibility = View.VISIBLE
        }

        /** The drawer's second panel (the languages) replaces its first. */
        @JvmStatic
        fun openNavigationPanel(screen: PLPBaseActivityNewUx) {
            screen.baseBinding.nav1.visibility = View.GONE
            screen.baseBinding.nav2.visibility = View.VISIBLE
        }

        /** The navigation view's languages panel; its toggle leads back to the menu. */
        @JvmStatic
        fun onNavigationViewClick(screen: PLPBaseActivityNewUx, binding: NavigationViewBinding) {
            binding.nav1.visibility = View.GONE
            binding.nav2.visibility = View.VISIBLE
            binding.navToggle.setOnClickListener(NavToggleClickListener(binding, 0))
        }
    }
}
