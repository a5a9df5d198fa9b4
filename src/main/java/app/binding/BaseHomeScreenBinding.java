package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class BaseHomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View nav2;

  @NonNull
  public final View offerCategories;

  @NonNull
  public final View orderId;

  @NonNull
  public final View nav1;

  @NonNull
  public final View selectedCategories;

  @NonNull
  public final View selectedMonthId;

  @NonNull
  public final ConstraintLayout constraintLayoutLoader;

  @NonNull
  public final ProgressBar progressBarSearch;

  @NonNull
  public final TextView txtViewNoRecordFount;

  @NonNull
  public final BaseHomeAppbarBinding incAppbar;

  /** The drawer header's views. */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView txtViewSignInRegister;

  @NonNull
  public final TextView offerTv;

  @NonNull
  public final TextView tvLogout;

  public BaseHomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull View nav2,
      @NonNull View offerCategories,
      @NonNull View orderId,
      @NonNull View nav1,
      @NonNull View selectedCategories,
      @NonNull View selectedMonthId,
      @NonNull ConstraintLayout constraintLayoutLoader,
      @NonNull ProgressBar progressBarSearch,
      @NonNull TextView txtViewNoRecordFount,
      @NonNull BaseHomeAppbarBinding incAppbar,
      @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView profileIcon,
      @NonNull TextView tvGreeting,
      @NonNull TextView tvUserInfo,
      @NonNull TextView txtViewSignInRegister,
      @NonNull TextView offerTv,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.nav2 = nav2;
    this.offerCategories = offerCategories;
    this.orderId = orderId;
    this.nav1 = nav1;
    this.selectedCategories = selectedCategories;
    this.selectedMonthId = selectedMonthId;
    this.constraintLayoutLoader = constraintLayoutLoader;
    this.progressBarSearch = progressBarSearch;
    this.txtViewNoRecordFount = txtViewNoRecordFount;
    this.incAppbar = incAppbar;
    this.headerLayout = headerLayout;
    this.profileIcon = profileIcon;
    this.tvGreeting = tvGreeting;
    this.tvUserInfo = tvUserInfo;
    this.txtViewSignInRegister = txtViewSignInRegister;
    this.offerTv = offerTv;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHomeScreenBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.nav2;
      View nav2 = ViewBindings.findChildViewById(rootView, id);
      if (nav2 == null) {
        break missingId;
      }

      id = R.id.offerCategories;
      View offerCategories = ViewBindings.findChildViewById(rootView, id);
      if (offerCategories == null) {
        break missingId;
      }

      id = R.id.orderId;
      View orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.nav1;
      View nav1 = ViewBindings.findChildViewById(rootView, id);
      if (nav1 == null) {
        break missingId;
      }

      id = R.id.selectedCategories;
      View selectedCategories = ViewBindings.findChildViewById(rootView, id);
      if (selectedCategories == null) {
        break missingId;
      }

      id = R.id.selectedMonthId;
      View selectedMonthId = ViewBindings.findChildViewById(rootView, id);
      if (selectedMonthId == null) {
        break missingId;
      }

      id = R.id.constraintLayoutLoader;
      ConstraintLayout constraintLayoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLoader == null) {
        break missingId;
      }

      id = R.id.progressBarSearch;
      ProgressBar progressBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearch == null) {
        break missingId;
      }

      id = R.id.txtViewNoRecordFount;
      TextView txtViewNoRecordFount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNoRecordFount == null) {
        break missingId;
      }

      id = R.id.incAppbar;
      View incAppbarView = ViewBindings.findChildViewById(rootView, id);
      if (incAppbarView == null) {
        break missingId;
      }
      BaseHomeAppbarBinding incAppbar = BaseHomeAppbarBinding.bind(incAppbarView);

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.txtViewSignInRegister;
      TextView txtViewSignInRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSignInRegister == null) {
        break missingId;
      }

      id = R.id.offerTv;
      TextView offerTv = ViewBindings.findChildViewById(rootView, id);
      if (offerTv == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      return new BaseHomeScreenBinding((ConstraintLayout) rootView, nav2, offerCategories, orderId, nav1, selectedCategories, selectedMonthId, constraintLayoutLoader, progressBarSearch, txtViewNoRecordFount, incAppbar, headerLayout, profileIcon, tvGreeting, tvUserInfo, txtViewSignInRegister, offerTv, tvLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
