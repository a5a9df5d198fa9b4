/*
 * Binds a promotion item layout. inflate builds layout_pdp_promotions_item_view_new_ux, and bind
 * resolves three required children in the order descText, promotionsLayout, daysText: two text
 * views and a ConstraintLayout inside the root. The first missing child stops the lookups, and its
 * resource name is thrown in a NullPointerException. Otherwise all three are stored in public
 * final fields next to the private root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class LayoutPdpPromotionsItemViewNewUxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descText;

  /**
   * A separate ConstraintLayout found below the root, never the root itself, because
   * findChildViewById does not match rootView.
   */
  @NonNull
  public final ConstraintLayout promotionsLayout;

  @NonNull
  public final TextView daysText;

  public LayoutPdpPromotionsItemViewNewUxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descText,
      @NonNull ConstraintLayout promotionsLayout,
      @NonNull TextView daysText) {
    this.rootView = rootView;
    this.descText = descText;
    this.promotionsLayout = promotionsLayout;
    this.daysText = daysText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdpPromotionsItemViewNewUxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdpPromotionsItemViewNewUxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. The parent only supplies
    // LayoutParams, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.layout_pdp_promotions_item_view_new_ux, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdpPromotionsItemViewNewUxBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.promotionsLayout;
      // The view found under this ID must be a ConstraintLayout. Any other type makes the
      // assignment throw ClassCastException before daysText is looked up.
      ConstraintLayout promotionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionsLayout == null) {
        break missingId;
      }

      id = R.id.daysText;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a non-ConstraintLayout root
      // fails with ClassCastException rather than NullPointerException.
      return new LayoutPdpPromotionsItemViewNewUxBinding((ConstraintLayout) rootView, descText, promotionsLayout, daysText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
