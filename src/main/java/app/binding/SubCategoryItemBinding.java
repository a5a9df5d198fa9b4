/*
 * Binds a list item whose ConstraintLayout root holds one CheckBox, found by
 * R.id.checkBoxSubCategory; bind throws with that id's resource name when the box is missing.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class SubCategoryItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    public SubCategoryItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkBoxSubCategory
    ) {
        this.rootView = rootView;
        this.checkBox = checkBoxSubCategory;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SubCategoryItemBinding bind(@NonNull View rootView) {
        // Searches only the root's children, so the CheckBox cannot be the root itself.
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.checkBoxSubCategory);
        if (checkBox == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.checkBoxSubCategory));
        }

        // The root is cast to ConstraintLayout, so a layout with another root type throws
        // ClassCastException here.
        return new SubCategoryItemBinding(
                (ConstraintLayout) rootView,
                checkBox
        );
    }
}
