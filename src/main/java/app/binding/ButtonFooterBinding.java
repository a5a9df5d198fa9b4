/*
 * Binds a footer of a button and a divider inside a ConstraintLayout. bind finds both children by
 * id and builds the holder, or fails with the resource name of the first id it could not find. The
 * holder only stores references, and getRoot hands back the layout root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class ButtonFooterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final View divider;

    public ButtonFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionButton, @NonNull View divider) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonFooterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to one shared throw. Because id is
        // reassigned before each lookup, it holds the id last tried, so the message names that
        // view.
        missingId: {
            id = R.id.actionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than NullPointerException.
            return new ButtonFooterBinding((ConstraintLayout) rootView, actionButton, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
