package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding class for the search list layout.
 */
public final class SearchListBinding implements ViewBinding {

    /**
     * Root layout returned by getRoot().
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final AppCompatEditText searchInput;

    /**
     * Nested binding; the same binding class backs searchBar in MainScreenBinding.
     */
    @NonNull
    public final ErrorCardBinding searchBar;

    @NonNull
    public final ProgressLottieBinding toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Nested binding for an included layout; its views are reached through it.
     */
    @NonNull
    public final SuccessCardBinding loadingOverlay;

    @NonNull
    public final TextView emptyText;

    /**
     * Stores nine references without checks; the nested bindings must be built by the caller
     * first.
     */

    @NonNull
    public final TextView edtCouponsCode;

    public SearchListBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView titleText,
            @NonNull AppCompatImageView searchIcon,
            @NonNull AppCompatEditText searchInput,
            @NonNull ErrorCardBinding searchBar,
            @NonNull ProgressLottieBinding toolbar,
            @NonNull RecyclerView recyclerView,
            @NonNull SuccessCardBinding loadingOverlay,
            @NonNull TextView emptyText
    ,
        @NonNull TextView edtCouponsCode) {
        this.edtCouponsCode = edtCouponsCode;
        this.root = root;
        this.titleText = titleText;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.searchBar = searchBar;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.loadingOverlay = loadingOverlay;
        this.emptyText = emptyText;
    }

    /**
     * Returns root, not a nested binding's root.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
