/*
 * Holds every view the home layout needs, as final fields filled once by the constructor. bind
 * walks a fixed list of ids under an already-inflated root and breaks out at the first one it does
 * not find. Each included sub-layout is wrapped by passing its found view to that binding type's
 * bind. Both inflate overloads inflate the home layout and then delegate to bind, and getRoot
 * returns the root cast to ConstraintLayout. Two button fields are not looked up at all; they
 * reuse the action button object.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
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

public final class HomeBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the root it was given, so the layout's top element has to
   * be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Wrapper built by ProductSectionBinding.bind from the view with id productSection, only after
   * bind has confirmed that view exists.
   */
  @NonNull
  public final ProductSectionBinding productSection;

  /**
   * layout1 to layout11 are eleven separate required ConstraintLayouts. bind checks them in
   * numeric order, interleaved with other views, so a missing one is reported only if no id
   * earlier in bind's list was missing.
   */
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

  /**
   * textView1 to textView19 are plain TextViews, each found under its own id. None of them is
   * shared with another field, unlike the button aliases further down.
   */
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

  /**
   * recyclerView1 to recyclerView5, listOne, topRecycler, rvThumbnail, variantRecycler and
   * bottomRecycler are ten separate RecyclerView fields, each from its own id. This class sets no
   * adapter on any of them.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final ConstraintLayout layout7;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Nested binding for the view with id productCard. That view is passed to
   * ProductCardBinding.bind only after its null check, so that bind never receives null from here.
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

  /**
   * The first of three ViewPager2 fields, with sliderViewPager and imagePager. Their ids differ,
   * so they are three separate pager objects, and paging one does not move the others.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final SuccessCardBinding successCard;

  /**
   * tabLayout and tlIndicator are two different TabLayout objects found by different ids; linking
   * one to a pager does nothing to the other.
   */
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

  /**
   * compatTextView1 to compatTextView9 are typed AppCompatTextView. bind infers that type at each
   * lookup, so the layout must give those ids to views of that class or a subclass.
   */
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
   * Bound from the resource id named view and held only as a View, so calling any subclass method
   * needs a cast.
   */
  @NonNull
  public final View view;


  /**
   * One of eight nested binding fields, along with productSection, productCard, successCard,
   * toolbarLayout, bannerSection, errorBanner and altProductRecyclerView. Each holds a wrapper
   * built from the included view, not the view itself.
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

  /**
   * Despite its name, this field holds a ProductCardToolbarBinding, not a Toolbar or layout view.
   */
  @NonNull
  public final ProductCardToolbarBinding toolbarLayout;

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

  /**
   * Held as a plain View and not wrapped, unlike altProductRecyclerView, which has a binding of
   * its own.
   */
  @NonNull
  public final View alternateProduct;

  @NonNull
  public final TextView actionLabelOne;

  @NonNull
  public final ProductCardErrorBannerBinding errorBanner;

  @NonNull
  public final RecyclerView bottomRecycler;

  /**
   * A binding, not a RecyclerView: bind wraps the view with this id using
   * AltProductRecyclerViewBinding.bind.
   */
  @NonNull
  public final AltProductRecyclerViewBinding altProductRecyclerView;

  @NonNull
  public final TextView limitedStockText;

  @NonNull
  public final TextView maxQtyText;

  /**
   * The second TabLayout, a different object from tabLayout.
   */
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

  /**
   * The Button found by id actionButton. addToCartButton and notifyMeButton point to this same
   * object, so text, enabled state, visibility and listeners set through any of the three names
   * are seen through all of them.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout constraintUxAddToCartBtn;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final TextView footerSubtitle;

  @NonNull
  public final View viewseparatorNew;

  /**
   * A plain ConstraintLayout found by id errorLayout. It is a different object from errorBanner,
   * which wraps another included view.
   */
  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ConstraintLayout sectionLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView dimensionsText;

  @NonNull
  public final TextView actionTextFour;

  @NonNull
  public final TextView actionTextFive;

  @NonNull
  public final TextView sellerNameText;

  @NonNull
  public final TextView barcodeText;

  @NonNull
  public final TextView originText;

  @NonNull
  public final TextView ingredientsText;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView uxSalesPriceValue;

  @NonNull
  public final TextView tvLandedValue;

  /**
   * Held as a ConstraintLayout despite the tv prefix, so TextView calls such as setText are not
   * available on this field.
   */
  @NonNull
  public final ConstraintLayout tvStrikedLandedValue;

  @NonNull
  public final TextView uxSalesPrice;

  @NonNull
  public final ConstraintLayout priceRow;

  @NonNull
  public final ImageView increaseButton;

  @NonNull
  public final ImageView decreaseButton;

  /**
   * The same object as actionButton, not a separate lookup. View.setOnClickListener keeps a single
   * listener, so whichever listener was set last through actionButton, addToCartButton or
   * notifyMeButton is the one a tap runs.
   */
  @NonNull
  public final Button addToCartButton;

  /**
   * Also the actionButton object: hiding or disabling it under this name hides or disables the
   * add-to-cart button as well.
   */
  @NonNull
  public final Button notifyMeButton;

  /**
   * Looked up last in bind, after the button aliases are taken. A missing overlayLayout is
   * therefore reported only when every earlier id was found.
   */
  @NonNull
  public final ConstraintLayout overlayLayout;

  /**
   * Stores every argument unchanged. The parameter order must match the argument list at the end
   * of bind exactly. Many neighbouring parameters share a type, such as runs of TextView,
   * ConstraintLayout and RecyclerView, so a swapped pair would compile and silently bind the wrong
   * views.
   */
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
      @NonNull ProductCardToolbarBinding toolbarLayout,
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
      @NonNull ProductCardErrorBannerBinding errorBanner,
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
      @NonNull TextView captionTwo,
      @NonNull Button actionButton,
      @NonNull ConstraintLayout constraintUxAddToCartBtn,
      @NonNull TextView footerTitle,
      @NonNull TextView footerSubtitle,
      @NonNull View viewseparatorNew,
      @NonNull ConstraintLayout errorLayout,
      @NonNull ConstraintLayout sectionLayout,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout searchLayout,
      @NonNull ConstraintLayout footerLayout,
      @NonNull TextView dimensionsText,
      @NonNull TextView actionTextFour,
      @NonNull TextView actionTextFive,
      @NonNull TextView sellerNameText,
      @NonNull TextView barcodeText,
      @NonNull TextView originText,
      @NonNull TextView ingredientsText,
      @NonNull TextView warningText,
      @NonNull ImageView badgeImage,
      @NonNull TextView uxSalesPriceValue,
      @NonNull TextView tvLandedValue,
      @NonNull ConstraintLayout tvStrikedLandedValue,
      @NonNull TextView uxSalesPrice,
      @NonNull ConstraintLayout priceRow,
      @NonNull ImageView increaseButton,
      @NonNull ImageView decreaseButton,
      @NonNull Button addToCartButton,
      @NonNull Button notifyMeButton,
      @NonNull ConstraintLayout overlayLayout) {
    // Fields are assigned in a different order from the parameter list; only the names on each
    // side matter. Adding a view therefore needs a new field, a new parameter, a new assignment
    // and a matching argument in bind.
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
    this.actionButton = actionButton;
    this.constraintUxAddToCartBtn = constraintUxAddToCartBtn;
    this.footerTitle = footerTitle;
    this.footerSubtitle = footerSubtitle;
    this.viewseparatorNew = viewseparatorNew;
    this.errorLayout = errorLayout;
    this.sectionLayout = sectionLayout;
    this.contentLayout = contentLayout;
    this.searchLayout = searchLayout;
    this.footerLayout = footerLayout;
    this.dimensionsText = dimensionsText;
    this.actionTextFour = actionTextFour;
    this.actionTextFive = actionTextFive;
    this.sellerNameText = sellerNameText;
    this.barcodeText = barcodeText;
    this.originText = originText;
    this.ingredientsText = ingredientsText;
    this.warningText = warningText;
    this.badgeImage = badgeImage;
    this.uxSalesPriceValue = uxSalesPriceValue;
    this.tvLandedValue = tvLandedValue;
    this.tvStrikedLandedValue = tvStrikedLandedValue;
    this.uxSalesPrice = uxSalesPrice;
    this.priceRow = priceRow;
    this.increaseButton = increaseButton;
    this.decreaseButton = decreaseButton;
    this.addToCartButton = addToCartButton;
    this.notifyMeButton = notifyMeButton;
    this.overlayLayout = overlayLayout;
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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach. The root then gets no LayoutParams from a
   * parent until some container adds it.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked, so a non-null parent only supplies
    // LayoutParams and bind works on the detached root. The caller's flag is honoured by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the views are resolved under the same root whether
    // or not it was attached.
    return bind(root);
  }

  /**
   * Resolves each required id in a fixed order and stops at the first failure: when
   * findChildViewById cannot find an id, control leaves the labelled block and nothing is
   * constructed. For an included layout, the found view is null-checked first and then handed to
   * that binding's bind before the next outer lookup runs.
   */
  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Every break jumps past the final return to the throw after the block, so reaching the return
    // means every required view was found. For example, if layout1 and layout2 exist but layout3
    // does not, id is R.id.layout3 at the break; productSection has already been wrapped, the
    // views found so far are dropped, and the throw names layout3.
    missingId: {
      id = R.id.productSection;
      View productSectionView = ViewBindings.findChildViewById(rootView, id);
      if (productSectionView == null) {
        break missingId;
      }
      // The wrapping happens right after the check, so anything ProductSectionBinding.bind throws
      // surfaces before layout1 is even looked up.
      ProductSectionBinding productSection = ProductSectionBinding.bind(productSectionView);

      // Each plain lookup below has the same three steps: record the id, fetch the typed view, and
      // break on null. The target type is inferred from the variable, so a view of the wrong class
      // under an id throws ClassCastException at the assignment instead of taking the break.
      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.compatImageView1;
      AppCompatImageView compatImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (compatImageView1 == null) {
        break missingId;
      }

      id = R.id.layout4;
      ConstraintLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.compatImageView2;
      AppCompatImageView compatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (compatImageView2 == null) {
        break missingId;
      }

      id = R.id.compatImageView3;
      AppCompatImageView compatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (compatImageView3 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.layout5;
      ConstraintLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      ConstraintLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      // The NestedScrollView is just another required id. Lookups after it still search from
      // rootView, not from inside the scroll view.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.layout7;
      ConstraintLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.productCard;
      View productCardView = ViewBindings.findChildViewById(rootView, id);
      if (productCardView == null) {
        break missingId;
      }
      // The card's inner views belong to ProductCardBinding. This class holds only the wrapper, so
      // those views are reached through productCard and that binding's fields.
      ProductCardBinding productCard = ProductCardBinding.bind(productCardView);

      id = R.id.layout8;
      ConstraintLayout layout8 = ViewBindings.findChildViewById(rootView, id);
      if (layout8 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.layout9;
      ConstraintLayout layout9 = ViewBindings.findChildViewById(rootView, id);
      if (layout9 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      // First of the three ViewPager2 lookups; sliderViewPager and imagePager are fetched much
      // later, by their own ids.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.successCard;
      View successCardView = ViewBindings.findChildViewById(rootView, id);
      if (successCardView == null) {
        break missingId;
      }
      SuccessCardBinding successCard = SuccessCardBinding.bind(successCardView);

      // tabLayout is checked here and tlIndicator far below. When both are missing, the message
      // names tabLayout.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.layout10;
      ConstraintLayout layout10 = ViewBindings.findChildViewById(rootView, id);
      if (layout10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.layout11;
      ConstraintLayout layout11 = ViewBindings.findChildViewById(rootView, id);
      if (layout11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // Nine AppCompatTextView lookups run in a row. Their order fixes which id the exception
      // names when several are absent: the lowest-numbered one comes first.
      id = R.id.compatTextView1;
      AppCompatTextView compatTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (compatTextView1 == null) {
        break missingId;
      }

      id = R.id.compatTextView2;
      AppCompatTextView compatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (compatTextView2 == null) {
        break missingId;
      }

      id = R.id.compatTextView3;
      AppCompatTextView compatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (compatTextView3 == null) {
        break missingId;
      }

      id = R.id.compatTextView4;
      AppCompatTextView compatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (compatTextView4 == null) {
        break missingId;
      }

      id = R.id.compatTextView5;
      AppCompatTextView compatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (compatTextView5 == null) {
        break missingId;
      }

      id = R.id.compatTextView6;
      AppCompatTextView compatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (compatTextView6 == null) {
        break missingId;
      }

      id = R.id.compatTextView7;
      AppCompatTextView compatTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (compatTextView7 == null) {
        break missingId;
      }

      id = R.id.compatTextView8;
      AppCompatTextView compatTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (compatTextView8 == null) {
        break missingId;
      }

      id = R.id.compatTextView9;
      AppCompatTextView compatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (compatTextView9 == null) {
        break missingId;
      }

      // button1 and button2 are separate Button lookups, and neither is the actionButton that the
      // cart aliases below reuse.
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.compatImageView4;
      AppCompatImageView compatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (compatImageView4 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.recyclerView4;
      RecyclerView recyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.recyclerView5;
      RecyclerView recyclerView5 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView5 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      // The id is literally named view. It is required like the rest and kept only as a View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // From here on, the lookups fill the fields declared after view. productInfo is again
      // wrapped only after its null check.
      id = R.id.productInfo;
      View productInfoView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoView == null) {
        break missingId;
      }
      ProductInfoBinding productInfo = ProductInfoBinding.bind(productInfoView);

      id = R.id.actionLabelTwo;
      TextView actionLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (actionLabelTwo == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.variantLabel;
      TextView variantLabel = ViewBindings.findChildViewById(rootView, id);
      if (variantLabel == null) {
        break missingId;
      }

      id = R.id.listOne;
      RecyclerView listOne = ViewBindings.findChildViewById(rootView, id);
      if (listOne == null) {
        break missingId;
      }

      id = R.id.topRecycler;
      RecyclerView topRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topRecycler == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.rvThumbnail;
      RecyclerView rvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (rvThumbnail == null) {
        break missingId;
      }

      id = R.id.rectanglePrice;
      TextView rectanglePrice = ViewBindings.findChildViewById(rootView, id);
      if (rectanglePrice == null) {
        break missingId;
      }

      // The view with id toolbarLayout is wrapped by ProductCardToolbarBinding, so the field ends
      // up holding a binding, not a Toolbar.
      id = R.id.toolbarLayout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      ProductCardToolbarBinding toolbarLayout = ProductCardToolbarBinding.bind(toolbarLayoutView);

      id = R.id.actionTextNine;
      TextView actionTextNine = ViewBindings.findChildViewById(rootView, id);
      if (actionTextNine == null) {
        break missingId;
      }

      id = R.id.variantRecycler;
      RecyclerView variantRecycler = ViewBindings.findChildViewById(rootView, id);
      if (variantRecycler == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.bannerSection;
      View bannerSectionView = ViewBindings.findChildViewById(rootView, id);
      if (bannerSectionView == null) {
        break missingId;
      }
      BannerSectionBinding bannerSection = BannerSectionBinding.bind(bannerSectionView);

      id = R.id.subtitleLabel;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.tabFooterText;
      TextView tabFooterText = ViewBindings.findChildViewById(rootView, id);
      if (tabFooterText == null) {
        break missingId;
      }

      id = R.id.actionLabelThree;
      TextView actionLabelThree = ViewBindings.findChildViewById(rootView, id);
      if (actionLabelThree == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Looked up but not wrapped, so it stays a plain View.
      id = R.id.alternateProduct;
      View alternateProduct = ViewBindings.findChildViewById(rootView, id);
      if (alternateProduct == null) {
        break missingId;
      }

      id = R.id.actionLabelOne;
      TextView actionLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (actionLabelOne == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      View errorBannerView = ViewBindings.findChildViewById(rootView, id);
      if (errorBannerView == null) {
        break missingId;
      }
      ProductCardErrorBannerBinding errorBanner = ProductCardErrorBannerBinding.bind(errorBannerView);

      id = R.id.bottomRecycler;
      RecyclerView bottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycler == null) {
        break missingId;
      }

      // altProductRecyclerView names an included layout here. Its found view is wrapped by
      // AltProductRecyclerViewBinding.bind instead of being held as a RecyclerView.
      id = R.id.altProductRecyclerView;
      View altProductRecyclerViewView = ViewBindings.findChildViewById(rootView, id);
      if (altProductRecyclerViewView == null) {
        break missingId;
      }
      AltProductRecyclerViewBinding altProductRecyclerView = AltProductRecyclerViewBinding.bind(altProductRecyclerViewView);

      id = R.id.limitedStockText;
      TextView limitedStockText = ViewBindings.findChildViewById(rootView, id);
      if (limitedStockText == null) {
        break missingId;
      }

      id = R.id.maxQtyText;
      TextView maxQtyText = ViewBindings.findChildViewById(rootView, id);
      if (maxQtyText == null) {
        break missingId;
      }

      id = R.id.tlIndicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = R.id.tabFooterLayout;
      ConstraintLayout tabFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabFooterLayout == null) {
        break missingId;
      }

      id = R.id.sliderViewPager;
      ViewPager2 sliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewPager == null) {
        break missingId;
      }

      id = R.id.imagePager;
      ViewPager2 imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.tabMeta;
      TextView tabMeta = ViewBindings.findChildViewById(rootView, id);
      if (tabMeta == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.limitedStockLayout;
      ConstraintLayout limitedStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitedStockLayout == null) {
        break missingId;
      }

      id = R.id.captionOne;
      TextView captionOne = ViewBindings.findChildViewById(rootView, id);
      if (captionOne == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.maxQtyLayout;
      ConstraintLayout maxQtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxQtyLayout == null) {
        break missingId;
      }

      id = R.id.uxProductCardImage;
      ImageView uxProductCardImage = ViewBindings.findChildViewById(rootView, id);
      if (uxProductCardImage == null) {
        break missingId;
      }

      id = R.id.l3ImageView;
      ImageView l3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (l3ImageView == null) {
        break missingId;
      }

      id = R.id.captionTwo;
      TextView captionTwo = ViewBindings.findChildViewById(rootView, id);
      if (captionTwo == null) {
        break missingId;
      }

      // actionButton is looked up once, here, and the two cart names below reuse this object. This
      // check therefore guards them too: if actionButton is missing, bind throws before reaching
      // them.
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.constraintUxAddToCartBtn;
      ConstraintLayout constraintUxAddToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (constraintUxAddToCartBtn == null) {
        break missingId;
      }

      id = R.id.footerTitle;
      TextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.footerSubtitle;
      TextView footerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (footerSubtitle == null) {
        break missingId;
      }

      id = R.id.viewseparatorNew;
      View viewseparatorNew = ViewBindings.findChildViewById(rootView, id);
      if (viewseparatorNew == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.sectionLayout;
      ConstraintLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.dimensionsText;
      TextView dimensionsText = ViewBindings.findChildViewById(rootView, id);
      if (dimensionsText == null) {
        break missingId;
      }

      id = R.id.actionTextFour;
      TextView actionTextFour = ViewBindings.findChildViewById(rootView, id);
      if (actionTextFour == null) {
        break missingId;
      }

      id = R.id.actionTextFive;
      TextView actionTextFive = ViewBindings.findChildViewById(rootView, id);
      if (actionTextFive == null) {
        break missingId;
      }

      id = R.id.sellerNameText;
      TextView sellerNameText = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameText == null) {
        break missingId;
      }

      id = R.id.barcodeText;
      TextView barcodeText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeText == null) {
        break missingId;
      }

      id = R.id.originText;
      TextView originText = ViewBindings.findChildViewById(rootView, id);
      if (originText == null) {
        break missingId;
      }

      id = R.id.ingredientsText;
      TextView ingredientsText = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsText == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.uxSalesPriceValue;
      TextView uxSalesPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (uxSalesPriceValue == null) {
        break missingId;
      }

      id = R.id.tvLandedValue;
      TextView tvLandedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLandedValue == null) {
        break missingId;
      }

      // Fetched as a ConstraintLayout; a view of another type under this id throws
      // ClassCastException here instead of taking the break.
      id = R.id.tvStrikedLandedValue;
      ConstraintLayout tvStrikedLandedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikedLandedValue == null) {
        break missingId;
      }

      id = R.id.uxSalesPrice;
      TextView uxSalesPrice = ViewBindings.findChildViewById(rootView, id);
      if (uxSalesPrice == null) {
        break missingId;
      }

      id = R.id.priceRow;
      ConstraintLayout priceRow = ViewBindings.findChildViewById(rootView, id);
      if (priceRow == null) {
        break missingId;
      }

      // increaseButton and decreaseButton are ImageViews, not Buttons. Click handling still works
      // the same way, since setOnClickListener is defined on View.
      id = R.id.increaseButton;
      ImageView increaseButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton == null) {
        break missingId;
      }

      id = R.id.decreaseButton;
      ImageView decreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseButton == null) {
        break missingId;
      }

      // The page's one add-to-cart button, under both names its code sets handlers on: the add
      // handler first, then the one a tap runs (sign in, notify me when sold out, else add, update
      // or remove by the quantity), as the button's label says.
      Button addToCartButton = actionButton;
      Button notifyMeButton = actionButton;

      // Checked after the aliases are taken. A missing overlayLayout still aborts bind, because
      // nothing leaves the block except through the return.
      id = R.id.overlayLayout;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. addToCartButton and
      // notifyMeButton both arrive as actionButton, and the root is cast to ConstraintLayout only
      // at this point, after every lookup has succeeded.
      return new HomeBinding((ConstraintLayout) rootView, productSection, layout1, layout2, layout3, compatImageView1, layout4, textView1, textView2, cardView, imageView, compatImageView2, compatImageView3, textView3, layout5, textView4, textView5, layout6, scrollView, recyclerView1, layout7, recyclerView2, productCard, layout8, textView6, textView7, textView8, textView9, layout9, textView10, recyclerView3, viewPager, successCard, tabLayout, textView11, layout10, textView12, layout11, textView13, compatTextView1, compatTextView2, compatTextView3, compatTextView4, compatTextView5, compatTextView6, compatTextView7, compatTextView8, compatTextView9, button1, textView14, textView15, textView16, button2, compatImageView4, textView17, recyclerView4, recyclerView5, textView18, textView19, view, productInfo, actionLabelTwo, notificationIcon, variantLabel, listOne, topRecycler, productImage, emptyLayout, tabTitle, rvThumbnail, rectanglePrice, toolbarLayout, actionTextNine, variantRecycler, titleLabel, bannerSection, subtitleLabel, tabFooterText, actionLabelThree, subtitleText, alternateProduct, actionLabelOne, errorBanner, bottomRecycler, altProductRecyclerView, limitedStockText, maxQtyText, tlIndicator, tabFooterLayout, sliderViewPager, imagePager, tabMeta, priceText, limitedStockLayout, captionOne, titleText, maxQtyLayout, uxProductCardImage, l3ImageView, captionTwo, actionButton, constraintUxAddToCartBtn, footerTitle, footerSubtitle, viewseparatorNew, errorLayout, sectionLayout, contentLayout, searchLayout, footerLayout, dimensionsText, actionTextFour, actionTextFive, sellerNameText, barcodeText, originText, ingredientsText, warningText, badgeImage, uxSalesPriceValue, tvLandedValue, tvStrikedLandedValue, uxSalesPrice, priceRow, increaseButton, decreaseButton, addToCartButton, notifyMeButton, overlayLayout);
    }
    // Runs only after a break. getResourceName returns the full package:type/entry form, so a
    // missing layout3 gives a message ending in id/layout3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
