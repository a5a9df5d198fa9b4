/*
 * Gives typed access to the seven views under the ConstraintLayout root of the
 * activity_fos_new_prospect layout. inflate inflates the layout, attaches it if asked, and calls
 * bind. bind finds each view by id in field order and throws NullPointerException naming the first
 * one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ActivityFosNewProspectBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  /**
   * btCross and verifyWithoutOtp are kept as plain View, so subtype-specific methods need a cast
   * at the call site.
   */
  @NonNull
  public final View btCross;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ConstraintLayout Group, found by id like any other child.
   */
  @NonNull
  public final Group gpSteps;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final View verifyWithoutOtp;

  public ActivityFosNewProspectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStart,
      @NonNull View btCross,
      @NonNull TextView tvIndex,
      @NonNull ProgressBar progressBar,
      @NonNull Group gpSteps,
      @NonNull CardView cvBottom,
      @NonNull View verifyWithoutOtp) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.btCross = btCross;
    this.tvIndex = tvIndex;
    this.progressBar = progressBar;
    this.gpSteps = gpSteps;
    this.cvBottom = cvBottom;
    this.verifyWithoutOtp = verifyWithoutOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFosNewProspectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFosNewProspectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is given only for layout params. Attaching happens through the addView below.
    View root = inflater.inflate(R.layout.activity_fos_new_prospect, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFosNewProspectBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first missing view. If btn_start and btCross exist but tvIndex does
      // not, id holds R.id.tvIndex at the break, and the message names it.
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btCross;
      View btCross = ViewBindings.findChildViewById(rootView, id);
      if (btCross == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.gpSteps;
      Group gpSteps = ViewBindings.findChildViewById(rootView, id);
      if (gpSteps == null) {
        break missingId;
      }

      id = R.id.cvBottom;
      CardView cvBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.verify_without_otp;
      View verifyWithoutOtp = ViewBindings.findChildViewById(rootView, id);
      if (verifyWithoutOtp == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new ActivityFosNewProspectBinding((ConstraintLayout) rootView, btnStart, btCross, tvIndex, progressBar, gpSteps, cvBottom, verifyWithoutOtp);
    }
    // Reached only through a break. The failing id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
