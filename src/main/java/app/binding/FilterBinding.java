/*
 * Two entry points build the holder. inflate creates the filter layout under an optional parent
 * and then hands it to bind, while bind takes an already inflated root. bind casts the root to
 * ConstraintLayout and fills every field with plain findViewById calls. These calls return null
 * for an absent id instead of throwing, so a field can hold null after bind. getRoot returns the
 * cast root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.gro247.mobileapp.vn.R;

/**
 * Holds direct references to the views of one filter layout, so callers skip repeated view
 * lookups. Every field is final and set once in the constructor; bind looks them up in filter.xml.
 */
public final class FilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button applyButton;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final TextInputLayout searchLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ExpandableListView filterList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    /**
     * Arguments are matched by position. divider1 to divider3 are three plain Views, and titleText
     * and countText are two TextViews, so swapping any of them compiles and binds the wrong view.
     */
    public FilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button applyButton,
            @NonNull ChipGroup chipGroup, @NonNull ImageView closeIcon,
            @NonNull RecyclerView resultList, @NonNull View divider1, @NonNull View divider2,
            @NonNull View divider3, @NonNull TextInputLayout searchLayout,
            @NonNull EditText searchInput, @NonNull ExpandableListView filterList,
            @NonNull TextView titleText, @NonNull TextView countText) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.chipGroup = chipGroup;
        this.closeIcon = closeIcon;
        this.resultList = resultList;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.filterList = filterList;
        this.titleText = titleText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the product list's filter sheet (filter.xml) and binds it. */
    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
        // root for bind. parent, when given, still supplies LayoutParams built from the XML root's
        // attributes.
        View root = inflater.inflate(R.layout.filter, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterBinding bind(@NonNull View root) {
        // findViewById checks the root and its descendants. The result type of each call is
        // inferred from the matching constructor parameter, so a widget of another type at an id
        // throws ClassCastException here.
        return new FilterBinding((ConstraintLayout) root, root.findViewById(R.id.applyButton),
                root.findViewById(R.id.chipGroup), root.findViewById(R.id.closeIcon),
                root.findViewById(R.id.resultList), root.findViewById(R.id.divider1),
                root.findViewById(R.id.divider2), root.findViewById(R.id.divider3),
                root.findViewById(R.id.searchLayout), root.findViewById(R.id.searchInput),
                root.findViewById(R.id.filterList), root.findViewById(R.id.titleText),
                root.findViewById(R.id.countText));
    }
}
