package com.mobile.gro247.newux.view

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import app.binding.SmartlistBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.base.DispatchingClickListener
import com.mobile.gro247.base.ViewClickDispatcher3
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.viewmodel.unboxProductList.UnboxSmartListPageViewModel

/**
 * Base of the smart list page (`view.unboxProductList.UnboxSmartListPageActivity`). The page sits in
 * the signed-in screens' frame, as the product list page does ([PLPBaseActivityNewUx]): it adds its
 * content with [addView], calls [init] once created and reads the frame through [baseBinding]. The
 * page keeps the user's state in [userColdState]; the base's handlers are extension functions in
 * this package.
 */
abstract class SmartlistBaseActivityNewUx : BaseHomeScreen() {

    var userColdState: UserColdState = UserColdState.GUESTUSER
    var searchQuery = ""
    var contextActivity: Activity? = null

    abstract override val viewModel: UnboxSmartListPageViewModel
    abstract val preferences: Preferences
    var sessionExpiryDialog: AlertDialog? = null
    var voiceSearchDialog: Dialog? = null

    /** The page's title, which updateTitle writes into the frame's header, shows above the page. */
    override fun init() {
        super.init()
        baseBinding.root.findViewById<View>(R.id.header).visibility = View.VISIBLE
    }

    fun setLoader(visible: Boolean) = showBaseLoader(visible)

    fun setLoaderFromActivity(visible: Boolean) = showBaseLoader(visible)

    @JvmName("pageViewModel")
    fun getViewModel() = viewModel

    fun saveCityPreferences() = viewModel.restoreSelectedCity()

    /** The voice search overlay of the app bar. */
    val voiceSearchBinding get() = baseBinding.incAppbar.layoutVoiceSearch

    fun startVoiceRecognition() = restartVoiceRecognition(this)

    fun stopVoiceSearch() {
        voiceSearchDialog?.dismiss()
        showBaseLoader(false)
    }

    /** Before leaving for another screen, an order being modified is dropped unless the cart holds it. */
    fun checkOrderBeforeNav() {
        if (viewModel.getModifyOnCart() != true) viewModel.clearModifyOrder()
        viewModel.navigateToCart()
    }

    companion object {
        /** The cart icon's action view hands its tap on as the menu item's selection. */
        @JvmStatic
        fun onCartMenuClick(screen: SmartlistBaseActivityNewUx, item: MenuItem) {
            screen.onOptionsItemSelected(item)
        }

        @JvmStatic
        fun onNotificationMenuClick(screen: SmartlistBaseActivityNewUx, item: MenuItem) {
            screen.viewModel.openNotifications()
        }

        /** The drawer's sign-in text: a guest signs in, a part-registered user sees the registration's status. */
        @JvmStatic
        fun handleLoginStatus(screen: SmartlistBaseActivityNewUx) {
            when (screen.userColdState) {
                UserColdState.GUESTUSER -> screen.viewModel.openGuestLogin()
                UserColdState.PARTIALLY_REGISTER, UserColdState.PATIALLY_UNCOMPLETE_REGISTATION ->
                    screen.viewModel.openMobileRegistrationStatus(Bundle())
                else -> screen.viewModel.openAccount()
            }
        }

        @JvmStatic
        fun handleLoginStatusMenu(screen: SmartlistBaseActivityNewUx) = handleLoginStatus(screen)

        @JvmStatic
        fun handleGuestStatusTap(screen: SmartlistBaseActivityNewUx) = handleLoginStatus(screen)

        /** "ok" logs out (DispatchingClickListener case 2), "cancel" closes (ViewClickDispatcher3 case 4). */
        @JvmStatic
        fun showLogoutDialog(screen: SmartlistBaseActivityNewUx) {
            val dialog = AlertDialog.Builder(screen).setMessage(R.string.logout_question)
                .setPositiveButton(R.string.yes, null).setNegativeButton(R.string.no, null).show()
            screen.sessionExpiryDialog = dialog
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(DispatchingClickListener(screen, 2))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(ViewClickDispatcher3(screen, 4))
        }

        @JvmStatic
        fun openSmartList(screen: SmartlistBaseActivityNewUx) = screen.viewModel.onViewAllClicked()

        /** The drawer's second panel (the languages) replaces its first. */
        @JvmStatic
        fun showNav2Panel(screen: SmartlistBaseActivityNewUx) {
            screen.baseBinding.nav1.visibility = View.GONE
            screen.baseBinding.nav2.visibility = View.VISIBLE
        }

        @JvmStatic
        fun openNavigationPanel(screen: SmartlistBaseActivityNewUx) = showNav2Panel(screen)

        /** The language ticked on the drawer's second panel becomes the store's; the first panel shows again. */
        @JvmStatic
        fun applyStoreSelection(screen: SmartlistBaseActivityNewUx, binding: SmartlistBinding) {
            val group = screen.findViewById<RadioGroup>(ViewIds.radioGroupLanguageSelection)
            val label = group?.findViewById<RadioButton>(group.checkedRadioButtonId)?.text?.toString()
            screen.preferences.storeConfigData?.store_views?.firstOrNull { it.label == label }?.let {
                screen.preferences.saveStoreCode(it.code)
                screen.viewModel.languageSelection(it.label, it.code)
            }
            binding.nav2.visibility = View.GONE
            binding.nav1.visibility = View.VISIBLE
        }
    }
}
