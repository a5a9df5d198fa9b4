/*
 * Binds an already inflated view whose top is a ConstraintLayout holding one required TextView
 * with ID tv_days, throwing NullPointerException with its resource name if it is absent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class DaysBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    /**
     * Holds the same object as root: bind passes the cast view for both, so the two fields are
     * interchangeable.
     */
    @NonNull
    public final ConstraintLayout daysLayout;
    @NonNull
    public final TextView daysText;
    
    public DaysBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout daysLayout,
            @NonNull TextView daysText
    ) {
        this.root = rootView;
        this.daysLayout = daysLayout;
        this.daysText = daysText;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
    
    @NonNull
    public static DaysBinding bind(@NonNull View view) {
        
        // The cast comes before the tv_days lookup, so a root of the wrong type fails with
        // ClassCastException before a missing child is reported.
        ConstraintLayout daysLayout = (ConstraintLayout) view;
        
        TextView daysText = (TextView) ViewBindings.findChildViewById(
                view, 
                R.id.tv_days
        );
        
        if (daysText == null) {
            String missingId = view.getResources().getResourceName(R.id.tv_days);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        return new DaysBinding(daysLayout, daysLayout, daysText);
    }
    
}
