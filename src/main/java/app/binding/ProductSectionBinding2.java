/*
 * Binds an already inflated product section: a progress indicator, a product RecyclerView and two
 * TextViews under a ConstraintLayout root. bind casts the root first, then looks up the other ids
 * in order. It returns a binding when all are found and otherwise throws NullPointerException with
 * the first missing id's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.gro247.mobileapp.vn.R;

public final class ProductSectionBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled by bind with the same view as rootLayout, so the two fields are one object under two
   * names.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final CircularProgressIndicator progressIndicator;

  @NonNull public final RecyclerView productList;

  @NonNull public final TextView headerNameText;

  @NonNull public final TextView viewMoreText;

  public ProductSectionBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootView, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull RecyclerView productList, @NonNull TextView headerNameText,
      @NonNull TextView viewMoreText) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.productList = productList;
    this.headerNameText = headerNameText;
    this.viewMoreText = viewMoreText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProductSectionBinding2 bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before id is ever assigned or checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.materialProgressBar;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Example: if materialProgressBar is found but rvCommonProductList is not, id holds
      // R.id.rvCommonProductList at the break. The message then ends in "id/rvCommonProductList",
      // and the two TextViews are never looked up.
      id = R.id.rvCommonProductList;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.tvHeaderName;
      TextView headerNameText = ViewBindings.findChildViewById(rootView, id);
      if (headerNameText == null) {
        break missingId;
      }

      id = R.id.tv_ViewMore;
      TextView viewMoreText = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreText == null) {
        break missingId;
      }

      // rootView_ and the cast argument are the same view, which is why rootLayout and rootView
      // end up equal.
      return new ProductSectionBinding2((ConstraintLayout) rootView, rootView_, progressIndicator,
          productList, headerNameText, viewMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
