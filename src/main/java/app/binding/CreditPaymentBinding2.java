/*
 * Binds an already inflated credit payment layout, checking twenty-two child IDs one by one and
 * keeping nineteen of them, plus the root, in public fields. bind nests one if per lookup, each
 * inside the previous, so the first ID not found in the order below falls to its own else branch,
 * which records that ID; control then leaves every enclosing if without another lookup. The
 * recorded ID's resource name is put in a NullPointerException. Only when all lookups succeed is
 * the constructor called, and it copies its twenty arguments into the fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class CreditPaymentBinding2 implements ViewBinding {
    
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;
    
    /**
     * Found under available_bal_t_vw and cast to AppCompatTextView, so the layout's view must be
     * of that class.
     */
    @NonNull
    public final AppCompatTextView availableBalanceText;
    /**
     * Found under button_outstanding.
     */
    @NonNull
    public final Button outstandingButton;
    /**
     * Found under button_update.
     */
    @NonNull
    public final Button updateButton;
    /**
     * Found under credit_desc_layout.
     */
    @NonNull
    public final ConstraintLayout creditDescLayout;
    /**
     * Found under credit_duration_t_vw; creditDurationDescText comes from the same ID with the
     * _desc suffix.
     */
    @NonNull
    public final AppCompatTextView creditDurationText;
    @NonNull
    public final AppCompatTextView creditDurationDescText;
    /**
     * Found under div and kept as a plain View, so no cast is applied to it.
     */
    @NonNull
    public final View divider;
    /**
     * Found under error_credit_layout.
     */
    @NonNull
    public final ConstraintLayout errorCreditLayout;
    /**
     * Found under insufficient_credit_error_t_vw, while insufficientCreditText comes from
     * insufficient_credit_t_vw; the two IDs differ only by the error part.
     */
    @NonNull
    public final TextView insufficientCreditErrorText;
    @NonNull
    public final TextView insufficientCreditText;
    /**
     * Found under outstanding_amount_t_vw; outstandingText comes from outstanding_t_vw.
     */
    @NonNull
    public final AppCompatTextView outstandingAmountText;
    @NonNull
    public final TextView outstandingText;
    /**
     * Found under payment_icon_one; paymentIconTwo comes from payment_icon_two.
     */
    @NonNull
    public final ImageView paymentIconOne;
    @NonNull
    public final ImageView paymentIconTwo;
    /**
     * Found under radiobutton_payment.
     */
    @NonNull
    public final RadioButton paymentRadio;
    /**
     * Found under radiobutton_payment_credit.
     */
    @NonNull
    public final RadioButton creditRadio;
    /**
     * Found under sanctioned_amount_t_vw, the first lookup after the root cast.
     */
    @NonNull
    public final AppCompatTextView sanctionedAmountText;
    /**
     * Found under success_credit_layout.
     */
    @NonNull
    public final ConstraintLayout successCreditLayout;
    /**
     * Found under textview_payment_label; bind checks textview_payment_label_credit right after
     * it.
     */
    @NonNull
    public final TextView paymentLabelText;
    
    /**
     * Copies each argument into the field of the same name with no lookup or check, so a binding
     * built directly does not go through the presence checks bind makes.
     */
    public CreditPaymentBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView availableBalanceText,
            @NonNull Button outstandingButton,
            @NonNull Button updateButton,
            @NonNull ConstraintLayout creditDescLayout,
            @NonNull AppCompatTextView creditDurationText,
            @NonNull AppCompatTextView creditDurationDescText,
            @NonNull View divider,
            @NonNull ConstraintLayout errorCreditLayout,
            @NonNull TextView insufficientCreditErrorText,
            @NonNull TextView insufficientCreditText,
            @NonNull AppCompatTextView outstandingAmountText,
            @NonNull TextView outstandingText, 
            @NonNull ImageView paymentIconOne,
            @NonNull ImageView paymentIconTwo,
            @NonNull RadioButton paymentRadio, 
            @NonNull RadioButton creditRadio,
            @NonNull AppCompatTextView sanctionedAmountText,
            @NonNull ConstraintLayout successCreditLayout,
            @NonNull TextView paymentLabelText
    ) {
        this.root = rootView;
        this.availableBalanceText = availableBalanceText;
        this.outstandingButton = outstandingButton;
        this.updateButton = updateButton;
        this.creditDescLayout = creditDescLayout;
        this.creditDurationText = creditDurationText;
        this.creditDurationDescText = creditDurationDescText;
        this.divider = divider;
        this.errorCreditLayout = errorCreditLayout;
        this.insufficientCreditErrorText = insufficientCreditErrorText;
        this.insufficientCreditText = insufficientCreditText;
        this.outstandingAmountText = outstandingAmountText;
        this.outstandingText = outstandingText;
        this.paymentIconOne = paymentIconOne;
        this.paymentIconTwo = paymentIconTwo;
        this.paymentRadio = paymentRadio;
        this.creditRadio = creditRadio;
        this.sanctionedAmountText = sanctionedAmountText;
        this.successCreditLayout = successCreditLayout;
        this.paymentLabelText = paymentLabelText;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
    
    @NonNull
    public static CreditPaymentBinding2 bind(@NonNull View view) {
        
        // Only the else branches and the step after the innermost if assign id; the success path
        // returns before the throw, so id is always set when it is read.
        int id;
        // alert_img_vw is looked up first and must be present for bind to return; each cast below
        // raises ClassCastException if the view under that ID is of another class.
        AppCompatImageView alertImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.alert_img_vw);
        if (alertImage != null) {
            
            // Each further lookup runs only inside the if of the one before, so the order here is
            // the order in which misses are reported.
            AppCompatTextView availableBalanceText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.available_bal_t_vw);
            if (availableBalanceText != null) {
                
                Button outstandingButton = (Button) ViewBindings.findChildViewById(view, R.id.button_outstanding);
                if (outstandingButton != null) {
                    
                    Button updateButton = (Button) ViewBindings.findChildViewById(view, R.id.button_update);
                    if (updateButton != null) {
                        
                        ConstraintLayout creditDescLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.credit_desc_layout);
                        if (creditDescLayout != null) {
                            
                            AppCompatTextView creditDurationText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.credit_duration_t_vw);
                            if (creditDurationText != null) {
                                
                                AppCompatTextView creditDurationDescText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.credit_duration_t_vw_desc);
                                if (creditDurationDescText != null) {
                                    
                                    View divider = ViewBindings.findChildViewById(view, R.id.div);
                                    if (divider != null) {
                                        
                                        ConstraintLayout errorCreditLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.error_credit_layout);
                                        if (errorCreditLayout != null) {
                                            
                                            TextView insufficientCreditErrorText = (TextView) ViewBindings.findChildViewById(view, R.id.insufficient_credit_error_t_vw);
                                            if (insufficientCreditErrorText != null) {
                                                
                                                TextView insufficientCreditText = (TextView) ViewBindings.findChildViewById(view, R.id.insufficient_credit_t_vw);
                                                if (insufficientCreditText != null) {
                                                    
                                                    // insufficient_order must be present as a
                                                    // ConstraintLayout for bind to return.
                                                    ConstraintLayout insufficientOrder = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.insufficient_order);
                                                    if (insufficientOrder != null) {
                                                        
                                                        AppCompatTextView outstandingAmountText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.outstanding_amount_t_vw);
                                                        if (outstandingAmountText != null) {
                                                            
                                                            TextView outstandingText = (TextView) ViewBindings.findChildViewById(view, R.id.outstanding_t_vw);
                                                            if (outstandingText != null) {
                                                                
                                                                ImageView paymentIconOne = (ImageView) ViewBindings.findChildViewById(view, R.id.payment_icon_one);
                                                                if (paymentIconOne != null) {
                                                                    
                                                                    ImageView paymentIconTwo = (ImageView) ViewBindings.findChildViewById(view, R.id.payment_icon_two);
                                                                    if (paymentIconTwo != null) {
                                                                        
                                                                        RadioButton paymentRadio = (RadioButton) ViewBindings.findChildViewById(view, R.id.radiobutton_payment);
                                                                        if (paymentRadio != null) {
                                                                            
                                                                            RadioButton creditRadio = (RadioButton) ViewBindings.findChildViewById(view, R.id.radiobutton_payment_credit);
                                                                            if (creditRadio != null) {
                                                                                
                                                                                // The root cast sits after eighteen lookups, so a
                                                                                // root that is not a ConstraintLayout but has all
                                                                                // eighteen children fails here with
                                                                                // ClassCastException; if any of those IDs is absent,
                                                                                // the NullPointerException for it comes first.
                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                
                                                                                AppCompatTextView sanctionedAmountText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.sanctioned_amount_t_vw);
                                                                                if (sanctionedAmountText != null) {
                                                                                    
                                                                                    ConstraintLayout successCreditLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.success_credit_layout);
                                                                                    if (successCreditLayout != null) {
                                                                                        
                                                                                        TextView paymentLabelText = (TextView) ViewBindings.findChildViewById(view, R.id.textview_payment_label);
                                                                                        if (paymentLabelText != null) {
                                                                                            
                                                                                            // textview_payment_label_credit is the last required
                                                                                            // ID; it must be found for the constructor to run.
                                                                                            TextView paymentLabelCreditText = (TextView) ViewBindings.findChildViewById(view, R.id.textview_payment_label_credit);
                                                                                            if (paymentLabelCreditText != null) {
                                                                                                // Argument order must match the constructor's
                                                                                                // parameter list; swapping two views of the same
                                                                                                // type, such as the two radio buttons or the two
                                                                                                // payment icons, would compile and bind each field
                                                                                                // to the wrong view.
                                                                                                return new CreditPaymentBinding2(
                                                                                                        root,
                                                                                                        availableBalanceText,
                                                                                                        outstandingButton,
                                                                                                        updateButton,
                                                                                                        creditDescLayout,
                                                                                                        creditDurationText,
                                                                                                        creditDurationDescText,
                                                                                                        divider,
                                                                                                        errorCreditLayout,
                                                                                                        insufficientCreditErrorText,
                                                                                                        insufficientCreditText,
                                                                                                        outstandingAmountText,
                                                                                                        outstandingText,
                                                                                                        paymentIconOne,
                                                                                                        paymentIconTwo,
                                                                                                        paymentRadio,
                                                                                                        creditRadio,
                                                                                                        sanctionedAmountText,
                                                                                                        successCreditLayout,
                                                                                                        paymentLabelText
                                                                                                );
                                                                                            }
                                                                                            
                                                                                            // Reached only when every ID but
                                                                                            // textview_payment_label_credit was found; the
                                                                                            // success path has already returned above.
                                                                                            id = R.id.textview_payment_label_credit;
                                                                                            
                                                                                        } else {
                                                                                            // Each else records the ID its if tested. Example:
                                                                                            // if radiobutton_payment is absent, its else sets id
                                                                                            // to R.id.radiobutton_payment and no later lookup
                                                                                            // runs, so sanctioned_amount_t_vw is never checked.
                                                                                            id = R.id.textview_payment_label;
                                                                                        }
                                                                                        
                                                                                    } else {
                                                                                        id = R.id.success_credit_layout;
                                                                                    }
                                                                                    
                                                                                } else {
                                                                                    id = R.id.sanctioned_amount_t_vw;
                                                                                }
                                                                                
                                                                            } else {
                                                                                id = R.id.radiobutton_payment_credit;
                                                                            }
                                                                            
                                                                        } else {
                                                                            id = R.id.radiobutton_payment;
                                                                        }
                                                                        
                                                                    } else {
                                                                        id = R.id.payment_icon_two;
                                                                    }
                                                                    
                                                                } else {
                                                                    id = R.id.payment_icon_one;
                                                                }
                                                                
                                                            } else {
                                                                id = R.id.outstanding_t_vw;
                                                            }
                                                            
                                                        } else {
                                                            id = R.id.outstanding_amount_t_vw;
                                                        }
                                                        
                                                    } else {
                                                        id = R.id.insufficient_order;
                                                    }
                                                    
                                                } else {
                                                    id = R.id.insufficient_credit_t_vw;
                                                }
                                                
                                            } else {
                                                id = R.id.insufficient_credit_error_t_vw;
                                            }
                                            
                                        } else {
                                            id = R.id.error_credit_layout;
                                        }
                                        
                                    } else {
                                        id = R.id.div;
                                    }
                                    
                                } else {
                                    id = R.id.credit_duration_t_vw_desc;
                                }
                                
                            } else {
                                id = R.id.credit_duration_t_vw;
                            }
                            
                        } else {
                            id = R.id.credit_desc_layout;
                        }
                        
                    } else {
                        id = R.id.button_update;
                    }
                    
                } else {
                    id = R.id.button_outstanding;
                }
                
            } else {
                id = R.id.available_bal_t_vw;
            }
            
        } else {
            // Reached when alert_img_vw is absent; no other lookup has run, so only this ID is
            // reported even if more are missing.
            id = R.id.alert_img_vw;
        }
        
        // getResourceName returns the full package:type/entry name, so when alert_img_vw is the
        // first miss the message ends with id/alert_img_vw.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
}
