/*
 * Inflates the product list page layout and gathers its views into one holder, so a screen can
 * reach each widget through a typed final field instead of repeated lookups. The static inflate
 * builds the view tree with no parent and looks up each required view in a fixed order. The first
 * view that is not found ends the search and raises a NullPointerException naming its resource ID.
 * Three included sub-layouts are wrapped through their own bind methods, while the countdown timer
 * and promotion includes are checked child by child inline. Only when every lookup succeeds does
 * the constructor run: it stores the references in final fields and resolves one more view from
 * the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.gro247.mobileapp.vn.R;

/**
 * The views are public final fields set once in the constructor and not reassigned here, so one
 * instance stays tied to one inflated tree.
 */
public final class ProductListPageBinding implements ViewBinding {
  /**
   * Top of the inflated tree, cast from the inflater's result in inflate; that cast throws
   * ClassCastException if the layout's root is some other type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * First view checked in inflate, found by R.id.Monthly_reward_banner_layout, whose
   * capitalization differs from this field's name.
   */
  @NonNull
  public final ConstraintLayout monthlyRewardBannerLayout;

  @NonNull
  public final Button btnAddAlltoCart;

  @NonNull
  public final AppCompatImageView btnUndoClose;

  @NonNull
  public final AppCompatImageView btnUndoDeleted;

  @NonNull
  public final CheckBox checkBoxSelectAll;

  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  /**
   * Binding built inside inflate from the count_down_timer_layout include, only after all eleven
   * of its text views are found.
   */
  @NonNull
  public final CountDownTimerLayoutBinding countDownTimerLayout;

  @NonNull
  public final TextView deletedMessage;

  @NonNull
  public final View divider;

  /**
   * Produced by OfferCardBinding.bind on the incCouponLayout view; whatever that method checks or
   * throws happens during inflate.
   */
  @NonNull
  public final OfferCardBinding incCouponLayout;

  /**
   * Built inline in inflate from the incPromotionLayout include, after its more,
   * promotion_imageView and validitiy_text children are found.
   */
  @NonNull
  public final IncPromotionLayoutBinding incPromotionLayout;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final RecyclerView productRecyclerView;

  /**
   * Wraps the progress_layout view through ProgressLottieBinding.bind, called right after that
   * view's presence check.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  @NonNull
  public final ConstraintLayout searchResultLayout;

  @NonNull
  public final RecyclerView showAllRecyclerView;

  @NonNull
  public final RecyclerView showAllTextRecyclerView;

  /**
   * The four guest-user views are each checked separately in inflate; the title comes from the ID
   * as it stands, smartlist_guestuser_content_tittle.
   */
  @NonNull
  public final ConstraintLayout smartlistGuestuserContentLayout;

  @NonNull
  public final TextView smartlistGuestuserContentTitle;

  @NonNull
  public final TextView smartlistGuestuserLoginContent;

  @NonNull
  public final TextView smartlistGuestuserRegisterContent;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final TextView tvNoResult;

  /** The info banner over the list, which its close hides. */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSmartList;

  @NonNull
  public final TextView tvSmartListCount;

  @NonNull
  public final TextView txtSearchResult;

  @NonNull
  public final TextView txtSearchResultCount;

  @NonNull
  public final ConstraintLayout undoDeletedProductLayout;

  @NonNull
  public final ViewPager2 vpImageStepper;

  /**
   * Wraps the products view through ProductsBinding.bind; this lookup comes late in inflate, so
   * earlier misses are reported before it is reached.
   */
  @NonNull
  public final ProductsBinding products;

  @NonNull
  public final TextView checkedCount;

  @NonNull
  public final Button btnAddAllToCart;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final ConstraintLayout resultsLayout;

  @NonNull
  public final TextView resultCountText;

  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final ImageView emptyStateImage;


