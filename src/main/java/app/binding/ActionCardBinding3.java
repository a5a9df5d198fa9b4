package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.Button;
import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a button, icon and two texts under a ConstraintLayout root; nothing here binds or checks
 * them.
 */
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
    // Returns the root exactly as given to the constructor.
    return rootView;
  }
}
