/*
 * Inflates the dialog_ordercancellationreason layout and gathers its views into one object whose
 * public final fields callers read directly. inflate runs its lookups in order inside a labelled
 * block. In the first group, a missing view records its ID and breaks out to a shared throw after
 * the block; in the later group, a missing view throws on the spot. Both paths raise a
 * NullPointerException that names the resource. The constructor only stores what inflate found,
 * and getRoot returns the inflated ConstraintLayout.
 */
package app.binding;

import android.widget.Spinner;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.gro247.mobileapp.vn.R;

public final class CancellationReasonDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button dialogOrderCancellationNoBtn;

  @NonNull
  public final Button dialogOrderCancellationYesBtn;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final AppCompatSpinner spCancellationReasons;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Found by ID below the root, so it is a nested ConstraintLayout and never rootView itself,
   * because findChildViewById does not match the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * yesButton, noButton, messageText and reasonSpinner form a second set of fields. They are
   * filled from their own IDs (yesButton, noButton, message_text, reasonSpinner), apart from the
   * dialog_order_cancellation_* buttons, tvMessage and spCancellationReasons above.
   */
  @NonNull
  public final Button yesButton;

  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Spinner reasonSpinner;


  /**
   * Assigns each argument to the field of the same name. The argument order must match the call at
   * the end of inflate: several parameters share a type, so a swap would still compile and bind
   * the wrong view.
   */
  public CancellationReasonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogOrderCancellationNoBtn, @NonNull Button dialogOrderCancellationYesBtn,
      @NonNull EditText etComments, @NonNull AppCompatSpinner spCancellationReasons,
      @NonNull AppCompatTextView tvMessage,
      @NonNull ConstraintLayout rootLayout,
      @NonNull Button yesButton,
      @NonNull Button noButton,
      @NonNull TextView messageText,
      @NonNull Spinner reasonSpinner) {
    this.rootLayout = rootLayout;
    this.yesButton = yesButton;
    this.noButton = noButton;
    this.messageText = messageText;
    this.reasonSpinner = reasonSpinner;
    this.rootView = rootView;
    this.dialogOrderCancellationNoBtn = dialogOrderCancellationNoBtn;
    this.dialogOrderCancellationYesBtn = dialogOrderCancellationYesBtn;
    this.etComments = etComments;
    this.spCancellationReasons = spCancellationReasons;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attach means the root's layout_ attributes get no
    // LayoutParams until the caller adds it somewhere.
    View rootView = inflater.inflate(R.layout.dialog_ordercancellationreason, null, false);
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The block ends in a return, so the code after it runs only through a break, and id then
    // holds the ID whose lookup came back null.
    missingId: {
      Button dialogOrderCancellationNoBtn = ViewBindings.findChildViewById(rootView, R.id.dialog_order_cancellation_no_btn);
      if (dialogOrderCancellationNoBtn == null) {
        id = R.id.dialog_order_cancellation_no_btn;
        break missingId;
      }

      Button dialogOrderCancellationYesBtn = ViewBindings.findChildViewById(rootView, R.id.dialog_order_cancellation_yes_btn);
      if (dialogOrderCancellationYesBtn == null) {
        id = R.id.dialog_order_cancellation_yes_btn;
        break missingId;
      }

      EditText etComments = ViewBindings.findChildViewById(rootView, R.id.et_comments);
      if (etComments == null) {
        id = R.id.et_comments;
        break missingId;
      }

      AppCompatSpinner spCancellationReasons = ViewBindings.findChildViewById(rootView, R.id.sp_cancellation_reasons);
      if (spCancellationReasons == null) {
        id = R.id.sp_cancellation_reasons;
        break missingId;
      }

      // tiComments, tvHeader and tvTitle are only checked for presence. None of them is stored,
      // yet a layout lacking any of them still makes inflate throw.
      TextInputLayout tiComments = ViewBindings.findChildViewById(rootView, R.id.ti_comments);
      if (tiComments == null) {
        id = R.id.ti_comments;
        break missingId;
      }

      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tv_header);
      if (tvHeader == null) {
        id = R.id.tv_header;
        break missingId;
      }

      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
      if (tvMessage == null) {
        id = R.id.tv_message;
        break missingId;
      }

      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // From here each lookup throws directly instead of breaking. The message has the same form,
      // so the caller sees no difference, only the path inside differs.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.rootLayout);
      if (rootLayout == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rootLayout)));
      }
      Button yesButton = ViewBindings.findChildViewById(rootView, R.id.yesButton);
      if (yesButton == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.yesButton)));
      }
      Button noButton = ViewBindings.findChildViewById(rootView, R.id.noButton);
      if (noButton == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.noButton)));
      }
      TextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
      if (messageText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.message_text)));
      }
      Spinner reasonSpinner = ViewBindings.findChildViewById(rootView, R.id.reasonSpinner);
      if (reasonSpinner == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.reasonSpinner)));
      }
      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new CancellationReasonDialogBinding((ConstraintLayout) rootView,
          dialogOrderCancellationNoBtn, dialogOrderCancellationYesBtn, etComments,
          spCancellationReasons, tvMessage, rootLayout, yesButton, noButton, messageText, reasonSpinner);
    }
    // getResourceName turns the int ID into its full package:type/name form for the message; for
    // example, a missing et_comments is reported by that full name, not by the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
