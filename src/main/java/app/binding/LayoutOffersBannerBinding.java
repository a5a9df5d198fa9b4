/*
 * Binds the offers banner layout. inflate builds the view tree from layout_offers_banner and hands
 * its root to bind. bind looks up twenty-five required children by ID and stores each one in a
 * public final field, while getRoot exposes the ConstraintLayout root. The lookups run in a fixed
 * order and stop at the first missing child, whose resource name goes into a NullPointerException,
 * so a binding that bind returns has every field filled. The binding holds only view references
 * and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class LayoutOffersBannerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView getText;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView buyText1;

  /**
   * circle1, circle2, circle3 and checkIcon are all typed CheckBox, so each view with one of those
   * IDs must be a CheckBox or a subclass of it.
   */
  @NonNull
  public final CheckBox circle3;

  @NonNull
  public final View line7;

  @NonNull
  public final TextView buyText2;

  /**
   * Typed WebView despite its name, so the view with ID textView3 must be a WebView. Any other
   * type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final WebView textView3;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final View line5;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView getText3;

  @NonNull
  public final View line4;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView buyText3;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView continueShoppingTVw;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView buymoreText;

  @NonNull
  public final CheckBox circle1;

  @NonNull
  public final View line2;

  @NonNull
  public final CheckBox circle2;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView getText2;

  @NonNull
  public final CheckBox checkIcon;

  @NonNull
  public final TextView getText1;

  public LayoutOffersBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView getText,
      @NonNull View line3,
      @NonNull TextView buyText1,
      @NonNull CheckBox circle3,
      @NonNull View line7,
      @NonNull TextView buyText2,
      @NonNull WebView textView3,
      @NonNull TextView buyText,
      @NonNull View line5,
      @NonNull ImageView closeIcon,
      @NonNull TextView getText3,
      @NonNull View line4,
      @NonNull ImageView appLogo,
      @NonNull TextView buyText3,
      @NonNull View line1,
      @NonNull TextView continueShoppingTVw,
      @NonNull TextView tvValidity,
      @NonNull TextView buymoreText,
      @NonNull CheckBox circle1,
      @NonNull View line2,
      @NonNull CheckBox circle2,
      @NonNull View line6,
      @NonNull TextView getText2,
      @NonNull CheckBox checkIcon,
      @NonNull TextView getText1) {
    this.rootView = rootView;
    this.getText = getText;
    this.line3 = line3;
    this.buyText1 = buyText1;
    this.circle3 = circle3;
    this.line7 = line7;
    this.buyText2 = buyText2;
    this.textView3 = textView3;
    this.buyText = buyText;
    this.line5 = line5;
    this.closeIcon = closeIcon;
    this.getText3 = getText3;
    this.line4 = line4;
    this.appLogo = appLogo;
    this.buyText3 = buyText3;
    this.line1 = line1;
    this.continueShoppingTVw = continueShoppingTVw;
    this.tvValidity = tvValidity;
    this.buymoreText = buymoreText;
    this.circle1 = circle1;
    this.line2 = line2;
    this.circle2 = circle2;
    this.line6 = line6;
    this.getText2 = getText2;
    this.checkIcon = checkIcon;
    this.getText1 = getText1;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get layout methods
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false. The root gets no LayoutParams from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutOffersBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOffersBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. The parent is still passed so that its LayoutParams are generated for the root.
    View root = inflater.inflate(R.layout.layout_offers_banner, parent, false);
    // Attaching is done here by hand after inflation. If attachToParent is true with a null
    // parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOffersBannerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Success leaves through the return at the end of the block, so code after the block runs only
    // after a break, with id holding the ID whose lookup failed.
    missingId: {
      id = R.id.get_text;
      // findChildViewById searches the views under rootView but not rootView itself, and returns
      // null when the ID is absent.
      TextView getText = ViewBindings.findChildViewById(rootView, id);
      if (getText == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.buy_text1;
      TextView buyText1 = ViewBindings.findChildViewById(rootView, id);
      if (buyText1 == null) {
        break missingId;
      }

      id = R.id.circle3;
      CheckBox circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.buy_text2;
      TextView buyText2 = ViewBindings.findChildViewById(rootView, id);
      if (buyText2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      WebView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.buy_text;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.get_text3;
      TextView getText3 = ViewBindings.findChildViewById(rootView, id);
      if (getText3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.buy_text3;
      TextView buyText3 = ViewBindings.findChildViewById(rootView, id);
      if (buyText3 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.continueShoppingTVw;
      TextView continueShoppingTVw = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingTVw == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.buymore_text;
      TextView buymoreText = ViewBindings.findChildViewById(rootView, id);
      if (buymoreText == null) {
        break missingId;
      }

      id = R.id.circle1;
      CheckBox circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.circle2;
      CheckBox circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.get_text2;
      TextView getText2 = ViewBindings.findChildViewById(rootView, id);
      if (getText2 == null) {
        break missingId;
      }

      id = R.id.check_icon;
      CheckBox checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.get_text1;
      TextView getText1 = ViewBindings.findChildViewById(rootView, id);
      if (getText1 == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that holds all twenty-five
      // children but is not a ConstraintLayout throws ClassCastException here instead of
      // NullPointerException.
      return new LayoutOffersBannerBinding((ConstraintLayout) rootView, getText, line3, buyText1, circle3, line7, buyText2, textView3, buyText, line5, closeIcon, getText3, line4, appLogo, buyText3, line1, continueShoppingTVw, tvValidity, buymoreText, circle1, line2, circle2, line6, getText2, checkIcon, getText1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example naming
    // buy_text2 when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
