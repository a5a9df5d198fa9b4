/*
 * Holds a label TextView and a value TextView with two ConstraintLayout references, rootView and
 * rootLayout, set only through the constructor. getRoot returns rootView.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LabelValueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;


  /**
   * A separate field from rootView, though CheckoutBinding.inflate passes the same
   * team_details_row view for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * No checks are made; the fields take the arguments as given.
   */
  public LabelValueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
                           @NonNull TextView valueText,
      @NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
