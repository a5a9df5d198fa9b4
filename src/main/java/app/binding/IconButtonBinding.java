/*
 * Inflates the icon_button layout with no parent and keeps its ConstraintLayout root, one button
 * and one image as final fields. getRoot returns that root for the caller to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gro247.mobileapp.vn.R;

public final class IconButtonBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final AppCompatButton actionButton;
    @NonNull public final ImageView iconView;

    public IconButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionButton, @NonNull ImageView iconView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static IconButtonBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.icon_button, null, false);
        // btn_continue becomes actionButton and success_image becomes iconView; there is no null
        // check here, so an id absent from the layout leaves that field null.
        return new IconButtonBinding((ConstraintLayout) root, root.findViewById(R.id.btn_continue),
                root.findViewById(R.id.success_image));
    }

}
