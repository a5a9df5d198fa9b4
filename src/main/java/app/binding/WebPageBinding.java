/*
 * Binds the web_page layout, whose root is a ConstraintLayout, to typed fields for its two
 * dividers, its WebView, its title and its information text. inflate creates the layout,
 * optionally attaches it, and resolves each child through need, which throws a
 * NullPointerException naming any missing id. rootView and rootLayout end up holding the same
 * object.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a web page layout (the top-up information sheet).
 */
public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView titleText;


  @NonNull
  public final TextView topUpInformation;

  @NonNull
  public final ConstraintLayout rootLayout;

  public WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull View topDivider, @NonNull WebView webView, @NonNull TextView titleText,
      @NonNull TextView topUpInformation,
      @NonNull ConstraintLayout rootLayout) {
    this.topUpInformation = topUpInformation;
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.webView = webView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The top-up information sheet: its title, page, dividers and the information text. */
  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build LayoutParams from the
    // root's layout_ attributes, while attaching is done by hand just below.
    View root = inflater.inflate(R.layout.web_page, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    ConstraintLayout rootLayout = (ConstraintLayout) root;
    // Children are resolved in argument order: divider_line becomes bottomDivider, divider_line2
    // becomes topDivider, and webview_container becomes webView.
    return new WebPageBinding(rootLayout, need(root, R.id.divider_line), need(root, R.id.divider_line2),
        need(root, R.id.webview_container), need(root, R.id.titleText), need(root, R.id.top_up_information), rootLayout);
  }

  /**
   * T is taken from the target parameter type, and the cast happens at the call site. A view of
   * another class under an id therefore fails with ClassCastException in inflate, not here.
   */
  private static <T extends View> T need(View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
