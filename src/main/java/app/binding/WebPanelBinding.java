/*
 * Binds a web panel: a header handled by its own ProgressBinding, an action button and a WebView
 * under a ConstraintLayout root. The one-argument inflate forwards to the full inflate with no
 * parent. The full inflate inflates unattached, adds the view to parent when asked, and passes it
 * to bind. bind finds every view through required, which throws a NullPointerException naming the
 * first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;


public final class WebPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBinding headerBinding;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final WebView webView;

  public WebPanelBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressBinding headerBinding,
      @NonNull Button actionButton,
      @NonNull WebView webView) {
    this.root = root;
    this.headerBinding = headerBinding;
    this.actionButton = actionButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static WebPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotions_term_condition_bottom_sheet_fragments, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPanelBinding bind(@NonNull View rootView) {
    // The header container is found first and handed to ProgressBinding.bind, which binds the
    // views inside it. Arguments are evaluated left to right, so a missing header is reported
    // before a missing button or WebView.
    return new WebPanelBinding((ConstraintLayout) rootView,
        ProgressBinding.bind(required(rootView, R.id.headerBinding)),
        required(rootView, R.id.actionButton),
        required(rootView, R.id.webView));
  }

  /**
   * The return type is inferred from each call site, so one helper serves every view type.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
