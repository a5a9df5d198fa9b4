/*
 * Holds references to every view of a screen rooted in a CoordinatorLayout, including several
 * nested bindings for included sections. Nothing here inflates or looks up views: the caller must
 * find each view and pass it to the constructor. The constructor only copies references into final
 * fields, and getRoot then returns the CoordinatorLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class HomeScreenBinding3 implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * A ToolbarBinding holder; the toolbar's own views are reached through its fields.
     */
    @NonNull
    public final ToolbarBinding appBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout headerCard;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout contentCard;

    @NonNull
    public final ConstraintLayout summaryCard;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout infoCard;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ConstraintLayout ratingCard;

    /**
     * An ErrorCardBinding for an included block; its inner views are fields of that holder, not of
     * this class.
     */
    @NonNull
    public final ErrorCardBinding promoBinding;

    @NonNull
    public final ConstraintLayout footerCard;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView codeText;

    /**
     * Holds a LimitedPaymentBinding; its views come from that nested holder.
     */
    @NonNull
    public final LimitedPaymentBinding bannerBinding;

    /**
     * cardOne to cardThree are separate ProductSectionBinding holders, each with its own views.
     */
    @NonNull
    public final ProductSectionBinding cardOne;

    @NonNull
    public final ProductSectionBinding cardTwo;

    @NonNull
    public final ProductSectionBinding cardThree;

    @NonNull
    public final ConstraintLayout panelOne;

    /**
     * panelTwo and panelThree are TextViews, unlike panelOne, panelFour and panelFive, which are
     * ConstraintLayouts. Text calls such as setText apply only to these two.
     */
    @NonNull
    public final TextView panelTwo;

    @NonNull
    public final TextView panelThree;

    @NonNull
    public final ConstraintLayout panelFour;

    @NonNull
    public final ConstraintLayout panelFive;

    /**
     * Holds a SearchFormBinding; reach its inputs through that holder's fields.
     */
    @NonNull
    public final SearchFormBinding sliderBinding;

    @NonNull
    public final ConstraintLayout navCard;

    /**
     * navBinding and footerBinding hold two different nested binding types, each wrapping its own
     * included block.
     */
    @NonNull
    public final GroPointsBinding navBinding;

    @NonNull
    public final GroPointsUsedBinding footerBinding;

    @NonNull
    public final ConstraintLayout listPanel;

    /**
     * A ProgressLottieBinding, used the same way as the progress holders in the other screen
     * bindings.
     */
    @NonNull
    public final ProgressLottieBinding headerBinding;

    /**
     * listOne to listThree come with no adapter or layout manager set here, so the caller must
     * supply both before items show.
     */
    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final RecyclerView listTwo;

    @NonNull
    public final RecyclerView listThree;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final SuccessCardBinding sectionBinding;

    /**
     * valueOne to valueTen are ten TextViews told apart only by their position in the constructor.
     */
    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView valueTwo;

    @NonNull
    public final TextView valueThree;

    @NonNull
    public final TextView valueFour;

    @NonNull
    public final TextView valueFive;

    @NonNull
    public final TextView valueSix;

    @NonNull
    public final TextView valueSeven;

    @NonNull
    public final TextView valueEight;

    @NonNull
    public final TextView valueNine;

    @NonNull
    public final TextView valueTen;

    public HomeScreenBinding3(@NonNull CoordinatorLayout rootView,
            @NonNull ToolbarBinding appBar,
            @NonNull TextView titleText, @NonNull ConstraintLayout headerCard,
            @NonNull TextView subtitleText, @NonNull ConstraintLayout contentCard,
            @NonNull ConstraintLayout summaryCard, @NonNull ImageView logoImage,
            @NonNull ConstraintLayout infoCard, @NonNull TextView labelText,
            @NonNull ConstraintLayout ratingCard, @NonNull ErrorCardBinding promoBinding,
            @NonNull ConstraintLayout footerCard, @NonNull TextView nameText,
            @NonNull TextView priceText, @NonNull TextView codeText,
            @NonNull LimitedPaymentBinding bannerBinding, @NonNull ProductSectionBinding cardOne,
            @NonNull ProductSectionBinding cardTwo, @NonNull ProductSectionBinding cardThree,
            @NonNull ConstraintLayout panelOne, @NonNull TextView panelTwo,
            @NonNull TextView panelThree, @NonNull ConstraintLayout panelFour,
            @NonNull ConstraintLayout panelFive, @NonNull SearchFormBinding sliderBinding,
            @NonNull ConstraintLayout navCard, @NonNull GroPointsBinding navBinding,
            @NonNull GroPointsUsedBinding footerBinding, @NonNull ConstraintLayout listPanel,
            @NonNull ProgressLottieBinding headerBinding, @NonNull RecyclerView listOne,
            @NonNull RecyclerView listTwo, @NonNull RecyclerView listThree,
            @NonNull TextView emptyText, @NonNull NestedScrollView scrollView,
            @NonNull ConstraintLayout bottomPanel, @NonNull TextView statusText,
            @NonNull TextView dateText, @NonNull SuccessCardBinding sectionBinding,
            @NonNull TextView valueOne, @NonNull TextView valueTwo, @NonNull TextView valueThree,
            @NonNull TextView valueFour, @NonNull TextView valueFive, @NonNull TextView valueSix,
            @NonNull TextView valueSeven, @NonNull TextView valueEight,
            @NonNull TextView valueNine, @NonNull TextView valueTen) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.titleText = titleText;
        this.headerCard = headerCard;
        this.subtitleText = subtitleText;
        this.contentCard = contentCard;
        this.summaryCard = summaryCard;
        this.logoImage = logoImage;
        this.infoCard = infoCard;
        this.labelText = labelText;
        this.ratingCard = ratingCard;
        this.promoBinding = promoBinding;
        this.footerCard = footerCard;
        this.nameText = nameText;
        this.priceText = priceText;
        this.codeText = codeText;
        this.bannerBinding = bannerBinding;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.panelFive = panelFive;
        this.sliderBinding = sliderBinding;
        this.navCard = navCard;
        this.navBinding = navBinding;
        this.footerBinding = footerBinding;
        this.listPanel = listPanel;
        this.headerBinding = headerBinding;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.emptyText = emptyText;
        this.scrollView = scrollView;
        this.bottomPanel = bottomPanel;
        this.statusText = statusText;
        this.dateText = dateText;
        this.sectionBinding = sectionBinding;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
        this.valueTen = valueTen;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
