/*
 * Inflates radio_item3 and returns a binding holding its root and the radio button found inside
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gro247.mobileapp.vn.R;

/**
 * Holds a ConstraintLayout root and one RadioButton (layout radio_item3).
 */
public final class RadioItemBinding3 implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final RadioButton radioButton;

    public RadioItemBinding3(@NonNull ConstraintLayout rootLayout, @NonNull RadioButton radioButton) {
        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
    }

    @Override @NonNull public final View getRoot() { return rootLayout; }

    @NonNull
    public static RadioItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for it, while false defers
        // attaching. The check below attaches only when asked and a parent exists, so a null
        // parent with attachToParent true just yields a detached view.
        View v = inflater.inflate(R.layout.radio_item3, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(v);
        }
        // The radio button comes from a plain findViewById on the new root, and the cast requires
        // the root to be a ConstraintLayout.
        return new RadioItemBinding3((ConstraintLayout) v, v.findViewById(R.id.radioButton));
    }
}
