/*
 * Holds typed references to the views of a checkout options screen. These include an action
 * button, two radio options, two nested certificate upload bindings, four section containers, two
 * document checkbox rows with their layouts, skip and finish buttons, a banner and several texts
 * and icons. There is no bind or inflate here, so whoever creates it must locate all 28 views and
 * pass them to the constructor. getRoot then returns the root ConstraintLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.CheckBox;
import android.widget.Button;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
   * These are nested bindings rather than single views. Both have the same type, so a caller can
   * swap includeOne and includeTwo without a compile error.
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


  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final CheckBox documentItem2Name;

  @NonNull
  public final ConstraintLayout layoutDocumentItem2;

  /**
   * The banner is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewImageUploadBanner;

  @NonNull
  public final TextView tvIWantToFinishLater;

  @NonNull
  public final TextView tvImageBannerText;

  @NonNull
  public final CheckBox documentItem1Name;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView tickView;

  @NonNull
  public final TextView viewHeader;

  @NonNull
  public final ConstraintLayout layoutDocumentItem1;

  /**
   * Arguments are positional and several share a type, with seven TextView and seven
   * ConstraintLayout parameters among them. Passing two of the same type in swapped order compiles
   * and silently binds the wrong view to a field. The NonNull annotations are not checked at
   * runtime here.
   */
  public CheckoutOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull TextView label, @NonNull ImageView icon,
      @NonNull RadioButton optionOne, @NonNull RadioButton optionTwo,
      @NonNull CertificateUploadBinding includeOne, @NonNull CertificateUploadBinding includeTwo,
      @NonNull TextView valueText, @NonNull ImageView badgeIcon, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ConstraintLayout sectionOne,
      @NonNull ConstraintLayout sectionTwo, @NonNull ConstraintLayout sectionThree,
      @NonNull ConstraintLayout sectionFour,
      @NonNull Button btnSkip,
      @NonNull ImageView closeIcon,
      @NonNull CheckBox documentItem2Name,
      @NonNull ConstraintLayout layoutDocumentItem2,
      @NonNull View viewImageUploadBanner,
      @NonNull TextView tvIWantToFinishLater,
      @NonNull TextView tvImageBannerText,
      @NonNull CheckBox documentItem1Name,
      @NonNull Button btnFinish,
      @NonNull ImageView tickView,
      @NonNull TextView viewHeader,
      @NonNull ConstraintLayout layoutDocumentItem1) {
    // The assignments follow a different order from the parameter list. Each one only copies a
    // reference into its own final field, so the order has no effect.
    this.btnSkip = btnSkip;
    this.closeIcon = closeIcon;
    this.documentItem2Name = documentItem2Name;
    this.layoutDocumentItem2 = layoutDocumentItem2;
    this.viewImageUploadBanner = viewImageUploadBanner;
    this.tvIWantToFinishLater = tvIWantToFinishLater;
    this.tvImageBannerText = tvImageBannerText;
    this.documentItem1Name = documentItem1Name;
    this.btnFinish = btnFinish;
    this.tickView = tickView;
    this.viewHeader = viewHeader;
    this.layoutDocumentItem1 = layoutDocumentItem1;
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
    // Returns the root passed to the constructor, unchanged.
    return rootView;
  }
}
