/*
 * Reacts to the user's login state on the smart list screen. It records the state and the market's
 * product labels on the activity, shows the loader and asks the view model to load products for
 * currentEvent and integerArrayList. On the recommended and smart list screens, a guest user also
 * gets two tappable prompts, one to sign in and one to register. Each prompt joins three strings
 * with spaces and puts a span over the middle "click here" part.
 */
package com.mobile.gro247.view.unboxProductList

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

internal suspend fun UnboxSmartListPageActivity.handleUserColdState(
    userColdState: UserColdState
) {
    this.userColdState = userColdState
    // The market's labels, with which the grid's rows show their prices (as the product list's rows do).
    productLabels = MarketConstants.readProductLabels(this)
    if (userColdState == UserColdState.LOGGEDINUSE) {
        setLoaderVisible(true)
        // Both login states trigger the same load, using the current event and integerArrayList.
        viewModel.loadProducts(currentEvent,integerArrayList)
    } else {
         setLoaderVisible(true)
         viewModel.loadProducts(currentEvent,integerArrayList)
    }
    if (currentEvent == HomeScreenEvent.RECOMMENDED || currentEvent == HomeScreenEvent.SMART_LIST) {
      if (userColdState === UserColdState.GUESTUSER) {

          val spannablebuilder: Spannable =
              SpannableString.valueOf(getString(R.string.smart_guest_signin_content1) + " " + getString(R.string.click_here_small) + " " + getString(R.string.smart_guest_signin_content2))
          // The span starts one past the first part so that it skips the joining space; a
          // 20-character first part puts the start at offset 21.
          val signinFlag1 = getString(R.string.smart_guest_signin_content1).length + 1
          // The end adds the length of the click_here string to the first part plus one; with 20
          // and 10 characters, the span covers offsets 21 to 30, end excluded.
          val signinFlag2 =
              getString(R.string.smart_guest_signin_content1).length + getString(R.string.click_here).length + 1
          spannablebuilder.setSpan(
              GuestSignInSpan(this),
              signinFlag1,
              signinFlag2,
              Spannable.SPAN_INCLUSIVE_EXCLUSIVE
          )

          val spannablebuilder1: Spannable =
              SpannableString.valueOf(getString(R.string.smart_guest_reg_content1) + " " + getString(R.string.click_here_small) + " " + getString(R.string.smart_guest_reg_content2))
          // The registration prompt uses the same offset arithmetic, measured from its own first
          // part.
          val registerFlag1 = getString(R.string.smart_guest_reg_content1).length + 1
          val registerFlag2 =
              getString(R.string.smart_guest_reg_content1).length + getString(R.string.click_here).length + 1
          spannablebuilder1.setSpan(
              GuestRegisterSpan(this),
              registerFlag1,
              registerFlag2,
              Spannable.SPAN_INCLUSIVE_EXCLUSIVE
          )

          // Without LinkMovementMethod the spans would be drawn but would not receive taps.
          binding.smartlistGuestuserLoginContent.movementMethod = LinkMovementMethod()
          binding.smartlistGuestuserLoginContent.text = spannablebuilder

          binding.smartlistGuestuserRegisterContent.movementMethod =
              LinkMovementMethod()
          binding.smartlistGuestuserRegisterContent.text = spannablebuilder1
        }
    }
}
