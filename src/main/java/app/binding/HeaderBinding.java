/*
 * Binds a header made of a title text and a divider line inside a ConstraintLayout. bind casts the
 * root first, looks up tvHeaderName and then viewLine, and either builds the holder or throws a
 * NullPointerException naming the id that was not found.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull View divider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException even when both children exist.
        ConstraintLayout container = (ConstraintLayout) rootView;
        int missingId;
        // missingId is both the label and the int. Java keeps labels and variables in separate
        // namespaces, so break missingId leaves the block with the int still set to the id last
        // tried.
        missingId: {
            missingId = R.id.tvHeaderName;
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tvHeaderName);
            if (titleText == null) {
                break missingId;
            }

            missingId = R.id.viewLine;
            View divider = ViewBindings.findChildViewById(rootView, R.id.viewLine);
            if (divider == null) {
                break missingId;
            }

            return new HeaderBinding(container, titleText, divider);
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
