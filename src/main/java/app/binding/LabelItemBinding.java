package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a divider and a label. There is no bind method, so the caller supplies both views.
 */
public final class LabelItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final View divider;

    @NonNull public final TextView labelText;

    @NonNull
    public final ConstraintLayout rootLayout;


    public LabelItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View divider,
            @NonNull TextView labelText
    ,
        @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.divider = divider;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
