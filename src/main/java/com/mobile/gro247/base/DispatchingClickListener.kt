/*
 * Routes taps from many screens through a single View.OnClickListener, choosing the action by the
 * integer actionId and casting target to the type that action expects. Each instance is built with
 * one target and one id, and onClick runs that branch against the target's own view model,
 * preferences, bindings and helpers. Branches mostly start navigation, dialogs, network calls or
 * view changes and return nothing. A target of the wrong type for its id throws ClassCastException
 * when the view is clicked.
 */
package com.mobile.gro247.base

import app.cart.ui.CartProductAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.coordinators.FOSLoginCoordinatorDestinations
import com.mobile.gro247.newux.view.DashboardActivityNewUx
import com.mobile.gro247.newux.view.SmartlistBaseActivityNewUx
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUX
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXPH
import com.mobile.gro247.newux.view.delivery_payment.DeliveryPaymentActivityNewUxTR
import com.mobile.gro247.newux.view.loyalty.LauncherScreenLoyalty
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.newux.view.offers.vnbanners.VNBannerSliderFragmentNewUx
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUxPH
import com.mobile.gro247.newux.view.placeorder.fragment.NewUXNpsFinalFragment
import com.mobile.gro247.newux.view.quantityeditor.VNQuantityEditorNEWUX
import com.mobile.gro247.newux.view.registration.BasicInfoRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.SelectDocumentRegistrationFragmentNewUx
import com.mobile.gro247.newux.view.registration.SetPasswordFragmentTrNewUx
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.view.components.FilterByCategoryComponent
import com.mobile.gro247.view.deliverycart.ModifyProductActivity
import com.mobile.gro247.view.fos.FOSLoginActivity
import com.mobile.gro247.view.fos.fragment.AgentPerformanceFragment
import com.mobile.gro247.view.fos.fragment.FOSVerifyOTPFragment
import com.mobile.gro247.view.fos.fragment.MonthRadioClickListener
import com.mobile.gro247.view.fos.fragment.NewProspectOutletDetailsPHTHFragment
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity
import com.mobile.gro247.view.offers.CategorySelectionHandler
import com.mobile.gro247.view.offers.OffersActivity
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import app.binding.BaseHomeScreenBinding
import app.binding.ResetPasswordSuccessDialogBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Neither field changes after construction, so an instance always performs the same action, and a
 * mismatched target is only detected on the first click.
 */
