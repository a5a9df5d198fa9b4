/*
 * Binds a location title layout. bind casts the root to ConstraintLayout, finds the title text and
 * a child layout with id rootLayout, and builds the holder. When either child is absent, it throws
 * a NullPointerException carrying that id's resource name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class LocationTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;


    public LocationTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull AppCompatTextView titleText,
        @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationTitleBinding bind(@NonNull View rootView) {
        ConstraintLayout container = (ConstraintLayout) rootView;

        // Each lookup throws right away rather than jumping to a shared throw block, so the two
        // checks stand alone and either can be moved without touching the other.
        int id = R.id.tv_location_title;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.rootLayout);
        if (rootLayout == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rootLayout)));
        }
        // The cast root is passed twice, so rootView and container refer to the same object.
        // rootLayout is whatever view the lookup returned for its id, held apart from those two.
        return new LocationTitleBinding(container, container, titleText, rootLayout);
    }
}
