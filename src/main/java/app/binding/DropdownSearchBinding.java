/*
 * Resolves the dropdown_search layout into typed fields: inflate builds the view tree without a
 * parent and hands it to bind, which looks each child up by ID and wraps the two included sections
 * in their own SalesInfoBinding and ProgressLottieBinding objects.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/**
 * Binding class for the dropdown search component layout.
 */
public final class DropdownSearchBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    /** Binding for the included sales information section. */
    @NonNull
    public final SalesInfoBinding includedSection;

    /**
     * Nested binding built in bind from the child with ID includedToolbar, not a View.
     */
    @NonNull
    public final ProgressLottieBinding includedToolbar;

    /** Auto-complete input field. */
    @NonNull
    public final AutoCompleteTextView autoCompleteInput;

    public DropdownSearchBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon,
            @NonNull SalesInfoBinding includedSection,
            @NonNull ProgressLottieBinding includedToolbar,
            @NonNull AutoCompleteTextView autoCompleteInput) {
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.includedSection = includedSection;
        this.includedToolbar = includedToolbar;
        this.autoCompleteInput = autoCompleteInput;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DropdownSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the view comes back unattached and the XML root's
        // layout_* attributes have no parent to apply to; the caller adds getRoot to its
        // container.
        return bind(inflater.inflate(R.layout.dropdown_search, null, false));
    }

    /** Binds layout dropdown_search: the search row, the progress include and the sales section include. */
    @NonNull
    public static DropdownSearchBinding bind(@NonNull View rootView) {
        // The cast needs the layout's top element to be a ConstraintLayout. Each findChildViewById
        // result is passed on as returned, its type inferred from the matching constructor
        // parameter, and the included views go straight into the nested bind methods, where
        // SalesInfoBinding.bind checks its own children.
        return new DropdownSearchBinding((ConstraintLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.firstIcon),
                ViewBindings.findChildViewById(rootView, R.id.secondIcon),
                SalesInfoBinding.bind(ViewBindings.findChildViewById(rootView, R.id.includedSection)),
                ProgressLottieBinding.bind(ViewBindings.findChildViewById(rootView, R.id.includedToolbar)),
                ViewBindings.findChildViewById(rootView, R.id.autoCompleteInput));
    }
}