class DispatchingClickListener(public val `target`: Any, public val `actionId`: Int) :
        View.OnClickListener {
  public override fun onClick(v: View) {
    // Branches read fields and call methods on the cast target directly, so those members must not
    // be private or protected in their own classes.
    when (actionId) {
      0 -> {
        val _this = target as RegistrationBottomSheetDialogFragment
        _this.listener.onTakePhoto()
      }
      1 -> {
        val _this = target as DashboardActivityNewUx
        _this.viewModel.openOrders()
        // The order history page is opened first and the page view is tracked afterwards.
        _this.trackPage("ProductListPage", "OrderHistory")
      }
      2 -> {
        val _this = target as SmartlistBaseActivityNewUx
        // Steps run in order: close the expiry dialog, log out, reset the chat user, clear
        // preferences, then rewrite the values that must exist after logout.
        _this.sessionExpiryDialog?.dismiss()
        _this.viewModel.logout()
        Freshchat.resetUser(_this)
        _this.preferences.logoutClear()
        // Store config is read after logoutClear; if it is null, no seller id is written.
        val storeConfig = _this.preferences.getStoreConfigData()
        if (storeConfig != null) {
          _this.preferences.saveSellerID(storeConfig.default_seller_id)
        }
        _this.preferences.setUpdateNotification(true)
        // The user id is reset to the string "0", not removed.
        _this.preferences.saveUserId("0")
        _this.saveCityPreferences()
        _this.viewModel.clearSession()
        // The FOS flag is read after the clear, and it picks the FOS login screen or the regular
        // login screen before the activity finishes.
        if (_this.preferences.isFOSLogin()) {
          _this.viewModel.navigateToFOSLogin()
        } else  {
          _this.viewModel.navigateToLogin()
        }
        _this.finish()
      }
      3 -> {
        val _this = target as VNDashboardActivityNewUx
        _this.viewModel.openOrders()
        _this.trackPage("ProductListPage", "OrderHistory")
      }
      5 -> {
        val _this = target as BaseCartViewFragmentNEWUX
        val sort = PRODUCTSORT.EMPTY_SORT
        // Applies an empty sort together with an UNBOX_OFFERS filter whose FilterData holds 0.
        val filters = PRODUCTFILTER.UNBOX_OFFERS to FilterData(0)
        _this.applyProductQuery(ProductQueryType(sortType = sort, filteredData = hashMapOf(filters)))
      }
      6 -> {
        val _this = target as BaseCartViewFragmentNEWUXPH
        // The items are copied into a mutable list before prepareCartItems; a null anywhere in the
        // chain leaves cartItemList null and the whole rebuild is skipped.
        val cartItemList = _this.cartDetailsResponse?.data?.customerCart?.items?.toList()?.toMutableList()?.`let` { list ->
          CartUtils.CartHelper.prepareCartItems(list)
        }
        if (cartItemList != null) {
          // The count is stored before the adapter is built because the adapter takes it as an
          // argument.
          _this.displayedItemCount = _this.updateItemListVisibility(cartItemList)
          val layoutManager = LinearLayoutManager(_this.binding.cartRecyclerView.getContext(), RecyclerView.VERTICAL, false)
          // The non-null assertions depend on cartDetailsResponse staying non-null after
          // cartItemList was derived from it.
          _this.configureRecyclerLayout(_this.cartDetailsResponse!!)
          val recentRecyclerView = _this.binding.cartRecyclerView
          recentRecyclerView.setLayoutManager(layoutManager)
          // The fragment is passed in two argument positions of the adapter, together with its
          // cold-state value and the prepared list.
          recentRecyclerView.setAdapter(CartProductAdapter(recentRecyclerView.getContext(),
              _this.cartDetailsResponse!!, _this, _this.userColdState, _this, _this.displayedItemCount, cartItemList))
          _this.binding.emptyCartLayout.setVisibility(View.GONE)
          _this.binding.cartLayout.setVisibility(View.VISIBLE)
          _this.binding.cartTitle.setText(_this.getString(R.string.your_cart_text))
          // Ensure UI is refreshed dynamically with updated data
          _this.renderCartDetails(_this.cartDetailsResponse!!)
          _this.renderPromoItems(_this.cartDetailsResponse!!)
          _this.renderOutOfStockItems(_this.cartDetailsResponse!!)
          _this.updateStockMessage()
        }
      }
      7 -> {
        // The dialog sits in a mutable holder whose element is read at click time, so the listener
        // can exist before the dialog is assigned; the element must be an AlertDialog by then.
        val _this = target as Ref.ObjectRef<*>
        (_this.element as AlertDialog).dismiss()
      }
      8 -> {
        val _this = target as DeliveryPaymentActivityNewUxTR
        // The trace starts before any check, so it also starts when no payment request follows.
        _this.viewModel.startPerformanceTrace()
        val storeCartId = _this.cartDetails!!.data?.customerCart?.id
        if (storeCartId != null) {
          val selectedPaymentMethodCode = _this.selectedPaymentMethod?.code
          if (selectedPaymentMethodCode != null) {
            // Company credit is accepted only when the available limit is strictly greater than
            // the grand total: a limit of 500.0 against a total of 500.0 shows the no-credit
            // toast. A null creditLimit or grand total throws.
            if (selectedPaymentMethodCode == "companycredit") {
              val creditLimit = _this.creditLimit!!.availableLimit.toDouble()
              val grandTotal = _this.cartDetails?.data?.customerCart?.prices?.grand_total?.value!!
              if ((creditLimit > grandTotal)) {
                _this.setLoadingVisible(true)
                _this.viewModel.setPaymentMethod(_this.cartDetails!!, storeCartId, selectedPaymentMethodCode)
              } else  {
                val errorMessage = _this.getString(R.string.paylater_no_credit)
                com.mobile.gro247.utility.AppUtils2.showShortToast(_this, errorMessage)
              }
            } else {
              // Every other payment code is sent without a limit check.
              _this.setLoadingVisible(true)
              _this.viewModel.setPaymentMethod(_this.cartDetails!!, storeCartId, selectedPaymentMethodCode)
            }
          }
        }
      }
      9 -> {
        val _this = target as LauncherScreenLoyalty
        // The visited flag is saved before navigating on and finishing the launcher.
        _this.preferences.isLoyaltyScreenVisited(true)
        _this.viewModel.navigateNext()
        _this.finish()
      }
      10 -> {
        val _this = target as PolicyContentFragment
        // Reports the policy as not accepted, with the page name, then closes with
        // dismissAllowingStateLoss, which does not throw if state is already saved.
        _this.acceptListener?.onPolicyAccepted(false, _this.pageName)
        _this.dismissAllowingStateLoss()
      }
      11 -> {
        val _this = target as OffersBaseActivityNewUx
        OffersBaseActivityNewUx.showFilterSheet(_this)
      }
      12 -> {
        val _this = target as VNBannerSliderFragmentNewUx
        // Nothing happens without a listener. Empty or missing terms show a toast built from two
        // string resources; otherwise the banner is forwarded with "slab_more".
        if (_this.listener != null) {
          val promotionTnc = _this.banner?.promotion_tnc
          if ((promotionTnc == null) || promotionTnc.isEmpty()) {
            val errorMessage = UniLeverApp.context.getString(R.string.tnc_error_msg, UniLeverApp.context.getString(R.string.new_banners))
            AppUtils.showFragmentToast(_this, errorMessage)
          } else  {
            _this.listener?.onBannerSelected(_this.banner, "slab_more")
          }
        }
      }
      13 -> {
        val _this = target as PlaceOrderActivityNewUxPH
        // Places the order using the activity's stored orderId.
        _this.viewModel.placeOrder(_this.orderId)
      }
      14 -> {
        val _this = target as NewUXNpsFinalFragment
        // The continue-shopping flag is saved (if preferences exist) before the dialog closes and
        // the NPS listener is told.
        _this.preferences?.saveContinueShopping(true)
        _this.dismiss()
        _this.npsListener?.onNpsComplete()
      }
      15 -> {
        val _this = target as VNQuantityEditorNEWUX
        // Empty text is first replaced with "0" in a set colour so the toInt below can parse it;
        // non-numeric text would still throw.
        if (_this.quantityTextView.getText().toString().equals("")) {
          _this.setNumber("0", false)
          _this.quantityTextView.setTextColor(Color.parseColor("#9496A0"))
        }
        val tempQuantity = _this.quantityTextView.text.toString().toInt()
        // With minPieceQty 5 and stepQty 5: 7 becomes 12, 3 jumps to 10 (minimum plus step), 5
        // also becomes 10 because it is not above the minimum, and 0 becomes 5.
        if(tempQuantity > _this.minPieceQty){
          _this.setNumber((tempQuantity + _this.stepQty).toString(),false)
        }else if(tempQuantity > 0){
          _this.setNumber(((_this.minPieceQty + _this.stepQty).toString()),false)
        }else{
          _this.setNumber((tempQuantity + _this.stepQty).toString(),false)
        }

      }
      16 -> {
        val _this = target as BasicInfoRegistrationFragmentNewUx
        // Submission is delegated to the companion function, with the fragment as argument.
        BasicInfoRegistrationFragmentNewUx.onSubmitClick(_this)
      }
      17 -> {
        val _this = target as SelectDocumentRegistrationFragmentNewUx
        _this.requestStoragePermissions()
      }
      18 -> {
        val _this = target as SetPasswordFragmentTrNewUx
        // Goes back by popping the activity's fragment back stack.
        _this.requireActivity().supportFragmentManager.popBackStack()
      }
      19 -> {
        val _this = target as ResetPasswordSuccessDialogBinding
        // Reuses whatever click handler the login button already has.
        _this.loginButton.callOnClick()
      }
      20 -> {
        val _this = target as BaseHomeScreenBinding
        // Hides the second navigation view and shows the first.
        AppUtils.setGone(_this.nav2)
        AppUtils.setVisible(_this.nav1)
      }
      21 -> {
        val _this = target as ModifyProductActivity
        // Sends the order modification with an empty string as its second argument.
        _this.viewModel.orderModification(_this.orderID, "")
      }
      22 -> {
        val _this = target as FOSLoginActivity
        val viewModel = _this.viewModel
        // Emits the forgot-password destination on the view model's destination events.
        viewModel.navigate(viewModel.destinationEvents, FOSLoginCoordinatorDestinations.FOSFORGOTPAGE)
      }
      23 -> {
        val _this = target as AgentPerformanceFragment
        // A new bottom sheet is created on each tap and replaces the fragment's dialog field.
        _this.dialog = BottomSheetDialog(_this.requireContext(), R.style.AppBottomSheetDialogTheme)
        val inflater = _this.layoutInflater.inflate(R.layout.dialog_select_month, null)
        val radioReasonGroup = inflater.findViewById<RadioGroup>(R.id.month_group)
        val currentMonth = inflater.findViewById<RadioButton>(R.id.current_month)
        val previousMonth = inflater.findViewById<RadioButton>(R.id.previous_month)
        val previousMonthTopreviousMonth = inflater.findViewById<RadioButton>(R.id.previou_topreviousMonth)
        // Pre-checks the radio button whose id matches the stored selection; if none matches, none
        // is checked.
        if (_this.selectedMonthId == currentMonth.id) {
          currentMonth.setChecked(true)
        } else if (_this.selectedMonthId == previousMonth.id) {
          previousMonth.setChecked(true)
        } else if (_this.selectedMonthId == previousMonthTopreviousMonth.id) {
          previousMonthTopreviousMonth.setChecked(true)
        }
        val btnSubmit = inflater.findViewById<Button>(R.id.apply_btn)
        // An empty holder handed to MonthRadioClickListener, which can fill it later.
        val selectedDate = Ref.ObjectRef<View>()
        val calendar = GregorianCalendar()
        calendar.time = Date()
        // Month names use the Vietnamese locale with the first character upper-cased; "MM" gives
        // the two-digit month number.
        val dateFormat = SimpleDateFormat("MMMM", /* locale = */ Locale("vi", "VN"))
        val selectedMonthFormat = SimpleDateFormat("MM", /* locale = */ Locale("vi", "VN"))
        currentMonth.text = dateFormat.format(calendar.time).replaceFirstChar { first ->
          first.uppercase(Locale.ROOT)
        }
        // A year is captured for each month because stepping back can cross a year: in January the
        // previous month falls in currentYear minus 1.
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonthView = selectedMonthFormat.format(calendar.time)
        // The calendar is changed in place, so each label and value must be read before the next
        // step back.
        calendar.add(Calendar.MONTH, - 1)
        previousMonth.text = dateFormat.format(calendar.time).replaceFirstChar { first -> first.uppercase(Locale.ROOT) }
        val previousYear = calendar.get(Calendar.YEAR)
        val previousMonthView = selectedMonthFormat.format(calendar.time)
        calendar.add(Calendar.MONTH, - 1)
        previousMonthTopreviousMonth.text = dateFormat.format(calendar.time).replaceFirstChar { first -> first.uppercase(Locale.ROOT) }
        val previousTopreviousYear = calendar.get(Calendar.YEAR)
        val previousTopreviousMonthView = selectedMonthFormat.format(calendar.time)
        btnSubmit.setOnClickListener(MonthRadioClickListener(radioReasonGroup, _this, selectedDate, inflater, currentYear, currentMonthView, previousYear, previousMonthView, previousTopreviousYear, previousTopreviousMonthView))
        _this.dialog.setCancelable(true)
        _this.dialog.setContentView(inflater)
        _this.dialog.show()
      }
      24 -> {
        val _this = target as NewProspectOutletDetailsPHTHFragment
        // Clears the live data value, then updates the camera icon tint.
        _this.viewModel.liveData.setValue(null)
        _this.updateCameraIconTint()
      }
      25 -> {
        val _this = target as FOSNewProspectActivity
        // Only at step 1 with prospect OTP enabled is the OTP fragment shown; other steps, a
        // disabled flag or missing store config reset errors.
        if (_this.locationTrackViewModel.currentStep.getValue() == 1) {
          if (_this.preferences.getStoreConfigData()?.isProspectOtpEnabled == true) {
            _this.replaceFragment(FOSVerifyOTPFragment(), FOSVerifyOTPFragment.TAG)
          } else  {
            _this.locationTrackViewModel.resetErrors()
          }
        } else  {
          _this.locationTrackViewModel.resetErrors()
        }
      }
      else -> {
        // Any id not matched above treats the target as OffersActivity.
        val _this = target as OffersActivity
        val categories = _this.offerCategories
        // A null or empty category list shows a toast instead of the filter sheet.
        val hasCategories = categories != null && (!categories.isEmpty())
        if (hasCategories) {
          val bundle = Bundle()
          // Both the current selection and the full category list go to the sheet under these
          // keys.
          bundle.putParcelableArrayList("selected_arraylist", _this.selectedCategories)
          bundle.putParcelableArrayList("category_arraylist", _this.offerCategories)
          val filterCategory = FilterByCategoryComponent()
          filterCategory.arguments = bundle
          // The handler holds both the sheet and the activity, so selections made in the sheet can
          // be applied to the activity.
          filterCategory.listener = CategorySelectionHandler(filterCategory, _this)
          filterCategory.show(_this.supportFragmentManager, "filter")
        } else  {
          AppUtils.showShortToast(_this, _this.getString(R.string.no_category_for_product))
        }
      }
    }
  }
}
