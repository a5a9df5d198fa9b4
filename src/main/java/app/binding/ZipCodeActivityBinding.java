/*
 * Binds the zip code screen: fifteen looked-up children, among them three TextInputLayouts, three
 * EditTexts, a RecyclerView and an included progress layout held as a nested
 * ProgressLottieBinding. bind finds each by id in a fixed order and throws naming the first id it
 * cannot find. Otherwise it builds the binding around the cast root, and the inflate overloads
 * create the tree and end in bind. Two fields, errorView and tvError, are filled from one lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.gro247.mobileapp.vn.R;

public final class ZipCodeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout textinputZipcode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextInputLayout textinputMuncipality;

  @NonNull
  public final EditText etZipcode;

  /**
   * A nested binding rather than a View; its root is the view found under the progressLayout id.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  @NonNull
  public final EditText etMuncipality;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextInputLayout textinputCountry;

  @NonNull
  public final TextView errorView;

  /**
   * Not looked up on its own. The constructor sets it to the errorView argument, so tvError and
   * errorView always refer to the same TextView.
   */
  @NonNull
  public final TextView tvError;

  /**
   * Takes fifteen parameters after the root, with no separate one for tvError. Many share the
   * TextView, EditText or TextInputLayout types, so a swapped argument compiles and silently wires
   * a field to the wrong view.
   */
  public ZipCodeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout textinputZipcode,
      @NonNull TextView tvTitle,
      @NonNull Button btnApply,
      @NonNull RecyclerView rvSearchResult,
      @NonNull TextView tvGuide,
      @NonNull EditText etCountry,
      @NonNull TextView tvHint,
      @NonNull ImageView ivCross,
      @NonNull TextInputLayout textinputMuncipality,
      @NonNull EditText etZipcode,
      @NonNull ProgressLottieBinding progressLayout,
      @NonNull EditText etMuncipality,
      @NonNull TextView tvSuccess,
      @NonNull TextInputLayout textinputCountry,
      @NonNull TextView errorView) {
    this.rootView = rootView;
    this.textinputZipcode = textinputZipcode;
    this.tvTitle = tvTitle;
    this.btnApply = btnApply;
    this.rvSearchResult = rvSearchResult;
    this.tvGuide = tvGuide;
    this.etCountry = etCountry;
    this.tvHint = tvHint;
    this.ivCross = ivCross;
    this.textinputMuncipality = textinputMuncipality;
    this.etZipcode = etZipcode;
    this.progressLayout = progressLayout;
    this.etMuncipality = etMuncipality;
    this.tvSuccess = tvSuccess;
    this.textinputCountry = textinputCountry;
    this.errorView = errorView;
    // Same object as errorView, so a change made through either field shows on both.
    this.tvError = errorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZipCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZipCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the inflated root for bind; with attachToParent true, a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.zip_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZipCodeActivityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Each path ends in return or break. For example, if tv_guide is missing, id is R.id.tv_guide
    // when control leaves, nothing after it (including progressLayout) is looked up, and the
    // message names tv_guide.
    missingId: {
      id = R.id.textinput_zipcode;
      TextInputLayout textinputZipcode = ViewBindings.findChildViewById(rootView, id);
      if (textinputZipcode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.etCountry;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.textinputMuncipality;
      TextInputLayout textinputMuncipality = ViewBindings.findChildViewById(rootView, id);
      if (textinputMuncipality == null) {
        break missingId;
      }

      id = R.id.et_zipcode;
      EditText etZipcode = ViewBindings.findChildViewById(rootView, id);
      if (etZipcode == null) {
        break missingId;
      }

      // The include is found as a plain View first, so its absence takes the missing-id path; only
      // a found root reaches ProgressLottieBinding.bind.
      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      // id is set afresh for each later lookup, so the missing-id message always names the last id
      // assigned before the break.
      id = R.id.etMuncipality;
      EditText etMuncipality = ViewBindings.findChildViewById(rootView, id);
      if (etMuncipality == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.textinput_country;
      TextInputLayout textinputCountry = ViewBindings.findChildViewById(rootView, id);
      if (textinputCountry == null) {
        break missingId;
      }

      // The last lookup; this one view becomes both errorView and tvError.
      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with progressLayout between etZipcode and
      // etMuncipality. errorView is passed once, and the constructor copies it into tvError.
      return new ZipCodeActivityBinding((ConstraintLayout) rootView, textinputZipcode, tvTitle, btnApply, rvSearchResult, tvGuide, etCountry, tvHint, ivCross, textinputMuncipality, etZipcode, progressLayout, etMuncipality, tvSuccess, textinputCountry, errorView);
    }
    // getResourceName gives a package:type/entry string, so the message shows the layout id, such
    // as tv_guide, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
