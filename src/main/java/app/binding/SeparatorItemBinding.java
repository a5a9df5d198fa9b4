/*
 * Binds an inflated item that has a separator view and a label under a ConstraintLayout root. bind
 * looks up the separator first and the label second, throws naming the first id that is missing,
 * and otherwise uses the passed view as both rootView and rootLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SeparatorItemBinding implements ViewBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final View separatorView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;


    public SeparatorItemBinding(@NonNull ConstraintLayout rootView, @NonNull View separatorView,
            @NonNull TextView labelText,
        @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.separatorView = separatorView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

  @NonNull
  public static SeparatorItemBinding bind(@NonNull View rootView) {
    // Holds the id under test so the exception can name the view that was not found.
    int id;
    // Breaking out skips the return; e.g. if name_of_tax_office is absent, the message ends with
    // that id's resource name.
    missingId: {
      id = R.id.view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.name_of_tax_office;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The passed view is cast to ConstraintLayout twice, once for each root field, and both
      // fields refer to the same object.
      return new SeparatorItemBinding((ConstraintLayout) rootView, separatorView, labelText, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
