/*
 * Wraps a list layout's views in one object: a divider, an icon, a RecyclerView, an empty-state
 * text and a nested ProgressLottieBinding. inflate creates the recycler_list2 tree, optionally
 * attaches it, and fills the fields with direct findViewById calls instead of a separate bind
 * step.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gro247.mobileapp.vn.R;

/**
 * Holds a list screen with a divider, an icon, an empty-state text and an included progress
 * binding; inflate builds it from recycler_list2.xml.
 */
public final class RecyclerListBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ProgressLottieBinding includedItem;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    /**
     * Stores arguments as given, with no checks; parameter order must match the call in inflate.
     */
    public RecyclerListBinding2(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View divider,
            @NonNull AppCompatImageView iconImage,
            @NonNull ProgressLottieBinding includedItem,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView emptyText) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.iconImage = iconImage;
        this.includedItem = includedItem;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /** Inflates the alternate products sheet (recycler_list2.xml) and binds it. */
    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps root as the layout's own top view, which the cast to
        // ConstraintLayout below requires.
        View root = inflater.inflate(R.layout.recycler_list2, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Each child comes from root.findViewById, whose generic return type takes the type of the
        // matching parameter. The included layout's root is wrapped in ProgressLottieBinding
        // before construction, and root must be a ConstraintLayout.
        return new RecyclerListBinding2((ConstraintLayout) root, root.findViewById(R.id.divider),
                root.findViewById(R.id.iconImage), ProgressLottieBinding.bind(root.findViewById(R.id.includedItem)),
                root.findViewById(R.id.recyclerView), root.findViewById(R.id.emptyText));
    }
}
