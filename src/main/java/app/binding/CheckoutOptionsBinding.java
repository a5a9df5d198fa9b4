package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a checkout options layout; the constructor stores all sixteen references as
 * given and performs no lookup or check.
 */
public final class CheckoutOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton optionOne;

  @NonNull
  public final RadioButton optionTwo;

  /**
   * The two included sections are whole nested bindings rather than single views, so their
   * children are reached through these objects.
   */
  @NonNull
  public final CertificateUploadBinding includeOne;

  @NonNull
  public final CertificateUploadBinding includeTwo;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout sectionOne;

  @NonNull
  public final ConstraintLayout sectionTwo;

  @NonNull
  public final ConstraintLayout sectionThree;

  @NonNull
  public final ConstraintLayout sectionFour;

  /**
   * Parameters are positional and several share a type, so swapping two arguments of the same type
   * compiles but attaches the wrong view to a field.
   */
  public CheckoutOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull TextView label, @NonNull ImageView icon,
      @NonNull RadioButton optionOne, @NonNull RadioButton optionTwo,
      @NonNull CertificateUploadBinding includeOne, @NonNull CertificateUploadBinding includeTwo,
      @NonNull TextView valueText, @NonNull ImageView badgeIcon, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ConstraintLayout sectionOne,
      @NonNull ConstraintLayout sectionTwo, @NonNull ConstraintLayout sectionThree,
      @NonNull ConstraintLayout sectionFour) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.label = label;
    this.icon = icon;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.includeOne = includeOne;
    this.includeTwo = includeTwo;
    this.valueText = valueText;
    this.badgeIcon = badgeIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root is the outer ConstraintLayout, distinct from the four section layouts held in the
    // fields.
    return rootView;
  }
}
