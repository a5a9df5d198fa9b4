/*
 * Binds the Vietnam promotion-offer screen: an empty-state text, the promotion list, a progress
 * include and an app-bar include. inflate builds R.layout.activity_vnpromotion_offer and passes
 * its root to bind. bind looks each view up in order and throws, naming the first absent id,
 * before any binding is created. The two includes are turned into nested bindings by
 * ProgressLottieBinding.bind and OffersToolbarBinding.bind.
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

public final class ActivityVNPromotionOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text view for the case where the list is empty; showing or hiding it is left to the screen
   * code.
   */
  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final RecyclerView rvPromotionList;

  @NonNull
  public final ProgressLottieBinding progressLayout;

  /**
   * Nested binding for the included app bar, built from the include's root view.
   */
  @NonNull
  public final OffersToolbarBinding incAppbar;

  public ActivityVNPromotionOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmptyView,
      @NonNull RecyclerView rvPromotionList,
      @NonNull ProgressLottieBinding progressLayout,
      @NonNull OffersToolbarBinding incAppbar) {
    this.rootView = rootView;
    this.tvEmptyView = tvEmptyView;
    this.rvPromotionList = rvPromotionList;
    this.progressLayout = progressLayout;
    this.incAppbar = incAppbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVNPromotionOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVNPromotionOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the parent only supplies LayoutParams; addView does any
    // attaching, and bind gets the layout's root.
    View root = inflater.inflate(R.layout.activity_vnpromotion_offer, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVNPromotionOfferBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // A failed lookup breaks to the throw below; reaching the return means all four views were
    // found.
    missingId: {
      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.rv_promotion_list;
      RecyclerView rvPromotionList = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotionList == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // The include is first found as a plain View and then bound, so bind sees only the include's
      // root here.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      id = R.id.incAppbar;
      View incAppbarView = ViewBindings.findChildViewById(rootView, id);
      if (incAppbarView == null) {
        break missingId;
      }
      OffersToolbarBinding incAppbar = OffersToolbarBinding.bind(incAppbarView);

      // Casting the root needs the layout's root to be a ConstraintLayout.
      return new ActivityVNPromotionOfferBinding((ConstraintLayout) rootView, tvEmptyView, rvPromotionList, progressLayout, incAppbar);
    }
    // id is the lookup that just failed, so the message names the first missing view in the order
    // tv_empty_view, rv_promotion_list, progressLayout, incAppbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
