/*
 * Binds the store_details layout, whose seven TextViews under a ConstraintLayout root are looked
 * up by id and kept in public final fields for a caller to fill. bind checks them in a fixed order
 * and stops at the first one it cannot find. inflate only builds the tree and passes its root to
 * bind. A binding returned by bind holds all seven views, because the constructor is reached only
 * after every lookup succeeded.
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

public final class StoreDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLinessold;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView txtSourceName;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView txtOrderid;

  public StoreDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLinessold,
      @NonNull TextView tvStatus,
      @NonNull TextView tvDate,
      @NonNull TextView txtSourceName,
      @NonNull TextView txtStoreName,
      @NonNull TextView tvAmount,
      @NonNull TextView txtOrderid) {
    this.rootView = rootView;
    this.tvLinessold = tvLinessold;
    this.tvStatus = tvStatus;
    this.tvDate = tvDate;
    this.txtSourceName = txtSourceName;
    this.txtStoreName = txtStoreName;
    this.tvAmount = tvAmount;
    this.txtOrderid = txtOrderid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Example: if tv_linessold and tvStatus are found but tvDate is not, the third check breaks
    // out with id still R.id.tvDate. The message names tvDate, and the four later lookups never
    // run. When several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.tv_linessold;
      TextView tvLinessold = ViewBindings.findChildViewById(rootView, id);
      if (tvLinessold == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.txtSourceName;
      TextView txtSourceName = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceName == null) {
        break missingId;
      }

      id = R.id.txtStoreName;
      TextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.txt_orderid;
      TextView txtOrderid = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderid == null) {
        break missingId;
      }

      return new StoreDetailsBinding((ConstraintLayout) rootView, tvLinessold, tvStatus, tvDate, txtSourceName, txtStoreName, tvAmount, txtOrderid);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows the
    // id's name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
