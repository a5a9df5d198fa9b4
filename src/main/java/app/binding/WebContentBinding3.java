/*
 * Inflates a sheet layout and binds its title and subtitle texts, an icon, a logo, a button and a
 * WebView under a ConstraintLayout root. Every view is found through need, which throws a
 * NullPointerException naming the id as soon as one is absent. Java evaluates arguments left to
 * right, so the first missing id in the constructor call is the one reported.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding pairing header texts, an icon and a button with a WebView (the cart promotion's terms sheet).
 */
public final class WebContentBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final ImageView imageLogo;


  public WebContentBinding3(@NonNull ConstraintLayout root, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView iconImage, @NonNull Button actionButton,
      @NonNull WebView contentWebView,
      @NonNull ImageView imageLogo) {
    this.imageLogo = imageLogo;
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.contentWebView = contentWebView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static WebContentBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cart_promotions_term_condition_bottom_sheet_fragments, parent, false);
    // A null parent is tolerated here even when attachToParent is true; the view is then returned
    // unattached.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // The argument order matches the constructor: titleText, subtitleText, iconImage,
    // actionButton, webView, then image_logo. The type each need call returns is taken from the
    // matching constructor parameter, so a view of another class fails with ClassCastException.
    return new WebContentBinding3((ConstraintLayout) root, need(root, R.id.titleText), need(root, R.id.subtitleText),
        need(root, R.id.iconImage), need(root, R.id.actionButton), need(root, R.id.webView), need(root, R.id.image_logo));
  }

  /**
   * Shared lookup for inflate. The return type is inferred at each call site, so no cast is
   * written here.
   */
  private static <T extends View> T need(View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
