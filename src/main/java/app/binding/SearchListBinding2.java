/*
 * Binds the search_list2 layout, where one back icon, one search icon, one list and two progress
 * includes are each exposed under two field names. inflate creates the tree without a parent and
 * passes it to bind. bind finds each view once and passes the same reference into both of its
 * fields, so the two names of a pair always hold the same object.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchListBinding2 implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView leadingIcon;
    @NonNull public final ImageView trailingIcon;
    /**
     * topEmptyBinding and progressLayoutComplete hold one ProgressLottieBinding;
     * bottomEmptyBinding and progressLayout hold the other.
     */
    @NonNull public final ProgressLottieBinding topEmptyBinding;
    @NonNull public final ProgressLottieBinding bottomEmptyBinding;
    @NonNull public final RecyclerView resultsList;
    @NonNull public final AutoCompleteTextView searchInput;


    @NonNull
    public final ProgressLottieBinding progressLayoutComplete;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final RecyclerView recyclerStore;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ProgressLottieBinding progressLayout;

    public SearchListBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView leadingIcon, @NonNull ImageView trailingIcon, @NonNull ProgressLottieBinding topEmptyBinding, @NonNull ProgressLottieBinding bottomEmptyBinding, @NonNull RecyclerView resultsList, @NonNull AutoCompleteTextView searchInput,
        @NonNull ProgressLottieBinding progressLayoutComplete,
        @NonNull ImageView imgSearch,
        @NonNull RecyclerView recyclerStore,
        @NonNull ImageView imgBack,
        @NonNull ProgressLottieBinding progressLayout) {
        this.progressLayoutComplete = progressLayoutComplete;
        this.imgSearch = imgSearch;
        this.recyclerStore = recyclerStore;
        this.imgBack = imgBack;
        this.progressLayout = progressLayout;
        this.rootView = rootView;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.topEmptyBinding = topEmptyBinding;
        this.bottomEmptyBinding = bottomEmptyBinding;
        this.resultsList = resultsList;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.search_list2, null, false));
    }

    /**
     * Binds layout search_list2: the back icon (leadingIcon, imgBack), the search icon
     * (trailingIcon, imgSearch), the search field, the list (resultsList, recyclerStore) and the
     * first-page and next-page progress includes.
     */
    @NonNull
    public static SearchListBinding2 bind(@NonNull View rootView) {
        // Each view is looked up once, with no null check afterwards, so an absent id leaves null
        // in both fields of its pair.
        ImageView back = ViewBindings.findChildViewById(rootView, R.id.imgBack);
        ImageView search = ViewBindings.findChildViewById(rootView, R.id.imgSearch);
        RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.recyclerStore);
        // The include's root goes to ProgressLottieBinding.bind straight from the lookup, so that
        // bind receives null if the include is absent.
        ProgressLottieBinding firstPage = ProgressLottieBinding.bind(ViewBindings.findChildViewById(rootView, R.id.progressLayoutComplete));
        ProgressLottieBinding nextPage = ProgressLottieBinding.bind(ViewBindings.findChildViewById(rootView, R.id.progressLayout));
        // The first seven arguments are root, leading, trailing, top, bottom, list and
        // searchInput; the last five repeat firstPage, search, list, back and nextPage for the
        // second set of names. The searchInput lookup is cast to AutoCompleteTextView by the
        // parameter type.
        return new SearchListBinding2((ConstraintLayout) rootView, back, search, firstPage, nextPage, list,
                ViewBindings.findChildViewById(rootView, R.id.searchInput),
                firstPage, search, list, back, nextPage);
    }
}
