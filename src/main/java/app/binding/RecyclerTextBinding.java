/*
 * Wraps the recycler_text layout: a ConstraintLayout root holding a RecyclerView and a label.
 * inflate creates the tree with no parent and hands it to bind, which casts the root, finds
 * rvOrderItems and tv_no_item among its children, and stores the root as both rootView and
 * rootLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerTextBinding implements ViewBinding {
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView labelText;

    @NonNull
    public final ConstraintLayout rootView;


    @NonNull
    public final ConstraintLayout rootLayout;

    public RecyclerTextBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView itemList,
            @NonNull TextView labelText,
        @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.itemList = itemList;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflater builds no layout params, so layout_* attributes on
        // the layout's root are ignored.
        return bind(inflater.inflate(R.layout.recycler_text, null, false));
    }

    @NonNull
    public static RecyclerTextBinding bind(@NonNull View rootView) {
        // The cast requires the given view to be a ConstraintLayout, and the same object then
        // fills both root fields.
        ConstraintLayout root = (ConstraintLayout) rootView;
        return new RecyclerTextBinding(root, ViewBindings.findChildViewById(rootView, R.id.rvOrderItems),
                ViewBindings.findChildViewById(rootView, R.id.tv_no_item), root);
    }
}