  /**
   * Takes already resolved views in the order inflate passes them; many parameters share a type,
   * such as TextView, so a swapped argument would compile and bind the wrong widget to a field.
   */
  public ProductListPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout monthlyRewardBannerLayout, @NonNull Button btnAddAlltoCart,
      @NonNull AppCompatImageView btnUndoClose, @NonNull AppCompatImageView btnUndoDeleted,
      @NonNull CheckBox checkBoxSelectAll, @NonNull CoordinatorLayout cordinatorLayout,
      @NonNull CountDownTimerLayoutBinding countDownTimerLayout,
      @NonNull TextView deletedMessage, @NonNull View divider,
      @NonNull OfferCardBinding incCouponLayout, @NonNull IncPromotionLayoutBinding incPromotionLayout,
      @NonNull ImageView ivSlider, @NonNull RecyclerView productRecyclerView,
      @NonNull ProgressLottieBinding progressLayout, @NonNull ConstraintLayout searchResultLayout,
      @NonNull RecyclerView showAllRecyclerView, @NonNull RecyclerView showAllTextRecyclerView,
      @NonNull ConstraintLayout smartlistGuestuserContentLayout,
      @NonNull TextView smartlistGuestuserContentTitle,
      @NonNull TextView smartlistGuestuserLoginContent,
      @NonNull TextView smartlistGuestuserRegisterContent, @NonNull TabLayout tlIndicator,
      @NonNull TextView tvNoResult, @NonNull TextView tvSelectAll, @NonNull TextView tvSmartList,
      @NonNull TextView tvSmartListCount, @NonNull TextView txtSearchResult,
      @NonNull TextView txtSearchResultCount, @NonNull ConstraintLayout undoDeletedProductLayout,
      @NonNull ViewPager2 vpImageStepper,
      @NonNull ProductsBinding products,
      @NonNull TextView checkedCount,
      @NonNull Button btnAddAllToCart,
      @NonNull TextView emptyStateTitle,
      @NonNull ConstraintLayout resultsLayout,
      @NonNull TextView resultCountText,
      @NonNull TextView emptyStateMessage,
      @NonNull ConstraintLayout loadingLayout,
      @NonNull RecyclerView productList,
      @NonNull TextView noResultText,
      @NonNull ImageView emptyStateImage) {
    this.products = products;
    this.checkedCount = checkedCount;
    this.btnAddAllToCart = btnAddAllToCart;
    this.emptyStateTitle = emptyStateTitle;
    this.resultsLayout = resultsLayout;
    this.resultCountText = resultCountText;
    this.emptyStateMessage = emptyStateMessage;
    this.loadingLayout = loadingLayout;
    this.productList = productList;
    this.noResultText = noResultText;
    this.emptyStateImage = emptyStateImage;
    this.rootView = rootView;
    this.monthlyRewardBannerLayout = monthlyRewardBannerLayout;
    this.btnAddAlltoCart = btnAddAlltoCart;
    this.btnUndoClose = btnUndoClose;
    this.btnUndoDeleted = btnUndoDeleted;
    this.checkBoxSelectAll = checkBoxSelectAll;
    this.cordinatorLayout = cordinatorLayout;
    this.countDownTimerLayout = countDownTimerLayout;
    this.deletedMessage = deletedMessage;
    this.divider = divider;
    this.incCouponLayout = incCouponLayout;
    this.incPromotionLayout = incPromotionLayout;
    this.ivSlider = ivSlider;
    this.productRecyclerView = productRecyclerView;
    this.progressLayout = progressLayout;
    this.searchResultLayout = searchResultLayout;
    this.showAllRecyclerView = showAllRecyclerView;
    this.showAllTextRecyclerView = showAllTextRecyclerView;
    this.smartlistGuestuserContentLayout = smartlistGuestuserContentLayout;
    this.smartlistGuestuserContentTitle = smartlistGuestuserContentTitle;
    this.smartlistGuestuserLoginContent = smartlistGuestuserLoginContent;
    this.smartlistGuestuserRegisterContent = smartlistGuestuserRegisterContent;
    this.tlIndicator = tlIndicator;
    this.tvNoResult = tvNoResult;
    this.tvSelectAll = tvSelectAll;
    this.tvSmartList = tvSmartList;
    this.tvSmartListCount = tvSmartListCount;
    this.txtSearchResult = txtSearchResult;
    this.txtSearchResultCount = txtSearchResultCount;
    this.undoDeletedProductLayout = undoDeletedProductLayout;
    this.vpImageStepper = vpImageStepper;
    // Unlike the other fields, this view is not passed in or checked by inflate; View.findViewById
    // searches rootView and its descendants and returns null when no view carries that ID.
    this.infoLayout = rootView.findViewById(R.id.infoLayout);
  }

  /**
   * Satisfies ViewBinding by returning the stored root, the same view inflate received from the
   * inflater, on every call.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent with attachToRoot false leaves the new tree unattached, and its root
   * gets no layout params from a parent, so the caller has to add it somewhere to display it.
   */
  @NonNull
  public static ProductListPageBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.newux_activity_product_list_page, null, false);
    // Set just before each lookup, so after any break it still names the view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor; the only normal exit is the return at its end. Checks run top to bottom and
    // stop at the first miss, so a layout lacking several views reports only the earliest one in
    // this order.
    missingId: {
      id = R.id.Monthly_reward_banner_layout;
      // ViewBindings.findChildViewById searches the root's descendants and returns null instead of
      // throwing when the ID is absent, which is what the null checks rely on.
      ConstraintLayout monthlyRewardBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRewardBannerLayout == null) {
        break missingId;
      }

      id = R.id.btnAddAlltoCart;
      Button btnAddAlltoCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAlltoCart == null) {
        break missingId;
      }

      id = R.id.btn_undo_close;
      AppCompatImageView btnUndoClose = ViewBindings.findChildViewById(rootView, id);
      if (btnUndoClose == null) {
        break missingId;
      }

      id = R.id.btn_undo_deleted;
      AppCompatImageView btnUndoDeleted = ViewBindings.findChildViewById(rootView, id);
      if (btnUndoDeleted == null) {
        break missingId;
      }

      id = R.id.checkBoxSelectAll;
      CheckBox checkBoxSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelectAll == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.cordinator_layout;
      CoordinatorLayout cordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (cordinatorLayout == null) {
        break missingId;
      }

      id = R.id.count_down_timer_layout;
      // Kept as a plain View because the nested checks below use it as their search root and only
      // afterwards cast it to ConstraintLayout.
      View countDownTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimerLayout == null) {
        break missingId;
      }

      // A view missing inside an included layout is reported with that layout's own ID.
      CountDownTimerLayoutBinding binding_countDownTimerLayout;
      // A separate ID variable for the nested checks: a miss inside the include is reported with
      // that child's ID, for example R.id.text_hrs_value, not with the include's ID.
      int id_;
      // Outer label marks success: once the nested binding is built, breaking it skips the nested
      // throw and continues with deleted_message, while any inner break falls through to that
      // throw.
      countDownTimerBound: {
        missingCountDownTimerId: {
          id_ = R.id.semicolon1;
          // The search runs only within the included view, so a view with the same ID elsewhere on
          // the page would not satisfy this check.
          TextView semicolon1 = ViewBindings.findChildViewById(countDownTimerLayout, id_);
          if (semicolon1 == null) {
            break missingCountDownTimerId;
          }

          id_ = R.id.semicolon2;
          TextView semicolon2 = ViewBindings.findChildViewById(countDownTimerLayout, id_);
          if (semicolon2 == null) {
            break missingCountDownTimerId;
          }

          id_ = R.id.semicolon3;
          TextView semicolon3 = ViewBindings.findChildViewById(countDownTimerLayout, id_);
          if (semicolon3 == null) {
            break missingCountDownTimerId;
          }

          id_ = R.id.text_days_text;
          TextView textDaysText = ViewBindings.findChildViewById(countDownTimerLayout, id_);
          if (textDaysText == null) {
            break missingCountDownTimerId;
          }

          id_ = R.id.text_days_value;
          TextView textDaysValue = ViewBindings.findChildViewById(countDownTimerLayout, id_);
          if (textDaysValue == null) {
            break missingCountDownTimerId;
          }

          id_ = R.id.text_hrs_text;
          TextView textHrsText = ViewBindings.findChildViewById(countDownTimerLayout, id_);
          if (textHrsText == null) {
            break missingCountDownTimerId;
          }

          id_ = R.id.text_hrs_value;
          TextView textHrsValue = ViewBindings.findChildViewById(countDownTimerLayout, id_);
          if (textHrsValue == null) {
            break missingCountDownTimerId;
          }

          id_ = R.id.text_min_text;
          TextView textMinText = ViewBindings.findChildViewById(countDownTimerLayout, id_);
          if (textMinText == null) {
            break missingCountDownTimerId;
          }

          id_ = R.id.text_min_value;
          TextView textMinValue = ViewBindings.findChildViewById(countDownTimerLayout, id_);
          if (textMinValue == null) {
            break missingCountDownTimerId;
          }

          id_ = R.id.text_sec_text;
          TextView textSecText = ViewBindings.findChildViewById(countDownTimerLayout, id_);
          if (textSecText == null) {
            break missingCountDownTimerId;
          }

          id_ = R.id.text_sec_value;
          TextView textSecValue = ViewBindings.findChildViewById(countDownTimerLayout, id_);
          if (textSecValue == null) {
            break missingCountDownTimerId;
          }

          // The include's root is cast rather than looked up; this runs only after all eleven
          // children are found and throws ClassCastException if the root is not a
          // ConstraintLayout.
          ConstraintLayout constraintLayout5 = (ConstraintLayout) countDownTimerLayout;
          // The cast root is passed twice, as the nested binding's first argument and again as its
          // last.
          binding_countDownTimerLayout = new CountDownTimerLayoutBinding(
              constraintLayout5, semicolon1, semicolon2, semicolon3, textDaysText, textDaysValue,
              textHrsText, textHrsValue, textMinText, textMinValue, textSecText, textSecValue,
              constraintLayout5);
          break countDownTimerBound;
        }
        // Turns the numeric ID into its resource name, giving a message like "Missing required
        // view with ID: <package>:id/semicolon2" when that child is absent.
        String missingNestedId = countDownTimerLayout.getResources().getResourceName(id_);
        // Thrown from inside inflate, so it bypasses the outer missingId handler and ends the
        // whole call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingNestedId));
      }

      id = R.id.deleted_message;
      TextView deletedMessage = ViewBindings.findChildViewById(rootView, id);
      if (deletedMessage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.incCouponLayout;
      View incCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (incCouponLayout == null) {
        break missingId;
      }
      // Bound right after its presence check, so any exception from OfferCardBinding.bind
      // propagates out before incPromotionLayout is examined.
      OfferCardBinding binding_incCouponLayout = OfferCardBinding.bind(incCouponLayout);

      id = R.id.incPromotionLayout;
      View incPromotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (incPromotionLayout == null) {
        break missingId;
      }

      // Declared outside the labeled blocks so it is definitely assigned after incPromotionBound:
      // the only way past that block without throwing runs through the assignment.
      IncPromotionLayoutBinding binding_incPromotionLayout;
      // Tracks the current nested ID for the error message, as id_ does for the countdown include.
      int promotionId;
      incPromotionBound: {
        missingPromotionId: {
          promotionId = R.id.more;
          TextView more = ViewBindings.findChildViewById(incPromotionLayout, promotionId);
          if (more == null) {
            break missingPromotionId;
          }

          // The cast happens after more is found but before the other two children are checked, so
          // an include whose root is not a ConstraintLayout fails with ClassCastException even if
          // later children are missing.
          ConstraintLayout constraintLayout6 = (ConstraintLayout) incPromotionLayout;

          promotionId = R.id.promotion_imageView;
          ShapeableImageView promotionImageView =
              ViewBindings.findChildViewById(incPromotionLayout, promotionId);
          if (promotionImageView == null) {
            break missingPromotionId;
          }

          promotionId = R.id.validitiy_text;
          TextView validityText = ViewBindings.findChildViewById(incPromotionLayout, promotionId);
          if (validityText == null) {
            break missingPromotionId;
          }

          binding_incPromotionLayout = new IncPromotionLayoutBinding(
              constraintLayout6, more, promotionImageView, validityText);
          break incPromotionBound;
        }
        // Same message format as the root check, for example "<package>:id/validitiy_text" when
        // the validity text is absent.
        String missingNestedId = incPromotionLayout.getResources().getResourceName(promotionId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingNestedId));
      }

      id = R.id.ivSlider;
      ImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.product_recycler_view;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // As with the coupon include, any failure from ProgressLottieBinding.bind propagates out of
      // inflate unchanged.
      ProgressLottieBinding binding_progressLayout = ProgressLottieBinding.bind(progressLayout);

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.search_result_layout;
      ConstraintLayout searchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = R.id.show_all_recycler_view;
      RecyclerView showAllRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (showAllRecyclerView == null) {
        break missingId;
      }

      id = R.id.show_all_text_recycler_view;
      RecyclerView showAllTextRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (showAllTextRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartlist_guestuser_content_layout;
      ConstraintLayout smartlistGuestuserContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartlistGuestuserContentLayout == null) {
        break missingId;
      }

      id = R.id.smartlist_guestuser_content_tittle;
      TextView smartlistGuestuserContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (smartlistGuestuserContentTitle == null) {
        break missingId;
      }

      id = R.id.smartlist_guestuser_login_content;
      TextView smartlistGuestuserLoginContent = ViewBindings.findChildViewById(rootView, id);
      if (smartlistGuestuserLoginContent == null) {
        break missingId;
      }

      id = R.id.smartlist_guestuser_register_content;
      TextView smartlistGuestuserRegisterContent = ViewBindings.findChildViewById(rootView, id);
      if (smartlistGuestuserRegisterContent == null) {
        break missingId;
      }

      id = R.id.tlIndicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSmartList;
      TextView tvSmartList = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartList == null) {
        break missingId;
      }

      id = R.id.tvSmartListCount;
      TextView tvSmartListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartListCount == null) {
        break missingId;
      }

      id = R.id.txt_search_result;
      TextView txtSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchResult == null) {
        break missingId;
      }

      id = R.id.txt_search_result_count;
      TextView txtSearchResultCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchResultCount == null) {
        break missingId;
      }

      id = R.id.undo_deleted_product_layout;
      ConstraintLayout undoDeletedProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (undoDeletedProductLayout == null) {
        break missingId;
      }

      id = R.id.vpImageStepper;
      ViewPager2 vpImageStepper = ViewBindings.findChildViewById(rootView, id);
      if (vpImageStepper == null) {
        break missingId;
      }

      id = R.id.products;
      View productsView = ViewBindings.findChildViewById(rootView, id);
      if (productsView == null) {
        break missingId;
      }
      // This variable holds the binding; the looked-up View itself is productsView.
      ProductsBinding products = ProductsBinding.bind(productsView);

      id = R.id.checkedCount;
      TextView checkedCount = ViewBindings.findChildViewById(rootView, id);
      if (checkedCount == null) {
        break missingId;
      }

      // Looked up by R.id.btnAddAllToCart, a different ID from R.id.btnAddAlltoCart checked
      // earlier, and the layout has to contain both.
      id = R.id.btnAddAllToCart;
      Button btnAddAllToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAllToCart == null) {
        break missingId;
      }

      id = R.id.emptyStateTitle;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.resultsLayout;
      ConstraintLayout resultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultsLayout == null) {
        break missingId;
      }

      id = R.id.resultCountText;
      TextView resultCountText = ViewBindings.findChildViewById(rootView, id);
      if (resultCountText == null) {
        break missingId;
      }

      id = R.id.emptyStateMessage;
      TextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.noResultText;
      TextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
        break missingId;
      }

      id = R.id.emptyStateImage;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the arguments follow the
      // constructor's parameter order, with the nested bindings in place of their raw include
      // views.
      return new ProductListPageBinding((ConstraintLayout) rootView, monthlyRewardBannerLayout,
          btnAddAlltoCart, btnUndoClose, btnUndoDeleted, checkBoxSelectAll, cordinatorLayout,
          binding_countDownTimerLayout, deletedMessage, divider, binding_incCouponLayout,
          binding_incPromotionLayout, ivSlider, productRecyclerView, binding_progressLayout,
          searchResultLayout, showAllRecyclerView, showAllTextRecyclerView,
          smartlistGuestuserContentLayout, smartlistGuestuserContentTitle,
          smartlistGuestuserLoginContent, smartlistGuestuserRegisterContent, tlIndicator,
          tvNoResult, tvSelectAll, tvSmartList, tvSmartListCount, txtSearchResult,
          txtSearchResultCount, undoDeletedProductLayout, vpImageStepper, products, checkedCount, btnAddAllToCart, emptyStateTitle, resultsLayout, resultCountText, emptyStateMessage, loadingLayout, productList, noResultText, emptyStateImage);
    }
    // Reached by any break from missingId, with id still holding the failed lookup, so a missing
    // divider yields "Missing required view with ID: <package>:id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not an inflation-specific exception, when a required
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
