/*
 * Binds the drawer screen's layout: the drawer root, the views passed to the constructor, and a
 * set of mutable fields and small holder classes that bind fills afterwards. bind works through
 * the constructor's views in a fixed order inside a labeled block and binds the app bar through
 * BaseHomeAppbarBinding.bind. It then resolves the rest with need, the shared lookup that the app
 * bar binding also calls. Holder classes such as Header and HeaderLayout resolve their children
 * inside the view they are given and throw as soon as one is missing. inflate never lets the
 * inflater attach the root; it adds the root itself before binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class BaseHomeScreenBinding implements ViewBinding {
  /** The drawer: the screen (mainContent) and the menu panel. */
  @NonNull
  private final DrawerLayout rootView;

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

  /**
   * Bound through BaseHomeAppbarBinding.bind; its searchBar is the same object that bind stores in
   * this binding's own searchBar field.
   */
  @NonNull
  public final BaseHomeAppbarBinding incAppbar;

  /** The drawer header's views. */
  @NonNull
  public final HeaderLayout headerLayout;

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

  /**
   * Only stores what it is given and resolves nothing; the fields declared after bind are left
   * unset, so bind is the way to get a fully filled binding.
   */
  public BaseHomeScreenBinding(@NonNull DrawerLayout rootView,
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
      @NonNull HeaderLayout headerLayout,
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
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied; pass a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent is used only for layout params and
    // inflate returns the layout's own root rather than the parent; the root is added below.
    View root = inflater.inflate(R.layout.base_home_screen, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHomeScreenBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Seventeen constructor views are checked in this order; the first one missing breaks out with
    // id set to it, and only that one is reported even if later ones are missing too.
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
      // Binding the app bar here means a view missing inside it throws from
      // BaseHomeAppbarBinding.bind before the lookups after this one run.
      BaseHomeAppbarBinding incAppbar = BaseHomeAppbarBinding.bind(incAppbarView);

      id = R.id.headerLayout;
      // Kept as the bare view here and wrapped in HeaderLayout only when the binding is built, so
      // its children are resolved after every other constructor view has been found.
      ConstraintLayout headerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutView == null) {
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

      // The cast needs the root to be a DrawerLayout. HeaderLayout is built as an argument, so a
      // child missing inside it throws before the binding exists.
      BaseHomeScreenBinding binding = new BaseHomeScreenBinding((DrawerLayout) rootView, nav2, offerCategories, orderId, nav1, selectedCategories, selectedMonthId, constraintLayoutLoader, progressBarSearch, txtViewNoRecordFount, incAppbar, new HeaderLayout(headerLayoutView), profileIcon, tvGreeting, tvUserInfo, txtViewSignInRegister, offerTv, tvLogout);
      // From here need throws at once on the first missing view; the fields are assigned in this
      // order, so a failure partway leaves the binding half filled, but it is never returned.
      binding.mainContent = need(rootView, R.id.main_content);
      binding.header = new Header(need(rootView, R.id.header));
      binding.cartBadge = need(rootView, R.id.cart_badge);
      binding.homeCart = need(rootView, R.id.home_cart);
      binding.bottomNavigationView = need(rootView, R.id.bottom_navigation_view);
      // pending_tasks is bound through its own binding class, while the other nested parts here
      // use the holder classes below.
      binding.pendingTasks = PendingTasksBinding.bind(need(rootView, R.id.pending_tasks));
      binding.incCartView = new CartView(need(rootView, R.id.inc_cart_view));
      binding.cartContainer = need(rootView, R.id.cart_container);
      binding.cartFabLayout = new CartFab(need(rootView, R.id.cart_fab_layout));
      binding.cartOverlay = new CartOverlay(need(rootView, R.id.cart_overlay));
      binding.headerView = need(rootView, R.id.header_view);
      binding.navBack = need(rootView, R.id.nav_back);
      binding.overlayView = need(rootView, R.id.overlayView);
      binding.locationBar = new LocationBar(need(rootView, R.id.location_bar));
      binding.consentLayout = new ConsentLayout(need(rootView, R.id.consent_layout));
      // Both loaders use the LoadingLayout holder, and each resolves loading_view inside its own
      // container, so the same id can appear in both containers.
      binding.listLoadingLayout = new LoadingLayout(need(rootView, R.id.list_loading_layout));
      binding.gridLoadingLayout = new LoadingLayout(need(rootView, R.id.grid_loading_layout));
      // Not looked up: it reuses the app bar's bound search bar, so both fields point to one
      // object and a change made through either is seen through both.
      binding.searchBar = incAppbar.searchBar;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The product list page's parts of the frame: its header, cart bar and badge, bottom bar and the
  // sort and filter rows under the greeting.
  /** The screen under the drawer: the frame's views and the screen's own content. */
  @NonNull public ConstraintLayout mainContent;
  /**
   * These fields are not final; bind assigns them after the constructor returns, so a binding made
   * through the constructor alone has none of them set.
   */
  @NonNull public Header header;
  @NonNull public TextView cartBadge;
  @NonNull public View homeCart;
  @NonNull public BottomNavigationView bottomNavigationView;
  @NonNull public PendingTasksBinding pendingTasks;
  @NonNull public CartView incCartView;
  @NonNull public ConstraintLayout cartContainer;
  @NonNull public CartFab cartFabLayout;
  // The new-UX home frame's cart overlay, greeting header, back arrow of the language panel, search bar.
  @NonNull public CartOverlay cartOverlay;
  @NonNull public View headerView;
  @NonNull public View navBack;
  @NonNull public View overlayView;
  @NonNull public BaseHomeSearchBarBinding searchBar;
  /** The guest's location bar in the header: the city picked. */
  @NonNull public LocationBar locationBar;

  /** The blackout consent's accept-later panel, gone once the consent is accepted. */
  @NonNull public ConsentLayout consentLayout;

  /** The offers pages' list and grid loaders. */
  @NonNull public LoadingLayout listLoadingLayout;
  @NonNull public LoadingLayout gridLoadingLayout;

  /**
   * Used by both loaders; holds only the loading view found inside the container it is given.
   */
  public static final class LoadingLayout {
    @NonNull public final View loadingView;

    LoadingLayout(View root) {
      loadingView = need(root, R.id.loading_view);
    }
  }

  public static final class ConsentLayout {
    @NonNull public final View consentContainer;

    ConsentLayout(View root) {
      consentContainer = need(root, R.id.consent_container);
    }
  }

  public static final class LocationBar {
    @NonNull public final TextView tvSelectedLocation;

    LocationBar(View root) {
      tvSelectedLocation = need(root, R.id.tv_selected_location);
    }
  }

  public static final class CartOverlay {
    @NonNull public final View content;

    CartOverlay(View root) {
      content = need(root, R.id.content);
    }
  }

  /**
   * Built by HeaderLayout from search_layout; holds the input found inside that container.
   */
  public static final class SearchLayout {
    @NonNull public final EditText searchInput;

    SearchLayout(View root) {
      searchInput = need(root, R.id.search_input);
    }
  }

  /** A view [root] must hold; a missing one is named in the exception, as the lookups above do. */
  static <T extends View> T need(View root, int id) {
    // T is inferred from the caller's target type and is not checked here; a view of another type
    // passes this method and fails with a ClassCastException where the caller stores it.
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      // The message has the same form as bind's own, so a missing view reads alike whether bind or
      // a holder class looked it up.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }

  /**
   * Wraps the drawer header: its constructor casts the view to ConstraintLayout and resolves the
   * sub-category, sort and filter, title and search parts inside it, and each nested holder
   * resolves its own children.
   */
  public static final class HeaderLayout {
    @NonNull public final ConstraintLayout root;
    @NonNull public final SubCategoryLayout subCategoryLayout;
    @NonNull public final SortFilterLayout sortFilterLayout;
    @NonNull public final TextView titleText;
    @NonNull public final SearchLayout searchLayout;

    HeaderLayout(View root) {
      this.root = (ConstraintLayout) root;
      subCategoryLayout = new SubCategoryLayout(need(root, R.id.sub_category_layout));
      sortFilterLayout = new SortFilterLayout(need(root, R.id.sort_filter_layout));
      titleText = need(root, R.id.titleText);
      searchLayout = new SearchLayout(need(root, R.id.search_layout));
    }

    /**
     * Returns the wrapped view's id, so the holder can be used where a view id is expected.
     */
    public int getId() {
      return root.getId();
    }
  }

  public static final class SubCategoryLayout {
    @NonNull public final View subCategoryContainer;

    SubCategoryLayout(View root) {
      subCategoryContainer = need(root, R.id.sub_category_container);
    }
  }

  public static final class SortFilterLayout {
    @NonNull public final View sortFilterView;
    @NonNull public final View buttonSortBy;
    @NonNull public final View buttonSortByCross;

    SortFilterLayout(View root) {
      sortFilterView = need(root, R.id.sort_filter_view);
      buttonSortBy = need(root, R.id.button_sort_by);
      buttonSortByCross = need(root, R.id.button_sort_by_cross);
    }
  }

  /**
   * Resolves six views inside the header it is given; titleText is looked up only inside this
   * header, so the id it shares with HeaderLayout's title does not clash.
   */
  public static final class Header {
    @NonNull public final TextView titleText;
    @NonNull public final ActionBar actionBar;
    @NonNull public final TextView countLabel;
    @NonNull public final TextView countText;
    @NonNull public final TextView errorText;
    @NonNull public final View errorView;

    Header(View root) {
      titleText = need(root, R.id.titleText);
      actionBar = new ActionBar(need(root, R.id.action_bar));
      countLabel = need(root, R.id.count_label);
      countText = need(root, R.id.countText);
      errorText = need(root, R.id.errorText);
      errorView = need(root, R.id.errorView);
    }
  }

  public static final class ActionBar {
    @NonNull public final View actionContainer;

    ActionBar(View root) {
      actionContainer = need(root, R.id.action_container);
    }
  }

  /**
   * tv_cart_badge is resolved inside the cart view, apart from the frame's cart_badge, which bind
   * finds under the root.
   */
  public static final class CartView {
    @NonNull public final TextView tvCartBadge;

    CartView(View root) {
      tvCartBadge = need(root, R.id.tv_cart_badge);
    }
  }

  public static final class CartFab {
    @NonNull public final TextView cartTotalText;
    @NonNull public final TextView cartItemCountText;

    CartFab(View root) {
      cartTotalText = need(root, R.id.cart_total_text);
      cartItemCountText = need(root, R.id.cart_item_count_text);
    }
  }
}
