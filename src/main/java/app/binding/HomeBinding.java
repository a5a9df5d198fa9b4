package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the home screen's views, each referenced once so callers skip repeated lookups. Every
 * field is final and marked non-null, so a screen that lacks any of these views cannot be
 * represented by this class.
 */
public final class HomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding of a nested layout rather than a single view; reach its views through this object's
   * own fields.
   */
  @NonNull
  public final ProductSectionBinding productSection;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final AppCompatImageView compatImageView1;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView compatImageView2;

  @NonNull
  public final AppCompatImageView compatImageView3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout layout6;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final ConstraintLayout layout7;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Nested binding; its root sits somewhere inside rootView, and it does not share this object's
   * getRoot.
   */
  @NonNull
  public final ProductCardBinding productCard;

  @NonNull
  public final ConstraintLayout layout8;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout layout9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Nested binding for a card inside this screen; its own getRoot gives that card's root view.
   */
  @NonNull
  public final SuccessCardBinding successCard;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final ConstraintLayout layout10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ConstraintLayout layout11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final AppCompatTextView compatTextView1;

  @NonNull
  public final AppCompatTextView compatTextView2;

  @NonNull
  public final AppCompatTextView compatTextView3;

  @NonNull
  public final AppCompatTextView compatTextView4;

  @NonNull
  public final AppCompatTextView compatTextView5;

  @NonNull
  public final AppCompatTextView compatTextView6;

  @NonNull
  public final AppCompatTextView compatTextView7;

  @NonNull
  public final AppCompatTextView compatTextView8;

  @NonNull
  public final AppCompatTextView compatTextView9;

  @NonNull
  public final Button button1;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final Button button2;

  @NonNull
  public final AppCompatImageView compatImageView4;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Arguments are positional and many neighbours share a type, for example textView6 to textView9
   * or compatTextView1 to compatTextView9. Swapping two of them still compiles but wires the wrong
   * view to a field, so keep the call order exactly matched to the parameter list.
   */

  @NonNull
  public final ProductInfoBinding productInfo;

  @NonNull
  public final TextView actionLabelTwo;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView variantLabel;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView topRecycler;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final RecyclerView rvThumbnail;

  @NonNull
  public final TextView rectanglePrice;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView actionTextNine;

  @NonNull
  public final RecyclerView variantRecycler;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final BannerSectionBinding bannerSection;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView tabFooterText;

  @NonNull
  public final TextView actionLabelThree;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View alternateProduct;

  @NonNull
  public final TextView actionLabelOne;

  @NonNull
  public final View errorBanner;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final AltProductRecyclerViewBinding altProductRecyclerView;

  @NonNull
  public final TextView limitedStockText;

  @NonNull
  public final TextView maxQtyText;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final ConstraintLayout tabFooterLayout;

  @NonNull
  public final ViewPager2 sliderViewPager;

  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final TextView tabMeta;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout limitedStockLayout;

  @NonNull
  public final TextView captionOne;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout maxQtyLayout;

  @NonNull
  public final ImageView uxProductCardImage;

  @NonNull
  public final ImageView l3ImageView;

  @NonNull
  public final TextView captionTwo;

  public HomeBinding(@NonNull ConstraintLayout rootView, @NonNull ProductSectionBinding productSection,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layout3, @NonNull AppCompatImageView compatImageView1,
      @NonNull ConstraintLayout layout4, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull AppCompatImageView compatImageView2,
      @NonNull AppCompatImageView compatImageView3, @NonNull TextView textView3, @NonNull ConstraintLayout layout5,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull ConstraintLayout layout6,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView1, @NonNull ConstraintLayout layout7,
      @NonNull RecyclerView recyclerView2, @NonNull ProductCardBinding productCard, @NonNull ConstraintLayout layout8,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull ConstraintLayout layout9, @NonNull TextView textView10, @NonNull RecyclerView recyclerView3,
      @NonNull ViewPager2 viewPager, @NonNull SuccessCardBinding successCard, @NonNull TabLayout tabLayout,
      @NonNull TextView textView11, @NonNull ConstraintLayout layout10, @NonNull TextView textView12,
      @NonNull ConstraintLayout layout11, @NonNull TextView textView13, @NonNull AppCompatTextView compatTextView1,
      @NonNull AppCompatTextView compatTextView2, @NonNull AppCompatTextView compatTextView3, @NonNull AppCompatTextView compatTextView4,
      @NonNull AppCompatTextView compatTextView5, @NonNull AppCompatTextView compatTextView6, @NonNull AppCompatTextView compatTextView7,
      @NonNull AppCompatTextView compatTextView8, @NonNull AppCompatTextView compatTextView9, @NonNull Button button1,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16, @NonNull Button button2,
      @NonNull AppCompatImageView compatImageView4, @NonNull TextView textView17, @NonNull RecyclerView recyclerView4,
      @NonNull RecyclerView recyclerView5, @NonNull TextView textView18, @NonNull TextView textView19, @NonNull View view,
      @NonNull ProductInfoBinding productInfo,
      @NonNull TextView actionLabelTwo,
      @NonNull ImageView notificationIcon,
      @NonNull TextView variantLabel,
      @NonNull RecyclerView listOne,
      @NonNull RecyclerView topRecycler,
      @NonNull ImageView productImage,
      @NonNull ConstraintLayout emptyLayout,
      @NonNull TextView tabTitle,
      @NonNull RecyclerView rvThumbnail,
      @NonNull TextView rectanglePrice,
      @NonNull Toolbar toolbarLayout,
      @NonNull TextView actionTextNine,
      @NonNull RecyclerView variantRecycler,
      @NonNull TextView titleLabel,
      @NonNull BannerSectionBinding bannerSection,
      @NonNull TextView subtitleLabel,
      @NonNull TextView tabFooterText,
      @NonNull TextView actionLabelThree,
      @NonNull TextView subtitleText,
      @NonNull View alternateProduct,
      @NonNull TextView actionLabelOne,
      @NonNull View errorBanner,
      @NonNull RecyclerView bottomRecycler,
      @NonNull AltProductRecyclerViewBinding altProductRecyclerView,
      @NonNull TextView limitedStockText,
      @NonNull TextView maxQtyText,
      @NonNull TabLayout tlIndicator,
      @NonNull ConstraintLayout tabFooterLayout,
      @NonNull ViewPager2 sliderViewPager,
      @NonNull ViewPager2 imagePager,
      @NonNull TextView tabMeta,
      @NonNull TextView priceText,
      @NonNull ConstraintLayout limitedStockLayout,
      @NonNull TextView captionOne,
      @NonNull TextView titleText,
      @NonNull ConstraintLayout maxQtyLayout,
      @NonNull ImageView uxProductCardImage,
      @NonNull ImageView l3ImageView,
      @NonNull TextView captionTwo) {
    this.productInfo = productInfo;
    this.actionLabelTwo = actionLabelTwo;
    this.notificationIcon = notificationIcon;
    this.variantLabel = variantLabel;
    this.listOne = listOne;
    this.topRecycler = topRecycler;
    this.productImage = productImage;
    this.emptyLayout = emptyLayout;
    this.tabTitle = tabTitle;
    this.rvThumbnail = rvThumbnail;
    this.rectanglePrice = rectanglePrice;
    this.toolbarLayout = toolbarLayout;
    this.actionTextNine = actionTextNine;
    this.variantRecycler = variantRecycler;
    this.titleLabel = titleLabel;
    this.bannerSection = bannerSection;
    this.subtitleLabel = subtitleLabel;
    this.tabFooterText = tabFooterText;
    this.actionLabelThree = actionLabelThree;
    this.subtitleText = subtitleText;
    this.alternateProduct = alternateProduct;
    this.actionLabelOne = actionLabelOne;
    this.errorBanner = errorBanner;
    this.bottomRecycler = bottomRecycler;
    this.altProductRecyclerView = altProductRecyclerView;
    this.limitedStockText = limitedStockText;
    this.maxQtyText = maxQtyText;
    this.tlIndicator = tlIndicator;
    this.tabFooterLayout = tabFooterLayout;
    this.sliderViewPager = sliderViewPager;
    this.imagePager = imagePager;
    this.tabMeta = tabMeta;
    this.priceText = priceText;
    this.limitedStockLayout = limitedStockLayout;
    this.captionOne = captionOne;
    this.titleText = titleText;
    this.maxQtyLayout = maxQtyLayout;
    this.uxProductCardImage = uxProductCardImage;
    this.l3ImageView = l3ImageView;
    this.captionTwo = captionTwo;
    // Plain assignments with no checks; the non-null promise on each field rests entirely on the
    // caller.
    this.rootView = rootView;
    this.productSection = productSection;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.compatImageView1 = compatImageView1;
    this.layout4 = layout4;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.cardView = cardView;
    this.imageView = imageView;
    this.compatImageView2 = compatImageView2;
    this.compatImageView3 = compatImageView3;
    this.textView3 = textView3;
    this.layout5 = layout5;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.layout6 = layout6;
    this.scrollView = scrollView;
    this.recyclerView1 = recyclerView1;
    this.layout7 = layout7;
    this.recyclerView2 = recyclerView2;
    this.productCard = productCard;
    this.layout8 = layout8;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.layout9 = layout9;
    this.textView10 = textView10;
    this.recyclerView3 = recyclerView3;
    this.viewPager = viewPager;
    this.successCard = successCard;
    this.tabLayout = tabLayout;
    this.textView11 = textView11;
    this.layout10 = layout10;
    this.textView12 = textView12;
    this.layout11 = layout11;
    this.textView13 = textView13;
    this.compatTextView1 = compatTextView1;
    this.compatTextView2 = compatTextView2;
    this.compatTextView3 = compatTextView3;
    this.compatTextView4 = compatTextView4;
    this.compatTextView5 = compatTextView5;
    this.compatTextView6 = compatTextView6;
    this.compatTextView7 = compatTextView7;
    this.compatTextView8 = compatTextView8;
    this.compatTextView9 = compatTextView9;
    this.button1 = button1;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.button2 = button2;
    this.compatImageView4 = compatImageView4;
    this.textView17 = textView17;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.view = view;
  }

  /**
   * Returns the outer ConstraintLayout, not scrollView, so the whole screen, including views
   * outside the scroll area, is what gets attached.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
