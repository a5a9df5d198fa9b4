/*
 * Inflates R.layout.layout_voice_search and binds it in one step, checking five child views in
 * order and keeping three: close, speakText and tryAgainBtn. A missing view stops inflate with a
 * NullPointerException naming that view's resource id. A root that isn't a ConstraintLayout fails
 * at the cast.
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
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class VoiceSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView speakText;

  @NonNull
  public final Button tryAgainBtn;

  public VoiceSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView speakText, @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.close = close;
    this.speakText = speakText;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller provides layout params when it places the root.
    View rootView = inflater.inflate(R.layout.layout_voice_search, null, false);
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // redirecting_text and, later, voice_image are required for inflate to succeed but are not
      // stored. Dropping them from the layout breaks inflate even though no field refers to them.
      id = R.id.redirecting_text;
      TextView redirectingText = ViewBindings.findChildViewById(rootView, id);
      if (redirectingText == null) {
        break missingId;
      }

      id = R.id.speak_text;
      TextView speakText = ViewBindings.findChildViewById(rootView, id);
      if (speakText == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      id = R.id.voice_image;
      ImageView voiceImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceImage == null) {
        break missingId;
      }

      return new VoiceSearchBinding((ConstraintLayout) rootView, close, speakText, tryAgainBtn);
    }
    // id still holds the id of the lookup that failed, for example R.id.speak_text when close and
    // redirecting_text were found but speak_text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
