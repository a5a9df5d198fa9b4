/*
 * Builds a drawer layout by hand around the change-password form and drives it through
 * FosResetPasswordViewModel's flows. On resetPasswordStatusFlow, SUCCESS starts the
 * change-password API calls, and their response appears in a dialog that cannot be cancelled.
 * Other statuses and errors become toasts. Navigation is published on coordinatorDestinationsFlow
 * and carried out by FosResetPasswordCoordinator. The activity also takes its drawer menu's clicks
 * as a ValueCallback.
 */
package com.mobile.gro247.view.fos

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.ResetPasswordBinding
import app.ui.adapter.DispatchClickListener2
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.FosResetPasswordCoordinator
import com.mobile.gro247.coordinators.FosResetPasswordCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.ResetPasswordStatus
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.deliverycart.MultiActionClickListener
import com.mobile.gro247.view.home.adapter.DrawerMenuAdapter
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuEvent
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuItem
import com.mobile.gro247.view.home.adapter.callback.ValueCallback
import com.mobile.gro247.viewmodel.fos.FosResetPasswordViewModel
import javax.inject.Inject
import listeners.ClickDispatcher

/** The agent's change-password screen: the current password is checked locally, then the new one is sent. */
class FOSResetPasswordActivity : BaseFosActivity(), ValueCallback<Any> {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var fosResetPasswordCoordinator: FosResetPasswordCoordinator

    /**
     * The base activity's location model and this screen's model are one instance.
     */
    override fun getLocationTrackViewModel() = locationTrackViewModel

    // Named apart on the JVM from getLocationTrackViewModel(), which returns this same model.
    @get:JvmName("screenViewModel")
    val locationTrackViewModel: FosResetPasswordViewModel by lazy {
        ViewModelProvider(this, factory)[FosResetPasswordViewModel::class.java]
    }
    /**
     * A third name for the same lazily created instance.
     */
    internal val locationViewModel get() = locationTrackViewModel

    lateinit var binding: ResetPasswordBinding
    private lateinit var drawer: DrawerLayout
    internal val preferences = Preferences(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent. Child 0 must be the form that the binding is bound to, or bind
        // fails.
        drawer = layoutInflater.inflate(R.layout.fos_reset_password, null) as DrawerLayout
        binding = ResetPasswordBinding.bind(drawer.getChildAt(0))
        setContentView(drawer)
        drawer.findViewById<RecyclerView>(R.id.fos_menu_list).apply {
            layoutManager = AppUtils2.createVerticalLayoutManager(context)
            // The drawer lists just my account and the retailer list, and reports clicks to this
            // activity through onValueChanged.
            adapter = DrawerMenuAdapter(this@FOSResetPasswordActivity,
                arrayListOf(DrawerMenuEvent.MY_ACCOUNT.getDrawerMenuInfo(), DrawerMenuEvent.RETAILER_LIST.getDrawerMenuInfo()))
        }
        navigator.registerActivityObserver(this)
        observe(locationTrackViewModel.coordinatorDestinationsFlow) { fosResetPasswordCoordinator.navigate(it) }
        binding.incHeader.title.text = getString(R.string.resetPassword)
        // Handled by ClickDispatcher, which receives this activity and the code 19.
        binding.incHeader.backButton.setOnClickListener(ClickDispatcher(this, 19))
        // The dispatcher receives this activity, the binding and the code 5.
        binding.loginBtn.setOnClickListener(DispatchClickListener2(this, binding, 5))
        observe(locationTrackViewModel.resetPasswordStatusFlow) {
            when (it) {
                // Only SUCCESS calls the API. WRONG_PASSWORD toasts the invalid-password text, and
                // every other status toasts the empty-password text.
                ResetPasswordStatus.SUCCESS -> locationTrackViewModel.initFosChangePasswordApis()
                ResetPasswordStatus.WRONG_PASSWORD -> AppUtils2.showShortToast(this, getString(R.string.password_invalid_error))
                else -> AppUtils2.showShortToast(this, getString(R.string.password_empty_error))
            }
        }
        observe(locationTrackViewModel.changePasswordResponseFlow) {
            // The message is read from the change-password response.
            val dialog = AlertDialog.Builder(this).setMessage(it.data.changeEmployeePassword.message)
                .setCancelable(false).setPositiveButton(R.string.ok, null).show()
            // The button exists only after show(). Setting its click listener directly replaces
            // the dialog's built-in dismiss, so MultiActionClickListener alone decides what
            // happens, given the dialog and this activity.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(MultiActionClickListener(dialog, this, 2))
        }
        // Each error message is shown as a short toast.
        observe(locationTrackViewModel.errorMessageFlow) { AppUtils2.showShortToast(this, it) }
    }

    /** The drawer's retailer list goes to the retailer screen; my account returns to the account screen below. */
    override fun onValueChanged(t: Any) {
        // The value must be a DrawerMenuItem; anything else fails the cast and throws.
        when ((t as DrawerMenuItem).drawerEvent) {
            DrawerMenuEvent.RETAILER_LIST -> locationTrackViewModel.setEventValue(
                locationTrackViewModel.coordinatorDestinationsFlow, FosResetPasswordCoordinatorDestinations.FOS_SELECT_RETAILER)
            // Ends this screen and goes back to the one below it.
            DrawerMenuEvent.MY_ACCOUNT -> finish()
            else -> {}
        }
        // The drawer closes after every item, including the ignored ones.
        closeDrawer()
    }

    /**
     * Closes the drawer from the start edge, the side it opens from.
     */
    fun closeDrawer() = drawer.closeDrawer(GravityCompat.START)
}
