/*
 * Gives typed access to a phone-entry form inside a ScrollView. inflate creates the form's layout
 * without a parent and passes it to bind. bind looks up six children by id in a nested chain, then
 * either builds the binding or throws naming the first id that was not found. getRoot returns the
 * ScrollView that was inflated or passed in.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.EditText;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class FormScrollBinding3 implements ViewBinding {
  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;


  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvDonotDeliver;

  @NonNull
  public final TextView etPhoneCode;

  @NonNull
  public final Button btnSubmit;

  /**
   * The first seven parameters are the scroll root and the generic fields, and the last six are
   * the fields named after ids. bind fills both groups with the same views, while a direct caller
   * could pass different ones.
   */
  public FormScrollBinding3(@NonNull ScrollView scrollRoot, @NonNull AppCompatButton actionButton,
      @NonNull TextView labelText, @NonNull AppCompatEditText inputField,
      @NonNull AppCompatImageView iconImage, @NonNull TextView hintText,
      @NonNull TextView errorText,
      @NonNull TextView tvTitle,
      @NonNull EditText etPhoneNumber,
      @NonNull ImageView ivCross,
      @NonNull TextView tvDonotDeliver,
      @NonNull TextView etPhoneCode,
      @NonNull Button btnSubmit) {
    this.tvTitle = tvTitle;
    this.etPhoneNumber = etPhoneNumber;
    this.ivCross = ivCross;
    this.tvDonotDeliver = tvDonotDeliver;
    this.etPhoneCode = etPhoneCode;
    this.btnSubmit = btnSubmit;
    this.scrollRoot = scrollRoot;
    this.actionButton = actionButton;
    this.labelText = labelText;
    this.inputField = inputField;
    this.iconImage = iconImage;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return scrollRoot;
  }

  /** Inflates the do-not-deliver screen's layout, with no parent. */
  @NonNull
  public static FormScrollBinding3 inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.form_scroll3, null, false));
  }

  /**
   * The generic fields name the same views as the screen's own: the submit button, the dial code
   * label, the number input, the close icon, the "not here" link and the title.
   */
  @NonNull
  public static FormScrollBinding3 bind(@NonNull View rootView) {
    int id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle != null) {
      id = R.id.et_phone_number;
      // The input is found as an AppCompatEditText, which is an EditText, so the same object can
      // fill both inputField and etPhoneNumber.
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber != null) {
        id = R.id.iv_cross;
        AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
        if (ivCross != null) {
          id = R.id.tv_donot_deliver;
          TextView tvDonotDeliver = ViewBindings.findChildViewById(rootView, id);
          if (tvDonotDeliver != null) {
            id = R.id.et_phone_code;
            // This is looked up as a TextView even though its id has an et prefix. The view with
            // this id must be a TextView or a subclass, or the inferred cast in the assignment
            // throws ClassCastException.
            TextView etPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneCode != null) {
              id = R.id.btn_submit;
              AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
              if (btnSubmit != null) {
                // The argument order maps btnSubmit to actionButton, etPhoneCode to labelText,
                // etPhoneNumber to inputField, ivCross to iconImage, tvDonotDeliver to hintText
                // and tvTitle to errorText. It then passes all six again for their id-named
                // fields.
                return new FormScrollBinding3((ScrollView) rootView, btnSubmit, etPhoneCode,
                    etPhoneNumber, ivCross, tvDonotDeliver, tvTitle, tvTitle, etPhoneNumber, ivCross,
                    tvDonotDeliver, etPhoneCode, btnSubmit);
              }
            }
          }
        }
      }
    }
    // This is reached only when a lookup returned null. id then holds that lookup's id, for
    // example et_phone_code if that label is absent, and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
