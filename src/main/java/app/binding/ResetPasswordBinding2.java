/*
 * Binds R.layout.reset_password2, a ConstraintLayout with twenty-seven required children.
 * Twenty-two are stored as plain Views; the rest are two TextInputLayouts, an ImageView, a
 * RecyclerView and one include bound through BaseBindingBinding. bind checks each id in a fixed
 * sequence inside a labeled block and remembers the id being tried. On the first miss it leaves
 * the block and throws a NullPointerException carrying that id's resource name. Only a complete
 * set of lookups reaches the constructor, which copies each argument into the public field of the
 * same name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.gro247.mobileapp.vn.R;

public final class ResetPasswordBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so bind never fails on this id's class. Whatever the layout declares here is
   * accepted, and callers must cast it themselves.
   */
  @NonNull
  public final View isAddressValid;

  @NonNull
  public final View basehomescreen;

  @NonNull
  public final View registration;

  @NonNull
  public final View cartId;

  @NonNull
  public final View revieworder;

  @NonNull
  public final View searchField;

  /**
   * The field name keeps the underscore of R.id.delivery_payment as written, so renaming the id
   * means changing both the lookup and this field.
   */
  @NonNull
  public final View delivery_payment;

  /**
   * Holds a binding object rather than a view, and the included layout's views are reached through
   * it.
   */
  @NonNull
  public final BaseBindingBinding baseBinding;

  @NonNull
  public final View deliverycart;

  @NonNull
  public final View placeorder;

  @NonNull
  public final View fos;

  @NonNull
  public final View appPreferences;

  @NonNull
  public final View orderRequest;

  @NonNull
  public final View login;

  @NonNull
  public final TextInputLayout textnewinputPassword;

  @NonNull
  public final View addressLines;

  @NonNull
  public final View salesOrder;

  @NonNull
  public final View cart;

  @NonNull
  public final View otp;

  @NonNull
  public final ImageView clearSearchIcon;

  @NonNull
  public final View team;

  @NonNull
  public final View isCaptchaRefreshed;

  /**
   * The one RecyclerView here. A different view class under R.id.skuList makes bind throw
   * ClassCastException instead of the missing-id NullPointerException.
   */
  @NonNull
  public final RecyclerView skuList;

  @NonNull
  public final View cartDetailsResponse;

  @NonNull
  public final View selectedSubDistrict;

  @NonNull
  public final View bottomSheet;

  @NonNull
  public final TextInputLayout textcurrentinputPassword;

  /**
   * The twenty-eight parameters are positional, and many share the type View, so swapping two
   * arguments still compiles. bind's call must keep exactly this order.
   */
  public ResetPasswordBinding2(@NonNull ConstraintLayout rootView,
      @NonNull View isAddressValid,
      @NonNull View basehomescreen,
      @NonNull View registration,
      @NonNull View cartId,
      @NonNull View revieworder,
      @NonNull View searchField,
      @NonNull View delivery_payment,
      @NonNull BaseBindingBinding baseBinding,
      @NonNull View deliverycart,
      @NonNull View placeorder,
      @NonNull View fos,
      @NonNull View appPreferences,
      @NonNull View orderRequest,
      @NonNull View login,
      @NonNull TextInputLayout textnewinputPassword,
      @NonNull View addressLines,
      @NonNull View salesOrder,
      @NonNull View cart,
      @NonNull View otp,
      @NonNull ImageView clearSearchIcon,
      @NonNull View team,
      @NonNull View isCaptchaRefreshed,
      @NonNull RecyclerView skuList,
      @NonNull View cartDetailsResponse,
      @NonNull View selectedSubDistrict,
      @NonNull View bottomSheet,
      @NonNull TextInputLayout textcurrentinputPassword) {
    this.rootView = rootView;
    this.isAddressValid = isAddressValid;
    this.basehomescreen = basehomescreen;
    this.registration = registration;
    this.cartId = cartId;
    this.revieworder = revieworder;
    this.searchField = searchField;
    this.delivery_payment = delivery_payment;
    this.baseBinding = baseBinding;
    this.deliverycart = deliverycart;
    this.placeorder = placeorder;
    this.fos = fos;
    this.appPreferences = appPreferences;
    this.orderRequest = orderRequest;
    this.login = login;
    this.textnewinputPassword = textnewinputPassword;
    this.addressLines = addressLines;
    this.salesOrder = salesOrder;
    this.cart = cart;
    this.otp = otp;
    this.clearSearchIcon = clearSearchIcon;
    this.team = team;
    this.isCaptchaRefreshed = isCaptchaRefreshed;
    this.skuList = skuList;
    this.cartDetailsResponse = cartDetailsResponse;
    this.selectedSubDistrict = selectedSubDistrict;
    this.bottomSheet = bottomSheet;
    this.textcurrentinputPassword = textcurrentinputPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result the layout root for bind. The parent is
    // joined afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.reset_password2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding2 bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // If every id through login is present but textnewinput_password is not, id holds
    // R.id.textnewinput_password at the break and the message names it. Later ids are never tried.
    missingId: {
      id = R.id.isAddressValid;
      View isAddressValid = ViewBindings.findChildViewById(rootView, id);
      if (isAddressValid == null) {
        break missingId;
      }

      id = R.id.basehomescreen;
      View basehomescreen = ViewBindings.findChildViewById(rootView, id);
      if (basehomescreen == null) {
        break missingId;
      }

      id = R.id.registration;
      View registration = ViewBindings.findChildViewById(rootView, id);
      if (registration == null) {
        break missingId;
      }

      id = R.id.cartId;
      View cartId = ViewBindings.findChildViewById(rootView, id);
      if (cartId == null) {
        break missingId;
      }

      id = R.id.revieworder;
      View revieworder = ViewBindings.findChildViewById(rootView, id);
      if (revieworder == null) {
        break missingId;
      }

      id = R.id.searchField;
      View searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.delivery_payment;
      View delivery_payment = ViewBindings.findChildViewById(rootView, id);
      if (delivery_payment == null) {
        break missingId;
      }

      id = R.id.baseBinding;
      // The include is checked as a View first. BaseBindingBinding.bind runs only once it exists,
      // so an absent include is reported as baseBinding.
      View baseBindingView = ViewBindings.findChildViewById(rootView, id);
      if (baseBindingView == null) {
        break missingId;
      }
      BaseBindingBinding baseBinding = BaseBindingBinding.bind(baseBindingView);

      id = R.id.deliverycart;
      View deliverycart = ViewBindings.findChildViewById(rootView, id);
      if (deliverycart == null) {
        break missingId;
      }

      id = R.id.placeorder;
      View placeorder = ViewBindings.findChildViewById(rootView, id);
      if (placeorder == null) {
        break missingId;
      }

      id = R.id.fos;
      View fos = ViewBindings.findChildViewById(rootView, id);
      if (fos == null) {
        break missingId;
      }

      id = R.id.appPreferences;
      View appPreferences = ViewBindings.findChildViewById(rootView, id);
      if (appPreferences == null) {
        break missingId;
      }

      id = R.id.orderRequest;
      View orderRequest = ViewBindings.findChildViewById(rootView, id);
      if (orderRequest == null) {
        break missingId;
      }

      id = R.id.login;
      View login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.textnewinput_password;
      TextInputLayout textnewinputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textnewinputPassword == null) {
        break missingId;
      }

      id = R.id.addressLines;
      View addressLines = ViewBindings.findChildViewById(rootView, id);
      if (addressLines == null) {
        break missingId;
      }

      id = R.id.salesOrder;
      View salesOrder = ViewBindings.findChildViewById(rootView, id);
      if (salesOrder == null) {
        break missingId;
      }

      id = R.id.cart;
      View cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.otp;
      View otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.clearSearchIcon;
      ImageView clearSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchIcon == null) {
        break missingId;
      }

      id = R.id.team;
      View team = ViewBindings.findChildViewById(rootView, id);
      if (team == null) {
        break missingId;
      }

      id = R.id.isCaptchaRefreshed;
      View isCaptchaRefreshed = ViewBindings.findChildViewById(rootView, id);
      if (isCaptchaRefreshed == null) {
        break missingId;
      }

      id = R.id.skuList;
      // Assigning to RecyclerView inserts a cast on the generic result, so this line throws
      // ClassCastException if the view with this id is another class.
      RecyclerView skuList = ViewBindings.findChildViewById(rootView, id);
      if (skuList == null) {
        break missingId;
      }

      id = R.id.cartDetailsResponse;
      View cartDetailsResponse = ViewBindings.findChildViewById(rootView, id);
      if (cartDetailsResponse == null) {
        break missingId;
      }

      id = R.id.selectedSubDistrict;
      View selectedSubDistrict = ViewBindings.findChildViewById(rootView, id);
      if (selectedSubDistrict == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.textcurrentinput_password;
      TextInputLayout textcurrentinputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textcurrentinputPassword == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's. The root is cast last, after all
      // twenty-seven children were found.
      return new ResetPasswordBinding2((ConstraintLayout) rootView, isAddressValid, basehomescreen, registration, cartId, revieworder, searchField, delivery_payment, baseBinding, deliverycart, placeorder, fos, appPreferences, orderRequest, login, textnewinputPassword, addressLines, salesOrder, cart, otp, clearSearchIcon, team, isCaptchaRefreshed, skuList, cartDetailsResponse, selectedSubDistrict, bottomSheet, textcurrentinputPassword);
    }
    // getResourceName resolves the id remembered at the break into its full package:type/name. An
    // id unknown to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
