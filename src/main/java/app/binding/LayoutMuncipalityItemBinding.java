/*
 * Binds one item row whose root is a LinearLayout holding a divider, an icon and a text label.
 * bind looks up the three children in the order divider, ivCategory, txtViewCategory. Each lookup
 * sets id first, so when one returns null the labeled block is left with id naming it, and the
 * code after the block throws a NullPointerException built from that id's resource name. Only when
 * all three are found does it cast the root and construct the binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/**
 * Represents a category item with icon, label, and divider
 */
public final class LayoutMuncipalityItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View divider;                                    // R.id.divider
    @NonNull
    public final AppCompatImageView categoryIcon;                 // R.id.ivCategory
    @NonNull
    public final TextView categoryLabel;                          // R.id.txtViewCategory

    public LayoutMuncipalityItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull View divider,
            @NonNull AppCompatImageView categoryIcon,
            @NonNull TextView categoryLabel) {
        this.rootView = rootView;
        this.divider = divider;
        this.categoryIcon = categoryIcon;
        this.categoryLabel = categoryLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Creates binding from existing view by looking up child views.
     *
     * @param rootView The category item root linear layout view
     * @return Bound LayoutMuncipalityItemBinding instance
     * @throws NullPointerException if required views are missing
     */
    @NonNull
    public static LayoutMuncipalityItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // findChildViewById returns null when rootView is not a ViewGroup, so a bare view
            // given as root fails on this first lookup with divider named in the message.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivCategory;
            AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
            if (ivCategory == null) {
                break missingId;
            }

            id = R.id.txtViewCategory;
            TextView txtViewCategory = ViewBindings.findChildViewById(rootView, id);
            if (txtViewCategory == null) {
                break missingId;
            }

            // The LinearLayout cast is the last step, so a root of another ViewGroup type fails
            // here with ClassCastException even though all three children exist.
            return new LayoutMuncipalityItemBinding(
                    (LinearLayout) rootView,
                    divider,
                    ivCategory,
                    txtViewCategory);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
