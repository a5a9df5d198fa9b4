package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding pairing header texts, an icon and a button with a WebView; the caller supplies each view
 * and none may be null.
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
}
