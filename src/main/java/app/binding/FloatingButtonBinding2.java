/*
 * Binds R.layout.activity_mobile_registration_new_ux. Its ConstraintLayout root holds a movable
 * floating button, a content area, an included progress layout and a chat view. inflate creates
 * the layout, attaches it only on request, and hands the root to bind. bind checks each child by
 * ID in order and throws on the first one absent. It then builds the binding with the included
 * layout already wrapped in a ProgressLottieBinding.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.gro247.utility.MovableFloatingActionButton;

public final class FloatingButtonBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MovableFloatingActionButton floatingButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressLottieBinding includedHeader;


  /**
   * Typed as a plain View, so widget-specific calls need a cast by the caller.
   */
  @NonNull
  public final View fabChat;

  public FloatingButtonBinding2(@NonNull ConstraintLayout rootView,
      @NonNull MovableFloatingActionButton floatingButton, @NonNull ConstraintLayout content,
      @NonNull ProgressLottieBinding includedHeader,
      @NonNull View fabChat) {
    this.fabChat = fabChat;
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.content = content;
    this.includedHeader = includedHeader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingButtonBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingButtonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added only when attachToParent is true. Calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mobile_registration_new_ux, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingButtonBinding2 bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding its ID, and a full pass returns inside the block.
    missingId: {
      id = R.id.floating_button;
      MovableFloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.included_header;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // Bound before fab_chat is checked, so an error inside ProgressLottieBinding.bind appears
      // before a missing fab_chat is reported.
      ProgressLottieBinding binding_includedHeader = ProgressLottieBinding.bind(includedHeader);

      id = R.id.fab_chat;
      View fabChat = ViewBindings.findChildViewById(rootView, id);
      if (fabChat == null) {
        break missingId;
      }

      return new FloatingButtonBinding2((ConstraintLayout) rootView, floatingButton, content,
          binding_includedHeader, fabChat);
    }
    // The message names the resource entry of the missing ID. For example, a missing fab_chat
    // gives a message ending in id/fab_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
