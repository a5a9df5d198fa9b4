package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.EditText;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a search input with separate suggestion and result lists, plus empty, count and title
 * texts and an included progress binding; only the constructor builds it.
 */
public final class AutocompleteListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AutoCompleteTextView searchInput;

    @NonNull
    public final TextView emptyText;

    /**
     * This is a nested binding rather than a view, so its root is reached through that binding.
     */
    @NonNull
    public final ProgressLottieBinding includedItem;

    @NonNull
    public final RecyclerView suggestionList;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView rvOutletSearch;

    @NonNull
    public final TextView noSearchResult;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final RecyclerView rvRecentSearch;

    @NonNull
    public final EditText acSearchOutlet;

    @NonNull
    public final ProgressLottieBinding progressLayout;

    @NonNull
    public final TextView tvSearchResult;


    public AutocompleteListBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull AutoCompleteTextView searchInput, @NonNull TextView emptyText,
                                    @NonNull ProgressLottieBinding includedItem, @NonNull RecyclerView suggestionList,
                                    @NonNull RecyclerView resultList, @NonNull TextView countText, @NonNull TextView titleText,
                                    @NonNull View divider,
        @NonNull RecyclerView rvOutletSearch,
        @NonNull TextView noSearchResult,
        @NonNull TextView tvCancel,
        @NonNull RecyclerView rvRecentSearch,
        @NonNull EditText acSearchOutlet,
        @NonNull ProgressLottieBinding progressLayout,
        @NonNull TextView tvSearchResult) {
        this.rvOutletSearch = rvOutletSearch;
        this.noSearchResult = noSearchResult;
        this.tvCancel = tvCancel;
        this.rvRecentSearch = rvRecentSearch;
        this.acSearchOutlet = acSearchOutlet;
        this.progressLayout = progressLayout;
        this.tvSearchResult = tvSearchResult;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.emptyText = emptyText;
        this.includedItem = includedItem;
        this.suggestionList = suggestionList;
        this.resultList = resultList;
        this.countText = countText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
