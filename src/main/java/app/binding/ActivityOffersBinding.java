/*
 * Holds typed references to the views of layout activity_offers: three text views, the offer
 * RecyclerView and the progress include. Both inflate methods build the view tree and pass it to
 * bind. bind looks up each required child by id in a fixed order, stops at the first one that is
 * absent, and builds the binding only when all are found. The progress include is wrapped in its
 * own ProgressLottieBinding, so its inner views are reached through progressLayout.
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

public final class ActivityOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOffers;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final RecyclerView offerList;

  /**
   * A binding object rather than a view: bind builds it from the include's root view with
   * ProgressLottieBinding.bind.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  public ActivityOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOffers,
      @NonNull TextView sortTv,
      @NonNull TextView filterTv,
      @NonNull RecyclerView offerList,
      @NonNull ProgressLottieBinding progressLayout) {
    this.rootView = rootView;
    this.tvOffers = tvOffers;
    this.sortTv = sortTv;
    this.filterTv = filterTv;
    this.offerList = offerList;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters generated from a parent and is
    // attached to nothing; the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the parent supply layout
    // parameters while the add is left to the next step; attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tv_offers;
      TextView tvOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvOffers == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      TextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.offer_list;
      RecyclerView offerList = ViewBindings.findChildViewById(rootView, id);
      if (offerList == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // Runs only after the include root has been found; an exception thrown inside
      // ProgressLottieBinding.bind does not pass through this block's missing-id path.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      // The cast assumes the layout's root is a ConstraintLayout; any other root class fails here
      // with ClassCastException.
      return new ActivityOffersBinding((ConstraintLayout) rootView, tvOffers, sortTv, filterTv, offerList, progressLayout);
    }
    // Reached only through a break, when id holds the first id in lookup order whose view was
    // absent; getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
