/*
 * Holds direct references to the views of an inflated screen, so callers can reach them without
 * repeated lookups. The fields form two groups: card views (actionButton, iconImage, titleText,
 * subtitleText) and loyalty views (ivCross, btnContinue, loyaltyTitle, loyaltySubTitle). inflate
 * builds the view tree and fills only the loyalty group. The public constructor accepts both
 * groups as given. getRoot returns the top-level layout, which the caller attaches wherever it
 * needs it.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.Button;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionCardBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView loyaltySubTitle;

  @NonNull
  public final TextView loyaltyTitle;


  public ActionCardBinding3(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ImageView ivCross,
      @NonNull Button btnContinue,
      @NonNull TextView loyaltySubTitle,
      @NonNull TextView loyaltyTitle) {
    this.ivCross = ivCross;
    this.btnContinue = btnContinue;
    this.loyaltySubTitle = loyaltySubTitle;
    this.loyaltyTitle = loyaltyTitle;
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates the loyalty sign-up layout; the card views (button, icon, title and subtitle) are not
   * part of it and stay null.
   */
  @NonNull
  public static ActionCardBinding3 inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the new tree unattached, so the caller must add
    // getRoot() to a container itself.
    View rootView = inflater.inflate(R.layout.activity_launcher_screen_loyalty, null, false);
    int id;
    // id always holds the lookup in progress, so a break reports exactly the view that was not
    // found. For example, a missing btn_continue exits with id = R.id.btn_continue, and
    // loyalty_sub_title is never looked up.
    missingId: {
      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.loyalty_sub_title;
      TextView loyaltySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltySubTitle == null) {
        break missingId;
      }

      id = R.id.loyalty_title;
      TextView loyaltyTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all four lookups have succeeded.
      return new ActionCardBinding3((ConstraintLayout) rootView, null, null, null, null, ivCross,
          btnContinue, loyaltySubTitle, loyaltyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
