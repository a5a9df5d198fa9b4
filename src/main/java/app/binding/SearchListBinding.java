/*
 * Inflates and binds the search_list layout. Both inflate overloads end in the three-argument
 * version, which inflates without attaching, adds the view to parent only when asked, and passes
 * it to bind. bind looks up nine children in order inside a labeled block and wraps the three
 * included layouts in ErrorCardBinding, ProgressLottieBinding and SuccessCardBinding. On the first
 * missing child it leaves the block and throws a NullPointerException naming that ID.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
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

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final ErrorCardBinding searchBar;

    @NonNull
    public final ProgressLottieBinding toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SuccessCardBinding loadingOverlay;

    @NonNull
    public final TextView emptyText;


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

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the full overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here keeps inflation from attaching, so parent only supplies layout
        // params; the addView call below does the attaching.
        View root = inflater.inflate(R.layout.search_list, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must be non-null in that case or
            // addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept, so a missing view is named in the exception.
        int id;
        // break missingId jumps past the block's end to the exception code, with id still holding
        // the ID that failed; a successful run returns inside the block, so the lines after it run
        // only on a miss.
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The child with ID iv_back fills the searchIcon field.
            id = R.id.iv_back;
            AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.searchInput;
            AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.error_layout;
            View searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            // The nested bind runs only after the null check, so it is never handed null from
            // here.
            ErrorCardBinding binding_searchBar = ErrorCardBinding.bind(searchBar);

            id = R.id.progress_layout;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ProgressLottieBinding binding_toolbar = ProgressLottieBinding.bind(toolbar);

            // The child with ID rv_coupons_list fills recyclerView.
            id = R.id.rv_coupons_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.success_layout;
            View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlay == null) {
                break missingId;
            }
            SuccessCardBinding binding_loadingOverlay = SuccessCardBinding.bind(loadingOverlay);

            id = R.id.empty;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // Looked up as TextView, so an EditText with this ID also matches, since EditText
            // extends TextView.
            id = R.id.edt_coupons_code;
            TextView edtCouponsCode = ViewBindings.findChildViewById(rootView, id);
            if (edtCouponsCode == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast then requires the top element
            // to be a ConstraintLayout.
            return new SearchListBinding((ConstraintLayout) rootView, titleText, searchIcon, searchInput,
                    binding_searchBar, binding_toolbar, recyclerView, binding_loadingOverlay, emptyText,
                    edtCouponsCode);
        }
        // The local String named missingId does not clash with the label of the same name, since
        // Java keeps labels and variables in separate namespaces. With no empty child, for
        // example, id is R.id.empty here and the message ends in that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
