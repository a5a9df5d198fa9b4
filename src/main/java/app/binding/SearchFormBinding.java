/*
 * Inflates the search_form layout and wraps its root, its search field, its filter and visit
 * lists, its apply, clear-all and close controls, its empty-result labels and a nested progress
 * binding. The only entry point is the three-argument inflate. It finds each view with
 * findViewById, passes null for every nullable slot, and gives one edit text two fields typed
 * EditText and TextView.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.ImageView;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a search form with title, hint, input, clear control and result labels. All fields
 * are final; the title, subtitle, hint, back and clear icons, count and empty label are nullable, as
 * the agent's outlet filter sheet has none of them.
 */
public final class SearchFormBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @Nullable public final TextView titleLabel;
    @Nullable public final AppCompatImageView backIcon;
    @Nullable public final TextView subtitleLabel;
    @Nullable public final TextView hintLabel;
    /**
     * Declared as the framework EditText while the constructor takes an AppCompatEditText, so
     * callers get edit-text methods on it without a cast.
     */
    @NonNull public final android.widget.EditText searchInput;
    @Nullable public final AppCompatImageView clearIcon;
    @Nullable public final TextView resultCount;
    @Nullable public final TextView emptyLabel;


    @NonNull
    public final RecyclerView visitRecyclerview;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final TextView marketArea;

    @NonNull
    public final TextView noMarketFound;

    @NonNull
    public final View clearAll;

    @NonNull
    public final TextView noSearchResults;

    @NonNull
    public final TextView visitArea;

    @NonNull
    public final RecyclerView filterListRecyclerview;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView searchText;

    /**
     * Nested binding of the progressLayout include, built inside inflate by
     * ProgressLottieBinding.bind.
     */
    @NonNull
    public final ProgressLottieBinding progressLayout;

    public SearchFormBinding(@NonNull ConstraintLayout rootView, @Nullable TextView titleLabel, @Nullable AppCompatImageView backIcon, @Nullable TextView subtitleLabel, @Nullable TextView hintLabel, @NonNull AppCompatEditText searchInput, @Nullable AppCompatImageView clearIcon, @Nullable TextView resultCount, @Nullable TextView emptyLabel,
        @NonNull RecyclerView visitRecyclerview,
        @NonNull Button btnApply,
        @NonNull TextView marketArea,
        @NonNull TextView noMarketFound,
        @NonNull View clearAll,
        @NonNull TextView noSearchResults,
        @NonNull TextView visitArea,
        @NonNull RecyclerView filterListRecyclerview,
        @NonNull ImageView closeImage,
        @NonNull TextView searchText,
        @NonNull ProgressLottieBinding progressLayout) {
        this.visitRecyclerview = visitRecyclerview;
        this.btnApply = btnApply;
        this.marketArea = marketArea;
        this.noMarketFound = noMarketFound;
        this.clearAll = clearAll;
        this.noSearchResults = noSearchResults;
        this.visitArea = visitArea;
        this.filterListRecyclerview = filterListRecyclerview;
        this.closeImage = closeImage;
        this.searchText = searchText;
        this.progressLayout = progressLayout;
        this.rootView = rootView;
        this.titleLabel = titleLabel;
        this.backIcon = backIcon;
        this.subtitleLabel = subtitleLabel;
        this.hintLabel = hintLabel;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.resultCount = resultCount;
        this.emptyLabel = emptyLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /** The agent's outlet filter sheet (search_form); the search box is both searchInput and searchText. */
    @NonNull
    public static SearchFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root that the cast
        // and lookups need, while a non-null parent still gives that root LayoutParams. addView
        // then attaches it by hand and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.search_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast to AppCompatEditText is inferred from the assignment: if searchText is another
        // class this throws ClassCastException, and if it is absent, search is null and that null
        // fills both fields.
        AppCompatEditText search = root.findViewById(R.id.searchText);
        // Argument order is the root, then seven nulls placed around search, then the remaining
        // ids in the constructor's order; none of these lookup results is null-checked.
        return new SearchFormBinding((ConstraintLayout) root, null, null, null, null, search, null, null, null,
            root.findViewById(R.id.visitRecyclerview), root.findViewById(R.id.btnApply), root.findViewById(R.id.marketArea),
            root.findViewById(R.id.noMarketFound), root.findViewById(R.id.clearAll), root.findViewById(R.id.noSearchResults),
            root.findViewById(R.id.visitArea), root.findViewById(R.id.filterListRecyclerview), root.findViewById(R.id.closeImage),
            search, ProgressLottieBinding.bind(root.findViewById(R.id.progressLayout)));
    }
}
