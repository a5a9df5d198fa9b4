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

/**
 * Holds a screen whose root is a CoordinatorLayout. Besides plain views it carries nested
 * bindings: header, three ProductSectionBinding cards, summary, details, progressLayout and
 * loading.
 */
public final class DetailScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final HeaderBinding3 header;

  @NonNull
  public final TextView textA;

  @NonNull
  public final ConstraintLayout layoutA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final ConstraintLayout layoutB;

  @NonNull
  public final ConstraintLayout layoutC;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutD;

  @NonNull
  public final TextView textC;

  @NonNull
  public final ConstraintLayout layoutE;

  @NonNull
  public final ConstraintLayout layoutF;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  @NonNull
  public final TextView textF;

  /**
   * cardA, cardB and cardC share one binding type, so each needs its own separately bound
   * instance.
   */
  @NonNull
  public final ProductSectionBinding cardA;

  @NonNull
  public final ProductSectionBinding cardB;

  @NonNull
  public final ProductSectionBinding cardC;

  @NonNull
  public final TextView textG;

  @NonNull
  public final TextView textH;

  @NonNull
  public final ConstraintLayout layoutG;

  @NonNull
  public final ConstraintLayout layoutH;

  /**
   * summary and details are bindings of two different layouts, not views.
   */
  @NonNull
  public final GroPointsBinding summary;

  @NonNull
  public final GroPointsUsedBinding details;

  @NonNull
  public final ConstraintLayout layoutI;

  /**
   * progressLayout is a ProgressLottieBinding; its LottieAnimationView is
   * progressLayout.progressBar.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  @NonNull
  public final RecyclerView recyclerA;

  @NonNull
  public final RecyclerView recyclerB;

  @NonNull
  public final RecyclerView recyclerC;

  @NonNull
  public final TextView textI;

  /**
   * The NestedScrollView is a child here; the root stays the CoordinatorLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout layoutJ;

  @NonNull
  public final TextView textJ;

  @NonNull
  public final TextView textK;

  @NonNull
  public final SuccessCardBinding loading;

  @NonNull
  public final TextView textL;

  @NonNull
  public final TextView textM;

  @NonNull
  public final TextView textN;

  @NonNull
  public final TextView textO;

  @NonNull
  public final TextView textP;

  @NonNull
  public final TextView textQ;

  @NonNull
  public final TextView textR;

  @NonNull
  public final TextView textS;

  /**
   * Many parameters are TextView or ConstraintLayout in a long run, so argument order is the only
   * thing tying each view to its field; the compiler will not catch a swap.
   */
  public DetailScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull HeaderBinding3 header,
      @NonNull TextView textA, @NonNull ConstraintLayout layoutA, @NonNull TextView textB,
      @NonNull ConstraintLayout layoutB, @NonNull ConstraintLayout layoutC,
      @NonNull ImageView imageView, @NonNull ConstraintLayout layoutD, @NonNull TextView textC,
      @NonNull ConstraintLayout layoutE, @NonNull ConstraintLayout layoutF, @NonNull TextView textD,
      @NonNull TextView textE, @NonNull TextView textF, @NonNull ProductSectionBinding cardA,
      @NonNull ProductSectionBinding cardB, @NonNull ProductSectionBinding cardC,
      @NonNull TextView textG, @NonNull TextView textH, @NonNull ConstraintLayout layoutG,
      @NonNull ConstraintLayout layoutH, @NonNull GroPointsBinding summary,
      @NonNull GroPointsUsedBinding details, @NonNull ConstraintLayout layoutI,
      @NonNull ProgressLottieBinding progressLayout, @NonNull RecyclerView recyclerA,
      @NonNull RecyclerView recyclerB, @NonNull RecyclerView recyclerC, @NonNull TextView textI,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout layoutJ,
      @NonNull TextView textJ, @NonNull TextView textK, @NonNull SuccessCardBinding loading,
      @NonNull TextView textL, @NonNull TextView textM, @NonNull TextView textN,
      @NonNull TextView textO, @NonNull TextView textP, @NonNull TextView textQ,
      @NonNull TextView textR, @NonNull TextView textS) {
    this.rootView = rootView;
    this.header = header;
    this.textA = textA;
    this.layoutA = layoutA;
    this.textB = textB;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.imageView = imageView;
    this.layoutD = layoutD;
    this.textC = textC;
    this.layoutE = layoutE;
    this.layoutF = layoutF;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.cardA = cardA;
    this.cardB = cardB;
    this.cardC = cardC;
    this.textG = textG;
    this.textH = textH;
    this.layoutG = layoutG;
    this.layoutH = layoutH;
    this.summary = summary;
    this.details = details;
    this.layoutI = layoutI;
    this.progressLayout = progressLayout;
    this.recyclerA = recyclerA;
    this.recyclerB = recyclerB;
    this.recyclerC = recyclerC;
    this.textI = textI;
    this.scrollView = scrollView;
    this.layoutJ = layoutJ;
    this.textJ = textJ;
    this.textK = textK;
    this.loading = loading;
    this.textL = textL;
    this.textM = textM;
    this.textN = textN;
    this.textO = textO;
    this.textP = textP;
    this.textQ = textQ;
    this.textR = textR;
    this.textS = textS;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
