/*
 * Binds an already inflated ConstraintLayout that must contain five children: a plain View under
 * divider_view1 and four TextViews under outstanding_amount_label,
 * outstanding_due_amt_description, outstanding_due_date and outstanding_pay_option_label. bind
 * looks them up in that order with nested ifs; the first one not found has its ID recorded in the
 * matching else, and that resource name is thrown in a NullPointerException. When all five exist,
 * the root cast runs and the constructor stores each view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class OutstandingBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    /**
     * Typed as View, so any widget under divider_view1 is accepted without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final TextView dueDescription;
    @NonNull
    public final TextView dueDate;
    @NonNull
    public final TextView payOptionLabel;
    
    public OutstandingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View divider,
            @NonNull TextView amountLabel,
            @NonNull TextView dueDescription,
            @NonNull TextView dueDate,
            @NonNull TextView payOptionLabel
    ) {
        this.root = rootView;
        this.divider = divider;
        this.amountLabel = amountLabel;
        this.dueDescription = dueDescription;
        this.dueDate = dueDate;
        this.payOptionLabel = payOptionLabel;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
    
    @NonNull
    public static OutstandingBinding bind(@NonNull View view) {
        
        // Assigned only on failure paths; the success path returns before it is read.
        int id;
        View divider = ViewBindings.findChildViewById(view, R.id.divider_view1);
        if (divider != null) {
            TextView amountLabel = (TextView) ViewBindings.findChildViewById(view, R.id.outstanding_amount_label);
            if (amountLabel != null) {
                TextView dueDescription = (TextView) ViewBindings.findChildViewById(view, R.id.outstanding_due_amt_description);
                if (dueDescription != null) {
                    TextView dueDate = (TextView) ViewBindings.findChildViewById(view, R.id.outstanding_due_date);
                    if (dueDate != null) {
                        TextView payOptionLabel = (TextView) ViewBindings.findChildViewById(view, R.id.outstanding_pay_option_label);
                        if (payOptionLabel != null) {
                            // The root cast happens here, after every child was found, so a wrong
                            // root type shows as ClassCastException only when no ID is missing.
                            return new OutstandingBinding(
                                    (ConstraintLayout) view, 
                                    divider, 
                                    amountLabel, 
                                    dueDescription,
                                    dueDate, 
                                    payOptionLabel
                            );
                        }
                        
                        // Example: if the first four are found and outstanding_pay_option_label is
                        // not, control falls past the if to here, and the message names that ID.
                        id = R.id.outstanding_pay_option_label;
                    } else {
                        id = R.id.outstanding_due_date;
                    }
                } else {
                    id = R.id.outstanding_due_amt_description;
                }
            } else {
                id = R.id.outstanding_amount_label;
            }
        } else {
            id = R.id.divider_view1;
        }
        
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
}
