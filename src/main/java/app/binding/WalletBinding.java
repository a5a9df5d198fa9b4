/*
 * Binds eight child views of the wallet layout, among them two RecyclerViews, plus an included
 * layout held as a nested ProgressLottieBinding. bind finds each by id and throws naming the first
 * id it cannot find. Otherwise it binds the included layout from its found root and then builds
 * this binding with the cast root. The inflate overloads create the tree and end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class WalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noUsedDescription;

  @NonNull
  public final TextView noAvailableDescription;

  /**
   * Typed as plain View, as is noAvailable, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View noUsed;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final RecyclerView rvUsed;

  @NonNull
  public final View noAvailable;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final RecyclerView rvAvailable;

  /**
   * A nested binding, not a View; its views are reached through it, and its root is the view found
   * under the progressLayout id.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  public WalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noUsedDescription,
      @NonNull TextView noAvailableDescription,
      @NonNull View noUsed,
      @NonNull TextView tvAvailable,
      @NonNull RecyclerView rvUsed,
      @NonNull View noAvailable,
      @NonNull TextView tvUsed,
      @NonNull RecyclerView rvAvailable,
      @NonNull ProgressLottieBinding progressLayout) {
    this.rootView = rootView;
    this.noUsedDescription = noUsedDescription;
    this.noAvailableDescription = noAvailableDescription;
    this.noUsed = noUsed;
    this.tvAvailable = tvAvailable;
    this.rvUsed = rvUsed;
    this.noAvailable = noAvailable;
    this.tvUsed = tvUsed;
    this.rvAvailable = rvAvailable;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the inflated root for bind; a true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Each path ends in return or break. For example, if rv_used is missing, the break leaves id =
    // R.id.rv_used, later ids including progressLayout are never looked up, and the message names
    // rv_used.
    missingId: {
      id = R.id.no_used_description;
      TextView noUsedDescription = ViewBindings.findChildViewById(rootView, id);
      if (noUsedDescription == null) {
        break missingId;
      }

      id = R.id.no_available_description;
      TextView noAvailableDescription = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableDescription == null) {
        break missingId;
      }

      id = R.id.no_used;
      View noUsed = ViewBindings.findChildViewById(rootView, id);
      if (noUsed == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.rv_used;
      RecyclerView rvUsed = ViewBindings.findChildViewById(rootView, id);
      if (rvUsed == null) {
        break missingId;
      }

      id = R.id.no_available;
      View noAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noAvailable == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.rv_available;
      RecyclerView rvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailable == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // The included layout is first found as a plain View, so a missing include takes the same
      // missing-id path; only then is it handed to ProgressLottieBinding.bind.
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      // Arguments follow the constructor's order. rvUsed and rvAvailable share a type, as do the
      // TextViews, so a swap compiles silently.
      return new WalletBinding((ConstraintLayout) rootView, noUsedDescription, noAvailableDescription, noUsed, tvAvailable, rvUsed, noAvailable, tvUsed, rvAvailable, progressLayout);
    }
    // getResourceName turns the last looked-up id into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
