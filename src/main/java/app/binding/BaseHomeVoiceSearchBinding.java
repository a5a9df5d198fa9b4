package app.binding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/** The voice search field inside the older screens' app bar. */
public final class BaseHomeVoiceSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText voiceSearchEditText;

  /** The whole voice overlay. */
  @NonNull
  public final ConstraintLayout voiceLayout;

  /** The overlay itself, as the smart list's voice click names it. */
  @NonNull
  public final ConstraintLayout voiceSearchLayout;

  public BaseHomeVoiceSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText voiceSearchEditText) {
    this.rootView = rootView;
    this.voiceSearchEditText = voiceSearchEditText;
    this.voiceLayout = rootView;
    this.voiceSearchLayout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHomeVoiceSearchBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.voice_search_edit_text;
      EditText voiceSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchEditText == null) {
        break missingId;
      }

      return new BaseHomeVoiceSearchBinding((ConstraintLayout) rootView, voiceSearchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
