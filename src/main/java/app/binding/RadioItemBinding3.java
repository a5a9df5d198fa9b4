package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root and one RadioButton; there is no bind or inflate, so callers build
 * it directly.
 */
public final class RadioItemBinding3 implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final RadioButton radioButton;

    public RadioItemBinding3(@NonNull ConstraintLayout rootLayout, @NonNull RadioButton radioButton) {
        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
    }

    @Override @NonNull public final View getRoot() { return rootLayout; }
}
