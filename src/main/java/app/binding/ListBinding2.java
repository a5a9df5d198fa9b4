package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a root layout and a single RecyclerView. There is no bind method, so the caller supplies
 * both views.
 */
public final class ListBinding2 implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    public ListBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
    
}
