/*
 * Binds a count row by checking that its three text views exist under the given root and wrapping
 * them together with that root. bind casts the root first and then finds each child in order
 * inside a labeled block. A null result breaks out with id set to the missing view, which is
 * reported by its resource name in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/**
 * Binding for a count row. layoutView and rootView are the same object when built through
 * bind().
 */
public final class ItemCountBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout layoutView;
    @NonNull public final TextView countNumberBar;
    @NonNull public final TextView countNumberLabel;
    @NonNull public final TextView uniqueNameText;

    public ItemCountBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutView, @NonNull TextView countNumberBar, @NonNull TextView countNumberLabel, @NonNull TextView uniqueNameText) {
        this.rootView = rootView;
        this.layoutView = layoutView;
        this.countNumberBar = countNumberBar;
        this.countNumberLabel = countNumberLabel;
        this.uniqueNameText = uniqueNameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    public static @NonNull ItemCountBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when all three children exist.
        ConstraintLayout rootView1 = (ConstraintLayout) rootView;

        int id;
        missingId: {
            // findChildViewById searches only below the root, never the root itself; the order of
            // these three lookups decides which id is named when more than one is absent.
            id = R.id.txt_count_number_bar;
            TextView txtCountNumberBar = ViewBindings.findChildViewById(rootView, id);
            if (txtCountNumberBar == null) {
                break missingId;
            }

            id = R.id.txt_countnumber_label;
            TextView txtCountnumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtCountnumberLabel == null) {
                break missingId;
            }

            id = R.id.txt_unique_name;
            TextView txtUniqueName = ViewBindings.findChildViewById(rootView, id);
            if (txtUniqueName == null) {
                break missingId;
            }

            // rootView1 is passed twice, so layoutView is the root itself rather than a
            // separate child view.
            return new ItemCountBinding(rootView1, rootView1, txtCountNumberBar, txtCountnumberLabel,
                    txtUniqueName);
        }
        // For example, if txt_countnumber_label is absent, id still holds it when the block is
        // left, and the message ends with id/txt_countnumber_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
