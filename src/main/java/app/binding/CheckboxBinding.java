/*
 * Binds an already inflated view whose top is a ConstraintLayout holding one required
 * AppCompatCheckBox with ID staticCheckbox.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class CheckboxBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final AppCompatCheckBox staticCheckbox;
    
    public CheckboxBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox staticCheckbox) {
        this.root = rootView;
        this.staticCheckbox = staticCheckbox;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
    
    @NonNull
    public static CheckboxBinding bind(@NonNull View view) {
        
        // findChildViewById searches the children of view; the cast is to AppCompatCheckBox, so a
        // view of another class under that ID raises ClassCastException.
        AppCompatCheckBox staticCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(
                view, 
                R.id.staticCheckbox
        );
        
        // A missing checkbox is reported by its resource name before the root cast below, so the
        // missing ID is named even if the root type is also wrong.
        if (staticCheckbox == null) {
            String missingId = view.getResources().getResourceName(R.id.staticCheckbox);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        return new CheckboxBinding((ConstraintLayout) view, staticCheckbox);
    }
    
}
