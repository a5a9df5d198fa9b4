/*
 * Inflates the loyalty opt-out bottom sheet layout and binds its message text, an included
 * progress layout, a stay action and an opt-out button. inflate checks five IDs in order and
 * throws a NullPointerException naming the first one missing; the included progress layout is
 * wrapped in a ProgressLottieBinding. The root must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class LoyaltyOptOutSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * inflate fills this from R.id.opt_out_txt_tv.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressLottieBinding progressLayout;

  /**
   * Typed as TextView, so the view under R.id.stay_button must be a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView stayButton;

  @NonNull
  public final AppCompatButton optOutButton;

  public LoyaltyOptOutSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageText, @NonNull ProgressLottieBinding progressLayout,
      @NonNull TextView stayButton, @NonNull AppCompatButton optOutButton) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.progressLayout = progressLayout;
    this.stayButton = stayButton;
    this.optOutButton = optOutButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyOptOutSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated against parent without attaching, so the sheet root gets layout parameters for that
    // parent and the caller attaches it.
    View rootView = inflater.inflate(R.layout.layout_loyalty_opt_out_bottom_sheet, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The title is a required child and is checked first, ahead of the message text.
      id = R.id.are_you_sure__title_tv;
      TextView areYouSureTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (areYouSureTitleTv == null) {
        break missingId;
      }

      id = R.id.opt_out_txt_tv;
      TextView optOutTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (optOutTxtTv == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The included layout's root is wrapped by ProgressLottieBinding.bind only after the lookup
      // confirms it exists.
      ProgressLottieBinding binding_progressLayout = ProgressLottieBinding.bind(progressLayout);

      id = R.id.stay_button;
      TextView stayButton = ViewBindings.findChildViewById(rootView, id);
      if (stayButton == null) {
        break missingId;
      }

      id = R.id.yes_opt_out_button;
      AppCompatButton yesOptOutButton = ViewBindings.findChildViewById(rootView, id);
      if (yesOptOutButton == null) {
        break missingId;
      }

      // Maps opt_out_txt_tv to messageText and yes_opt_out_button to optOutButton; the root cast
      // is left until every child has been found.
      return new LoyaltyOptOutSheetBinding((ConstraintLayout) rootView, optOutTxtTv,
          binding_progressLayout, stayButton, yesOptOutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
