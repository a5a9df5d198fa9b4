/*
 * Builds the binding for R.layout.label_item in a single inflate call, using need to fetch each
 * required child and to throw with its resource name when it is absent. The root view is stored
 * twice, as rootView and as rootLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a divider and a label.
 */
public final class LabelItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final View divider;

    @NonNull public final TextView labelText;

    /**
     * The same object as rootView, because inflate passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout rootLayout;


    public LabelItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View divider,
            @NonNull TextView labelText
    ,
        @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.divider = divider;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /** The top-up confirmation sheet: a divider over the confirmation text. */
    @NonNull
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.label_item, parent, false);
        // A null parent skips attaching even when attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // Arguments are evaluated left to right, so divider is checked before topup_voucher_msg;
        // the labelText field is filled from R.id.topup_voucher_msg.
        return new LabelItemBinding(rootLayout, need(root, R.id.divider), need(root, R.id.topup_voucher_msg), rootLayout);
    }

  /**
   * T is inferred from where the result is used, so a view of the wrong class shows up as
   * ClassCastException at the caller rather than in here.
   */
  private static <T extends View> T need(View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
