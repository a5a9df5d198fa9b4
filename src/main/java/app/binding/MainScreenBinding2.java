/*
 * Holds typed references to the parts of a large screen, including lists, a pager, tabs, a summary
 * card and checkout controls, plus several sub-layouts kept as their own binding objects. There is
 * no bind or inflate method, so every reference comes from a caller that already found each view
 * and passes it to the constructor, which only stores it. getRoot returns the ConstraintLayout
 * given as the first argument.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class MainScreenBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final AppCompatImageView bannerImage;

  /**
   * This is held as a binding object rather than as a view, so its own views are reached through
   * that object. The same holds for every other field typed with a Binding class.
   */
  @NonNull
  public final BottomBarBinding bottomBarBinding;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final TextView checkoutTitle;

  /**
   * This is one of five RecyclerView fields. Which list is which depends only on the constructor
   * argument position, because all five share the type.
   */
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView countText;

  /**
   * The pager and the tabs field are stored separately. Nothing in this class links them, so any
   * pairing has to be set up by the caller.
   */
  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout dividerLayout;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout checkoutLayout;

  @NonNull
  public final TextView noteText;

  /**
   * This NestedScrollView is stored as a child reference; getRoot returns rootLayout, not this
   * scroll view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ProductCardBinding productBinding;

  @NonNull
  public final RecyclerView secondItemList;

  @NonNull
  public final RecyclerView secondListView;

  @NonNull
  public final ConstraintLayout sectionLayoutOne;

  @NonNull
  public final ConstraintLayout sectionLayoutTwo;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final SuccessCardBinding sheetBinding;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ProgressLottieBinding emptyBinding;

  /**
   * Typed as plain View, so any kind of view can fill it, and only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout emptyStateLayout;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final ProductSectionBinding toolbarBinding;


  /**
   * Assigned from the second-to-last constructor argument, which comes after separator and before
   * header.
   */
  @NonNull
  public final AltProductRecyclerViewBinding altProductRecyclerView;

  @NonNull
  public final TextView header;

  public MainScreenBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull ProductSectionBinding toolbarBinding, @NonNull ConstraintLayout actionLayout,
      @NonNull AppCompatImageView bannerImage, @NonNull ConstraintLayout addressLayout,
      @NonNull TextView checkoutTitle, @NonNull TextView codeText, @NonNull CardView summaryCard,
      @NonNull ConstraintLayout contentLayout, @NonNull BottomBarBinding bottomBarBinding,
      @NonNull TextView countText, @NonNull ConstraintLayout dividerLayout,
      @NonNull TextView deliveryText, @NonNull TextView errorText,
      @NonNull ConstraintLayout filterLayout, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView categoryList, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout checkoutLayout, @NonNull RecyclerView itemList,
      @NonNull ProductCardBinding productBinding, @NonNull ConstraintLayout sectionLayoutOne,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull TextView labelFour, @NonNull ConstraintLayout sectionLayoutTwo,
      @NonNull ProgressLottieBinding emptyBinding, @NonNull RecyclerView listView,
      @NonNull ViewPager2 contentPager, @NonNull SuccessCardBinding sheetBinding,
      @NonNull TabLayout tabs, @NonNull ConstraintLayout emptyStateLayout,
      @NonNull TextView noteText, @NonNull Button cancelButton, @NonNull TextView priceText,
      @NonNull TextView shippingText, @NonNull TextView subtitleText, @NonNull TextView valueOne,
      @NonNull Button checkoutButton, @NonNull AppCompatImageView iconImage,
      @NonNull TextView valueTwo, @NonNull RecyclerView secondItemList,
      @NonNull RecyclerView secondListView, @NonNull TextView valueThree,
      @NonNull TextView totalText, @NonNull TextView titleText, @NonNull View separator,
      @NonNull AltProductRecyclerViewBinding altProductRecyclerView,
      @NonNull TextView header) {
    // The assignment order differs from the parameter order. That has no effect, because each
    // final field is set exactly once here.
    this.altProductRecyclerView = altProductRecyclerView;
    this.header = header;
    this.rootLayout = rootLayout;
    this.toolbarBinding = toolbarBinding;
    this.actionLayout = actionLayout;
    this.bannerImage = bannerImage;
    this.addressLayout = addressLayout;
    this.checkoutTitle = checkoutTitle;
    this.codeText = codeText;
    this.summaryCard = summaryCard;
    this.contentLayout = contentLayout;
    this.bottomBarBinding = bottomBarBinding;
    this.countText = countText;
    this.dividerLayout = dividerLayout;
    this.deliveryText = deliveryText;
    this.errorText = errorText;
    this.filterLayout = filterLayout;
    this.scrollView = scrollView;
    this.categoryList = categoryList;
    this.footerLayout = footerLayout;
    this.checkoutLayout = checkoutLayout;
    this.itemList = itemList;
    this.productBinding = productBinding;
    this.sectionLayoutOne = sectionLayoutOne;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.sectionLayoutTwo = sectionLayoutTwo;
    this.emptyBinding = emptyBinding;
    this.listView = listView;
    this.contentPager = contentPager;
    this.sheetBinding = sheetBinding;
    this.tabs = tabs;
    this.emptyStateLayout = emptyStateLayout;
    this.noteText = noteText;
    this.cancelButton = cancelButton;
    this.priceText = priceText;
    this.shippingText = shippingText;
    this.subtitleText = subtitleText;
    this.valueOne = valueOne;
    this.checkoutButton = checkoutButton;
    this.iconImage = iconImage;
    this.valueTwo = valueTwo;
    this.secondItemList = secondItemList;
    this.secondListView = secondListView;
    this.valueThree = valueThree;
    this.totalText = totalText;
    this.titleText = titleText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
