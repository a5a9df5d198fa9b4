/*
 * Inflates or binds the list_binding2 layout, whose ConstraintLayout top holds a required
 * RecyclerView with ID recycler_view. Both inflate overloads end in bind, so the missing-view
 * check is the same however the binding is made.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
    

  @NonNull
  public static ListBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBinding2 inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets parent supply layout params; the view is added
    // separately only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(com.gro247.mobileapp.vn.R.layout.list_binding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBinding2 bind(@NonNull View rootView) {
    int id;
    // A break leaves id as recycler_view, whose resource name goes into the exception.
    missingId: {
      id = com.gro247.mobileapp.vn.R.id.recycler_view;
      RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new ListBinding2((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
