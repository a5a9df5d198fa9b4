/*
 * Holds references to a home screen's views: single views and bindings for included sections.
 * Unlike most bindings here it has no inflate or bind, so the constructor is the only way in.
 * Whoever calls it must find every view and build every nested binding first, then pass them in
 * parameter order. getRoot hands back the ConstraintLayout root.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import androidx.drawerlayout.widget.DrawerLayout;
import android.widget.ImageView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mobile.gro247.utility.MovableFloatingActionButton;

public final class HomeScreenBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout that getRoot returns. drawerLayout is a separate field, so the
   * drawer is not the root of this binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding of type LoginErrorBinding; the views it holds are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final LoginErrorBinding toolbar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final AppCompatButton buttonFirst;

  @NonNull
  public final AppCompatButton buttonSecond;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  /**
   * The class of fabMove comes from the app's utility package; this binding only stores the
   * reference.
   */
  @NonNull
  public final MovableFloatingActionButton fabMove;

  @NonNull
  public final ConstraintLayout layoutFourth;

  /**
   * navigation and navBar are nested bindings of different classes, SearchPageBinding and
   * CartSummaryBinding, each passed in already built.
   */
  @NonNull
  public final SearchPageBinding navigation;

  @NonNull
  public final CartSummaryBinding navBar;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final ConstraintLayout layoutFifth;

  @NonNull
  public final ConstraintLayout layoutSixth;

  @NonNull
  public final ConstraintLayout layoutSeventh;

  @NonNull
  public final ConstraintLayout layoutEighth;

  @NonNull
  public final TextView textSecond;

  /**
   * A PendingTasksBinding built by the caller and stored unchanged.
   */
  @NonNull
  public final PendingTasksBinding content;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SuccessCardBinding. DetailScreenBinding has a field of the same name and type, but each
   * binding holds its own instance.
   */
  @NonNull
  public final SuccessCardBinding loading;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final Button button;

  @NonNull
  public final View divider;


  /**
   * From here to incOfferLayout the constructor assigns these fields first. That order has no
   * effect, because every value comes straight from a parameter.
   */
  @NonNull
  public final IncBestSellerProductLayoutBinding incBestSellerProductLayout;

  @NonNull
  public final TextView offerMessageText;

  /**
   * nav1 and nav2 are held as plain View, so callers must cast them to use anything beyond View
   * methods.
   */
  @NonNull
  public final View nav1;

  @NonNull
  public final ImageView imageStepper;

  /**
   * Held as a plain View, while most other inc-prefixed fields are ConstraintLayouts or nested
   * bindings; it is not wrapped in a binding here.
   */
  @NonNull
  public final View incShopBySellers;

  @NonNull
  public final IncBestSellerProductLayoutGuestBinding incBestSellerProductLayoutGuest;

  @NonNull
  public final RecyclerView quickLinksList;

  @NonNull
  public final IncOrderStatusLayoutBinding incOrderStatusLayout;

  @NonNull
  public final ConstraintLayout offerBannerLayout;

  @NonNull
  public final ConstraintLayout incShopByBrandLayout;

  @NonNull
  public final View nav2;

  @NonNull
  public final Button offerActionButton;

  @NonNull
  public final TextView offerTitleText;

  @NonNull
  public final ConstraintLayout incNewArrivalLayout;

  @NonNull
  public final IncRecentlyPurchasedBinding incRecentlyPurchased;

  /**
   * A DrawerLayout kept as a child reference, distinct from rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout incHighMarginLayout;

  @NonNull
  public final ConstraintLayout incBrandLayout;

  @NonNull
  public final ConstraintLayout incShopByCategoryLayout;

  @NonNull
  public final ConstraintLayout availableNowSection;

  /**
   * An IncRecommendedLayoutBinding, the same binding class DetailScreenBinding uses for its field
   * of this name.
   */
  @NonNull
  public final IncRecommendedLayoutBinding incRecommendedLayout;

  /**
   * A plain ConstraintLayout here, whereas DetailScreenBinding declares a field of the same name
   * as IncOfferLayoutBinding. Code written against one does not compile against the other.
   */
  @NonNull
  public final ConstraintLayout incOfferLayout;

  /**
   * Stores each argument in the field of the same name and makes no lookup or check of its own.
   * The parameters follow the order in which the fields are declared.
   */
  public HomeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull LoginErrorBinding toolbar,
      @NonNull BottomNavigationView bottomNavigation, @NonNull AppCompatButton buttonFirst,
      @NonNull AppCompatButton buttonSecond, @NonNull ConstraintLayout layoutFirst,
      @NonNull AppCompatImageView imageFirst, @NonNull ConstraintLayout layoutSecond,
      @NonNull ConstraintLayout layoutThird, @NonNull MovableFloatingActionButton fabMove,
      @NonNull ConstraintLayout layoutFourth, @NonNull SearchPageBinding navigation,
      @NonNull CartSummaryBinding navBar, @NonNull AppCompatImageView imageSecond,
      @NonNull TextView textFirst, @NonNull ConstraintLayout layoutFifth,
      @NonNull ConstraintLayout layoutSixth, @NonNull ConstraintLayout layoutSeventh,
      @NonNull ConstraintLayout layoutEighth, @NonNull TextView textSecond,
      @NonNull PendingTasksBinding content, @NonNull ProgressBar progressBar,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView,
      @NonNull SuccessCardBinding loading, @NonNull TextView textThird,
      @NonNull TextView textFourth, @NonNull TextView textFifth, @NonNull TextView textSixth,
      @NonNull TextView textSeventh, @NonNull TextView textEighth, @NonNull Button button,
      @NonNull View divider,
      @NonNull IncBestSellerProductLayoutBinding incBestSellerProductLayout,
      @NonNull TextView offerMessageText,
      @NonNull View nav1,
      @NonNull ImageView imageStepper,
      @NonNull View incShopBySellers,
      @NonNull IncBestSellerProductLayoutGuestBinding incBestSellerProductLayoutGuest,
      @NonNull RecyclerView quickLinksList,
      @NonNull IncOrderStatusLayoutBinding incOrderStatusLayout,
      @NonNull ConstraintLayout offerBannerLayout,
      @NonNull ConstraintLayout incShopByBrandLayout,
      @NonNull View nav2,
      @NonNull Button offerActionButton,
      @NonNull TextView offerTitleText,
      @NonNull ConstraintLayout incNewArrivalLayout,
      @NonNull IncRecentlyPurchasedBinding incRecentlyPurchased,
      @NonNull DrawerLayout drawerLayout,
      @NonNull ConstraintLayout incHighMarginLayout,
      @NonNull ConstraintLayout incBrandLayout,
      @NonNull ConstraintLayout incShopByCategoryLayout,
      @NonNull ConstraintLayout availableNowSection,
      @NonNull IncRecommendedLayoutBinding incRecommendedLayout,
      @NonNull ConstraintLayout incOfferLayout) {
    this.incBestSellerProductLayout = incBestSellerProductLayout;
    this.offerMessageText = offerMessageText;
    this.nav1 = nav1;
    this.imageStepper = imageStepper;
    this.incShopBySellers = incShopBySellers;
    this.incBestSellerProductLayoutGuest = incBestSellerProductLayoutGuest;
    this.quickLinksList = quickLinksList;
    this.incOrderStatusLayout = incOrderStatusLayout;
    this.offerBannerLayout = offerBannerLayout;
    this.incShopByBrandLayout = incShopByBrandLayout;
    this.nav2 = nav2;
    this.offerActionButton = offerActionButton;
    this.offerTitleText = offerTitleText;
    this.incNewArrivalLayout = incNewArrivalLayout;
    this.incRecentlyPurchased = incRecentlyPurchased;
    this.drawerLayout = drawerLayout;
    this.incHighMarginLayout = incHighMarginLayout;
    this.incBrandLayout = incBrandLayout;
    this.incShopByCategoryLayout = incShopByCategoryLayout;
    this.availableNowSection = availableNowSection;
    this.incRecommendedLayout = incRecommendedLayout;
    this.incOfferLayout = incOfferLayout;
    // The second group covers the fields declared before divider; like the first group, it copies
    // parameters one to one.
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.bottomNavigation = bottomNavigation;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.layoutFirst = layoutFirst;
    this.imageFirst = imageFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.fabMove = fabMove;
    this.layoutFourth = layoutFourth;
    this.navigation = navigation;
    this.navBar = navBar;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.layoutEighth = layoutEighth;
    this.textSecond = textSecond;
    this.content = content;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.loading = loading;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.button = button;
    this.divider = divider;
  }

  /**
   * Returns the ConstraintLayout root, not drawerLayout or any nested binding's root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
