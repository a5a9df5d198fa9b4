/*
 * Binds the offers main screen and groups its views into small nested holders: an empty state, a
 * cart summary and three message layouts. bind looks up each view through required, which throws
 * as soon as one is missing, and then wraps related views in EmptyState, CartSummary and
 * MessageLayout. Several fields are second names for one object: container and contentLayout,
 * cartSummary and cartGoToCart, and the button and total inside CartSummary. These are shared
 * references rather than copies, so a change made through either name shows through both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gro247.mobileapp.vn.R;

/**
 * The offers screens' main screen: the screen's content container, the loader, the empty state,
 * the cart summary bar, the bottom navigation and the error and message layouts.
 */
public final class OffersMainScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout container;

  /** The pages' content layout: the container. */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final EmptyState emptyState;

  @NonNull
  public final ConstraintLayout cartLayout;

  @NonNull
  public final CartSummary cartSummary;

  /** The cart summary under the name the generic offers page reads. */
  @NonNull
  public final CartSummary cartGoToCart;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final MessageLayout searchBar;

  @NonNull
  public final MessageLayout promotionErrorLayout;

  @NonNull
  public final MessageLayout couponMessageLayout;

  public OffersMainScreenBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout container,
      @NonNull FrameLayout progressLayout, @NonNull EmptyState emptyState,
      @NonNull ConstraintLayout cartLayout, @NonNull CartSummary cartSummary,
      @NonNull BottomNavigationView bottomNavigation, @NonNull MessageLayout searchBar,
      @NonNull MessageLayout promotionErrorLayout, @NonNull MessageLayout couponMessageLayout) {
    this.root = root;
    this.container = container;
    this.contentLayout = container;
    this.progressLayout = progressLayout;
    this.emptyState = emptyState;
    this.cartLayout = cartLayout;
    this.cartSummary = cartSummary;
    this.cartGoToCart = cartSummary;
    this.bottomNavigation = bottomNavigation;
    this.searchBar = searchBar;
    this.promotionErrorLayout = promotionErrorLayout;
    this.couponMessageLayout = couponMessageLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** The promotions' error popup, with its reload. */
  @NonNull
  public LinearLayout getPopupView() {
    return promotionErrorLayout.llErrorReloadLayout;
  }

  @NonNull
  public static OffersMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.offers_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersMainScreenBinding bind(@NonNull View rootView) {
    // Java evaluates arguments left to right, so lookups run in argument order starting at
    // offersContainer, and the first missing id throws before the binding itself is built.
    return new OffersMainScreenBinding((ConstraintLayout) rootView,
        required(rootView, R.id.offersContainer),
        required(rootView, R.id.progressLayout),
        new EmptyState(required(rootView, R.id.emptyView), required(rootView, R.id.emptyImage)),
        required(rootView, R.id.cartLayout),
        new CartSummary(required(rootView, R.id.cartButton), required(rootView, R.id.cartBadge),
            required(rootView, R.id.cartTotalText), required(rootView, R.id.cartItemsText)),
        required(rootView, R.id.bottomNavigation),
        MessageLayout.bind(required(rootView, R.id.searchBar)),
        MessageLayout.bind(required(rootView, R.id.promotionErrorLayout)),
        MessageLayout.bind(required(rootView, R.id.couponMessageLayout)));
  }

  /**
   * Unlike the labelled-block style of the other bindings, this throws from inside the lookup. T
   * is inferred from the type the caller expects, so a view of another class fails with
   * ClassCastException at the call site rather than here.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName is called only on failure, so a successful lookup does no string work; the
      // message ends with the id's full resource name.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  /** The empty state: its text view and its image. */
  public static final class EmptyState {
    /**
     * Typed as View rather than as a text class, so any view type carrying the emptyView id
     * passes.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final ImageView emptyImage;

    public EmptyState(@NonNull View emptyView, @NonNull ImageView emptyImage) {
      this.emptyView = emptyView;
      this.emptyImage = emptyImage;
    }
  }

  /** The cart summary bar: its button, the item badge, the total and the item count. */
  public static final class CartSummary {
    @NonNull
    public final View cartButton;

    @NonNull
    public final View cartBadge;

    @NonNull
    public final TextView cartTotalText;

    @NonNull
    public final TextView cartItemsText;

    /** The button and the total under the names the generic offers page reads. */
    @NonNull
    public final View btnGoToCart;

    @NonNull
    public final TextView totalAmount;

    public CartSummary(@NonNull View cartButton, @NonNull View cartBadge,
        @NonNull TextView cartTotalText, @NonNull TextView cartItemsText) {
      this.cartButton = cartButton;
      this.cartBadge = cartBadge;
      this.cartTotalText = cartTotalText;
      this.cartItemsText = cartItemsText;
      // Assigned from the same parameters as cartButton and cartTotalText, so the aliased pairs
      // can never point at different views.
      this.btnGoToCart = cartButton;
      this.totalAmount = cartTotalText;
    }
  }

  /** A message layout (error or success): the layout and its text. */
  public static final class MessageLayout {
    /**
     * The layout found under whichever screen-level id was passed to bind, for any of the three
     * message areas.
     */
    @NonNull
    public final LinearLayout llErrorReloadLayout;

    @NonNull
    public final TextView textErrorHandle;

    public MessageLayout(@NonNull LinearLayout llErrorReloadLayout,
        @NonNull TextView textErrorHandle) {
      this.llErrorReloadLayout = llErrorReloadLayout;
      this.textErrorHandle = textErrorHandle;
    }

    @NonNull
    public static MessageLayout bind(@NonNull LinearLayout layout) {
      // Depends on child order: the text must be the layout's first child or the cast throws
      // ClassCastException, and a layout with no children gets null from getChildAt.
      return new MessageLayout(layout, (TextView) layout.getChildAt(0));
    }
  }
}
