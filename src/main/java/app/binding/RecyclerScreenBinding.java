/*
 * Binds the account management screen. inflate builds the layout and passes its root to bind,
 * which checks each id in order, binds the progress include through ProgressLottieBinding and
 * constructs the binding. A missing id stops bind with a NullPointerException that names the first
 * one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class RecyclerScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View emptyView;

    @NonNull
    public final ProgressLottieBinding progressLayout;

    @NonNull
    public final RecyclerView recyclerView;


    @NonNull
    public final Button deleteAccountButton;

    /**
     * Parameter order differs from field order: recyclerView comes second and deleteAccountButton
     * last. button and deleteAccountButton are both Button, so a swap would compile.
     */
    public RecyclerScreenBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
                                  @NonNull ConstraintLayout container, @NonNull Button button, @NonNull View emptyView,
                                  @NonNull ProgressLottieBinding progressLayout,
        @NonNull Button deleteAccountButton) {
        this.deleteAccountButton = deleteAccountButton;
        this.root = root;
        this.recyclerView = recyclerView;
        this.container = container;
        this.button = button;
        this.emptyView = emptyView;
        this.progressLayout = progressLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_* attributes and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here; passing false returns the layout's
    // own root instead of the parent, and the explicit addView then attaches it. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so on a break it already names the view that was
      // missing.
      id = R.id.account_management_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.accountManagementLayout;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.btn_shop_now;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.tv_empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // The progress include is bound right after it is found, before delete_account_button is
      // checked.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);
      id = R.id.delete_account_button;
      Button deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }
      // The cast needs the layout's top element to be a ConstraintLayout.
      return new RecyclerScreenBinding((ConstraintLayout) rootView, recyclerView, container, button, emptyView,
          progressLayout, deleteAccountButton);

    }
    // getResourceName gives the full package:type/name form, so a missing btn_shop_now yields a
    // message ending in id/btn_shop_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
