/*
 * Routes one click to one of several screens, choosing the branch by the integer id and casting
 * target and argument to the types that branch expects. Id 0 passes a cart item's product id to an
 * out-of-stock listener. Id 3 passes a recent search string to its listener. Id 1 validates the
 * social-media form, then either opens the remove dialog or submits. Id 2 hands entered text to a
 * feedback component's listener, id 4 toggles a task list, and any other id closes a bottom sheet
 * and then either starts the end-visit screen or requests location. Every cast uses `as`, so a
 * target or argument of the wrong type throws ClassCastException when the view is clicked.
 */
package app.cart.ui

import android.content.Intent
import android.util.Patterns
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.view.accountmanagement.social_media.AccountSocialMediaActivity
import com.mobile.gro247.view.components.FeedbackComponet
import com.mobile.gro247.view.fos.adapter.SearchOutletAdapter
import com.mobile.gro247.view.fos.fragment.FOSTaskTabFragment
import com.mobile.gro247.view.fos.onboarding.EndVisitActivity
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import app.binding.FosTaskBinding
import app.binding.InputFormBinding2
import app.binding.QuantityDialogBinding

/**
 * The id is fixed at construction, so one listener instance always takes the same branch on every
 * click.
 */
class ActionClickListener(val target: Any?, val argument: Any?, val id:Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(id){
            0->{
                val adapter = target as OutOfStockAdapter
                val productDetails = argument as CartItems
                // When product or product_id is null, the safe call gives null, and toString turns
                // it into the text "null", which is still passed to onNotifyRequested.
                adapter.outOfStockListener.onNotifyRequested(productDetails.product?.product_id.toString())

            }
            3->{
                val adapter = target as SearchOutletAdapter
                val recentSearchedItem = argument as String
                adapter.listener.onTextSelected(recentSearchedItem)
            }
            1->{
                var activity = target as AccountSocialMediaActivity
                var binding = argument as InputFormBinding2
                // hasError marks a format failure in any enabled field. Each is...Invalid flag
                // marks a field left blank while companyDetails already holds an id for that
                // channel, and such a flag leads to the remove dialog below.
                var hasError = false
                var isFacebookInvalid = false
                var isZaloInvalid = false
                var isWhatsappInvalid = false
                var isLineInvalid = false

                // Each channel is checked only when storeConfigData enables it, so a null config
                // skips every check and goes straight to submit.
                if (activity.storeConfigData?.zalo == true) {
                    if (binding.etZolo.text.toString().trim().isNullOrEmpty()) {
                        isZaloInvalid = activity.companyDetails?.company_social_id_zalo?.isNotEmpty() == true
                    } else if (!(Patterns.PHONE.matcher(binding.etZolo.text.toString().trim()).matches() &&
                                binding.etZolo.text.toString().trim().length == activity.whatsappMaxLength) &&
                        !(binding.etZolo.text.toString().trim().matches("[A-Za-z0-9]+".toRegex()) &&
                                binding.etZolo.text.toString().trim().length > 5)
                    ) {
                        // This runs when the trimmed text is neither a phone-pattern match exactly
                        // whatsappMaxLength long nor an alphanumeric string longer than five
                        // characters. For example, "abc123" passes by the second rule, while
                        // "ab12" fails both.
                        activity.showFieldError(
                            binding.tlZolo,
                            activity.getString(R.string.social_media_zolo_error),
                            binding.etZolo,
                            R.drawable.ic_zalo
                        )
                        hasError = true
                        // Clearing the flag here has no effect on the outcome, because every
                        // dialog condition below also requires that hasError is false.
                        isZaloInvalid = false
                    }
                }
                if (activity.storeConfigData?.facebook == true) {
                    if (binding.etFacebook.text.toString().trim().isNullOrEmpty()) {
                        isFacebookInvalid = activity.companyDetails?.company_social_id_facebook?.isNotEmpty() == true
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.etFacebook.text.toString().trim()).matches()) {
                        // The facebook field must match Android's email-address pattern, so any
                        // non-email handle shows this error.
                        activity.showFieldError(
                            binding.tlFacebook,
                            activity.getString(R.string.social_media_facebook_error),
                            binding.etFacebook,
                            R.drawable.ic_facebook
                        )
                        hasError = true
                        isFacebookInvalid = false
                    }
                }
                if (activity.storeConfigData?.whatsapp == true) {
                    if (binding.etWhatsapp.text.toString().trim().isNullOrEmpty()) {
                        isWhatsappInvalid = activity.companyDetails?.company_social_id_whatsapp_number?.isNotEmpty() == true
                    } else if (!(Patterns.PHONE.matcher(binding.etWhatsapp.text.toString().trim()).matches() &&
                                binding.etWhatsapp.text.toString().trim().length == activity.whatsappMaxLength)
                    ) {
                        // With whatsappMaxLength set to 10, a 9-digit entry matches the phone
                        // pattern but fails the length check, so it shows this error.
                        activity.showFieldError(
                            binding.tlWhatsapp,
                            activity.getString(R.string.social_media_whatsapp_error),
                            binding.etWhatsapp,
                            R.drawable.ic_whatsapp
                        )
                        hasError = true
                    }
                }
                if (activity.storeConfigData?.line == true) {
                    if (binding.etLineNumber.text.toString().trim().isNullOrEmpty()) {
                        isLineInvalid = activity.companyDetails?.company_social_id_line?.isNotEmpty() == true
                    } else if (!(Patterns.EMAIL_ADDRESS.matcher(binding.etLineNumber.text.toString().trim()).matches() ||
                                (Patterns.PHONE.matcher(binding.etLineNumber.text.toString().trim())
                                    .matches() && binding.etLineNumber.text.toString().trim().length == activity.whatsappMaxLength))
                    ) {
                        // Line accepts either an email address or a phone-pattern match exactly
                        // whatsappMaxLength characters long.
                        activity.showFieldError(
                            binding.tlLineNumber,
                            activity.getString(R.string.social_media_line_error),
                            binding.etLineNumber,
                            R.drawable.ic_social_line
                        )
                        hasError = true
                    }
                }
                // Any format error blocks both the dialog and the submit. Otherwise any set flag
                // opens the same remove dialog, and submitSocialMedia runs only when no flag is
                // set.
                if (isZaloInvalid && !hasError)  {
                    activity.showRemoveSocialMediaDialog()
                } else if (isWhatsappInvalid && !hasError)  {
                    activity.showRemoveSocialMediaDialog()
                } else if (isFacebookInvalid && !hasError)  {
                    activity.showRemoveSocialMediaDialog()
                } else if (isLineInvalid && !hasError)  {
                    activity.showRemoveSocialMediaDialog()
                } else if (!hasError) {
                    activity.submitSocialMedia()
                }
            }
            2->{
                var component = target as FeedbackComponet
                var binding = argument as QuantityDialogBinding
                val text = binding.input.text?.toString()
                // A null Editable becomes an empty string, so applyReferralCode always receives a
                // non-null value.
                component.listener.applyReferralCode(text?:"")
            }
            4->{
        var fragment = target as FOSTaskTabFragment
        var binding = argument as FosTaskBinding
        fragment.toggleTaskList(binding.completedLayout)
    }
            else->{
        // Ids not matched above land here, with the dialog as target and the landing activity as
        // argument.
        val dialog = target as BottomSheetDialog
        val activity = argument as OutletLandingScreenActivity
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        // The end-visit screen starts only when approvalStatus is "activated" (case ignored) and
        // no end visit has started. Any other state calls requestLocation instead.
        if (activity.approvalStatus.equals("activated", true) && !activity.endVisitStarted){
            try{
                // The launch goes through the navigator's current activity cast to
                // OutletLandingScreenActivity. A null activity does nothing, and any exception
                // from the lookup, cast or launch is caught and ignored.
                val currentActivity = activity.navigator.getCurrentActivity()
                if(currentActivity != null){
                    (currentActivity as OutletLandingScreenActivity).startActivityLauncher.launch(Intent(currentActivity, EndVisitActivity::class.java))
                }
            }catch (e:Exception){
                // do nothing
            }
        }else{
            activity.requestLocation("2","0")
        }
    }
        }
    }

}
