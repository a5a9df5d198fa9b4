/*
 * Wraps a scrolling form that has a text input, two CustomSpinner dropdowns with their icons, a
 * list, labels and three step images. bind is the entry point: it takes an already inflated root,
 * which must be a NestedScrollView, and fills the constructor positionally from findViewById
 * calls. The same scroll view ends up in both rootView and rootScrollView.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mobile.gro247.widget.CustomSpinner;

public final class FormScrollBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final CustomSpinner firstSpinner;

  @NonNull
  public final CustomSpinner secondSpinner;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView firstLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondLabel;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;


  /**
   * Holds the same NestedScrollView as rootView whenever the binding comes from bind.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  /**
   * Sixteen positional parameters, many sharing a type such as ImageView, CustomSpinner or
   * TextInputLayout; the arguments in bind must follow this order exactly, because a swap within
   * one type still compiles.
   */
  public FormScrollBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText inputField, @NonNull ImageView leadingIcon,
      @NonNull ImageView trailingIcon, @NonNull RecyclerView itemsList,
      @NonNull CustomSpinner firstSpinner, @NonNull CustomSpinner secondSpinner,
      @NonNull TextInputLayout firstInputLayout, @NonNull TextInputLayout secondInputLayout,
      @NonNull androidx.appcompat.widget.AppCompatTextView firstLabel,
      @NonNull androidx.appcompat.widget.AppCompatTextView secondLabel,
      @NonNull TextView infoText, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull ImageView imageThree,
      @NonNull NestedScrollView rootScrollView) {
    this.rootScrollView = rootScrollView;
    this.rootView = rootView;
    this.inputField = inputField;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.itemsList = itemsList;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.infoText = infoText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
  }

  /** The outlet type step of a new prospect (fragment_fos_outlet_type). */
  @NonNull
  public static FormScrollBinding bind(@NonNull View root) {
    // A root of any other type throws ClassCastException here, before any child is looked up.
    NestedScrollView scroll = (NestedScrollView) root;
    // Pairing by position: etNextSteps becomes inputField, the two dropdown icons become
    // leadingIcon and trailingIcon, tilOutletType and tilNextSteps the two input layouts,
    // tvShopType and tvOutletType the labels, tvStep3Title infoText, and stepOne, stepTwo and
    // stepThreeA the images. Each generic result is cast to its parameter type.
    return new FormScrollBinding(scroll, root.findViewById(R.id.etNextSteps), root.findViewById(R.id.ivDropdownCustomerGroup),
        root.findViewById(R.id.ivDropdownOutletSize), root.findViewById(R.id.rvOutletType), root.findViewById(R.id.spinnerCustomerGroup),
        root.findViewById(R.id.spinnerOutletSize), root.findViewById(R.id.tilOutletType), root.findViewById(R.id.tilNextSteps),
        root.findViewById(R.id.tvShopType), root.findViewById(R.id.tvOutletType), root.findViewById(R.id.tvStep3Title),
        root.findViewById(R.id.stepOne), root.findViewById(R.id.stepTwo), root.findViewById(R.id.stepThreeA), scroll);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
