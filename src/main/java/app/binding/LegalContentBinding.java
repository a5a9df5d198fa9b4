/*
 * Binds the fragment_legal_content layout in one step. inflate creates the tree with no parent and
 * checks a fixed series of child ids in order, building the binding only when each is found. The
 * first missing id ends the chain through a labeled break and is reported in a
 * NullPointerException. The included progress overlay is wrapped in a ProgressLottieBinding, which
 * checks its own children as it is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class LegalContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView optOutText;

  /**
   * Built from the view with id progress_layout, not from progressLayout as in
   * DetailScreenBinding.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  @NonNull
  public final ConstraintLayout termsLayout;

  /**
   * Bound from the id textView3. The field name and id also differ for closeImage, optOutText,
   * termsLayout, forgotPasswordText and termsTitleText.
   */
  @NonNull
  public final WebView termsWebView;

  @NonNull
  public final AppCompatTextView forgotPasswordText;

  @NonNull
  public final TextView termsTitleText;

  @NonNull
  public final ConstraintLayout updatedDateLayout;

  public LegalContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonPositive, @NonNull ImageView closeImage,
      @NonNull TextView optOutText, @NonNull ProgressLottieBinding progressLayout,
      @NonNull ConstraintLayout termsLayout, @NonNull WebView termsWebView,
      @NonNull AppCompatTextView forgotPasswordText, @NonNull TextView termsTitleText,
      @NonNull ConstraintLayout updatedDateLayout) {
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.closeImage = closeImage;
    this.optOutText = optOutText;
    this.progressLayout = progressLayout;
    this.termsLayout = termsLayout;
    this.termsWebView = termsWebView;
    this.forgotPasswordText = forgotPasswordText;
    this.termsTitleText = termsTitleText;
    this.updatedDateLayout = updatedDateLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no bind method or parent-taking overload. The root comes back detached, and the
   * lookups search only this freshly inflated tree.
   */
  @NonNull
  public static LegalContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, which the final
    // constructor call casts to ConstraintLayout.
    View rootView = inflater.inflate(R.layout.fragment_legal_content, null, false);
    // A missing required child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding exactly the id whose view was
      // not found.
      id = R.id.buttonPositive;
      AppCompatButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.constraintContentLayout;
      ConstraintLayout constraintContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintContentLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.opt_out_tv;
      TextView optOutText = ViewBindings.findChildViewById(rootView, id);
      if (optOutText == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // The overlay is first found as a plain View, so its absence reports progress_layout through
      // the same break as the other ids.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // ProgressLottieBinding.bind can throw its own NullPointerException naming an id inside the
      // overlay. That exception leaves this method directly, not through the labeled block.
      ProgressLottieBinding binding_progressLayout = ProgressLottieBinding.bind(progressLayout);

      id = R.id.termsAndConditionsUpdate;
      ConstraintLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      WebView termsWebView = ViewBindings.findChildViewById(rootView, id);
      if (termsWebView == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      AppCompatTextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionUpdate;
      TextView termsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (termsTitleText == null) {
        break missingId;
      }

      id = R.id.tvUpdatedDate;
      TextView tvUpdatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedDate == null) {
        break missingId;
      }

      id = R.id.updated_date_layout;
      ConstraintLayout updatedDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updatedDateLayout == null) {
        break missingId;
      }

      id = R.id.view_tv;
      TextView viewTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTv == null) {
        break missingId;
      }

      id = R.id.view_tv_terms;
      TextView viewTvTerms = ViewBindings.findChildViewById(rootView, id);
      if (viewTvTerms == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another class fails with
      // ClassCastException after the id checks.
      return new LegalContentBinding((ConstraintLayout) rootView, buttonPositive, closeImage,
          optOutText, binding_progressLayout, termsLayout, termsWebView, forgotPasswordText,
          termsTitleText, updatedDateLayout);
    }
    // Reached only through a break, with id holding the last id attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
