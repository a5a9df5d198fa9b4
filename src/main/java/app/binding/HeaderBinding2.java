/*
 * Binds R.layout.header2: a divider, an included layout wrapped as ProgressLottie2Binding, a
 * content ConstraintLayout and a label. inflate hands the inflated root to bind, which checks the
 * four ids in order. bind throws with the resource name of the first missing one, or returns a
 * binding whose root is the layout's ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class HeaderBinding2 implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    @NonNull public final View divider;

    @NonNull public final ProgressLottie2Binding headerInclude;

    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final TextView labelText;

    public HeaderBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull View divider,
            @NonNull ProgressLottie2Binding headerInclude,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView labelText
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.headerInclude = headerInclude;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params. Attaching is
        // done separately, so root is the header view rather than the parent.
        View root = inflater.inflate(R.layout.header2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding2 bind(@NonNull View rootView) {
        // The id of each lookup is kept, so a missing view is named in the exception.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.header_include;
            View headerIncludeView = ViewBindings.findChildViewById(rootView, id);
            if (headerIncludeView == null) {
                break missingId;
            }
            // The include is converted as soon as it is found, before content_layout and
            // label_text are checked. ProgressLottie2Binding.bind therefore runs even when a later
            // lookup then fails.
            ProgressLottie2Binding headerInclude = ProgressLottie2Binding.bind(headerIncludeView);
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            // All four views exist here; the cast requires the layout root to be a
            // ConstraintLayout.
            return new HeaderBinding2((ConstraintLayout) rootView, divider, headerInclude, contentLayout, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
