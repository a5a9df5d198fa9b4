/*
 * Binds a transaction row layout. bind finds five TextViews by id under the root and throws naming
 * the first id it cannot find; otherwise it builds the binding around the cast root. The inflate
 * overloads create the root from the layout and go through bind.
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

public final class TransactionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView sourceName;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView totalLinesSold;

  @NonNull
  public final TextView totalAmount;

  /**
   * All five view parameters are TextView, so a swapped argument compiles and silently shows text
   * in the wrong place; keep the order in bind's call matching this list.
   */
  public TransactionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storeName,
      @NonNull TextView sourceName,
      @NonNull TextView orderId,
      @NonNull TextView totalLinesSold,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.storeName = storeName;
    this.sourceName = sourceName;
    this.orderId = orderId;
    this.totalLinesSold = totalLinesSold;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflated row itself is returned for bind to cast, and parent
    // only lends layout parameters. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.transaction_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRowBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Every path here ends in return or break. For example, with storeName and sourceName found
    // but orderId absent, id holds R.id.orderId when control leaves the block, so the message
    // names orderId.
    missingId: {
      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.sourceName;
      TextView sourceName = ViewBindings.findChildViewById(rootView, id);
      if (sourceName == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.totalLinesSold;
      TextView totalLinesSold = ViewBindings.findChildViewById(rootView, id);
      if (totalLinesSold == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass.
      return new TransactionRowBinding((ConstraintLayout) rootView, storeName, sourceName, orderId, totalLinesSold, totalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
