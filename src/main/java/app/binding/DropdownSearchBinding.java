package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding class for the dropdown search component layout.
 */
public final class DropdownSearchBinding implements ViewBinding {

    /**
     * Root layout returned by getRoot().
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The two icons differ only by argument position in the constructor.
     */
    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    /** Binding for the included sales information section. */
    @NonNull
    public final SalesInfoBinding includedSection;

    /**
     * Nested binding for an included layout; its own root is a view inside this layout.
     */
    @NonNull
    public final ProgressLottieBinding includedToolbar;

    /** Auto-complete input field. */
    @NonNull
    public final AutoCompleteTextView autoCompleteInput;

    /**
     * The nested bindings must already be built by the caller; this constructor only stores
     * references.
     */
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

    /**
     * Returns root, not the root of either nested binding.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
