/*
 * Inflates the PIN entry layout and keeps its close image, PinView, a text view and the verify
 * button. Everything happens in inflate; there is no bind that accepts an existing root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.gro247.mobileapp.vn.R;

public final class PinEntryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView text;

  @NonNull
  public final Button verifyButton;

  public PinEntryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull PinView pinView, @NonNull TextView text, @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.image = image;
    this.pinView = pinView;
    this.text = text;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    View root = inflater.inflate(R.layout.pin_entry, null, false);
    // Views are resolved with findViewById and passed by position: image_close to image, otpResend
    // to text and button_proceed to verifyButton; each result is cast to its parameter type.
    return new PinEntryBinding((ConstraintLayout) root, root.findViewById(R.id.image_close),
        root.findViewById(R.id.pinView), root.findViewById(R.id.otpResend), root.findViewById(R.id.button_proceed));
  }
}
