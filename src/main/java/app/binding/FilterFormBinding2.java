/*
 * Holds final references to a filter form's views, rooted in a NestedScrollView; the constructor
 * stores views already resolved elsewhere and getRoot returns the scroll view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mobile.gro247.widget.CustomSpinner;

/**
 * Binding class for the filter form layout.
 */
public final class FilterFormBinding2 implements ViewBinding {

    /**
     * Returned by getRoot, so this NestedScrollView, not an inner layout, is what gets attached to
     * a parent.
     */
    @NonNull
    public final NestedScrollView scrollRoot;

    @NonNull
    public final TextInputEditText searchInput;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView dropIcon;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * firstSpinner and secondSpinner share the CustomSpinner type, so only constructor argument
     * order decides which view each field holds.
     */
    @NonNull
    public final CustomSpinner firstSpinner;

    @NonNull
    public final CustomSpinner secondSpinner;

    /** Layout container for the text input field. */
    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Stores the eight arguments in declaration order without checks; the NonNull annotations do
     * not stop a null being stored.
     */
    public FilterFormBinding2(@NonNull NestedScrollView scrollRoot,
            @NonNull TextInputEditText searchInput,
            @NonNull ImageView clearIcon,
            @NonNull ImageView dropIcon,
            @NonNull RecyclerView recyclerView,
            @NonNull CustomSpinner firstSpinner,
            @NonNull CustomSpinner secondSpinner,
            @NonNull TextInputLayout inputLayout) {
        this.scrollRoot = scrollRoot;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.dropIcon = dropIcon;
        this.recyclerView = recyclerView;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.inputLayout = inputLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return scrollRoot;
    }
}
