package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gro247.mobileapp.vn.R;

/**
 * Binding for the agent's confirm-details step: the owner's name and e-mail, and the outlet's address and type.
 */
public final class FosConfirmDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText ownerNameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final OutletDetails outletDetailsLayout;

  /** The outlet's address and type, as the step shows them. */
  public static final class OutletDetails {
    @NonNull
    public final TextView streetAddressText, cityText, districtText, outletTypeText, outletSubtypeText;

    OutletDetails(@NonNull View root) {
      streetAddressText = root.findViewById(R.id.street);
      cityText = root.findViewById(R.id.cityName);
      districtText = root.findViewById(R.id.districtName);
      outletTypeText = root.findViewById(R.id.outletTypeName);
      outletSubtypeText = root.findViewById(R.id.outletSubtypeName);
    }
  }

  private FosConfirmDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ownerNameInput = rootView.findViewById(R.id.ownerName);
    this.emailInput = rootView.findViewById(R.id.email_input);
    this.outletDetailsLayout = new OutletDetails(rootView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FosConfirmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return new FosConfirmDetailsBinding((LinearLayout) inflater.inflate(R.layout.activity_fos_confirm_details, null, false));
  }
}
