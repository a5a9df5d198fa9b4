/*
 * Binds one market area row. bind finds the AppCompatCheckBox under the given root and returns it
 * with the root cast to ConstraintLayout, or throws a NullPointerException naming
 * marketAreaCheckbox when it is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class MarketAreaItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id marketAreaCheckbox. Its type is inferred at the lookup, so a view of another class
   * under that id throws ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatCheckBox marketAreaCheckbox;

  public MarketAreaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox marketAreaCheckbox) {
    this.rootView = rootView;
    this.marketAreaCheckbox = marketAreaCheckbox;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketAreaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.marketAreaCheckbox;
      AppCompatCheckBox marketAreaCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (marketAreaCheckbox == null) {
        break missingId;
      }

      return new MarketAreaItemBinding((ConstraintLayout) rootView, marketAreaCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
