/*
 * bind takes an inflated root, casts it to ScrollView and fills four fields with findViewById.
 * findViewById returns null for an absent id instead of throwing, so those fields can hold null
 * after bind. getRoot returns the ScrollView.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.TextView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a ScrollView, holding a RecyclerView and a RadioButton.
 */
public final class RadioListBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final RecyclerView outletRcView;

    @NonNull
    public final RadioButton tvOutletName;


    /**
     * Two RecyclerViews and two RadioButtons arrive by position, so swapping same-typed arguments
     * compiles and binds them to the wrong fields.
     */
    public RadioListBinding(@NonNull ScrollView rootView, @NonNull RecyclerView recyclerList,
            @NonNull RadioButton radioButton,
        @NonNull RecyclerView outletRcView,
        @NonNull RadioButton tvOutletName) {
        this.outletRcView = outletRcView;
        this.tvOutletName = tvOutletName;
        this.rootView = rootView;
        this.recyclerList = recyclerList;
        this.radioButton = radioButton;
    }

    /** The shop type row (layout_shop_type_item): its checkable name and its sub-outlet list. */
    @NonNull
    public static RadioListBinding bind(@NonNull View root) {
        // Each findViewById result type is inferred from the matching constructor parameter, so a
        // different widget type at one of these ids throws ClassCastException.
        return new RadioListBinding((ScrollView) root, root.findViewById(R.id.recyclerList),
                root.findViewById(R.id.radioButton), root.findViewById(R.id.outletRcView), root.findViewById(R.id.tvOutletName));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
