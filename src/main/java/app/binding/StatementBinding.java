/*
 * Binds an already inflated ConstraintLayout that must contain constraintDetails, separator,
 * statement_points, statement_sub_title and statement_title, checked in that order with nested
 * ifs. The first ID not found is recorded by its else branch and named in a NullPointerException;
 * only when all five exist is the constructor called. constraintDetails has to be present for bind
 * to return.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class StatementBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final View separator;
    /**
     * Typed as AppCompatTextView; the layout's statement_points view must be of that class or the
     * cast in bind fails.
     */
    @NonNull
    public final AppCompatTextView pointsText;
    @NonNull
    public final TextView subTitleText;
    @NonNull
    public final TextView titleText;
    
    public StatementBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View separator,
            @NonNull AppCompatTextView pointsText,
            @NonNull TextView subTitleText,
            @NonNull TextView titleText
    ) {
        this.root = rootView;
        this.separator = separator;
        this.pointsText = pointsText;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
    
    @NonNull
    public static StatementBinding bind(@NonNull View view) {
        
        int id;
        ConstraintLayout constraintDetails = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintDetails);
        if (constraintDetails != null) {
            
            // The root is cast once constraintDetails is found, before the remaining lookups, so a
            // root of the wrong type with constraintDetails present fails with ClassCastException
            // even if later IDs are missing.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            
            View separator = ViewBindings.findChildViewById(view, R.id.separator);
            if (separator != null) {
                
                AppCompatTextView pointsText = (AppCompatTextView) ViewBindings.findChildViewById(
                        view, 
                        R.id.statement_points
                );
                
                if (pointsText != null) {
                    
                    TextView subTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.statement_sub_title);
                    if (subTitleText != null) {
                        
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.statement_title);
                        if (titleText != null) {
                            return new StatementBinding(
                                    rootLayout, 
                                    separator, 
                                    pointsText, 
                                    subTitleText, 
                                    titleText
                            );
                        }
                        
                        // Reached only when the first four IDs were found and statement_title was
                        // not; the success path returns before this.
                        id = R.id.statement_title;
                        
                    } else {
                        id = R.id.statement_sub_title;
                    }
                    
                } else {
                    id = R.id.statement_points;
                }
                
            } else {
                id = R.id.separator;
            }
            
        } else {
            id = R.id.constraintDetails;
        }
        
        // Example: if separator is absent, id was set to R.id.separator and the message ends with
        // its entry name, id/separator.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
}
